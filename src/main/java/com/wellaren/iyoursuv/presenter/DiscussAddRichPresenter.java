/*
 * Drives DiscussAddRichView with the same draft and publishing logic as
 * DiscussAddRichActivityPresenter, but without ToolsModel and without label lookups. Server drafts
 * go through NetService addDraft and deleteDraft. Local drafts are a JSON list of MeDraftBean
 * under the same preference key, "discuss_add_rich_list", so both presenters read and write one
 * shared list. Every callback checks isViewAttached first. The constructor does not set
 * mNetService, so it must be assigned before any network method is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.DraftBean;
import com.wellaren.iyoursuv.model.bean.MeDraftBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.SimpleStatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.DiscussAddRichView;
import com.wellaren.iyoursuv.utils.discuss.DraftBeanExchangeUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscussAddRichPresenter extends MvpBasePresenter<DiscussAddRichView> {
    /**
     * Package-private so it can be assigned from outside after construction.
     */
    NetService mNetService;
    private Context mContext;
    private IPreferences mPreference;

    DiscussAddRichPresenter(Context context) {
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    public void getQiNiuToken() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }
    }

    // 保存草稿箱到服务器
    public void saveDraftsNetwork(MeDraftBean meDraftBean) {
        // When offline, loading is hidden and netWorkError is shown, and nothing is sent.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
            return;
        }
        // The draft is converted to the server's DraftBean form and sent as a one-element list.
        DraftBean draftBean = new DraftBean();
        DraftBeanExchangeUtil.convertToDraftBean(meDraftBean, draftBean);
        List<DraftBean> list = new ArrayList<>();
        list.add(draftBean);

        mNetService.addDraft(list, new Ret2S1pF0pListener<SimpleStatusNetRqtResult>() {
            @Override
            public void onSuccess(SimpleStatusNetRqtResult simpleStatusNetRqtResult) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }

                // Both a result that is ok and a status of 1 are required for
                // saveDraftsNetworkSuccess. Anything else reports a failure.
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
        // The single id is wrapped in a one-element array, because deleteDraft takes an array of
        // ids.
        int[] intList = new int[1];
        intList[0] = id;
        mNetService.deleteDraft(intList, new Ret2S1pF0pListener<SimpleStatusNetRqtResult>() {
            @Override
            public void onSuccess(SimpleStatusNetRqtResult simpleStatusNetRqtResult) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }

                if (simpleStatusNetRqtResult.getResult() == null ||
                        !simpleStatusNetRqtResult.getResult().isOk()) {
                    if (isViewAttached()) {
                        getView().deleteDraftsNetworkFail();
                    }
                    return;
                }

                // Only status 1 counts as a successful delete. Any other status takes the fail
                // callback.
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
        // Loads the full stored list under the key that DiscussAddRichActivityPresenter also uses.
        String data = mPreference.getUserPreference().getString("discuss_add_rich_list", "");
        List<MeDraftBean> meDraftBeanList = JsonUtil.jsonToObjectList(data, MeDraftBean.class);

        // Type 2 replaces the first entry with a matching id by appending the updated bean at the
        // end. Other types add a new draft.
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
                // When 30 drafts are stored, the oldest at index 0 is dropped. The new draft gets
                // id 29 and ends up last after renumbering.
                if (meDraftBeanList.size() == 30) {
                    meDraftBeanList.remove(0);
                }
                meDraftBean.setId(meDraftBeanList.size());
                meDraftBeanList.add(meDraftBean);

                // 将id重新排序
                for (int i = 0; i < meDraftBeanList.size(); i++) {
                    // Ids are reset to list positions, so existing drafts can get new ids after an
                    // eviction.
                    meDraftBeanList.get(i).setId(i);
                }
            } else {
                // With no stored drafts, a new list holds only this draft, with id 0.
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
        // Returns early without writing anything when there are no stored drafts.
        String data = mPreference.getUserPreference().getString("discuss_add_rich_list", "");
        List<MeDraftBean> meDraftBeanList = JsonUtil.jsonToObjectList(data, MeDraftBean.class);

        if (meDraftBeanList == null || meDraftBeanList.size() <= 0) {
            return;
        }

        // Removes the matching entries without renumbering. For example, removing id 1 from 0,1,2
        // leaves 0,2 until the next new-draft save.
        for (int i = 0; i < meDraftBeanList.size(); i++) {
            if (id == meDraftBeanList.get(i).getId()) {
                meDraftBeanList.remove(i);
            }
        }

        mPreference.getUserPreference().putString("discuss_add_rich_list",
                JsonUtil.objectToJson(meDraftBeanList));
    }

    /**
     * Forwards every argument unchanged to NetService.addRichPost. Progress is shown in the bottom
     * dialog, so that dialog's loading indicator is the one hidden.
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

                        // A null response body is reported as a failed post.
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

                        // Status 1 hands the awards to the view. Other statuses show the server
                        // message through showMultipleError.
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
}
