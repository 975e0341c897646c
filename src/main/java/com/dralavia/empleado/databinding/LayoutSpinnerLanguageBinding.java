/*
 * Binds the language spinner layout. inflate loads it, and bind finds the single spinnerLanguage
 * view inside the ConstraintLayout root or throws naming that ID when it is absent.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralavia.empleado.R;

public final class LayoutSpinnerLanguageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner spinnerLanguage;

    private LayoutSpinnerLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatSpinner spinnerLanguage) {
        this.rootView = rootView;
        this.spinnerLanguage = spinnerLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_spinner_language, parent, false);
        // Attachment happens only after inflation; true with a null parent throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a failure always names spinnerLanguage.
            id = R.id.spinnerLanguage;
            AppCompatSpinner spinnerLanguage = (AppCompatSpinner) rootView.findViewById(id);
            if (spinnerLanguage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new LayoutSpinnerLanguageBinding((ConstraintLayout) rootView, spinnerLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
