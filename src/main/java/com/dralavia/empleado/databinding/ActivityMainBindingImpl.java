/*
 * Keeps the WebView's visibility in step with the view model's isWebView LiveData. A bit in
 * mDirtyFlags records each change (a new view model, a new LiveData value or a full invalidation),
 * and every change asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and re-reads the LiveData. It re-registers that LiveData as local field 0 and sets VISIBLE
 * or GONE. onFieldChange is how a LiveData update reaches the flags.
 */
package com.dralavia.empleado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralavia.empleado.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the nav host fragment is located by id, at slot 2 of the bindings array. Slots 0
        // and 1 hold the two container views, which are found through their tags.
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, one slot for each index used in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable-field slot, which executeBindings uses for isWebView
        // under id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // The tags on the two container views served only the lookup in mapBindings. setRootTag
        // then lets this binding be found from the root view.
        this.containerMain.setTag(null);
        this.containerWebview.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already makes executeBindings
                // (mask 0x7) recompute everything, so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.viewModel are ignored and reported with false.
        if (com.dralavia.empleado.BR.viewModel == variableId) {
            setViewModel((com.dralavia.empleado.ui.base.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dralavia.empleado.ui.base.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to drop the old LiveData registration
            // and observe the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dralavia.empleado.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWebView, int fieldId) {
        // Only a whole-object change of the LiveData (BR._all) marks bit 0x1, and any other field
        // id is ignored. Returning true lets ViewDataBinding schedule a rebind.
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWebView = null;
        java.lang.Boolean viewModelIsWebViewGetValue = null;
        int viewModelIsWebViewViewVISIBLEViewGONE = 0;
        com.dralavia.empleado.ui.base.MainActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelIsWebView null, which removes the registration
                // in slot 0 below.
                if (viewModel != null) {
                    // read viewModel.isWebView
                    viewModelIsWebView = viewModel.isWebView();
                }
                updateLiveDataRegistration(0, viewModelIsWebView);


                if (viewModelIsWebView != null) {
                    // read viewModel.isWebView.getValue()
                    viewModelIsWebViewGetValue = viewModelIsWebView.getValue();
                }


                // read safeUnbox(viewModel.isWebView.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsWebViewViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWebViewGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isWebView holding true gives VISIBLE. A null view model, a null
            // LiveData or a null value all unbox to false and give GONE.
            this.containerWebview.setVisibility(viewModelIsWebViewViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isWebView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
