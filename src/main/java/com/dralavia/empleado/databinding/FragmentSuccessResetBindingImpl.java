/*
 * Connects the two buttons of the success-reset layout to the ResetContainerViewModel. Each button
 * gets an OnClickListener carrying a source id, 1 for buttonGoToLogin and 2 for buttonResend,
 * which calls back into _internalCallbackOnClick. That method reads mViewmodel at click time and
 * calls onClickGoToLogin or onClickForwardMessage. Listeners are attached in executeBindings only
 * after a full invalidation, while setViewmodel just records the new view model, because clicks
 * look it up afresh.
 */
package com.dralavia.empleado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralavia.empleado.R;

public class FragmentSuccessResetBindingImpl extends FragmentSuccessResetBinding implements com.dralavia.empleado.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two text views are found by id at slots 3 and 4. The buttons at slots 1 and 2 and
        // the root at slot 0 are found through their tags.
        sViewsWithIds.put(R.id.success_title, 3);
        sViewsWithIds.put(R.id.success_subtitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are built once in the constructor and reused on each binding pass that
     * attaches them.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSuccessResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (subtitle) comes before slot 3 (title) to match the superclass parameter order.
        // Swapping them would give each field the other view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.buttonGoToLogin.setTag(null);
        this.buttonResend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dralavia.empleado.generated.callback.OnClickListener(this, 1);
        // The listeners exist before invalidateAll, so the first binding pass has something to
        // attach.
        mCallback2 = new com.dralavia.empleado.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so invalidation is what attaches
                // the click listeners.
                mDirtyFlags = 0x2L;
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
            // executeBindings never tests bit 0x1, so a new view model triggers a pass that
            // changes no views. Clicks still reach the new view model because the callbacks read
            // mViewmodel each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralavia.empleado.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked in this binding, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners go on only when bit 0x2 was set, which happens through invalidateAll.
            this.buttonGoToLogin.setOnClickListener(mCallback1);
            this.buttonResend.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 1 comes from buttonGoToLogin's callback and 2 from buttonResend's; any
            // other id does nothing.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dralavia.empleado.ui.reset.ResetContainerViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no view model set, the click is dropped without any call.
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickGoToLogin();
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

                    viewmodel.onClickForwardMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
