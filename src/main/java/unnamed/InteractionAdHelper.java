/*
 * Keeps one process-wide helper that tracks the latest screen broadcast action and whether
 * interaction ads are enabled. setAction records each action in a shared static history that
 * restarts on screen-off. setForegrounding updates the enabled flag, and passes it on to
 * DeskPushPlugin, only while the current action is the unlock broadcast.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelvivel.main.weather.utils.DeskPushPlugin;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName InteractionAdHelper
 */
public class InteractionAdHelper implements Dispatcher.HandlerCallback {
    public static List<String> actionList = new ArrayList<>();
    public static final String TAG = "InteractionAdHelper";

    public static volatile InteractionAdHelper instance;
    public volatile boolean enabled = true;

    public AdListener listener;
    public WeakReference<Activity> activityRef = null;
    //默认为解锁屏广播
    public String action = "android.intent.action.USER_PRESENT";

    /**
     * Double-checked locking: instance is volatile so another thread never sees a half-built
     * object, and the lock is taken only while the first instance is created.
     */
    public static InteractionAdHelper getInstance() {
        try {
            if (instance == null) {
                synchronized (InteractionAdHelper.class) {
                    if (instance == null) {
                        instance = new InteractionAdHelper();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    public String getAction() {
        return action;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAction(String action) {
        this.action = action;
        //息屏时清空记录
        if (TextUtils.equals(action, "android.intent.action.SCREEN_OFF")) {
            // The clear runs before the add, so USER_PRESENT, SCREEN_OFF, USER_PRESENT leaves
            // [SCREEN_OFF, USER_PRESENT].
            actionList.clear();
        }
        actionList.add(this.action);
    }

    public void setForegrounding(boolean foregrounding) {
        // With any other action, for example after SCREEN_OFF, enabled keeps its old value and the
        // plugin is not told.
        if (!TextUtils.equals(action, "android.intent.action.USER_PRESENT")) {
            return;
        }
        this.enabled = foregrounding;
        DeskPushPlugin.INSTANCE.setForegrounding(this.enabled, "Application 生命周期");
    }

    @Override
    public void handleMsg(Message msg) {
    }

    public void onActivityStarted(@NonNull Activity activity) {
    }
}
