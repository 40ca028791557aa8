/*
 * Loads a page of discussion posts for the message-centre view, falling back to cached JSON when
 * offline. loadPostDetailData checks connectivity first. Offline, it reads the stored first page
 * of list type 1 or 7 and shows it, or reports a network error for any other request. Online, it
 * asks NetService, shows a non-null result and, for page 1 of those two lists, stores it as JSON
 * for the next offline load. mNetService is set by injection after construction, so loading must
 * wait for that, and every view call is guarded by isViewAttached, so a detached view just drops
 * the result.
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
import com.wellaren.iyoursuv.ui.view.DiscussMsgCenterView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import javax.inject.Inject;

public class DiscussMsgCenterPresenter extends MvpBasePresenter<DiscussMsgCenterView> {
    DiscussMsgCenterPresenter(Context context) {
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    /**
     * Cached text is parsed only when LocalTextUtil.isNotEmpty accepts it, so an empty cache shows nothing
     * and reports no error.
     */
    private void showPostDetail(String jsonValues) {
        if (LocalTextUtil.isNotEmpty(jsonValues)) {
            PostDetailNetRqtResult postDetailNetRqtResult = JsonUtil.jsonToObject(jsonValues, PostDetailNetRqtResult.class);
            if (isViewAttached()) {
                // The false flag marks data read from the cache, against true on the network path
                // below.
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
                    // A failed request and a null result both report postDetailDataLoadFailed;
                    // netWorkError is used only by the offline path.
                    if (isViewAttached()) {
                        getView().postDetailDataLoadFailed();
                    }
                }

                @Override
                public void onSuccess(PostDetailNetRqtResult result) {
                    if (result != null) {
                        if (isViewAttached()) {
                            getView().showPostDetails(result, true);
                        }
                        // Only page 1 of types 1 and 7 is written, each under the key the offline
                        // branch reads back, and a later load of the same page overwrites it.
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
                            getView().postDetailDataLoadFailed();
                        }
                    }
                }
            });
        }

    }


    /**
     * Filled from the preferences singleton in the constructor; only mNetService comes from the
     * injector.
     */
    IPreferences mPreference;
    @Inject
    NetService mNetService;
    private Context mContext;
}
