/*
 * Drives a rich-topic editing screen on top of NewsDetailPresenter. It fetches an upload token,
 * looks up a topic title from a verify code, and finally submits the filled-in form.
 * commitSheetRequest is one shared request: setSheetInfo and setArticleOnlineId fill it in
 * beforehand, and submitRichTopic adds the field map and sends it, so those setters should run
 * before submission. Results and failures reach RichTopicView only while it is attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.request.CommitSheetRequest;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.RichTopicView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.Map;

import javax.inject.Inject;

public class RichTopicPresenter extends NewsDetailPresenter<RichTopicView> {

    /**
     * These four fields exist alongside the NewsDetailPresenter fields of the same types; the
     * members injector fills both sets from the same providers.
     */
    @Inject
    public NewsNetService newsNetService4;
    @Inject
    public CommonNetService commonNetService;
    @Inject
    public ToolsModel toolsModel2;
    @Inject
    public AchievementModel achievementModel2;


    public Context context10;
    public CommitSheetRequest commitSheetRequest = new CommitSheetRequest();

    @Inject
    public RichTopicPresenter(Context context) {
        super(context);
        // Kept here so the network check in submitRichTopic can use it.
        context10 = context;
    }

    public void submitRichTopic(Map<String, String> details) {
        // Without a network only a toast is shown; the view gets no onTopicUpdated call in that
        // case.
        if (!NetworkUtil.isNetworkAvailable(context10)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            // The view's showCommentList is called before the request goes out, as it also is in
            // loadQiNiuToken.
            getView().showCommentList();
        }
        // Only the field map is set here; info and the article id come from the earlier setter
        // calls on the same request.
        commitSheetRequest.setDetailFileds(details);
        newsNetService4.uploadRichTopicSheet(commitSheetRequest)
                .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
                    @Override
                    public void onNext(CommonStatusOneResult result) {
                        if (isViewAttached()) {
                            // The server's success flag and message are passed on as they are; a
                            // failed request instead reports false with an empty message.
                            getView().onTopicUpdated(result.isSuccessful(), result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onTopicUpdated(false, "");
                        }
                    }
                });
    }

    /**
     * No network check is made. A title that LocalTextUtil.isEmpty rejects is dropped, and failure
     * does nothing, so the view hears back only when a non-empty title arrives.
     */
    public void fetchVerifyCode(String code) {
        commonNetService.getVerifyCode(code, new Ret2S1pF0pListener<String>() {
            @Override
            public void onSuccess(String title) {
                if (LocalTextUtil.isEmpty(title)) {
                    return;
                }
                if (isViewAttached()) {
                    getView().showTopicTitle(title);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    public void setSheetInfo(String sheetInfoStr) {
        commitSheetRequest.setInfo(sheetInfoStr);
    }

    public void loadQiNiuToken() {
        if (isViewAttached()) {
            getView().showCommentList();
        }
        // Asks for an upload token using a fixed key string. Success passes the token result and
        // failure passes null, so showUploadToken must handle null.
        toolsModel2.getQiNiuToken("ycyh_news_bigtopic_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                        if (isViewAttached()) {
                            getView().showUploadToken(qiNiuTokenResult);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (isViewAttached()) {
                            getView().showUploadToken(null);
                        }
                    }
                });
    }

    /**
     * Stored on the shared request and sent with the next submitRichTopic.
     */
    public void setArticleOnlineId(long articleOnlineId) {
        commitSheetRequest.setArticleOnlineId(articleOnlineId);
    }

}
