/*
 * State view that receives video news as a single NewsBean.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.NewsBean;

public interface NewsMoreVideoView extends StateMvpView {

    void showVideoNews(NewsBean newsBean);
}
