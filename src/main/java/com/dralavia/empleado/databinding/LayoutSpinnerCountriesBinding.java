/*
 * Binds the country spinner layout. inflate loads it, and bind finds the single spinnerCountry
 * view inside the ConstraintLayout root or throws naming that ID.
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

public final class LayoutSpinnerCountriesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner spinnerCountry;

    private LayoutSpinnerCountriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatSpinner spinnerCountry) {
        this.rootView = rootView;
        this.spinnerCountry = spinnerCountry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerCountriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_spinner_countries, parent, false);
        // With attachToParent true and a null parent, this addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerCountriesBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, spinnerCountry is the only ID the error message can name.
        missingId: {
            id = R.id.spinnerCountry;
            AppCompatSpinner spinnerCountry = (AppCompatSpinner) rootView.findViewById(id);
            if (spinnerCountry == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type fails here with a
            // ClassCastException.
            return new LayoutSpinnerCountriesBinding((ConstraintLayout) rootView, spinnerCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
