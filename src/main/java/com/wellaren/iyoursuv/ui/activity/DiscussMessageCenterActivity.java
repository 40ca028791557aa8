/*
 * Shows a paged list of discussion messages and opens the detail screen for a tapped entry.
 * onCreate reads the entry source, wires the list and adapter, then asks the presenter for the
 * current page. The presenter answers through showPostDetails, postDetailDataLoadFailed or
 * netWorkError. The flags mIsFristLoad and mIsLoad tell those callbacks whether to replace the
 * adapter contents, append to them, or only reset the load-more footer, and mPageId advances only
 * after a full page arrives. A non-empty result also clears the stored discussion-tip flag and
 * count and posts a DiscussEvent with count 0 and hide set.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDiscussMsgCenterComponent;
import com.wellaren.iyoursuv.dagger.DiscussMsgCenterComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DiscussEvent;
import com.wellaren.iyoursuv.model.bean.PostFollowTipDetailBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.PostDetailNetRqtResult;
import com.wellaren.iyoursuv.presenter.DiscussMsgCenterPresenter;
import com.wellaren.iyoursuv.ui.adapter.DiscussMessageAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.DiscussMsgCenterView;
import com.wellaren.iyoursuv.ui.viewstate.DiscussMsgCenterViewState;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.ObroNoToast;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class DiscussMessageCenterActivity extends ObroNoActivity<DiscussMsgCenterView, DiscussMsgCenterPresenter>
	 implements DiscussMsgCenterView,  LoadMoreListView.OnLoadMoreListener{

	@BindView(R.id.details_title) TextView      mTitleName;
	@BindView(R.id.no_content_icon) ImageView   mNoContentIcon;
	@BindView(R.id.no_content) LinearLayout      mNoContent;
	@BindView(R.id.no_content_tips) TextView   mNoContentTips;
	@BindView(R.id.discuss_message_listview) LoadMoreListView mListView;
	/**
	 * Holds the rows; the item click listener casts every row it reads to PostFollowTipDetailBean.
	 */
	DiscussMessageAdapter          mDiscussMessageAdapter;


	/**
	 * Page number sent to the presenter; starts at 1 and is incremented only when a response fills
	 * a page of 15 rows.
	 */
	private int          	            mPageId                 = 1 ;
	@Inject DiscussMsgCenterComponent   mDiscussMsgCenterComponent;
	private IPreferences                mPreferences;
	private LoadingProDialog 			mLoadingProDialog;
	private ObroNoToast               mObroNoToast;

	@Override
	public DiscussMsgCenterPresenter createPresenter() {
		// Reads the component that injectDependencies assigns, so injectDependencies must have run
		// first or this field is still null.
		return mDiscussMsgCenterComponent.discussMsgCenterPresenter();
	}

	@Override
	protected void injectDependencies() {
		// Builds the component from the application component and activity module, then lets it
		// fill this activity's @Inject fields.
		mDiscussMsgCenterComponent = DaggerDiscussMsgCenterComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
		mDiscussMsgCenterComponent.inject(this);
	}


	public static final String  IN_FROM = "in_from";

	public static final int IN_FROM_NO = -1;
	public static final int IN_FROM_NOTIFICATION = 1;

	/**
	 * Set from the IN_FROM extra in onCreate, defaulting to 0 when the extra is absent; only
	 * IN_FROM_NOTIFICATION changes back navigation.
	 */
	private int mFromWhere;


	public static Intent getCallingIntent(Context context, int in_from) {
		Intent intent = new Intent(context, DiscussMessageCenterActivity.class);
		intent.putExtra(IN_FROM, in_from);
		return intent;
	}

	/**
	 * True until a non-empty response reaches initAdapter; while true, results replace the adapter
	 * contents and errors switch to the empty placeholder.
	 */
	private boolean mIsFristLoad;
	/**
	 * Set by onLoadMore2 and cleared in initAdapter once the appended rows arrive; while set,
	 * errors only reset the load-more footer.
	 */
	private boolean mIsLoad;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discuss_message_center);
		setRetainInstance(true);

		mFromWhere = getIntent().getIntExtra(IN_FROM,0);
		mPreferences = PreferencesImpl.getInstance();
		initView();
		initData();


	}



	private void initView() {
		mTitleName.setText(getResources().getString(R.string.title_name));
		mIsFristLoad = true ;

		mListView.setOnLoadMoreListener(this);
		mObroNoToast = new ObroNoToast(this);
		mLoadingProDialog = new LoadingProDialog(this);
		mDiscussMessageAdapter = new DiscussMessageAdapter(this);
		mListView.setAdapter(mDiscussMessageAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick( AdapterView<?> parent, View view, int position, long id) {

				Intent intent = new Intent(DiscussMessageCenterActivity.this ,
						DiscussDetailActivity.class);
				// Each extra fetches the same row again by position and passes its pid, nickname
				// and index under the keys p_id, title and chose_index.
				intent.putExtra( "p_id" ,((PostFollowTipDetailBean) mDiscussMessageAdapter.getItem(position)).getPid() );
				intent.putExtra( "title",((PostFollowTipDetailBean) mDiscussMessageAdapter.getItem(position)).getpNickname() );
				intent.putExtra( "chose_index",((PostFollowTipDetailBean) mDiscussMessageAdapter.getItem(position)).getIndex() );
				startActivity(intent);
			}
		});
	}

	private void initData() {
		loadPostDetailData();
	}

	private void initAdapter(List<PostFollowTipDetailBean> detailBeans) {
		// Ends the footer spinner first, then either replaces the list on first load or appends on
		// load more; if both flags are false the rows are not shown.
		mListView.onLoadMoreComplete();
		if (mIsFristLoad) {
			mIsFristLoad = false;
			mDiscussMessageAdapter.updateList(detailBeans);
		}
		if (mIsLoad) {
			mIsLoad = false;
			mDiscussMessageAdapter.addList(detailBeans);
		}
	}

	@Override
	public void onNewViewStateInstance() {

	}
	@Override
	public ViewState<DiscussMsgCenterView> createViewState() {
		return new DiscussMsgCenterViewState();
	}




	@Override
	public void onBackPressed() {
		goBack();
	}

	@OnClick(R.id.details_back)
	protected void goBack() {
		// When opened from a notification, back goes to the main screen before finishing; any
		// other source value, including the default 0, only finishes.
		if (mFromWhere==IN_FROM_NOTIFICATION){
			goMain();
		}else{
			finish();
		}

	}

	private void goMain() {
		getNavigator().goMain(this, 0 , -1);
		finish();
	}

	@Override
	public void showPostDetails(PostDetailNetRqtResult response, boolean isRefresh) {

		mLoadingProDialog.dismiss();

		// A null or empty list goes to showErrorView, which shows the placeholder only on first
		// load.
		if (null!=response.getPostFollowTipDetails()&&response.getPostFollowTipDetails().size()>0) {
			// Clears the stored tip flag and count, then broadcasts a zero-count, hidden
			// DiscussEvent on the default EventBus.
			mPreferences.getDiscussPreference().putBoolean( "discuss_tips", false);
			mPreferences.getDiscussPreference().putInt("discuss_tips_count", 0);

			DiscussEvent event = new DiscussEvent();
			event.setCount(0);
			event.setHide(true);
			EventBus.getDefault().post(event);

			initAdapter(response.getPostFollowTipDetails());
			mListView.setVisibility(View.VISIBLE);
			mNoContent.setVisibility(View.GONE);
			mListView.setCanLoadMore(true);
			// 不足一页，没有更多数据
			if (response.getPostFollowTipDetails().size() < 15) {
				mListView.onLoadMoreComplete();
				mListView.setCanLoadMore(false);
			} else {
				mPageId++;
			}
		}else{
			showErrorView();
		}
	}

	@Override
	public void postDetailDataLoadFailed() {
		mObroNoToast.show(R.string.no_network_hint);
		mNoContentIcon.setBackgroundResource(R.drawable.discuss_bg_picture_normal);
		// On first load the placeholder becomes tappable and retries the same mPageId with the
		// loading dialog shown again.
		if (mIsFristLoad) {
			mLoadingProDialog.dismiss();
			mListView.setVisibility(View.GONE);
			mNoContent.setVisibility(View.VISIBLE);
			mNoContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadPostDetailData();
				}
			});
		}

		// Keeps load-more enabled so the failed page can be requested again.
		if (mIsLoad) {
			mListView.onLoadMoreComplete();
			mListView.setCanLoadMore(true);
		}

	}

	/**
	 * 加载消息数据
	 */
	protected void loadPostDetailData() {
		mLoadingProDialog.showWithTip(R.string.reporting);
		// Same request as onLoadMore2 but with the loading dialog shown; the result comes back
		// through showPostDetails or one of the failure callbacks.
		presenter.loadPostDetailData(9, mPageId);
	}

	@Override
	public void netWorkError() {
		mObroNoToast.show(R.string.no_network_hint);
		mNoContentIcon.setBackgroundResource(R.drawable.discuss_bg_picture_normal);
		showErrorView();
	}
	/**
	 * Shared by empty responses and network errors. On first load it swaps to the placeholder with
	 * the no-messages text and reminder icon, which replaces the icon netWorkError just set.
	 */
	private void showErrorView() {
		if (mIsFristLoad) {
			mLoadingProDialog.dismiss();
			mListView.setVisibility(View.GONE);
			mNoContent.setVisibility(View.VISIBLE);
			mNoContentTips.setText("暂时没有消息哦");
			mNoContentTips.setBackgroundResource(0);
			mNoContentIcon.setBackgroundResource( R.drawable.discuss_bg_reminder_normal );
		}
		if (mIsLoad) {
			mListView.onLoadMoreComplete();
			mListView.setCanLoadMore(true);
		}
	}

	@Override
	public void onLoadMore2() {
		// Checks connectivity before requesting. When offline, the footer is reset at once and
		// mIsLoad is left unchanged.
		if (NetworkUtil.isNetworkAvailable(this)) {
			mIsLoad = true;
			presenter. loadPostDetailData(9, mPageId);
		} else {
			mObroNoToast.show(R.string.no_network_hint);
			mListView.onLoadMoreComplete();
			mListView.setCanLoadMore(true);
		}
	}
}
