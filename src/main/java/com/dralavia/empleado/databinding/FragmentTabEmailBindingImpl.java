/*
 * Keeps the layout's two text inputs and a LoginViewModel in step in both directions. setViewmodel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies the
 * view model's email and password into inputEmail and inputPassword. On a full invalidation it
 * also attaches text watchers whose listeners write user edits back through setEmail and
 * setPassword. The dirty flags are the only state the setters and the binding pass share, and
 * every read or write of them happens while synchronized on the instance.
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
import com.dralavia.empleado.ui.login.LoginViewModel;

public class FragmentTabEmailBindingImpl extends FragmentTabEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids looked up by mapBindings, each paired with a slot in the bindings array; 3 and 4
        // must match the slots the private constructor reads for the two layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_email, 3);
        sViewsWithIds.put(R.id.layout_password, 4);
    }
    /**
     * Fires when inputEmail's text changes and copies the current text into whichever view model
     * is set at that moment; if none is set, the edit is not stored anywhere.
     */
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputEmailinputEmailGetEmailGetValue = TextViewBindingAdapter.getTextString(inputEmail);
            LoginViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setEmail(((java.lang.String) inputEmailinputEmailGetEmailGetValue));
            }
        }
    };
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputPasswordinputPasswordGetPasswordGetValue = TextViewBindingAdapter.getTextString(inputPassword);
            LoginViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPassword(((java.lang.String) inputPasswordinputPasswordGetPasswordGetValue));
            }
        }
    };
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind; starting at -1
     * sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentTabEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 and 2 are the two inputs, and 3 and 4 are the
        // layouts listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTabEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // Clears the tags on the inputs and the root now that mapping has located them.
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is also the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // 0x2 alone also passes the 0x3 test that reloads the text.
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
        // Only the viewmodel variable is known; any other id returns false, and a value that is
        // not a LoginViewModel fails the cast.
        if (com.dralavia.empleado.BR.viewmodel == variableId) {
            setViewmodel((com.dralavia.empleado.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dralavia.empleado.ui.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload the text without reinstalling the watchers, which
            // read mViewmodel each time they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralavia.empleado.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter call that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailGetValue = null;
        java.lang.String viewmodelPasswordGetValue = null;
        com.dralavia.empleado.ui.login.LoginViewModel viewmodel = mViewmodel;

        // Example: construction followed by setViewmodel leaves 0x3, so the text is pushed and the
        // watchers are attached; a later setViewmodel alone leaves 0x1, so only the text is
        // pushed. With a null view model, both inputs are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    viewmodelEmailGetValue = viewmodel.getEmail();
                    viewmodelPasswordGetValue = viewmodel.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewmodelEmailGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewmodelPasswordGetValue);
        }
        // Watchers are attached only on a full invalidation, so replacing the view model leaves
        // the existing watchers in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
        }
    }
}
