/*
 * Connects the reset-phone tab layout to a ResetContainerViewModel with two-way binding on one
 * text field. The constructor maps the layout's views into a seven-slot array and schedules a full
 * bind. setViewmodel sets a dirty bit and asks for a rebind, and executeBindings later reads and
 * clears the bits under the instance lock. It then copies the view model's phone into inputEmail
 * and, on a full rebind, attaches a text watcher. That watcher fires
 * inputEmailandroidTextAttrChanged, which pushes the typed text back through setPhone.
 */
package com.dralavia.empleado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralavia.empleado.R;

public class FragmentTabResetPhoneBindingImpl extends FragmentTabResetPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1, the root and inputEmail,
     * are absent from this table; the constructor takes them from bindings[0] and bindings[1].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reset_phone_title, 2);
        sViewsWithIds.put(R.id.container_phone, 3);
        sViewsWithIds.put(R.id.layout_country, 4);
        sViewsWithIds.put(R.id.custom, 5);
        sViewsWithIds.put(R.id.layout_phone, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back into the view model
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone
            //         is viewmodel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentTabResetPhoneBindingImpl.this.inputEmail);
            // Copied to a local so the null check and the setPhone call see the same reference.
            // With a null view model the edit is dropped and nothing is stored.
            com.dralavia.empleado.ui.reset.ResetContainerViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentTabResetPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, inputEmail and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTabResetPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange watching nothing. The
        // casts take slots 3, 5, 1, 4, 6, 2 in the order of the parent constructor's view
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.dralavia.empleado.common.view.SpinnerCountries) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the two views this binding updates itself, once mapping is done.
        this.inputEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is folded in. This loses nothing, because 0x2
        // & 0x3 = 0x2 is non-zero and executeBindings still sets the text.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other ID returns false and leaves the binding
        // unchanged.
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
            // ORs in 0x1 so a pending full rebind is kept. For example, 0x2 | 0x1 = 0x3 still
            // reinstalls the watcher.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewmodel property first; the view itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(com.dralavia.empleado.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewmodel and invalidateAll mark this
        // binding dirty. A later phone change inside the view model reaches the view only on
        // another rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setViewmodel during the bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhone = null;
        com.dralavia.empleado.ui.reset.ResetContainerViewModel viewmodel = mViewmodel;

        // Runs for bit 0x1 or 0x2. With a null view model, viewmodelPhone stays null and null text
        // is set on the field.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewmodelPhone);
        }
        // Only a full rebind attaches the watcher, so a plain view model swap (0x1) keeps the one
        // already attached. The three null callbacks leave only the inverse listener to be
        // notified.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
        }
    }
    // 0x1: view model changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
