/*
 * News tab view that separates the first news page (showNewsList) from later pages (showMoreNews).
 * Pinned news, zones and ads each arrive through their own calls, and refreshTabs rebuilds the
 * tabs.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;

import java.util.List;

public interface NewsTabView extends NetworkStateMvpView {

    void showNewsList(NewsListResult newsListResult);

    void showMoreNews(NewsListResult newsListResult);

    void showTopNews(NewsListResult newList);

    void showZones(CommonListResult<CfgroupZoneBean> result);

    void refreshTabs();

    void showAds(List<AdBean> adList);
}
