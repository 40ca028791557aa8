/*
 * Base for the app's Mosby MVP fragments. It inflates the layout from the getLayoutRes hooks and
 * binds it with ButterKnife. In onViewCreated it runs injection, then initViews, then the parent's
 * onViewCreated, then EventBus registration, which onDestroy undoes. Page states go through a
 * StateView that subclasses assign, including the CommonResultException code mapping in
 * handleResultException. Two ad slots each keep their chosen AdBean in a field and have their own
 * AdManager: loadAds only picks and stores ads, while openTurnAd and the sign event show or
 * dismiss them. Toast, loading dialog, share manager, preferences and screen width are made on
 * first use, and a Mosby view state is created or reapplied in onActivityCreated.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.dagger.ApplicationComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.AdManager;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PageStatsBean;
import com.wellaren.iyoursuv.model.bean.StatisticActionsBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.throwable.CommonResultException;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.CommonToast;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ObroNoFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpFragment<V, P> {

    /**
     * This class never assigns stateView; until a subclass does, every state method below does
     * nothing.
     */
    public StateView stateView;
    public Unbinder unbinder;
    public FragmentActivity activity;
    private GlideRequests glideRequests;
    public LoadingProDialog loadingDialog;
    public CommonToast commonToast;
    /**
     * Cached width in pixels; 0 means it has not been measured yet.
     */
    public int screenWidth;
    public WXShareManager wxShareManager;
    public PreferencesManager userPreference;
    public PreferencesManager commonPreference;//需要跨用户的SharedPreference

    /**
     * Both managers exist from construction, so dismiss and show calls reach them without a lazy
     * step.
     */
    public AdManager primaryAdManager = new AdManager();
    public AdManager secondaryAdManager = new AdManager();

    /**
     * Ads picked by loadAds or loadAdsWithFallback; either may be null when no ad matches its key.
     */
    public AdBean primaryAd;
    public AdBean secondaryAd;

    public PageStatsBean mPageStatsBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a FragmentActivity host is stored; otherwise the field keeps its value, which is
        // null on first attach.
        if(context instanceof FragmentActivity){
            activity = (FragmentActivity) context;
        }
        // Kotlin subclasses read the field itself, not getCommonPreference()
        getCommonPreference();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        int layoutResId = getLayoutRes();
        // A subclass that leaves all three layout hooks at 0 must override onCreateView itself, or
        // this throws.
        if (layoutResId == 0) {
            throw new IllegalArgumentException("getLayoutRes() returned 0, which is not allowed. "
                    + "If you don't want to use getLayoutRes() but implement your own view for this fragment manually, "
                    + "then you have to override onCreateView();");
        }
        View rootView = inflater.inflate(layoutResId, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void initViews() {
    }

    /**
     * Builds the screen's component and injects this fragment. Screens override this or one of
     * its two other names, initComponent and initInjector, which the default calls.
     */
    protected void injectDependencies() {
        // initComponent runs before initInjector, so an injector can use a component built in the
        // first step.
        initComponent();
        initInjector();
    }

    public void initComponent() {
    }

    public void initInjector() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection comes first: createPresenter reads the component it builds.
        injectDependencies();
        // Views are set up after injection, so initViews can use injected fields, and before the
        // parent's onViewCreated.
        initViews();
        super.onViewCreated(view, savedInstanceState);
        // Subscriptions start only once the views are set up, so delivered events find bound
        // views; onDestroy unregisters.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toast lives with the view. ensureToast makes a new one if the view is created again.
        if(commonToast != null){
            commonToast.release();
            commonToast = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is released only if it was created, then nulled.
        if(loadingDialog != null){
            loadingDialog.release();
            loadingDialog = null;
        }
        if(unbinder != null){
            unbinder.unbind();
        }
        EventBusUtil.unregisterSafely(this);
    }

    public boolean onBackPressed(){
        return false;
    }

    /**
     * Screens name this hook getLayoutRes, getLayoutId or getLayoutRes3; each default asks the next.
     */
    protected @LayoutRes
    int getLayoutRes() {
        return getLayoutId();
    }

    public @LayoutRes
    int getLayoutId() {
        return getLayoutRes3();
    }

    public @LayoutRes
    int getLayoutRes3() {
        // End of the layout chain; if none of the three hooks is overridden, onCreateView throws.
        return 0;
    }

    public ApplicationComponent getAppComponent(){
        // Casts the host's application to ObroNoApplication, so this needs an attached activity.
        return ((ObroNoApplication)getActivity().getApplication()).getAppComponent();
    }

    public Navigator getNavigator() {
        if (getActivity() instanceof ObroNoMvpActivity) {
            return ((ObroNoMvpActivity) getActivity()).getNavigator();
        }
        // Null when the host is not one of the app's MVP activities.
        return null;
    }

    /**
     * Reports one user action; the statistics subscriber collects it into the list it uploads.
     */
    public void addStatisticActionsBeanList(StatisticActionsBean actionsBean) {
        IYourStatisticUtil.postIYourStatistic(actionsBean);
    }

    public <C> C getComponent(Class<C> componentType) {
        // Both casts are checked only at run time. A host that does not implement HasComponent, or
        // a component of another type, throws ClassCastException.
        return componentType.cast(((HasComponent) getActivity()).getComponent2());
    }

    public void setStateImageRes(@DrawableRes int drawableRes){
        // Every state-view setter passes straight through and is dropped when there is no state
        // view.
        if(stateView != null){
            stateView.setImageRes(drawableRes);
        }
    }

    public void setStateBackgroundColor(@ColorInt int backgroundColor){
        if(stateView != null){
            stateView.setBgColor(backgroundColor);
        }
    }

    public void setStateBackgroundRes(@DrawableRes int backgroundRes){
        if(stateView != null){
            stateView.setBgRes(backgroundRes);
        }
    }

    public void setStateImageScale(int position, float scaleSize) {
        if (stateView != null) {
            stateView.setImageScale(position, scaleSize);
        }
    }

    public GlideRequests getGlideRequests(){
        // Made once per fragment and reused afterwards.
        if(glideRequests == null){
            glideRequests = GlideUtil.getRequestsFromFragment(this);
        }
        return glideRequests;
    }

    public void showContentState(){
        if(stateView != null){
            // Switches the state view to its empty state. handleResultException also ends here for
            // codes it does not map.
            stateView.showEmpty();
        }
    }

    public void showLoadingDialog(){
        // The dialog is built from the activity field the first time it is needed.
        ensureLoadingDialog();
        loadingDialog.show();
    }

    /** Called once the data has come: the state view goes and the content shows. */
    public void showStateLoading(){
        if(stateView != null){
            stateView.showContent();
        }
    }

    public void hideLoadingDialog(){
        // Does nothing if no loading dialog was ever created.
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    public void showEmptyState(){
        if(stateView != null){
            // Shows the state view's empty state with its hint line.
            stateView.showEmptyWithHint();
        }
    }

    public void showErrorState(){
        if(stateView != null){
            stateView.showError();
        }
    }

    /** Called before a request: the state view shows its loading state over the page. */
    public void showStateContent(){
        if(stateView != null){
            stateView.showLoading();
        }
    }

    public void showToast(CharSequence text){
        // Text that LocalTextUtil.isNotEmpty rejects shows nothing and creates no toast.
        if(LocalTextUtil.isNotEmpty(text)){
            ensureToast();
            commonToast.show(text);
        }
    }

    public void showStateText(String type, String desc) {
        if(stateView != null){
            stateView.showEmpty();
            // Shows the plain empty state and puts type in its title.
            stateView.setTitle(type);
        }
    }

    public void showStateText(String type, String desc, String hint){
        if(stateView != null){
            // Hinted empty state: type becomes the title and hint the hint line.
            stateView.showEmptyWithHint();
            stateView.setTitle(type);
            stateView.setHint(hint);
        }
    }

    public void showToastRes(int textRes){
        ensureToast();
        commonToast.showShortRes(textRes);
    }

    public void showLongToastRes(int textRes){
        ensureToast();
        commonToast.showLongRes(textRes);
    }

    public void showLongToast(CharSequence text){
        if(LocalTextUtil.isNotEmpty(text)){
            ensureToast();
            commonToast.showLong(text);
        }
    }

    public void showStateResourceTitles(@StringRes int textResType, @StringRes int textResDesc, @StringRes int textResHint){
        if(stateView != null){
            // The hinted empty state takes textResType as its title and textResHint as its hint.
            stateView.showEmptyWithHint();
            stateView.setTitleRes(textResType);
            stateView.setHintRes(textResHint);
        }
    }

    public void showStateMessage(@StringRes int contentRes, @StringRes int buttonRes) {
        if(stateView != null){
            stateView.showEmpty();
            // contentRes becomes the title of the plain empty state.
            stateView.setTitleRes(contentRes);
        }
    }

    public final void ensureToast(){
        if(commonToast == null){
            // Built from the activity field, not getActivity(), so it uses whatever onAttach
            // stored.
            commonToast = new CommonToast(activity);
        }
    }

    public void showNetworkErrorToast(){
        showToastRes(R.string.network_error);
    }

    public void ensureLoadingDialog(){
        if(loadingDialog == null){
            // Also built from the activity field, once, and reused by showLoadingDialog.
            loadingDialog = new LoadingProDialog(activity);
        }
    }

    /**
     * 常规处理接口返回的错误
     *
     */
    public boolean handleResultException(Throwable throwable) {
        // Returns true when the error is shown on the state view. It returns false when there is
        // no state view or the throwable is not a CommonResultException, and the caller must then
        // handle it another way.
        if (null == stateView) {
            return false;
        }
        if (throwable instanceof CommonResultException) {
            CommonResultException ex = ((CommonResultException) throwable);
            // The code is unpacked to an int. For example, 500 or 103 gives a server error, 102 no
            // permission and -2 unavailable; any other code, such as 0 or 200, falls through to
            // the empty state.
            int code = ValueUnpackUtil.unpackInt(ex.getCode());
            if (code >= 400 || code == 103) {
                stateView.showServerError();
                return true;
            }
            if(code == 102){
                stateView.showNoPermission();
                return true;
            }
            if (code == -2) {
                stateView.showUnavailable();
                return true;
            }
            // Every other code is still reported as handled.
            showContentState();
            return true;
        }
        return false;
    }

    public void loadAds(String adKey) {
        // The secondary slot's key gets appendSuffix3 and the primary's appendSuffix2. The picks
        // are only stored, not shown, and may be null.
        setSecondaryAd(GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix3(adKey)));
        setPrimaryAd(GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix2(adKey)));
    }

    public void loadAdsWithFallback(String adKey, String adKey2) {
        // For each slot adKey is tried first. adKey2 is asked only when adKey yields null, and a
        // null from it is stored too.
        AdBean secondaryAd = GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix3(adKey));
        if (null != secondaryAd) {
            setSecondaryAd(secondaryAd);
        } else {
            setSecondaryAd(GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix3(adKey2)));
        }
        AdBean primaryAd = GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix2(adKey));
        if (null != primaryAd) {
            setPrimaryAd(primaryAd);
        } else {
            setPrimaryAd(GlobalAdUtil.pickRandomPageAd(GlobalAdUtil.appendSuffix2(adKey2)));
        }
    }

    public void releaseAdManagers() {
        // Dismisses any dialog either manager holds; the chosen ads stay in their fields.
        if (null != primaryAdManager) {
            primaryAdManager.dismissDialog();
        }

        if (null != secondaryAdManager) {
            secondaryAdManager.dismissDialog();
        }
    }

    public void releaseSecondaryAdManager() {
        // Only a secondary ad of redirect type 124 has its manager dismissed; other types are left
        // open.
        if (null != secondaryAd
                && secondaryAd.getRedirectType() == 124) {
            if (null != secondaryAdManager) {
                secondaryAdManager.dismissDialog();
            }
        }
    }

    public PreferencesManager getCommonPreference() {
        if (commonPreference == null) {
            // Preferences shared across users, fetched once; onAttach calls this so the field is
            // filled early.
            commonPreference = PreferencesImpl.getInstance().getAllUserCommonPreference();
        }
        return commonPreference;
    }

    public AdManager getPrimaryAdManager() {
        return primaryAdManager;
    }

    public AdManager getSecondaryAdManager() {
        return secondaryAdManager;
    }

    public int getScreenWidth() {
        // 0 doubles as "not measured". Before attach, the application context gives the width, and
        // the first value found is kept.
        if (screenWidth == 0) {
            if (activity == null) {
                screenWidth = ScreenUtil.getScreenWidth(ObroNoApplication.getAppContext());
            } else {
                screenWidth = ScreenUtil.getScreenWidth(activity);
            }
        }
        return screenWidth;
    }

    public void restoreAds() {
        // Passes the kept ads back through the public setters, so subclass overrides of
        // setPrimaryAd and setSecondaryAd run again with the same values.
        setPrimaryAd(primaryAd);
        setSecondaryAd(secondaryAd);
    }

    /**
     * The one point where loadAds, loadAdsWithFallback and restoreAds hand over the primary ad.
     */
    public void setPrimaryAd(AdBean primaryAd) {
        this.primaryAd = primaryAd;
    }

    public void setSecondaryAd(AdBean secondaryAd) {
        this.secondaryAd = secondaryAd;
    }

    public void openTurnAd() {
        if (secondaryAd == null) {
            // 容错
            return;
        }

        // Only redirect type 124 opens through the secondary manager, with the activity field as
        // host; other types do nothing here.
        if (secondaryAd.getRedirectType() == 124) {
            getSecondaryAdManager().showAd(activity, secondaryAd);
        }
    }

    public void showStateContentRemovedNotification() {
        // Shows the plain empty state with this title, then sets the daily default image.
        showStateText("来晚了，内容已被下架", "");
        setStateImageRes(R.mipmap.pic_default_daily);
    }

    public CommonToast getCommonToast() {
        ensureToast();
        return commonToast;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.AdSignSuccessEvent event) {
        if (event == null) {
            return;
        }
        // Delivered on the main thread while registered, from onViewCreated to onDestroy. It
        // closes a type 124 secondary ad.
        releaseSecondaryAdManager();
    }

    public @NonNull
    WXShareManager getWxShareManager() {
        if (wxShareManager == null) {
            // Made once from the activity field and reused afterwards.
            wxShareManager = new WXShareManager(activity);
        }
        return wxShareManager;
    }

    public PreferencesManager getUserPreference() {
        // Fetched from PreferencesImpl once and cached.
        if(userPreference == null){
            userPreference = PreferencesImpl.getInstance().getUserPreference();
        }
        return userPreference;
    }

    public void setStateViewBtnTextSize(int unit, float size) {
        // Button styling passes straight to the state view and is dropped when there is none.
        if (stateView != null) {
            stateView.setButtonTextSize(unit, size);
        }
    }

    public void setStateViewBtnTextColor(@ColorInt int color) {
        if (stateView != null) {
            stateView.setButtonTextColor(color);
        }
    }

    public void setStateViewBtnBg(@DrawableRes int resId) {
        if (stateView != null) {
            stateView.setButtonBackground(resId);
        }
    }

    /**
     * The view state of a fragment that keeps one, as ObroNoActivity keeps it for activities: a
     * retained fragment applies the state it kept to its new view, any other creates one with
     * createViewState and then runs onNewViewStateInstance. Fragments that keep no state leave
     * createViewState returning null, and nothing runs.
     */
    public com.hannesdorfmann.mosby.mvp.viewstate.ViewState<V> viewState;

    public com.hannesdorfmann.mosby.mvp.viewstate.ViewState<V> createViewState() {
        return null;
    }

    /**
     * Called when no earlier view state could be restored, so the fragment starts from its first
     * state.
     */
    public void onNewViewStateInstance() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A retained instance keeps its fields when the activity is recreated, so a non-null
        // viewState here is replayed onto the view. The true argument tells apply that the
        // instance was retained.
        if (viewState != null && getRetainInstance()) {
            viewState.apply(getMvpView(), true);
            return;
        }
        // Otherwise a fresh state replaces any kept one, even when the field was non-null but the
        // fragment is not retained.
        viewState = createViewState();
        if (viewState != null) {
            onNewViewStateInstance();
        }
    }
}
