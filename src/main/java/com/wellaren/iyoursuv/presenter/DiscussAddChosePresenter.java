/*
 * Presenter for choosing labels when adding a discussion. It fetches root labels, a label list for
 * a parent id and a paged sub-label list through the injected NetService, and passes each
 * successful result to DiscussAddChoseView while it is attached. In all three methods the failure
 * callback makes no view call. mNetService is set by DiscussAddChosePresenter_MembersInjector
 * after construction, so no fetch may run before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.ui.view.DiscussAddChoseView;

import javax.inject.Inject;

public class DiscussAddChosePresenter extends
		MvpBasePresenter<DiscussAddChoseView> {

	/**
	 * Package-visible so the members injector can assign it; it stays null until injectMembers has
	 * run.
	 */
	@Inject
	NetService mNetService;

	private Context mContext;

	/**
	 * Public, unlike the other presenters here, so code outside the package can also create an
	 * instance, which then still needs injecting before use.
	 */
	public DiscussAddChosePresenter(Context context) {
		this.mContext = context;
	}

	/**
	 * 获取根标签列表
	 */
	public void getRootLabelList() {
		if (isViewAttached()) {
		}
		// Root labels are always requested with parent id 0; only a success is forwarded, through
		// getRootLabelListSuccess.
		mNetService.getRootLabelList(0,
				new Ret2S1pF0pListener<GetRootLabelListResult>() {

					@Override
					public void onSuccess(GetRootLabelListResult data) {
						if (isViewAttached()) {
						}
						if (isViewAttached()) {
							getView().getRootLabelListSuccess(data);
						}
					}

					@Override
					public void onFailed() {
						if (isViewAttached()) {
						}
					}
				});
	}

	/**
	 * 获取标签列表
	 */
	public void getLabelList(int parentId) {
		if (isViewAttached()) {
		}
		// Unlike the car-community presenter, this version neither checks connectivity nor hides a
		// loading indicator; it forwards a success only.
		mNetService.getLabelList(parentId,
				new Ret2S1pF0pListener<GetLabelListResult>() {

					@Override
					public void onSuccess(GetLabelListResult data) {
						if (isViewAttached()) {
						}
						if (isViewAttached()) {
							getView().getLabelListResultSuccess(data);
						}
					}

					@Override
					public void onFailed() {
						if (isViewAttached()) {
						}
					}
				});
	}

	/**
	 * 获取标签下的子标签列表
	 */
	public void getLabelSubList (int parentId, int page) {
		if (isViewAttached()) {
		}

		// Requests one page of child labels for parentId and forwards a success through
		// getLabelListSubResultSuccess.
		mNetService.getLabelSubList(parentId, page, new Ret2S1pF0pListener<GetLabelListSubResult>() {

			@Override
			public void onSuccess(GetLabelListSubResult data) {
				if (isViewAttached()) {
				}
				if (isViewAttached()) {
					getView().getLabelListSubResultSuccess(data);
				}
			}

			@Override
			public void onFailed() {
				if (isViewAttached()) {
				}
			}
		});
	}

}
