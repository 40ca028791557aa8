/*
 * Drives a hot-question detail view. It loads question lists or comments through NetService, posts
 * comments and likes, and requests experience or asset rewards. Each call checks the network
 * first; offline, only page 1 of opType 1 can be served, from a JSON copy in the top preferences.
 * The question listener writes that copy after each successful online load of the same page.
 * Results return through static nested listeners that hold the presenter, and each view call is
 * guarded by isViewAttached, so callbacks after detach are dropped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.HotQaCommentsNetRqtResult;
import com.wellaren.iyoursuv.network.result.HotQuesNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.QAHotQaDetailView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 最热问答详情页presenter
 */

public class QAHotQaDetailPresenter extends MvpBasePresenter<QAHotQaDetailView> {

    @Inject
    NetService mNetService;

    IPreferences mPreference;

    private Context mContext;


    /**
     * The constructor is package-private, so instances come from code in this package such as the
     * factory. Preferences come from the PreferencesImpl singleton, not from injection.
     */
    QAHotQaDetailPresenter(Context context) {
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    /**
     * opType 为 1 或 2 时加载问题列表, 否则加载评论;
     * 无网络时第一页可使用缓存的列表
     */
    public void loadData(final int opType, final int pageId, int pageSize) {
        // Offline handling returns before any request is made. opType 1 may use the cached list;
        // every other opType, including 2, reports netWorkError.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (opType == 1) {
                String listStr = mPreference.getTopPreference()
                        .getString("share_preferences_discover_list", "");
                // The cached list is used only when the stored string passes LocalTextUtil.isNotEmpty and
                // the request is for page 1.
                if (LocalTextUtil.isNotEmpty(listStr) && pageId == 1) {
                    // The cache holds a whole serialized HotQuesNetRqtResult, so it is parsed back
                    // into that type and only its clist reaches the view.
                    HotQuesNetRqtResult result = JsonUtil.jsonToObject(listStr, HotQuesNetRqtResult.class);
                    if (isViewAttached()) {
                        getView().showHotQueses(result.getClist());
                    }
                } else {
                    if (isViewAttached()) {
                        getView().netWorkError();
                    }
                }
            } else {
                if (isViewAttached()) {
                    getView().netWorkError();
                }
            }
            return;
        }

