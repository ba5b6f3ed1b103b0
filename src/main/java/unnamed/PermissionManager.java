/*
 * A shared instance with no state of its own. Each request that still needs permissions gets a new
 * RequestFragment that carries the missing names and the listener, added under one tag to the
 * activity's manager or the fragment's child manager. The fragment asks in onCreate, removes
 * itself once it has the answer, and then reports. Unlike PermissionHelper, a never-ask-again
 * result here reports the whole denied list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quatatec.permissionservice.callback.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks the system for them. A request runs through a small
 * fragment without a view, added to the caller's fragment manager, that receives the system's
 * answer and tells the listener: all granted, some refused, or some refused for good ("never
 * ask again").
 */
public class PermissionManager {
    private static final String FRAGMENT_TAG = "unnamed.PermissionManager.request";
    private static final PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    public boolean hasPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * isGranted and both isPermissionGranted overloads are aliases that all end in hasPermission,
     * so a null context or fragment reads as not granted.
     */
    public boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public boolean isGrantedInFragment(Fragment fragment, String permission) {
        return fragment != null && hasPermission(fragment.getContext(), permission);
    }

    public boolean isPermissionGranted(Fragment fragment, String permission) {
        return isGrantedInFragment(fragment, permission);
    }

    public boolean isPermissionGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public void requestPermissions(FragmentActivity activity, PermissionListener listener, String... permissions) {
        request(activity, activity.getSupportFragmentManager(), listener, permissions);
    }

    public void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        // The context is read now. If the fragment is detached, hasPermission sees null and every
        // permission counts as missing.
        request(fragment.getContext(), fragment.getChildFragmentManager(), listener, permissions);
    }

    private void request(Context context, FragmentManager manager, PermissionListener listener, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionSuccess();
            }
            return;
        }
        // A new fragment is made for each request. Its fields are set before the add so that
        // onCreate, run by commitNow, already sees them.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /**
     * Asks for its permissions once it is created and removes itself after the answer.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Answers that arrive with any other code are ignored.
         */
        private static final int REQUEST_CODE = 0x5e;
        public String[] permissions;
        public PermissionListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system after the request was lost: nothing to answer.
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Asking from the fragment itself makes the system's answer arrive in this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            boolean neverAskAgain = false;
            // An empty answer counts every requested permission as denied. neverAskAgain stays
            // false, so it is reported as plain failure.
            if (names.length == 0 && permissions != null) {
                for (String permission : permissions) {
                    denied.add(permission);
                }
            }
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                    // One refusal with no rationale marks the whole result as never-ask-again. For
                    // example, CAMERA refused for good and LOCATION refused once both go to
                    // onPermissionFailureWithAskNeverAgain.
                    if (!shouldShowRequestPermissionRationale(names[i])) {
                        neverAskAgain = true;
                    }
                }
            }
            // Removed whether or not a listener exists, so each request's fragment lasts only
            // until its answer.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onPermissionSuccess();
            } else if (neverAskAgain) {
                listener.onPermissionFailureWithAskNeverAgain(denied);
            } else {
                listener.onPermissionFailure(denied);
            }
        }
    }
}
