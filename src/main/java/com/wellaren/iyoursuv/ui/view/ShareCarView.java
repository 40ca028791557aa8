/*
 * Callbacks for sharing a car. It renders the car detail (the same FamousCarDetailResult that
 * FamousCarDetailView takes) and a list of slogan beans, and receives a path String in
 * shareToMiniProgram.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.FamousCarDetailResult;
import com.wellaren.iyoursuv.network.result.refit.ShareCarSloganBean;

import java.util.List;

public interface ShareCarView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderCarDetail(FamousCarDetailResult result);
    void shareToMiniProgram(String pathParam);
    void renderSlogans(List<ShareCarSloganBean> sloganBeanList);
}
