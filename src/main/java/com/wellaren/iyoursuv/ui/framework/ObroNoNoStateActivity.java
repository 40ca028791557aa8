/*
 * Base activity that registers itself with AppManager, starts its screen according to
 * AppStatusManager's status and subscribes to EventBus for sign events. Status -1 only starts
 * MainActivity. Status 2 runs onSetupComplete, the optional transition, onStartupReady and the
 * grayscale filter; other statuses run neither. Ads come in two slots, each with a lazily made
 * AdManager. A primary ad shows at once. A secondary ad of redirect type 124 for a logged-in user
 * is held in pendingAd and shown only after a GetSignStatusSuccessEvent from "sign_ad" reports the
 * sign-in unfinished. An AdSignSuccessEvent closes the secondary ad and, in the activity found on
 * top, opens SignInSuccessDialog.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.app.AppManager;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.AdManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.StartPageActivity;
import com.wellaren.iyoursuv.ui.dialog.SignInSuccessDialog;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public abstract class ObroNoNoStateActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoBaseActivity<V, P> implements SignInSuccessDialog.Callback {

    /**
     * The last ad given to showSecondaryAd, possibly null; the sign-status event reads it to
     * decide whether to show or dismiss.
     */
    public AdBean pendingAd;
    public boolean pendingAdFlag;
    /**
     * Made on first show and null until then, which the release methods check.
     */
    public AdManager primaryAdManager;
    public AdManager secondaryAdManager;
    public SignInSuccessDialog signInDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        AppManager.getInstance().addActivity(this);
        switch (AppStatusManager.getInstance().getStatus()) {
            case -1:
                // Only starts MainActivity with key_home_action 9; no view setup, hooks or
                // grayscale run for this screen.
                startMainActivity();
                break;
            case 2:
                onSetupComplete();
                // The enter transition becomes enterAnim/holdAnim only when isFinishAnimEnabled
                // returns true.
                if (isFinishAnimEnabled()) {
                    overridePendingTransition(enterAnim, holdAnim);
                }
                onStartupReady();
                applyGrayscaleIfNeeded();
                break;
        }
        // StartPageActivity skips EventBus, so it gets no sign or ad events.
        if (this instanceof StartPageActivity) {
            return;
        }
        EventBusUtil.registerSafely(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        // Any ad dialogs still open are dismissed as the activity is destroyed.
        releasePrimaryAdManager();
        releaseSecondaryAdManager();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Screens override this, or onViewInit and setUpViewAndData, which the default calls in that
     * order.
     */
    protected void onStartupReady() {
        onViewInit();
        setUpViewAndData();
    }

    /**
     * Views hook of the News* screens (and the poster factory): sets the layout and binds the views.
     */
    public void onViewInit() {
    }

    protected void setUpViewAndData() {
    }

    public final void releasePrimaryAdManager() {
        if (primaryAdManager != null) {
            primaryAdManager.dismissDialog();
        }
    }

    public final void releaseSecondaryAdManager() {
        if (secondaryAdManager != null) {
            secondaryAdManager.dismissDialog();
        }
    }

    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("key_home_action", 9);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.GetSignStatusSuccessEvent event){
        if(event == null){
            return ;
        }
        // If the result is finished, a type 124 pendingAd is dismissed. If the result is missing
        // or unfinished and the source is "sign_ad", the pending ad is shown now. Any other source
        // does nothing.
        String from = event.getSourcePage();
        if (event.getResult() != null && event.getResult().isFinish()) {
            if (null != pendingAd && pendingAd.getRedirectType() == 124) {
                releaseSecondaryAdManager();
            }
        } else if ("sign_ad".equals(from)) {
            if (null != pendingAd && pendingAd.getRedirectType() == 124) {
                // The manager may not exist yet, because showSecondaryAd deferred this ad before
                // making one.
                if (null == secondaryAdManager) {
                    secondaryAdManager = new AdManager();
                }
                secondaryAdManager.showAd(this, pendingAd);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.AdSignSuccessEvent event) {
        if (event == null) {
            return;
        }
        // The secondary ad closes in every registered activity, but only the one found on top
        // shows the dialog below.
        releaseSecondaryAdManager();
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ComponentName componentName = null;
            if (null != manager) {
                // getRunningTasks(1) gives the front task, and its top activity's class name is
                // compared with this class, so activities of other classes skip the dialog. Any
                // exception, such as an empty list, is swallowed and no dialog shows.
                List<ActivityManager.RunningTaskInfo> taskInfo = manager.getRunningTasks(1);
                componentName = taskInfo.get(0).topActivity;
            }
            if (event.getSignResult() != null
                    && componentName != null
                    && componentName.getClassName().equals(this.getClass().getName())) {
                if (null != signInDialog) {
                    signInDialog = null;
                }
                // This activity is both the dialog's owner and its callback, so it receives
                // onEarnCoinClicked and onCloseClicked2.
                signInDialog = new SignInSuccessDialog(this, this, event.getSignResult());
                signInDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void loadAdsByLocation(String adKey, String adKey2, double longitude,
            double latitude) {
        // Ads here are picked by price for the given location. As in loadAdsWithFallback, adKey2
        // is tried only when adKey yields null, and a null fallback still reaches showSecondaryAd
        // or showPrimaryAd.
        AdBean secondaryAd = GlobalAdUtil.pickAdByPrice(GlobalAdUtil.appendSuffix3(adKey), longitude,
                latitude);
        if (null != secondaryAd) {
            showSecondaryAd(secondaryAd);
        } else {
            AdBean secondaryAdFallback =
                    GlobalAdUtil.pickAdByPrice(GlobalAdUtil.appendSuffix3(adKey2), longitude,
                            latitude);
            showSecondaryAd(secondaryAdFallback);
        }
        AdBean primaryAd = GlobalAdUtil.pickAdByPrice(GlobalAdUtil.appendSuffix2(adKey), longitude,
                latitude);
        if (null != primaryAd) {
            showPrimaryAd(primaryAd);
        } else {
            AdBean primaryAdFallback =
                    GlobalAdUtil.pickAdByPrice(GlobalAdUtil.appendSuffix2(adKey2), longitude,
                            latitude);
            showPrimaryAd(primaryAdFallback);
        }
    }

    public void loadAds(String adKey) {
        // The secondary slot is handled before the primary, and neither pick is checked for null.
        AdBean secondaryAd = GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix3(adKey));
        showSecondaryAd(secondaryAd);
        AdBean primaryAd = GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix2(adKey));
        showPrimaryAd(primaryAd);
    }

    /**
     * For each slot adKey is tried first and adKey2 only when adKey yields no ad.
     */
    public void loadAdsWithFallback(String adKey, String adKey2) {
        AdBean secondaryAd = GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix3(adKey));
        if (null != secondaryAd) {
            showSecondaryAd(secondaryAd);
        } else {
            showSecondaryAd(GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix3(adKey2)));
        }
        AdBean primaryAd = GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix2(adKey));
        if (null != primaryAd) {
            showPrimaryAd(primaryAd);
        } else {
            showPrimaryAd(GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix2(adKey2)));
        }
    }

    public final void showPrimaryAd(AdBean primaryAd) {
        if (null == primaryAdManager) {
            primaryAdManager = new AdManager();
        }
        // Shown at once whatever the redirect type, with no sign check.
        primaryAdManager.showAd(this, primaryAd);
    }

    public final void showSecondaryAd(AdBean secondaryAd) {
        // Kept even when null, so a later sign-status event acts on the latest ad and not an older
        // one.
        pendingAd = secondaryAd;
        // For a logged-in user a type 124 ad waits: a GetSignStatusEvent is posted, and the
        // GetSignStatusSuccessEvent handler shows or dismisses it. Every other case is shown
        // immediately.
        if (ObroNoContext.getInstance().isLoggedIn()
                && null != secondaryAd
                && secondaryAd.getRedirectType() == 124) {
            EventBus.getDefault().post(new ObroNoEvent.GetSignStatusEvent());
        } else {
            if (null == secondaryAdManager) {
                secondaryAdManager = new AdManager();
            }
            secondaryAdManager.showAd(this, secondaryAd);
        }
    }

    public void applyGrayscaleIfNeeded() {
        try {
            // Only MainActivity, or StartPageActivity once first_in_protocol_state_1 is 1 in the
            // common preference, can turn gray, and only while ObroNoContext's gray flag is on.
            boolean needGrayscale = this instanceof MainActivity
                    || (this instanceof StartPageActivity && getCommonPreference().getInt(
                    "first_in_protocol_state_1", 0) == 1);
            if (!needGrayscale) {
                return;
            }
            if (!ObroNoContext.getInstance().isGrayEnabled()) {
                return;
            }
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 removes all colour. The filter becomes the paint of the decor view's
            // hardware layer, so the whole window draws in gray.
            cm.setSaturation(0);
            ColorFilter filter = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(filter);
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty SignInSuccessDialog callbacks; subclasses override them to react to the dialog.
     */
    @Override
    public void onEarnCoinClicked() {
    }

    @Override
    public void onCloseClicked2() {
    }
}
