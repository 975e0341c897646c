/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object,
 * and converts between layout tags, layout ids and binding variable ids. getDataBinder first maps
 * the resource id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId and convertBrIdToString read two static tables held in nested classes, and
 * collectDependencies returns one more mapper from the base adapters library. Adding a layout
 * means keeping its constant, lookup entry, switch case and tag entry in step.
 */
package com.dralavia.empleado;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavia.empleado.databinding.ActivityMainBindingImpl;
import com.dralavia.empleado.databinding.FragmentBiometricBindingImpl;
import com.dralavia.empleado.databinding.FragmentSuccessResetBindingImpl;
import com.dralavia.empleado.databinding.FragmentTabEmailBindingImpl;
import com.dralavia.empleado.databinding.FragmentTabPhoneBindingImpl;
import com.dralavia.empleado.databinding.FragmentTabResetEmailBindingImpl;
import com.dralavia.empleado.databinding.FragmentTabResetPhoneBindingImpl;
import com.dralavia.empleado.databinding.LoginContainerFragmentBindingImpl;
import com.dralavia.empleado.databinding.ResetContainerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTBIOMETRIC = 2;

  private static final int LAYOUT_FRAGMENTSUCCESSRESET = 3;

  private static final int LAYOUT_FRAGMENTTABEMAIL = 4;

  private static final int LAYOUT_FRAGMENTTABPHONE = 5;

  private static final int LAYOUT_FRAGMENTTABRESETEMAIL = 6;

  private static final int LAYOUT_FRAGMENTTABRESETPHONE = 7;

  private static final int LAYOUT_LOGINCONTAINERFRAGMENT = 8;

  private static final int LAYOUT_RESETCONTAINERFRAGMENT = 9;

  /**
   * Sized for the nine entries the static block below puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric, LAYOUT_FRAGMENTBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_reset, LAYOUT_FRAGMENTSUCCESSRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_email, LAYOUT_FRAGMENTTABEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_phone, LAYOUT_FRAGMENTTABPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_reset_email, LAYOUT_FRAGMENTTABRESETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_reset_phone, LAYOUT_FRAGMENTTABRESETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_container_fragment, LAYOUT_LOGINCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_container_fragment, LAYOUT_RESETCONTAINERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, skips the whole branch and ends in the null return;
    // for example, R.layout.fragment_tab_phone gives 5 and reaches the fragment_tab_phone case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so it raises an error
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal the exact string that InnerLayoutIdLookup uses as this layout's
          // key; any other tag, such as one from a different layout, throws below instead of
          // building a binding for the wrong view tree.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRIC: {
          if ("layout/fragment_biometric_0".equals(tag)) {
            return new FragmentBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSRESET: {
          if ("layout/fragment_success_reset_0".equals(tag)) {
            return new FragmentSuccessResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABEMAIL: {
          if ("layout/fragment_tab_email_0".equals(tag)) {
            return new FragmentTabEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABPHONE: {
          if ("layout/fragment_tab_phone_0".equals(tag)) {
            return new FragmentTabPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRESETEMAIL: {
          if ("layout/fragment_tab_reset_email_0".equals(tag)) {
            return new FragmentTabResetEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_reset_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRESETPHONE: {
          if ("layout/fragment_tab_reset_phone_0".equals(tag)) {
            return new FragmentTabResetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_reset_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINCONTAINERFRAGMENT: {
          if ("layout/login_container_fragment_0".equals(tag)) {
            return new LoginContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETCONTAINERFRAGMENT: {
          if ("layout/reset_container_fragment_0".equals(tag)) {
            return new ResetContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_container_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table, since every case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from several root views, even for a known layout with a tagged first
    // view; only an untagged first view changes the outcome, by throwing above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // The map returns null for tags not in the table, and the ternary turns that into 0 before
    // unboxing; for example, "layout/activity_main_0" yields R.layout.activity_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2, so callers receive null for unknown
    // variable ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library mapper is created on every call, and it is the list's only
    // entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys match the BR constants (0 _all, 1 viewModel, 2 viewmodel); as a nested class, its table
   * is built only when first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Works as the reverse of the switch in getDataBinder, mapping each root view tag to its layout
   * resource id; it is only read by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_main_0", com.dralavia.empleado.R.layout.activity_main);
      sKeys.put("layout/fragment_biometric_0", com.dralavia.empleado.R.layout.fragment_biometric);
      sKeys.put("layout/fragment_success_reset_0", com.dralavia.empleado.R.layout.fragment_success_reset);
      sKeys.put("layout/fragment_tab_email_0", com.dralavia.empleado.R.layout.fragment_tab_email);
      sKeys.put("layout/fragment_tab_phone_0", com.dralavia.empleado.R.layout.fragment_tab_phone);
      sKeys.put("layout/fragment_tab_reset_email_0", com.dralavia.empleado.R.layout.fragment_tab_reset_email);
      sKeys.put("layout/fragment_tab_reset_phone_0", com.dralavia.empleado.R.layout.fragment_tab_reset_phone);
      sKeys.put("layout/login_container_fragment_0", com.dralavia.empleado.R.layout.login_container_fragment);
      sKeys.put("layout/reset_container_fragment_0", com.dralavia.empleado.R.layout.reset_container_fragment);
    }
  }
}
