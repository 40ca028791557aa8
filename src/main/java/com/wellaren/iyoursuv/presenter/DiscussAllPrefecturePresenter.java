/*
 * Loads the post-tag list for a DiscussAllPrefectureView, preferring the server and falling back
 * to a JSON copy kept in the discuss preferences when the device is offline. Each successful
 * server load overwrites that copy under the key discuss_tags, so the offline path shows whatever
 * the last good response held. Every view call is guarded by isViewAttached() because the reply
 * can arrive after the view detaches. mNetService is filled by
 * DiscussAllPrefecturePresenter_MembersInjector, so getPostTagsList must not run before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.PostTagsBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.DiscussAllPrefectureView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class DiscussAllPrefecturePresenter extends MvpBasePresenter<DiscussAllPrefectureView> {
    /**
     * Package-private so the members injector can assign it; the constructor leaves it null.
     */
    NetService mNetService;
    private boolean mIsNotNull;
    private Context mContext;
    private IPreferences mPreference;

    DiscussAllPrefecturePresenter(Context context) {
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    public void getPostTagsList(int type) {
        if (isViewAttached()) {
            // Loading is shown before the connectivity check, so each branch below hides it again
            // before showing a result.
            getView().showLoading();
        }

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
            }

            // With nothing cached the default is an empty string, and LocalTextUtil.isNotEmpty
            // sends the call to netWorkError instead of trying to parse it.
            String jsonStr = mPreference.getDiscussPreference().getString("discuss_tags", "");
            if (LocalTextUtil.isNotEmpty(jsonStr)) {
                if (isViewAttached()) {
                    getView().showTags(JsonUtil.jsonToObjectList(jsonStr, PostTagsBean.class));
                }
            } else {
                if (isViewAttached()) {
                    getView().netWorkError();
                }
            }
        } else {
            // Requests tags for the given type with a fixed second argument of 0. A not-ok result
            // and a transport failure both end in showTagsFailed, and neither reads nor changes
            // the cached copy.
            mNetService.getPostTagsList(type, 0, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                @Override
                public void onSuccess(DiscussOperationNetRqtResult result) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }

                    String localJsonStr = mPreference.getDiscussPreference().getString("discuss_tags", "");

                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        List<PostTagsBean> postTags = result.getPostTags();
                        if (isViewAttached()) {
                            getView().showTags(postTags);
                        }
                        // Written even when the view has detached, so the cache stays current for
                        // the next offline call.
                        mPreference.getDiscussPreference().putString("discuss_tags", JsonUtil.objectToJson(postTags));
                    } else {
                        if (isViewAttached()) {
                            getView().showTagsFailed();
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showTagsFailed();
                    }
                }
            });
        }
    }
}
