/*
 * Network-state view for editing a short video post. It shows theme lists, a chosen topic and
 * series details, and takes one token for the upload and a separate one for the cover. It receives
 * publish results, errors and the info of the added post.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

import java.util.List;

public interface EditShortVideoView extends NetworkStateMvpView {

    void showPostTheme(PostThemeBean postThemeBean);

    void onUploadTokenLoaded(@NonNull QiNiuTokenResult qiNiuTokenResult);

    void onCoverTokenLoaded(@NonNull QiNiuTokenResult qiNiuTokenResult);

    void onPublishSuccess();

    void showErrorMessage(String errorMsg);

    void showTopicChosen(PostThemeBean postThemeBean);

    void showThemes(List<PostThemeBean> topicRankBeanList);

    void showSeriesDetails(List<CarSeriesDetailBean> carSeriesDetailBeanList);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showUploadProgress();

    /**
     * Receives only the info part of an add-post result, not the whole result.
     */
    void showPostInfo(AddPostV2Result.InfoBean infoBean);
}
