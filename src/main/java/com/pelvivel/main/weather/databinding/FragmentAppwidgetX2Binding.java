/*
 * Binds the fragment_appwidget_x2 layout to typed final fields, with the same ids as the x1
 * binding plus iv_shili02 and plugInSwitch. Inflation leads to bind, which resolves eleven ids in
 * order; ten become plain view fields and the view with id plugInSwitch is wrapped by
 * PushRemindSwitchBinding.bind before the constructor receives everything. The first id that is
 * not found ends the lookups and is reported by resource name.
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

public final class FragmentAppwidgetX2Binding implements ViewBinding {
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
    public final ImageView ivShili02;

    @NonNull
    public final LinearLayout lineLayout;

    /**
     * Holds a nested binding instead of a View, so the switch view is reached through
     * PushRemindSwitchBinding rather than a field of this class.
     */
    @NonNull
    public final PushRemindSwitchBinding plugInSwitch;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView tvAddWidget;

    public FragmentAppwidgetX2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
            @NonNull TextView currentProgress, @NonNull RelativeLayout dealOne,
            @NonNull RelativeLayout dealTwo, @NonNull RelativeLayout effectRl,
            @NonNull ImageView ivShili01, @NonNull ImageView ivShili02,
            @NonNull LinearLayout lineLayout, @NonNull PushRemindSwitchBinding plugInSwitch,
            @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvAddWidget) {
        this.rootView = rootView;
        this.contentLl = contentLl;
        this.currentProgress = currentProgress;
        this.dealOne = dealOne;
        this.dealTwo = dealTwo;
        this.effectRl = effectRl;
        this.ivShili01 = ivShili01;
        this.ivShili02 = ivShili02;
        this.lineLayout = lineLayout;
        this.plugInSwitch = plugInSwitch;
        this.seekBar = seekBar;
        this.tvAddWidget = tvAddWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppwidgetX2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must put getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppwidgetX2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach fixed at false the inflater returns the layout's own root, and a non-null
        // parent only supplies its layout parameters.
        View root = inflater.inflate(R.layout.fragment_appwidget_x2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppwidgetX2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from any check below lands after this block with id naming the failed lookup;
        // for example, a missing plugInSwitch leaves id as R.id.plugInSwitch, so seekBar and
        // tv_add_widget are not looked up.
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

            id = R.id.iv_shili02;
            ImageView ivShili02 = rootView.findViewById(id);
            if (ivShili02 == null) {
                break missingId;
            }

            id = R.id.line_layout;
            LinearLayout lineLayout = rootView.findViewById(id);
            if (lineLayout == null) {
                break missingId;
            }

            id = R.id.plugInSwitch;
            // Fetched as a plain View because its concrete type matters only to the nested binding
            // created next.
            View plugInSwitch = rootView.findViewById(id);
            if (plugInSwitch == null) {
                break missingId;
            }
            // Wrapping happens right after the null check and before seekBar is looked up, so an
            // exception from PushRemindSwitchBinding.bind leaves this method directly, without the
            // missing-id message below.
            PushRemindSwitchBinding binding_plugInSwitch = PushRemindSwitchBinding.bind(plugInSwitch);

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

            // The root must be a LinearLayout for this cast; another top element type throws
            // ClassCastException once every lookup has passed.
            return new FragmentAppwidgetX2Binding((LinearLayout) rootView, contentLl,
                    currentProgress, dealOne, dealTwo, effectRl, ivShili01, ivShili02, lineLayout,
                    binding_plugInSwitch, seekBar, tvAddWidget);
        }
        // Turns the recorded integer id into its package:type/entry name, so the message ends like
        // id/plugInSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
