/*
 * View contract for submitting a car model score. It shows the model's score, the fine-grained
 * levels and a check on whether a score already exists, and it toggles publishing. It also takes
 * part in uploads: an upload token arrives through one callback and the upload outcome, with a
 * temporary file path, through another.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarScoreFineLevelBean;
import com.wellaren.iyoursuv.network.result.CheckWhetherScoredResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

import java.util.List;

public interface CarScoreAddView extends MvpView {

    void showCarModelScore(CarModelScoreBean carModelScoreBean);

    void setPublishEnabled(boolean isEnabled);

    void showToast(CharSequence message);

    /**
     * Toasts come in two forms: text that is already resolved, or a string resource id that the
     * view resolves itself.
     */
    void showToastRes(@StringRes int messageRes);

    /**
     * The last level and label travel with the check result instead of being stored in the
     * presenter.
     */
    void showScoredCheck(CheckWhetherScoredResult scoredResult, int lastLevel,
                         String lastLabel);

    void showLoading();

    void showFineLevels(List<CarScoreFineLevelBean> responseDataBeanList);

    void onUploadTokenLoaded(QiNiuTokenResult qiNiuTokenResult);

    void showUploadResult(boolean isSucceed, String tmpFilePath);

}
