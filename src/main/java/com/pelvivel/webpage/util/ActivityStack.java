/*
 * Keeps a static, process-wide list of activities so they can all be finished at once. Activities
 * enter through pushActivity and leave only through removeActivity; finishAll calls finish on each
 * but leaves them in the list.
 */
package com.pelvivel.webpage.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * activity管理栈
 */
public class ActivityStack {

    public static List<Activity> activities = new ArrayList<>();


    /**
     * 关闭所有的activity
     */
    public static void finishAll(){
        if (activities!=null){
            for (Activity activity : activities) {
                if (activity!=null){
                    activity.finish();
                }
            }
        }
    }


    /**
     * 保存activity
     */
    public static void pushActivity(Activity activity){
        // Duplicates are allowed, so pushing the same activity twice takes two removeActivity
        // calls to clear.
        activities.add(activity);
    }


    public static int activityCount(){
        if (activities!=null){
           return  activities.size();
        }
        return 0;
    }


    public static void removeActivity(Activity activity){
        if (!activities.isEmpty()){
            activities.remove(activity);
        }
    }


}
