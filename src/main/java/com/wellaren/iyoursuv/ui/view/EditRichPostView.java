/*
 * View contract for a rich post editor. It receives theme lists, a chosen topic, series details
 * and a template post. It takes upload tokens for the post as a whole and for single images. It
 * also reports add, modify, publish, draft, delete and like outcomes along with their failures.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

import java.util.List;

public interface EditRichPostView extends MvpView {

    void showPostTheme(PostThemeBean postThemeBean);

    void onPublishSuccess();

    void showErrorMessage(String errorMsg);

    void onUploadTokenLoaded(QiNiuTokenResult qiNiuTokenResult);

    /**
     * The image item position ties the token to one image slot, so several image uploads can be
     * told apart.
     */
    void onImageTokenLoaded(QiNiuTokenResult qiNiuTokenResult,
                             int imageItemPos);

    void onAddPostSuccess(AddPostV2Result addPostV2Result);

    void onModifyPostSuccess(ModifyPostResult modifyPostResult);

    /**
     * Failure callbacks are split by stage (publish, save, upload, network), so the view can react
     * to each one differently.
     */
    void onPublishFailed();

    void onDraftSaved();

    void onSaveFailed();

    void onUploadFailed();

    void onNetworkError();

    void showThemes(List<PostThemeBean> topicRankBeanList);

    void showTopicChosen(PostThemeBean postThemeBean);

    void showSeriesDetails(List<CarSeriesDetailBean> carSeriesDetailBeanList);

    void showLoadingDialog();

    void hideLoadingDialog();

    void onDeleteSuccess(long postId);

    void onLikeSuccess(long postId);

    /**
     * Despite its get prefix this returns nothing; it is a callback that hands the view a post
     * bean.
     */
    void getTemplateBeanSuccess(PostBean postBean);

    /**
     * Only editors that add videos ask for a video token, so the others need not answer it.
     */
    default void getQiNiuVideoTokenSuccess(QiNiuTokenResult tokenResult, String localVideoPath,
                                           int duration) {
    }
}
