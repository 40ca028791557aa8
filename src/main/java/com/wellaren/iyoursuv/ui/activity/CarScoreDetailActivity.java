/*
 * Shows one car score with its comments in a single list: the score is bound into a list header, a
 * second header shows the empty-comment state, and the adapter below holds the comments. Startup
 * builds the injected presenter, inflates the layout, and wires the headers, comment input and
 * stats, then asks the presenter for a full refresh. The presenter answers through the view
 * callbacks, mainly showScoreDetailAndComments, which drops results for a sort type that is no
 * longer current. scoreType is the shared state that every refresh, load-more and sort query
 * carries. Comment, reply, favor, share and moderation actions become presenter requests, and
 * their results trigger a reload.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.CarScoreDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarScoreDetailComponent;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarModelScoreCommentBean;
import com.wellaren.iyoursuv.model.bean.CarScoreAddCommentBean;
import com.wellaren.iyoursuv.model.bean.CarScoreHotCommentListBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarScoreDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreCommentAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreDetailImgPagerAdapter;
import com.wellaren.iyoursuv.ui.adapter.RefCarWXGroupAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.RefCarWXGroupVH;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.GuideBandPhoneDialog;
import com.wellaren.iyoursuv.ui.dialog.SetFavorNumDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarScoreDetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.iyoursuv.utils.ext.CarScoreUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.ShareChannelView;
import com.wellaren.library.view.TipsView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.ratingbar.RatingBar;
import com.wellaren.library.view.toast.PostCommentAwardToast;
import com.wellaren.toolslib.utils.DimenUtil;
import com.wellaren.toolslib.utils.NumberUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view contract plus the listeners for load-more, comment items, the
 * award toast, related car cards and view tracking, so all of them call back into this one
 * activity.
 */
