/*
 * Drives a ranking screen: it loads a page of ranking data from NetService into the view, and
 * keeps a JSON list of FavorBean follow actions in a preferences store so they can be sent to the
 * server later. init must run first, because it picks the storage keys from the ranking type and
 * loads the stored list and the last refresh time. favor adds one clicked bean to the stored list.
 * refreshData rereads that list, sends beans not yet marked updated through updateFavor and
 * addFavor, and then either has the view reload or only finishes, depending on a two-minute
 * window. A successful addFavor marks stored beans of the sent op type as updated, and the network
 * callbacks check isViewAttached before touching the view.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.FavorBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.AskerOrRpderTopNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.QATopView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QATopPresenter extends MvpBasePresenter<QATopView> {

    /**
     * Assigned by the members injector after the constructor returns, so it is still null inside
     * the constructor.
     */
    @Inject NetService mNetService;
    /**
     * Taken from the PreferencesImpl singleton; every read and write here goes through its
     * getTopPreference store.
     */
    IPreferences mPreference;

    private Context mContext;
    /**
     * 1:热点  2：墨粉
     */
    private int mTopType;
    /**
     * Key of the stored FavorBean JSON list; it stays null until init sets it, so the storage
     * methods need init to have run.
     */
    String mSharePreferenceTopKey;
    /**
     * init gives this key the same value for both ranking types, so the two lists share one
     * last-refresh time.
     */
    private String mSharePreferenceTopRefreshKey;
    /**
     * 是否点击关注
     */
    private boolean mIsClickFavor;
    /**
     * 是否需要更新过期的关注/取消关注操作
     */
    private boolean mIsNeedUpdate;
    /**
     * Milliseconds since the epoch, read by getXmlTime and set by writeXmlTime; if nothing is
     * stored it stays 0, so the two-minute test in refreshData never holds off a reload.
     */
    private long mTime;
    /**
     * While true, refreshData always takes the reload branch; that branch then clears it.
     */
    private boolean mIsFirstLoadData = true;

    //单纯的本地存储
    private List<FavorBean> mFavorBeanList = new ArrayList<>();
    //点击要写入本地的数据
    private List<FavorBean> mFavorBeans = new ArrayList<>();

    public QATopPresenter(Context context){
        this.mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    //1获取关注数据
    private void getXmlFavorBeans(){
        String favorData = mPreference.getTopPreference().getString(mSharePreferenceTopKey,"");
        // A stored list is parsed only when LocalTextUtil.isNotEmpty accepts the string; otherwise the
        // previous in-memory list is kept.
        if (LocalTextUtil.isNotEmpty(favorData)){
            mFavorBeanList = JsonUtil.jsonToObjectList(favorData,FavorBean.class);
        }
        // Stops at the first bean not yet updated and sets the flag; the flag is never cleared
        // here, only in refreshData.
        for (FavorBean favorBean : mFavorBeanList) {
            if (!favorBean.isUpdate()){
                mIsNeedUpdate = true;
                break;
            }
        }
    }

    //2获取上次刷新时的时间 ，单位:毫秒
    private void getXmlTime(){
        String favorData = mPreference.getTopPreference().getString(mSharePreferenceTopRefreshKey,"");
        if (LocalTextUtil.isNotEmpty(favorData)){
            // The time was written as JSON by writeXmlTime, so it is parsed back as a Long; an
            // empty value leaves mTime unchanged.
            mTime = JsonUtil.jsonToObject(favorData, Long.class).longValue();
        }
    }

    //3本地存储刷新时的时间
    private void writeXmlTime(){
        //System.currentTimeMillis() :单位：毫秒
        mTime = System.currentTimeMillis();
        // Stored through the same JsonUtil that getXmlTime uses to read it.
        mPreference.getTopPreference().putString(mSharePreferenceTopRefreshKey, JsonUtil.objectToJson(mTime));
    }

    public void init(int topType){
        this.mTopType = topType;
        // Only type 1 selects the first list; any other value, not just 2, selects the second.
        if (isTopHot()){
            mSharePreferenceTopKey = "share_preferences_top_hf";
            mSharePreferenceTopRefreshKey = "share_preferences_top_refresh";
        }else {
            mSharePreferenceTopKey = "share_preferences_top_mf";
            mSharePreferenceTopRefreshKey = "share_preferences_top_refresh";
        }
        // This load order fills mIsNeedUpdate and mTime, which refreshData reads later.
        getXmlFavorBeans();
        getXmlTime();
    }

    //将ArrayList存入XML
    public void writeXml(){
        // Appends the pending beans to a non-empty stored list, with no check for beans already
        // there, so repeated clicks on one item store it more than once. When the stored list is
        // empty or absent, only the pending beans are written, and nothing is written if there are
        // none. Example: stored [A] and pending [B] gives [A, B].
        String favorData = mPreference.getTopPreference().getString(mSharePreferenceTopKey,"");
        if (LocalTextUtil.isNotEmpty(favorData)){
            List<FavorBean> favorBeanList = JsonUtil.jsonToObjectList(favorData,FavorBean.class);
            if (favorBeanList.size()>0){
                for (FavorBean bean : mFavorBeans){
                    favorBeanList.add(bean);
                }
                mPreference.getTopPreference().putString(mSharePreferenceTopKey, JsonUtil.objectToJson(favorBeanList));
            }else {
                if (mFavorBeans.size()>0){
                    mPreference.getTopPreference().putString(mSharePreferenceTopKey, JsonUtil.objectToJson(mFavorBeans));
                }
            }
        }else {
            if (mFavorBeans.size()>0){
                mPreference.getTopPreference().putString(mSharePreferenceTopKey, JsonUtil.objectToJson(mFavorBeans));
            }
        }
    }

    //取出关注后的数据
    public List<FavorBean> getFavorBeanList(){
        // Storage is reread only when the cached list is empty, so after a non-empty load, writes
        // made by writeXml show up here only once getXmlFavorBeans runs again.
        if (mFavorBeanList.isEmpty()){
            String favorData = mPreference.getTopPreference().getString(mSharePreferenceTopKey,"");
            if (LocalTextUtil.isNotEmpty(favorData)){
                mFavorBeanList = JsonUtil.jsonToObjectList(favorData,FavorBean.class);
            }
        }
        return mFavorBeanList;
    }

    //加载数据
    public void loadData(int defaultPage, int pageCount) {
        // When offline, the view gets netWorkError and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(mContext)){
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }
        mNetService.getAskerOrRpderTop(
                defaultPage, pageCount,new Ret2S1pF0pListener<AskerOrRpderTopNetRqtResult>(){

                    @Override
                    public void onFailed() {
                        if (isViewAttached()) {
                            getView().showDataLoadFailed();
                        }
                    }

                    @Override
                    public void onSuccess(
                            AskerOrRpderTopNetRqtResult askerOrRpderTopNetRqtResult) {
                        // A null result or a result whose status is not ok is shown as a load
                        // failure, just like onFailed.
                        if (askerOrRpderTopNetRqtResult != null
                                && askerOrRpderTopNetRqtResult.getResult().isOk()) {

                            if (isViewAttached()){
                                getView().showTopData(askerOrRpderTopNetRqtResult.getAd(),
                                        askerOrRpderTopNetRqtResult.getSelfNumPast(),
                                        askerOrRpderTopNetRqtResult.getSelfNum(),
                                        askerOrRpderTopNetRqtResult.getSelfFloat(),
                                        askerOrRpderTopNetRqtResult.getRlist());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showDataLoadFailed();
                            }
                        }
                    }
                });
    }

    public void favor(FavorBean favorBean){

        // The pending list is cleared first so that writeXml appends only this bean and not beans
        // from earlier clicks, which are already stored.
        mFavorBeans.clear();
        mFavorBeans.add(favorBean);
        // Nothing here resets this flag, so after one click every later updateFavor scans storage.
        mIsClickFavor = true;
        writeXml();
    }

    public boolean isTopHot() {
        return mTopType == 1;
    }

    public boolean isClickFavor(){
        return mIsClickFavor;
    }

    public void refreshData(){
        // Reading storage first lets mIsNeedUpdate catch beans that favor wrote since init.
        getXmlFavorBeans();

        if (NetworkUtil.isNetworkAvailable(mContext)){//有网络
            updateFavor();
            // After the first load, a call within 120000 ms of mTime, or one that found beans not
            // yet updated, only ends the view's loading and clears mIsNeedUpdate; otherwise the
            // view reloads and the current time is stored. Example: mTime 30 s ago gives finish
            // only, while mTime 0 gives a reload. updateFavor has already sent its request before
            // the flag is cleared.
            if (!mIsFirstLoadData &&
                    (System.currentTimeMillis() - mTime < 120000L
                    || mIsNeedUpdate)){
                getView().dataLoadFinish();
                mIsNeedUpdate = false;
            }else {
                if (isViewAttached()){
                    getView().refreshData();
                }
                writeXmlTime();
                mIsFirstLoadData = false;
            }
        }else {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        }
    }

    public void updateFavor(){
        // Collects the uids of stored beans not yet updated and sends op type 2 for the first
        // ranking and 3 otherwise; nothing is sent when every bean is already updated.
        if (isClickFavor() || mIsNeedUpdate){
            getXmlFavorBeans();
            List<String> favors = new ArrayList<>();
            for (FavorBean bean : mFavorBeanList) {
                if (!bean.isUpdate()){
                    favors.add(bean.getUid());
                }
            }
            if (favors.size() > 0){
                if (isTopHot()){
                    addFavor(2,favors);
                }else {
                    addFavor(3,favors);
                }
            }
        }
    }

    //关注/取消关注
    public void addFavor(final int opType, final List<String> favors){

        // Offline, the beans stay not updated and are picked up again by the next updateFavor.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }
        mNetService.addFavor(opType, favors, new Ret2S1pF0pListener<StatusNetRqtResult>() {
            // A failed request changes nothing in storage, so the same uids are sent again later.
            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(StatusNetRqtResult statusNetRqtResult) {
                if (statusNetRqtResult != null && statusNetRqtResult.getResult().isOk()){

                    List<FavorBean> favorBeanList = new ArrayList<>();
                    // Storage is reread inside the callback, not taken from mFavorBeanList, so
                    // beans written while the request was running are included.
                    String favorData = mPreference.getTopPreference().getString(mSharePreferenceTopKey,"");
                    if (LocalTextUtil.isNotEmpty(favorData)){
                        favorBeanList = JsonUtil.jsonToObjectList(favorData,FavorBean.class);
                    }
                    if (favorBeanList.size() > 0){
                        for (FavorBean bean : favorBeanList) {
                            // Beans are matched by op_type, not by the uids that were sent, so
                            // every stored bean with this op type is marked, including beans
                            // written after the request left.
                            if (bean.getOp_type() == opType) {
                                if (!bean.isUpdate()){
                                    bean.setUpdate(true);
                                }
                            }
                        }
                        mPreference.getTopPreference().putString(mSharePreferenceTopKey, JsonUtil.objectToJson(favorBeanList));
                    }
                }
            }
        });
    }
}
