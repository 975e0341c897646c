/*
 * Exposes the fragment_success_reset layout's two MaterialButtons and two AppCompatTextViews, plus
 * a bindable ResetContainerViewModel named viewmodel. The subclass wires the buttons to that view
 * model. This class stores the view references, returns the current view model, and offers inflate
 * and bind overloads. Those overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_success_reset.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralavia.empleado.R;
import com.dralavia.empleado.ui.reset.ResetContainerViewModel;

public abstract class FragmentSuccessResetBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonGoToLogin;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonResend;

  @NonNull
  public final AppCompatTextView successSubtitle;

  @NonNull
  public final AppCompatTextView successTitle;

  /**
   * This is null until setViewmodel runs, and the subclass reads it each time a button is clicked.
   */
  @Bindable
  protected ResetContainerViewModel mViewmodel;

  /**
   * The parameter order is subtitle before title, and the subclass passes its bindings slots in
   * that order.
   */
  protected FragmentSuccessResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonGoToLogin,
      com.google.android.material.button.MaterialButton buttonResend,
      AppCompatTextView successSubtitle, AppCompatTextView successTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoToLogin = buttonGoToLogin;
    this.buttonResend = buttonResend;
    this.successSubtitle = successSubtitle;
    this.successTitle = successTitle;
  }

  public abstract void setViewmodel(@Nullable ResetContainerViewModel viewmodel);

  @Nullable
  public ResetContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSuccessResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, then calls the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessResetBinding>inflateInternal(inflater, R.layout.fragment_success_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSuccessResetBinding>inflateInternal(inflater, R.layout.fragment_success_reset, null, false, component);
  }

  public static FragmentSuccessResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (FragmentSuccessResetBinding)bind(component, view, R.layout.fragment_success_reset);
  }
}
