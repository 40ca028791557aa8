package com.wellaren.iyoursuv.app;

import android.app.Activity;

import com.wellaren.iyoursuv.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the live activities: the base activities add themselves in onCreate and remove
 * themselves in onDestroy, so the top of the stack is the most recently created one.
 */
public class AppManager {

    public static AppManager instance;

    public final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * The last activity added, or null when none is alive.
     */
    public Activity getCurrentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    public boolean isStackEmpty() {
        return activityStack.isEmpty();
    }

    public boolean isMainActivityRunning() {
        for (Activity activity : activityStack) {
            if (activity instanceof MainActivity && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every activity on the stack; each one removes itself in its onDestroy.
     */
    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
