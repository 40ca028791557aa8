/*
 * View contract extending ExpAndAssetsView, so implementers must also provide that interface's
 * methods; it adds callbacks for HotQaCommentBean and HotQuesBean lists, comment and favor
 * success, errors, network state and loading.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.HotQaCommentBean;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;

import java.util.List;

public interface QAHotQaDetailView extends ExpAndAssetsView{
    void showLoading();

    void hideLoading();

    void netWorkError();

    void netWorkOk();

    void showError();

    void showHotQuesComments(List<HotQaCommentBean> hotQaComments);

    void showHotQueses(List<HotQuesBean> hotQues);

    void addCommentSuccess();

    void addFavorSuccess();
}
