/*
 * Binds the new_item_home_hour24_view layout, whose root is itself a RecyclerView, with no child
 * lookups. bind casts the given view to RecyclerView and stores it in both fields, so in a binding
 * built by bind, rootView and itemRectView are the same object.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class NewItemHomeHour24ViewBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView itemRectView;

    public NewItemHomeHour24ViewBinding(@NonNull RecyclerView rootView,
                                        @NonNull RecyclerView itemRectView) {
        this.rootView = rootView;
        this.itemRectView = itemRectView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the RecyclerView root is returned, then adds it to parent
        // only when asked; parent must then be non-null.
        View root = inflater.inflate(R.layout.new_item_home_hour24_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemHomeHour24ViewBinding bind(@NonNull View rootView) {
        // When bind is given null, it fails with a NullPointerException whose message is just
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is needed because the root is the only bound view; the cast throws
        // ClassCastException if the given view is not a RecyclerView.
        RecyclerView itemRectView = (RecyclerView) rootView;
        return new NewItemHomeHour24ViewBinding((RecyclerView) rootView, itemRectView);
    }
}
