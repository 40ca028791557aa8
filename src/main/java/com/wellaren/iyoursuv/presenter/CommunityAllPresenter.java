/*
 * Presenter for the community "all" screen. It fetches the hot list, mixed recommendations,
 * chosen-post types, chosen posts and the common discussion config through NetService, and
 * forwards each result to the attached CommunityAllView. Every public method checks connectivity
 * first; when offline it calls netWorkError on an attached view and sends no request. Results are
 * delivered only while Mosby reports the view attached. mNetService is assigned by
 * CommunityAllPresenter_MembersInjector after construction, so it must be injected before any
 * fetch is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussCommonConfigResult;
import com.wellaren.iyoursuv.network.result.HotListResult;
import com.wellaren.iyoursuv.network.result.MixRecommendListResult;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.ui.view.CommunityAllView;
import com.wellaren.library.utils.network.NetworkUtil;

public class CommunityAllPresenter extends MvpBasePresenter<CommunityAllView> {

    private Context mContext;

    /**
     * Package-private and non-final so the members injector in this package can assign it. It is
     * null until injectMembers runs.
     */
    NetService mNetService;
    private boolean mIsNotNull;
    private IPreferences mPreference;

    /**
     * Package-private constructor, reached through CommunityAllPresenter_Factory, which then
     * injects mNetService.
     */
    CommunityAllPresenter(Context context){
        this.mContext = context;
        mPreference = PreferencesImpl.getInstance();

    }

    /**
     * On success the HotListResult is passed to getHotListSuccess unchanged. A failed request
     * gives the view no callback.
     */
    public void getHotList(){
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        mNetService.getHotList(new Ret2S1pF0pListener<HotListResult>() {
            @Override
            public void onSuccess(final HotListResult hotListResult) {
                if(isViewAttached()){
                }
                if(isViewAttached()){
                    getView().getHotListSuccess(hotListResult);
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                }
            }
        });

    }

    /**
     * The page number is forwarded unchanged. This is the only fetch here that calls hideLoading,
     * on both success and failure, before any result is delivered.
     */
    public void getMixRecommendList(int page) {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        mNetService.getMixRecommendList(page, new Ret2S1pF0pListener<MixRecommendListResult>() {
            @Override
            public void onSuccess(final MixRecommendListResult mixRecommendListResult) {
                if(isViewAttached()){
                    // Hiding the loading state first means getRecommendListSuccess runs with the
                    // indicator already gone.
                    getView().hideLoading();
                }
                if(isViewAttached()){
                    getView().getRecommendListSuccess(mixRecommendListResult);
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * Takes no arguments. Success forwards the type list to getPostChosenTypeListSuccess, and
     * failure is silent towards the view.
     */
    public void getPostChosenTypeList() {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        mNetService.getPostChosenTypeList(new Ret2S1pF0pListener<PostChosenTypeListResult>() {
            @Override
            public void onSuccess(final PostChosenTypeListResult postChosenTypeListResult) {
                if(isViewAttached()){
                }
                if(isViewAttached()){
                    getView().getPostChosenTypeListSuccess(postChosenTypeListResult);
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                }
            }
        });
    }

    /**
     * pageId, pageSize, chosenTypeId and sortType are passed through to NetService as given, with
     * no range or null checks here.
     */
    public void getPostChosenList(int pageId, int pageSize, int chosenTypeId, String sortType) {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        mNetService.getPostChosenList(pageId, pageSize, chosenTypeId, sortType, new Ret2S1pF0pListener<PostChosenListResult>() {

            @Override
            public void onSuccess(final PostChosenListResult postChosenListResult) {
                if(isViewAttached()){
                }
                if(isViewAttached()){
                    getView().getPostChosenListSuccess(postChosenListResult);
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                }
            }
        });
    }
    /**
     * Success hands the DiscussCommonConfigResult to getCommonConfigSuccess, and failure gives no
     * view callback.
     */
    public void getCommonConfig() {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        mNetService.getCommonConfig(new Ret2S1pF0pListener<DiscussCommonConfigResult>() {
            @Override
            public void onSuccess(DiscussCommonConfigResult discussCommonConfigResult) {
                if(isViewAttached()){
                }
                if(isViewAttached()){
                    getView().getCommonConfigSuccess(discussCommonConfigResult);
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                }
            }
        });
    }


}
