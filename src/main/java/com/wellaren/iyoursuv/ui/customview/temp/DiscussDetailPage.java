/*
 * Builds and fills one page of a post's discussion screen inside a pull-to-next pager. Page 1
 * shows the post header (author, tags, body as styled text or in a WebView, guess scratch card,
 * hot comments) above its comment list; later pages show only comments. setUserVisibleHint asks
 * the presenter for the page's data, and the presenter answers through showPostAFollowDetail,
 * which caches the result in mPosMap and calls initView; a cached result is redrawn without a new
 * request. The context is always cast to DiscussDetailActivity, which receives comment actions,
 * video data and network-state callbacks. onCreate must run before onBindView, because mContext is
 * needed to build the WebView, and onDestory undoes the EventBus registration and releases the
 * WebView and presenter.
 */
package com.wellaren.iyoursuv.ui.customview.temp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.config.ConstantPostHtml;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostFollowDetailBean;
import com.wellaren.iyoursuv.model.bean.PostGuessPrizeBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.model.bean.PostRefTagsBean;
import com.wellaren.iyoursuv.model.bean.PostTagRolesBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.UserIconBean;
import com.wellaren.iyoursuv.network.result.UsersBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.DiscussDetailPagePresenter;
import com.wellaren.iyoursuv.ui.activity.CarModelDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussDetailActivity;
import com.wellaren.iyoursuv.ui.activity.ImgShowActivity;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;
import com.wellaren.iyoursuv.ui.adapter.DisGuessAwardGridAdapter;
import com.wellaren.iyoursuv.ui.adapter.DiscussFollowImgGridAdapter;
import com.wellaren.iyoursuv.ui.adapter.DiscussFollowListAdapter;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostDetailActionHandler;
import com.wellaren.iyoursuv.ui.view.DiscussDetailPageView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.math.MathUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.ShareChannelView;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.listview.LinearListView;
import com.wellaren.library.view.pulltonextlayout.PullToNextView;
import com.wellaren.library.view.pulltonextlayout.model.PullToNextModel;
import com.wellaren.library.view.scratch.ScratchView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements DiscussDetailPageView so the presenter can report results and errors back to this
 * page through showPostAFollowDetail, netWorkError and showError.
 */
public class DiscussDetailPage extends PullToNextModel implements DiscussDetailPageView {
	/**
	 * Root view handed to onBindView; initView returns early while it is still null, and setIsLoad
	 * re-binds from it.
	 */
	private View view;
	// 是否是第一次加载该页
	private boolean isFristLoadPage = true;
	// 是否初次加载完数据
	private boolean mIsLoad = true;

	private LinearLayout tipsLayout;
	private TextView mTipsText;
	private LinearLayout mainLL;
	private LinearLayout noCommentTips;
	private ProgressBar mProgressBar;
	/**
	 * Filled lazily by getRole: mRole becomes 1 and mTagId takes the matching tag id, and both
	 * then stay set for later calls.
	 */
	private int mRole;
	private int mTagId;


	private TextView mContent;
	private SquareGridView mPics;
	private TextView mFakeTopicTv;
	private TextView mReadNumTv;
	private String topicStr;
	private ImageView mIcon;// 图标
	private TextView mUserName;// 用户名
	private TextView mCarBrand;// 汽车品牌
	private TextView mLevelTag;// 车圈等级
	private TextView mTitle;// 帖子标题
	private LinearListView linearListView;// 用户评论列表
	private LinearListView hotLinearListView;// 热门评论列表
	private LinearLayout mHotCommentLayout;// 热门评论
	private View mHotCommentLine;// 热门评论上侧线
	private View line;// pic底侧线
	private LinearLayout mHeadViewLaout;// headView
	private ImageView mIconIdentifier;// 图标标识

	private ImageView mVoiceBtn;

	// 分享
	private ShareChannelView mShareChannelView;

	private LinearLayout mTagsLayout;
	private RelativeLayout mPrefectureTagsLayout;

	/**
	 * Last successful result. While it is non-null, setUserVisibleHint redraws from it instead of
	 * asking the presenter; addFavorUpdate and update set it to null to force a fresh request.
	 */
	private PostAFollowDetailNetRqtResult mPosMap;
	/**
	 * Kept so onEventMainThread can find a comment by its index and bump its favour count; the hot
	 * list is cut to at most three entries in initView.
	 */
	private List<PostFollowDetailBean> mPostFollowDetailBeens;
	private List<PostFollowDetailBean> mHotPostFollowDetails;

	private DiscussFollowListAdapter mDiscussFollowListAdapter;
	private DiscussFollowListAdapter mHotDiscussFollowListAdapter;
	// 评论列表的操作交给帖子详情页处理
	private PostDetailActionHandler mPostDetailActionHandler = new PostDetailActionHandler() {
		@Override
		public long getPostId() {
			return mPid;
		}

		// The position reported by the comment adapters is not tracked by this page.
		@Override
		public void setCurrentPosition(int position) {
		}

		// Each action is forwarded to the host, so this handler only works while mContext is a
		// DiscussDetailActivity.
		@Override
		public void showActionSheetDialog(int index, int pid, String account) {
			((DiscussDetailActivity) mContext).showActionSheetDialog(index, pid, account);
		}

		@Override
		public void showAddCommentLayout(int replyFollowIndex, String userName) {
			((DiscussDetailActivity) mContext).showAddCommentLayout(replyFollowIndex, userName);
		}

		@Override
		public int getRole() {
			return ((DiscussDetailActivity) mContext).getRole();
		}

		@Override
		public int getRoleTagId() {
			return ((DiscussDetailActivity) mContext).getRoleTagId();
		}
	};
	// 评论点赞数由 NewsCommentFavorEvent 更新
	private DiscussFollowListAdapter.OnCommentFavorListener mOnCommentFavorListener = new DiscussFollowListAdapter.OnCommentFavorListener() {
		@Override
		public void onCommentFavor(int id) {
		}
	};

	private DiscussDetailPagePresenter mDiscussDetailPagePresenter;

	/**
	 * Page 1 is the header page: only there are the header views looked up and filled.
	 */
	private int mIndex;// 当前页数

	private int mPid;// 帖子id

	/**
	 * Used as the page number by update(), whereas visibility and retry requests use mIndex.
	 */
	private int mPageCount;// 跳转页码

	// 该页是否为初始化评论时需要加载的页码
	private boolean mIsInitPage;
	// 是否跳转页码
	private boolean mChosePage;

	private Context mContext;
	private Animation mFadeInAnim;

	private RelativeLayout mGuessLayout;
	private CountDownItemTextView mGuessTime;
	private LinearLayout mGuessScratchLayout;
	private TextView mGuessScratchText;
	private ScratchView mScratchView;
	private LinearLayout mGuessAwardLayout;
	private LinearLayout mGuessAwardContent;
	private ImageView mGuessLeftImg;
	private ImageView mGuessRightImg;
	private ImageView mEssenceIconImg;

	private TextView mAchievementTitleTv;

	private int mDisplayType;

