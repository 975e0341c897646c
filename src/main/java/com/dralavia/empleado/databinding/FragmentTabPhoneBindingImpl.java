/*
 * Keeps two inputs of the phone layout in step with a LoginViewModel in both directions. The view
 * named inputEmail carries the phone number through getPhone and setPhone, and inputPassword
 * carries getPasswordPhone and setPasswordPhone. setViewmodel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then pushes view model values into the inputs
 * and, on a full invalidation, attaches watchers that push edits back. The spinner and layout
 * views are only mapped, never bound to any value.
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

public class FragmentTabPhoneBindingImpl extends FragmentTabPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views and their slots in the bindings array; these slot numbers must agree
        // with the casts in the private constructor.
        sViewsWithIds.put(R.id.container_phone, 3);
        sViewsWithIds.put(R.id.layout_country, 4);
        sViewsWithIds.put(R.id.custom, 5);
        sViewsWithIds.put(R.id.layout_phone, 6);
        sViewsWithIds.put(R.id.layout_password, 7);
    }
    /**
     * Despite the field's name, edits to inputEmail go to setPhone; if no view model is set, the
     * edit is not stored.
     */
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputEmailinputEmailGetPhoneGetValue = TextViewBindingAdapter.getTextString(inputEmail);
            LoginViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPhone(((java.lang.String) inputEmailinputEmailGetPhoneGetValue));
            }
        }
    };
    /**
     * Edits to inputPassword go to setPasswordPhone of the view model found in mViewmodel at the
     * moment the text changes.
     */
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputPasswordinputPasswordGetPasswordPhoneGetValue = TextViewBindingAdapter.getTextString(inputPassword);
            LoginViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPasswordPhone(((java.lang.String) inputPasswordinputPasswordGetPasswordPhoneGetValue));
            }
        }
    };
    /**
     * 0x1 marks a new view model and 0x2 a full rebind; -1 keeps every bit set until the
     * constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentTabPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 and 2 are the inputs, and 3 to 7 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTabPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: custom comes from slot
        // 5 and layoutPassword from slot 7, matching R.id.custom and R.id.layout_password in the
        // static block.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.dralavia.empleado.common.view.SpinnerCountries) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // Clears the tags on the inputs and the root once mapping has located them.
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1, which is harmless, since 0x2 alone also reloads
                // the text.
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
        // Returns true only for the viewmodel id; a value that is not a LoginViewModel throws on
        // the cast.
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
            // This bit refreshes only the text; the watchers installed earlier keep working
            // because they look up mViewmodel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralavia.empleado.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneGetValue = null;
        java.lang.String viewmodelPasswordPhoneGetValue = null;
        com.dralavia.empleado.ui.login.LoginViewModel viewmodel = mViewmodel;

        // Either bit reloads the text, for example 0x3 after construction plus setViewmodel, or
        // 0x1 after a later swap; a null view model leaves both values null, and both inputs get
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    viewmodelPhoneGetValue = viewmodel.getPhone();
                    viewmodelPasswordPhoneGetValue = viewmodel.getPasswordPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewmodelPhoneGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewmodelPasswordPhoneGetValue);
        }
        // Watchers are attached only on bit 0x2, so a view model swap does not reinstall them.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
        }
    }
}
