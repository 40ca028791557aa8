/*
 * State-aware view for a manager application form. It shows a notice, certified car infos,
 * provinces and an empty-manager state, reports submit, delete and cancel outcomes, and receives
 * an upload token.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

import java.util.List;

public interface CfgroupManagerApplyView extends StateMvpView {

    void onSubmitSuccess();

    void showNotice(String notice);

    void showDeletedId(long id);

    void showCertCarInfos(List<UserCertCarInfoBean> infos);

    void showEmptyManagers();

    void showToast(CharSequence message);

    void showLoadingDialog();

    void hideLoadingDialog();

    void onCancel();

    void showProvinces(List<ProvinceBean> provinces);

    void onUploadTokenLoaded(QiNiuTokenResult qiNiuTokenResult);
}
