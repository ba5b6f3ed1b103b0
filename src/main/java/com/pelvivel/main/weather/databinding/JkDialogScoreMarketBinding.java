/*
 * Binds the jk_dialog_score_market layout, a FrameLayout root with two TextViews and an
 * AppCompatRatingBar, to typed final fields. inflate builds the view tree and bind looks up
 * button_next, text_rating_days and view_rating_bar in that order, passing all three to the
 * constructor or throwing with the name of the first missing id.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class JkDialogScoreMarketBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView buttonNext;

    @NonNull
    public final TextView textRatingDays;

    @NonNull
    public final AppCompatRatingBar viewRatingBar;

    public JkDialogScoreMarketBinding(@NonNull FrameLayout rootView,
            @NonNull TextView buttonNext, @NonNull TextView textRatingDays,
            @NonNull AppCompatRatingBar viewRatingBar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.textRatingDays = textRatingDays;
        this.viewRatingBar = viewRatingBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JkDialogScoreMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JkDialogScoreMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the result is the layout's own root; attaching is a separate
        // step below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jk_dialog_score_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JkDialogScoreMarketBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from any check jumps past this block with id still naming that lookup; if only
        // view_rating_bar is absent, the two TextViews are found and the message names
        // view_rating_bar.
        missingId: {
            id = R.id.button_next;
            TextView buttonNext = rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.text_rating_days;
            TextView textRatingDays = rootView.findViewById(id);
            if (textRatingDays == null) {
                break missingId;
            }

            id = R.id.view_rating_bar;
            AppCompatRatingBar viewRatingBar = rootView.findViewById(id);
            if (viewRatingBar == null) {
                break missingId;
            }

            // The cast needs a FrameLayout root; another top element type throws
            // ClassCastException here.
            return new JkDialogScoreMarketBinding((FrameLayout) rootView, buttonNext, textRatingDays,
                    viewRatingBar);
        }
        // getResourceName turns the failed id into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
