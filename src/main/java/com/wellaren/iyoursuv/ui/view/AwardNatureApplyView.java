/*
 * View contract for an award application form that the presenter fills with provinces and reads
 * back as a form, address detail and agreement flag.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.request.AwardApplyFormBean;

import java.util.List;

public interface AwardNatureApplyView extends MvpView {
    void showProvinces(List<ProvinceBean> addressList);
    void showProgress();

    AwardApplyFormBean getApplyForm();
    String getAddressDetail();

    boolean isAgreed();
}
