/*
 * Related zones view with two feeds: a whole related-zone result, and a CommonListResult of zones
 * tagged with the list order type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.RelatedZoneBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.RelatedZoneListResult;

public interface RelatedZoneView extends NetworkStateMvpView {

    void showRelatedZones(RelatedZoneListResult result);

    void showZonePage(CommonListResult<RelatedZoneBean> result, int pageListOrderType);
}
