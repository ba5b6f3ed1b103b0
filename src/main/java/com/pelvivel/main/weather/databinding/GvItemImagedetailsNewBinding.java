/*
 * Binds the gv_item_imagedetails_new layout, a FrameLayout root holding the ImageView iv and the
 * TextView tvNums. inflate builds the tree and bind resolves both ids in order, failing with the
 * resource name of the first one missing.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class GvItemImagedetailsNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvNums;

    /**
     * Keeps the three references unchecked; bind is the path that guarantees they are non-null.
     */
    public GvItemImagedetailsNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvNums) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvNums = tvNums;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned root is the item's own FrameLayout; a given
        // parent only shapes its layout parameters, and attachToParent true with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.gv_item_imagedetails_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GvItemImagedetailsNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run iv first, then tv_nums; if iv is absent the break fires at once, tv_nums is
        // never searched and the message names iv.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_nums;
            TextView tvNums = rootView.findViewById(id);
            if (tvNums == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a FrameLayout; any other type throws
            // ClassCastException here.
            return new GvItemImagedetailsNewBinding((FrameLayout) rootView, iv, tvNums);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
