/*
 * View contract for editing a plain post. It shows the chosen theme, receives an upload token, and
 * reports add and modify results, publishing, errors and network failure. A loading dialog and
 * upload progress are driven through their own calls.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface EditNormalPostView extends MvpView {

    void showPostTheme(PostThemeBean postThemeBean);

    void onPublishSuccess();

    void showErrorMessage(String errorMsg);

    void onUploadTokenLoaded(QiNiuTokenResult qiNiuTokenResult);

    /**
     * Add and modify each have their own callback with a distinct result type.
     */
    void onAddPostSuccess(AddPostV2Result addPostV2Result);

    void onModifyPostSuccess(ModifyPostResult modifyPostResult);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showUploadProgress();

    void onNetworkError();
}
