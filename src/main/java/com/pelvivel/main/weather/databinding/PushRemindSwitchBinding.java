/*
 * Wraps the push_remind_switch layout, whose root is itself the switch, so there are no child
 * views to look up. inflate inflates unattached and optionally adds the view to the parent, then
 * bind casts the root.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * View binding of push_remind_switch: a single switch.
 */
public final class PushRemindSwitchBinding implements ViewBinding {
    @NonNull
    public final SwitchButton rootView;

    public PushRemindSwitchBinding(@NonNull SwitchButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SwitchButton getRoot() {
        return rootView;
    }

    @NonNull
    public static PushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.push_remind_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushRemindSwitchBinding bind(@NonNull View rootView) {
        // Catches a null root from callers that ignore @NonNull. A root of another type is not
        // caught here and throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PushRemindSwitchBinding((SwitchButton) rootView);
    }
}
