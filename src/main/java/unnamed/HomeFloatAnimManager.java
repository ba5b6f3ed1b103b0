/*
 * Shows and hides a floating FrameLayout by sliding it sideways while fading it, driven by user
 * interaction and an RxJava debounce. Show requests are pushed into a hand-made Observable whose
 * observer is captured when it is subscribed; after 1000 ms with no new push, the main thread runs
 * animateShow. When interaction stops, the view hides at once; when it starts, a debounced show is
 * scheduled. The pending flags let a request that arrives during the opposite animation run when
 * that animation's end listener fires. The boolean gates suspended, idle, shown and locked decide
 * which calls act.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HomeFloatAnimManager {

    public static final String TAG = "HomeFloatAnimManager";
    public long animDuration = 500L;
    public FrameLayout container;

    public ObjectAnimator showTranslateAnimator;
    public ObjectAnimator showAlphaAnimator;
    public AnimatorSet showSet;
    public ObjectAnimator hideTranslateAnimator;
    public ObjectAnimator hideAlphaAnimator;
    public AnimatorSet hideSet;


    public boolean pausedFlag = false;

    /**
     * True between show(view) or markShown() and hide() or reset(); setUserInteracting does
     * nothing while it is false.
     */
    public boolean shown;
    /**
     * Set when animateShow is called while the hide slide runs; the hide end listener clears it
     * and pushes a new debounced show.
     */
    public boolean pendingHide = false;
    /**
     * Set when animateHide is called while the show slide runs; the show end listener clears it
     * and starts the hide.
     */
    public boolean pendingShow = false;
    public boolean alignLeft = false;
    /**
     * Starts true so the first markShown after construction or reset takes effect; later calls
     * return until reset sets it again.
     */
    public boolean locked = true;
    public boolean idle;
    /**
     * When true, animateShow and setUserInteracting return at once, but animateHide and hide still
     * run.
     */
    public boolean suspended = false;

    /**
     * Stored when the subscription made in the constructor reaches subscribeActual on the io
     * scheduler, so it can still be null just after construction; every caller checks for null.
     */
    public Observer<? super Integer> debounceObserver;
    public long lastToggleTime;
    /**
     * Pixel width of 20 dp when the hide and show animators were last built; a value of 0 forces a
     * rebuild.
     */
    public int lastHideOffset;
    public int lastShowOffset;

    public HomeFloatAnimManager(FrameLayout container) {
        this.container = container;
        subscribeDebounce();
    }

    /**
     * Each pushed value restarts a 1000 ms quiet period, and only the last value of a burst
     * reaches onNext, which runs animateShow on the main thread. Errors and completion are
     * ignored.
     */
    public void subscribeDebounce() {
        createToggleSource()
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override public void onComplete() {}
                    @Override public void onSubscribe(Disposable d) {}
                    @Override public void onError(Throwable e) {}
                    @Override
                    public void onNext(Integer integer) {
                        animateShow();
                    }});
    }

    /**
     * This Observable never emits on its own; it only keeps its observer so other methods can call
     * onNext on it directly.
     */
    private Observable<Integer> createToggleSource() {
        return new Observable<Integer>() {
            @Override
            public void subscribeActual(Observer<? super Integer> observer) {
                debounceObserver = observer;
            }
        };
    }

    /**
     * 距上次切换不足600毫秒时返回true
     */
    public boolean isThrottled() {
        long now = System.currentTimeMillis();
        long diff = now - lastToggleTime;
        if (0 < diff && diff < 600) return true;
        lastToggleTime = now;
        return false;
    }

    /**
     * Guards run in this order: suspended, no container, idle, a running hide (queued through
     * pendingHide), a running show, already visible. Only after all of them pass is the slide-in
     * built if needed and started.
     */
    private void animateShow() {
        if (suspended) {
            return;
        }
        if (container == null) {
            return;
        }
        // A new show request cancels a hide that was queued behind an earlier show.
        pendingShow = false;
        // While idle, shows are dropped. Only setUserInteracting(true) and show clear idle.
        if (idle) return;
        if (hideTranslateAnimator != null && hideTranslateAnimator.isRunning()) {
            pendingHide = true;
            return;
        }
        if (showTranslateAnimator != null && showTranslateAnimator.isRunning()) {
            return;
        }
        if (container.getVisibility() == View.VISIBLE) {
            return;
        }
        int width = DensityUtils.dp2px(AppContextHolder.getContext(), 20.0F);
        // Animators are rebuilt only on first use, when the 20 dp width changes in pixels, or
        // after setAlignLeft changes the side.
        if (showTranslateAnimator == null || lastShowOffset != width) {
            lastShowOffset = width;
            // The start offset is the width plus a 10 dp margin, on the left side when alignLeft
            // is set. Example at density 2: 40 + 20 = 60 px, so the view slides from 60 (or -60)
            // px to 0.
            int margin = DensityUtils.dp2px(AppContextHolder.getContext(), 10.0F);
            float start = DensityUtils.dp2px(AppContextHolder.getContext(), 57.0F);
            showTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", start, 0f);
            if (alignLeft) {
                showTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", -(width + margin), 0f);
            } else {
                showTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", width + margin, 0f);
            }
            // The show runs for animDuration + 300 ms, which is 800 ms by default and longer than
            // the 500 ms hide.
            showTranslateAnimator.setDuration(animDuration + 300);

            showAlphaAnimator = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f);
            showAlphaAnimator.setDuration(animDuration + 300);


            showSet = new AnimatorSet();
            showSet.playTogether(showAlphaAnimator, showTranslateAnimator);

            // The listener is on the translate animator, so it fires once per show. It snaps
            // translationX to 0 and starts any hide queued during the show.
            showTranslateAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (container != null) {
                        container.setTranslationX(0);
                    }
                    if (pendingShow) {
                        pendingShow = false;
                        animateHide();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
        startSet(showSet);
    }


    /**
     * Acts only while the container is visible. A running show queues the hide through
     * pendingShow, and isThrottled drops a hide within 600 ms of the last one that passed.
     */
    private void animateHide() {
        if (container == null) {
            return;
        }
        if (container.getVisibility() == View.VISIBLE) {
            pendingHide = false;
            if (showTranslateAnimator != null && showTranslateAnimator.isRunning()) {
                pendingShow = true;
                return;
            }
            if (isThrottled()) return;
            int width = DensityUtils.dp2px(AppContextHolder.getContext(), 20.0F);
            if (hideTranslateAnimator == null || lastHideOffset != width) {
                lastHideOffset = width;
                // The hide margin is 8 dp, so at density 2 the view moves from 0 to 56 px (40 +
                // 16), or to -56 when alignLeft is set, over animDuration.
                int margin = DensityUtils.dp2px(AppContextHolder.getContext(), 8.0F);
                if (alignLeft) {
                    hideTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", 0f, -(width + margin));
                } else {
                    hideTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", 0f, width + margin);
                }
                hideTranslateAnimator.setDuration(animDuration);


                hideAlphaAnimator = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f);
                hideAlphaAnimator.setDuration(animDuration);
                hideSet = new AnimatorSet();
                hideSet.playTogether(hideTranslateAnimator, hideAlphaAnimator);


                // On end the container goes GONE, which lets a later animateShow pass its
                // visibility check. A show queued during the hide is pushed back through the
                // debounce, so it runs 1000 ms later.
                hideTranslateAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        if (pendingHide) {
                            pendingHide = false;
                            if (debounceObserver != null) {
                                debounceObserver.onNext(1);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
            startSet(hideSet);
        }
    }

    /**
     * Sets VISIBLE before starting so the fade-in can be seen; a null set or container does
     * nothing.
     */
    public void startSet(AnimatorSet set) {
        if (null == set || null == container) return;
        container.setVisibility(View.VISIBLE);
        set.start();
    }

    /**
     * Hides at once, with no animation.
     */
    public void hide() {
        if (container == null) {
            return;
        }
        shown = false;
        container.setVisibility(View.GONE);
    }

    /**
     * Clears idle, then calls animateShow before forcing visibility, so the show animation runs
     * only if the container was not already visible. The new view replaces all existing children.
     */
    public void show(View view) {
        if (container == null) {
            return;
        }
        shown = true;
        idle = false;
        animateShow();
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * 当前是否有拖动
     */
    public void setUserInteracting(boolean flag) {
        if (!shown) {
            return; //永远不要跑隐藏操作去
        }
        if (container == null) {
            return;
        }
        if (suspended) {
            return;
        }
        if (flag) {
            idle = false;
            if (debounceObserver != null) {
                debounceObserver.onNext(1);
            }
        } else {
            idle = true;
            animateHide();
        }

    }

    /**
     * Makes the next markShown take effect again.
     */
    public void reset() {
        if (container == null) {
            return;
        }
        locked = true;
        shown = false;
    }

    public void markShown() {
        if (!locked) {
            return;
        }
        locked = false;
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Zeroing both offsets makes the next show and hide rebuild their animators for the new side.
     */
    public void setAlignLeft(boolean v) {
        if (this.alignLeft != v) {
            lastShowOffset = 0;
            lastHideOffset = 0;
        }
        this.alignLeft = v;
    }

    public FrameLayout getContainerView() {
        return container;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }
}
