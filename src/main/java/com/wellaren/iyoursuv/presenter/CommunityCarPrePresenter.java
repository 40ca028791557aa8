/*
 * Presenter for a car-community screen that fetches label data through an injected NetService and
 * reads or clears a saved tag history in preferences, passing each outcome to the attached
 * CommunityCarPreView. Each network method hands NetService an anonymous Ret2S1pF0pListener, and
 * every view call inside it is guarded by isViewAttached(), so results that arrive after the view
 * detaches are dropped. mNetService is set by CommunityCarPrePresenter_MembersInjector after the
 * constructor runs, so the fetch methods must not be called before injection. The tag history is a
 * JSON string stored under the key discuss_histroy_tags, and clearHistoryTags rewrites it and then
 * re-reads it through getHistroyTags.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.TagIdBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.CommunityCarPreView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import javax.inject.Inject;

public class CommunityCarPrePresenter extends MvpBasePresenter<CommunityCarPreView> {
	
	private Context mContext;
	/**
	 * Preferences handle taken from PreferencesImpl.getInstance() rather than injected; it holds
	 * the tag-history JSON read and written below.
	 */
	private IPreferences mPreference;

	/**
	 * Package-visible so the members injector can assign it; it stays null until injectMembers has
	 * run.
	 */
	@Inject
	NetService mNetService;

	CommunityCarPrePresenter(Context context) {
		super();
		this.mContext = context;
		mPreference = PreferencesImpl.getInstance();
	};
	

	/**
	 * 获取根标签列表
	 */
	public void getRootLabelList() {
		if (isViewAttached()) {
		}
		// Root labels are always requested with parent id 0, and a failure is reported to the view
		// through getRootLabelListFail.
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
							getView().getRootLabelListFail();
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
		
		// Only this fetch checks connectivity first; with no network it hides the loading
		// indicator and reports netWorkError without calling the service at all.
		if(!NetworkUtil.isNetworkAvailable(mContext)){
			if (isViewAttached()) {
				getView().hideLoading();
				getView().netWorkError();
			}
		}else{
			// hideLoading is called on both success and failure, so the indicator is dismissed
			// whichever way the request ends.
			mNetService.getLabelList(parentId, new Ret2S1pF0pListener<GetLabelListResult>() {

				@Override
				public void onSuccess(GetLabelListResult data) {
					if (isViewAttached()) {
						getView().hideLoading();
					}
					if (isViewAttached()) {
						getView().getLabelListResultSuccess(data);
					}

				}

				@Override
				public void onFailed() {
					if (isViewAttached()) {
						getView().hideLoading();
					}
				}
			});
		}
	}

	/**
	 * 获取标签下的子标签列表
	 */
	public void getLabelSubList (int parentId, int page) {
		if (isViewAttached()) {
		}

		// Requests one page of child labels for parentId; the failure callback passes nothing to
		// the view.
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

	/**
	 * 获取用户的历史标签
	 */
	public void getHistroyTags() {
		String historyTagsJson = mPreference.getAllUserCommonPreference().getString(
				"discuss_histroy_tags", "");
		// Non-empty JSON is parsed into a list of TagIdBean; otherwise the view receives null and
		// must treat that as having no history.
		if (LocalTextUtil.isNotEmpty(historyTagsJson)) {
			if (isViewAttached()) {
				getView().showHistoryTags(JsonUtil.jsonToObjectList(historyTagsJson,
						TagIdBean.class));
			}
		} else {
			if (isViewAttached()) {
				getView().showHistoryTags(null);
			}
		}
	}

	/**
	 * 清空所有标签历史记录
	 */
	public void clearHistoryTags() {
		// Writing the empty string and then calling getHistroyTags makes the view show the cleared
		// history straight away.
		mPreference.getAllUserCommonPreference().putString("discuss_histroy_tags", "");
		// 刷新显示历史标签
		getHistroyTags();
	}
}
