/*
 * Binds the generic error layout, exposing its close icon, title and image as fields after
 * checking each one exists. inflate loads the layout and hands the root to bind. bind reports the
 * first view not found, in the order button_close, error_title, imageView2, by its resource name.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralavia.empleado.R;

public final class LayoutGenericErrorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView buttonClose;

    @NonNull
    public final AppCompatTextView errorTitle;

    @NonNull
    public final AppCompatImageView imageView2;

    private LayoutGenericErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView buttonClose, @NonNull AppCompatTextView errorTitle,
            @NonNull AppCompatImageView imageView2) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.errorTitle = errorTitle;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_generic_error, parent, false);
        // Attaching happens here after inflation rather than inside the inflater. true with a null
        // parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGenericErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id is the ID of the view that was
        // missing.
        missingId: {
            id = R.id.button_close;
            AppCompatImageView buttonClose = (AppCompatImageView) rootView.findViewById(id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.error_title;
            AppCompatTextView errorTitle = (AppCompatTextView) rootView.findViewById(id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = (AppCompatImageView) rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            return new LayoutGenericErrorBinding((ConstraintLayout) rootView, buttonClose,
                    errorTitle, imageView2);
        }
        // The numeric ID becomes its resource name for the message, and the failure is reported as
        // a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
