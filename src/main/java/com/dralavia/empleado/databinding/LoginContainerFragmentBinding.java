/*
 * Declares the data-binding base for the login container screen. It holds the screen's views,
 * including the header as a nested LayoutHeaderBinding, plus the LoginViewModel variable that a
 * concrete subclass sets and binds. The static inflate and bind methods only pick a layout ID and
 * a component and pass them to ViewDataBinding, which builds the concrete binding. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dralavia.empleado.R;
import com.dralavia.empleado.ui.login.LoginViewModel;

/**
 * Every view field is final and is set once in the constructor from views the subclass has already
 * mapped.
 */
public abstract class LoginContainerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonSend;

    @NonNull
    public final LinearLayoutCompat containerError;

    @NonNull
    public final ConstraintLayout containerLogin;

    @NonNull
    public final View divider;

    /**
     * The included header is exposed as its own binding, so its views are reached as
     * includeHeader.imageView and includeHeader.spinnerHeader.
     */
    @NonNull
    public final com.dralavia.empleado.databinding.LayoutHeaderBinding includeHeader;

    @NonNull
    public final AppCompatTextView labelBiometric;

    @NonNull
    public final AppCompatTextView labelRegister;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final AppCompatTextView loginSubtitle;

    @NonNull
    public final AppCompatTextView loginTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout tabsContainer;

    @NonNull
    public final AppCompatTextView textView4;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
     * tracks.
     */
    protected LoginContainerFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton buttonSend, LinearLayoutCompat containerError,
        ConstraintLayout containerLogin, View divider,
        com.dralavia.empleado.databinding.LayoutHeaderBinding includeHeader,
        AppCompatTextView labelBiometric, AppCompatTextView labelRegister,
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
        AppCompatTextView loginSubtitle, AppCompatTextView loginTitle, TabLayout tabLayout,
        RelativeLayout tabsContainer, AppCompatTextView textView4, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSend = buttonSend;
        this.containerError = containerError;
        this.containerLogin = containerLogin;
        this.divider = divider;
        this.includeHeader = includeHeader;
        this.labelBiometric = labelBiometric;
        this.labelRegister = labelRegister;
        this.linearLayoutCompat = linearLayoutCompat;
        this.loginSubtitle = loginSubtitle;
        this.loginTitle = loginTitle;
        this.tabLayout = tabLayout;
        this.tabsContainer = tabsContainer;
        this.textView4 = textView4;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and applied to the
     * views.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LoginContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.login_container_fragment and returns the binding typed
        // by the explicit type argument.
        return ViewDataBinding.<LoginContainerFragmentBinding>inflateInternal(inflater, R.layout.login_container_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which leads to a detached inflate with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same path as the overload above, but always with a null root and attachToRoot false.
        return ViewDataBinding.<LoginContainerFragmentBinding>inflateInternal(inflater, R.layout.login_container_fragment, null, false, component);
    }

    public static LoginContainerFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells ViewDataBinding which binding to create for the view; the result is
        // cast to this base type.
        return (LoginContainerFragmentBinding)bind(component, view, R.layout.login_container_fragment);
    }
}
