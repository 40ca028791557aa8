/*
 * Ten seconds after startIfUnbound, adds a floating view directly to the window manager for users
 * who are logged out or have not bound a phone; tapping it removes it and opens phone binding or
 * login. startIfUnbound decides whether to prompt, startCountdown schedules, show builds the
 * layout parameters and attachView adds or moves the view. The attached flag and the windowManager
 * and countDownTimer fields are the shared state that dismiss resets, so dismiss can be called at
 * any time, even before anything was shown.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;

public class GuideBandPhoneDialog {
    private Activity activity;
    private WindowManager windowManager;
    private View dialogView;
    private boolean attached;
    private CountDownTimer countDownTimer;

    public static GuideBandPhoneDialog newInstance(Activity activity) {
        return new GuideBandPhoneDialog(activity);
    }

    public GuideBandPhoneDialog(Activity activity) {
        this.activity = activity;
    }

    public void startIfUnbound() {
        // Logged-out users keep hasBound false and are prompted; logged-in users are prompted only
        // when the preference is stored as false, since a missing key counts as bound.
        boolean hasBound = false;
        if (ObroNoContext.getInstance().isLoggedIn()) {
            hasBound = PreferencesImpl.getInstance()
                    .getUserPreference().getBoolean("user_has_bound_phone", true);
        }

        if (hasBound) {
            return;
        }
        startCountdown();
    }

    private void startCountdown() {
        if (countDownTimer == null) {
            // Ten seconds with one-second ticks that do nothing; only onFinish acts.
            countDownTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                    // Any exception from showing is printed so it does not escape the timer
                    // callback.
                    try {
                        show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Cancelling before start makes a repeated call restart the full ten seconds on the same
        // timer.
        countDownTimer.cancel();
        countDownTimer.start();
    }


    private void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The view's top-left corner is placed at the full screen width and at half the screen
        // height.
        int x = ScreenUtil.getScreenWidth(activity);
        int y = ScreenUtil.getScreenHeight(activity) / 2;

        // FLAG_NOT_FOCUSABLE leaves key input and focus with the activity underneath.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = x;
        layoutParams.y = y;
        attachView(layoutParams);
    }

    public void dismiss() {
        // Setting the timer to null means the next startCountdown builds a fresh one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (windowManager != null) {
            // removeViewImmediate is only reached when the view was attached, so it never removes
            // a view that was not added, even when adding it failed after ensureViews ran.
            if (attached) {
                windowManager.removeViewImmediate(dialogView);
            }
            // dialogView is kept, so a later show reuses the inflated layout.
            windowManager = null;
            attached = false;
        }
    }

    private void ensureViews(Context context) {
        if (dialogView == null) {
            dialogView = View.inflate(context, R.layout.guide_band_phone_dialog, null);
        }

        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    private void attachView(WindowManager.LayoutParams layoutParams) {
        ensureViews(activity);
        // The first show adds the view; when it is already attached only its layout is updated, so
        // repeated shows never add it twice.
        if (windowManager != null && !attached) {
            windowManager.addView(dialogView, layoutParams);
            attached = true;
        } else if (windowManager != null) {
            windowManager.updateViewLayout(dialogView, layoutParams);
        }

        // The listener is replaced on each attach; dismissing first removes the view before
        // navigation, and login status is checked again at tap time.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (ObroNoContext.getInstance().isLoggedIn()) {
                    NavigatorUtil.openBindPhone(activity);
                } else {
                    NavigatorUtil.openHaveAccountLoginDefault(activity);
                }
            }
        });
    }
}
