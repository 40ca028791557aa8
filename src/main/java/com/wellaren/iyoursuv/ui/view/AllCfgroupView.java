/*
 * State view contract for the car-friend circle overview screen. A presenter fills each section
 * through its own call: cities, hot searches, brands, the user's own groups, a firm list with an
 * index string, search history and topics. Group results arrive through two methods sharing one
 * result type, and hideLoadingDialog lets the presenter end a loading indicator.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.bean.CfGroupBrandBean;
import com.wellaren.iyoursuv.model.bean.CfGroupCitiesBean;
import com.wellaren.iyoursuv.model.bean.CfGroupTopicBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.result.CfgroupCarSeriesResult;
import com.wellaren.iyoursuv.network.result.CfgroupHotSearchResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.UserCfGroupListResult;

import java.util.List;

public interface AllCfgroupView extends StateMvpView {

    void showCities(List<CfGroupCitiesBean> cities);

    void showHotSearch(CfgroupHotSearchResult result);

    void showBrands(List<CfGroupBrandBean> brands);

    void showUserGroups(UserCfGroupListResult result);

    void showFirmList(List<CfgroupCarSeriesResult.FirmInfo> results, String pIndex);

    void showSearchHistory(List<SearchHistoryBean> items);

    void showTopics(List<CfGroupTopicBean> result);

    void showGroupList(CommonListResult<CFGroupBean> result);

    void showMoreGroups(CommonListResult<CFGroupBean> result);

    void hideLoadingDialog();
}
