/*
 * Declares the typed binding for the reset container layout. It keeps final references to its
 * buttons, tab views, pager, error container and optional header binding, plus the
 * ResetContainerViewModel variable, and leaves setViewmodel to a subclass. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.reset_container_fragment. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dralavia.empleado.R;
import com.dralavia.empleado.ui.reset.ResetContainerViewModel;

public abstract class ResetContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final LinearLayoutCompat containerError;

  /**
   * This is nullable because the implementing binding passes null when the header view was not
   * found in the inflated layout.
   */
  @Nullable
  public final LayoutHeaderBinding includeHeader;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabsContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by the subclass's setViewmodel, which also marks the bindings dirty. getViewmodel
   * just reads it and returns null until a model is set.
   */
  @Bindable
  protected ResetContainerViewModel mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * will register; the reset implementation passes 1.
   */
  protected ResetContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBack, MaterialButton buttonSend, LinearLayoutCompat containerError,
      LayoutHeaderBinding includeHeader, AppCompatTextView loginTitle, TabLayout tabLayout,
      RelativeLayout tabsContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSend = buttonSend;
    this.containerError = containerError;
    this.includeHeader = includeHeader;
    this.loginTitle = loginTitle;
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable ResetContainerViewModel viewmodel);

  @Nullable
  public ResetContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ResetContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ResetContainerFragmentBinding>inflateInternal(inflater, R.layout.reset_container_fragment, null, false, component);
  }

  @NonNull
  public static ResetContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetContainerFragmentBinding>inflateInternal(inflater, R.layout.reset_container_fragment, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ResetContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetContainerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ResetContainerFragmentBinding)bind(component, view, R.layout.reset_container_fragment);
  }
}
