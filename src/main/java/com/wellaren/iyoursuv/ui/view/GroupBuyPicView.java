/*
 * Adds to StateLoadingView a single callback that renders a list of GroupBuyPicAdapterBean.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.GroupBuyPicAdapterBean;

import java.util.List;

public interface GroupBuyPicView extends StateLoadingView {
    void renderPics(List<GroupBuyPicAdapterBean> adapterBeanList);
}
