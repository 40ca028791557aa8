/*
 * Zone list view that receives a page of zones along with an int list order type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.OriginalZoneBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface OriginalZoneView extends ToastNetworkStateMvpView {

    void showZoneList(CommonListResult<OriginalZoneBean> result, int pageListOrderType);
}
