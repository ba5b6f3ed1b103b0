/*
 * Static helpers that open ARouter routes by path, with or without a Context, a Bundle of extras
 * or new-task flags; the constructor throws, so the class is used only through its static methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteNavigator {

    public RouteNavigator() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void navigate(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    public static void navigateWithBundle(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    public static void navigateNoContext(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigateNewTask(Context context, String path) {
        // NEW_TASK lets the route start from a non-Activity context, EXCLUDE_FROM_RECENTS keeps
        // the resulting task out of the recent apps list, and NO_USER_ACTION suppresses the
        // user-leave hint callback on the activity being left.
        ARouter.getInstance().build(path)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                .navigation(context);
    }

    public static void navigateNewTaskWithBundle(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation(context);
    }
}
