package com.pelvivel.webpage.page;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvivel.webpage.web.webview.LWWebView;

/**
 * The ad views of one web page: views laid over the page (at a vertical offset when given) and the
 * views of the bar under it.
 */
public class PageData {
    public final LWWebView webView;
    public final FrameLayout bottomContainer;
    public boolean hasBottomView = false;

    public PageData(LWWebView webView, FrameLayout bottomContainer) {
        this.webView = webView;
        this.bottomContainer = bottomContainer;
    }

    public void addAdView(View view) {
        showAdView(view);
    }

    /**
     * Lays view over the page, full width, unless it is shown already.
     */
    public void showAdView(View view) {
        if (view == null || webView == null || view.getParent() != null) {
            return;
        }
        webView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Lays the views over the page, each at the offset (px from the page top) of the same index.
     */
    public void addPositionViews(Integer[] offsets, View... views) {
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            if (view == null) {
                continue;
            }
            if (offsets != null && i < offsets.length && offsets[i] != null) {
                view.setTranslationY(offsets[i]);
            }
            showAdView(view);
        }
    }

    public boolean canAddBottom() {
        return bottomContainer != null && bottomContainer.getChildCount() == 0;
    }

    public void showBottomView(View view) {
        if (bottomContainer == null || view == null) {
            return;
        }
        bottomContainer.removeAllViews();
        addBottomView(view);
        hasBottomView = true;
    }

    public void addBottomView(View view) {
        if (bottomContainer == null || view == null || view.getParent() != null) {
            return;
        }
        bottomContainer.addView(view);
        bottomContainer.setVisibility(View.VISIBLE);
    }
}
