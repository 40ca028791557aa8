/*
 * Media column view showing a page of media accounts tagged with its page index, plus a follow
 * state.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.MediaInfoBean;

import java.util.List;

public interface NewsMediaColumnView extends StateMvpView {

    void showFollowState(boolean favoriteState);

    void showMediaList(List<MediaInfoBean> mediaBeanList, int pageIndex);
}
