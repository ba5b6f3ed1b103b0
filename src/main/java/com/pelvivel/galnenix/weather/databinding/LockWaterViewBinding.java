/*
 * Wraps the lock_water_view layout: both inflate overloads build the view tree and pass its root
 * to bind. bind looks up eighteen child views by id and hands them, with the root, to the
 * constructor, which keeps them in public final fields for callers to read. bind returns a binding
 * only when every one of those ids is found under the root and the root is a LinearLayout. Each
 * view is looked up once, so callers read the fields instead of searching the tree again.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.FontTextView;

public final class LockWaterViewBinding implements ViewBinding {
    /**
     * This is the inflated tree's top view and the same object passed to bind, cast to
     * LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout airquality;

    @NonNull
    public final LinearLayout humidity;

    @NonNull
    public final ImageView iconWeath;

    @NonNull
    public final FrameLayout layoutLeftIcon;

    @NonNull
    public final TextView lockAirquality;

    @NonNull
    public final ImageView lockAirqualityIv;

    /**
     * lockDu and lockTemperature are typed FontTextView, so bind accepts their ids only when the
     * views found there are of that class.
     */
    @NonNull
    public final FontTextView lockDu;

    @NonNull
    public final TextView lockSkycon;

    @NonNull
    public final FontTextView lockTemperature;

    @NonNull
    public final ImageView notifyIconBg;

    @NonNull
    public final LinearLayout rays;

    @NonNull
    public final RelativeLayout rlFz;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRealTime;

    @NonNull
    public final TextView txtHumidity;

    @NonNull
    public final TextView txtRays;

    @NonNull
    public final TextView txtWind;

    @NonNull
    public final TextView txtWindValue;

    public LockWaterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout airquality,
                                @NonNull LinearLayout humidity, @NonNull ImageView iconWeath,
                                @NonNull FrameLayout layoutLeftIcon, @NonNull TextView lockAirquality,
                                @NonNull ImageView lockAirqualityIv, @NonNull FontTextView lockDu,
                                @NonNull TextView lockSkycon, @NonNull FontTextView lockTemperature,
                                @NonNull ImageView notifyIconBg, @NonNull LinearLayout rays,
                                @NonNull RelativeLayout rlFz, @NonNull TextView tvLocation,
                                @NonNull TextView tvRealTime, @NonNull TextView txtHumidity,
                                @NonNull TextView txtRays, @NonNull TextView txtWind,
                                @NonNull TextView txtWindValue) {
        this.rootView = rootView;
        this.airquality = airquality;
        this.humidity = humidity;
        this.iconWeath = iconWeath;
        this.layoutLeftIcon = layoutLeftIcon;
        this.lockAirquality = lockAirquality;
        this.lockAirqualityIv = lockAirqualityIv;
        this.lockDu = lockDu;
        this.lockSkycon = lockSkycon;
        this.lockTemperature = lockTemperature;
        this.notifyIconBg = notifyIconBg;
        this.rays = rays;
        this.rlFz = rlFz;
        this.tvLocation = tvLocation;
        this.tvRealTime = tvRealTime;
        this.txtHumidity = txtHumidity;
        this.txtRays = txtRays;
        this.txtWind = txtWind;
        this.txtWindValue = txtWindValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static LockWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no parent-derived layout params and is not
        // attached anywhere; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LockWaterViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the inflater returns this layout's
        // own root rather than the parent. The parent, if any, still supplies layout params for
        // the root; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.lock_water_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the freshly inflated root, so a missing id here means the layout file and
        // this class disagree.
        return bind(root);
    }

    @NonNull
    public static LockWaterViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before searching, so the order of checks decides what is reported. If
        // both humidity and rays are absent, the block is left at humidity and that name is
        // thrown.
        missingId: {
            id = R.id.airquality;
            // findViewById searches rootView and its descendants. Assigning the result to a
            // LinearLayout local casts it, so a view of another class under this id throws
            // ClassCastException instead of counting as missing.
            LinearLayout airquality = rootView.findViewById(id);
            if (airquality == null) {
                break missingId;
            }

            id = R.id.humidity;
            LinearLayout humidity = rootView.findViewById(id);
            if (humidity == null) {
                break missingId;
            }

            id = R.id.icon_weath;
            ImageView iconWeath = rootView.findViewById(id);
            if (iconWeath == null) {
                break missingId;
            }

            id = R.id.layout_left_icon;
            FrameLayout layoutLeftIcon = rootView.findViewById(id);
            if (layoutLeftIcon == null) {
                break missingId;
            }

            id = R.id.lock_airquality;
            TextView lockAirquality = rootView.findViewById(id);
            if (lockAirquality == null) {
                break missingId;
            }

            id = R.id.lock_airquality_iv;
            ImageView lockAirqualityIv = rootView.findViewById(id);
            if (lockAirqualityIv == null) {
                break missingId;
            }

            id = R.id.lock_du;
            FontTextView lockDu = rootView.findViewById(id);
            if (lockDu == null) {
                break missingId;
            }

            id = R.id.lock_skycon;
            TextView lockSkycon = rootView.findViewById(id);
            if (lockSkycon == null) {
                break missingId;
            }

            id = R.id.lock_temperature;
            FontTextView lockTemperature = rootView.findViewById(id);
            if (lockTemperature == null) {
                break missingId;
            }

            id = R.id.notify_icon_bg;
            ImageView notifyIconBg = rootView.findViewById(id);
            if (notifyIconBg == null) {
                break missingId;
            }

            id = R.id.rays;
            LinearLayout rays = rootView.findViewById(id);
            if (rays == null) {
                break missingId;
            }

            id = R.id.rlFz;
            RelativeLayout rlFz = rootView.findViewById(id);
            if (rlFz == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_realTime;
            TextView tvRealTime = rootView.findViewById(id);
            if (tvRealTime == null) {
                break missingId;
            }

            id = R.id.txtHumidity;
            TextView txtHumidity = rootView.findViewById(id);
            if (txtHumidity == null) {
                break missingId;
            }

            id = R.id.txtRays;
            TextView txtRays = rootView.findViewById(id);
            if (txtRays == null) {
                break missingId;
            }

            id = R.id.txtWind;
            TextView txtWind = rootView.findViewById(id);
            if (txtWind == null) {
                break missingId;
            }

            id = R.id.txtWindValue;
            TextView txtWindValue = rootView.findViewById(id);
            if (txtWindValue == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The cast requires the root to be a
            // LinearLayout, which the inflated layout provides and which any other caller of bind
            // must also ensure.
            return new LockWaterViewBinding((LinearLayout) rootView, airquality, humidity, iconWeath,
                    layoutLeftIcon, lockAirquality, lockAirqualityIv, lockDu, lockSkycon,
                    lockTemperature, notifyIconBg, rays, rlFz, tvLocation, tvRealTime, txtHumidity,
                    txtRays, txtWind, txtWindValue);
        }
        // getResourceName turns the int id into package:type/entry form, so the message ends in
        // something like id/humidity; this lookup runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so bind never hands out a binding with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
