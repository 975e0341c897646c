/*
 * Exposes the fragment_tab_email layout's email and password AppCompatEditTexts, their two
 * LinearLayoutCompat containers and a bindable LoginViewModel named viewmodel. TabEmailFragment
 * inflates it with inflate(inflater, container, false) and sets viewmodel. It then attaches text
 * and focus listeners to inputEmail and inputPassword directly. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.fragment_tab_email.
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
import com.dralavia.empleado.ui.login.LoginViewModel;

public abstract class FragmentTabEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final LinearLayoutCompat layoutEmail;

  @NonNull
  public final LinearLayoutCompat layoutPassword;

  /**
   * TabEmailFragment sets this right after inflation, and it is null before then.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The fields are final and are filled once here, from views the subclass has already looked up.
   */
  protected FragmentTabEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEmail, AppCompatEditText inputPassword,
      LinearLayoutCompat layoutEmail, LinearLayoutCompat layoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTabEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // TabEmailFragment uses this overload with attachToRoot false, leaving the Fragment framework
    // to add the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabEmailBinding>inflateInternal(inflater, R.layout.fragment_tab_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentTabEmailBinding>inflateInternal(inflater, R.layout.fragment_tab_email, null, false, component);
  }

  public static FragmentTabEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view of this layout.
    return (FragmentTabEmailBinding)bind(component, view, R.layout.fragment_tab_email);
  }
}
