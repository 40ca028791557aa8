/*
 * Loads pages of list data for MeFileView. loadMeFileData checks connectivity, tells the view
 * whether the network is usable, shows loading only for the first page, and requests page mPageId
 * from NetService. The reply is shown with the page number that was requested, and the page
 * advances only when the list is non-empty.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.HotQuesNetRqtResult;
import com.wellaren.iyoursuv.ui.view.MeFileView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class MeFilePresenter extends MvpBasePresenter<MeFileView> {

	@Inject NetService mNetService;

	private Context mContext;
	/**
	 * Page to request next; starts at 1, and only a non-empty reply moves it on.
	 */
	int mPageId = 1;

	MeFilePresenter(Context context) {
		this.mContext = context;
	}


	public void loadMeFileData() {
		// net status check
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			if (isViewAttached()) {
				getView().networkError();
			}
			return;
		}
		if (isViewAttached()) {
			getView().networkOk();
		}
		// send net request
		if (mPageId == 1 && isViewAttached()) {
			getView().showLoading(R.string.net_loading);
		}
		mNetService.getMeFile(4,
				mPageId, 0,
				new Ret2S1pF0pListener<HotQuesNetRqtResult>() {

					@Override
					public void onSuccess(HotQuesNetRqtResult result) {
						if (isViewAttached()) {
							getView().hideLoading();
						}
						if (result == null || result.getResult() == null
								|| !result.getResult().isOk()) {
							if (isViewAttached()) {
								getView().meFileGetFailed();
							}
							return;
						}
						List<HotQuesBean> clist = result.getClist();
						if (isViewAttached()) {
							getView().showMeFile(mPageId, clist);
						}
						// An empty or null list still reaches the view, but the page stays put.
						// For example, page 1 with ten items is shown as 1 and moves to 2, while
						// an empty page 2 is shown as 2 and leaves mPageId at 2 for the next call.
						// The page advances even when no view is attached.
						if (clist == null || clist.isEmpty()) {
							return;
						}
						mPageId++;
					}

					@Override
					public void onFailed() {
						if (isViewAttached()) {
							getView().hideLoading();
							getView().meFileGetFailed();
						}
					}
				});
	}

}