	private WebView mWebView;
	private RelativeLayout mHtmlView;
	private LinearLayout mWebViewLayout;
	private ProgressBar mCircleProgress;
	private LinearLayout mDiscussNormalView;

	/*
	 * 创建一个新的评论列表页
	 */
	public DiscussDetailPage(int index, int pid, int pageCount) {
		// This form leaves mIsInitPage and mChosePage false and mIsLoad true, so the first visible
		// call loads at once with a last argument of 0.
		this.mIndex = index;
		this.mPid = pid;
		this.mPageCount = pageCount;
	}

	/*
	 * 创建一个新的评论列表页，可指定是否跳转页码、是否初始化页及是否加载
	 */
	public DiscussDetailPage(int index, int pid, int pageCount,
			boolean chosePage, boolean initPage, boolean isload) {
		// Passing isload as false makes setUserVisibleHint skip loading until setIsLoad(true) is
		// called.
		this.mIndex = index;
		this.mPid = pid;
		this.mPageCount = pageCount;
		this.mIsInitPage = initPage;
		this.mChosePage = chosePage;
		this.mIsLoad = isload;
	}

	/**
	 * 设置初次加载
	 */
	public void setIsLoad(boolean isLoad) {
		// Expects onBindView to have run already so that view is set. On page 1 it re-runs
		// onBindView, which looks the header views up again and also builds and adds a fresh
		// WebView.
		this.mIsLoad = isLoad;
		if (mIndex == 1) {
			onBindView(view);
		}
	}

	public boolean getIsLoad() {
		return mIsLoad;
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		// Registers for onEventMainThread favour events; onDestory removes the registration.
		EventBus.getDefault().register(this);
		mContext = context;

		// Each page owns its presenter, and setView routes the presenter's results back to this
		// instance.
		mDiscussDetailPagePresenter = new DiscussDetailPagePresenter(mContext);
		mDiscussDetailPagePresenter.setView(this);

		// The fade-in animation is loaded only once per page instance, even if onCreate runs
		// again.
		if(mFadeInAnim == null) {
			mFadeInAnim = AnimationUtils.loadAnimation(mContext,
					R.anim.fadein_anim);
		}
	}

	@Override
	public int getLayoutViewId() {
		// 初始化布局
		return R.layout.discuss_detail_page_layout;
	}

	@Override
	public void onBindView(View contentView) {
		view = contentView;

		// 控制是否加载数据
		mProgressBar = (ProgressBar) contentView.findViewById(R.id.progress);
		mainLL = (LinearLayout) contentView.findViewById(R.id.mainLL);

		// 控件初始化
		mTipsText = (TextView) contentView.findViewById(R.id.tips_text);
		tipsLayout = (LinearLayout) contentView.findViewById(R.id.tips_img);
		noCommentTips = (LinearLayout) contentView
				.findViewById(R.id.no_comment_tips);
		linearListView = (LinearListView) contentView
				.findViewById(R.id.linearListView);
		hotLinearListView = (LinearListView) contentView
				.findViewById(R.id.hot_linearListView);
		mHeadViewLaout = (LinearLayout) contentView
				.findViewById(R.id.headview_layout);
		// Header views exist only on page 1. On other pages these fields stay null, which is why
		// initView touches them only when mIndex is 1.
		if (mIndex == 1) {
			mIcon = (ImageView) contentView.findViewById(R.id.icon);
			mUserName = (TextView) contentView.findViewById(R.id.user_name);
			mEssenceIconImg = (ImageView) contentView
					.findViewById(R.id.essence_icon_img);
			mCarBrand = (TextView) contentView.findViewById(R.id.car_brand_tag);
			mLevelTag = (TextView) contentView.findViewById(R.id.level_tag);
			mTitle = (TextView) contentView.findViewById(R.id.title);// 帖子标题
			mContent = (TextView) contentView.findViewById(R.id.content);
			mFakeTopicTv = (TextView) contentView
					.findViewById(R.id.fake_topic_tv);
			mPics = (SquareGridView) contentView.findViewById(R.id.pics);
			mHotCommentLayout = (LinearLayout) contentView
					.findViewById(R.id.hot_comment_layout);
			mHotCommentLine = contentView.findViewById(R.id.hot_comment_line);
			mShareChannelView = (ShareChannelView) contentView
					.findViewById(R.id.share_channel_view);
			line = contentView.findViewById(R.id.line);
			mIconIdentifier = (ImageView) contentView
					.findViewById(R.id.icon_identifier);
			mTagsLayout = (LinearLayout) contentView
					.findViewById(R.id.tags_layout);
			mPrefectureTagsLayout = (RelativeLayout) contentView
					.findViewById(R.id.prefecture_tags_layout);
			mVoiceBtn = (ImageView) contentView.findViewById(R.id.voice_btn);
			mReadNumTv = (TextView) contentView.findViewById(R.id.read_num_tv);
			mAchievementTitleTv = (TextView) contentView
					.findViewById(R.id.achievement_tag);
			// html
			mCircleProgress = (ProgressBar) contentView
					.findViewById(R.id.circle_progress);
			mDiscussNormalView = (LinearLayout) contentView
					.findViewById(R.id.discuss_normal_view);
			mHtmlView = (RelativeLayout) contentView
					.findViewById(R.id.html_view);
			mWebViewLayout = (LinearLayout) contentView
					.findViewById(R.id.web_view);
			// The WebView is created in code and added to the web_view container so that onDestory
			// can detach and destroy it; scrollbars are switched off.
			mWebView = new WebView(mContext);
			mWebView.setHorizontalScrollBarEnabled(false);
			mWebView.setVerticalScrollBarEnabled(false);
			mWebViewLayout.addView(mWebView);


			// 竞猜
			mGuessLayout = (RelativeLayout) contentView
					.findViewById(R.id.guess_layout);
			mGuessTime = (CountDownItemTextView) contentView
					.findViewById(R.id.guess_time);
			mGuessScratchLayout = (LinearLayout) contentView
					.findViewById(R.id.guess_scratch_layout);
			mGuessScratchText = (TextView) contentView
					.findViewById(R.id.guess_scratch_text);
			mScratchView = (ScratchView) contentView
					.findViewById(R.id.scratch_view);
			mGuessAwardLayout = (LinearLayout) contentView
					.findViewById(R.id.guess_award_layout);
			mGuessAwardContent = (LinearLayout) contentView
					.findViewById(R.id.guess_award_content);
			mGuessLeftImg = (ImageView) contentView
					.findViewById(R.id.guess_left_img);
			mGuessRightImg = (ImageView) contentView
					.findViewById(R.id.guess_right_img);
		}
		mProgressBar.setFocusable(true);
		mProgressBar.setFocusableInTouchMode(true);
	}

	@Override
	public void onResumeView(int position, View currentView, PullToNextView pullToNextView) {
		super.onResumeView(position, currentView, pullToNextView);
	}

	@Override
	public void onUnBindView(int position, View currentView, PullToNextView pullToNextView) {
		super.onUnBindView(position, currentView, pullToNextView);
	}

