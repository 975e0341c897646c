/*
 * Declares the view references and the ResetContainerViewModel variable for the
 * fragment_tab_reset_phone layout, with static factories that inflate it or bind an already
 * inflated view. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts give the layout id to the
 * ViewDataBinding base. Unlike the login phone binding there is no password input; a subclass
 * supplies the six views through the constructor and implements setViewmodel.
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
import com.dralavia.empleado.common.view.SpinnerCountries;
import com.dralavia.empleado.ui.reset.ResetContainerViewModel;

public abstract class FragmentTabResetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerPhone;

  @NonNull
  public final SpinnerCountries custom;

  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final LinearLayoutCompat layoutCountry;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final AppCompatTextView resetPhoneTitle;

  /**
   * Holds whatever setViewmodel last stored, and is null until then.
   */
  @Bindable
  protected ResetContainerViewModel mViewmodel;

  /**
   * The six views go into final fields exactly as given; _localFieldCount is passed to the base as
   * the number of observable fields the subclass tracks.
   */
  protected FragmentTabResetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerPhone, SpinnerCountries custom, AppCompatEditText inputEmail,
      LinearLayoutCompat layoutCountry, LinearLayoutCompat layoutPhone,
      AppCompatTextView resetPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPhone = containerPhone;
    this.custom = custom;
    this.inputEmail = inputEmail;
    this.layoutCountry = layoutCountry;
    this.layoutPhone = layoutPhone;
    this.resetPhoneTitle = resetPhoneTitle;
  }

  public abstract void setViewmodel(@Nullable ResetContainerViewModel viewmodel);

  @Nullable
  public ResetContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTabResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tab_reset_phone, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTabResetPhoneBinding>inflateInternal(inflater, R.layout.fragment_tab_reset_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view is detached.
    return ViewDataBinding.<FragmentTabResetPhoneBinding>inflateInternal(inflater, R.layout.fragment_tab_reset_phone, null, false, component);
  }

  public static FragmentTabResetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabResetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns this layout's binding for a view inflated from
    // fragment_tab_reset_phone.
    return (FragmentTabResetPhoneBinding)bind(component, view, R.layout.fragment_tab_reset_phone);
  }
}
