/*
 * Declares the view references and the ResetContainerViewModel variable for the
 * fragment_tab_reset_email layout, with static factories to inflate it or bind an existing view.
 * Overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component, and those pass the layout id to the ViewDataBinding base. A subclass fills the final
 * view fields through the constructor and implements setViewmodel.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralavia.empleado.R;
import com.dralavia.empleado.ui.reset.ResetContainerViewModel;

public abstract class FragmentTabResetEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final LinearLayoutCompat layoutEmail;

  @NonNull
  public final AppCompatTextView resetEmailTitle;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected ResetContainerViewModel mViewmodel;

  protected FragmentTabResetEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEmail, LinearLayoutCompat layoutEmail,
      AppCompatTextView resetEmailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.layoutEmail = layoutEmail;
    this.resetEmailTitle = resetEmailTitle;
  }

  public abstract void setViewmodel(@Nullable ResetContainerViewModel viewmodel);

  @Nullable
  public ResetContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTabResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base builds the binding class registered for this layout id; the view is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTabResetEmailBinding>inflateInternal(inflater, R.layout.fragment_tab_reset_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabResetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<FragmentTabResetEmailBinding>inflateInternal(inflater, R.layout.fragment_tab_reset_email, null, false, component);
  }

  public static FragmentTabResetEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabResetEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_tab_reset_email; the cast relies on the base returning
    // this layout's binding.
    return (FragmentTabResetEmailBinding)bind(component, view, R.layout.fragment_tab_reset_email);
  }
}