	@Override
	public void onPauseView(int position, View currentView, PullToNextView pullToNextView) {
		super.onPauseView(position, currentView, pullToNextView);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Checks run in this order: no network shows the error state even when the page is being
		// hidden; a hidden page is reset to the spinner; the mIsLoad gate stops repeat loads; and
		// only then is the cache used or a request made.
		super.setUserVisibleHint(isVisibleToUser);
		// 没有网络加载提示
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			netWorkError();
			return;
		}
		// 当该页不再视线内时，不予加载数据
		if (isVisibleToUser == false) {
			// 没有加载图
			mainLL.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			return;
		}

		if (mIsLoad == false) {
			return;
		}

		// Cleared before the asynchronous request so that a second visibility callback cannot send
		// a duplicate request; initView sets it back to true.
		mIsLoad = false;

		if (null != mPosMap) {
			resetView(mPosMap);
		} else {
			// 进入评论页初始化评论列表页
			if (mIsInitPage) {
				// Arguments are the constant 2, the page number mIndex, the post id and 1 for the
				// page opened first. Otherwise 0 is passed, for example when the user pages
				// forward.
				mDiscussDetailPagePresenter.loadPostFollowDetailData(2, mIndex,
						mPid, 1);
			} else {// 进入评论页后向后翻页
				mDiscussDetailPagePresenter.loadPostFollowDetailData(2, mIndex,
						mPid, 0);
			}
		}

	}

	/**
	 * Does nothing until a result has been shown and while the presenter is still alive. It drops
	 * the cache and requests page `order`; showPostAFollowDetail then skips drawing if the
	 * activity's static mAddFavorUpdate flag is still set.
	 */
	public void addFavorUpdate(int order) {
		if (null == mPosMap || null == mDiscussDetailPagePresenter) {
			return;
		}
		mPosMap = null;

		if (mIsInitPage) {
			mDiscussDetailPagePresenter.loadPostFollowDetailData(2, order,
					mPid, 1);
		} else {
			mDiscussDetailPagePresenter.loadPostFollowDetailData(2, order,
					mPid, 0);
		}
	}

	/**
	 * Reloads page mPageCount, always with a last argument of 1 whatever mIsInitPage holds, after
	 * dropping the cache; after onDestory the presenter is null and this returns at once.
	 */
	public void update() {
		if (null == mDiscussDetailPagePresenter) {
			return;
		}

		mPosMap = null;
		mDiscussDetailPagePresenter.loadPostFollowDetailData(2, mPageCount,
				mPid, 1);
	}

	/**
	 * Logs the post_detail_post/user_home statistic first, then opens the user page with the uid
	 * and anonymous flag as extras.
	 */
	private void goUserDetails(Context context, String uid, int anonymous) {
		IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil
				.genEventStatisticActionsBean("post_detail_post", "user_home"));
		Intent intent = new Intent(context, UserDetailsActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("user_id", uid);
		intent.putExtra("anonymous", anonymous);
		context.startActivity(intent);
	}

	/**
	 * Each generated tag view gets its own instance holding that tag's id and name, so a tap opens
	 * the matching prefecture; its mTagId hides the outer field of the same name.
	 */
	private class TagOnClickListener implements View.OnClickListener {
		private int mTagId;
		private String mTagName;

		TagOnClickListener(int id, String name) {
			this.mTagId = id;
			this.mTagName = name;
		}

		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			new Navigator().goDiscussPrefecture(mContext, mTagId, mTagName);
			NBSEventTraceEngine.onClickEventExit();
		}
	}

	/**
	 * 得到Topic的内容
	 */
	private String getTopicFromContent(String content) {
		String rtn = "";

		String[] array = content.split("#");
		if (array.length < 2) {
			return rtn;
		}

		if (array[1] != null) {
			rtn = "#" + array[1] + "#";
		}

		return rtn;
	}

	private void initView(final PostAFollowDetailNetRqtResult map) {
		// A result can arrive before the page is bound; in that case there is nothing to draw into
		// yet.
		if (null == view) {
			return;
		}

		// Resets the activity's shared static flag so later results are drawn normally by
		// showPostAFollowDetail.
		if (DiscussDetailActivity.mAddFavorUpdate) {
			DiscussDetailActivity.mAddFavorUpdate = false;
		}

		// Neither a post nor comments means the post is gone: the deleted tip replaces the content
		// and a DiscussDeleteEvent is posted. mIsLoad is restored so a later visibility change can
		// request again.
		if (null == map.getPostDetail() && null == map.getPostFollowDetails()) {
			if (null == map.getPostDetail() && null == map.getPostFollowDetails()) {
				// 删除界面处理
				mainLL.setVisibility(View.GONE);
				tipsLayout.setVisibility(View.VISIBLE);
				mTipsText.setText("此帖已被删除");
				mTipsText.setBackgroundResource(0);
				ObroNoEvent.DiscussDeleteEvent discussDeleteEvent = new ObroNoEvent.DiscussDeleteEvent();
				discussDeleteEvent.setDelete(true);
				EventBus.getDefault().post(discussDeleteEvent);
			}
			mProgressBar.setVisibility(View.GONE);
			mIsLoad = true;
			return;
		}

		// Null on comment-only results, so every header step below is guarded by the null check on
		// page 1, and the share setup is guarded as well.
		final PostDetailBean postDetailBean = map.getPostDetail();
		DiscussDetailActivity mActivity = (DiscussDetailActivity) mContext;
		// 设置视频数据
		if(null != postDetailBean && postDetailBean.getHasVideo() == 1) {
			mActivity.setVideoDataFromDetailPage(postDetailBean);
		}
		if (mIndex == 1) {
			// 初始化HeadView
			mHeadViewLaout.setVisibility(View.VISIBLE);
			if (postDetailBean != null) {
				mDisplayType = postDetailBean.getDisplayType();
				if (null != mActivity) {
					// initCommentPage runs once per page and only when the screen was not opened
					// by jumping to a chosen page; isFristLoadPage stops it from repeating on
					// later refreshes.
					if (isFristLoadPage == true && !mChosePage) {
						isFristLoadPage = false;
						mActivity.initCommentPage(map);
					}
				}

				// A non-zero display type swaps the native body for the WebView. Type 2 turns
				// newlines into <br> so the plain body keeps its line breaks as HTML, for example
				// "a\nb" becomes "a<br>b".
				if(postDetailBean.getDisplayType() != 0) {
					mDiscussNormalView.setVisibility(View.GONE);
					mHtmlView.setVisibility(View.VISIBLE);
					mCircleProgress.setVisibility(View.VISIBLE);
					String url = postDetailBean.getUrl();
					String body = postDetailBean.getBody();
					if (postDetailBean.getDisplayType() == 2) {
						body = (body != null && !body.equals("")) ? body.replace("\n", "<br>") : body;
					}

					// initWebView prefers the inline body and falls back to the url only when the
					// body is null or empty.
					initWebView(url, body);
				} else {
					mDiscussNormalView.setVisibility(View.VISIBLE);
					mHtmlView.setVisibility(View.GONE);
				}
				mUserName.setText(postDetailBean.getNickname());// 昵称

				// A guess post shows the scratch card; the prize section appears only when the
				// prize list is non-empty.
				if (postDetailBean.getPostGuess() != null) {//竞猜帖子
					mGuessLayout.setVisibility(View.VISIBLE);
					mGuessScratchLayout.setVisibility(View.VISIBLE);
					List<PostGuessPrizeBean> postGuessPrizeBeenList = postDetailBean.getPostGuessPrizes();
					if (null != postGuessPrizeBeenList && postGuessPrizeBeenList.size() > 0) {
						mGuessAwardLayout.setVisibility(View.VISIBLE);
						initAwardLayout(postGuessPrizeBeenList);
					}
					// Once the card is fully scratched, clear removes the rest of the mask so the
					// whole answer shows.
					mScratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
						@Override
						public void onProgress(int percent) {

						}

						@Override
						public void onCompleted(View view) {
							mScratchView.clear();
						}
					});

					// An isAnnounced value of 0 means no answer yet: scratching is disabled, a
					// countdown to the announce time runs and the not-announced tip shows. Any
					// other value writes the first answer under the mask and enables scratching.
					if (postDetailBean.getPostGuess().getIsAnnounced() == 0) {//未开奖
						mScratchView.setCanScratch(false);
						mGuessTime.setTimes(postDetailBean.getPostGuess().getAnnouncetime());
						mScratchView.setTips(mContext.getResources().getString(R.string.guess_not_announced));
					} else {//已开
						List<String> answerList = postDetailBean.getPostGuess().getAnswers();
						if (answerList != null && answerList.size() > 0) {
							mGuessScratchText.setText(answerList.get(0));
						}
						mGuessLeftImg.setImageResource(R.mipmap.icon_ticket_left_orange);
						mGuessRightImg.setImageResource(R.mipmap.icon_ticket_right_orange);
						mScratchView.setCanScratch(true);
						mScratchView.setTips("·  刮一刮，马上知道答案  ·");
						mScratchView.setMaskColor(mContext.getResources().getColor(R.color.color_e2e5e8));
						mGuessTime.setText(R.string.guess_announced);
					}
					// The achievement title is hidden on guess posts; on other posts it shows the
					// post title only when the title is non-empty.
					mAchievementTitleTv.setVisibility(View.GONE);
				} else {
					String title = postDetailBean.getTitle();
					mAchievementTitleTv.setText(LocalTextUtil.isNotEmpty(title) ? title : "");
					mAchievementTitleTv.setVisibility(LocalTextUtil.isNotEmpty(title) ? View.VISIBLE : View.GONE);
				}
				if (postDetailBean.getCar_type() != null
						&& !"".equals(postDetailBean.getCar_type())) {// 汽车品牌标签
					mCarBrand.setVisibility(View.VISIBLE);
					mCarBrand.setText(postDetailBean.getCar_type());
				} else {
					mCarBrand.setVisibility(View.GONE);
				}
				// For example, level 3 shows "LV.3" in the selected style, and level 0 shows
				// "LV.0" unselected.
				mLevelTag.setText("LV." + postDetailBean.getUserLevel());
				mLevelTag.setSelected(postDetailBean.getUserLevel() > 0);
				mHeadViewLaout.setVisibility(View.VISIBLE);
                // 阅读数量
                if(ObroNoContext.getInstance().isPostReadCountVisible()){
                    mReadNumTv.setVisibility(View.VISIBLE);
                }else{
                    mReadNumTv.setVisibility(View.GONE);
                }
				mReadNumTv.setText(MathUtil.formatNumber(ValueUnpackUtil.unpackInt(postDetailBean.getReadCountFront())));

				// The separate title view and the picture divider stay hidden in this layout.
				mTitle.setVisibility(View.GONE);
				line.setVisibility(View.GONE);
				// 添加标签
				int tHPadding = ScreenUtil.dip2px(mContext, 10);
				int tVPadding = ScreenUtil.dip2px(mContext, 10);
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// The container is emptied before rebuilding so a redraw does not duplicate tags;
				// only tags with display equal to 1 get a view.
				if (postDetailBean.getPostRefTags() != null
						&& postDetailBean.getPostRefTags().size() > 0) {
					mTagsLayout.removeAllViews();
					mPrefectureTagsLayout.setVisibility(View.VISIBLE);
					List<PostRefTagsBean> postRefTagsBeens = postDetailBean
							.getPostRefTags();
					for (int i = 0; i < postRefTagsBeens.size(); i++) {
						PostRefTagsBean tagBean = postRefTagsBeens.get(i);
						if (tagBean.getDisplay() == 1) {
							TextView tagView = new TextView(mContext);
							tagView.setLayoutParams(param);
							tagView.setGravity(Gravity.CENTER);
							tagView.setPadding(tHPadding, tVPadding, tHPadding, tVPadding);
							tagView.setSingleLine(true);
							tagView.setText(tagBean.getPostTagName());
							tagView.setTextSize(11);
							tagView.setTextColor(mContext.getResources().getColor(R.color.color_c1));
							tagView.setOnClickListener(new TagOnClickListener(
									tagBean.getPostTagId(), tagBean
									.getPostTagName()));
							mTagsLayout.addView(tagView);
						}
					}
				} else {
					mTagsLayout.removeAllViews();
					mPrefectureTagsLayout.setVisibility(View.GONE);
				}

				// The native body, the images and the clickable car names apply only to display
				// type 0; other types render in the WebView.
				if(postDetailBean.getDisplayType() == 0) {
					// 正文
					String contentStr = postDetailBean.getContent();
					if (contentStr == null || "".equals(contentStr)) {// 如果正文内容为空则隐藏正文控件
						mContent.setVisibility(View.GONE);
						mFakeTopicTv.setVisibility(View.GONE);
					} else {
						mContent.setVisibility(View.VISIBLE);
						// Html.fromHtml folds raw line breaks, so both \n and \r become <br>;
						// "a\r\nb" becomes "a<br><br>b".
						contentStr = contentStr.replace("\n", "<br>").replace(
								"\r", "<br>");
						// Posts with a theme id above 0 pull the hashtag out. It is rendered
						// through topic_content_topic, and its first occurrence is removed from
						// the body, with Pattern.quote so '#' is matched literally, before the
						// rest is wrapped with topic_content. The result is drawn in grey.
						if (ValueUnpackUtil.unpackIntOrDefault(
								postDetailBean.getPostThemeId(), 0) > 0) {
							topicStr = getTopicFromContent(contentStr);
							String topicHtml = mContext.getResources().getString(
									R.string.topic_content_topic, topicStr);
							// 更新正文
							contentStr = mContext.getResources().getString(
									R.string.topic_content,
									contentStr.replaceFirst(Pattern.quote(topicStr), ""));
							mContent.setTextColor(mContext.getResources()
									.getColor(R.color.color_999999));
							mContent.setText(Html.fromHtml(topicHtml
									+ contentStr));
							if (LocalTextUtil.isNotEmpty(topicStr)) {
								mFakeTopicTv.setVisibility(View.VISIBLE);
								mFakeTopicTv.setText(topicStr);
								// The listener reads the topicStr field when tapped, so it opens
								// whatever topic the latest redraw extracted.
								mFakeTopicTv
										.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												NBSEventTraceEngine.onClickEventEnter(v, this);
												if (postDetailBean
														.getPostThemeId() > 0) {
													PostThemeBean postThemeBean = new PostThemeBean();
													postThemeBean.setTheme(topicStr);
													postThemeBean.setId(postDetailBean
															.getPostThemeId());
													new Navigator()
															.goDisTopicSquareActivity(
																	mContext,
																	postThemeBean);
												}
												NBSEventTraceEngine.onClickEventExit();
											}
										});
							} else {
								mFakeTopicTv.setVisibility(View.GONE);
							}
						} else {
							mContent.setText(Html.fromHtml(contentStr));
						}

						// Each referenced car becomes a clickable span. With a topic, offsets are
						// shifted by the topic's length: cstart 5, clength 3 and topic "#SUV#" (5
						// chars) give cstart 10 and cend 5+3-1+5=12. Without a topic they give 5
						// and 7.
						if (postDetailBean.getPostRefCars() != null
								&& postDetailBean.getPostRefCars().size() > 0) {
							for (int i = 0; i < postDetailBean.getPostRefCars()
									.size(); i++) {
								int cstart;
								int cend;
								if (ValueUnpackUtil.unpackIntOrDefault(postDetailBean.getPostThemeId(), 0) > 0) {
									int pos = postDetailBean.getPostRefCars().get(i).getCstart();
									cstart = pos + topicStr.length();
									int len = postDetailBean.getPostRefCars().get(i).getClength();
									cend = pos + len - 1 + topicStr.length();
								} else {
									cstart = postDetailBean.getPostRefCars().get(i).getCstart();
									cend = postDetailBean.getPostRefCars().get(i).getCstart()
											+ postDetailBean.getPostRefCars().get(i).getClength()
											- 1;
								}
								// Each pass rebuilds from mContent's current text, and
								// SpannableString copies the spans already present, so spans from
								// earlier cars are kept.
								SpannableString clickString = getClickableSpan(
										mContent.getText(),
										cstart,
										cend,
										postDetailBean.getPostRefCars().get(i).getCid(),
										postDetailBean.getPostRefCars().get(i).getType());
								mContent.setText(clickString);
								// ClickableSpan receives taps only when the TextView uses
								// LinkMovementMethod.
								mContent.setMovementMethod(LinkMovementMethod.getInstance());
							}
						}
					}

					// 晒图
					if (postDetailBean.getPostImages() != null
							&& postDetailBean.getPostImages().size() > 0) {
						mPics.setVisibility(View.VISIBLE);
						final ArrayList<String> imgs = new ArrayList<String>();
						final ArrayList<String> imgs_tum = new ArrayList<String>();
						for (PostImageBean pi : postDetailBean.getPostImages()) {
							if (null != pi.getImageMid() && !"".equals(pi.getImageMid())) {
								imgs.add(pi.getImageMid());
							} else {
								imgs.add(pi.getImage());
							}
							imgs_tum.add(pi.getImageOriginal());
						}
						// 更新数据
						if (imgs.size() > 0) {
							DiscussFollowImgGridAdapter adapter = new DiscussFollowImgGridAdapter(
									(DiscussDetailActivity) mContext);
							mPics.setAdapter(adapter);
							adapter.addItems(imgs);
						}
						// 点击事件
						mPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {
								NBSEventTraceEngine.onItemClickEnter(view, position, this);
								Intent intent = new Intent();
								intent.putStringArrayListExtra("imgs", imgs_tum);
								intent.putStringArrayListExtra("imgs_tum", imgs);
								intent.putExtra("num", position);
								intent.setClass(mContext, ImgShowActivity.class);
								mContext.startActivity(intent);
								NBSEventTraceEngine.onItemClickExit();
							}
						});
					} else {
						if ("".equals(postDetailBean.getContent())) {
							line.setVisibility(View.GONE);
						}
						mPics.setVisibility(View.GONE);
					}
				}

				// Hot comments are cut to the first three through subList. The adapter is attached
				// after 200 ms and only for display type 0; for WebView posts, onPageFinished or
				// onReceivedError attaches it once the page settles.
				mHotPostFollowDetails = map.getHotPostFollowDetails();
				if (mHotPostFollowDetails != null
						&& mHotPostFollowDetails.size() > 0) {
					hotLinearListView.setVisibility(View.VISIBLE);
					mHotCommentLayout.setVisibility(View.VISIBLE);
					mHotCommentLine.setVisibility(View.VISIBLE);
					if (mHotPostFollowDetails.size() > 3) {
						mHotPostFollowDetails = mHotPostFollowDetails.subList(
								0, 3);
					}
					mHotDiscussFollowListAdapter = new DiscussFollowListAdapter((DiscussDetailActivity) mContext,
							mPostDetailActionHandler, 0, mOnCommentFavorListener);
					mHotDiscussFollowListAdapter.updateList(mHotPostFollowDetails);
					hotLinearListView.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (postDetailBean.getDisplayType() == 0) {
								hotLinearListView
										.setAdapter(mHotDiscussFollowListAdapter);
							}
						}
					}, 200);
				} else {
					hotLinearListView.setVisibility(View.GONE);
					mHotCommentLayout.setVisibility(View.GONE);
					mHotCommentLine.setVisibility(View.GONE);

				}

				// The icon path is turned into a server URL, with the default head icon shown
				// while loading and on failure.
				GlideUtil.getInstance().loadSizedCircleImage(mContext,
						FilePathUtil.getIconWithServerPath(postDetailBean.getIcon()), mIcon,
						R.mipmap.default_head_icon,
						R.mipmap.default_head_icon);

				// Badge priority: a verify status of 1 shows the VIP sign first, then role 1 shows
				// gold and role 2 shows silver; any other case hides the badge.
				if (postDetailBean.getE_verify_status() == 1) {
					mIconIdentifier.setVisibility(View.VISIBLE);
					mIconIdentifier.setBackgroundResource(R.mipmap.icon_sign_vip);
				} else if (postDetailBean.getRole() == 1) {
					mIconIdentifier.setVisibility(View.VISIBLE);
					mIconIdentifier.setBackgroundResource(R.mipmap.icon_sign_gold_small);
				} else if (postDetailBean.getRole() == 2) {
					mIconIdentifier.setVisibility(View.VISIBLE);
					mIconIdentifier.setBackgroundResource(R.mipmap.icon_sign_silver_small);
				} else {
					mIconIdentifier.setVisibility(View.GONE);
				}

				mIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						goUserDetails(mContext, postDetailBean.getUid(), postDetailBean.getAnonymous());
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				// The voice button exists only when the post has a voice URL; a tap checks the
				// network before asking the activity to start or stop playback.
				if (postDetailBean.getVoice() != null && !"".equals(postDetailBean.getVoice())) {
					mVoiceBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							NBSEventTraceEngine.onClickEventEnter(v, this);
							DiscussDetailActivity acticity = (DiscussDetailActivity) mContext;
							if (NetworkUtil.isNetworkAvailable(mContext)) {
								if (null != acticity) {
									acticity.startOrStopVoice(postDetailBean.getVoice(), mVoiceBtn);
								}
							} else {
								acticity.showToast("当前网络不可用，请连接后重试！");
							}
							NBSEventTraceEngine.onClickEventExit();
						}
					});
					mVoiceBtn.setVisibility(View.VISIBLE);
				} else {
					mVoiceBtn.setVisibility(View.GONE);
				}
			}
		} else {
			// Pages other than 1 never show the header.
			mHeadViewLaout.setVisibility(View.GONE);
		}

		// A new adapter is built on every draw. Page 1 delays attaching it by 200 ms and attaches
		// it only for display type 0, while other pages attach at once.
		mPostFollowDetailBeens = map.getPostFollowDetails();
		if (mPostFollowDetailBeens != null
				&& mPostFollowDetailBeens.size() != 0) {
			linearListView.setVisibility(View.VISIBLE);
			noCommentTips.setVisibility(View.GONE);
			if (mPostFollowDetailBeens != null && mPostFollowDetailBeens.size() > 0) {
				mDiscussFollowListAdapter = new DiscussFollowListAdapter((DiscussDetailActivity) mContext,
						mPostDetailActionHandler, 1, mOnCommentFavorListener);
				mDiscussFollowListAdapter.updateList(mPostFollowDetailBeens);
				if (mIndex == 1) {

					linearListView.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (null != postDetailBean &&postDetailBean.getDisplayType() == 0) {
								linearListView.setAdapter(mDiscussFollowListAdapter);
							}
						}
					}, 200);
				} else {
					linearListView.setAdapter(mDiscussFollowListAdapter);
				}

			}
		} else {
			linearListView.setVisibility(View.GONE);
			noCommentTips.setVisibility(View.VISIBLE);
		}

		// After the first successful draw, retries and favour reloads pass 0 instead of 1 as the
		// last argument.
		if (mIsInitPage) {
			mIsInitPage = false;
			isFristLoadPage = false;
		}

		mainLL.setVisibility(View.VISIBLE);

        // Only page 1 has a share view and a post bean to fill it from.
        if (null != postDetailBean) {
            initShareChannelListener(postDetailBean);
        }
		mProgressBar.setVisibility(View.GONE);
		// Reopens the load gate closed in setUserVisibleHint.
		mIsLoad = true;
    }

	/**
	 * The share brief is the trimmed content, or the trimmed topic when the content is blank, cut
	 * to 80 chars, so 100 chars become the first 80. Guess posts link to the active page rather
	 * than the content page. Channel 2 shares a mini program and channel 1 shares a web page;
	 * other channels are ignored.
	 */
	private void initShareChannelListener(final PostDetailBean postDetailBean) {
		if(null == mShareChannelView) {
			return;
		}

		final WXShareManager mWXShareManager = new WXShareManager(mContext);
		final WebPageShareBean webPageShareBean = new WebPageShareBean();
		String uid = postDetailBean.getUid();
		String content = "";
		if(null != postDetailBean.getContent() && !"".equals(postDetailBean.getContent().trim())){
			content = postDetailBean.getContent().trim();
		}else if(null != postDetailBean.getTopic() && !"".equals(postDetailBean.getTopic().trim())){
			content = postDetailBean.getTopic().trim();
		}
		String webShareUrl = "https://res.app.example/QA_platform//content.html?rd=0&cid=" + mPid + "&uid=" + uid;

		if (null != postDetailBean.getPostGuess()) {//是猜车帖子
			webShareUrl = "https://res.app.example/QA_platform//active.html?rd=0&cid=" + mPid + "&uid=" + uid;
		}

		// 分享到微信
		webPageShareBean.setShareUrl(webShareUrl);// 分享网页
		webPageShareBean.setMiniProgramPath(ShareUtil.getDiscussDetailPath(mPid));
		webPageShareBean.setShareTitle("");

		if (LocalTextUtil.isNotEmpty(content)) {
			if (content.length() > 80) {
				content = content.substring(0, 80);
			}
			webPageShareBean.setShareBrief(content);
		} else {
			webPageShareBean.setShareBrief("");
		}

		List<PostImageBean> postImageBeenList = postDetailBean.getPostImages();
		String shareImgUrl = "";
		if (null != postDetailBean
				&& null != postImageBeenList
				&& !postImageBeenList.isEmpty()) {
			PostImageBean imageBean = postImageBeenList.get(0);
			if (null != imageBean) {
				shareImgUrl = imageBean.getImageOriginal();
			}
		}

		mShareChannelView
				.setOnShareChannelSelectedListener(new ShareChannelView.OnShareChannelSelectedListener() {
					@Override
					public void onShareChannelSelected(int channel) {
						if (channel == 2) {
							mWXShareManager.shareMiniProgram(
									0,
									webPageShareBean);
						} else if (channel == 1) {
							mWXShareManager.shareWebPage(1, webPageShareBean);
						}
					}
				});
	}

    /**
     * Inflates one row per non-null prize. Backgrounds alternate by list index, so even indexes
     * get fafafa and odd ones ffffff, and a null entry still advances the index. No winners hides
     * both layouts, one winner fills the single layout, and two or more fill the grid.
     */
    private void initAwardLayout(List<PostGuessPrizeBean> list) {
        mGuessAwardContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < list.size(); i++) {
            PostGuessPrizeBean bean = list.get(i);

            View awardItemView;
            TextView awardName;
            ImageView awardOneIcon;
            TextView awardOneName;
            TextView awardOneFloor;
            LinearLayout oneLayout;
            SquareGridView twoGrid;
            LinearLayout twoLayout;
            LinearLayout awardLayout;
            ImageView awardIcon;

            if (bean != null) {
                awardItemView = inflater.inflate(R.layout.post_guess_award_item_layout, mGuessAwardContent, false);
                awardName = (TextView) awardItemView.findViewById(R.id.award_name);
                awardOneIcon = (ImageView) awardItemView.findViewById(R.id.award_one_icon);
                awardOneName = (TextView) awardItemView.findViewById(R.id.award_one_name);
                awardOneFloor = (TextView) awardItemView.findViewById(R.id.award_one_floor);
                oneLayout = (LinearLayout) awardItemView.findViewById(R.id.award_one_layout);
                twoGrid = (SquareGridView) awardItemView.findViewById(R.id.award_two_grid);
                twoLayout = (LinearLayout) awardItemView.findViewById(R.id.award_two_layout);
                awardLayout = (LinearLayout) awardItemView.findViewById(R.id.award_layout);
                awardIcon = (ImageView) awardItemView.findViewById(R.id.award_icon);
                awardName.setText(bean.getPrizeName());
                GlideUtil.getInstance().loadImageBase(mContext, bean.getPrizeImageUrl(), awardIcon);
                if (i % 2 == 0) {
                    awardLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_fafafa));
                } else {
                    awardLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
                }

                List<UserIconBean> userIconBeenList = bean.getUserIcons();
                if (userIconBeenList != null
                        && userIconBeenList.size() > 0) {
                    // More than 13 winners are cut to the first 14, so 20 become 14 while 13 stay
                    // 13; the adapter's more-award callback opens the full winner list for this
                    // post.
                    if (userIconBeenList.size() > 1) {
                        // 二人及以上
                        if (userIconBeenList.size() > 13) {
                            userIconBeenList = userIconBeenList.subList(0, 14);
                        }
                        oneLayout.setVisibility(View.GONE);
                        twoLayout.setVisibility(View.VISIBLE);
                        DisGuessAwardGridAdapter disGuessAwardGridAdapter = new DisGuessAwardGridAdapter(
                                mContext);
                        twoGrid.setAdapter(disGuessAwardGridAdapter);
                        disGuessAwardGridAdapter
                                .setItems(UsersBean.fromUserIcons(userIconBeenList));
                        disGuessAwardGridAdapter
                                .setMoreAwardClickListener(new DisGuessAwardGridAdapter.OnMoreAwardClickListener() {
                                    @Override
                                    public void onMoreAwardClick() {
                                        if (mContext != null) {
                                        }
                                        new Navigator()
                                                .goAwardUserList(
                                                        (DiscussDetailActivity) mContext,
                                                        mPid);
                                    }
                                });
                    } else {
                        // 一个人
                        UserIconBean userIconBean = userIconBeenList.get(0);
                        awardOneName.setText(userIconBean.getNickname());
                        // The floor label is the winner's comment index followed by 楼, for example
                        // 12楼.
                        awardOneFloor.setText(userIconBean.getIndex() + "楼");
                        GlideUtil.getInstance().loadSizedCircleImage(mContext,
                                userIconBean.getIcon(),
                                awardOneIcon,
                                R.mipmap.default_head_icon,
                                R.mipmap.default_head_icon);
                    }
                } else {
                    oneLayout.setVisibility(View.GONE);
                    twoLayout.setVisibility(View.GONE);
                }
                mGuessAwardContent.addView(awardItemView);
            }
        }
    }

	// 弹厂显示点击的标签
	private class Clickable extends ClickableSpan implements View.OnClickListener {
		private final View.OnClickListener mListener;

		public Clickable(View.OnClickListener l) {
			this.mListener = l;
		}

		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			mListener.onClick(v);
			avoidHintColor(v);
			NBSEventTraceEngine.onClickEventExit();
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(mContext.getResources().getColor(
					R.color.color_ff6300));
			ds.bgColor = 0xffffffff;
			ds.setUnderlineText(false);
		}
	}

	// 弹厂显示点击的标签
	private SpannableString getClickableSpan(CharSequence str, int start,
			int end, final int carId, final int type) {
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (0 == carId) {
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				Intent intent = new Intent();
				if (type == 1) {
					intent.putExtra(
							"car_series_id",
							carId);
					intent.putExtra(
							"car_series_name",
							"");
					intent.putExtra(
							"car_series_image",
							"");
					intent.putExtra(
							"car_series_price",
							"");
					intent.setClass(mContext, CarSeriesDetailActivity.class);
				} else {
					intent.putExtra(
							"car_model_id",
							carId);
					intent.putExtra(
							"car_series_name",
							"");
					intent.putExtra(
							"car_model_name",
							"");
					intent.setClass(mContext, CarModelDetailActivity.class);
				}

				mContext.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		};
		SpannableString s = new SpannableString(str);
		try {
			s.setSpan(new Clickable(clickListener), start, end,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (Exception e) {
			// 区间越界时不设置点击
		}

		return s;
	}

	private void avoidHintColor(View view) {
		if (view instanceof TextView) {
			((TextView) view).setHighlightColor(mContext.getResources()
					.getColor(android.R.color.transparent));
		}
	}

	/**
	 * 获取评论页上面view的详细内容
	 */
	@Override
	public void showPostAFollowDetail(PostAFollowDetailNetRqtResult result) {
		// A null or failed result is reported to the activity as a deleted post, even before
		// checking the view. A good result hides the tips, tells the activity the network works
		// and is cached. When the activity's mAddFavorUpdate flag is set, the flag is cleared and
		// the draw is skipped.
		DiscussDetailActivity mActivity = (DiscussDetailActivity) mContext;
		if (result == null || result.getResult() == null || !result.getResult().isOk()) {
			 if (mActivity != null) {
			 	mActivity.postHasDeleted();
			}
			return;
		}

		if (null == view) {
			return;
		}

		if(null != tipsLayout){
			tipsLayout.setVisibility(View.GONE);
		}
		if (null != mActivity) {
			mActivity.netWorkErrorHandle(true);
		}
		mPosMap = result;

		if (DiscussDetailActivity.mAddFavorUpdate) {
			DiscussDetailActivity.mAddFavorUpdate = false;
		}else{
			initView(result);
		}
	}

	/**
	 * Redraws from the cached result without a new request.
	 */
	private void resetView(PostAFollowDetailNetRqtResult result){
		initView(result);

	}

	/**
	 * 网络异常加载提示
	 */
	@Override
	public void netWorkError() {
		mProgressBar.setVisibility(View.GONE);
		((DiscussDetailActivity)mContext).showToast("当前网络不可用，请连接后重试！");;
		tipsLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (mIsInitPage) {
					mDiscussDetailPagePresenter.loadPostFollowDetailData(2,
							mIndex, mPid, 1);
				} else {
					mDiscussDetailPagePresenter.loadPostFollowDetailData(2,
							mIndex, mPid, 0);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		tipsLayout.setVisibility(View.VISIBLE);
		mainLL.setVisibility(View.GONE);
		// 网络异常之后防止继续调用请求数据
		DiscussDetailActivity mdp = (DiscussDetailActivity) mContext;
		if (null != mdp) {
			mdp.netWorkErrorHandle(false);
		}
	}

	/**
	 * 更新评论点赞
	 */
	public void onEventMainThread(ObroNoEvent.NewsCommentFavorEvent event) {
		if (null == event) {
			return;
		}

		if (event.getType() == 0) {
			if (null == mHotPostFollowDetails
					|| mHotPostFollowDetails.size() <= 0) {
				return;
			}
			boolean isFindComment = false;
			for (int i = 0; i < mHotPostFollowDetails.size(); i++) {
				if (event.getId() == mHotPostFollowDetails.get(i).getIndex()) {
					isFindComment = true;
					mHotPostFollowDetails.get(i)
							.setFavourites(
									mHotPostFollowDetails.get(i)
											.getFavourites() + 1);// 加1
					if (null != mHotDiscussFollowListAdapter
							&& null != hotLinearListView) {
						mHotDiscussFollowListAdapter
								.updateList(mHotPostFollowDetails);

						hotLinearListView.removeViewAt(i);
						hotLinearListView
								.addView(
										mHotDiscussFollowListAdapter.getView(i,
												null, null), i);
					}
					break;
				}
			}
			if (!isFindComment) {
				return;
			}
		} else {
			if (null == mPostFollowDetailBeens
					|| mPostFollowDetailBeens.size() <= 0) {
				return;
			}

			boolean isFindComment = false;
			for (int i = 0; i < mPostFollowDetailBeens.size(); i++) {
				if (event.getId() == mPostFollowDetailBeens.get(i).getIndex()) {
					isFindComment = true;
					mPostFollowDetailBeens
							.get(i)
							.setFavourites(
									mPostFollowDetailBeens.get(i)
											.getFavourites() + 1);// 加1
					if (null != mDiscussFollowListAdapter
							&& null != linearListView) {
						mDiscussFollowListAdapter
								.updateList(mPostFollowDetailBeens);

						linearListView.removeViewAt(i);
						linearListView
								.addView(
										mDiscussFollowListAdapter.getView(i,
												null, null), i);
					}
					break;
				}
			}
			if (!isFindComment) {
				return;
			}
		}

	}
	
	/**
	 * From Lollipop on, the WebView is detached from its parent before destroy; on older versions
	 * it is destroyed first. The presenter is then destroyed and set to null, which makes
	 * addFavorUpdate and update return early afterwards.
	 */
	public void onDestory(){
		if(EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);;
		}
		if(null != mWebView){
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (null != mWebViewLayout) {
					mWebViewLayout.removeView(mWebView);
				}
				mWebView.removeAllViews();
				mWebView.destroy();
			} else {
				mWebView.removeAllViews();
				mWebView.destroy();
				if (null != mWebViewLayout) {
					mWebViewLayout.removeView(mWebView);
				}
			}
			mWebView = null;
		}
		if (null != mDiscussDetailPagePresenter) {
			mDiscussDetailPagePresenter.onDestroy();
		}
		mDiscussDetailPagePresenter = null;
	}
	
	/**
	 * Returns 0 when the global tag-role list is empty or no post is cached. Otherwise it scans
	 * displayed tags for one whose id is in the role list. With tags 7 and 9 and roles [9], tag 7
	 * misses and tag 9 sets mTagId to 9 and returns 1; after a match, later calls skip the search.
	 */
	public int getRole(){
		
		List<PostTagRolesBean> tagRolesList = ObroNoContext.getInstance()
				.getPostTagRoles();
		
		if(null == tagRolesList || tagRolesList.size() <= 0){
			return 0;
		}
		
		if (null == mPosMap || null == mPosMap.getPostDetail()) {
			return 0;
		}
		List<PostRefTagsBean> list = mPosMap.getPostDetail().getPostRefTags();
		if (list != null && list.size() > 0 ) {
			int i = 0;
			for (i = 0; i < list.size(); i++) {
				PostRefTagsBean ptb = list.get(i);
				if (ptb.getDisplay() == 1) {
					if (mRole == 0) {
						for (int j = 0; j < tagRolesList.size(); j++) {
							if(ptb.getPostTagId() == tagRolesList.get(j).getPostTagId()){
								mTagId = ptb.getPostTagId();
								mRole = 1;
								break;
							}
						}
					}
				}
			}
			return mRole;
		}
		return 0;
	}

	/**
	 * Meaningful only after getRole has found a match; until then it is the int default 0.
	 */
	public int getRoleTagId(){
		return mTagId;
	}

	@Override
	public void opSuccess() {

	}
	
	@Override
	public void opFailed(String errMsg) {
	}

	/**
	 * Presenter errors are shown like a network failure, with the same retry tips.
	 */
	@Override
	public void showError() {
		netWorkError();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	private class WebAppInterface {
		Context mContext;
		ArrayList<String> mUrls = new ArrayList<>();
		WebAppInterface(Context c) {
			mContext = c;
		}

		/**
		 * post图片地址
		 */
		@JavascriptInterface
		public void postOriginalArticleImageUrl(String[] images) {
			if (images != null && images.length > 0) {
				Collections.addAll(mUrls, images);
			}
		}

		/**
		 * 图片响应点击
		 */
		@JavascriptInterface
		public void actionOriginalArticleImageClick(int pos) {
			if (mUrls != null && mUrls.size() > 0) {
				Intent intent = new Intent();
				intent.putStringArrayListExtra("imgs", mUrls);
				intent.putStringArrayListExtra("imgs_tum", mUrls);
				intent.putExtra("num", pos);
				intent.setClass(mContext, ImgShowActivity.class);
				mContext.startActivity(intent);
			}
		}

		/**
		 * 网址点击
		 */
		@JavascriptInterface
		public void originalArticleGetUrl(String url) {
			// Links in the page reach the app only through this call, because the WebViewClient
			// below blocks in-view navigation.
			new Navigator().goWebDetailActivity(mContext, url);
		}

		/**
		 * 跳转话题列表
		 */
		@JavascriptInterface
		public void webTopicPostDetailClick(int themeId) {
			PostThemeBean postThemeBean = new PostThemeBean();
			postThemeBean.setId(themeId);
			// Only the theme id is set on the bean passed to the topic square.
			new Navigator().goDisTopicSquareActivity(mContext, postThemeBean);
		}

		/**
		 * 广告卡片点击
		 */
		@JavascriptInterface
		public void cardClick(String json) {
			// The JSON is parsed into an AdBean and passed to the global ad handler.
			AdBean result = JsonUtil.jsonToObject(json, AdBean.class);
			GlobalAdUtil.handleAdClick(mContext, result);
		}

	}

	/**
	 * String.replace swaps every occurrence of the placeholder in the template for the post body.
	 */
	private String buildHtml(String bodyHTML) {
		String htmlStr = "MYHTMLVIEW";
		String html = ConstantPostHtml.DIS_HTML_TYPE_2.replace(htmlStr, bodyHTML);
		return html;
	}

	/**
	 * A non-empty body is loaded as inline HTML with no base URL; otherwise the post's url is
	 * loaded. JavaScript is enabled because the bridge needs it, wide viewport with overview mode
	 * fits the page to the screen width, and mixed content is allowed in compatibility mode from
	 * Lollipop on. The cache and database paths point to webcache under the app's files directory.
	 */
	private void initWebView(String url, String body){
		if (body != null && !"".equals(body)) {
			String html = buildHtml(body);
			mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		} else {
			mWebView.loadUrl(url);
		}

		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setDomStorageEnabled(true);   //开启Dom存储
		webSettings.setDatabaseEnabled(true);


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}

		String cacheDirPath = ((DiscussDetailActivity) mContext).getFilesDir().getAbsolutePath()
				+ "/webcache";
		webSettings.setDatabasePath(cacheDirPath);
		webSettings.setAppCachePath(cacheDirPath);
		webSettings.setAppCacheEnabled(true);

		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The circular spinner stays until the page reports 100 percent.
				if (newProgress == 100) {
					mCircleProgress.setVisibility(View.GONE);
				}
			}
		});

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true stops the WebView from following any link itself.
				return true;
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				((DiscussDetailActivity) mContext).showToast("加载失败");
				// Even after a load error, both comment adapters are attached so the comments
				// below the body still appear.
				hotLinearListView.setAdapter(mHotDiscussFollowListAdapter);
				linearListView.setAdapter(mDiscussFollowListAdapter);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Completes the delayed attach in initView, which skipped non-zero display types,
				// so comments appear only after the web body has finished loading.
				hotLinearListView.setAdapter(mHotDiscussFollowListAdapter);
				linearListView.setAdapter(mDiscussFollowListAdapter);
			}
		});

		mWebView.addJavascriptInterface(new WebAppInterface(mContext), "obrono");
	}
}
