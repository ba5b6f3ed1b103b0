/*
 * A PopupWindow whose Context is a PopupContext, so the window manager the popup takes from that
 * context is a PopupWindowManager wrapper created on first request. Focus and flag updates, and
 * update(), go through that wrapper. dismiss() is handed to the host, while dismissAndRelease
 * performs the platform removal and clears state. In a fullscreen activity, showAtLocation adds
 * the popup without focus, copies the activity's system UI flags onto it, then restores focus.
 * Clearing flows from popup to context to manager, and clearAll also drops the references.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.galnenix.weather.R;

/**
 * PopupWindow代理，协调管理PopupWindowManager，尽可能保持API与原PopupWindow一致。
 * 所有除了显示，更新，关闭外功能方法请使用getProxyManager()返回PopupWindowManager进行调用。
 */

public class PopupWindowProxy extends PopupWindow implements ClearCallback {

    public static final String TAG = "PopupWindowProxy";
    public PopupContext popupContext;

    /**
     * Used by restoreSystemUi only when no activity is given; otherwise the current flags of the
     * activity's decor view are copied.
     */
    public static final int DEFAULT_UI_FLAGS =
            // 尝试尽量稳定，防止界面跳动。
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // 隐藏导航条，已经触摸时又弹回。
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    // 隐藏状态栏。
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    // 保持不变的状态。
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Focusable state saved by suspendFocus and reapplied by restoreFocus; focusSuspended tells
     * restoreSystemUi whether there is anything to restore.
     */
    public boolean savedFocusable = true;
    public boolean focusSuspended;

