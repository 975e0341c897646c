/*
 * Gives typed access to the error screen layout. inflate loads it, and bind looks up its four
 * required child views by ID, failing with the missing view's resource name if any lookup returns
 * null. The root is cast to ConstraintLayout, so a layout with another root type fails in bind
 * with a ClassCastException.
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

import com.google.android.material.button.MaterialButton;
import com.dralavia.empleado.R;

public final class LayoutErrorScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonTryAgain;

    @NonNull
    public final AppCompatTextView errorScreenSubtitle;

    @NonNull
    public final AppCompatTextView errorScreenTitle;

    @NonNull
    public final AppCompatImageView imageView5;

    private LayoutErrorScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonTryAgain, @NonNull AppCompatTextView errorScreenSubtitle,
            @NonNull AppCompatTextView errorScreenTitle, @NonNull AppCompatImageView imageView5) {
        this.rootView = rootView;
        this.buttonTryAgain = buttonTryAgain;
        this.errorScreenSubtitle = errorScreenSubtitle;
        this.errorScreenTitle = errorScreenTitle;
        this.imageView5 = imageView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, not by the inflater. Passing true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_error_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorScreenBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID that was not found. For example, if button_try_again is found but
        // error_screen_subtitle is not, the message names error_screen_subtitle.
        missingId: {
            id = R.id.button_try_again;
            MaterialButton buttonTryAgain = (MaterialButton) rootView.findViewById(id);
            if (buttonTryAgain == null) {
                break missingId;
            }

            id = R.id.error_screen_subtitle;
            AppCompatTextView errorScreenSubtitle = (AppCompatTextView) rootView.findViewById(id);
            if (errorScreenSubtitle == null) {
                break missingId;
            }

            id = R.id.error_screen_title;
            AppCompatTextView errorScreenTitle = (AppCompatTextView) rootView.findViewById(id);
            if (errorScreenTitle == null) {
                break missingId;
            }

            id = R.id.imageView5;
            AppCompatImageView imageView5 = (AppCompatImageView) rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the fields hold the exact views in the
            // inflated tree.
            return new LayoutErrorScreenBinding((ConstraintLayout) rootView, buttonTryAgain,
                    errorScreenSubtitle, errorScreenTitle, imageView5);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