        // Types 1 and 2 are question lists and show a loading indicator first. Any other value,
        // such as 3, goes to the comments request without showLoading, although its listener still
        // calls hideLoading.
        if (opType == 1 || opType == 2) {
            if (isViewAttached()) {
                getView().showLoading();
            }

            // The fixed 0 sits in the slot where QAHotPresenter passes its question type. opType
            // and pageId travel with the listener so it knows whether to refresh the cache.
            mNetService.getHotQues(opType, pageId, 0, pageSize, new HotQuesLoadListener(this, opType, pageId));
        } else {
            // opType itself is sent as the first argument of the comments request.
            mNetService.getHotQaComments(opType, pageId, pageSize, new HotQaCommentsLoadListener(this));
        }
    }

    /**
     * 新增评论
     */
    public void addComment(int quesId, int hasAnswer, String commentContent) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoading();
        }

        mNetService.addComment(quesId, hasAnswer, commentContent, new AddCommentListener(this));
    }


    /**
     * 点赞
     */
    public void addFavor(int quesId, List<Integer> targetUid) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }

        // No loading indicator is shown for likes.
        mNetService.addHotFavor(quesId, targetUid, new AddFavorListener(this));
    }

    /**
     * 增加经验或资产
     */
    public void addExpOrAssets(String opName, final int expValue) {
        // With no network this returns silently, unlike the other actions, which report
        // netWorkError.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            return;
        }

        // The reward outcome arrives as an AwardsBean, which the listener passes straight to the
        // view.
        mNetService.addExpOrAsserts(opName, expValue, new AddExpOrAssetsListener(this));

    }

    static class HotQuesLoadListener implements Ret2S1pF0pListener<HotQuesNetRqtResult> {

        final int opType;
        final int pageId;
        final QAHotQaDetailPresenter presenter;

        HotQuesLoadListener(QAHotQaDetailPresenter presenter,int opType,int pageId){
            this.presenter = presenter;
            this.opType = opType;
            this.pageId = pageId;
        }

        @Override
        public void onSuccess(HotQuesNetRqtResult result) {
            if (presenter.isViewAttached()) {
                // hideLoading runs first on every success, whether or not the result is null,
                // pairing with the showLoading in loadData.
                presenter.getView().hideLoading();
            }
            if (result == null) {
                if (presenter.isViewAttached()) {
                    presenter.getView().showError();
                }
            } else {
                if (presenter.isViewAttached()) {
                    presenter.getView().showHotQueses(result.getClist());
                }

                // Only page 1 of opType 1 is cached, overwriting the previous copy; this is the
                // one case the offline branch can serve.
                if (opType == 1 && pageId == 1) {
                    presenter.mPreference.getTopPreference()
                            .putString("share_preferences_discover_list",
                                    JsonUtil.objectToJson(result));
                }
            }
        }

        @Override
        public void onFailed() {
            if (presenter.isViewAttached()) {
                presenter.getView().hideLoading();
                presenter.getView().showError();
            }
        }
    }

    static class HotQaCommentsLoadListener implements Ret2S1pF0pListener<HotQaCommentsNetRqtResult>{

        final QAHotQaDetailPresenter presenter;

        HotQaCommentsLoadListener(QAHotQaDetailPresenter presenter){
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(HotQaCommentsNetRqtResult result) {
            if (presenter.isViewAttached()) {
                presenter.getView().hideLoading();
            }
            // A null result is reported through showError.
            if (result == null) {
                if (presenter.isViewAttached()) {
                    presenter.getView().showError();
                }
            } else {
                if (presenter.isViewAttached()) {
                    presenter.getView().showHotQuesComments(result.getClist());
                }
            }
        }

        @Override
        public void onFailed() {
            if (presenter.isViewAttached()) {
                presenter.getView().hideLoading();
                presenter.getView().showError();
            }
        }
    }

    static class AddFavorListener implements Ret2S1pF0pListener<StatusNetRqtResult> {

        final QAHotQaDetailPresenter presenter;

        AddFavorListener(QAHotQaDetailPresenter presenter){
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(StatusNetRqtResult result) {
            // Only a non-null result whose isOk holds reaches the view; any other result produces
            // no view call.
            if (result != null && result.isOk()) {
                if (presenter.isViewAttached()) {
                    presenter.getView().addFavorSuccess();
                }
            }
        }

        @Override
        public void onFailed() {

        }
    }

    static class AddCommentListener implements Ret2S1pF0pListener<StatusNetRqtResult> {

        final QAHotQaDetailPresenter presenter;

        AddCommentListener(QAHotQaDetailPresenter presenter){
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(StatusNetRqtResult result) {
            // The indicator shown by addComment is hidden before the status is checked, so a
            // rejected comment clears it without any further view call.
            if (presenter.isViewAttached()) {
                presenter.getView().hideLoading();
            }
            if (result != null && result.isOk()) {
                if (presenter.isViewAttached()) {
                    presenter.getView().addCommentSuccess();
                }
            }
        }

        @Override
        public void onFailed() {
            // On failure the indicator is hidden and no other view method is called.
            if (presenter.isViewAttached()) {
                presenter.getView().hideLoading();
            }
        }
    }

    static class AddExpOrAssetsListener implements Ret2S1pF0pListener<AwardsBean>{

        final QAHotQaDetailPresenter presenter;

        AddExpOrAssetsListener(QAHotQaDetailPresenter presenter){
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(AwardsBean result) {
            if (presenter.isViewAttached()) {
                presenter.getView().addExpAndAssetsSuccess(result);
            }
        }

        @Override
        public void onFailed() {
            if (presenter.isViewAttached()) {
                presenter.getView().addExpAndAssetsFailed();
            }
        }
    }
}