    /**
     * PopupWindow takes its window manager from the context it is given, so passing the
     * PopupContext creates the proxy manager here. The popup is focusable and touchable outside,
     * has a background drawable, and uses INPUT_METHOD_NEEDED so the soft keyboard can work with
     * it.
     */
    public PopupWindowProxy(PopupContext popupContext) {
        super(popupContext);
        this.popupContext = popupContext;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        // 设置适配输入法的模式。
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /**
     * Records the current focusable state before turning it off, so restoreFocus can return to it.
     */
    private void suspendFocus() {
        savedFocusable = isFocusable();
        setFocusable(false);
        focusSuspended = true;
    }

    /**
     * Pushes the saved value first to the manager wrapper, which acts on the window already added,
     * and then to the PopupWindow's own flag.
     */
    private void restoreFocus() {
        setFocusableFlag(savedFocusable);
        setFocusable(savedFocusable);
        focusSuspended = false;
    }

    /**
     * True if the window has FLAG_FULLSCREEN or the decor view reports either hide-navigation UI
     * flag; a null activity or any exception gives false.
     */
    public boolean isActivityFullscreen(Activity activity) {

        if (activity == null) {
            return false;
        }

        try {
            View decorView = activity.getWindow().getDecorView();
            //获取当前界面所有的FLAG
            int flags = activity.getWindow().getAttributes().flags;
            int systemUiVisibility = decorView.getWindowSystemUiVisibility();
            boolean flagLayoutHideNavigation = ((systemUiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
            boolean flagFullscreen = ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            boolean flagLayoutHasNavigation = ((systemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0);
            return flagFullscreen || flagLayoutHideNavigation || flagLayoutHasNavigation;
        } catch (Exception ignore) {
            // ignore
        }

        return false;
    }

    /**
     * Acts only after suspendFocus. It copies the system UI visibility of the activity's decor
     * view, or DEFAULT_UI_FLAGS when there is no activity, onto the content view before restoring
     * focus.
     */
    public void restoreSystemUi(Activity activity) {
        if (focusSuspended) {
            int uiFlags = DEFAULT_UI_FLAGS;
            if (activity != null) {
                uiFlags = activity.getWindow().getDecorView().getSystemUiVisibility();
            }
            getContentView().setSystemUiVisibility(uiFlags);
            restoreFocus();
        }
    }

    /**
     * Clears the context and its manager, then the content view. With clearAll the context
     * reference is also dropped, so later dismiss, flag and focus calls do nothing.
     */
    @Override
    public void clear(boolean clearAll) {
        if (popupContext != null) {
            popupContext.clear(clearAll);
        }
        PopupUtils.clearView(getContentView());
        if (clearAll) {
            popupContext = null;
        }
    }

    public void suspendFocusIfFullscreen(Activity activity) {
        if (isActivityFullscreen(activity)) {
            suspendFocus();
        }
    }

    /**
     * Dismissal is delegated to the host with true; without a context or host the call does
     * nothing.
     */
    @Override
    public void dismiss() {
        if (popupContext != null && popupContext.host != null) {
            popupContext.host.dismiss(true);
        }
    }

    /**
     * Null until the context has handed out its window manager, and again after clear(true).
     */
    public PopupWindowManager getProxyManager() {
        if (popupContext != null && popupContext.windowManagerProxy != null) {
            return popupContext.windowManagerProxy.getManager();
        } else {
            return null;
        }
    }

    /**
     * Performs the platform dismiss and prints any exception; clear(false) runs in every case and
     * keeps the context and manager references.
     */
    public void dismissAndRelease() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            clear(false);
        }
    }

    /**
     * Forwarded to the manager wrapper; ignored when the wrapper does not exist.
     */
    public void applyFlags(int flagsURO, boolean value, int... flags) {
        if (popupContext != null && popupContext.windowManagerProxy != null) {
            popupContext.windowManagerProxy.updateFlag(flagsURO, value, flags);
        }
    }

    public void setFocusableFlag(boolean focusable) {
        if (popupContext != null && popupContext.windowManagerProxy != null) {
            PopupWindowManager proxyManager = popupContext.windowManagerProxy;
            proxyManager.updateFocus(focusable);
        }
    }


    /**
     * Ignored while already showing, or when the parent's context has no activity, in which case
     * an error is logged. For fullscreen activities only, focus is suspended before the window is
     * added and restored after it.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isShowing()) {
            return;
        }
        Context context = parent.getContext();
        Activity activity = PopupUtils.getActivity(context, false);
        if (activity == null) {
            Log.e(TAG, PopupUtils.getString(R.string.basepopup_error_non_act_context));
            return;
        }
        suspendFocusIfFullscreen(activity);
        super.showAtLocation(parent, gravity, x, y);
        restoreSystemUi(activity);
    }

    /**
     * Goes through the manager wrapper instead of the platform update; any exception is printed
     * and ignored.
     */
    @Override
    public void update() {
        try {
            popupContext.windowManagerProxy.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Context wrapper handed to PopupWindow; it holds the host and the lazily created window
     * manager wrapper.
     */
    public static class PopupContext extends ContextWrapper implements ClearCallback {

        public PopupHost host;
        public PopupWindowManager windowManagerProxy;

        public PopupContext(Context base, PopupHost host) {
            super(base);
            this.host = host;
        }

        @Override
        public void clear(boolean clearAll) {
            if (windowManagerProxy != null) {
                windowManagerProxy.clear(clearAll);
            }
            if (clearAll) {
                host = null;
                windowManagerProxy = null;
            }
        }

        /**
         * WINDOW_SERVICE returns a single cached PopupWindowManager, built from the real manager
         * and the host as they are at the first call; other services pass through.
         */
        @Override
        public Object getSystemService(String name) {
            if (TextUtils.equals(name, Context.WINDOW_SERVICE)) {
                if (windowManagerProxy != null) {
                    return windowManagerProxy;
                }

                WindowManager windowManager = (WindowManager) super.getSystemService(name);
                PopupWindowManager popupWindowManager = new PopupWindowManager(windowManager, host);
                this.windowManagerProxy = popupWindowManager;
                return popupWindowManager;
            }
            return super.getSystemService(name);
        }
    }

}
