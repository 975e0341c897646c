/*
 * Binds the countries dropdown row, a layout made of a single CheckedTextView that serves as both
 * root and dropDownCountries. bind only checks for null and casts, so there are no child lookups
 * that can fail.
 */
package com.dralavia.empleado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralavia.empleado.R;

public final class LayoutSpinnerDropdownCountriesBinding implements ViewBinding {

    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView dropDownCountries;

    private LayoutSpinnerDropdownCountriesBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView dropDownCountries) {
        this.rootView = rootView;
        this.dropDownCountries = dropDownCountries;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerDropdownCountriesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerDropdownCountriesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_spinner_dropdown_countries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerDropdownCountriesBinding bind(@NonNull View rootView) {
        // Rejects a null view by name before the cast; a root of another class fails with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckedTextView dropDownCountries = (CheckedTextView) rootView;

        // Both fields hold the same view object.
        return new LayoutSpinnerDropdownCountriesBinding((CheckedTextView) rootView,
                dropDownCountries);
    }
}
