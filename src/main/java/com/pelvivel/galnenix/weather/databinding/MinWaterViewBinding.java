/*
 * Binds the min_water_view layout: a FrameLayout root with a RainLineView, four rain TextViews and
 * six time TextViews. Both inflate overloads inflate without attaching, optionally add the root to
 * a parent, and hand it to bind. bind resolves the eleven children by id once and passes them,
 * with the root, to the constructor, which keeps them in public final fields. Any missing id stops
 * binding with an exception that names that id.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.RainLineView;

public final class MinWaterViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RainLineView hourView;

    @NonNull
    public final TextView tvRainBig;

    @NonNull
    public final TextView tvRainMiddle;

    @NonNull
    public final TextView tvRainSmall;

    @NonNull
    public final TextView tvRainStorm;

    /**
     * The time fields are declared and passed in alphabetical order (Five, Four, Now, Second, Six,
     * Three), not in time order. Constructor arguments must therefore be matched by name, not by
     * their place in a time sequence.
     */
    @NonNull
    public final TextView tvTimeFive;

    @NonNull
    public final TextView tvTimeFour;

    @NonNull
    public final TextView tvTimeNow;

    @NonNull
    public final TextView tvTimeSecond;

    @NonNull
    public final TextView tvTimeSix;

    @NonNull
    public final TextView tvTimeThree;

    /**
     * Stores each reference as given. The argument order matches the field order, so swapping two
     * TextView arguments would still compile and attach the wrong views.
     */
    public MinWaterViewBinding(@NonNull FrameLayout rootView, @NonNull RainLineView hourView,
                               @NonNull TextView tvRainBig, @NonNull TextView tvRainMiddle,
                               @NonNull TextView tvRainSmall, @NonNull TextView tvRainStorm,
                               @NonNull TextView tvTimeFive, @NonNull TextView tvTimeFour,
                               @NonNull TextView tvTimeNow, @NonNull TextView tvTimeSecond,
                               @NonNull TextView tvTimeSix, @NonNull TextView tvTimeThree) {
        this.rootView = rootView;
        this.hourView = hourView;
        this.tvRainBig = tvRainBig;
        this.tvRainMiddle = tvRainMiddle;
        this.tvRainSmall = tvRainSmall;
        this.tvRainStorm = tvRainStorm;
        this.tvTimeFive = tvTimeFive;
        this.tvTimeFour = tvTimeFour;
        this.tvTimeNow = tvTimeNow;
        this.tvTimeSecond = tvTimeSecond;
        this.tvTimeSix = tvTimeSix;
        this.tvTimeThree = tvTimeThree;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout type directly, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static MinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the FrameLayout root itself. parent
        // only lends layout params here, and it must be non-null when attachToParent is true,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.min_water_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinWaterViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run hour_view, then the four rain ids, then the time ids in the same
        // alphabetical order as the fields. With tv_rain_small and tvTimeNow both absent, the
        // exception names tv_rain_small.
        missingId: {
            id = R.id.hour_view;
            // The assignment casts the found view to RainLineView; a view of another class under
            // hour_view throws ClassCastException instead of being treated as missing.
            RainLineView hourView = rootView.findViewById(id);
            if (hourView == null) {
                break missingId;
            }

            id = R.id.tv_rain_big;
            TextView tvRainBig = rootView.findViewById(id);
            if (tvRainBig == null) {
                break missingId;
            }

            id = R.id.tv_rain_middle;
            TextView tvRainMiddle = rootView.findViewById(id);
            if (tvRainMiddle == null) {
                break missingId;
            }

            id = R.id.tv_rain_small;
            TextView tvRainSmall = rootView.findViewById(id);
            if (tvRainSmall == null) {
                break missingId;
            }

            id = R.id.tv_rain_storm;
            TextView tvRainStorm = rootView.findViewById(id);
            if (tvRainStorm == null) {
                break missingId;
            }

            id = R.id.tvTimeFive;
            TextView tvTimeFive = rootView.findViewById(id);
            if (tvTimeFive == null) {
                break missingId;
            }

            id = R.id.tvTimeFour;
            TextView tvTimeFour = rootView.findViewById(id);
            if (tvTimeFour == null) {
                break missingId;
            }

            id = R.id.tvTimeNow;
            TextView tvTimeNow = rootView.findViewById(id);
            if (tvTimeNow == null) {
                break missingId;
            }

            id = R.id.tvTimeSecond;
            TextView tvTimeSecond = rootView.findViewById(id);
            if (tvTimeSecond == null) {
                break missingId;
            }

            id = R.id.tvTimeSix;
            TextView tvTimeSix = rootView.findViewById(id);
            if (tvTimeSix == null) {
                break missingId;
            }

            id = R.id.tvTimeThree;
            TextView tvTimeThree = rootView.findViewById(id);
            if (tvTimeThree == null) {
                break missingId;
            }

            // The FrameLayout cast requires bind to be given a root of that type; a wrong root
            // throws ClassCastException after all eleven lookups have succeeded.
            return new MinWaterViewBinding((FrameLayout) rootView, hourView, tvRainBig, tvRainMiddle,
                    tvRainSmall, tvRainStorm, tvTimeFive, tvTimeFour, tvTimeNow, tvTimeSecond,
                    tvTimeSix, tvTimeThree);
        }
        // id still holds the failed lookup; getResourceName turns it into package:type/entry text
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
