/*
 * Backs the rich-post editing screen. Each network action first checks connectivity, then calls
 * NetService or ToolsModel asynchronously and reports the outcome to the attached view. Drafts
 * live in two places: on the server through addDraft and deleteDraft, and locally as a JSON array
 * of MeDraftBean under the user-preference key "discuss_add_rich_list", capped at 30 entries.
 * Every callback checks isViewAttached before touching the view, because a response can arrive
 * after the view has detached. mNetService and mToolsModel are not set by the constructor, so they
 * must be assigned before any network method runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.DraftBean;
import com.wellaren.iyoursuv.model.bean.MeDraftBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.SimpleStatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.DiscussAddRichActivityView;
import com.wellaren.iyoursuv.utils.discuss.DraftBeanExchangeUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscussAddRichActivityPresenter extends MvpBasePresenter<DiscussAddRichActivityView> {
    /**
     * Package-private and non-final so the members injector can assign it after construction. It
     * stays null until then.
     */
    NetService mNetService;
    ToolsModel mToolsModel;
    private Context mContext;
    private IPreferences mPreference;

    /**
     * The factory calls this constructor. The preferences singleton is fetched once here and is
     * shared by saveDrafts and removeDrafts.
     */
    DiscussAddRichActivityPresenter(Context context) {
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    public void getQiNiuToken() {
        // When offline, the loading indicator is hidden and netWorkError is shown, and no request
        // is issued.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
            return;
        }
        // Asks ToolsModel for a token with the fixed key passed here. The token reaches the view
        // only through getQiNiuTokenSuccess.
        mToolsModel.getQiNiuToken("ycyh_platform_post_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                        // A null result or one that is not isValid counts as an error, even though
                        // the request itself completed.
                        if (qiNiuTokenResult == null || !qiNiuTokenResult.isValid()) {
                            if (isViewAttached()) {
                                getView().showError();
                            }
                            return;
                        }

                        if (isViewAttached()) {
                            getView().getQiNiuTokenSuccess(qiNiuTokenResult);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // The failure message string is not passed on. The view hides loading and
                        // gets a generic showError.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                });
    }

    // 保存草稿箱到服务器
    public void saveDraftsNetwork(MeDraftBean meDraftBean) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
            return;
        }
        // Converts the local draft into the server-side DraftBean shape and wraps it in a
        // one-element list, because addDraft takes a list.
        DraftBean draftBean = new DraftBean();
        DraftBeanExchangeUtil.convertToDraftBean(meDraftBean, draftBean);
        List<DraftBean> list = new ArrayList<>();
        list.add(draftBean);

        mNetService.addDraft(list, new Ret2S1pF0pListener<SimpleStatusNetRqtResult>() {
            @Override
            public void onSuccess(SimpleStatusNetRqtResult simpleStatusNetRqtResult) {
                // Loading is hidden first, whatever the outcome, before the response is inspected.
                if (isViewAttached()) {
                    getView().hideLoading();
                }

                // Success needs a non-null result whose isOk is true and also a status of 1. For
                // example, isOk true with status 0 still leads to saveDraftsNetworkFail.
                if (simpleStatusNetRqtResult.getResult() == null ||
                        !simpleStatusNetRqtResult.getResult().isOk()) {
                    if (isViewAttached()) {
                        getView().saveDraftsNetworkFail();
                    }
                    return;
                }

                if (simpleStatusNetRqtResult.getStatus() == 1) {
                    if (isViewAttached()) {
                        getView().saveDraftsNetworkSuccess();
                    }
                } else {
                    if (isViewAttached()) {
                        getView().saveDraftsNetworkFail();
                    }
                }
            }

            @Override
            public void onFailed() {
                // A transport failure gets the same cleanup and the same fail callback as a
                // rejected response.
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().saveDraftsNetworkFail();
                }
            }
        });
    }

    // 从服务器上移除草稿
    public void deleteDraftsNetwork(int id) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
            return;
        }
        // deleteDraft takes an array of ids, so the single id is wrapped in a one-element array.
        int[] intList = new int[1];
        intList[0] = id;
        mNetService.deleteDraft(intList, new Ret2S1pF0pListener<SimpleStatusNetRqtResult>() {
            @Override
            public void onSuccess(SimpleStatusNetRqtResult simpleStatusNetRqtResult) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }

                // Same rule as for saving: a missing result, a result that is not ok, or a status
                // other than 1 all report deleteDraftsNetworkFail.
                if (simpleStatusNetRqtResult.getResult() == null ||
                        !simpleStatusNetRqtResult.getResult().isOk()) {
                    if (isViewAttached()) {
                        getView().deleteDraftsNetworkFail();
                    }
                    return;
                }

                if (simpleStatusNetRqtResult.getStatus() == 1) {
                    if (isViewAttached()) {
                        getView().deleteDraftsNetworkSuccess();
                    }
                } else {
                    if (isViewAttached()) {
                        getView().deleteDraftsNetworkFail();
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().deleteDraftsNetworkFail();
                }
            }
        });
    }

    // 保存草稿箱到本地
    public void saveDrafts(int type, MeDraftBean meDraftBean) {
        // Loads the whole stored draft list. Every save rewrites the full list under the same key.
        String data = mPreference.getUserPreference().getString("discuss_add_rich_list", "");
        List<MeDraftBean> meDraftBeanList = JsonUtil.jsonToObjectList(data, MeDraftBean.class);

        // Type 2 replaces an existing draft. The first entry with the same id is removed, and the
        // updated bean is appended at the end with its id kept. Any other type adds a new draft.
        if (type == 2) {
            int id = meDraftBean.getId();
            for (int i = 0; i < meDraftBeanList.size(); i++) {
                if (id == meDraftBeanList.get(i).getId()) {
                    meDraftBeanList.remove(i);
                    break;
                }
            }
            meDraftBeanList.add(meDraftBean);
        } else {
            if (meDraftBeanList != null && meDraftBeanList.size() > 0) {
                // Caps the list at 30 by dropping the oldest entry at index 0. Example: 30 drafts
                // with ids 0–29; remove id 0, give the new bean id 29, append it, and after
                // renumbering the ids run 0–29 again with the new draft last.
                if (meDraftBeanList.size() == 30) {
                    meDraftBeanList.remove(0);
                }
                meDraftBean.setId(meDraftBeanList.size());
                meDraftBeanList.add(meDraftBean);

                // 将id重新排序
                for (int i = 0; i < meDraftBeanList.size(); i++) {
                    // After this loop each id equals its list position, so every surviving draft's
                    // id shifts down by one whenever the oldest is evicted.
                    meDraftBeanList.get(i).setId(i);
                }
            } else {
                // For the first draft, a fresh list is started and the draft gets id 0.
                meDraftBeanList = new ArrayList<>();
                meDraftBean.setId(0);
                meDraftBeanList.add(meDraftBean);
            }
        }

        // save
        mPreference.getUserPreference().putString("discuss_add_rich_list",
                JsonUtil.objectToJson(meDraftBeanList));
    }

    // 移除草稿
    public void removeDrafts(int id) {
        // Reads the stored list. Nothing is written back when the parsed list is null or empty.
        String data = mPreference.getUserPreference().getString("discuss_add_rich_list", "");
        List<MeDraftBean> meDraftBeanList = JsonUtil.jsonToObjectList(data, MeDraftBean.class);

        if (meDraftBeanList == null || meDraftBeanList.size() <= 0) {
            return;
        }

        // Removes entries whose id matches, and the remaining ids are not renumbered. Example: ids
        // 0,1,2 with id 1 removed leaves 0,2. The gap closes only at the next non-type-2
        // saveDrafts renumbering.
        for (int i = 0; i < meDraftBeanList.size(); i++) {
            if (id == meDraftBeanList.get(i).getId()) {
                meDraftBeanList.remove(i);
            }
        }

        mPreference.getUserPreference().putString("discuss_add_rich_list",
                JsonUtil.objectToJson(meDraftBeanList));
    }

    /**
     * Publishes the post by passing every argument unchanged to NetService.addRichPost. This flow
     * uses the bottom-dialog loading indicator instead of hideLoading.
     */
    public void addRichPost(int draftId, String title, String tid, List<Integer> topicList,
                            List<PostSectionBean> operator, int shareImg) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoadingAtBottomDialog();
                getView().netWorkError();
            }
            return;
        }
        mNetService.addRichPost(draftId, title, tid, topicList, operator, shareImg,
                new Ret2S1pF0pListener<StatusNetRqtResult>() {
                    @Override
                    public void onSuccess(StatusNetRqtResult statusNetRqtResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingAtBottomDialog();
                        }

                        // A null response, a missing result or one that is not ok all map to
                        // addPostFailed.
                        if (statusNetRqtResult == null) {
                            if (isViewAttached()) {
                                getView().addPostFailed();
                            }
                            return;
                        }

                        if (statusNetRqtResult.getResult() == null ||
                                !statusNetRqtResult.getResult().isOk()) {
                            if (isViewAttached()) {
                                getView().addPostFailed();
                            }
                            return;
                        }

                        // Status 1 passes the awards to the view. Any other status shows the
                        // server's message through showMultipleError instead of the generic
                        // failure.
                        if (statusNetRqtResult.getStatus() == 1) {
                            if (isViewAttached()) {
                                getView().addPostDetailSuccess(statusNetRqtResult.getAwards());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showMultipleError(statusNetRqtResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (isViewAttached()) {
                            getView().hideLoadingAtBottomDialog();
                            getView().addPostFailed();
                        }
                    }
                });
    }

    /**
     * Fetches root labels with the fixed argument 0 and forwards the raw result on success. There
     * is no connectivity check, and a failure never reaches the view.
     */
    public void getRootLabelList() {
        if (isViewAttached()) {
        }

        mNetService.getRootLabelList(0, new Ret2S1pF0pListener<GetRootLabelListResult>() {
            @Override
            public void onSuccess(GetRootLabelListResult getRootLabelListResult) {
                if (isViewAttached()) {
                }

                if (isViewAttached()) {
                    getView().getRootLabelListSuccess(getRootLabelListResult);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                }
            }
        });
    }

    /**
     * Loads the labels under the given root id and hands the result to the view without validating
     * it.
     */
    public void getLabelList(int rootLabelId) {
        if (isViewAttached()) {
        }

        mNetService.getLabelList(rootLabelId, new Ret2S1pF0pListener<GetLabelListResult>() {
            @Override
            public void onSuccess(GetLabelListResult getLabelListResult) {
                if (isViewAttached()) {
                }

                if (isViewAttached()) {
                    getView().getLabelListResultSuccess(getLabelListResult);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                }
            }
        });
    }

    /**
     * Loads sub-labels for a root-id and label-id pair, following the same forwarding pattern as
     * getLabelList.
     */
    public void getLabelSubList(int rootLabelId, int labelId) {
        if (isViewAttached()) {
        }

        mNetService.getLabelSubList(rootLabelId, labelId, new Ret2S1pF0pListener<GetLabelListSubResult>() {
            @Override
            public void onSuccess(GetLabelListSubResult getLabelListSubResult) {
                if (isViewAttached()) {
                }

                if (isViewAttached()) {
                    getView().getLabelListSubResultSuccess(getLabelListSubResult);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                }
            }
        });
    }
}
