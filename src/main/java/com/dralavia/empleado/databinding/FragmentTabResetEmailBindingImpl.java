/*
 * Binds the single email input of the reset layout to a ResetContainerViewModel in both
 * directions. executeBindings copies getEmail into inputEmail, and a text watcher installed on
 * full rebinds sends edits back through setEmail. setViewmodel and invalidateAll mark bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits. The flags are touched
 * only under the instance lock, and the title and layout views are only mapped.
 */
package com.dralavia.empleado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.empleado.R;
import com.dralavia.empleado.ui.reset.ResetContainerViewModel;

public class FragmentTabResetEmailBindingImpl extends FragmentTabResetEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 in the bindings array; the private constructor reads the title from 2 and
        // the layout from 3.
        sViewsWithIds.put(R.id.reset_email_title, 2);
        sViewsWithIds.put(R.id.layout_email, 3);
    }
    /**
     * Copies inputEmail's text into the current view model on each change; if none is set, the
     * edit is not stored.
     */
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputEmailinputEmailGetEmailGetValue = TextViewBindingAdapter.getTextString(inputEmail);
            ResetContainerViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setEmail(((java.lang.String) inputEmailinputEmailGetEmailGetValue));
            }
        }
    };
    /**
     * 0x1 is a new view model and 0x2 a full rebind; starting at -1 reports pending work until
     * invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentTabResetEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the input, and 2 and 3 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabResetEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the input and the root once mapping has located them.
        this.inputEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x2 already reloads the text that
                // 0x1 would.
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
        // Returns false for any other variable id; a value that is not a ResetContainerViewModel
        // fails the cast.
        if (com.dralavia.empleado.BR.viewmodel == variableId) {
            setViewmodel((com.dralavia.empleado.ui.reset.ResetContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dralavia.empleado.ui.reset.ResetContainerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Refreshes only the text; the watcher already in place reads mViewmodel whenever it
            // fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralavia.empleado.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailGetValue = null;
        com.dralavia.empleado.ui.reset.ResetContainerViewModel viewmodel = mViewmodel;

        // Example: flags 0x3 after construction plus setViewmodel push the email and attach the
        // watcher; 0x1 alone only pushes the email, which is null when no view model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    viewmodelEmailGetValue = viewmodel.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
        }
    }
}
