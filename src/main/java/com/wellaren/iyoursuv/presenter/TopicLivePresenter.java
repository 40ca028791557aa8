/*
 * Drives the topic live screen: each public method starts one request through the injected
 * PlatformNetService or ToolsModel and hands the outcome to the attached TopicLiveView. Requests
 * are not tracked after they start, and results arrive later in ResponseSubscriber or listener
 * callbacks. Those callbacks call isViewAttached() before every view call, because Mosby's
 * getView() can return null once the view has detached while a request is pending.
 * loadPostThemeDetail is the only method here that opens the loading dialog. The post list and hot
 * follow list loaders only close it when they finish. Both injected fields are set after
 * construction, so none of these methods may run from the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.result.AddPostResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostHotFollowListResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenSlistResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.TopicRedirectListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.TopicLiveView;

import javax.inject.Inject;

public class TopicLivePresenter extends MvpBasePresenter<TopicLiveView> {

    /**
     * Set by TopicLivePresenter_MembersInjector right after the constructor returns; null before
     * that.
     */
    @Inject
    public PlatformNetService netService;

    /**
     * Source of upload tokens for uploadFollowImage; injected the same way as netService.
     */
    @Inject
    public ToolsModel toolsModel;

    /**
     * The context argument is not stored; the constructor only has to match what the factory
     * passes in.
     */
    public TopicLivePresenter(Context context) {
    }

    /**
     * Requests posts for the theme ptId, passing orderType and time through unchanged along with
     * the fixed arguments 0, 0 and 1.
     */
    public void loadPostList(long ptId, int orderType, String time) {
        netService.getPostListV2(ptId, 0, 0, 1, orderType, time)
                .subscribe(new ResponseSubscriber<PostListResult>() {
                    @Override
                    public void onNext(PostListResult postListResult) {
                        // The hide and show steps each have their own attach check, so neither
                        // reaches a null view.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showPostList(postListResult);
                        }
                    }

                    // On failure only the dialog is dismissed; the error itself is not shown to
                    // the user.
                    @Override
                    public void onFailed(Throwable t) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Loads the hot follow list for followId; topicType and lastScore go to the service unchanged.
     */
    public void loadPostHotFollowList(long followId, int topicType, String lastScore) {
        netService.getPostHotFollowList(followId, topicType, lastScore)
                .subscribe(new ResponseSubscriber<PostHotFollowListResult>() {
                    @Override
                    public void onNext(PostHotFollowListResult hotFollowListResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showHotFollowList(hotFollowListResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });

    }

    /**
     * Success here leaves the loading dialog alone, while failure both hides it and shows the
     * throwable's message.
     */
    public void loadThemeChildren(long ptTpId) {
        netService.postThemeChildrenSlist(ptTpId)
                .subscribe(new ResponseSubscriber<PostThemeChildrenSlistResult>() {
                    @Override
                    public void onNext(PostThemeChildrenSlistResult postThemeChildrenSlistResult) {
                        if (isViewAttached()) {
                            getView().showThemeChildren(postThemeChildrenSlistResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            // The view receives whatever getMessage() returns, which may be null
                            // for some throwables.
                            getView().showMessage(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the redirect list for ptId and handles success and failure the same way as
     * loadThemeChildren.
     */
    public void loadTopicRedirectList(long ptId) {
        netService.topicRedirectList(ptId)
                .subscribe(new ResponseSubscriber<TopicRedirectListResult>() {
                    @Override
                    public void onNext(TopicRedirectListResult result) {
                        if (isViewAttached()) {
                            getView().showRedirectList(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showMessage(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Opens the dialog before subscribing, and both callbacks close it, so it is dismissed
     * whichever way the request ends while the view is attached.
     */
    public void loadPostThemeDetail(long ptTpId) {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        netService.getPostThemeDetail(ptTpId)
                .subscribe(new ResponseSubscriber<PostThemeBean>() {
                    @Override
                    public void onNext(PostThemeBean postThemeBean) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showTheme(postThemeBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }

                });
    }

    /**
     * Sends a like for followId; the empty result changes no view state on success.
     */
    public void likeFollow(long followId) {
        netService.likeFollow(followId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {

                    @Override
                    public void onNext(EmptyResult result) {
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getView();
                    }
                });
    }

    /**
     * Requests an upload token for the fixed key string and passes a valid token to the view
     * through showUploadToken; no upload happens in this method.
     */
    public void uploadFollowImage() {
        toolsModel.getQiNiuToken("ycyh_platform_post_follow_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult tokenResult) {
                        // A null or invalid token is handled like a failure: the view gets a fixed
                        // message, and showUploadToken is skipped because of the early return.
                        if (tokenResult == null || !tokenResult.isValid()) {
                            if (isViewAttached()) {
                                getView().showMessage("发送失败");
                            }
                            return;
                        }

                        if (isViewAttached()) {
                            getView().showUploadToken(tokenResult);
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        if (isViewAttached()) {
                            getView().showMessage(errMsg);
                        }
                    }
                });
    }

    /**
     * Posts a follow reply. Status 1 counts as success and shows the awards from getInfo(). Any
     * other status, for example 0, shows the server text from getMsg() through showMessage.
     */
    public void addPostFollow(AddPostFollowRequest addPostFollowRequest) {
        netService.addPostFollow(addPostFollowRequest)
                .subscribe(new ResponseSubscriber<AddPostResult>() {
                    @Override
                    public void onNext(AddPostResult addPostResult) {
                        if(addPostResult.getStatus() == 1){
                            if(isViewAttached()){
                                getView().showAwards(addPostResult.getInfo());
                            }
                        }else{
                            if (isViewAttached()) {
                                getView().showMessage(addPostResult.getMsg());
                            }
                        }
                    }

                    // A failure reported by ResponseSubscriber, as opposed to a non-1 status,
                    // shows the throwable's message instead.
                    @Override
                    public void onFailed(Throwable t) {
                        if (isViewAttached()) {
                            getView().showMessage(t.getMessage());
                        }
                    }
                });
    }
}
