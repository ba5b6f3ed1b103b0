/*
 * Sizes, shows or hides and sets the background of a view that occupies the status bar area.
 * applyStatusBarPadding reads the bar height through getStatusBarHeight and returns early when the
 * height is not positive or the view id is not found. Otherwise it sets the view's height, then
 * its visibility, then optionally its background.
 */
package com.pelvivel.webpage.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import java.lang.reflect.Field;

public class StatusBarUtil {

    //获取状态栏高度
    public static int getStatusBarHeight(Context context){
        // The height comes from reflecting on the platform's internal dimension class to get the
        // status_bar_height resource id, then resolving it in pixels for this context. Any
        // failure, such as the class or field being unavailable, leaves 0.
        int statusBarHeight = 0;
        try {
            Class<?> forName = Class.forName("com.android.internal.R$dimen");
            Object newInstance = forName.newInstance();
            Field declaredField = forName.getField("status_bar_height");
            int i = Integer.parseInt(declaredField.get(newInstance).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(i);
        } catch (Exception e){
            e.printStackTrace();
            //获取失败返回默认值
            return statusBarHeight;
        }

        return statusBarHeight;
    }

    /**
     * 设置状态栏View的高度、可见性和背景
     *
     * @param activity     状态栏所在的页面
     * @param statusBarId  状态栏View的id
     * @param isVisible    是否显示statusBar
     * @param statusBarRes 状态栏的背景样式bg，-1表示不设置
     */
    public static void applyStatusBarPadding(Activity activity, int statusBarId, boolean isVisible, @DrawableRes int statusBarRes) {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
        View statusBar = activity.findViewById(statusBarId);
        // A height of 0 means the lookup failed; the view is then left untouched, including its
        // visibility.
        if (statusBarHeight<=0||statusBar==null){
            return;
        }
        // Below KitKat the height stays as laid out, and setViewVisible hides the view whatever
        // isVisible says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = statusBar.getLayoutParams();
            params.height = statusBarHeight;
            statusBar.setLayoutParams(params);
        }
        StatusBarUtil.setViewVisible(statusBar,isVisible);
        // -1 is the marker for keeping the current background, as the parameter doc states.
        if (statusBarRes!=-1){
            StatusBarUtil.setBackgroundRes(statusBar,statusBarRes);
        }
    }

    /**
     * 修改状态栏背景 通过修改res来修改背景
     *
     * @param view         状态栏
     */
    public static void setBackgroundRes(View view, @DrawableRes int statusBarRes) {
        if (view == null) {
            return;
        }
        view.setBackgroundResource(statusBarRes);
    }


    /**
     * 是否显示状态栏
     *
     * @param view         状态栏
     * @param isVisible    状态栏是否可见
     */
    public static void setViewVisible(View view, boolean isVisible) {
        if (view == null) {
            return;
        }
        // Both conditions must hold to show the view; otherwise it becomes GONE and takes no
        // layout space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

}
