/*
 * Base row for video lists that keeps one row playing at a time through the static
 * sCurVideoPlayHolder. A click or autoPlayTargetPosition calls doItemClick, which pauses the old
 * current row through onPauseAuto, records this row, then calls onResumeAuto; subclasses use
 * startCoverAnim to fade their cover. Because that state is static, every list using these rows in
 * the process shares it.
 */
package com.quatatec.news.holders.video;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 视频流的一行（视频或广告）。同一时刻只有 sCurVideoPlayHolder 这一行处于播放状态，其他行盖上半透明遮罩；
 * 一行播完后自动滚到并播放下一行。
 */
public abstract class BaseNewsInfoVideoHolder extends RecyclerView.ViewHolder {
    /** 当前播放（未被遮罩）的一行 */
    public static BaseNewsInfoVideoHolder sCurVideoPlayHolder;
    /** 播放器处于全屏等不可自动切换的模式 */
    public static boolean sIsDisable;

    public int mPosition;
    /**
     * Weak so a row that outlives its screen does not keep the activity alive; get() may return
     * null.
     */
    public WeakReference<Activity> mWeakReference;
    public View mCoverView;
    private ObjectAnimator mAlphaAnimator;

    public BaseNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView);
        mWeakReference = new WeakReference<>(activity);
        mCoverView = coverView;
    }

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroyed();

    public abstract boolean onBackPressed();

    /** 不再是当前行：停止播放并盖上遮罩 */
    public abstract void onPauseAuto();

    /** 成为当前行：去掉遮罩并开始播放 */
    public abstract void onResumeAuto();

    /**
     * @param show true 盖上遮罩，false 去掉遮罩
     */
    public void startCoverAnim(boolean show) {
        if (mCoverView == null) {
            return;
        }
        // Cancels any running fade first so two animators do not fight over alpha; the new fade
        // starts from the current alpha, so a reversal continues smoothly. The view is made
        // visible even when hiding and ends at alpha 0, not GONE.
        cancelAlphaAnim();
        mCoverView.setVisibility(View.VISIBLE);
        mAlphaAnimator = ObjectAnimator.ofFloat(mCoverView, View.ALPHA, mCoverView.getAlpha(), show ? 0.6f : 0f);
        mAlphaAnimator.setDuration(300);
        mAlphaAnimator.start();
    }

    public void cancelAlphaAnim() {
        if (mAlphaAnimator != null) {
            mAlphaAnimator.cancel();
            mAlphaAnimator = null;
        }
    }

    /** 点击后这一行成为当前行 */
    public void setOnItemClickListener(View view) {
        if (view != null) {
            view.setOnClickListener(v -> doItemClick());
        }
    }

    /** 这一行成为当前行，原来的当前行暂停 */
    public void doItemClick() {
        // Does nothing while sIsDisable is set or when this row is already current, so repeated
        // clicks do not restart playback.
        if (sIsDisable || sCurVideoPlayHolder == this) {
            return;
        }
        if (sCurVideoPlayHolder != null) {
            sCurVideoPlayHolder.onPauseAuto();
        }
        // Recorded before onResumeAuto, so code run from it already sees this row as current.
        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    /**
     * 从 fromPosition 切到 targetPosition：滚动列表使目标行可见，目标行成为当前行
     */
    public void autoPlayTargetPosition(int fromPosition, int targetPosition) {
        if (sIsDisable) {
            return;
        }
        ViewParent parent = itemView.getParent();
        if (!(parent instanceof RecyclerView)) {
            return;
        }
        final RecyclerView recyclerView = (RecyclerView) parent;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Targets outside the adapter are ignored; for example, asking for position itemCount
        // after the last row does nothing.
        if (adapter == null || targetPosition < 0 || targetPosition >= adapter.getItemCount()) {
            return;
        }
        recyclerView.smoothScrollToPosition(targetPosition);
        // Waits 500 ms for the smooth scroll to bring the row on screen; if the target has no
        // bound holder by then, nothing plays.
        recyclerView.postDelayed(() -> {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(targetPosition);
            if (holder instanceof BaseNewsInfoVideoHolder) {
                ((BaseNewsInfoVideoHolder) holder).doItemClick();
            }
        }, 500);
    }
}
