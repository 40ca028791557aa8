/*
 * Keeps a process-wide stack of open activities so that one or all of them can be finished from
 * anywhere. getInstance creates both the singleton and the shared stack on first use, so the other
 * methods rely on it having run first. finishActivity takes an entry off the stack before it
 * finishes it.
 */
package cn.cyvovan.ycyhlive.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * @description 已打开的activity管理类（单例）
 *
 */

public class ActivityManager {

    /** 单例 */
    private static  ActivityManager instance;

    private static Stack<Activity> activities;  //声明一个静态存储所有activity的数组

    /** 私有构造 */
    private ActivityManager(){

    }

    /** 获取实例 */
    public static  ActivityManager getInstance(){
        if (instance == null) {
            instance = new ActivityManager();
        }
        if (activities == null) {
            activities = new Stack<>();
        }

        return  instance;
    }

    /** 往Stack中添加Activity*/
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** 销毁指定activity*/
    public void finishActivity(Activity activity) {
        if (activity != null && activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
        }
    }
    /** 销毁所有的Activity*/
    public void finishAllActivities() {
        // Walking from the top index down means each removal inside finishActivity only shifts
        // entries that were already visited.
        for (int i = activities.size() - 1; i >= 0 ; i--) {
            if (activities.get(i) != null) {
                finishActivity(activities.get(i));
            }
        }
        activities.clear();
    }

}
