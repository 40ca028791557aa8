/*
 * Question-asking screen receiving a question bean, an upload token result, theme choices, and
 * toast and loading-dialog calls.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.QAAskQuestionBean;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface QAAskQuestionView extends NetworkStateMvpView {

    void showAskQuestion(QAAskQuestionBean qaAskQuestionBean);

    void showUploadToken(QiNiuTokenResult qiNiuTokenBean);

    void showToast(CharSequence msg);

    /**
     * Themes arrive wrapped in a CommonListResult rather than as a plain list.
     */
    void showThemes(CommonListResult<QASelectThemeBean> result);

    void showLoadingDialog();

    void hideLoadingDialog();
}
