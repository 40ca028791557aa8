/*
 * Presents the rich-post editor: it fetches an upload token, saves and deletes server-side drafts,
 * keeps a local draft list, submits rich posts and loads label lists, reporting each outcome to
 * the attached EditRichView. Network calls go through the injected NetService and ToolsModel and
 * answer asynchronously, so each callback checks isViewAttached before touching the view. Local
 * drafts are one JSON array stored under the user preference key "discuss_add_rich_list", which
 * saveDrafts and removeDrafts each read, change and write back whole. The injected fields are set
 * only after construction, so the public methods can use them but the constructor cannot.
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
import com.wellaren.iyoursuv.ui.view.EditRichView;
import com.wellaren.iyoursuv.utils.discuss.DraftBeanExchangeUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditRichPresenter extends MvpBasePresenter<EditRichView> {
    /**
     * Used only for the network availability checks.
     */
    private Context mContext;

    /**
     * Set by EditRichPresenter_MembersInjector after the constructor returns; used for drafts,
     * posts and labels.
     */
    @Inject
    NetService mNetService;
    /**
     * Also injected after construction; used only to request the upload token.
     */
    @Inject
    ToolsModel mToolsModel;

    /**
     * User preference store that holds the local draft list as JSON.
     */
    private IPreferences mPreference;

    /**
     * Package-private, so instances come from EditRichPresenter_Factory, which runs member
     * injection right after this constructor.
     */
    EditRichPresenter(Context context){
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    /**
     * Requests an upload token from ToolsModel under a fixed key string; without a network it
     * reports netWorkError and makes no request. Success needs a non-null result whose isValid()
     * is true, otherwise showError is called. In this method only the failure path calls
     * hideLoading.
     */
    public void getQiNiuToken() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            mToolsModel.getQiNiuToken("ycyh_platform_post_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                public void onFailed(String result) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }

                public void onSuccess(QiNiuTokenResult result) {
                    if (result != null && result.isValid()) {
                        if (isViewAttached()) {
                            getView().getQiNiuTokenSuccess(result);
                        }
                    } else if (isViewAttached()) {
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Uploads one local draft as a single-element list after converting the MeDraftBean into a
     * DraftBean. A reply counts as saved only when its result is present and ok and its status is
     * 1; any other reply, or a transport failure, ends in saveDraftsNetworkFail.
     */
    public void saveDraftsNetwork(MeDraftBean bean) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
        } else {
            DraftBean mDraftBean = new DraftBean();
            DraftBeanExchangeUtil.convertToDraftBean(bean, mDraftBean);
            List<DraftBean> beans = new ArrayList<>();
            beans.add(mDraftBean);
            mNetService.addDraft(beans, new Ret2S1pF0pListener<SimpleStatusNetRqtResult>() {
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().saveDraftsNetworkFail();
                    }
                }

                public void onSuccess(SimpleStatusNetRqtResult result) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }

                    // hideLoading has already run above, so each branch below only reports the
                    // outcome.
                    if (result.getResult() == null ||!result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().saveDraftsNetworkFail();
                        }
                    } else if (result.getStatus() == 1) {
                        if (isViewAttached()) {
                            getView().saveDraftsNetworkSuccess();
                        }
                    } else if (isViewAttached()) {
                        getView().saveDraftsNetworkFail();
                    }
                }
            });
        }
    }

    /**
     * Deletes one server draft by wrapping the id in a one-element array; the outcome rules match
     * saveDraftsNetwork but are reported through the delete callbacks.
     */
    public void deleteDraftsNetwork(int id) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().netWorkError();
            }
        } else {
            int[] strings = new int[]{id};
            mNetService.deleteDraft(strings, new Ret2S1pF0pListener<SimpleStatusNetRqtResult>() {
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().deleteDraftsNetworkFail();
                    }
                }

                public void onSuccess(SimpleStatusNetRqtResult result) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }
                    if (result.getResult() == null ||!result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().deleteDraftsNetworkFail();
                        }
                    } else if (result.getStatus() == 1) {
                        if (isViewAttached()) {
                            getView().deleteDraftsNetworkSuccess();
                        }
                    } else if (isViewAttached()) {
                        getView().deleteDraftsNetworkFail();
                    }
                }
            });
        }
    }

    /**
     * Writes a draft into the local list. Status 2 updates: the entry with the same id is removed
     * and the new bean is appended at the end, keeping its id. Any other status adds: when exactly
     * 30 drafts are stored the oldest (index 0) is dropped, the bean is appended and every id is
     * rewritten to its index. Example: 30 drafts with ids 0..29 lose id 0, the new one becomes the
     * 30th, and the ids run 0..29 again.
     */
    public void saveDrafts(int status, MeDraftBean mDraftBean){
        String json = mPreference.getUserPreference().getString("discuss_add_rich_list",
                "");
        List<MeDraftBean> list = JsonUtil.jsonToObjectList(json, MeDraftBean.class);
        if(status == 2){
            int id = mDraftBean.getId();
            for(int i = 0; i<list.size(); i++){
                // Stops at the first entry with a matching id.
                if (id == list.get(i).getId()) {
                    list.remove(i);
                    break;
                }
            }
            list.add(mDraftBean);
        }else {
            if(list!=null&&list.size()>0) {
                if(list.size() == 30){
                    list.remove(0);
                }
                mDraftBean.setId(list.size());
                list.add(mDraftBean);
                // Renumbering makes ids equal list positions, so they stay unique and without gaps
                // after the oldest draft was dropped.
                for(int i=0;i<list.size();i++){
                    list.get(i).setId(i);
                }
            }else{
                // A missing or empty stored list starts over with this draft as id 0.
                list = new ArrayList<>();
                mDraftBean.setId(0);
                list.add(mDraftBean);
            }
        }
        // Both branches store the whole list back as JSON, replacing the previous value.
        mPreference.getUserPreference().putString("discuss_add_rich_list", JsonUtil.objectToJson(list));
    }

    /**
     * Drops entries whose id equals draftId and writes the list back; when nothing is stored the
     * preference is left untouched. Because ids are positions, the remaining ids keep a gap until
     * the next add in saveDrafts renumbers them.
     */
    public void removeDrafts(int draftId) {
        String json = mPreference.getUserPreference().getString("discuss_add_rich_list", "");
        List<MeDraftBean> lst = JsonUtil.jsonToObjectList(json, MeDraftBean.class);
        if (lst != null && lst.size() > 0) {
            for (int i = 0; i < lst.size(); i++) {
                if (draftId == lst.get(i).getId()) {
                    lst.remove(i);
                }
            }
            mPreference.getUserPreference().putString("discuss_add_rich_list", JsonUtil.objectToJson(lst));
        }
    }

    /**
     * Submits a rich post with its sections, labels and visibility type; this flow hides the
     * bottom-dialog loading indicator rather than the plain one. A null reply or one without an ok
     * result reports addPostFailed, status 1 passes the reply's awards to addPostDetailSuccess,
     * and any other status shows the server's message through showMultipleError.
     */
    public void addRichPost(int forumId, String title, String content, List<Integer> labelIds, List<PostSectionBean> sections, int postVisibleType) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoadingAtBottomDialog();
                getView().netWorkError();
            }
        } else {
            mNetService.addRichPost(forumId, title, content, labelIds, sections, postVisibleType, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().hideLoadingAtBottomDialog();
                        getView().addPostFailed();
                    }
                }

                public void onSuccess(StatusNetRqtResult result) {
                    if (isViewAttached()) {
                        getView().hideLoadingAtBottomDialog();
                    }
                    if (result == null) {
                        if (isViewAttached()) {
                            getView().addPostFailed();
                        }
                    } else if (result.getResult() == null ||!result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().addPostFailed();
                        }
                    } else if (result.getStatus() == 1) {
                        if (isViewAttached()) {
                            getView().addPostDetailSuccess(result.getAwards());
                        }
                    } else if (isViewAttached()) {
                        getView().showMultipleError(result.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Loads the root label list with a fixed argument of 0 and no network check; only a successful
     * reply reaches the view, and a failure reports nothing.
     */
    public void getRootLabelList() {
        if (isViewAttached()) {
        }
        mNetService.getRootLabelList(0, new Ret2S1pF0pListener<GetRootLabelListResult>() {
            public void onFailed() {
                if (isViewAttached()) {
                }
            }

            @Override
            public void onSuccess(GetRootLabelListResult result) {
                if (isViewAttached()) {
                }

                if(isViewAttached()){
                    getView().getRootLabelListSuccess(result);
                }
            }
        });

    }

    /**
     * Loads the labels under labelId; as with getRootLabelList, failures are not forwarded to the
     * view.
     */
    public void getLabelList(int labelId) {
        if (isViewAttached()) {
        }
        mNetService.getLabelList(labelId, new Ret2S1pF0pListener<GetLabelListResult>() {
            public void onFailed() {
                if (isViewAttached()) {
                }
            }

            @Override
            public void onSuccess(GetLabelListResult result) {
                if (isViewAttached()) {
                }
                if(isViewAttached()){
                    getView().getLabelListResultSuccess(result);
                }
            }
        });
    }

    /**
     * Loads the sub-labels for a forum and label pair, forwarding only successful replies.
     */
    public void getLabelSubList(int forumId, int labelId) {
        if (isViewAttached()) {
        }
        mNetService.getLabelSubList(forumId, labelId, new Ret2S1pF0pListener<GetLabelListSubResult>() {
            public void onFailed() {
                if (isViewAttached()) {
                }
            }

            @Override
            public void onSuccess(GetLabelListSubResult result) {
                if (isViewAttached()) {
                }
                if(isViewAttached()){
                    getView().getLabelListSubResultSuccess(result);
                }
            }
        });
    }
}
