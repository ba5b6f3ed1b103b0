/*
 * Each helper holds its host, a listener and the permissions of the request in flight.
 * requestPermission drops permissions already granted. It answers at once when none remain or when
 * no fragment manager can be used. Otherwise it reuses or adds a view-less RequestFragment under a
 * fixed tag, points it back at this helper and asks the system. The fragment's result callback
 * returns to onResult, which sorts the answer into denied and never-ask lists before calling the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quatatec.permissionservice.callback.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of a fragment or an activity (through a small
 * invisible fragment that receives the result) and reports to its PermissionListener: success
 * when all are granted, otherwise the denied ones, separately when some may no longer be asked.
 */
public class PermissionHelper {
    private static final String FRAGMENT_TAG = "permission_helper_fragment";
    /**
     * The request and the result check both use this code, so answers to other requests on the
     * same fragment are ignored.
     */
    private static final int REQUEST_CODE = 0x5031;

    private final Fragment mFragment;
    private final FragmentActivity mActivity;
    private PermissionListener mListener;
    /**
     * Replaced on each request that reaches the system. It is read only when the system returns an
     * empty answer.
     */
    private List<String> mPending = new ArrayList<>();

    public PermissionHelper() {
        this(null, null);
    }

    public PermissionHelper(Fragment fragment) {
        this(fragment, null);
    }

    public PermissionHelper(FragmentActivity activity) {
        this(null, activity);
    }

    private PermissionHelper(Fragment fragment, FragmentActivity activity) {
        this.mFragment = fragment;
        this.mActivity = activity;
    }

    /** True when this helper works for that fragment and it is still attached. */
    public boolean isBoundTo(Fragment fragment) {
        return fragment != null && mFragment == fragment && fragment.isAdded();
    }

    /** True when this helper works for that activity and it is still alive. */
    public boolean isBoundTo(FragmentActivity activity) {
        return activity != null && mActivity == activity && !activity.isFinishing();
    }

    public void setPermissionListener(PermissionListener listener) {
        this.mListener = listener;
    }

    /**
     * A detached fragment gives a null context, which makes isGranted false. A helper with neither
     * host falls back to AppManager2's context.
     */
    private Context context() {
        if (mFragment != null) {
            return mFragment.getContext();
        }
        return mActivity != null ? mActivity : AppManager2.getInstance().getContext();
    }

    public boolean isGranted(String permission) {
        Context context = context();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Null entries are skipped. For example, CAMERA granted, null and LOCATION missing
            // leave only LOCATION to ask for.
            if (permission != null && !isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (mListener != null) {
                mListener.onPermissionSuccess();
            }
            return;
        }
        // A fragment that is not added falls through to mActivity, which is null for a helper
        // built on a fragment. The request then ends in onPermissionFailure with every missing
        // permission, without asking the system.
        FragmentManager manager = mFragment != null && mFragment.isAdded() ? mFragment.getChildFragmentManager()
                : mActivity != null ? mActivity.getSupportFragmentManager() : null;
        if (manager == null) {
            if (mListener != null) {
                mListener.onPermissionFailure(missing);
            }
            return;
        }
        // Repeated requests through one manager share a single tagged fragment. commitNow attaches
        // it before requestPermissions is called on it.
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        // Set on every request, so the most recent helper on that manager receives the answer.
        fragment.helper = this;
        mPending = missing;
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    void onResult(Fragment fragment, String[] permissions, int[] grantResults) {
        if (mListener == null) {
            return;
        }
        // An empty answer, such as an interrupted request, is reported as failure of all pending
        // permissions.
        if (permissions.length == 0) {
            mListener.onPermissionFailure(mPending);
            return;
        }
        List<String> denied = new ArrayList<>();
        List<String> neverAsk = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            denied.add(permissions[i]);
            // A denial with no rationale to show is treated as never-ask-again.
            if (!fragment.shouldShowRequestPermissionRationale(permissions[i])) {
                neverAsk.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            mListener.onPermissionSuccess();
        } else if (!neverAsk.isEmpty()) {
            mListener.onPermissionFailureWithAskNeverAgain(neverAsk);
        } else {
            mListener.onPermissionFailure(denied);
        }
    }

    /** Receives the system's answer to a permission request. */
    public static class RequestFragment extends Fragment {
        PermissionHelper helper;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_CODE && helper != null) {
                helper.onResult(this, permissions, grantResults);
            }
        }
    }
}
