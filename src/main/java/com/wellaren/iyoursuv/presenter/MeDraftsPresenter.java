/*
 * Loads, opens and deletes a user's post drafts through the platform network service and reports
 * each outcome to an attached MeDraftsView. Each request runs through a ResponseSubscriber whose
 * onNext and onFailed callbacks hide the loading dialog and then pass on a result or an error,
 * skipping the view when it has detached. The list and delete calls check connectivity first and
 * answer the view at once when offline; the detail call has no such check. The presenter hides the
 * loading dialog but never shows it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.ABTestModel;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.bean.ABTestVersionBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;
import com.wellaren.iyoursuv.ui.view.MeDraftsView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class MeDraftsPresenter extends MvpBasePresenter<MeDraftsView> {

    @Inject
    public PlatformNetService platformNetService;
    @Inject
    public AchievementModel achievementModel;

    /**
     * Used for the connectivity checks before the list and delete requests.
     */
    public Context context;

    public MeDraftsPresenter(Context context) {
        this.context = context;
    }

    /**
     * Offline, the view gets the failed state plus the shared network exception, and no request is
     * sent. Online, a success passes PostListResult.getList() to the view, and a failure shows the
     * failed state along with the thrown error.
     */
    public void loadDraftList(final String uid) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
                getView().showDraftListFailed();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        // The subscriber gets either onNext or onFailed, and both paths hide the loading dialog
        // before doing anything else.
        platformNetService
                .getDraftList(uid)
                .subscribe(new ResponseSubscriber<PostListResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showDraftListFailed();
                            getView().handleResultException(e);
                        }
                    }

                    @Override
                    public void onNext(PostListResult postListResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showDraftList(postListResult.getList());
                        }
                    }
                });
    }

    /**
     * Requests one draft by id without a connectivity check. A failure hides the dialog and is
     * reported through onDraftDeleted rather than handleResultException, so the view gets no error
     * detail.
     */
    public void loadDraftDetail(long draftId) {
        platformNetService
                .getDraftDetail(draftId)
                .subscribe(new ResponseSubscriber<PostBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().onDraftDeleted();
                        }
                    }

                    @Override
                    public void onNext(PostBean postBean) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showDraft(postBean);
                        }
                    }
                });
    }

    /**
     * Sends all ids in one request. Offline, the view is told through onDraftsEmpty and nothing is
     * sent; a success ends in onDraftsLoaded, and a failure ends in handleResultException with the
     * thrown error.
     */
    public void deleteDrafts(List<Long> draftIds) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
                getView().onDraftsEmpty();
            }
            return;
        }
        platformNetService
                .deleteDraft(draftIds)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().handleResultException(e);
                        }
                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            // Succ
                            getView().onDraftsLoaded();
                        }
                    }
                });
    }

    /**
     * The post editor A/B version this user belongs to, read from the cached A/B configs of the
     * new editor's page: 1 opens a draft in the new rich editor, any other value in the old one.
     * Without a cached config the user is in no test and gets 1.
     */
    public int getAddPostABTag() {
        ABTestVersionBean versionBean =
                ABTestModel.getABTestVersionBelong(EditNewRichPostActivity.class.getName());
        return versionBean == null ? 1 : versionBean.getSequence();
    }
}
