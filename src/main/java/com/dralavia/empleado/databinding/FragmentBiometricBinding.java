/*
 * Gives typed access to the two named views of the fragment_biometric layout, a MaterialButton and
 * an AppCompatTextView, and declares no bindable variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_biometric. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dralavia.empleado.R;

public abstract class FragmentBiometricBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonEnable;

  @NonNull
  public final AppCompatTextView labelMoment;

  /**
   * Receives views that the subclass has already pulled from its bindings array, and only stores
   * them.
   */
  protected FragmentBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEnable, AppCompatTextView labelMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnable = buttonEnable;
    this.labelMoment = labelMoment;
  }

  @NonNull
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, and root may be null.
    return ViewDataBinding.<FragmentBiometricBinding>inflateInternal(inflater, R.layout.fragment_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentBiometricBinding>inflateInternal(inflater, R.layout.fragment_biometric, null, false, component);
  }

  public static FragmentBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.fragment_biometric and casts the result to this
    // type.
    return (FragmentBiometricBinding)bind(component, view, R.layout.fragment_biometric);
  }
}
