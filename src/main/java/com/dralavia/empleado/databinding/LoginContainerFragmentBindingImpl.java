/*
 * Binds the login container layout to a LoginViewModel. Two LiveData values control whether the
 * send button is enabled and whether the biometric row is shown, and four clickable views pass
 * taps to the view model. Setters and LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits were set. Click listeners are attached once, on the all-views bit set by
 * invalidateAll, and each tap reaches _internalCallbackOnClick with the source id fixed when its
 * listener was built.
 */
package com.dralavia.empleado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralavia.empleado.R;

public class LoginContainerFragmentBindingImpl extends LoginContainerFragmentBinding implements com.dralavia.empleado.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are described here, so mapBindings gets null for them. The header
     * include is instead bound from its plain view at slot 6 with LayoutHeaderBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 15-element bindings array filled by mapBindings.
        // Slots 0 to 5 are not listed here; they hold containerLogin, mboundView1,
        // linearLayoutCompat, buttonSend, textView4 and labelRegister, as the private constructor
        // reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_header, 6);
        sViewsWithIds.put(R.id.login_subtitle, 7);
        sViewsWithIds.put(R.id.tabsContainer, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.container_error, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.label_biometric, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.login_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root once and fills a 15-slot array, which the private
     * constructor then unpacks into typed fields.
     */
    public LoginContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 watches buttonLoginEnabled and slot 1
        // watches biometricAvailable, matching the cases in onFieldChange. includeHeader stays
        // null when slot 6 was not found.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , bindings[6] != null ? LayoutHeaderBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are held in fields.
        this.buttonSend.setTag(null);
        this.containerLogin.setTag(null);
        this.labelRegister.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dralavia.empleado.generated.callback.OnClickListener(this, 4);
        // Each listener keeps the source id it is built with, and the digit in the field name is
        // not that id. mCallback3 carries 1 (biometric row), mCallback4 carries 2 (send button),
        // mCallback5 carries 3 (textView4) and mCallback6 carries 4 (register label).
        mCallback4 = new com.dralavia.empleado.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dralavia.empleado.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dralavia.empleado.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags
        // becomes the single 0x8 bit. The first executeBindings therefore sets every view and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x8 alone is enough. Every mask tested in
        // executeBindings (0xd, 0xe, 0x8) contains it, so any partial bits already pending are
        // covered.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is accepted, and any other id returns false so the caller
        // can tell nothing was set. A value that is not a LoginViewModel fails the cast with
        // ClassCastException.
        if (com.dralavia.empleado.BR.viewmodel == variableId) {
            setViewmodel((com.dralavia.empleado.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dralavia.empleado.ui.login.LoginViewModel Viewmodel) {
        // Bit 0x4 marks the view model itself as changed. It falls under both 0xd and 0xe, so both
        // LiveData are re-read and re-registered against the new model, while the listeners (0x8)
        // stay as they are.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dralavia.empleado.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for buttonLoginEnabled
        // and 1 for biometricAvailable. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelButtonLoginEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelBiometricAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelButtonLoginEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelButtonLoginEnabled, int fieldId) {
        // A LiveData reports its changes with BR._all. Only then is bit 0x1 set and true returned,
        // which asks the base class to schedule a rebind.
        if (fieldId == com.dralavia.empleado.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBiometricAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelBiometricAvailable, int fieldId) {
        if (fieldId == com.dralavia.empleado.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelButtonLoginEnabledGetValue = false;
        int viewmodelBiometricAvailableField = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelButtonLoginEnabled = null;
        java.lang.Boolean viewmodelButtonLoginEnabledGetValueJavaLangBooleanFalse = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelBiometricAvailable = null;
        java.lang.Boolean viewmodelBiometricAvailableGetValue = null;
        com.dralavia.empleado.ui.login.LoginViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the enabled value is re-read when that LiveData changed,
            // the model changed or everything was invalidated. For example, a change to
            // buttonLoginEnabled alone gives 0x1, which passes here but fails 0xe below, so the
            // biometric row is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.buttonLoginEnabled
                    viewmodelButtonLoginEnabled = viewmodel.getButtonLoginEnabled();
                }
                // Registering even a null LiveData drops the observer on the previous one. After a
                // model is replaced, its old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewmodelButtonLoginEnabled);


                if (viewmodelButtonLoginEnabled != null) {
                    // read viewmodel.buttonLoginEnabled.getValue()
                    viewmodelButtonLoginEnabledGetValueJavaLangBooleanFalse = viewmodelButtonLoginEnabled.getValue();
                }


                // read safeUnbox(viewmodel.buttonLoginEnabled.getValue())
                viewmodelButtonLoginEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelButtonLoginEnabledGetValueJavaLangBooleanFalse);
            }
            // 0xe is 0x2 | 0x4 | 0x8. The result is 0 (View.VISIBLE) when biometricAvailable holds
            // true, and 8 (View.GONE) when it holds false or null or there is no model, since
            // safeUnbox maps null to false.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.biometricAvailable
                        viewmodelBiometricAvailable = viewmodel.getBiometricAvailable();
                    }
                    updateLiveDataRegistration(1, viewmodelBiometricAvailable);


                    if (viewmodelBiometricAvailable != null) {
                        // read viewmodel.biometricAvailable.getValue()
                        viewmodelBiometricAvailableGetValue = viewmodelBiometricAvailable.getValue();
                    }


                    // read safeUnbox(viewmodel.biometricAvailable.getValue())
                    viewmodelBiometricAvailableField = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBiometricAvailableGetValue) ? 0 : 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model, or a null value, the button is disabled, because safeUnbox gave
            // false.
            this.buttonSend.setEnabled(viewmodelButtonLoginEnabledGetValue);
        }
        // Only the all bit attaches listeners. They read mViewmodel at click time, so they need no
        // update when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSend.setOnClickListener(mCallback4);
            this.labelRegister.setOnClickListener(mCallback6);
            this.linearLayoutCompat.setOnClickListener(mCallback3);
            this.textView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.linearLayoutCompat.setVisibility(viewmodelBiometricAvailableField);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 biometric row, 2 send button,
        // 3 textView4, 4 register label. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dralavia.empleado.ui.login.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no view model set, the tap is dropped without error; the other three cases
                // behave the same way.
                if (viewmodelJavaLangObjectNull) {




                    // Reached only from linearLayoutCompat, the row that is hidden when
                    // biometricAvailable is not true.
                    viewmodel.launchBiometric();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.dralavia.empleado.ui.login.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.dralavia.empleado.ui.login.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToReset();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.dralavia.empleado.ui.login.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.buttonLoginEnabled
        flag 1 (0x2L): viewmodel.biometricAvailable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
