/*
 * Binds the lv_item_imagefolder layout, whose LinearLayout root holds a count text, an icon image
 * and a name text. The inflate overloads build the tree and pass it to bind, which finds the three
 * views by id and returns a binding only if all of them are present.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class LvItemImagefolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    /**
     * Keeps the references as given; nothing here checks them, so null fields are ruled out only
     * when the binding comes from bind.
     */
    public LvItemImagefolderBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
                                    @NonNull ImageView icon, @NonNull TextView name) {
        this.rootView = rootView;
        this.count = count;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LvItemImagefolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvItemImagefolderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns this layout's root. parent, if any, only shapes its
        // layout params until the manual addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lv_item_imagefolder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvItemImagefolderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run count, icon, name in that order. If count and name are both missing, the
        // exception names count, because the block is left at the first failure.
        missingId: {
            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException when bind is given a root of another
            // class.
            return new LvItemImagefolderBinding((LinearLayout) rootView, count, icon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
