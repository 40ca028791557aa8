/*
 * Drives the short-video post editor. It publishes the post, loads theme details, the selectable
 * theme list and car series, and fetches upload tokens for images and video, passing every outcome
 * to the attached EditShortVideoView. Most methods check connectivity first and, when offline,
 * report null or a network toast without sending a request. Every view call is guarded by
 * isViewAttached because responses can arrive after the view detaches. platformNetService and
 * toolsModel are set by the members injector, not the constructor, and the two request fields are
 * shared across calls.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.request.AddPostRequest;
import com.wellaren.iyoursuv.network.request.BasePageRequest;
import com.wellaren.iyoursuv.network.request.TopicChooseRequest;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.PostThemeListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.EditShortVideoView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class EditShortVideoPresenter extends MvpBasePresenter<EditShortVideoView> {

    /**
     * Used only for the connectivity checks.
     */
    public Context context;
    /**
     * This field and toolsModel are assigned by EditShortVideoPresenter_MembersInjector and stay
     * null until then.
     */
    public PlatformNetService platformNetService;
    public ToolsModel toolsModel;
    /**
     * Reset to page 1 with 10 items by each loadTaskPostThemes call.
     */
    public TopicChooseRequest topicChooseRequest = new TopicChooseRequest();
    /**
     * loadCarSeriesList sets only its page size, leaving the page id as held.
     */
    public BasePageRequest basePageRequest = new BasePageRequest();

    public EditShortVideoPresenter(Context context) {
        super();
        this.context = context;
    }


    /**
     * Publishes through addPostV2. Unlike EditRichPostPresenter.publishPost, only status 1 counts
     * as success here.
     */
    public void publishPost(AddPostRequest request){
        // 判断网络状态
        if(!NetworkUtil.isNetworkAvailable(context)) {
            // Offline, the publishing marker is cleared before the network toast, so it never
            // stays up.
            if(isViewAttached()) {
                getView().onPublishSuccess();//隐藏发帖中的标记
                getView().showNetworkErrorToast();
            }
            return;
        }

        platformNetService.addPostV2(request).subscribe(
                new ResponseSubscriber<AddPostV2Result>() {
                    // The marker is cleared before the status is examined, so every outcome hides
                    // it.
                    @Override
                    public void onNext(AddPostV2Result result) {
                        if(isViewAttached()) {
                            getView().onPublishSuccess();//隐藏发帖中的标记
                        }

                        if(isViewAttached()) {
                            // Only status 1 shows the returned info. Any other status, for example
                            // 0, shows the server's msg, or a fixed fallback text when msg is null
                            // or empty.
                            if (result.getStatus() == 1) {
                                getView().showPostInfo(result.getInfo());
                            } else {
                                String errorMsg = LocalTextUtil.isEmpty
                                        ((CharSequence) result.getMsg()) ? "发帖失败":result.getMsg();
                                getView().showErrorMessage(errorMsg);
                            }
                        }
                    }

                    // A request failure shows the throwable's message, which may be null.
                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().onPublishSuccess();//隐藏发帖中的标记
                            getView().showErrorMessage(e.getMessage());
                        }
                    }
                });
    }


    /**
     * 获取帖子标签的详情
     */
    public void loadPostTheme(long targetThemeId) {
        // 判断网络状态
        if(!NetworkUtil.isNetworkAvailable(context)) {
            // Delivers the theme to showTopicChosen; loadPostThemeDetail fetches the same data for
            // showPostTheme.
            if(isViewAttached()) {
                getView().showTopicChosen(null);
            }
            return;
        }

        if(isViewAttached()) {
            getView().showLoadingDialog();
        }

        platformNetService.getPostThemeDetail(targetThemeId).subscribe(
                new ResponseSubscriber<PostThemeBean>() {
                    @Override
                    public void onNext(PostThemeBean postThemeBean) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showTopicChosen(postThemeBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showTopicChosen(null);
                        }
                    }
                });
    }

    /**
     * Offline, a failed request and a null response body all reach showSeriesDetails as null.
     */
    public void loadCarSeriesList() {
        // 判断网络状态
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showSeriesDetails(null);
            }
            return;
        }

        // Page size 8 with the page id left as basePageRequest holds it, as in
        // EditRichPostPresenter.
        basePageRequest.setPageSize(8);
        platformNetService.getEditPostCarSeriesList(basePageRequest).subscribe(
                new ResponseSubscriber<CommonListResult<CarSeriesDetailBean>>() {
                    @Override
                    public void onNext(CommonListResult<CarSeriesDetailBean> ret) {
                        if (isViewAttached()) {
                            getView().showSeriesDetails(ret != null ?
                                    ret.getList() : null);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showSeriesDetails(null);
                        }
                    }
                });
    }


    /**
     * Offline, the loading dialog is hidden and a network toast is shown instead of requesting a
     * token.
     */
    public void loadUploadToken() {
        // 判断网络状态
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().hideLoadingDialog();
                getView().showNetworkErrorToast();
            }
            return;
        }
        // 上传目标为发帖图片
        toolsModel.getQiNiuToken("ycyh_platform_post_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult bean) {
                        // A null or invalid token and a failed request both end in
                        // showUploadProgress; only the failure path also hides the loading dialog.
                        if(bean != null && bean.isValid()) {
                            if(isViewAttached()) {
                                getView().onUploadTokenLoaded(bean);
                            }
                        }else{
                            if(isViewAttached()){
                                getView().showUploadProgress();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String retMsg) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showUploadProgress();
                        }
                    }
                });
    }

    /**
     * Fetches a video-target token without a connectivity check. A valid one goes to
     * onCoverTokenLoaded, and the other outcomes match loadUploadToken.
     */
    public void loadVideoUploadToken(){
        toolsModel.getQiNiuToken("ycyh_platform_post_video", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
            @Override
            public void onSuccess(QiNiuTokenResult bean) {
                if(bean != null && bean.isValid()) {
                    if(isViewAttached()) {
                        getView().onCoverTokenLoaded(bean);
                    }
                }else{
                    if(isViewAttached()){
                        getView().showUploadProgress();
                    }
                }
            }

            @Override
            public void onFailed(String retMsg) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showUploadProgress();
                }
            }
        });

    }


    /**
     * 获取可选话题
     */
    public void loadTaskPostThemes(){
        // 判断网络状态
        if(!NetworkUtil.isNetworkAvailable(context)) {
            // Offline gives showThemes(null), like a failed request or a null response body.
            if(isViewAttached()) {
                getView().showThemes(null);
            }
            return;
        }
        // Reset on every call, so this always asks for the first page of 10 themes.
        topicChooseRequest.setPageId(1);
        topicChooseRequest.setPageSize(10);
        //调接口
        platformNetService.getTaskPostThemeList(topicChooseRequest).subscribe(
                new ResponseSubscriber<PostThemeListResult>() {
                    @Override
                    public void onNext(PostThemeListResult ret) {
                        if(isViewAttached()) {
                            getView().showThemes(ret != null ? ret.getList() : null);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().showThemes(null);
                        }
                    }
                });
    }

    /**
     * 获取帖子标签的详情
     */
    public void loadPostThemeDetail(long targetThemeId) {
        // 判断网络状态
        if(!NetworkUtil.isNetworkAvailable(context)) {
            // Offline gives showPostTheme(null), the same as a failed request.
            if(isViewAttached()) {
                getView().showPostTheme(null);
            }
            return;
        }

        if(isViewAttached()) {
            getView().showLoadingDialog();
        }

        // The dialog shown above is hidden in both callbacks before the theme or null is passed
        // on.
        platformNetService.getPostThemeDetail(targetThemeId).subscribe(
                new ResponseSubscriber<PostThemeBean>() {
                    @Override
                    public void onNext(PostThemeBean postThemeBean) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showPostTheme(postThemeBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showPostTheme(null);
                        }
                    }
                });
    }

}
