/*
 * Binds the fragment_appwidget_x1 layout to typed final fields. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up nine child views by id in a fixed order and
 * passes them, with the root, to the constructor. A binding only holds references and none of them
 * changes after construction, so it stays tied to the one tree it was built from; inflating again
 * needs a new binding.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class FragmentAppwidgetX1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final TextView currentProgress;

    @NonNull
    public final RelativeLayout dealOne;

    @NonNull
    public final RelativeLayout dealTwo;

    @NonNull
    public final RelativeLayout effectRl;

    @NonNull
    public final ImageView ivShili01;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView tvAddWidget;

    public FragmentAppwidgetX1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
            @NonNull TextView currentProgress, @NonNull RelativeLayout dealOne,
            @NonNull RelativeLayout dealTwo, @NonNull RelativeLayout effectRl,
            @NonNull ImageView ivShili01, @NonNull LinearLayout lineLayout,
            @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvAddWidget) {
        this.rootView = rootView;
        this.contentLl = contentLl;
        this.currentProgress = currentProgress;
        this.dealOne = dealOne;
        this.dealTwo = dealTwo;
        this.effectRl = effectRl;
        this.ivShili01 = ivShili01;
        this.lineLayout = lineLayout;
        this.seekBar = seekBar;
        this.tvAddWidget = tvAddWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML yield no layout
        // parameters, and the root stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the parent serve only to build layout parameters for the root, and
        // the inflater returns the inflated root itself rather than the parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_appwidget_x1, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so true together with a null parent throws
            // NullPointerException here, before bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppwidgetX1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the code after this block with id still set to the missing
        // view, while full success returns from inside and skips the throw; if content_ll exists
        // but current_progress does not, id ends as R.id.current_progress and later ids are never
        // checked.
        missingId: {
            id = R.id.content_ll;
            LinearLayout contentLl = rootView.findViewById(id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.current_progress;
            TextView currentProgress = rootView.findViewById(id);
            if (currentProgress == null) {
                break missingId;
            }

            id = R.id.deal_one;
            RelativeLayout dealOne = rootView.findViewById(id);
            if (dealOne == null) {
                break missingId;
            }

            id = R.id.deal_two;
            RelativeLayout dealTwo = rootView.findViewById(id);
            if (dealTwo == null) {
                break missingId;
            }

            id = R.id.effect_rl;
            RelativeLayout effectRl = rootView.findViewById(id);
            if (effectRl == null) {
                break missingId;
            }

            id = R.id.iv_shili01;
            ImageView ivShili01 = rootView.findViewById(id);
            if (ivShili01 == null) {
                break missingId;
            }

            id = R.id.line_layout;
            LinearLayout lineLayout = rootView.findViewById(id);
            if (lineLayout == null) {
                break missingId;
            }

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_add_widget;
            TextView tvAddWidget = rootView.findViewById(id);
            if (tvAddWidget == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here, after all nine lookups have succeeded.
            return new FragmentAppwidgetX1Binding((LinearLayout) rootView, contentLl,
                    currentProgress, dealOne, dealTwo, effectRl, ivShili01, lineLayout, seekBar,
                    tvAddWidget);
        }
        // getResourceName gives the package:type/entry form, so the message ends like
        // id/current_progress instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
