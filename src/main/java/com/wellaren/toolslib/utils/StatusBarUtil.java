package com.wellaren.toolslib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar of an activity: its colour and whether its icons are dark. Built with with or from,
 * the colour is set first and shown by apply (or init); later set calls act at once.
 */
public class StatusBarUtil {

    private final Activity activity;
    /**
     * 0 until a colour is set, and 0 is fully transparent. apply without setBackgroundColor makes
     * the bar transparent.
     */
    private int color;

    private StatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtil with(Activity activity) {
        return new StatusBarUtil(activity);
    }

    public static StatusBarUtil from(Activity activity) {
        return new StatusBarUtil(activity);
    }

    /**
     * The status bar height from the system dimen "status_bar_height", or 0 when the system has
     * none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so 0 is returned and not an
        // exception.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Only stores the colour; nothing on screen changes until apply.
     */
    public StatusBarUtil setBackgroundColor(int color) {
        this.color = color;
        return this;
    }

    public StatusBarUtil setColor(int color) {
        return setBackgroundColor(color);
    }

    /**
     * Lets the window draw the status bar background and gives it the colour.
     */
    public void apply() {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both come before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public void init() {
        apply();
    }

    public void setStatusBarColor(int color) {
        this.color = color;
        // This sets the colour alone and relies on the window flags that apply sets.
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * With lightMode the bar is light, so its icons and text are drawn dark.
     */
    public void setLightMode(boolean lightMode) {
        View decorView = activity.getWindow().getDecorView();
        // Starting from the current flags keeps the other system UI flags; only the light status
        // bar bit changes.
        int flags = decorView.getSystemUiVisibility();
        if (lightMode) {
            // This flag takes effect from Android 6 (M) and only while the window draws the system
            // bar backgrounds.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * With darkMode the status bar icons and text are drawn dark.
     */
    public void setDarkMode(boolean darkMode) {
        setLightMode(darkMode);
    }
}
