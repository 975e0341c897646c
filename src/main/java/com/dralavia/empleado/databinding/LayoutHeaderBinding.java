/*
 * Wraps the header layout, whose root itself is the header container holding a logo image and a
 * language spinner. bind checks only the two children by ID, because the header field is the root
 * cast to ConstraintLayout and needs no lookup.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralavia.empleado.R;
import com.dralavia.empleado.common.view.SpinnerLanguage;

public final class LayoutHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final SpinnerLanguage spinnerHeader;

    private LayoutHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout header, @NonNull AppCompatImageView imageView,
            @NonNull SpinnerLanguage spinnerHeader) {
        this.rootView = rootView;
        this.header = header;
        this.imageView = imageView;
        this.spinnerHeader = spinnerHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView below attaches it when asked and throws if parent is null.
        View root = inflater.inflate(R.layout.layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself is the header
            ConstraintLayout header = (ConstraintLayout) rootView;

            // Lookups run image first, then spinner, so a layout lacking both reports imageView.
            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.spinner_header;
            // Cast to SpinnerLanguage, so a view with this ID but of another class fails with
            // ClassCastException rather than the missing-view error.
            SpinnerLanguage spinnerHeader = (SpinnerLanguage) rootView.findViewById(id);
            if (spinnerHeader == null) {
                break missingId;
            }

            // rootView and header are the same object here, so getRoot() and the header field
            // return one view.
            return new LayoutHeaderBinding((ConstraintLayout) rootView, header, imageView,
                    spinnerHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
