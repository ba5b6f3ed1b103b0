/*
 * Runs one location request for a fragment or an activity and turns the service's answer into
 * listener calls. startLocation gets the service through ARouter and sets the running flag.
 * locationResult clears that flag on any final status, then reports either success or a permission
 * denial followed by failure. destroy drops the listener and the host, so a later result reaches
 * no one.
 */
package com.pelvivel.galnenix.weather.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.locationservice.bean.LocationCityInfo;
import com.quatatec.locationservice.bean.LocationResultBean;
import com.quatatec.locationservice.bean.LocationStatus;
import com.quatatec.locationservice.bean.PermissionStatus;
import com.quatatec.locationservice.callback.LocationResultCallback;
import com.quatatec.locationservice.service.LocationServerDelegate;

/**
 * One location run for a screen, through the location service (LocationServerDelegate). The
 * listener hears the result, and whether the location permission is missing ("deny") or not
 * ("none").
 */
public class LocationHelper implements LocationResultCallback {
    /**
     * The status strings sent to onPermissionStatus. PERMISSION_DENY also stands in as the error
     * text when the service gives no message.
     */
    public static final String PERMISSION_NONE = "none";
    public static final String PERMISSION_DENY = "deny";

    /**
     * Each constructor sets only one of these two hosts. startLocation checks the fragment first.
     */
    private Fragment mFragment;
    private FragmentActivity mActivity;
    private AppLocationListener mListener;
    /**
     * True by default, so the service may prompt for the permission.
     */
    private boolean mShowDialog = true;
    /**
     * Set while a request is outstanding and cleared on a final result or an early failure.
     */
    private boolean mRunning;

    public LocationHelper(Fragment fragment, AppLocationListener listener) {
        this.mFragment = fragment;
        this.mListener = listener;
    }

    public LocationHelper(FragmentActivity activity, AppLocationListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    /**
     * Whether the service may ask for the permission (true) or only locates when it is granted.
     */
    public void setShowDialog(boolean showDialog) {
        this.mShowDialog = showDialog;
    }

    /**
     * Fine or coarse permission is enough. A null fragment, or one with no context, gives false.
     * It checks the fragment passed in, not mFragment.
     */
    public boolean isGrantedLocation(Fragment fragment) {
        Context context = fragment != null ? fragment.getContext() : null;
        return context != null && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean isLocationRunning() {
        return mRunning;
    }

    public void startLocation() {
        // A null service, or a helper whose host was cleared by destroy, reports failure at once
        // without setting the running flag.
        LocationServerDelegate delegate = ARouter.getInstance().navigation(LocationServerDelegate.class);
        if (delegate == null || (mFragment == null && mActivity == null)) {
            if (mListener != null) {
                mListener.onLocationFailed();
            }
            return;
        }
        mRunning = true;
        if (mFragment != null) {
            // setShowDialog affects only fragment hosts; an activity host always goes through
            // startLocation.
            if (mShowDialog) {
                delegate.startLocation(mFragment, this);
            } else if (mFragment.getContext() != null) {
                delegate.startLocationWithoutPermission(mFragment.getContext(), this);
            } else {
                mRunning = false;
                if (mListener != null) {
                    mListener.onLocationFailed();
                }
            }
        } else {
            delegate.startLocation(mActivity, this);
        }
    }

    @Override
    public void locationResult(LocationResultBean result) {
        // Progress reports are ignored, and the running flag stays set until a final status
        // arrives.
        if (result.getLocationStatus() == LocationStatus.LOCATION_RUNNING) {
            return;
        }
        mRunning = false;
        // A local copy, so the listener calls below all use one reference.
        AppLocationListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Success counts only with city info; a success with no city info falls through and ends
        // in onLocationFailed.
        if (result.getLocationStatus() == LocationStatus.LOCATION_SUCCESS && result.getCityInfo() != null) {
            listener.onPermissionStatus(PERMISSION_NONE);
            listener.onLocationSuccess(result.getCityInfo());
            return;
        }
        // On denial the listener gets the error text, then the "deny" status, then
        // onLocationFailed below. An empty message is replaced by "deny".
        if (result.getPermissionStatus() == PermissionStatus.PERMISSION_DENY) {
            listener.onPermissionError(TextUtils.isEmpty(result.getMsg()) ? PERMISSION_DENY : result.getMsg());
            listener.onPermissionStatus(PERMISSION_DENY);
        }
        listener.onLocationFailed();
    }

    /**
     * This does not stop the service's request. A later result still clears mRunning but stops at
     * the null-listener check.
     */
    public void destroy() {
        mListener = null;
        mFragment = null;
        mActivity = null;
    }

    public interface AppLocationListener {
        void onLocationSuccess(@Nullable LocationCityInfo location);

        void onLocationFailed();

        /**
         * This class never calls onSelectedCity; only the listener's owner can trigger it.
         */
        void onSelectedCity();

        void onPermissionError(@Nullable String shouldShowPermissionText);

        void onPermissionStatus(@Nullable String status);
    }
}
