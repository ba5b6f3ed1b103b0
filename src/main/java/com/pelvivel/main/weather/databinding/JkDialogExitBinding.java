/*
 * Binds the jk_dialog_exit layout, whose FrameLayout root contains two FrameLayout containers,
 * three TextViews and a RelativeLayout, to typed final fields. Either inflate overload leads to
 * bind, which searches the six ids in a fixed order and builds the binding only when every one is
 * found; the first missing id ends the search and is thrown with its resource name.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class JkDialogExitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout exitActivityAdcontainer;

    @NonNull
    public final TextView exitActivityCancel;

    @NonNull
    public final TextView exitActivityOk;

    @NonNull
    public final TextView exitActivityTitle;

    @NonNull
    public final RelativeLayout exitContentRlyt;

    @NonNull
    public final FrameLayout flMidasContainer;

    /**
     * Assigns the views without checks, so constructing directly with a null skips the guarantee
     * that bind gives.
     */
    public JkDialogExitBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout exitActivityAdcontainer, @NonNull TextView exitActivityCancel,
            @NonNull TextView exitActivityOk, @NonNull TextView exitActivityTitle,
            @NonNull RelativeLayout exitContentRlyt, @NonNull FrameLayout flMidasContainer) {
        this.rootView = rootView;
        this.exitActivityAdcontainer = exitActivityAdcontainer;
        this.exitActivityCancel = exitActivityCancel;
        this.exitActivityOk = exitActivityOk;
        this.exitActivityTitle = exitActivityTitle;
        this.exitContentRlyt = exitContentRlyt;
        this.flMidasContainer = flMidasContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed in, which is the tree's top view and the one a host
        // attaches or displays.
        return rootView;
    }

    @NonNull
    public static JkDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes give no layout parameters and the
        // root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JkDialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the returned view is the dialog root itself; the
        // parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.jk_dialog_exit, parent, false);
        if (attachToParent) {
            // Called only when attachToParent is true, which needs a non-null parent or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JkDialogExitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Order decides which id is reported when several are missing: with both exit_activity_ok
        // and fl_midas_container absent, the break at exit_activity_ok fires first and the message
        // names exit_activity_ok.
        missingId: {
            id = R.id.exit_activity_adcontainer;
            FrameLayout exitActivityAdcontainer = rootView.findViewById(id);
            if (exitActivityAdcontainer == null) {
                break missingId;
            }

            id = R.id.exit_activity_cancel;
            TextView exitActivityCancel = rootView.findViewById(id);
            if (exitActivityCancel == null) {
                break missingId;
            }

            id = R.id.exit_activity_ok;
            TextView exitActivityOk = rootView.findViewById(id);
            if (exitActivityOk == null) {
                break missingId;
            }

            id = R.id.exit_activity_title;
            TextView exitActivityTitle = rootView.findViewById(id);
            if (exitActivityTitle == null) {
                break missingId;
            }

            id = R.id.exit_content_rlyt;
            RelativeLayout exitContentRlyt = rootView.findViewById(id);
            if (exitContentRlyt == null) {
                break missingId;
            }

            id = R.id.fl_midas_container;
            FrameLayout flMidasContainer = rootView.findViewById(id);
            if (flMidasContainer == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast; any other top element type throws
            // ClassCastException after all six lookups succeed.
            return new JkDialogExitBinding((FrameLayout) rootView, exitActivityAdcontainer,
                    exitActivityCancel, exitActivityOk, exitActivityTitle, exitContentRlyt,
                    flMidasContainer);
        }
        // Resolves the recorded id to its package:type/entry name so the NullPointerException
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
