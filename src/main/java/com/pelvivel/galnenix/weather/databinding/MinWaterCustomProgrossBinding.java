/*
 * Binds the min_water_custom_progross layout: a RelativeLayout root holding a MinWaterTimeLayout
 * and a SeekBar. It looks up the same id, min_water_time_view, as the _2 binding, but casts the
 * view found there to MinWaterTimeLayout, so a view of another class under that id makes bind
 * throw ClassCastException. Both inflate overloads end in bind, which builds the binding only if
 * both views are found.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.quatatec.weather.widget.MinWaterTimeLayout;

public final class MinWaterCustomProgrossBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MinWaterTimeLayout minWaterTimeView;

    @NonNull
    public final SeekBar seekBar;

    public MinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView,
                                         @NonNull MinWaterTimeLayout minWaterTimeView,
                                         @NonNull SeekBar seekBar) {
        // Stores the references unchecked; only a binding built by bind is guaranteed to have
        // non-null fields.
        this.rootView = rootView;
        this.minWaterTimeView = minWaterTimeView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinWaterCustomProgrossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinWaterCustomProgrossBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's root, then
        // attaches it by hand when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.min_water_custom_progross, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinWaterCustomProgrossBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The two lookups run in order, and the first one that returns null ends the block with id
        // still set to its id.
        missingId: {
            id = R.id.min_water_time_view;
            MinWaterTimeLayout minWaterTimeView = rootView.findViewById(id);
            if (minWaterTimeView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            // The root cast assumes a RelativeLayout; a root of another type throws
            // ClassCastException before any binding is made.
            return new MinWaterCustomProgrossBinding((RelativeLayout) rootView, minWaterTimeView,
                    seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
