/*
 * Binds the min_water_custom_progross_2 layout to its RelativeLayout root, a MinWaterTimeView and
 * a SeekBar. Both inflate overloads end in bind, which looks up the two children once and fails
 * with the missing id's name if either is absent. Callers then reach the views through the public
 * final fields.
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
import com.pelvivel.galnenix.weather.modules.widget.MinWaterTimeView;

public final class MinWaterCustomProgross2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as MinWaterTimeView, so the view under min_water_time_view in this layout must be that
     * class; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MinWaterTimeView minWaterTimeView;

    @NonNull
    public final SeekBar seekBar;

    public MinWaterCustomProgross2Binding(@NonNull RelativeLayout rootView,
                                          @NonNull MinWaterTimeView minWaterTimeView,
                                          @NonNull SeekBar seekBar) {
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
    public static MinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true, the root is added by
        // hand, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.min_water_custom_progross_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinWaterCustomProgross2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // min_water_time_view is checked before seekBar, so when both are absent the exception
        // reports min_water_time_view.
        missingId: {
            id = R.id.min_water_time_view;
            MinWaterTimeView minWaterTimeView = rootView.findViewById(id);
            if (minWaterTimeView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            // The RelativeLayout cast requires that type of root; any other root throws
            // ClassCastException once both lookups have passed.
            return new MinWaterCustomProgross2Binding((RelativeLayout) rootView, minWaterTimeView,
                    seekBar);
        }
        // id still holds the lookup that failed; getResourceName turns it into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
