/*
 * Binds the image_fl layout, a FrameLayout root with two ImageView children, iv and ivDel. inflate
 * creates the tree and passes its root to bind, which checks both ids in order and stores them in
 * final fields or throws naming the first missing id.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class ImageFlBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivDel;

    public ImageFlBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView ivDel) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivDel = ivDel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageFlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageFlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the manual addView below is the only attach step; a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.image_fl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageFlBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If iv is found but iv_del is not, the second break leaves id equal to R.id.iv_del and
        // the thrown message names iv_del.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            // Requires a FrameLayout root; any other top element makes this cast throw
            // ClassCastException.
            return new ImageFlBinding((FrameLayout) rootView, iv, ivDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts the failed id into package:type/entry text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
