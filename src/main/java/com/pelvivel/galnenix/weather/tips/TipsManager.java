package com.pelvivel.galnenix.weather.tips;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the pending home status tips (one per kind) and shows the most important one in the
 * TipsTextView.
 */
public class TipsManager {
    private final List<TipsEntity> mTips = new ArrayList<>();
    private TipsTextView mTipsTextView;

    public void setTipsTextView(TipsTextView tipsTextView) {
        this.mTipsTextView = tipsTextView;
    }

    public void addTips(TipsEntity tips) {
        if (tips == null || tips.status == null) {
            return;
        }
        removeTips(tips);
        mTips.add(tips);
    }

    /**
     * Shows the most important pending tip; the one given only counts if it was added.
     */
    public void showTips(TipsEntity tips) {
        TipsEntity top = topTips();
        if (mTipsTextView != null && top != null) {
            mTipsTextView.showTips(top.status);
        }
    }

    /**
     * Removes the pending tip of the same kind; true if there was one. The next pending tip, if
     * any, takes its place in the view.
     */
    public boolean removeTips(TipsEntity tips) {
        if (tips == null) {
            return false;
        }
        boolean removed = false;
        for (int i = mTips.size() - 1; i >= 0; i--) {
            if (mTips.get(i).status == tips.status) {
                mTips.remove(i);
                removed = true;
            }
        }
        if (removed && hanNextTips()) {
            showTips(null);
        }
        return removed;
    }

    public boolean hanNextTips() {
        return !mTips.isEmpty();
    }

    public void dismissTips(TipsTextView tipsTextView) {
        if (tipsTextView != null) {
            tipsTextView.dismiss();
        }
    }

    private TipsEntity topTips() {
        TipsEntity top = null;
        for (TipsEntity tips : mTips) {
            if (top == null || tips.level < top.level) {
                top = tips;
            }
        }
        return top;
    }
}
