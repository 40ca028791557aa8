/*
 * Drives the rich-post editor screen. Each public method starts one request, either through the
 * injected platform or help service or through ToolsModel's upload-token call, and routes the
 * outcome to the attached EditRichPostView. Most methods first check connectivity with the context
 * and, when offline, report null or an error to the view at once without sending anything. Several
 * methods show a loading dialog before the request and hide it in both callbacks. Every view call
 * is guarded by isViewAttached because a callback can run after the view has detached, and the
 * service fields are empty until the members injector fills them, so no method may run before
 * injection.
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
import com.wellaren.iyoursuv.network.request.EssenceTemplateBeanRequest;
import com.wellaren.iyoursuv.network.request.TopicChooseRequest;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.BaseIdResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostThemeListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.HelpNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.EditRichPostView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发软文的Presenter
 */
public class EditRichPostPresenter extends MvpBasePresenter<EditRichPostView> {
    /**
     * Used only for the network availability checks before requests.
     */
    public Context context;
    /**
     * This field, toolsModel and helpNetService are assigned by
     * EditRichPostPresenter_MembersInjector after the constructor runs, so they stay null on a
     * presenter built without it.
     */
    public PlatformNetService platformNetService;
    public ToolsModel toolsModel;
    public HelpNetService helpNetService;
    /**
     * Shared by every loadEssenceTemplate call, which overwrites its id just before each request.
     */
    public EssenceTemplateBeanRequest essenceTemplateRequest = new EssenceTemplateBeanRequest();
    /**
     * Shared by loadTaskPostThemes, which resets it to page 1 with 10 items on every call.
     */
    public TopicChooseRequest topicChooseRequest = new TopicChooseRequest();
    /**
     * Shared by loadCarSeriesList, which sets only the page size to 8; the page id is whatever
     * this object already holds.
     */
    public BasePageRequest basePageRequest = new BasePageRequest();

    /**
     * Takes only the context; the service fields are filled afterwards by injection, as
     * EditRichPostPresenter_Factory.get does.
     */
    public EditRichPostPresenter(Context context) {
        super();
        this.context = context;
    }

