/*
 * Binds a spinner item row made of one AppCompatTextView, which serves as both root and text1, so
 * bind needs no ID lookups.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dralavia.empleado.R;

public final class LayoutSpinnerItemBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView text1;

    private LayoutSpinnerItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerItemBinding bind(@NonNull View rootView) {
        // The null check reports a missing root by name. A root of another class fails at the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView text1 = (AppCompatTextView) rootView;

        // rootView and text1 refer to the same view.
        return new LayoutSpinnerItemBinding((AppCompatTextView) rootView, text1);
    }
}
