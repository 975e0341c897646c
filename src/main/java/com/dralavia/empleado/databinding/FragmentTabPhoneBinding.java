/*
 * Declares the typed view references and the LoginViewModel variable for the fragment_tab_phone
 * layout, plus static factories that inflate that layout or bind to an existing view. Each inflate
 * or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twin then hands the layout id to the ViewDataBinding
 * base. A subclass supplies the view references through the constructor and must implement
 * setViewmodel, while getViewmodel just returns the stored field.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralavia.empleado.R;
import com.dralavia.empleado.common.view.SpinnerCountries;
import com.dralavia.empleado.ui.login.LoginViewModel;

public abstract class FragmentTabPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerPhone;

  @NonNull
  public final SpinnerCountries custom;

  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final LinearLayoutCompat layoutCountry;

  @NonNull
  public final LinearLayoutCompat layoutPassword;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  /**
   * Holds whatever the subclass's setViewmodel last stored; it stays null until then, and
   * getViewmodel returns it as is.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount tells the base how many observable fields the subclass watches; each view
   * argument goes into a final field unchanged.
   */
  protected FragmentTabPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerPhone, SpinnerCountries custom, AppCompatEditText inputEmail,
      AppCompatEditText inputPassword, LinearLayoutCompat layoutCountry,
      LinearLayoutCompat layoutPassword, LinearLayoutCompat layoutPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPhone = containerPhone;
    this.custom = custom;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.layoutCountry = layoutCountry;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTabPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tab_phone under root, attaching only when attachToRoot is true; the base
    // creates the binding class registered for that layout id.
    return ViewDataBinding.<FragmentTabPhoneBinding>inflateInternal(inflater, R.layout.fragment_tab_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view comes back unattached.
    return ViewDataBinding.<FragmentTabPhoneBinding>inflateInternal(inflater, R.layout.fragment_tab_phone, null, false, component);
  }

  public static FragmentTabPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_tab_phone; the cast assumes the base returns
    // this layout's binding for it.
    return (FragmentTabPhoneBinding)bind(component, view, R.layout.fragment_tab_phone);
  }
}