public class CarScoreDetailActivity extends ObroNoNoStateActivity<CarScoreDetailView, CarScoreDetailPresenter>
		implements CarScoreDetailView, LoadMoreListView.OnLoadMoreListener, CarScoreCommentAdapter.Callback, PostCommentAwardToast.OnClickCallBack, RefCarWXGroupAdapter.OnClicksListener, IDvtActivity {
	public static final String TAG = CarScoreDetailActivity.class.getName();

	/**
	 * Extra keys written by createIntent and read in initContent.
	 */
	public static final String KEY_CAR_SCORE_ID = "car_score_id";
	public static final String KEY_FLAG = "flag";
	/**
	 * Message id that UIHandler handles to open the input layer after a reply.
	 */
	private static final int MSG_POST_COMMENT = 1;

	@BindView(R.id.title_back_btn)
	public ImageView mTitleBackBtn;
	@BindView(R.id.title_name_tv)
	public TextView mTitleNameTv;
	@BindView(R.id.modify_car_score)
	public ImageView mModifyCarScore;
	@BindView(R.id.collect_layout)
	public FrameLayout mCollectLayout;
	/**
	 * Mask shown behind the comment input; tapping it closes the input through
	 * closeAddCommentLayout.
	 */
	@BindView(R.id.layer_add_comment_action_sheet)
	public View mMaskLayer;
	@BindView(R.id.comment_lv)
	public LoadMoreListView mCommentLV;

	public ListHeaderVH listHeaderVH;
	public HeaderReplyVH headerReplyVH;
	/**
	 * Display font for the header's total score; set in initTypeface and read when ListHeaderVH is
	 * built.
	 */
	public Typeface typeface;
	/**
	 * Score id from the launch intent, 0 when absent; sent with the stats and used to open the hot
	 * comment list.
	 */
	public Long carScoreId;

	public GuideBandPhoneDialog guideBandPhoneDialog;

	public CarScoreDetailComponent component;

	public CarScoreCommentAdapter commentAdapter;
	/**
	 * Keeps the first-row scroll stat to at most one report per activity.
	 */
	public boolean scrollStatSent;
	/**
	 * One-shot request from the launch intent to jump to the comments after the first full load.
	 */
	public boolean scrollToCommentField;

	/**
	 * Decoded once in initContent, reused as the share thumbnail, and recycled in onDestroy.
	 */
	public Bitmap shareThumbBmp;

	/**
	 * Builds the injection component and injects this activity; createPresenter reads component,
	 * so this must run first.
	 */
	@Override
	public void onPreCreate() {
		component = DaggerCarScoreDetailComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
		component.injectCarScoreDetailActivity(this);
	}

	// Consumes clicks on the input area.
	@OnClick(R.id.layout_comment_edit)
	public void onCommentInputLayout() {
	}

	/**
	 * Starts as 1 or 2 from the sort setting, is changed by setCommentCount, and is passed with
	 * every refresh and load so that replies can be matched to the current sort.
	 */
	public int scoreType = 1;

	@Override
	public void onStartupReady() {
		// The layout must be set before initContent, which uses its views.
		setContentView(R.layout.car_score_detail_activity);
		// Sort type is 2 when sorting is enabled in the app context, else 1.
		scoreType = ObroNoContext.getInstance().isSortEnabled() ? 2 : 1;
		initContent();
		// The permission check runs before the first refresh; showCommentActionSheet gives no menu
		// while the presenter has no permission result.
		getPresenter().checkScorePermission();
		getPresenter().refresh(true, scoreType);
		loadAds("global_car_series_score_detail");

		// Binds the favor button and the page to tracking data keyed by the score id.
		Map<String, String> argsMap = DataTrackerUtil.createLongMap(
				"car_score_id", carScoreId);
		DataViewTracker.INSTANCE.bindViewId(mFavorLayout, "ci_news_favor");
		DataViewTracker.INSTANCE.setViewData(mFavorLayout, argsMap);
		DataViewTracker.INSTANCE.setActivityData(this, argsMap);

	}
	/**
	 * Created lazily by getDvtActivityDelegate, so onCreate can use it before super.onCreate.
	 */
	public DvtActivityDelegate dvtDelegate;

	@Override
	public DvtActivityDelegate getDvtActivityDelegate() {
		if (dvtDelegate == null) {
			dvtDelegate = new DvtActivityDelegate(this);
		}
		return dvtDelegate;
	}

	@Override
	public void onPause() {
		super.onPause();
		getDvtActivityDelegate().onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		getDvtActivityDelegate().onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tracking delegate is set up before super.onCreate, so it is ready before any work
		// the base class starts from onCreate.
		getDvtActivityDelegate().initOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}


	/**
	 * Holds the views of the score header; the generated binding class fills and clears its
	 * fields.
	 */
	public class ListHeaderVH {
		@BindView(R.id.portrait_view)
		public PortraitView mPortraitView;
		@BindView(R.id.nickname_tv)
		public TextView mNicknameTv;
		@BindView(R.id.time_tv)
		public TextView mTimeTv;
		@BindView(R.id.star_lv_img)
		public ImageView mStarLvImg;
		@BindView(R.id.img_pager_layout)
		public ViewGroup mImgPagerLayout;
		@BindView(R.id.img_vp2)
		public ViewPager2 mImgVP2;
		@BindView(R.id.img_indicator_tv)
		public TextView mImgIndicatorTv;
		@BindView(R.id.car_name_tv)
		public TextView mCarNameTv;
		@BindView(R.id.car_price_tv)
		public TextView mCarPriceTv;
		@BindView(R.id.buy_time_tv)
		public TextView mBuyTimeTv;
		@BindView(R.id.total_price_tv)
		public TextView mTotalPriceTv;
		@BindView(R.id.fuel_consumption_tv)
		public TextView mFuelConsumptionTv;
		@BindView(R.id.header_consumption_type_tv)
		public TextView mHeaderConsumptionTypeTv;
		@BindView(R.id.footer_consumption_type_tv)
		public TextView mFooterConsumptionTypeTv;
		@BindView(R.id.buy_city_tv)
		public TextView mBuyCityTv;
		@BindView(R.id.most_satisfied_tv)
		public TextView mMostSatisfiedTv;
		@BindView(R.id.most_dissatisfied_tv)
		public TextView mMostDissatisfiedTv;
		@BindView(R.id.outward_tv)
		public TextView mOutwardTv;
		@BindView(R.id.outward_desc_tv)
		public TextView mOutwardDescTv;
		@BindView(R.id.fuel_tv)
		public TextView mFuelTv;
		@BindView(R.id.fuel_desc_tv)
		public TextView mFuelDescTv;
		@BindView(R.id.space_tv)
		public TextView mSpaceTv;
		@BindView(R.id.space_desc_tv)
		public TextView mSpaceDescTv;
		@BindView(R.id.comfort_tv)
		public TextView mComfortTv;
		@BindView(R.id.comfort_desc_tv)
		public TextView mComfortDescTv;
		@BindView(R.id.driving_tv)
		public TextView mDrivingTv;
		@BindView(R.id.driving_desc_tv)
		public TextView mDrivingDescTv;
		@BindView(R.id.total_score_tv)
		public TextView mTotalScoreTv;
		@BindView(R.id.score_bar)
		public RatingBar mScoreBar;
		@BindView(R.id.outward_score)
		public TextView mOutwardScore;
		@BindView(R.id.fuel_score)
		public TextView mFuelScore;
		@BindView(R.id.space_score)
		public TextView mSpaceScore;
		@BindView(R.id.comfort_score)
		public TextView mComfortScore;
		@BindView(R.id.driving_score)
		public TextView mDrivingScore;
		@BindView(R.id.share_channel_view)
		public ShareChannelView mShareChannelView;

		@BindView(R.id.ref_car_stub)
		public ViewStub mRefCarStub;

		/**
		 * Created on the first bind that has images, then reused; bindScoreDetail replaces its
		 * items.
		 */
		public CarScoreDetailImgPagerAdapter imgPagerAdapter;

		public ListHeaderVH(View streamline) {
			ButterKnife.bind(this, streamline);
			// Reads the activity's typeface, so initTypeface must run before this holder is built.
			mTotalScoreTv.setTypeface(CarScoreDetailActivity.this.typeface);
		}
	}

	/**
	 * Holds the empty-comment title and tips shown below the score header.
	 */
	public static class HeaderReplyVH {
		@BindView(R.id.no_title_bar)
		public EmbeddedTitleBar noTitleBar;
		@BindView(R.id.no_comment_view)
		public TipsView noCommentView;

		public HeaderReplyVH(View streamline) {
			ButterKnife.bind(this, streamline);
		}
	}

	/**
	 * Set in bindScoreDetail from the score; bindExtraComments reads it to decide whether the fuel
	 * comment is shown as a mileage entry.
	 */
	public boolean isNewSource;
	public final void initTypeface() {
		// Two fonts: the app typeface for the comment and favor counts, applied only when it is
		// not null, and a separate font kept for the total score.
		Typeface typeface = IYourSuvUtil.getAppTypeface(this);
		this.typeface = CommonUtil.loadBebasNeueFont(this);
		if (typeface != null) {
			mCommentNumTv.setTypeface(typeface);
			mFavorNumTv.setTypeface(typeface);
		}
	}

	public final void initHeaderViews() {
		// Header
		View scoreDetailHeader = View.inflate(this, R.layout.car_score_detail_header, null);
		// Header order matters: goCommentField selects position 1, which is the second header
		// added below.
		mCommentLV.addHeaderView(scoreDetailHeader);
		listHeaderVH = new ListHeaderVH(scoreDetailHeader);

		// Reply Header
		View scoreDetailCommentHeader = View.inflate(this,
				R.layout.car_score_detail_header_comment_reply, null);
		mCommentLV.addHeaderView(scoreDetailCommentHeader);
		// Two headers are added in total, so getHeaderViewsCount is 2 once this has run.
		headerReplyVH = new HeaderReplyVH(scoreDetailCommentHeader);
	}

	public final void initContent() {
		awardToast = new PostCommentAwardToast(this);
		awardToast.setCallBack(this);

		// Defaults to 0 when there is no intent or no extra; the presenter's id is set only when
		// an intent exists.
		long carScoreId = 0;
		Intent intent = getIntent();
		if (intent != null) {
			carScoreId = intent.getLongExtra(KEY_CAR_SCORE_ID, 0);
			scrollToCommentField = intent.getBooleanExtra(KEY_FLAG, false);
			getPresenter().setCmsId(carScoreId);
		}
		this.carScoreId = carScoreId;

		mTitleBackBtn.setImageResource(R.drawable.btn_top_back_white_grey900_selector);
		mTitleNameTv.setText(R.string.car_score_detail);
		mCollectLayout.setVisibility(View.GONE);

		stateView = StateView.create(this, true);
		// The retry button reloads with a full refresh for the current sort type.
		stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
			@Override
			public void onRetryClick() {
				super.onRetryClick();
				getPresenter().refresh(true, scoreType);
			}
		});

		// Order: the typeface first because ListHeaderVH reads it, the headers before the adapter
		// is set, then the input, the watcher and the scroll stats.
		initTypeface();
		mCommentLV.setOnLoadMoreListener(this);
		initHeaderViews();
		initEmotionKeyBoard();
		initCommentTextWatcher();
		initScrollStats();

		// The adapter gets the score id and this activity as both its context and its callback
		// target.
		commentAdapter = new CarScoreCommentAdapter(this, carScoreId, this);
		commentAdapter.setCallback(this);
		mCommentLV.setAdapter(commentAdapter);

		shareThumbBmp = BitmapFactory.decodeResource(getResources(),
				R.mipmap.icon_car_score_share_bg);
	}


	/**
	 * Dismisses the phone guide and frees the share bitmap; the recycled check avoids recycling it
	 * twice, and the field is cleared so nothing later reads the recycled bitmap.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		dismissGuideBandPhone();
		if (shareThumbBmp != null && !shareThumbBmp.isRecycled()) {
			shareThumbBmp.recycle();
			shareThumbBmp = null;
		}
	}

	/**
	 * Result callback: false shows a failure toast and stops; true shows a success toast and
	 * reloads without a full refresh.
	 */
	@Override
	public void setRefreshing(boolean isRefreshing) {
		if (!isRefreshing) {
			showToast("设置失败");
			return;
		}
		showLongToast("设置成功");
		getPresenter().refresh(false, scoreType);
	}

	/**
	 * On success the favor count becomes the cached likeCount plus one (12 becomes 13), and the id
	 * is stored locally so that later loads show it as favored. On failure, -1 leaves the count as
	 * it is and makes the button clickable again.
	 */
	@Override
	public void setLikeState(boolean isSucess) {
		if (isSucess) {
			updateFavorState(true, likeCount + 1);
			CarScoreUtil.addFavorId(getPresenter().getCmsId());
		} else {
			updateFavorState(false, -1);
		}
	}

	/**
	 * Result of posting a comment. On success it clears the input and its paste flag, then shows
	 * either a prompt string (when comment checking is on) or the award toast. It then reports a
	 * stat with the score id and reloads. On failure it shows an error toast.
	 */
	@Override
	public void setLoadMore(boolean isLoadMore) {
		if (isLoadMore) {
			mCommentEdit.setText("");
			mCommentEdit.resetPasteOpDone();

			if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
				showLongToastRes(R.string.comment_check_prompt_str);
			} else {
				awardToast.show();
			}

			StatArgsBean statArgsBean = new StatArgsBean();
			statArgsBean.setCarScoreId(carScoreId);
			IYourStatsUtil.reportViewTapWithArgs("529", TAG,
					JsonUtil.objectToJson(statArgsBean));

			getPresenter().refresh(false, scoreType);
		} else {
			showToastRes(R.string.news_comment_failed);
		}
	}

	/**
	 * Switches the current sort type, redraws the existing rows and starts a full refresh;
	 * showScoreDetailAndComments then drops results for the old type.
	 */
	@Override
	public void setCommentCount(int scoreType) {
		this.scoreType = scoreType;
		if (commentAdapter!=null)
		{
			commentAdapter.notifyDataSetChanged();
		}
		getPresenter().refresh(true, this.scoreType);
	}

	/**
	 * Same success and failure handling as setRefreshing.
	 */
	@Override
	public void setHasMore(boolean isSuccess) {
		if (!isSuccess) {
			showToast("设置失败");
			return;
		}
		showLongToast("设置成功");
		getPresenter().refresh(false, scoreType);
	}

	/**
	 * Same handling again: a failure toast, or a success toast and a reload without a full
	 * refresh.
	 */
	@Override
	public void setHeaderVisible(boolean isSuccess) {
		if (!isSuccess) {
			showToast("设置失败");
			return;
		}
		showLongToast("设置成功");
		getPresenter().refresh(false, scoreType);
	}

	/**
	 * Shows the award rules in a dialog with only the cancel button visible, colored with the
	 * accent color and given no listener.
	 */
	@Override
	public void onRuleClick() {
		NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
		dialog.hideOptionalPanels();
		dialog.setTitleText("帖子评论奖励规则");
		dialog.setMessageText("\u57fa\u4e8e\u8bc4\u8bba\u8bed\u4e49\u5185\u5bb9\u3001\u8bc4\u8bba\u5b57\u6570\u3001\u70b9\u8d5e\u3001\u56de\u5e16\u6570\u53ca\u4e0e\u5185\u5bb9\u7684\u76f8\u5173\u5ea6\u7b49\uff0c\u7ecf\u7b97\u6cd5\u751f\u6210\u8bc4\u8bba\u5206\uff0c\u6839\u636e\u8bc4\u8bba\u5206\u7684\u4e0d\u540c\u9881\u53d12~10\u6709\u8f66\u5e01\u5956\u52b1\uff08\u6bcf\u65e5\u9650\u524d5\u6761\uff09\uff0c\u5165\u9009\u70ed\u8bc4\u53ef\u83b720\u6709\u8f66\u5e01\uff08\u6bcf\u65e5\u65e0\u9650\u5236\uff09\n\u6ce8\uff1a1.\u4f18\u8d28\u8bc4\u8bba\u5c06\u4f1a\u6709\u7279\u6b8a\u52cb\u7ae0\uff0c\u7279\u522b\u4f18\u79c0\u5185\u5bb9\u5c06\u88ab\u9009\u5165\u70ed\u8bc4\n2.\u53d1\u8868\u6284\u88ad\u3001\u8bed\u4e49\u4e0d\u901a\u7b49\u8bc4\u8bba\u5c06\u4f5c\u5220\u9664\u5e76\u6263\u9664\u5956\u52b1\uff0c\u4e25\u91cd\u8005\u5c06\u4f5c\u5c01\u53f7\u5904\u7406\n3.\u5956\u52b1\u67091\u5206\u949f\u5de6\u53f3\u5ef6\u8fdf\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
		dialog.setOkVisibility(View.GONE);
		dialog.setCancelText("我知道啦");
		dialog.setCancelTextColor(getResources().getColor(R.color.color_f03232));
		dialog.setCancelClickListener(null);
		dialog.show();
	}

	@Override
	@NonNull
	public CarScoreDetailPresenter createPresenter() {
		// Relies on the component built in onPreCreate.
		return component.getCarScoreDetailPresenter();
	}

	@BindView(R.id.favor_layout)
	public RelativeLayout mFavorLayout;
	@BindView(R.id.favor_icon)
	public ImageView mFavorIcon;
	@BindView(R.id.favor_num_tv)
	public TextView mFavorNumTv;
	/**
	 * Nothing happens unless the user is logged in, and offline the user gets a network toast
	 * instead of the request. The animation plays before the request's result is known.
	 */
	@OnClick(R.id.favor_layout)
	public void addFavor() {
		if (NavigatorUtil.ensureLoggedInWithDialogForContext(this)) {
			if (NetworkUtil.isNetworkAvailable(this)) {
				getFavorBangView().playAt(mFavorIcon);
				getPresenter().favorScore();
			} else {
				showNetworkErrorToast();
			}
		}
	}

	@BindView(R.id.main_comment_num_tv)
	public TextView mCommentNumTv;
	/**
	 * Last known favor count, updated only with positive values; setLikeState adds one to it on
	 * success.
	 */
	public int likeCount;

	public final void updateCommentCount(CarModelScoreBean commitScoreBean) {
		// A null detail leaves the counts and the favor state unchanged.
		if (commitScoreBean == null) {
			return;
		}
		mCommentNumTv.setText(IYourSuvUtil.formatCount(commitScoreBean.getCommentCount()));
		long cmsId = getPresenter().getCmsId();
		List<Long> favorIds = CarScoreUtil.loadFavorIds();
		// The favored state comes from the locally stored id list, not from the server; a null
		// list counts as not favored.
		updateFavorState(favorIds != null && favorIds.contains(cmsId), commitScoreBean.getLikeCount());
	}

	public final void updateFavorState(boolean isFavored, int likeCount) {
		// Counts of 0 or less are ignored, so the -1 from a failed favor keeps both the shown
		// number and the cache.
		if (likeCount > 0) {
			this.likeCount = likeCount;
			mFavorNumTv.setText(IYourSuvUtil.formatCount(likeCount));
		}
		// A favored score makes the button unclickable so it cannot be favored twice; the selected
		// icon shows the state.
		if (isFavored) {
			mFavorLayout.setClickable(false);
			mFavorIcon.setSelected(true);
		} else {
			mFavorLayout.setClickable(true);
			mFavorIcon.setSelected(false);
		}
	}

	@BindView(R.id.comment_btn_container_layout)
	public LinearLayout mBtnContainerLayout;
	@BindView(R.id.layout_comment_edit)
	public LinearLayout mCommentEditLayout;
	@BindView(R.id.comment_edit)
	public EmotionEditText mCommentEdit;
	@BindView(R.id.emotion_keyboard)
	public XEmotionKeyBoard mCustomEmotionKeyBoard;
	@BindView(R.id.send_comment)
	public TextView mCommentSend;
	@BindView(R.id.pic_add)
	public ImageView mPicAddImg;
	@BindView(R.id.input_limit_tv)
	public TextView mInputLimitTv;
	/**
	 * Resets the emotion keyboard, hides the mask and the input row, and brings back the button
	 * bar; showCommentEdit does the reverse.
	 */
	@OnClick({R.id.layer_add_comment_action_sheet, R.id.main_back_btn})
	public void closeAddCommentLayout() {
		if (mMaskLayer == null) {
			return;
		}
		mCustomEmotionKeyBoard.reSet();
		mMaskLayer.setVisibility(View.GONE);
		mCommentEditLayout.setVisibility(View.GONE);
		mBtnContainerLayout.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.scroll_to_comment_layout)
	public void goCommentField() {
		// Position 1 is the second header, the empty-comment header just above the comments; with
		// fewer than two headers nothing scrolls.
		if (mCommentLV.getHeaderViewsCount() > 1) {
			mCommentLV.setSelection(1);
		}
	}
	@OnClick(R.id.go_comment_tv)
	public void showAddCommentLayout() {
		// Floor 0 and no hint text: unlike onReply, no comment's floor is attached.
		showCommentEdit(0, null);
	}
	@OnClick(R.id.title_share_img)
	public void onShareClicked() {
		// Shares the score as a mini program, using the same bean as the header's share channel.
		WebPageShareBean webPageShareBean = buildShareBean();
		getWXShareManager().shareMiniProgramDefault(webPageShareBean);
	}
	public final WebPageShareBean buildShareBean() {
		// Share path and title come from the shared config with its defaults; the score id is
		// appended to the path, and an empty title falls back to a fixed text.
		WebShareBean shareBean = ShareModel.getShareDataInstance().getCarScoreDetailWithDef();
		WebPageShareBean webPageShareBean = new WebPageShareBean();
		webPageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
		String path = shareBean.getPath();
		path = ShareUtil.appendIdAndUid(path, getPresenter().getCmsId());
		webPageShareBean.setMiniProgramPath(path);
		webPageShareBean.setThumbBmp(shareThumbBmp);
		if (LocalTextUtil.isNotEmpty(shareBean.getShareTitle())) {
			webPageShareBean.setShareTitle(shareBean.getShareTitle());
		} else {
			webPageShareBean.setShareTitle("发表精华口碑，获取多重高额奖励");
		}
		return webPageShareBean;
	}

	@OnClick(R.id.title_back_btn)
	public void onTitleBackClicked() {
		finish();
	}

	/**
	 * Back always finishes directly, without the default handling.
	 */
	@Override
	public void onBackPressed() {
		onTitleBackClicked();
	}

	/**
	 * 初始化发送输入框监听
	 */
	public final void initCommentTextWatcher() {
		TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				// Send is enabled only for text that is not blank; three spaces, for example, trim
				// to empty and disable it.
				String content = mCommentEdit.getText().toString().trim();
				mCommentSend.setEnabled(LocalTextUtil.isNotEmpty(content));
			}
		};
		mCommentEdit.addTextChangedListener(textWatcher);
	}

	/**
	 * desription: 设置表情键盘数据
	 */
	public final void initEmotionKeyBoard() {
		// This input has no length counter and no picture button.
		mInputLimitTv.setVisibility(View.GONE);
		mPicAddImg.setVisibility(View.GONE);

		// 初始化自定义表情键盘数据
		EmotionClickListener emotionClickListener = EmotionUtil.createEmotionClickListener(mCommentEdit);
		// Emotion taps are written into the comment edit text.
		mCustomEmotionKeyBoard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), emotionClickListener));
	}

	public final void initScrollStats() {
		mCommentLV.setOnScrollListener(new ListOnScrollListenerAdapter() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {
				// Fires once the visible range reaches past the headers: with 2 headers, first
				// item 0 and 3 items visible, 3 > 2. The flag keeps this to one report.
				if (totalItemCount > 0
						&& firstVisibleItem + visibleItemCount > mCommentLV.getHeaderViewsCount()
						&& !scrollStatSent) {
					scrollStatSent = true;
					StatArgsBean statArgsBean = new StatArgsBean();
					statArgsBean.setCarScoreId(carScoreId);
					IYourStatsUtil.reportViewTapWithArgs("532", TAG,
							JsonUtil.objectToJson(statArgsBean));
				}
			}
		});
	}
	public final void showCommentEdit(int floor, String substitute) {
		// When not logged in, this prompts the user and leaves the input closed.
		if (!NavigatorUtil.checkLoginWithPrompt(this)) {
			return;
		}
		// The floor travels in the edit text's tag until sendComment reads it.
		mCommentEdit.setTag(floor);
		if (LocalTextUtil.isEmpty(substitute)) {
			mCommentEdit.setHint(R.string.input_comment_tip);
		} else {
			mCommentEdit.setHint(substitute);
		}
		mCommentEditLayout.setVisibility(View.VISIBLE);
		mBtnContainerLayout.setVisibility(View.GONE);
		showCommentInputLayer();
	}

	@OnClick(R.id.send_comment)
	public void sendComment() {
		String content = mCommentEdit.getText().toString().trim();
		if (LocalTextUtil.isEmpty(content)) {
			showToast("输入内容不能为空");
		} else {
			// Backslashes are escaped before quotes, so the backslashes added for the quotes are
			// not doubled: a"b\ becomes a"b\\ and then a\"b\\. In the reverse order, a"b would end
			// up as a\\"b.
			content = content.replace("\\", "\\\\");
			content = content.replace("\"", "\\\"");
			Integer floor = (Integer) mCommentEdit.getTag();
			// Passes the edit text's paste flag along; the layout closes at once, before the
			// result arrives in setLoadMore.
			getPresenter().addComment(floor, content, mCommentEdit.isPasteOpDone());
			closeAddCommentLayout();
		}
	}

	public FavorBangView favorBangView;
	public PostCommentAwardToast awardToast;

	/**
	 * desription: 点赞动效
	 */
	@NonNull
	public FavorBangView getFavorBangView() {
		// Attached to the activity on first use, then reused.
		if (favorBangView == null) {
			favorBangView = FavorBangView.attachToActivity(this);
		}
		return favorBangView;
	}

	/**
	 * Load-more asks for the next comments of the current sort type.
	 */
	@Override
	public void onLoadMore2() {
		getPresenter().loadComments(scoreType);
	}

	/**
	 * 显示评论输入框
	 */
	public final void showCommentInputLayer() {
		mMaskLayer.setVisibility(View.VISIBLE);
		mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE);
	}

	/**
	 * Comments are liked by floor, not by id.
	 */
	@Override
	public void onLike(@NonNull CarModelScoreCommentBean comment) {
		getPresenter().favorComment(comment.getFloor());
	}

	@Override
	public void onCarClick(@NonNull RefCarWXGroupBean bean){
		openCarSeries(bean);
	}
	@Override
	public void onCarPicsClick(@NonNull RefCarWXGroupBean bean){
		openWxGroup(bean);
	}
	@Override
	public void onSeeRightNowClick(RefCarWXGroupBean refCarWXGroupBean){
		// Null beans are ignored; the price dialog helper is created once and reused.
		if (refCarWXGroupBean != null) {
			if (mQuesPriceDialogUtil == null) {
				mQuesPriceDialogUtil = new QuesPriceDialogUtil();
			}
			mQuesPriceDialogUtil.showQuesSeriesPriceDialog(getSupportFragmentManager(),
					refCarWXGroupBean.getCarSeriesId(), refCarWXGroupBean.getCarSeriesName(), refCarWXGroupBean.getCarSeriesImage(), "community-carscore", null);
			// The stat args hold the channel parameter, the series id and the current location.
			Map<String, String> map = DataTrackerUtil.createMap("channel_param", "community-carscore");
			map.put("chan", Machine.getUmengChannelCode(this) + "");
			map.put("car_series_id", refCarWXGroupBean.getCarSeriesId() + "");
			map.put("lat", LocationUtil.getCurrentLatitude() + "");
			map.put("lon", LocationUtil.getCurrentLongitude() + "");
			// chan is filled with the app's channel code.
			IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(map));
		}
	}

	@Override
	public void onItemClick(CarModelScoreCommentBean commitScoreCommentBean) {
		showCommentActionSheet(commitScoreCommentBean);
	}

	/**
	 * Same steps as showCommentEdit, but with the comment's floor and a reply hint built from its
	 * nickname.
	 */
	@Override
	public void onReply(CarModelScoreCommentBean commitScoreCommentBean) {
		if (commitScoreCommentBean == null) {
			return;
		}
		if (!NavigatorUtil.checkLoginWithPrompt(this)) {
			return;
		}
		String substitute = "回复:" + commitScoreCommentBean.getNickname();
		mCommentEdit.setTag(commitScoreCommentBean.getFloor());
		mCommentEdit.setHint(substitute);
		mCommentEditLayout.setVisibility(View.VISIBLE);
		mBtnContainerLayout.setVisibility(View.GONE);
		// The input layer opens through the handler 100 ms later instead of directly; UIHandler
		// skips it if the activity is gone or finishing.
		getUiHandler().sendEmptyMessageDelayed(MSG_POST_COMMENT, 100);
	}

	public Handler uiHandler;

	/**
	 * Created on first use; it holds the activity only weakly.
	 */
	public final Handler getUiHandler() {
		if (uiHandler == null) {
			uiHandler = new UIHandler(this);
		}
		return uiHandler;
	}

	public static class UIHandler extends Handler {
		/**
		 * A weak reference, so pending messages do not keep a finished activity alive.
		 */
		public final WeakReference<CarScoreDetailActivity> activityRef;
		public UIHandler(CarScoreDetailActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}
		@Override
		public void handleMessage(Message msg) {
			CarScoreDetailActivity activity = activityRef.get();
			if (activity == null || activity.isFinishing()) {
				// Once the activity is gone or finishing, all queued messages are dropped.
				removeCallbacksAndMessages(null);
				return;
			}
			switch (msg.what) {
				case CarScoreDetailActivity.MSG_POST_COMMENT:
					activity.showCommentInputLayer();
					break;
			}
		}
	}

	public final void showCommentActionSheet(final CarModelScoreCommentBean comment) {
		if (comment == null) {
			return;
		}
		// Without any permission list, tapping a comment shows no menu at all.
		OpPermissionResult opPermissionResult = getPresenter().getOpPermission();
		if (opPermissionResult == null || IYourSuvUtil
				.isListEmpty(opPermissionResult.getPermissions())) {
			return;
		}

		ActionSheetDialog sheetDialog = new ActionSheetDialog(this);
		sheetDialog.builder();
		sheetDialog.setCancelable(false);
		sheetDialog.setCanceledOnTouchOutside(true);
		// The reply, copy and hot-comment items appear only for comments with display state 1; the
		// copy item also depends on an app switch.
		if (comment.getIsDisplay() == 1) {
			sheetDialog.addSheetItem("回复", ActionSheetDialog.SheetItemColor.ThemeColor,
					new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							onReply(comment);
						}
					});
			if (ObroNoContext.getInstance().isCopyButtonEnabled()) {
				sheetDialog.addSheetItem("复制", ActionSheetDialog.SheetItemColor.ThemeColor,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								copyText(comment.getContent());
							}
						});
			}
			if (opPermissionResult.getPermissions().contains(3)) {
				// The label follows status > 0, while the request asks for the opposite state,
				// passing true only when the status is exactly 0.
				String text = comment.getHotCommentStatus() > 0 ? "取消热评" : "选入热评";
				sheetDialog.addSheetItem(text, ActionSheetDialog.SheetItemColor.ThemeColor,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								getPresenter().setGodComment(comment.getId(),
										comment.getHotCommentStatus() == 0);
							}
						});
			}
		}
		// Permissions 4, 1 and 2 add the favor-count, delete and visibility items for any display
		// state.
		if (opPermissionResult.getPermissions().contains(4)) {
			sheetDialog.addSheetItem("修改点赞数", ActionSheetDialog.SheetItemColor.ThemeColor,
					new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							showFavorNumDialog(comment);
						}
					});
		}
		if (opPermissionResult.getPermissions().contains(1)) {
			sheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.ThemeColor,
					new ActionSheetDialog.OnSheetItemClickListener() {
						@Override
						public void onClick(int which) {
							showDeleteCommentDialog(comment);
						}
					});
		}
		if (opPermissionResult.getPermissions().contains(2)) {
			// State -2 offers a switch back to 1; any other state offers a switch to -2.
			if (comment.getIsDisplay() == -2) {
				sheetDialog.addSheetItem("正常", ActionSheetDialog.SheetItemColor.ThemeColor,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								getPresenter().setCommentStatus(comment.getId(), 1);
							}
						});
			} else {
				sheetDialog.addSheetItem("仅评论者可见", ActionSheetDialog.SheetItemColor.ThemeColor,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								getPresenter().setCommentStatus(comment.getId(), -2);
							}
						});
			}
		}
		sheetDialog.show();
	}

	public final void showFavorNumDialog(@NonNull CarModelScoreCommentBean comment) {
		SetFavorNumDialog<CarModelScoreCommentBean> numDialog1 = new SetFavorNumDialog<>(this,
				comment, new SetFavorNumDialog.Callback<CarModelScoreCommentBean>() {
			@Override
			public void onResult(CarModelScoreCommentBean comment, int favorNum) {
				// A null comment from the dialog sends nothing.
				if (comment != null) {
					getPresenter().setCommentFavorNum(comment.getId(), favorNum);
				}
			}
		});
		numDialog1.show();
	}

	public final void showDeleteCommentDialog(@NonNull final CarModelScoreCommentBean comment) {
		final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
		dialog.hideOptionalPanels();
		dialog.setTitleText("删除评论");
		dialog.setMessageText("确定要删除该条评论吗？");
		dialog.setCancelVisibility(View.VISIBLE);
		dialog.setOkVisibility(View.VISIBLE);
		dialog.setCancelClickListener(null);
		dialog.setOkClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deleting sets the comment's status to 0 through the same request the visibility
				// items use.
				dialog.dismiss();
				getPresenter().setCommentStatus(comment.getId(), 0);
			}
		});
		dialog.show();
	}

	public final void copyText(String copyText) {
		IYourSuvUtil.copyToClipboard(this, copyText);
		showLongToastRes(R.string.copy_success);
	}

	/**
	 * This and getSortType both report the current scoreType.
	 */
	@Override
	public int getCurrentPosition() {
		return scoreType;
	}

	/**
	 * Uses the id from the intent, which is 0 when none was passed.
	 */
	@Override
	public void onDataRefreshed() {
		startActivity(CarScoreHotCommentListActivity.createIntent(this, carScoreId));
	}

	/**
	 * Created at most once per activity, because showScoreDetailAndComments calls this only while
	 * the field is null.
	 */
	public final void showGuideBandPhone() {
		guideBandPhoneDialog = GuideBandPhoneDialog.newInstance(this);
		guideBandPhoneDialog.startIfUnbound();
	}

	public final void dismissGuideBandPhone() {
		if (guideBandPhoneDialog != null) {
			guideBandPhoneDialog.dismiss();
		}
	}

	public final void loadExtCarSeries(CarModelScoreBean scoreBean) {
		if (extCarSeriesRequested) {
			return ;
		}
		// The flag is set before the null check, so only the first call asks for related series,
		// even when its detail is null.
		extCarSeriesRequested = true;
		if (scoreBean == null) {
			return ;
		}
		getPresenter().loadRefCarWXGroups(scoreBean.getExtCarSeries());
	}
	public boolean extCarSeriesRequested;

	@Override
	public void showScoreDetailAndComments(CarScoreDetailAndCommentResult result, boolean isRefresh, int scoreType) {
		// After setCommentCount, results for any other sort type are stale and are dropped here.
		if (this.scoreType != scoreType) {
			return;
		}
		showStateLoading();
		// Hides the loading dialog and completes the list's load-more before the result is
		// examined.
		hideLoadingDialog();
		mCommentLV.onLoadMoreComplete();
		// Only a refresh with no guide dialog yet starts one, so it runs once per activity.
		if (isRefresh && guideBandPhoneDialog == null) {
			showGuideBandPhone();
		}
		List<CarModelScoreCommentBean> commentList = null;
		CarScoreHotCommentListBean hotComment;
		CarModelScoreBean scoreDetail;
		if (result != null) {
			commentList = result.getCommentList();
			hotComment = result.getHotComment();
			scoreDetail = result.getScoreDetail();
		} else {
			scoreDetail = null;
			hotComment = null;
		}
		boolean hasComments = !IYourSuvUtil.isListEmpty(commentList);
		// A full refresh with neither a detail nor any comments is treated as a deleted score: a
		// toast is shown and the page closes.
		if (isRefresh && scoreDetail == null && !hasComments) {
			showToastRes(R.string.car_score_has_deleted);
			finish();
			return;
		}
		if (scoreDetail != null) {
			String uid = scoreDetail.getUid();
			String myUid = ObroNoContext.getInstance().getUid();
			// The modify button appears only when the app's current uid is not empty and equals
			// the author's uid; its click opens the editor with the detail as JSON.
			if (!LocalTextUtil.isEmpty(myUid) && uid.equals(myUid)) {
				mModifyCarScore.setVisibility(View.VISIBLE);
				mModifyCarScore.setImageResource(R.mipmap.icon_back_modify);
				final CarModelScoreBean modifyBean = scoreDetail;
				mModifyCarScore.setOnClickListener(view -> NavigatorUtil.openCarScoreAdd(this, JsonUtil.objectToJson(modifyBean)));
			}
		}
		// Header binding and counts skip a null detail; the comments below are still applied.
		bindScoreDetail(scoreDetail, hasComments);
		updateCommentCount(scoreDetail);
		if (isRefresh) {
			loadExtCarSeries(scoreDetail);
			if (hotComment != null && IYourSuvUtil.isListNotEmpty(hotComment.getHotCommentList())) {
				// At most 10 hot comments are shown: 15 become the first 10, while 4 stay as they
				// are.
				commentAdapter.setHotComments(hotComment.getHotCommentList().size() <= 10 ? hotComment.getHotCommentList()
						: hotComment.getHotCommentList().subList(0, 10));
				// Only when more hot comments exist; lastIndex is 9 for 15 items and 3 for 4.
				if (hotComment.getHotMoreCount() > 0L) {
					// The "more" marker goes on the last item shown.
					int lastIndex = Math.min(hotComment.getHotCommentList().size(), 10) - 1;
					hotComment.getHotCommentList().get(lastIndex).setHotShowMore(true);
					hotComment.getHotCommentList().get(lastIndex).setHotListTotalSize(hotComment.getHotMoreCount());
				}
			}
			// A refresh replaces the rows; otherwise the page is appended.
			commentAdapter.setItems(commentList);
		} else {
			commentAdapter.addItems(commentList);
		}
		// Load more stays on while the last page brought comments, or failed (null result), so a
		// failed page is asked for again.
		mCommentLV.setCanLoadMore(hasComments || result == null);
		if (isRefresh && scrollToCommentField) {
			// The jump to the comments waits 300 ms and is cleared once used, so later refreshes
			// do not scroll again; it is skipped if the page is finishing.
			mCommentLV.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isFinishing()) {
						return;
					}
					scrollToCommentField = false;
					goCommentField();
				}
			}, 300L);
		}
	}

	@Override
	public void showWxGroups(CommonListResult<RefCarWXGroupBean> result) {
		// Nothing is shown when there are no related series.
		if (result == null || IYourSuvUtil.isListEmpty(result.getList())) {
			return ;
		}
		// The related section lives in the header's stub and is set up only when inflation returns
		// a view.
		View refCarView = ViewUtil.inflateViewStub(listHeaderVH.mRefCarStub);
		if (refCarView != null) {
			refCarWXGroupVH = new RefCarWXGroupVH(refCarView);
			refCarWXGroupVH.refCarLayout.setBackgroundResource(R.color.color_ffffff);
			// 6dp transparent gaps between the cards of a horizontal list.
			int spacePx = getResources().getDimensionPixelSize(R.dimen.dimen_6dp);
			RecyclerView refCarRV = refCarWXGroupVH.refCarRV;
			RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(this);
			builder.setThickness(spacePx);
			builder.setColorRes(this, R.color.transparent);
			refCarRV.addItemDecoration(builder.build());
			refCarWXGroupVH.refCarRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		}
		// Each call attaches a new adapter and fills it with the list.
		RefCarWXGroupAdapter refCarAdapter = new RefCarWXGroupAdapter(this);
		refCarAdapter.setGlideRequests(getGlideRequests());
		refCarWXGroupVH.refCarRV.setAdapter(refCarAdapter);
		refCarAdapter.setClicksListener(this);
		refCarAdapter.replaceItems(result.getList());
	}

	public RefCarWXGroupVH refCarWXGroupVH;
	public QuesPriceDialogUtil mQuesPriceDialogUtil;

	public final void openCarSeries(@NonNull RefCarWXGroupBean bean) {
		NavigatorUtil.openCarSeriesDetail(CarScoreDetailActivity.this,
				bean.getCarSeriesName(), bean.getCarSeriesId(), null);
	}
	public final void openWxGroup(@NonNull RefCarWXGroupBean bean) {
		NavigatorUtil.openCarPicLib(CarScoreDetailActivity.this,
				bean.getCarSeriesId(), null);
	}
	public static Intent createIntent(Context context, long carScoreId) {
		return createIntent(context, carScoreId, false);
	}

	public static Intent createIntentWithStats(Context context, long carScoreId,
											   StatArgsBean statArgsBean) {
		return createIntent(context, carScoreId);
	}

	/**
	 * Puts in the score id and the scroll-to-comments flag that initContent reads.
	 */
	public static Intent createIntent(Context context, long carScoreId, boolean scrollToCommentField) {
		Intent intent = new Intent(context, CarScoreDetailActivity.class);
		intent.putExtra(KEY_CAR_SCORE_ID, carScoreId);
		intent.putExtra(KEY_FLAG, scrollToCommentField);
		return intent;
	}

	public final void bindScoreDetail(CarModelScoreBean scoreBean, boolean hasComments) {
		// A null detail leaves the header as it was.
		if (scoreBean == null) {
			return;
		}
		// The empty-comment title and tips show only when there are no comments.
		headerReplyVH.noCommentView.setVisibility(hasComments ? View.GONE : View.VISIBLE);
		headerReplyVH.noTitleBar.setVisibility(hasComments ? View.GONE : View.VISIBLE);
		initShareChannel(listHeaderVH.mShareChannelView);
		listHeaderVH.mPortraitView.loadPortraitThumb(getGlideRequests(), scoreBean.getIcon());
		final String uid = scoreBean.getUid();
		listHeaderVH.mPortraitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NavigatorUtil.goUserHomepage(CarScoreDetailActivity.this, uid, 0, scoreBean.geteVerifyStatus());
			}
		});
		listHeaderVH.mNicknameTv.setText(scoreBean.getNickname());
		listHeaderVH.mTimeTv.setText(CarScoreUtil.formatFirstNonEmptyTime(scoreBean.getCreatetime(), scoreBean.getUpgradetime()));
		listHeaderVH.mCarNameTv.setText(scoreBean.getCarModelName());
		int scoreStarLvResId = scoreBean.getScoreStarLvResId();
		if (scoreStarLvResId <= 0) {
			listHeaderVH.mStarLvImg.setVisibility(View.GONE);
		} else {
			listHeaderVH.mStarLvImg.setVisibility(View.VISIBLE);
			listHeaderVH.mStarLvImg.setImageResource(scoreStarLvResId);
		}
		listHeaderVH.mBuyTimeTv.setText(TimeUtil.getDatePart(scoreBean.getBuytime()) + "提车");
		listHeaderVH.mCarPriceTv.setText(NumberUtil.formatDecimal(scoreBean.getCarPrice()) + "万");
		listHeaderVH.mTotalPriceTv.setText(NumberUtil.formatDecimal(scoreBean.getTotalPrice()) + "万");
		listHeaderVH.mFuelConsumptionTv.setText(NumberUtil.formatDecimal(scoreBean.getFuelConsumption()) + "L/100KM");
		listHeaderVH.mBuyCityTv.setText(scoreBean.getCity());
		// isNewSource 0 shows the fuel score and consumption. Any other value relabels the row for
		// range and uses the mileage score when it is positive, else the fuel score. In that case
		// a mileage that is not positive shows a placeholder.
		if (scoreBean.getIsNewSource() == 0) {
			isNewSource = false;
			listHeaderVH.mFuelScore.setText(String.valueOf(NumberUtil.round((double) scoreBean.getScoreFuel())));
			listHeaderVH.mFuelConsumptionTv.setText(NumberUtil.formatDecimal(scoreBean.getFuelConsumption()) + "L/100KM");
		} else {
			isNewSource = true;
			listHeaderVH.mHeaderConsumptionTypeTv.setText(R.string.recharge_mileage);
			listHeaderVH.mFooterConsumptionTypeTv.setText("续航");
			if (scoreBean.getScoreMileage() <= 0) {
				listHeaderVH.mFuelScore.setText(String.valueOf(NumberUtil.round((double) scoreBean.getScoreFuel())));
			} else {
				listHeaderVH.mFuelScore.setText(String.valueOf(NumberUtil.round((double) scoreBean.getScoreMileage())));
			}
			if (scoreBean.getMileage().intValue() <= 0) {
				listHeaderVH.mFuelConsumptionTv.setText("暂无");
			} else {
				listHeaderVH.mFuelConsumptionTv.setText(NumberUtil.formatDecimal(scoreBean.getMileage().intValue()) + "KM");
			}
		}
		listHeaderVH.mMostSatisfiedTv.setText(scoreBean.getMostSatisfied());
		listHeaderVH.mMostDissatisfiedTv.setText(scoreBean.getMostDissatisfied());
		// Must follow the isNewSource assignment above, which it reads.
		bindExtraComments(scoreBean);
		if (IYourSuvUtil.isListEmpty(scoreBean.getImageList())) {
			listHeaderVH.mImgPagerLayout.setVisibility(View.GONE);
		} else {
			listHeaderVH.mImgPagerLayout.setVisibility(View.VISIBLE);
			// The adapter, page callback and transformer are set up once, on the first detail with
			// images, so the callbacks are not registered twice.
			if (listHeaderVH.imgPagerAdapter == null) {
				listHeaderVH.imgPagerAdapter = new CarScoreDetailImgPagerAdapter();
				listHeaderVH.imgPagerAdapter.setGlideRequests(getGlideRequests());
				listHeaderVH.mImgVP2.setAdapter(listHeaderVH.imgPagerAdapter);
				registerPageCallback();
				listHeaderVH.mImgVP2.setPageTransformer(new ScalePageTransformer());
			}
			// The indicator starts at the first page, such as 1/5 for five images; onPageSelected
			// updates it.
			listHeaderVH.mImgIndicatorTv.setText("1/" + scoreBean.getImages().size());
			listHeaderVH.imgPagerAdapter.replaceItems(scoreBean.getImages());
			listHeaderVH.imgPagerAdapter.setCallBack(new CarScoreDetailImgPagerAdapter.CallBack() {
				@Override
				public void onItemClick(int position) {
					// Opens the image viewer at the tapped position with all of the adapter's
					// image urls.
					NavigatorUtil.openImgShowWithTitle(CarScoreDetailActivity.this, "-750x_w",
							listHeaderVH.imgPagerAdapter.getImageUrls(), position);
				}
			});
		}
		listHeaderVH.mTotalScoreTv.setText(NumberUtil.formatDecimal(scoreBean.getScoreAvg()));
		listHeaderVH.mScoreBar.setStarWithoutAnim(scoreBean.getScoreAvg());
		listHeaderVH.mOutwardScore.setText(String.valueOf(NumberUtil.round((double) scoreBean.getScoreOutward())));
		listHeaderVH.mSpaceScore.setText(String.valueOf(NumberUtil.round((double) scoreBean.getScoreSpace())));
		listHeaderVH.mComfortScore.setText(String.valueOf(NumberUtil.round((double) scoreBean.getScoreComfort())));
		listHeaderVH.mDrivingScore.setText(String.valueOf(NumberUtil.round((double) scoreBean.getScoreDriving())));
	}

	/**
	 * Shows the additional comment of each aspect; aspects without one are hidden.
	 */
	public final void bindExtraComments(CarModelScoreBean scoreBean) {
		List<CarScoreAddCommentBean> extraList = scoreBean.getExtraList();
		// All five rows are hidden first, so rows from an earlier bind do not stay visible.
		bindExtraComment(listHeaderVH.mOutwardTv, listHeaderVH.mOutwardDescTv, null);
		bindExtraComment(listHeaderVH.mFuelTv, listHeaderVH.mFuelDescTv, null);
		bindExtraComment(listHeaderVH.mSpaceTv, listHeaderVH.mSpaceDescTv, null);
		bindExtraComment(listHeaderVH.mComfortTv, listHeaderVH.mComfortDescTv, null);
		bindExtraComment(listHeaderVH.mDrivingTv, listHeaderVH.mDrivingDescTv, null);
		if (extraList == null) {
			return;
		}
		// Null entries and unknown types are skipped; a later entry of the same type overwrites an
		// earlier one.
		for (CarScoreAddCommentBean extraBean : extraList) {
			if (extraBean == null) {
				continue;
			}
			int commentType = extraBean.getCommentType();
			String content = extraBean.getContent();
			switch (commentType) {
				case 1:
					bindExtraComment(listHeaderVH.mOutwardTv, listHeaderVH.mOutwardDescTv, content);
					break;
				case 2:
					// Type 2 uses the mileage layout for new sources; type 6 always does, on the
					// same row.
					if (!isNewSource) {
						bindExtraComment(listHeaderVH.mFuelTv, listHeaderVH.mFuelDescTv, content);
					} else {
						bindExtraComment(listHeaderVH.mFuelTv, listHeaderVH.mFuelDescTv, content, true);
					}
					break;
				case 3:
					bindExtraComment(listHeaderVH.mSpaceTv, listHeaderVH.mSpaceDescTv, content);
					break;
				case 4:
					bindExtraComment(listHeaderVH.mComfortTv, listHeaderVH.mComfortDescTv, content);
					break;
				case 5:
					bindExtraComment(listHeaderVH.mDrivingTv, listHeaderVH.mDrivingDescTv, content);
					break;
				case 6:
					bindExtraComment(listHeaderVH.mFuelTv, listHeaderVH.mFuelDescTv, content, true);
					break;
				default:
					break;
			}
		}
	}

	public final void bindExtraComment(TextView titleTv, TextView descTv, String content) {
		bindExtraComment(titleTv, descTv, content, false);
	}

	/**
	 * Empty content hides both views. Otherwise the text is set and both views are shown, and when
	 * isMileage is true the title is relabelled and given the range icon.
	 */
	public final void bindExtraComment(TextView titleTv, TextView descTv, String content, boolean isMileage) {
		if (LocalTextUtil.isEmpty(content)) {
			titleTv.setVisibility(View.GONE);
			descTv.setVisibility(View.GONE);
		} else {
			descTv.setText(content);
			if (isMileage) {
				titleTv.setText("续航");
				titleTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
						R.mipmap.icon_evlauate_txt_renew), null, null, null);
			}
			titleTv.setVisibility(View.VISIBLE);
			descTv.setVisibility(View.VISIBLE);
		}
	}

	public final void initShareChannel(ShareChannelView shareChannelView) {
		shareChannelView.setChannelSelectedListener(new ShareChannelView.OnChannelSelectedListener() {
			@Override
			public void onChannelSelected(int channel) {
				// Only channel value 2 starts a share, using the same bean as the title share
				// button; other values do nothing.
				if (channel == 2) {
					WebPageShareBean webPageShareBean = buildShareBean();
					getWXShareManager().shareMiniProgramDefault(webPageShareBean);
				}
			}
		});
	}

	/**
	 * The pager's scroll state, plus the page and height captured when a drag starts;
	 * adjustImagePagerHeight interpolates from them.
	 */
	public int scrollState;
	public int lastPageIndex;
	public int lastImageHeight;
	public final void registerPageCallback() {
		listHeaderVH.mImgVP2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

			@Override
			public void onPageScrollStateChanged(int state) {
				super.onPageScrollStateChanged(state);
				// Exceptions here are printed and not rethrown.
				try {
					updateScrollState(state);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				super.onPageScrolled(position, positionOffset, positionOffsetPixels);
				try {
					adjustImagePagerHeight(position, positionOffset, positionOffsetPixels);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				// The indicator is 1-based, so position 0 of 5 shows 1/5.
				listHeaderVH.mImgIndicatorTv.setText(String.valueOf(position + 1 + "/" + listHeaderVH.imgPagerAdapter.getItemCount()));
			}
		});
	}

	/* Scales the image of each page to fill the page. */
    public class ScalePageTransformer implements ViewPager2.PageTransformer {

	    @Override
	    public void transformPage(@NonNull View page, float position) {
		    try {
			    scaleImageView(page, position);
		    } catch (Exception e){
			    e.printStackTrace();
		    }
	    }
    }

	/**
	 * transform image view to scale with image ratio
	 */
	public final void scaleImageView(@NonNull View page, float position) {
		// Within [-1, 1] the image is scaled by the larger of the two page-to-image ratios, so
		// that it covers the page: a 1080x800 page with a 1080x600 image gives max(1.0, 1.33) =
		// 1.33. Pages further away are scaled to 0.
		int pageWidth = page.getWidth();
		int pageHeight = page.getHeight();
		RatioImageView imgView = page.findViewById(R.id.car_score_detail_img_iv);
		int baseWidthPx = imgView.getWidth();
		// The image height follows its width and ratio; 1080 wide at ratio 1.8 gives 600.
		int baseHeightPx = (int)(baseWidthPx / imgView.getRatio());
		String info = "";
		if (position > 0) {
			info = "transformPage-position：" + position + "\nw x h ： " + pageWidth + "x" + pageHeight   + "\nimgW x imgH ： " + baseWidthPx + "x" + baseHeightPx;
		}
		/* info方便调试 */
		if (position < -1) {
			imgView.setScaleX(0f);
			imgView.setScaleY(0f);
		} else if (position <= 1) {
			float scale = Math.max( pageWidth * 1.0f / baseWidthPx, pageHeight * 1.0f / baseHeightPx );
			imgView.setScaleX(scale);
			imgView.setScaleY(scale);
		} else {
			imgView.setScaleX(0f);
			imgView.setScaleY(0f);
		}

	}

	/**
	 * update the image state variables
	 */
	public final void updateScrollState(int state) {
		scrollState = state;
		// Only the start of a drag records the start page and height.
		if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
			lastPageIndex = listHeaderVH.mImgVP2.getCurrentItem();
			lastImageHeight = listHeaderVH.mImgVP2.getLayoutParams().height;
		}
	}

	/**
	 * adjust image height with the image ratio
	 */
	public final void adjustImagePagerHeight (int position, float positionOffset, int positionOffsetPixels) {
		int screenWidth = DimenUtil.getScreenWidth(this);
		// A zero offset means the pager rests on position, so the height is the screen width
		// scaled by the image's aspect: a 1080-wide screen and a 1000x500 image give 540.
		if (positionOffset == 0) {
			Images img = listHeaderVH.imgPagerAdapter.getItem(position);
			float height = screenWidth * img.getHeight() / img.getWidth();
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)listHeaderVH.mImgVP2.getLayoutParams();
			layoutParams.height = (int) height;
			clampImageHeight(layoutParams);
		} else {
			int positionInc = position;
			// While moving, the target page is position + 1 when position is the page the drag
			// started from (forward), and position itself otherwise (backward).
			if (lastPageIndex == position) {
				positionInc = position + 1;
			}
			// Targets outside the list and images with no width leave the height unchanged.
			if (positionInc < 0 || positionInc >= listHeaderVH.imgPagerAdapter.getItemCount()) {
				return;
			}
			Images img = listHeaderVH.imgPagerAdapter.getItem(positionInc);
			if (img.getWidth() <= 0) {
				return;
			}
			float height = screenWidth * img.getHeight() / img.getWidth();
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)listHeaderVH.mImgVP2.getLayoutParams();
			// In the idle state the height jumps straight to the target. Otherwise it moves
			// linearly from the start height: start 810, target 540 and offset 0.5 forward give
			// 675.
			if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
				layoutParams.height = (int) height;
			}
			else if (lastPageIndex == position) {
				layoutParams.height = (int)(lastImageHeight + (height - lastImageHeight) * positionOffset);
			} else {
				// Going backward the offset runs from 1 toward 0, so 1 - offset is the progress.
				layoutParams.height = (int)(lastImageHeight + (height - lastImageHeight) * (1 - positionOffset));
			}
			clampImageHeight(layoutParams);
		}
	}

	/**
	 * keep the pager height between 100/375 and 500/375 of the screen width
	 */
	public final void clampImageHeight(@NonNull RelativeLayout.LayoutParams layoutParams) {
		int screenWidth = DimenUtil.getScreenWidth(this);
		// A screen 1080 wide clamps the height to between 288 and 1440.
		if (layoutParams.height > 500f * screenWidth / 375) {
			layoutParams.height = (int)(500f * screenWidth / 375);
		} else if (layoutParams.height < 100f * screenWidth / 375) {
			layoutParams.height = (int)(100f * screenWidth / 375);
		}
		// Setting the params again applies the new height.
		listHeaderVH.mImgVP2.setLayoutParams(layoutParams);
	}

	@Override
	public int getSortType() {
		return scoreType;
	}
}
