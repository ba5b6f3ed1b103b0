/*
 * Binds the jk_dialog_select_market layout, a FrameLayout root holding the TextView buttonNext and
 * the RecyclerView listMarket. inflate creates the tree and bind resolves button_next and then
 * list_market, storing both in final fields or throwing with the resource name of the first
 * missing id.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class JkDialogSelectMarketBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView buttonNext;

    @NonNull
    public final RecyclerView listMarket;

    public JkDialogSelectMarketBinding(@NonNull FrameLayout rootView,
            @NonNull TextView buttonNext, @NonNull RecyclerView listMarket) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.listMarket = listMarket;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JkDialogSelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JkDialogSelectMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root; a given parent
        // only supplies layout parameters, and attachToParent true with a null parent fails on
        // addView.
        View root = inflater.inflate(R.layout.jk_dialog_select_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JkDialogSelectMarketBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If button_next is missing the first break fires, list_market is never searched, and the
        // message names button_next.
        missingId: {
            id = R.id.button_next;
            TextView buttonNext = rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.list_market;
            RecyclerView listMarket = rootView.findViewById(id);
            if (listMarket == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout, or
            // ClassCastException is thrown.
            return new JkDialogSelectMarketBinding((FrameLayout) rootView, buttonNext, listMarket);
        }
        // Resolves the recorded id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
