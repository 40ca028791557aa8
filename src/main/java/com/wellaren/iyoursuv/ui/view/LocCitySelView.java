/*
 * Province and city picker view. The caller supplies the province list and a city list, either
 * wrapped in a CommonListResult or as a plain list.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

import java.util.List;

public interface LocCitySelView extends NetworkStateMvpView {
	void showProvinceList(final List<LocationProvinceBean> locProvinceList);
	void showCityListResult(final CommonListResult<LocationCityBean> headerCityCommonResult);
	/**
	 * provinceName comes with the plain city list; the CommonListResult variant takes no such
	 * argument.
	 */
	void showCityList(final List<LocationCityBean> locCityList, final String provinceName);
}
