/*
 * Collections view built on ToastNetworkStateMvpView. It shows collected news, posts, car models
 * and car series, reports the outcome of a collect action as a boolean with a message, and reports
 * a per-post collect status.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;

import java.util.List;

public interface MeCollectView extends ToastNetworkStateMvpView {
	void hideLoadingDialog();
	void showLoadingDialog();
	void showCollectResult(boolean isCollect, String msg);
	void showNewsCollects(final NewsCollectResult newsResult);
	void showPostCollectStatus(boolean isSuccess, @NonNull final PostBean postBean);
	void showCollectPosts(final PostListResult postListResult);
	void showCarModels(final List<CarModelBean> carModelBeanList);
	void showCarSeries(final List<CarSeriesSimpleBean> carSeriesSimpleBeanList);
}
