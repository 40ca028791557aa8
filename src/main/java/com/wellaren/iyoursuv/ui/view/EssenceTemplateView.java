/*
 * MVP view for essence templates. It lists templates for a position, previews a post, reports a
 * deletion by post id and toggles a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.EssenceTemplateBean;
import com.wellaren.iyoursuv.network.result.PostBean;

import java.util.List;

public interface EssenceTemplateView extends MvpView {

    /**
     * The position is passed beside the template list, so the view knows which position the
     * templates belong to.
     */
    void showTemplates(List<EssenceTemplateBean> templateBeanList,
                       int position);

    void showPostPreview(PostBean previewPost);

    void showLoadingDialog();

    void hideLoadingDialog();

    void onDeleteSuccess(long postId);
}
