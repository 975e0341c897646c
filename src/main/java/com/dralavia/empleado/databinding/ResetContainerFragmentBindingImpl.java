/*
 * Binds the reset container layout to a ResetContainerViewModel. The model's buttonLoginEnabled
 * LiveData sets whether the send button is enabled, and the send and back buttons pass taps to
 * onClickReset and onClickBack. Changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, refreshes the enabled state on any
 * bit, and attaches listeners only on the all bit set by invalidateAll.
 */
package com.dralavia.empleado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralavia.empleado.R;

public class ResetContainerFragmentBindingImpl extends ResetContainerFragmentBinding implements com.dralavia.empleado.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are described here; the header is bound from the view at slot 4 with
     * LayoutHeaderBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9 of the 10-element bindings array. Slots 0 to 3 hold the
        // root, the inner ConstraintLayout, buttonSend and buttonBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_header, 4);
        sViewsWithIds.put(R.id.tabsContainer, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.container_error, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.login_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public ResetContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResetContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, for buttonLoginEnabled. Unlike the login binding, slot
        // 0 here is the root view, kept privately as mboundView0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , bindings[4] != null ? LayoutHeaderBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // These views were found through their tags, which are cleared once the views are held in
        // fields.
        this.buttonBack.setTag(null);
        this.buttonSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dralavia.empleado.generated.callback.OnClickListener(this, 1);
        // mCallback7 carries source id 1 and goes on buttonSend; mCallback8 carries 2 and goes on
        // buttonBack.
        mCallback8 = new com.dralavia.empleado.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass sets the
        // enabled state and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings (0x7 and 0x4), so this bit
                // alone causes a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewmodel. A value of another type fails
        // the cast.
        if (com.dralavia.empleado.BR.viewmodel == variableId) {
            setViewmodel((com.dralavia.empleado.ui.reset.ResetContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dralavia.empleado.ui.reset.ResetContainerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read and re-register buttonLoginEnabled from the
            // new model without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dralavia.empleado.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelButtonLoginEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelButtonLoginEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelButtonLoginEnabled, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 0x1 and returns true to request a
        // rebind.
        if (fieldId == com.dralavia.empleado.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps any change that arrives during the update
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelButtonLoginEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelButtonLoginEnabled = null;
        java.lang.Boolean viewmodelButtonLoginEnabledGetValueJavaLangBooleanFalse = null;
        com.dralavia.empleado.ui.reset.ResetContainerViewModel viewmodel = mViewmodel;

        // 0x7 means any of the three bits, so every rebind re-reads the enabled value. For
        // example, a new model (0x2) and a LiveData change (0x1) both reach setEnabled below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.buttonLoginEnabled
                    viewmodelButtonLoginEnabled = viewmodel.getButtonLoginEnabled();
                }
                // Passing null when there is no model or no LiveData drops the observer on the
                // previous LiveData.
                updateLiveDataRegistration(0, viewmodelButtonLoginEnabled);


                if (viewmodelButtonLoginEnabled != null) {
                    // read viewmodel.buttonLoginEnabled.getValue()
                    viewmodelButtonLoginEnabledGetValueJavaLangBooleanFalse = viewmodelButtonLoginEnabled.getValue();
                }


                // read safeUnbox(viewmodel.buttonLoginEnabled.getValue())
                viewmodelButtonLoginEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelButtonLoginEnabledGetValueJavaLangBooleanFalse);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners read mViewmodel when tapped, so they are set once and still follow
            // later model changes.
            this.buttonBack.setOnClickListener(mCallback8);
            this.buttonSend.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model or a null value leaves the button disabled, since safeUnbox maps
            // null to false.
            this.buttonSend.setEnabled(viewmodelButtonLoginEnabledGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from buttonSend and 2 from buttonBack; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dralavia.empleado.ui.reset.ResetContainerViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no model set, the tap is ignored; the back button case behaves the same
                // way.
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickReset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.dralavia.empleado.ui.reset.ResetContainerViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.buttonLoginEnabled
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
