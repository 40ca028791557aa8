/*
 * MVP activity base that sets up shared page furniture when a subclass calls setContentView: a
 * white status bar, a swipe-back helper fed from touch events, and ButterKnife binding. Toast,
 * loading dialog, preferences, Glide requests, share manager and screen height are created on
 * first use and cached; onDestroy releases the dialog, bindings and toast. Umeng analytics hears
 * of each resume and pause except on StartPageActivity, and finish applies the exit animation. A
 * stateView, when a subclass sets one, shows loading, content, empty, error and banned states, and
 * handleResultException maps CommonResultException codes onto them.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.umeng.analytics.MobclickAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.dagger.ActivityModule;
import com.wellaren.iyoursuv.dagger.ApplicationComponent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.PageStatsBean;
import com.wellaren.iyoursuv.model.bean.StatisticActionsBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.throwable.CommonResultException;
import com.wellaren.iyoursuv.ui.activity.StartPageActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.library.swipeback.SwipeBackHelper;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.toolslib.utils.StatusBarUtil;

public abstract class ObroNoBaseActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoMvpActivity<V, P> {


    /**
     * Created in setContentView and null before that; every method that uses it checks for null.
     */
    public SwipeBackHelper swipeBackHelper;
    public CommonToast toast;
    public StateView stateView;
    /**
     * Set only when isStatusBarEnabled is true at setContentView time; the status bar setters do
     * nothing otherwise.
     */
    public StatusBarUtil statusBarUtil;
    /**
     * Replaced on each setContentView call, and onDestroy releases only the last binding.
     */
    public Unbinder unbinder;


    public LoadingProDialog loadingDialog;

    public PreferencesManager userPreferences;
    public PreferencesManager commonPreferences;

    /**
     * Cached by getGlideRequests; it is private so callers go through the lazy getter.
     */
    private GlideRequests glideRequests;

    public WXShareManager wxShareManager;

    public PageStatsBean mPageStatsBean;


    /**
     * 0 means not measured yet; getScreenHeight fills it on the first call.
     */
    public int screenHeight;

    /**
     * finish uses holdAnim and exitAnim, and setActivityAnim replaces all three.
     */
    public int enterAnim = R.anim.activity_left_in_anim;
    public int holdAnim = R.anim.activity_hold_anim;
    public int exitAnim = R.anim.activity_right_out_anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onPreCreate runs before the superclass onCreate, so a subclass hook runs ahead of
        // everything the superclass does there.
        onPreCreate();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog and the toast are released and nulled; the unbinder is unbound but
        // kept.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.release();
            loadingDialog = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (toast != null) {
            toast.release();
            toast = null;
        }
    }

    public boolean isFinishAnimEnabled() {
        return true;
    }

    public void setActivityAnim(int enterAnim, int holdAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.holdAnim = holdAnim;
        this.exitAnim = exitAnim;
    }

    /**
     * 禁用回退业管滑动
     */
    public void disableSwipeBack() {
        // Unlike setSwipeBackEnabled(false), this also detaches the helper from the activity.
        if (swipeBackHelper != null) {
            swipeBackHelper.setEnabled(false);
            swipeBackHelper.detach(this);
        }
    }

    public void setSwipeBackEnabled(boolean enabled) {
        if (swipeBackHelper != null) {
            swipeBackHelper.setEnabled(enabled);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start page is left out of Umeng tracking, and onPause skips it the same way, so the
        // resume and pause calls stay paired.
        if (this instanceof StartPageActivity) {
            return;
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void finish() {
        // The transition is overridden right after super.finish, so it replaces the default
        // closing animation. Subclasses turn it off through isFinishAnimEnabled.
        super.finish();
        if (isFinishAnimEnabled()) {
            overridePendingTransition(holdAnim, exitAnim);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this instanceof StartPageActivity) {
            return;
        }
        MobclickAgent.onPause(this);
    }

    @NonNull
    public CommonToast getToast() {
        // Creates the toast on the first call, so the result is not null.
        initToast();
        return toast;
    }

    public void onSetupComplete() {

    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public void onPreCreate() {
    }

    public void setStatusBarLightMode() {
        if (statusBarUtil != null) {
            statusBarUtil.setLightMode(true);
        }
    }

    @Override
    public void setContentView(@LayoutRes int viewRes) {
        // The setup below runs here rather than in onCreate because binding needs the inflated
        // content. A subclass that never calls this method gets no status bar tinting, swipe-back
        // helper or view binding.
        super.setContentView(viewRes);
        if (isStatusBarEnabled()) {
            statusBarUtil = StatusBarUtil.with(this);
            statusBarUtil.setBackgroundColor(Color.WHITE);
            statusBarUtil.apply();
        }

        // Always asks for light mode, and does nothing when status bar handling was disabled.
        setStatusBarLightMode();
        // Each call makes a new helper, enabled according to isSwipeBackEnabled at that moment.
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.setEnabled(isSwipeBackEnabled());
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees the event first, but its result is ignored and the normal handling
        // always runs.
        if (swipeBackHelper != null) {
            swipeBackHelper.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (swipeBackHelper != null) {
            swipeBackHelper.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public ActivityModule getActivityModule() {
        // Each call builds a new module; it is not cached.
        return new ActivityModule(this);
    }

    public ApplicationComponent getApplicationComponent() {
        // The cast assumes the application object is an ObroNoApplication and throws a
        // ClassCastException otherwise.
        return ((ObroNoApplication)getApplication()).getAppComponent();
    }

    public void onNetworkError() {
        showToastRes(R.string.network_error);
    }

    public void showNetworkErrorToast() {
        showToastRes(R.string.network_error);
    }
    public void showToastRes(@StringRes int resId) {
        initToast();
        toast.showShortRes(resId);
    }

    public void showToast(CharSequence toastString) {
        // Text that LocalTextUtil reports as empty is skipped without creating a toast.
        if (LocalTextUtil.isNotEmpty(toastString)) {
            initToast();
            toast.show(toastString);
        }
    }
    public void showLongToast(CharSequence toastString) {
        if (LocalTextUtil.isNotEmpty(toastString)) {
            initToast();
            toast.showLong(toastString);
        }
    }
    public void showLongToastRes(int resId) {
        initToast();
        toast.showLongRes(resId);
    }

    public void showLoadingDialogMessage(int resId) {
        // The dialog is created once and reused for every show until onDestroy releases it.
        initLoadingDialog();
        loadingDialog.showWithTip(resId);
    }
    public void showLoadingDialog() {
        initLoadingDialog();
        loadingDialog.show();
    }
    public void hideLoadingDialog() {
        // Does nothing when no dialog has been created yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Both preference getters read the PreferencesImpl singleton on the first call and cache the
     * result for this activity.
     */
    public PreferencesManager getCommonPreference() {
        if (commonPreferences == null) {
            commonPreferences = PreferencesImpl.getInstance().getAllUserCommonPreference();
        }
        return commonPreferences;
    }

    public PreferencesManager getUserPreference2() {
        if (userPreferences == null) {
            userPreferences = PreferencesImpl.getInstance().getUserPreference();
        }
        return userPreferences;
    }

    public int getScreenHeight() {
        // Measured once, then returned from the field. A measured height of 0 would be queried
        // again on each call.
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        return screenHeight;
    }

    public GlideRequests getGlideRequests() {
        if (glideRequests == null) {
            glideRequests = GlideUtil.getRequestsFromActivity(this);
        }
        return glideRequests;
    }

    public WXShareManager getWXShareManager() {
        if (wxShareManager == null) {
            wxShareManager = new WXShareManager(this);
        }
        return wxShareManager;
    }

    public final void initToast() {
        if (toast == null) {
            toast = new CommonToast(this);
        }
    }
    public void initLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingProDialog(this);
        }
    }


    /**
     * Passes the flag straight to setLightMode; nothing happens before setContentView has created
     * the status bar helper.
     */
    public void setStatusBarDark(boolean dark) {
        if (statusBarUtil != null) {
            statusBarUtil.setLightMode(dark);
        }
    }

    public void setStatusBarColor(int color) {
        if (statusBarUtil != null) {
            statusBarUtil.setStatusBarColor(color);
        }
    }

    /**
     * GONE lets the content reach the top of the window under a transparent status bar (full
     * screen pages, landscape video); VISIBLE puts it back below the coloured status bar.
     */
    public void setStatusBarViewVisibility(int visibility) {
        View decorView = getWindow().getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (visibility == View.VISIBLE) {
            // Clears only these two flags and leaves any other system UI flags as they were. The
            // helper's colours are reapplied only when the helper exists.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~layoutFlags);
            if (statusBarUtil != null) {
                statusBarUtil.apply();
            }
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | layoutFlags);
            // The transparent colour is set on the window directly, not through the helper.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Reports one user action; the statistics subscriber collects it into the list it uploads.
     */
    public void addStatisticActionsBeanList(StatisticActionsBean actionsBean) {
        IYourStatisticUtil.postIYourStatistic(actionsBean);
    }

    /** Called before a request: the state view shows its loading state over the page. */
    public void showStateContent() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    /** Called once the data has come: the state view goes and the content shows. */
    public void showStateLoading() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    public void showStateEmpty() {
        if (stateView != null) {
            stateView.showEmpty();
        }
    }

    public void showStateError() {
        if (stateView != null) {
            stateView.showError();
        }
    }

    /**
     * 内容已下架
     */
    public void showContentRemoved() {
        // Uses the error state with a fixed title and image; nothing happens without a stateView.
        showStateErrorText("来晚了，内容已被下架", "");
        showStateImage(R.mipmap.pic_default_daily);
    }

    /**
     * Returns false when there is no stateView or the error is not a CommonResultException, so the
     * caller can fall back to its own handling. Otherwise the state view takes over the page and
     * the result is true.
     */
    public boolean handleResultException(Throwable throwable) {
        if (stateView == null) {
            return false;
        } else if (!(throwable instanceof CommonResultException)) {
            return false;
        }
        // Example: 404 or 103 shows banned, 102 shows deleted, -2 shows the network error, and 200
        // reaches the generic error.
        int code = ValueUnpackUtil.toInt(((CommonResultException)throwable).getCode());
        if (code >= 400 || code == 103) {
            stateView.showBanned();
            return true;
        } else if (code == 102){
            stateView.showDeleted();
            return true;
        } else if (code == -2){
            showStateNetworkError();
            return true;
        }
        // Any other code falls through to the generic error and is still reported as handled.
        showStateError();
        return true;
    }

    public void showStateNetworkError() {
        if (stateView != null) {
            stateView.showNetworkError();
        }
    }

    public void showStateErrorText(String title, String subtitle) {
        // With no stateView, neither the error state nor the title is applied.
        if (stateView != null) {
            stateView.showError();
            stateView.setTitleText(title);
        }
    }

    public void showStateImage(@DrawableRes int drawableId) {
        if (stateView != null) {
            stateView.setImageRes(drawableId);
        }
    }

    public void showStateErrorRes(@StringRes int titleId, @StringRes int contentId) {
        if (stateView != null) {
            stateView.showError();
            stateView.setTitleRes(titleId);
        }
    }

    /**
     * Shows the empty state, not the error state, with message as its title and content as its
     * body text.
     */
    public void showStateMessage(@StringRes int message, @StringRes int title, @StringRes int content) {
        if (stateView != null) {
            stateView.showEmpty();
            stateView.setTitleRes(message);
            stateView.setContentRes(content);
        }
    }
}
