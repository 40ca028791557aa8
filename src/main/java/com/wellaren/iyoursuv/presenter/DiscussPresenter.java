/*
 * Loads a page of discussion posts for DiscussView, serving cached JSON when offline.
 * loadPostDetailData branches on connectivity. Offline, page 1 of list type 1 or 7 is read back
 * from the top preferences and shown flagged false, and any other request gets netWorkError.
 * Online, NetService fetches the page, and a non-null result is shown flagged true and, for page 1
 * of those types, stored as JSON. The cache keys are the same ones DiscussMsgCenterPresenter uses,
 * so a download in either presenter feeds the other's offline view. mNetService arrives by field
 * injection after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.PostDetailNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.DiscussView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import javax.inject.Inject;

public class DiscussPresenter extends MvpBasePresenter<DiscussView> {
    DiscussPresenter(Context context) {
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    /**
     * Cached text is parsed only when LocalTextUtil.isNotEmpty accepts it; otherwise the view gets no
     * callback at all.
     */
    private void showPostDetail(String jsonValues) {
        if (LocalTextUtil.isNotEmpty(jsonValues)) {
            PostDetailNetRqtResult postDetailNetRqtResult = JsonUtil.jsonToObject(jsonValues, PostDetailNetRqtResult.class);
            if (isViewAttached()) {
                getView().showPostDetails(postDetailNetRqtResult, false);
            }
        }
    }

    public void loadPostDetailData(final int opType, final int pageId) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            // offline: only the first page of the new (1) and hot (7) lists is cached
            if (opType == 1 && pageId == 1) {
                showPostDetail(mPreference.getTopPreference().getString("share_preferences_discuss_list", ""));
            } else if (opType == 7 && pageId == 1) {
                showPostDetail(mPreference.getTopPreference().getString("share_preferences_hot_discuss_list", "") );
            } else {
                if (isViewAttached()) {
                    getView().netWorkError();
                }
            }
        } else {
            mNetService.getPostDetail(opType, pageId, new Ret2S1pF0pListener<PostDetailNetRqtResult>() {
                @Override
                public void onFailed() {
                    // A failed request and a null result both end in showError; netWorkError is
                    // kept for the offline case.
                    if (isViewAttached()) {
                        getView().showError();
                    }
                }

                @Override
                public void onSuccess(PostDetailNetRqtResult result) {
                    if (result != null) {
                        if (isViewAttached()) {
                            getView().showPostDetails(result, true);
                        }
                        // Only page 1 of types 1 and 7 is stored, each under its own key, and a
                        // later load of the same page overwrites it.
                        if (pageId == 1 &&
                                opType == 1) {
                            mPreference.getTopPreference().putString("share_preferences_discuss_list", JsonUtil.objectToJson(result));
                        }
                        if (pageId == 1 &&
                                opType == 7) {
                            mPreference.getTopPreference().putString("share_preferences_hot_discuss_list", JsonUtil.objectToJson(result));
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                }
            });
        }

    }


    /**
     * Filled from the preferences singleton in the constructor, not by injection.
     */
    IPreferences mPreference;
    @Inject
    NetService mNetService;
    private Context mContext;
}