    /**
     * 请求图片上传的token
     */
    public void getImageUploadToken(final int requestCode) {
        // Offline, the view gets a null token with the same request code at once, so it can tell
        // which request failed without waiting for a response.
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().onImageTokenLoaded(null, requestCode);
            }
            return;
        }

        // Shown here and hidden in both callbacks, before the token or null is delivered.
        if(isViewAttached()) {
            getView().showLoadingDialog();
        }
        // 上传目标为发帖图片
        toolsModel.getQiNiuToken("ycyh_platform_post_image",
            new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                // A null or invalid token is treated like a failure: the view receives null
                // together with the original request code.
                @Override
                public void onSuccess(QiNiuTokenResult bean) {
                    if(isViewAttached()) {
                        getView().hideLoadingDialog();
                    }

                    if(bean != null && bean.isValid()) {
                        if(isViewAttached()) {
                            getView().onImageTokenLoaded(bean, requestCode);
                        }
                    }else {
                        if(isViewAttached()) {
                            getView().onImageTokenLoaded(null, requestCode);
                        }
                    }
                }

                // The failure message is dropped; the view only sees a null token for this request
                // code.
                @Override
                public void onFailed(String retMsg) {
                    if(isViewAttached()) {
                        getView().hideLoadingDialog();
                        getView().onImageTokenLoaded(null, requestCode);
                    }
                }
            });
    }

    /**
     * 保存草稿
     */
    public void saveDraft(AddPostRequest request, final boolean newDraft){
        // No connectivity check and no loading dialog is shown here, yet both callbacks hide one.
        // The newDraft flag picks which view callback runs, and only the first branch passes on
        // the returned id.
        platformNetService.addDraft(request).subscribe(new
                                                       ResponseSubscriber<BaseIdResult>(){
            @Override
            public void onNext(BaseIdResult result) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                }

                if (isViewAttached()) {
                    if (newDraft) {
                        getView().onDeleteSuccess(result.getId());
                    } else {
                        getView().onPublishFailed();
                    }
                }
            }

            // Any failure ends in onSaveFailed, whatever newDraft was.
            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().onSaveFailed();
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
            // Offline gives showPostTheme(null), the same call a failed request makes, so the view
            // handles both alike.
            if(isViewAttached()) {
                getView().showPostTheme(null);
            }
            return;
        }

        // Shown before the request and hidden in both callbacks before the theme or null is passed
        // on.
        if(isViewAttached()) {
            getView().showLoadingDialog();
        }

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

    /**
     * 从服务端获取发普通帖子的上传token
     */
    public void loadUploadToken() {
        // 上传目标为发帖图片
        toolsModel.getQiNiuToken("ycyh_platform_post_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    // No connectivity check is made. A null or invalid token is dropped silently,
                    // so the view hears nothing on that path.
                    @Override
                    public void onSuccess(QiNiuTokenResult bean) {
                        if(bean != null && bean.isValid()) {
                            if (isViewAttached()) {
                                getView().onUploadTokenLoaded(bean);
                            }
                        }
                    }

                    // A failure only hides a loading dialog, which this method does not show
                    // itself; the message is discarded.
                    @Override
                    public void onFailed(String retMsg) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 获取可选话题
     */
    public void loadTaskPostThemes(){
        // Offline gives showThemes(null), the same as a failed request or a null response body.
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showThemes(null);
            }
            return;
        }

        // Because the shared request is reset here on every call, this always asks for the first
        // page of 10 themes.
        topicChooseRequest.setPageId(1);
        topicChooseRequest.setPageSize(10);
        //调接口
       platformNetService.getTaskPostThemeList(topicChooseRequest).subscribe(
                new ResponseSubscriber<PostThemeListResult>() {
                    @Override
                    public void onNext(PostThemeListResult postThemeListResult) {
                        if(isViewAttached()) {
                            // A null body also reaches the view as null rather than as an empty
                            // list.
                            getView().showThemes(postThemeListResult != null ?
                                    postThemeListResult.getList() : null);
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
     * Sends the same theme-detail request as loadPostTheme, but delivers the theme to
     * showTopicChosen instead of showPostTheme; offline and failures both deliver null.
     */
    public void loadPostThemeForEdit(long targetThemeId){
        // 判断网络状态
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showTopicChosen(null);
            }
            return;
        }

        // Hidden again in both callbacks before showTopicChosen runs.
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
     * 修改软文
     */
    public void updateRichPost(AddPostRequest request){
        // 判断网络状态
        if(!NetworkUtil.isNetworkAvailable(context)) {
            // Offline, the publishing marker is cleared before the network error is reported, so
            // the marker does not stay up.
            if(isViewAttached()) {
                getView().onPublishSuccess();//隐藏发帖中的标记
                getView().onNetworkError();
            }
            return;
        }

        //网络请求修改软文
        platformNetService.setRichPost(request).subscribe(
                new ResponseSubscriber<ModifyPostResult>() {
                    // The marker is cleared before the result is checked, so every outcome leaves
                    // it hidden.
                    @Override
                    public void onNext(ModifyPostResult modifyPostResult) {
                        if(isViewAttached()) {
                            getView().onPublishSuccess();//隐藏发帖中的标记
                            //如果请求收到的结果为null，则表示接口请求失败，进行相应的提示
                            if (modifyPostResult == null) {
                                getView().showErrorMessage("更新失败");
                                return;
                            }
                            getView().onModifyPostSuccess(modifyPostResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().onPublishSuccess();//隐藏发帖中的标记
                            // Passes the throwable's message through as is; Throwable.getMessage
                            // can return null.
                            getView().showErrorMessage(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新草稿
     */
    public void updateDraft(AddPostRequest request, final boolean newDraft){
        // Mirrors saveDraft but sends the request through changeDraft. The newDraft flag again
        // picks the view callback, and only that branch receives the returned id.
        platformNetService.changeDraft(request).subscribe(new
                                                       ResponseSubscriber<BaseIdResult>(){
            @Override
            public void onNext(BaseIdResult result) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                }

                if (isViewAttached()) {
                    if (newDraft) {
                        getView().onLikeSuccess(result.getId());
                    } else {
                        getView().onDraftSaved();
                    }
                }
            }

            // Any failure ends in onSaveFailed, whatever newDraft was.
            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().onSaveFailed();
                }
            }
        });
    }


    /**
     * Offline, a failed request and a null response body all reach showSeriesDetails as null; no
     * loading dialog is used.
     */
    public void loadCarSeriesList() {
        // 判断网络状态
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showSeriesDetails(null);
            }
            return;
        }
        // Only the page size is set, so repeated calls ask for the same page unless something else
        // changes basePageRequest's page id.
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
     * Loads a template post by id through helpNetService and hands it to getTemplateBeanSuccess.
     * Offline and failure both pass null, so the view sees null as "no template".
     */
    public void loadEssenceTemplate(long templateId) {
        // 判断网络状态
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().getTemplateBeanSuccess(null);
            }
            return;
        }
        // Hidden in both callbacks before the template or null is delivered.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The shared request is refilled with the new id just before sending.
        essenceTemplateRequest.setId(templateId);
        helpNetService.getEssenceTemplateBean(essenceTemplateRequest).subscribe(
                new ResponseSubscriber<PostBean>() {
                    @Override
                    public void onNext(PostBean postBean) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().getTemplateBeanSuccess(postBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().getTemplateBeanSuccess(null);
                        }
                    }
                });
    }

    /**
     * 删除草稿
     */
    public void deleteDraft(long id){
        // deleteDraft on the service takes a list, so the single id is wrapped in a one-element
        // list.
        List<Long> idList = new ArrayList<Long>();
        idList.add(id);
        platformNetService.deleteDraft(idList).subscribe(new
                                                         ResponseSubscriber<EmptyResult>(){
            // Both outcomes only hide the loading dialog; the view is not told whether the delete
            // went through.
            @Override
            public void onNext(EmptyResult result) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Publishes through addPostV2 and sorts the reply into accepted, server error or failure for
     * the view.
     */
    public void publishPost(AddPostRequest request) {
        // 判断网络状态
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().onPublishSuccess();//隐藏发帖中的标记
                getView().onNetworkError();
            }
            return;
        }

        platformNetService.addPostV2(request).subscribe(
                new ResponseSubscriber<AddPostV2Result>() {
                    @Override
                    public void onNext(AddPostV2Result result) {
                        // The marker is cleared first, so it is hidden on the null-body,
                        // error-status and success paths alike.
                        if(isViewAttached()) {
                            getView().onPublishSuccess();//隐藏发帖中的标记
                        }

                        // A null body is reported through onUploadFailed, not through
                        // showErrorMessage.
                        if(result == null) {
                            if(isViewAttached()) {
                                getView().onUploadFailed();
                            }
                            return;
                        }
                        if(isViewAttached()) {
                            // Any status from -1 to 1 inclusive counts as accepted. For example,
                            // status 0 goes to onAddPostSuccess, while status 2 or -2 shows the
                            // server's msg as an error.
                            if (result.getStatus() >= -1 &&
                                    result.getStatus() <= 1) {
                                getView().onAddPostSuccess(result);
                            } else {
                                getView().showErrorMessage(result.getMsg());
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
     * 请求视频上传的token. The local path and length go back with the token, so the view can add
     * the video block that asked for it; an invalid token or a failure is shown as an error.
     */
    public void getQiNiuVideoToken(final String localVideoPath, final int duration) {
        // 上传目标为发帖视频
        toolsModel.getQiNiuToken("ycyh_platform_post_video",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    // The token is only examined while the view is attached, so a token arriving
                    // after detach is ignored.
                    @Override
                    public void onSuccess(QiNiuTokenResult bean) {
                        if (isViewAttached()) {
                            if (bean != null && bean.isValid()) {
                                getView().getQiNiuVideoTokenSuccess(bean, localVideoPath, duration);
                            } else {
                                getView().showErrorMessage("上传失败");
                            }
                        }
                    }

                    @Override
                    public void onFailed(String retMsg) {
                        // The listener's failure text is shown directly, with no fallback message
                        // if it is empty.
                        if (isViewAttached()) {
                            getView().showErrorMessage(retMsg);
                        }
                    }
                });
    }

    /**
     * Asks the server to make the first frame of an uploaded video; the result and any error are
     * ignored.
     */
    public void loadQiniuVframe(String target) {
        // No connectivity check is made here, and nothing is reported to the view.
        platformNetService.loadQiniuVframe(target).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }
}
