// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; the plain ad every load answers with: a
// solid box with the word 广告 and a close mark, reported as loaded, then exposed when shown, clicked when
// tapped and closed (and taken off the screen) when its close mark is tapped; a splash also closes
// by itself after its time on the screen.
package com.valrivel.assemadproxy;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrivel.assemadbase.impl.SimpleAdCallback;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.AdType;

final class PlaceholderAd {
    static final long SPLASH_MILLIS = 5000;

    private PlaceholderAd() {
    }

    static View newView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(0xFFB3C7D6);
        box.setMinimumHeight((int) (100 * density));
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView word = new TextView(context);
        word.setText("广告");
        word.setTextColor(0xFF263238);
        word.setTextSize(20);
        box.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(18);
        close.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        close.setTag("close");
        box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return box;
    }

    /** Makes the ad for positionId and wires its callbacks; onClosed runs after onAdClose. */
    static AdInfoModel make(Context context, String positionId, SimpleAdCallback callback, Runnable onClosed, boolean splash) {
        AdInfoModel model = new AdInfoModel();
        model.adType = AdType.NATIVE.adType;
        model.title = "广告";
        model.description = "";
        View view = newView(context);
        model.view = view;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean exposed;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed) {
                    exposed = true;
                    callback.onAdExposure(positionId, model);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> callback.onAdClick(positionId, model));
        boolean[] closed = {false};
        Runnable close = () -> {
            if (closed[0] || !view.isAttachedToWindow()) {
                return;
            }
            closed[0] = true;
            ((ViewGroup) view.getParent()).removeView(view);
            callback.onAdClose(positionId, model);
            if (onClosed != null) {
                onClosed.run();
            }
        };
        view.findViewWithTag("close").setOnClickListener(v -> close.run());
        if (splash) {
            // A splash ends by itself once it has shown for its time.
            view.postDelayed(close, SPLASH_MILLIS);
        }
        return model;
    }
}
