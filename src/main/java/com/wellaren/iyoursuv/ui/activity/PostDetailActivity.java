/*
 * Shows one forum post with its video, paged comments and a bottom action bar, and lets the user
 * comment, reply, like, collect, share and report. Loading starts in setUpViewAndData with a
 * presenter request for the first page. The first successful result in getPostDetailSuccess builds
 * the page list, video, guess button, page picker and like state, and later results go to the
 * matching page object. Comments are typed in a custom emotion keyboard that can attach images, a
 * recorded voice clip and car mentions. Sends go straight to the presenter or, when images are
 * picked, through a token request and multi-file upload first. Collect and like marks persist as
 * JSON lists in preferences.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sj.emoji.EmojiBean;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.dagger.DaggerPostDetailComponent;
import com.wellaren.iyoursuv.dagger.PostDetailComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.ReportManager;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.DiscussFavorBean;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.model.bean.TagIdBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.PostDetailPresenter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.EmotionEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionCreateUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.postdetail.BasePostDetailPage;
import com.wellaren.iyoursuv.ui.customview.postdetail.PageController;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostCommentListPage;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostContentDetailPage;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostDetailActionHandler;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostDetailPullToNextModelAdapter;
import com.wellaren.iyoursuv.ui.customview.recorder.AudioRecorder;
import com.wellaren.iyoursuv.ui.customview.recorder.RecordImp;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog.OnSheetItemClickListener;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog.SheetItemColor;
import com.wellaren.iyoursuv.ui.dialog.CommonAchievementGetDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonVoiceDialog;
import com.wellaren.iyoursuv.ui.dialog.GuideTipsDialog;
import com.wellaren.iyoursuv.ui.dialog.LikeDialog;
import com.wellaren.iyoursuv.ui.dialog.ReportSeasonDialog;
import com.wellaren.iyoursuv.ui.framework.BaseVideoActivity;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.iyoursuv.ui.picpicker.GridAdapter;
import com.wellaren.iyoursuv.ui.picpicker.ImgUtils;
import com.wellaren.iyoursuv.ui.view.PostDetailView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.awards.AwardsShowUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.ObroNoMenu;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.popupwindow.wheel.OptionsPopupWindow;
import com.wellaren.library.view.pulltonextlayout.OnItemSelectListener;
import com.wellaren.library.view.pulltonextlayout.PullToNextLayout;
import com.wellaren.library.view.toast.AwardToast;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that is both the presenter's view and the controller the detail pages call back into.
 * Pages reach it through PageController and PostDetailActionHandler, and the presenter reports
 * results through PostDetailView. Most state lives in fields shared between the comment editor,
 * the voice recorder and the paged list, so several methods clear or reset each other's fields.
 */
@NBSInstrumented
public class PostDetailActivity extends BaseVideoActivity <PostDetailView, PostDetailPresenter>
		implements PageController, PostDetailActionHandler,
		PostDetailView, TraceFieldInterface {
	@BindView(R.id.right_image_icon)
	ImageView mRightImageIcon;
	@BindView(R.id.title_name)
	TextView mTitleName;
	@BindView(R.id.pullToNextLayout)
	PullToNextLayout mPullToNextLayout;
	@BindView(R.id.video_player_layout)
	FrameLayout mVideoPlayerContainer;
	@BindView(R.id.video_player)
	NiceVideoPlayer mVideoPlayer;
	@BindView(R.id.video_time_tv)
	TextView mVideoTimeTv;
	@BindView(R.id.chose_comment)
	TextView mChoseComment;

	@BindView(R.id.bottom_comment_layout)
	FrameLayout mBottomCommentLayout;
	@BindView(R.id.comment_layout)
	RelativeLayout mCommentLayout;
	@BindView(R.id.comment_num)
	TextView mCommentNumTv;
	@BindView(R.id.mask_layer)
	View mMongoliaLayer;

	@BindView(R.id.favor_layout)
	RelativeLayout mFavorLayout;
	@BindView(R.id.favor_num)
	TextView mFavorNum;
	@BindView(R.id.favor_icon)
	ImageView mFavorIcon;
	@BindView(R.id.share_icon)
	ImageView mShareIcon;
	@BindView(R.id.share_layout)
	FrameLayout mShareLayout;
	@BindView(R.id.collect_layout)
	FrameLayout mCollectLayout;
	@BindView(R.id.collect_icon)
	ImageView mCollectIcon;

	@BindView(R.id.emotion_keyboard)
	CustomEmotionKeyBoard mCustomEmotionKeyBoard;
	@BindView(R.id.guess_action_layout)
	LinearLayout mGuessActionLayout;
	@BindView(R.id.guess_answer_btn)
	TextView mGuessAnswerBtn;
	@BindView(R.id.default_action_layout)
	LinearLayout mDefaultActionLayout;
	//data source
	public static final String P_ID = "p_id";
	/**
	 * Intent extra keys written by getCallingIntent and read back by getIntentData; the value for
	 * P_ID identifies the post to load.
	 */
	public static final String CHOSE_INDEX = "chose_index";
	public static final String FROM_WHERE = "from_where";
	public static final int PAGE_FIRST = 1;
	/**
	 * Operation codes passed both to presenter.collectOp and to writeCollectToXml, which adds the
	 * post id for COLLECT_OP and removes it otherwise.
	 */
	public static final int COLLECT_OP = 2;
	public static final int DIS_COLLECT_OP = 3;
	/**
	 * Values for mFromWhere. FROM_NOTIFY changes analytics in initsomanything and makes goBack
	 * open the main screen before finishing.
	 */
	public static final int FROM_NORMAL = 0;
	public static final int FROM_PREFECTURE = 1;
	public static final int FROM_NOTIFY = 2;
	/**
	 * Recorder states: recordThread keeps looping only while recordState is RECORD_ON, and
	 * finishRecord sets RECORD_OFF to end it.
	 */
	private static final int RECORD_OFF = 0;
	private static final int RECORD_ON = 1;
	/**
	 * Recording cap in seconds; recordThread posts message 2 once recodeTime reaches it, which
	 * stops and keeps the clip.
	 */
	private static final int MAX_RECORD_TIME = 60;
	private static final int MIN_RECORD_TIME = 2;
	/**
	 * Filled from the intent in getIntentData; missing extras fall back to 0, which means
	 * FROM_NORMAL, an unknown post id and the first page.
	 */
	private int mFromWhere;
	private int mPid;
	private int mChoseIndex;
	/**
	 * Set when the car chooser is opened so onResume knows to reopen the comment editor on return.
	 */
	private boolean isAddCar = false;

	//状态
	private int recordState = RECORD_OFF;
	/**
	 * Seconds recorded so far, advanced by 0.1 every 100 ms on the recording thread and read on
	 * the main thread when the finger lifts.
	 */
	private float recodeTime = 0.0f;
	/**
	 * Last amplitude read from the recorder on the background thread; setVoiceImage turns it into
	 * a volume icon.
	 */
	private double voiceValue = 0.0;


	/**
	 * isCanceled is set while the finger has slid more than 100 px above its press point;
	 * isShortTime marks a release at 2 seconds or less. Both suppress volume updates and are
	 * cleared by canceledRecord.
	 */
	private boolean isCanceled = false;
	private boolean isShortTime;
	/**
	 * Y position of the press that started recording, the reference for the slide-up-to-cancel
	 * check.
	 */
	private float downY;


	private GuideTipsDialog mGuideTipsDialog;
	private LoadingProDialog mLoadingProDialog;
	private AwardToast mAwardToast;
	private CommonVoiceDialog mCommonVoiceDialog;
	private IPreferences mPreference;


	/**
	 * Labels for the page picker. The same list object is handed to mPwOptions in initPageSelect,
	 * so filling it later in initPage or addPostFollowDetailSuccess changes what the picker shows.
	 */
	private ArrayList<String> mOptions1Items = new ArrayList<>();
	/**
	 * True while the post is not in the stored collect list, meaning a tap on the collect icon
	 * will collect it.
	 */
	boolean mIsCollectEnable = true;
	/**
	 * Public URLs of uploaded images, built in getQiNiuTokenSuccess and sent with the comment;
	 * error callbacks clear it so a retry starts empty.
	 */
	private List<String> mUrls = new ArrayList <>();
	/**
	 * Follow index being replied to; 0 means the comment goes to the post itself. Reset to 0 after
	 * a successful send.
	 */
	private int mReplyIndex = 0;
	/**
	 * mCarNames, mTypes and mCarBrandIds are parallel lists, one entry per car mention in the
	 * editor, and must be added to and removed from together because initCars and the delete-key
	 * handler index them by the same position. mCars holds the encoded mentions built by initCars.
	 */
	private List<String> mCarNames = new ArrayList <>();
	private List<String> mCars = new ArrayList <>();
	private List<Integer> mTypes = new ArrayList <>();
	private List<Integer> mCarBrandIds = new ArrayList <>();
	/**
	 * Set only inside the upload completion callback in getQiNiuTokenSuccess.
	 */
	private int mUploadCount = 0;

	/**
	 * One page object per comment page: index 0 is the post content page, later indices are
	 * comment list pages. Empty when the post never loaded, which onDestroy checks.
	 */
	private List<BasePostDetailPage<PostAFollowDetailNetRqtResult>> mModelList;
	private PostDetailPullToNextModelAdapter mModelAdapter;
	private OptionsPopupWindow mPwOptions;
	/**
	 * Result of the first successful detail request. It stays null until then, and
	 * getPostDetailSuccess uses that null to tell the first load from later page loads.
	 */
	private PostAFollowDetailNetRqtResult mPostDetailData;

	/**
	 * Built in injectDependencies and read by createPresenter.
	 */
	public PostDetailComponent mPostDetailComponent;


	/**
	 * Reads the presenter from the component, so injectDependencies must have run first; with
	 * mPostDetailComponent still null this throws a NullPointerException.
	 */
	@Override
	public PostDetailPresenter createPresenter() {
		return mPostDetailComponent.getPresenter();
	}

	@Override
	protected void injectDependencies() {
		// Assembles the component from the application and activity modules, then injects this
		// activity's fields.
		mPostDetailComponent = DaggerPostDetailComponent
				.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
		mPostDetailComponent.inject(this);
	}

	/**
	 * Order matters here: getIntentData supplies mPid used by initView's collect check, and
	 * initEmotionKeyBoard inflates mGridView and the editor views that initView and
	 * initPicGridView use. Calling initView first would fail on a null grid view. getInitData runs
	 * last so every view exists before the response arrives.
	 */
	@Override
	protected void setUpViewAndData() {
		setContentView(R.layout.discuss_detail_activity);
		getIntentData();
		initEmotionKeyBoard();
		initView();
		initVoiceAnim();
		getInitData();
	}


	/**
	 * Builds the intent that opens a post. chosePosition is later turned into a page by the
	 * presenter, and fromWhere is one of the FROM_ constants.
	 */
	public static Intent getCallingIntent(Context context, int pid, int chosePosition , int fromWhere) {
		Intent intent = new Intent(context, PostDetailActivity.class);
		intent.putExtra(P_ID, pid);
		intent.putExtra(CHOSE_INDEX, chosePosition);
		intent.putExtra(FROM_WHERE, fromWhere);
		return intent;
	}

	private void getIntentData() {
		mPid = getIntent().getIntExtra(P_ID, 0);
		mChoseIndex = getIntent().getIntExtra(CHOSE_INDEX, 0);
		mFromWhere = getIntent().getIntExtra(FROM_WHERE, 0);
	}

	/**
	 * Creates dialogs, toasts, the recorder and the MediaPlayer, then sets the collect icon by
	 * looking for mPid among the stored collected ids. The EventBus registration here is undone in
	 * onDestroy. The page list starts empty and is filled when the first detail result arrives.
	 */
	private void initView() {
		mPreference = PreferencesImpl.getInstance();
		mLoadingProDialog = new LoadingProDialog(PostDetailActivity.this);
		toast = new CommonToast(PostDetailActivity.this);
		mAwardToast = new AwardToast(PostDetailActivity.this);

		mAudioRecorder = new AudioRecorder();
		mPlayer = new MediaPlayer();

		Typeface typeFace = IYourSuvUtil.genGoboldTypeface(this);
		if (null != typeFace) {
			mFavorNum.setTypeface(typeFace);
			mCommentNumTv.setTypeface(typeFace);
		}

		// Linear scan of the stored ids; the first match marks the post as already collected and
		// stops the loop.
		List<TagIdBean> xmlCollectIds = getXmlCollectIds();
		for (int j = 0; j < xmlCollectIds.size(); j++) {
			if (xmlCollectIds.get(j).getTagId() == mPid) {
				mIsCollectEnable = false;
				break;
			}
		}
		if (mIsCollectEnable) {
			mCollectIcon.setImageResource(R.mipmap.btn_top_favor);
		} else {
			mCollectIcon.setImageResource(R.mipmap.btn_top_favor_on_yellow);
		}

		mModelList = new ArrayList <>();
		EventBus.getDefault().register(this);

		mTitleName.setText("帖子详情");
		mRightImageIcon.setImageResource(R.mipmap.btn_top_more);
		mCommentLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				choseComment();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		initPageSelect();
		initPicGridView();
	}

	/**
	 * The picker reads its labels from mOptions1Items, which is still empty here and filled by
	 * initPage after the first load. Choosing the first wheel index N jumps the paged layout to
	 * zero-based page N.
	 */
	private void initPageSelect() {
		//条件选择器初始化
		mPwOptions = new OptionsPopupWindow(PostDetailActivity.this);
		mPwOptions.setItems(mOptions1Items);
		mPwOptions.setOnOptionsSelectListener(new OptionsPopupWindow
				.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int optionsCurrentIndex1, int option2,
			                            int options3) {
				mPullToNextLayout.setCurrentItem(optionsCurrentIndex1);
			}
		});
	}

	/**
	 * The grid shows the picked images plus one add slot, with 4 passed as the limit to both the
	 * adapter and the album. Tapping the slot whose index equals the picked-image count opens the
	 * album, and any lower index previews that image; for example, with 2 images picked, indices 0
	 * and 1 preview and index 2 opens the album.
	 */
	private void initPicGridView() {
		mPicAdapter = new GridAdapter(this ,4);
		mPicAdapter.update();
		mGridView.setAdapter(mPicAdapter);
		AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
			                        long id) {
				NBSEventTraceEngine.onItemClickEnter(view, index, this);
				if (index == Bimp.drr.size()) {
					getNavigator().goAlbum(PostDetailActivity.this ,4);
				} else {
					getNavigator().goPhoto(PostDetailActivity.this ,index);
				}
				NBSEventTraceEngine.onItemClickExit();
			}
		};
		mGridView.setOnItemClickListener(onItemClickListener);
	}

	//girdView
	private GridAdapter mPicAdapter;
	private EmotionEditText mEditText;
	private SquareGridView mGridView;
	private CheckBox mAnonymousBox;
	private TextView mSendBtn;
	private LinearLayout mAddPicsLayout, mChoseCarAskImg;
	private LinearLayout mKeyboardEditLayout;
	private LinearLayout mAnonymousLayout;
	private View mAddImageTips;
	private ImageView mImageImg, mEmotionBtn, mVoiceAddImg;
	private View mAddVoiceTips;
	private RelativeLayout mImageBtn, mVoiceBtn;
	private FrameLayout mAddVoiceLayout;
	private ImageView mAddVoiceVolumeTips, mAddVoiceBtn,mAddVoiceDelete;
	private TextView mAddVoiceOpTips,mAddVoiceTime;

	private int mKeyBoardType;


	private RecordImp mAudioRecorder;
	private Thread mRecordThread;
	private String mCarName;
	private int mCarBrandId, mType, mFlag,mAnonymousAllowed;
	private String mUid,mComment;
	private String mFileName = "",mVoiceData = "";
	private int mPosition = -1;

	//把评论中出现的车型拼成 类型#车型id#位置#长度
	private void initCars() {
		mCars.clear();
		if (mCarNames.size() > 0) {
			for (int i = 0; i < mCarNames.size(); i++) {
				if (mComment.contains(mCarNames.get(i))) {
					String car = String.valueOf(mTypes.get(i)) + "#" + String.valueOf(mCarBrandIds.get(i)) + "#"
							+ mComment.indexOf(mCarNames.get(i)) + "#" + (mCarNames.get(i).length() + 1);
					mCars.add(car);
				}
			}
		}
	}

	/**
	 * Applies post-level settings after the first load: the analytics page name, the
	 * notification-launch event, the guess-post layout, the anonymous flag, the author uid and the
	 * share text kept in mContent.
	 */
	public void initsomanything(PostAFollowDetailNetRqtResult postDetailData) {

		final PostDetailBean postDetail = postDetailData.getPostDetail();

		String pageStatistic;
		// Display type 1, 2 and 3 map to their own page names; any other value counts as an
		// ordinary post.
		if(postDetail.getDisplayType() == 1) {
			pageStatistic = "post_detail_old_senior";
		} else if(postDetail.getDisplayType() == 2) {
			pageStatistic = "post_detail_new_senior";
		} else if(postDetail.getDisplayType() == 3) {
			pageStatistic = "post_detail_guess";
		} else {
			pageStatistic = "post_detail_ordinary";
		}
		if (mPageStatsBean != null) {
			mPageStatsBean.setPage(pageStatistic);
		}
		addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(pageStatistic, "view", String.valueOf(mPid)));

		//统计
		if (mFromWhere == FROM_NOTIFY) {
			String title = postDetail.getTitle();
			if (title != null && !"".equals(title)) {
				TCAgent.onEvent(getApplicationContext(), "帖子", title);
			} else {
				String content = postDetail.getContent();
				if (content != null && !"".equals(content)) {
					if (content.length() > 10) {
						TCAgent.onEvent(getApplicationContext(), "帖子", content.substring(0, 9));
					} else {
						TCAgent.onEvent(getApplicationContext(), "帖子", content);
					}
				}
			}
		}

		// A guess post hides the image, emotion, voice and car buttons and swaps the default
		// action bar for the guess button. The button is active while results are unannounced and
		// the user has not commented, marked as joined once they have, and disabled once results
		// are announced.
		if(postDetail.getPostGuess() != null) {
			mImageBtn.setVisibility(View.GONE);
			mEmotionBtn.setVisibility(View.GONE);
			mVoiceBtn.setVisibility(View.GONE);
			mChoseCarAskImg.setVisibility(View.GONE);

			mDefaultActionLayout.setVisibility(View.GONE);
			mGuessActionLayout.setVisibility(View.VISIBLE);
			if(postDetail.getPostGuess().getIsAnnounced() == 0) {
				if (postDetailData.getIsCommented() == 0) {
					makeAnswerBtnEnable();
				} else {
					makeAnswerBtnPass();
				}
			} else {
				makeAnswerBtnDisable();
			}
		}

		mAnonymousAllowed = postDetail.getAnonymous();
		mUid = postDetail.getUid();
		// Share text prefers the trimmed content, falls back to the trimmed topic, and is empty
		// when both are blank.
		if (postDetail.getContent() != null
				&& !"".equals(postDetail.getContent().trim())) {
			mContent = postDetail.getContent().trim();
		} else if (postDetail.getTopic() != null
				&& !"".equals(postDetail.getTopic().trim())) {
			mContent = postDetail.getTopic().trim();
		} else {
			mContent = "";
		}
	}

	/**
	 * Requests the first page right after views are set up; the result comes back in
	 * getPostDetailSuccess.
	 */
	private void getInitData() {
		getPresenter().getPostDetail(2,
				PAGE_FIRST, mPid, PAGE_FIRST);
	}


	/**
	 * Creates one page object per page reported by the presenter for the follow count: page 1
	 * shows the post, pages 2 and up list comments. It then binds the adapter and picks the
	 * starting page. Page numbers passed to the constructors are 1-based.
	 */
	private void setupPageContainer() {
		//初始化动态页面容器
		int pageCount = getPresenter().calculatePageCount(mPostDetailData
				.getFollow_count());
		for (int i = 1; i <= pageCount; i++) {
			//动态加载页面
			if (i == 1) {
				mModelList.add(new PostContentDetailPage(this, this,
						this, i));
			} else {
				mModelList.add(new PostCommentListPage(this, this,
						this, i));
			}
		}

		//关联游标适配器
		mModelAdapter = new PostDetailPullToNextModelAdapter (this, mModelList);
		mPullToNextLayout.setAdapter(mModelAdapter);
		mPullToNextLayout
				.setOnItemSelectListener(new OnItemSelectListener () {
					// On each page change, any playing voice clip is stopped and the page
					// indicator and picker are resynced. Exceptions here are dropped.
					@Override
					public void onSelectItem(int cursorPosition, View cursorItemView) {
						//调用暂停音频播放

						try {
							if (mPlayer!=null&&mPlayer.isPlaying()) {
								mPlayer.stop();
							}
							refreshCommentAndPage();
						} catch (Exception e) {

						}
					}
				});
		//初始化完毕，设置显示的指定页面
		if (mChoseIndex != 0) {
			mPullToNextLayout.setCurrentItem(getPresenter()
					.calculatePageCount(mChoseIndex) - 1);

		} else {
			mPullToNextLayout.setCurrentItem(0);
		}
	}

	//视频播放
	private String mVideoUrl;
	private int mVideoTime;
	private String mImageUrl;

	/**
	 * Shows the video area only for posts with a video. The size and player are set up only when
	 * the container is still hidden, so repeated calls do not rebuild the player.
	 */
	public void initVideo() {
		PostDetailBean postDetail = mPostDetailData.getPostDetail();
		if (postDetail.getHasVideo() == 1) {
			mVideoUrl = postDetail.getVideoUrl();
			mVideoTime = postDetail.getVideoDuration();
			mImageUrl = postDetail.getVideoImage();

			if (mVideoPlayerContainer.getVisibility() == View.GONE) {
				mVideoPlayerContainer.setVisibility(View.VISIBLE);

				int screenWidth = ScreenUtil.getScreenWidth((Context) this);
				// Keeps a 375:211 frame at full screen width; for example, a 1080 px wide screen
				// gives a height of 1080 * 211 / 375 = 607 px after truncation. The cast requires
				// the container's parent to be a LinearLayout.
				int videoHeight = (int) (screenWidth * 211f / 375f);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVideoPlayerContainer.getLayoutParams();
				layoutParams.width = screenWidth;
				layoutParams.height = videoHeight;
				mVideoPlayerContainer.setLayoutParams(layoutParams);

				updateVideoView();
			}
		} else {
			mVideoPlayerContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * A fresh controller is created each time, its cover loaded from mImageUrl with a placeholder,
	 * then the player is pointed at mVideoUrl and the controller UI reset.
	 */
	private void updateVideoView() {
		mVideoTimeTv.setText(IYourSuvUtil.formatDuration(mVideoTime));
		TxVideoPlayerController controller = new TxVideoPlayerController(this);
		GlideUtil.getInstance().loadImageSized(this, mImageUrl, controller.getCoverView(), R.mipmap.small_image_bg);
		mVideoPlayer.setController(controller);
		mVideoPlayer.setUp(mVideoUrl, null);
		controller.resetPlayerUI();
	}

	//初始化页面选择器
	private void initPage() {

		// Fills the picker labels from 1 to the page count and writes the indicator as current
		// position plus one over count; for example, position 0 of 3 pages shows 1/3. It must run
		// after setupPageContainer has given the layout its pages.
		int count = getPresenter().calculatePageCount(mPostDetailData.getFollow_count());
		//初始化页面选择下拉列表 先添加再 配置数据源
		mOptions1Items.clear();
		for (int i = 0; i < count; i++) {
			mOptions1Items.add("第 " + (i + 1) + " 页");
		}
		mChoseComment.setText(mPullToNextLayout.getCurrentPosition() + 1 + "/"
				+ count + "页");
	}

	/**
	 * Syncs the comment count, the indicator and the picker with the current layout position. The
	 * indicator is hidden when only the post page exists, since there are no comment pages to
	 * choose.
	 */
	private void refreshCommentAndPage() {
		mCommentNumTv.setText("" + mPostDetailData.getFollow_count());
		if (mModelList.size() == 1) {
			mChoseComment.setVisibility(View.GONE);
		} else {
			mChoseComment.setVisibility(View.VISIBLE);
		}
		if (null != mChoseComment) {
			mChoseComment.setText(mPullToNextLayout.getCurrentPosition() + 1
					+ "/" + mModelList.size() + "页");
		}
		if (null != mPwOptions) {
			mPwOptions.setCurrentItems(mPullToNextLayout.getCurrentPosition());
		}
	}

	protected String getStatisticPage() {
		return "post_detail";
	}

	/**
	 * Refreshes the picture grid because the album and preview screens change the shared Bimp
	 * lists while this screen is paused. After returning from the car chooser, the editor reopens
	 * after an 800 ms delay.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (null != mPicAdapter) {
			mPicAdapter.update();
		}
		if (isAddCar) {
			isAddCar = false;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					showCommentEditLayout(true);
				}
			}, 800);
		}

		TCAgent.onPageStart(getApplicationContext(), "Forum_Post_Detail_Page");
		ObroNoLog.debug("talkingdata", "onResume--Forum_Post_Detail_Page");

	}

	/**
	 * Ends any voice dialog recording, stops playback and any running voice animations, and
	 * restores their idle icons. mPosition is reset to -1 so no page keeps a stale playing
	 * position.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		if (null != mCommonVoiceDialog && mCommonVoiceDialog.isShow()) {
			mCommonVoiceDialog.finishVoiceRecord();
		}
		mPosition = -1;
		if (null != mPlayer && mPlayer.isPlaying()) {
			mPlayer.stop();
		}
		if (null != adAdapter && adAdapter.isRunning()) {
			adAdapter.stop();
			voiceAdapter.setBackgroundResource(R.mipmap.icon_voice_0);
		}
		if (null != adQAdapter && adQAdapter.isRunning()) {
			adQAdapter.stop();
			voiceAdapter.setBackgroundResource(R.mipmap.ic_voice03);
		}
		if (null != adDetail && adDetail.isRunning()) {
			adDetail.stop();
			voiceDetail.setBackgroundResource(R.mipmap.btn_community_voice_1);
		}
		if (null != adAddVoice && adAddVoice.isRunning()) {
			adAddVoice.stop();
		}

		TCAgent.onPageEnd(getApplicationContext(), "Forum_Post_Detail_Page");
		ObroNoLog.debug("talkingdata", "onPause--Forum_Post_Detail_Page");
	}


	/**
	 * Clears the shared picked-image cache so the next editor starts empty, then stops, resets and
	 * releases the MediaPlayer. Animation references are dropped and the EventBus registration is
	 * removed. Only the first page, the content page, receives onDestroy.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (Bimp.drr.size() > 0) {
			delCacheImg();
		}
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
			}
			mPlayer.reset();
			mPlayer.release();
		}
		mPlayer = null;
		adAdapter = null;
		adDetail = null;
		adAddVoice = null;
		adQAdapter = null;
		mAddVoiceAdapter = null;
		EventBus.getDefault().unregister(this);
		//帖子加载失败时页面容器为空
		if (!mModelList.isEmpty()) {
			mModelList.get(0).onDestroy();
		}
	}

	/**
	 * A null or non-ok result is treated as a deleted post and closes the screen. The first good
	 * result is stored and drives full setup. setupPageContainer must precede initPage, which
	 * reads the layout position. Later results are routed to the page object with the same 1-based
	 * number, so page 3 goes to index 2.
	 */
	@Override
	public void getPostDetailSuccess(PostAFollowDetailNetRqtResult result,
	                                 int page) {
		if (result != null && result.getResult() != null
				&& result.getResult().isOk()) {
			if (mPostDetailData == null) {
				mPostDetailData = result;
				getPresenter().calculateRoleAndTagId(mPostDetailData.getPostDetail());
				//初始化游标容器
				setupPageContainer();
				//初始化帖子视频
				initVideo();

				initsomanything(mPostDetailData);
				//初始化页面选择下拉框
				initPage();
				//初始化点赞
				initPostFavor();
			} else {
				mModelList.get(page - 1).onDataReceive(result);
			}
		} else {
			postHasDeleted();
		}
	}

	/**
	 * Builds one storage key per picked image as the token's sub path plus the MD5 of that image's
	 * bytes, and the matching public URL by adding the domain in front. Keys come from Bimp.bs but
	 * are uploaded alongside Bimp.drr, so the two lists are paired by position. Once all uploads
	 * complete, the comment is sent with these URLs.
	 */
	@Override
	public void getQiNiuTokenSuccess(QiNiuTokenResult result) {

		List <String> keys = new ArrayList <>();
		mUrls.clear();
		for (byte[] item : Bimp.bs) {
			String type = MD5Util.md5(item);
			String subUrl = result.getWrapSubUrl();
			keys.add(subUrl + type);
			mUrls.add(result.getDomain() + subUrl + type);
		}
		mUploadCount = 0;
		UploadMultiListener uploadMultiListener = new UploadMultiListener() {
			@Override
			public void onAllComplete() {
				mUploadCount = Bimp.drr.size();
				if (mUploadCount == Bimp.drr.size()) {
					showToast("上传成功");
					try {
						int isAnonymous = 0;
						if (mAnonymousAllowed == 1) {
							if (mAnonymousBox.isChecked()) {
								isAnonymous = 1;
							}
						}
						mComment = mEditText.getText().toString().trim();
						initCars();
						mComment = mComment.replace("\\", "\\\\").replace("\"", "\\\"");

						if (mReplyIndex == 0) {
							addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_post", "comment", String.valueOf(mPid)));
						} else {
							addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_comment", "comment", String.valueOf(mPid)));
						}

						presenter
								.postAFollowDetailOP(
										4,
										mPid,
										"",
										URLEncoder.encode(mComment, "UTF-8"),
										mVoiceData,
										mFlag,
										isAnonymous,
										mUrls,
										mReplyIndex,
										"",mCars);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// Any upload failure dismisses the loading dialog and shows a toast; mUrls keeps its
			// entries until the next token response clears them.
			@Override
			public void onFailure(Error exception, int current) {
				mLoadingProDialog.dismiss();
				showToast("上传失败，请稍后重试");
			}
		};
		QiniuUploadUtil.getInstance().uploadMultiple(Bimp.drr, keys, result.getToken(), uploadMultiListener);
	}


	/**
	 * Clearing mUrls means a later retry rebuilds the URL list rather than appending to stale
	 * entries.
	 */
	@Override
	public void netWorkError() {
		if (mUrls != null) {
			mUrls.clear();
		}
		mLoadingProDialog.dismiss();
		showToastRes(R.string.network_error);
	}

	@Override
	public void showError() {
		if (mUrls != null) {
			mUrls.clear();
		}
		mLoadingProDialog.dismiss();
		showToastRes(R.string.network_error);
	}

	@Override
	public void showMultipleError(String info) {
		if (mUrls != null) {
			mUrls.clear();
		}
		mLoadingProDialog.dismiss();
		if ("".equals(info)) {
			showToastRes(R.string.multiple_tips);
		} else {
			showToast(info);
		}
	}

	/**
	 * After a successful comment: clears and closes the editor, reloads the last page if it is
	 * bound, and appends pages when the new count needs more. Example: with 3 pages and a new
	 * count needing 4, it adds comment page 4 and its picker label. It then resets reply state,
	 * images, voice and car lists, shows rewards, and marks a guess post as joined.
	 */
	@Override
	public void addPostFollowDetailSuccess(AwardsBean awardsNet, int followCount) {
		mPostDetailData.setFollow_count(followCount);
		mEditText.setText("");
		mAnonymousBox.setChecked(true);
		mLoadingProDialog.dismiss();
		closeAddCommentLayout();
		//刷新评论
		if (mModelList.get(mModelList.size() - 1).isBind()) {
			mModelList.get(mModelList.size() - 1).requestPageData();
		}
		int pageCount = getPresenter().calculatePageCount(mPostDetailData.getFollow_count());
		if (pageCount > mModelList.size()) {
			for (int i = mModelList.size(); i < pageCount; i++) {
				mModelList.add(new PostCommentListPage(PostDetailActivity.this, PostDetailActivity.this, PostDetailActivity.this, i + 1));
				mOptions1Items.add("第 " + (i + 1) + " 页");
			}
		}
		refreshCommentAndPage();
		mReplyIndex = 0;
		if (Bimp.drr.size() > 0) {
			delCacheImg();
			mUrls.clear();
			mPicAdapter.notifyDataSetChanged();
		}
		voiceCancel();
		mCarNames.clear();
		mCars.clear();
		mTypes.clear();
		mCarBrandIds.clear();
		AwardsShowUtil.showAwards(awardsNet, mAwardToast);
		if (awardsNet != null && LocalTextUtil.isNotEmpty(awardsNet.getAchievementTitle())) {
			showAchievementGetDialog(awardsNet);
		}
		showToast("添加评论成功");
		if(mGuessActionLayout.getVisibility() == View.VISIBLE) {
			makeAnswerBtnPass();
		}
	}

	@Override
	public void showLoading() {
		mLoadingProDialog.show();
	}

	@Override
	public void hideLoading() {
		mLoadingProDialog.dismiss();
	}

	@Override
	public void successReportPost() {
		showToast("举报成功");
	}

	@Override
	public void successReportComment() {
		showToast("举报成功");
	}

	@Override
	public void alreadyReportComment() {
		showToast("你已经举报过了,请耐心等候管理员处理");
	}

	@Override
	public void collectOpSuccess(String content) {
		showToast(content);
	}

	@Override
	public void collectOpfail(String info) {

	}

	@Override
	public void resultGetAchievementAwards(AchievementAwardsBean achievementAwardsBean, String msg) {
		if (achievementAwardsBean == null) {
			showToast(LocalTextUtil.isEmpty(msg) ? "领奖失败" : msg);
		} else {
			mAwardToast.showTitle(achievementAwardsBean.getActionDesc());
		}
	}

	@Override
	public void addPostFollowFavorSuccess() {

	}

	@Override
	public void opSuccess() {
		// After a successful manager delete, the visible page is reloaded.
		showToast("删除成功");
		refreshCurrentPage();
	}

	@Override
	public void opFailed(String content) {

	}

	/**
	 * Called by a page that needs its data; the result returns through getPostDetailSuccess with
	 * this page number and is routed back to that page.
	 */
	@Override
	public void requestPageData(int requestPage) {
		showLoading();
		getPresenter().getPostDetail(2,
				requestPage, mPid, 0);
	}

	@Override
	public void refreshCurrentPage() {
		mModelList.get(mPullToNextLayout.getCurrentPosition())
				.requestPageData();
	}

	//删除图片缓存
	public void delCacheImg() {
		Bimp.bmp.clear();//清除保存的bitmap
		Bimp.drr.clear();//清空保存的原始图片路径
		Bimp.max = 0;//恢复至初始状态
		Bimp.bs.clear();
		ImgUtils.deleteDir();
	}

	//帖子已删除
	public void postHasDeleted() {
		showToast("帖子已被删除");
		finish();
	}

	@Override
	public void onTagClick(int tagId, String tagName) {
		getNavigator().goDiscussPrefecture(this, tagId, tagName);
	}

	@Override
	public void onHostIconClick(String uid, int isAnonymous) {
		IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean(
				"post_detail_post", "user_home"));
		Intent userDetailIntent = new Intent(this, UserDetailsActivity.class);
		userDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		userDetailIntent.putExtra("user_id", uid);
		userDetailIntent.putExtra("anonymous",
				isAnonymous);
		startActivity(userDetailIntent);
	}

	@Override
	public long getPostId() {
		return mPid;
	}

	@Override
	public void setCurrentPosition(int position) {
		mPosition = position;
	}

	//-----------------------------------------------录音-----------------------------------------------
	private void voiceCancel() {
		if (!"".equals(mFileName)) {
			mAddVoiceOpTips.setText("长按开始录音");
			mAddVoiceTips.setVisibility(View.INVISIBLE);
			mAddVoiceDelete.setVisibility(View.GONE);
			mAddVoiceTime.setVisibility(View.GONE);
			mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_normal);

			new File(mFileName).delete();
			mFileName = "";
			mVoiceData = "";
			mFlag = 0;
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
			}
			if (null != adAddVoice && adAddVoice.isRunning()) {
				adAddVoice.stop();
			}
		}
	}

	/**
	 * RECORD_ON shows the release-to-cancel look while the finger is slid up; any other value
	 * shows the release-to-finish look.
	 */
	private void showVoiceImg(int val) {
		switch (val) {
			case RECORD_ON:
				mAddVoiceBtn
						.setImageResource(R.mipmap.btn_post_voice_record_cancel);
				mAddVoiceOpTips.setText("松开手指，取消录制");
				break;
			default:
				mAddVoiceBtn
						.setImageResource(R.mipmap.btn_post_voice_record_pressed);
				mAddVoiceOpTips.setText("松开完成录音");
				break;
		}
	}

	private void callRecordTimeThread() {
		mRecordThread = new Thread(recordThread);
		mRecordThread.start();
	}

	/**
	 * Runs off the main thread and ticks every 100 ms while recordState is RECORD_ON. Below the
	 * cap, it adds 0.1 s and, unless canceled or too short, samples the amplitude and posts
	 * RECORD_ON so the main thread updates the volume icon. At the cap it posts message 2 on each
	 * tick until recording stops. Because recodeTime is a float, about 600 ticks reach 60.
	 */
	private Runnable recordThread = new Runnable() {

		@SuppressWarnings("static-access")
		@Override
		public void run() {
			recodeTime = 0.0f;
			while (recordState == RECORD_ON) {
				try {
					Thread.sleep(100);
					if (recodeTime < MAX_RECORD_TIME) {
						recodeTime += 0.1;
							if (!isCanceled && !isShortTime) {
								if (recordState == RECORD_ON) {
									voiceValue = mAudioRecorder.getAmplitude();
									recordHandler.sendEmptyMessage(RECORD_ON);
								}
							}
					} else {
						recordHandler.sendEmptyMessage(2);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Moves recorder updates onto the main thread. RECORD_ON redraws the volume icon; 2 stops the
	 * recorder, keeps the clip through endRecordOp and then resets the button through
	 * canceledRecord, in that order.
	 */
	@SuppressLint("HandlerLeak")
	private Handler recordHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case RECORD_ON:
					setVoiceImage();
					break;
				case 2:
					finishRecord();
					endRecordOp();
					canceledRecord();
					break;
			}
		}
	};

	/**
	 * Amplitude bands: below 2000 shows level 1, between 2000 and 4000 level 2, above 4000 level
	 * 3.
	 */
	private void setVoiceImage() {
		if (voiceValue < 2000.0) {
			mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_1);
		} else if (voiceValue > 2000 && voiceValue < 4000) {
			mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_2);
		} else if (voiceValue > 4000) {
			mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_3);
		}
	}

	/**
	 * Restores the idle button and tip and clears both cancel flags so the next press starts
	 * clean.
	 */
	private void canceledRecord() {
		mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_normal);
		mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_0);
		mAddVoiceOpTips.setText("长按开始录音");
		isCanceled = false;
		isShortTime = false;
	}

	/**
	 * Guarded by mRecordThread, so a second call after the thread is cleared does nothing.
	 * RECORD_OFF ends the loop, and interrupt wakes the thread from its 100 ms sleep.
	 */
	@SuppressWarnings("static-access")
	private void finishRecord() {
		if (mRecordThread != null) {
			recordState = RECORD_OFF;
			mAudioRecorder.stop();
			mRecordThread.interrupt();
			voiceValue = 0.0;
			mRecordThread = null;
		}
	}

	/**
	 * Keeps clips of at least 1 second whose file exists. The whole seconds become mFlag, for
	 * example 7.3 s gives 7, shown as 7''. The file is encoded into mVoiceData, which is what
	 * sendComment posts.
	 */
	private void endRecordOp() {
		if (recodeTime >= 1) {
			float time = (float) Math.floor(recodeTime);
			String path = mAudioRecorder.getFileName();
			File file = new File(path);
			if (file.exists()) {
				mAddVoiceTips.setVisibility(View.VISIBLE);
				mFileName = path;
				mVoiceData = FileUtil.encodeFileToString(file);
				mFlag = (new Float(time)).intValue();
				mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_0);
				mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_play);

				mAddVoiceDelete.setVisibility(View.VISIBLE);
				mAddVoiceTime.setText(mFlag + "''");
				mAddVoiceTime.setVisibility(View.VISIBLE);

				mAddVoiceOpTips.setText("点击播放");
			}
		}
	}

	/**
	 * Stops voice playback. When the screen came from a notification, it opens the main screen
	 * before finishing.
	 */
	@OnClick(R.id.left_image_back)
	protected void goBack() {
		if (mPlayer != null && mPlayer.isPlaying()) {
			mPlayer.stop();
		}
		if (mFromWhere == FROM_NOTIFY) {
			getNavigator().goMain(this ,0 , -1);
			finish();
		} else {
			finish();
		}
	}

	/**
	 * If the comment editor is open, shown by the visible mask, it is collapsed first so the menu
	 * is not shown over it.
	 */
	@OnClick(R.id.right_image_icon)
	protected void onRightImageClick() {
		if (mMongoliaLayer.getVisibility() == View.VISIBLE) {
			resetEmotionKeyBoard();
			mKeyboardEditLayout.setVisibility(View.GONE);
			mBottomCommentLayout.setVisibility(View.VISIBLE);
			if (mModelList.size() == 1) {
				mChoseComment.setVisibility(View.GONE);
			} else {
				mChoseComment.setVisibility(View.VISIBLE);
			}
		}
		showMenu();
	}

	@OnClick(R.id.comment_layout)
	protected void goCommentClicked() {
		addComment();
	}

	/**
	 * Requires a logged-in user and a network. The request is sent and then the icon, flag and
	 * stored id list flip at once, without waiting for the response.
	 */
	@OnClick(R.id.collect_layout)
	protected void onCollectClick() {
		if (!ObroNoContext.getInstance().isHasUser()) {
			getNavigator().goLoginDialog(this);
			return;
		}

		if (NetworkUtil.isNetworkAvailable(this)) {
			TagIdBean tagIdBean = new TagIdBean();
			tagIdBean.setTagId(mPid);
			if (mIsCollectEnable) {
				addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_post", "collection", String.valueOf(mPid)));
				presenter.collectOp(null, mPid, COLLECT_OP, 1);
			} else {
				List <Integer> deleteId = new ArrayList <>();
				deleteId.add(mPid);
				presenter.collectOp(deleteId, -1, DIS_COLLECT_OP, 1);
			}

			if (mIsCollectEnable) {
				mIsCollectEnable = false;
				mCollectIcon.setImageResource(R.mipmap.btn_top_favor_on_yellow);
				writeCollectToXml(tagIdBean, mPostDetailData.getPostDetail(), COLLECT_OP);
			} else {
				mIsCollectEnable = true;
				mCollectIcon.setImageResource(R.mipmap.btn_top_favor);
				writeCollectToXml(tagIdBean, mPostDetailData.getPostDetail(), DIS_COLLECT_OP);
			}
		} else {
			showToastRes(R.string.network_error);
		}
	}

	@OnClick(R.id.comment_input)
	protected void onCommentInputLayout() {

	}

	//----------------------------------------------Layout -----------------------------------------------
	protected void addComment() {
		if (ObroNoContext.getInstance().isHasUser()) {
			TCAgent.onEvent(getApplicationContext(), "Forum_Commit_Post");
			ObroNoLog.debug("talkingdata", "event_Name:Forum_Commit_Post");
			showAddCommentLayout(0, "");
		} else {
			getNavigator().goLoginDialog(this);
		}
	}

	/**
	 * Moves the picker to the current page before showing it at the bottom.
	 */
	protected void choseComment() {
		mPwOptions.setCurrentItems(mPullToNextLayout.getCurrentPosition());
		mPwOptions.showAtLocation(mChoseComment, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Resetting the keyboard fires the reset listener set in initEmotionKeyBoard, which hides the
	 * editor.
	 */
	@OnClick(R.id.chose_comment_cancel)
	protected void closeAddCommentLayout() {
		resetEmotionKeyBoard();

	}

	private void resetEmotionKeyBoard() {
		mCustomEmotionKeyBoard.reSet();
	}

	/**
	 * Hides the editor and mask, stops any playback started from the voice panel, and brings back
	 * the bottom bar and, with more than one page, the page indicator.
	 */
	private void hideCommentLayout() {
		mMongoliaLayer.setVisibility(View.GONE);
		mKeyboardEditLayout.setVisibility(View.GONE);

		if (null != mAddVoiceAdapter && mAddVoiceAdapter.isRunning()) {
			mAddVoiceAdapter.stop();
			if (null != mPlayer && mPlayer.isPlaying()) {
				mPlayer.stop();
			}
		}
		mBottomCommentLayout.setVisibility(View.VISIBLE);
		if (mModelList.size() == 1) {
			mChoseComment.setVisibility(View.GONE);
		} else {
			mChoseComment.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Text is required even when a voice clip or images are attached; whitespace alone counts as
	 * empty.
	 */
	private boolean checkData() {
		boolean flag = true;
		if (LocalTextUtil.isEmpty(mEditText.getText().toString()
				.trim())) {
			showToast("请输入文字");
			flag = false;
		}
		return flag;
	}

	/**
	 * With picked images it only asks for an upload token, and the send continues in
	 * getQiNiuTokenSuccess. Without images it posts at once with a null URL list. Car mentions are
	 * encoded before backslashes and double quotes are escaped, so a"b becomes a\"b before URL
	 * encoding.
	 */
	protected void sendComment() {
		if (checkData()) {
			if (Bimp.drr.size() > 0) {
				mLoadingProDialog.show();
				presenter.getQiNiuToken();
			} else {
				mLoadingProDialog.show();
				mComment = mEditText.getText().toString().trim();
				try {
					initCars();
					mComment = mComment.replace("\\", "\\\\").replace("\"", "\\\"");
					int isAnonymous = 0;
					if (mAnonymousAllowed == 1) {
						if (mAnonymousBox.isChecked()) {
							isAnonymous = 1;
						}
					}
					if (mReplyIndex == 0) {
						addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_post", "comment", String.valueOf(mPid)));
					} else {
						addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_comment", "comment", String.valueOf(mPid)));
					}
					presenter.postAFollowDetailOP(
							4,
							mPid,
							"",
							URLEncoder.encode(mComment, "UTF-8"),
							mVoiceData, mFlag,
							isAnonymous, null, mReplyIndex, "", mCars);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}

	//显示针对回复的键盘布局
	@Override
	public void showAddCommentLayout(int replyFollowIndex, String userName) {
		if (!"".equals(userName)) {
			mEditText.setHint("回复:" + userName);
		} else {
			mEditText.setHint("请输入评论");
		}
		mReplyIndex = replyFollowIndex;
		showCommentEditLayout(true);
	}

	@Override
	public void favorCommentNetWork(int pid, int followIndex, String followAccount) {
		getPresenter().postAFollowDetailOP(5, pid, "",
				"", null, followIndex, followAccount);
	}

	/**
	 * Shows loading and sends operation 12 with the follow id, index and manager action; the
	 * result arrives in opSuccess.
	 */
	@Override
	public void managerOpDis(int mPostFollowId, int mFollowIndex, int mManagerOp) {
		showLoading();
		getPresenter().managerOpDis(12, mPostFollowId, mFollowIndex, mManagerOp);
	}

	@Override
	public int getRole() {
		return getPresenter().getRole();
	}

	@Override
	public int getRoleTagId() {
		return getPresenter().getRoleTagId();
	}


	//显示浮在底部的布局
	private void showCommentEditLayout(boolean show) {
		mMongoliaLayer.setVisibility(View.VISIBLE);
		mBottomCommentLayout.setVisibility(View.GONE);
		mChoseComment.setVisibility(View.GONE);
		mKeyboardEditLayout.setVisibility(View.VISIBLE);
		if (mAnonymousAllowed == 1) {
			mAnonymousLayout.setVisibility(View.VISIBLE);
		} else {
			mAnonymousLayout.setVisibility(View.INVISIBLE);
		}
		if (show) {
			dragUpEmotionKeyBoard();
		}
	}

	/**
	 * Frame animation shown while playing back the recorded clip; its running state also tells the
	 * voice button whether playback is active.
	 */
	AnimationDrawable mAddVoiceAdapter;
	private AnimationDrawable adAdapter;
	private AnimationDrawable adQAdapter;
	private AnimationDrawable adDetail;
	private AnimationDrawable adAddVoice;
	private ImageView voiceAdapter;
	private ImageView voiceDetail;
	private MediaPlayer mPlayer = null;

	/**
	 * Three frames of 500 ms each, looping, give a 1.5 s volume cycle during playback.
	 */
	private void initVoiceAnim() {
		mAddVoiceAdapter = new AnimationDrawable();
		mAddVoiceAdapter.addFrame(getResources().getDrawable(
				R.mipmap.icon_progress_voice_3), 500);
		mAddVoiceAdapter.addFrame(getResources().getDrawable(
				R.mipmap.icon_progress_voice_2), 500);
		mAddVoiceAdapter.addFrame(getResources().getDrawable(
				R.mipmap.icon_progress_voice_1), 500);
		mAddVoiceAdapter.setOneShot(false);
	}

	/**
	 * Prepares the recorded file asynchronously and starts the animation at once. The prepared
	 * callback starts playback only if the animation is still running, so a stop tapped before
	 * preparation ends prevents playback. Completion restores the play icon and shows the delete
	 * button again.
	 */
	private void voiceStart() {
		mAddVoiceOpTips.setText("点击停止");
		mAddVoiceDelete.setVisibility(View.GONE);
		mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_stop);
		try {
			mPlayer.reset();
			mPlayer.setDataSource(mFileName);
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					if (mAddVoiceAdapter.isRunning()) {
						mPlayer.start();
					}
				}
			});
			mPlayer.prepareAsync();
			mAddVoiceVolumeTips.setImageDrawable(mAddVoiceAdapter);
			mAddVoiceAdapter.run();
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mAddVoiceAdapter.stop();
					mAddVoiceDelete.setVisibility(View.VISIBLE);
					mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_play);
					mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_0);
				}
			});
		} catch (IOException e) {
			ObroNoLog.error("voice", "播放失败");
		}
	}

	/**
	 * Acts only while the playback animation runs: stops the player and animation and restores the
	 * play state.
	 */
	private void voiceStop() {
		mAddVoiceOpTips.setText("点击播放");
		if (mAddVoiceAdapter.isRunning()) {
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
			}
			mAddVoiceAdapter.stop();
			mAddVoiceDelete.setVisibility(View.VISIBLE);
			mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_play);
			mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_0);
		}
	}

	/**
	 * Colours the send button by whether the trimmed text is non-empty; the button stays enabled,
	 * and checkData rejects empty text on send.
	 */
	private void initEditTextWatcher() {
		TextWatcher mTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (LocalTextUtil.isNotEmpty(mEditText.getText().toString().trim())) {
					mSendBtn.setTextColor(getResources().getColor(R.color.color_ff6300));
				} else {
					mSendBtn.setTextColor(getResources().getColor(R.color.color_ffab77));
				}
			}
		};
		mEditText.addTextChangedListener(mTextWatcher);
	}

	/**
	 * Hides the bottom bar when a delete event arrives.
	 */
	public void onEventMainThread(ObroNoEvent.DiscussDeleteEvent event) {
		if (event != null) {
			mBottomCommentLayout.setVisibility(View.GONE);
		}
	}

	public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent event) {
		if (event != null) {
			mCarName = event.getCarName();
			mCarBrandId = event.getCarId();
			mType = event.getType();
			//获取车系名称
			String comCar = "@" + mCarName + " ";

			if (mCarNames.size() > 0) {
				for (int i = 0; i < mCarNames.size(); i++) {
					if (comCar.trim().equals(mCarNames.get(i))) {
						showToast("您已添加过此款车了");
						return;
					}
				}
			}
			int index = mEditText.getSelectionStart();
			mCarNames.add(comCar.trim());
			mTypes.add(mType);
			mCarBrandIds.add(mCarBrandId);

			SpannableString ss = new SpannableString(comCar);
			ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_ff8400));
			ss.setSpan(span, 0, comCar.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			mEditText.setText(mEditText.getText().insert(index, ss));
			mEditText.setSelection(mEditText.getText().length());
		}
	}

	private String mContent;

	/**
	 * Active state: tapping the guess button opens the comment editor like the comment bar does.
	 */
	public void makeAnswerBtnEnable() {
		mGuessAnswerBtn.setText("立即参与竞猜");
		mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_g7));
		mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_color_c1_corners_39dp_shape);
		mGuessAnswerBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				goCommentClicked();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	/**
	 * Joined state; the click listener is removed so the button does nothing.
	 */
	public void makeAnswerBtnPass() {
		mGuessAnswerBtn.setText("已参与竞猜");
		mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_g7));
		mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_color_c1d_corners_39dp_shape);
		mGuessAnswerBtn.setOnClickListener(null);
	}

	/**
	 * Ended state, with grey styling and no click listener.
	 */
	public void makeAnswerBtnDisable() {
		mGuessAnswerBtn.setText("竞猜已结束");
		mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_g4));
		mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_color_g5_corners_36dp_shape);
		mGuessAnswerBtn.setOnClickListener(null);
	}

	/**
	 * Inflates the editor row and the image/voice panel, attaches them to the emotion keyboard
	 * under function key -2, and wires every editor control. This must run before initView, which
	 * uses the grid view created here.
	 */
	private void initEmotionKeyBoard() {


		View mView2 = LayoutInflater.from(this).inflate(
				R.layout.discuss_detail_key_board_layout, null);
		mEditText = (EmotionEditText) mView2.findViewById(R.id.edit_text);
		mAnonymousLayout = (LinearLayout) mView2.findViewById(R.id.anonymous_layout);
		mAnonymousBox = (CheckBox) mView2.findViewById(R.id.anonymous_checkbox);
		mImageBtn = (RelativeLayout) mView2.findViewById(R.id.image_btn);
		mEmotionBtn = (ImageView) mView2.findViewById(R.id.emotion_btn);
		mSendBtn = (TextView) mView2.findViewById(R.id.comment_send);
		TextView mCancelTv = (TextView) mView2.findViewById(R.id.cancel_tv);
		mChoseCarAskImg = (LinearLayout) mView2.findViewById(R.id.chose_car_img);
		mImageImg = (ImageView) mView2.findViewById(R.id.image_img);
		mAddImageTips = mView2.findViewById(R.id.add_image_tips);
		mAddVoiceTips = mView2.findViewById(R.id.add_voice_tips);
		mVoiceBtn = (RelativeLayout) mView2.findViewById(R.id.voice_btn);
		mVoiceAddImg = (ImageView) mView2.findViewById(R.id.add_voice_img);
		mKeyboardEditLayout = (LinearLayout) mView2.findViewById(R.id.keyboard_edit_layout);

		mSendBtn.setEnabled(true);

		mCustomEmotionKeyBoard.setCustomView(mView2);

		initEditTextWatcher();

		View mView1 = LayoutInflater.from(this).inflate(
				R.layout.discuss_detail_key_board_pic_layout, null);
		mGridView = (SquareGridView) mView1.findViewById(R.id.gridView);

		mAddPicsLayout = (LinearLayout) mView1
				.findViewById(R.id.add_pic_layout);

		mAddVoiceLayout = (FrameLayout) mView1.findViewById(R.id.add_voice_layout);
		mAddVoiceVolumeTips = (ImageView) mView1.findViewById(R.id.add_voice_volume_tips);
		mAddVoiceBtn = (ImageView) mView1.findViewById(R.id.add_voice_btn);
		mAddVoiceOpTips = (TextView) mView1.findViewById(R.id.add_voice_op_tips);
		mAddVoiceDelete = (ImageView) mView1.findViewById(R.id.add_voice_delete);
		mAddVoiceTime = (TextView) mView1.findViewById(R.id.add_voice_time);


		mCustomEmotionKeyBoard.addFuncView(-2, mView1);


		// Delete taps remove through the helper. Emoji and custom emotion taps insert their text
		// at the cursor, and a null bean or empty text is ignored.
		mCustomEmotionKeyBoard.setAdapter(EmotionCreateUtil.getCommonAdapter(this, new EmotionClickListener() {
			@Override
			public void onEmotionClick(Object bean, int position, boolean isDel) {
				if (isDel) {
					EmotionCreateUtil.delClick(mEditText);
				} else {
					if (bean == null) {
						return;
					}
					String content = null;
					if (bean instanceof EmojiBean) {
						content = ((EmojiBean) bean).emoji;
					} else if (bean instanceof EmotionEntity) {
						content = ((EmotionEntity) bean).getContent();
					}
					if (TextUtils.isEmpty(content)) {
						return;
					}
					int index = mEditText.getSelectionStart();
					Editable editable = mEditText.getText();
					editable.insert(index, content);
				}
			}
		}));

		mCancelTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				closeAddCommentLayout();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		mChoseComment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				choseComment();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		//发送评论或回复
		mSendBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				sendComment();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		// mKeyBoardType records which panel view is showing: 1 for voice, 2 for images. If panel
		// -2 is already open and voice was not showing, the tap returns early. Otherwise it
		// switches to the image view and opens the panel if another function is showing.
		mImageBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
				mImageImg.setImageResource(R.mipmap.btn_post_pic_selected);
				mAddVoiceLayout.setVisibility(View.GONE);
				if (mCustomEmotionKeyBoard.getCurFuncKey() == -2&&mKeyBoardType!=1) {
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				mKeyBoardType = 2;
				mAddPicsLayout.setVisibility(View.VISIBLE);
				mAddVoiceLayout.setVisibility(View.GONE);
				mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
				if (mCustomEmotionKeyBoard.getCurFuncKey() != -2) {
					mCustomEmotionKeyBoard.toggleFuncView(-2, mEditText);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});



		// Mirror of the image button: if panel -2 is open and images were not showing, it returns
		// early. Otherwise it switches to the voice view and opens the panel when needed.
		mVoiceBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice_selected);
				mImageImg.setImageResource(R.mipmap.btn_post_pic);
				if (mCustomEmotionKeyBoard.getCurFuncKey() == -2&&mKeyBoardType!=2) {
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				mKeyBoardType = 1;
				mAddPicsLayout.setVisibility(View.GONE);
				mAddVoiceLayout.setVisibility(View.VISIBLE);
				mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
				if (mCustomEmotionKeyBoard.getCurFuncKey() != -2) {
					mCustomEmotionKeyBoard.toggleFuncView(-2, mEditText);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		mAddVoiceBtn.setOnClickListener(null);
		// Returns true for every event so the button keeps receiving the gesture through
		// ACTION_UP. Once a clip exists, each release toggles playback; with no clip, the
		// press-slide-release gesture records one.
		mAddVoiceBtn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (!"".equals(mVoiceData)) {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (mAddVoiceAdapter.isRunning()) {
							voiceStop();
						} else {
							voiceStart();
						}
					}
				} else {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:// 按下 开始录音

							if (recordState != RECORD_ON) {
								showVoiceImg(0);
								downY = event.getY();
								if (mAudioRecorder != null) {
									mAudioRecorder.ready();// 预执行方法
									recordState = RECORD_ON;
									mAudioRecorder.start();
									callRecordTimeThread();
								}
							}
							break;
						case MotionEvent.ACTION_UP:// 抬起 结束录音

							// Releases of 2 seconds or less are marked short and discarded with a
							// tip that resets after 500 ms. A slide-up release discards without
							// the tip. Only longer, uncanceled recordings are kept through
							// endRecordOp.
							if (recordState == RECORD_ON) {
								if (recodeTime <= 2) {
									isShortTime = true;
								}
								finishRecord();
								// 上滑后松开则取消录音
								if (isCanceled) {
									canceledRecord();
									mAudioRecorder.deleteOldFile();

								} else { // 录音时间不超过2秒则提示录音过短

									if (recodeTime <= 2) {
										mAddVoiceOpTips.setText("录制时间太短了");
										mAudioRecorder.deleteOldFile();
										new Handler().postDelayed(new Runnable() {
											@Override
											public void run() {
												canceledRecord();
											}
										}, 500);
									} else { // 成功录音
										endRecordOp();
									}
								}
							}
							break;
						// Sliding more than 100 px above the press point arms cancel; for example,
						// pressing at y 500 and moving to 380 gives 120. Sliding back below 100
						// disarms it, and exactly 100 changes neither.
						case MotionEvent.ACTION_MOVE:// 滑动 提示松开取消录音
							float moveY = event.getY();
							if (downY - moveY > 100) {
								isCanceled = true;
								showVoiceImg(RECORD_ON);
							}
							if (downY - moveY < 100) {
								isCanceled = false;
								showVoiceImg(RECORD_OFF);
							}
							break;
						// A cancel from the system stops and discards the recording like a
						// slide-up release.
						case MotionEvent.ACTION_CANCEL:// 取消 结束录音 取消发送
							finishRecord();
							canceledRecord();
							mAudioRecorder.deleteOldFile();
							break;
					}
				}
				return true;
			}

		});
		// Resets the voice UI and, when a file exists, deletes it and clears the encoded data and
		// duration.
		mAddVoiceDelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				mAddVoiceOpTips.setText("长按开始录音");
				mAddVoiceTips.setVisibility(View.INVISIBLE);
				mAddVoiceDelete.setVisibility(View.GONE);
				mAddVoiceTime.setVisibility(View.GONE);
				mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_normal);

				if (!"".equals(mFileName)) {

					new File(mFileName).delete();
					mFileName = "";
					mVoiceData = "";
					mFlag = 0;
					if (mPlayer.isPlaying()) {
						mPlayer.stop();
					}
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		// With the soft keyboard hidden, the button toggles between the emotion panel at key -1
		// and Integer.MIN_VALUE. With it shown, the button always opens the emotion panel.
		mEmotionBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
				mImageImg.setImageResource(R.mipmap.btn_post_pic);
				if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
					//隐藏软键盘时,切换九宫格和表情
					if (mCustomEmotionKeyBoard.getCurFuncKey() == -1) {
						mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
						mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, mEditText);
					} else {
						mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji_selected);
						mCustomEmotionKeyBoard.toggleFuncView(-1, mEditText);
					}
				} else {
					//弹出软键盘时
					mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji_selected);
					mCustomEmotionKeyBoard.toggleFuncView(-1, mEditText);

				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		// Fired when the keyboard is reset, for example from closeAddCommentLayout; it hides the
		// editor and restores the idle icons.
		mCustomEmotionKeyBoard.setResetListener(new Ret1C0pListener() {

			@Override
			public void onResult() {
				hideCommentLayout();
				mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
				mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
				mImageImg.setImageResource(R.mipmap.btn_post_pic);
			}
		});

		mShareLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				TCAgent.onEvent(getApplicationContext(), "Share", "Post");
				ObroNoLog.debug("talkingdata", "event_Name:Share++Post");
				addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail", "share", String.valueOf(mPid)));
				showCommonShareDialog();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		// isAddCar makes onResume reopen the editor after the car chooser returns; the chosen car
		// arrives as a DiscussChoseCarEvent.
		mChoseCarAskImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
				mImageImg.setImageResource(R.mipmap.btn_post_pic);
				isAddCar = true;
				getNavigator().goChoseCarActivity(PostDetailActivity.this, 0);
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		// On backspace with the cursor inside or at the end of a car mention, the whole "@name "
		// token is deleted and its entries are removed from the three parallel lists, and the key
		// is consumed. Example: text "@A hi" with the cursor at 2 deletes characters 0 to 3,
		// leaving "hi".
		mEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

					int index = mEditText.getSelectionStart();
					int temp = 0;
					for (int i = 0; i < mCarNames.size(); i++) {
						// Each name is searched from where the previous one was found, assuming
						// the mentions appear in list order.
						temp = mEditText.getText().toString().indexOf(mCarNames.get(i) + " ", temp);
						if (temp != -1) {
							if (index > temp && index <= temp + mCarNames.get(i).length() + 1) {
								mEditText.setText(mEditText.getText().delete(temp, temp + mCarNames.get(i).length() + 1));
								mCarNames.remove(i);
								mTypes.remove(i);
								mCarBrandIds.remove(i);

								mEditText.setSelection(temp);
								return true;
							}
						} else {
							temp = temp + mCarNames.get(i).length() + 1;
						}
					}

				}
				return false;
			}
		});

		// Opens the keyboard when it is not shown and moves a cursor that lands inside a car
		// mention to just after it.
		mEditText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
					dragUpEmotionKeyBoard();
				}
				int index = ((EditText) v).getSelectionStart();
				initCarInEditText(index);
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		mEditText.setOnSelectionListener(new EmotionEditText.OnSelectionListener() {
			@Override
			public void onSelection(int start, int end) {
				initCarInEditText(start);
			}
		});
	}

	/**
	 * The post's own like is stored as an entry with index -1 and this pid. If found, the icon is
	 * red and the layout not clickable, and no listener is attached. A tap shows the count plus
	 * one at once, records the like locally, and sends operation 5 with follow index 0 and the
	 * author uid.
	 */
	private void initPostFavor() {
		final int favorNum = mPostDetailData.getPostDetail().getFavourites();
		mFavorNum.setText(favorNum + "");
		mFavorNum.setTextColor(getResources().getColor(R.color.color_ff6300));
		mFavorLayout.setClickable(true);

		List <DiscussFavorBean> objects = getXmlFavorBeans();

		if (objects.size() > 0) {
			for (DiscussFavorBean entrie : objects) {
				if (entrie.getPid() == mPid && entrie.getIndex() == -1) {
					//已点过赞的
					mFavorIcon.setBackgroundResource(R.mipmap.btn_top_like_on_red);
					mFavorNum.setTextColor(getResources().getColor(R.color.color_ff6300));
					mFavorLayout.setClickable(false);
				}
			}
		}

		if (mFavorLayout.isClickable()) {
			mFavorLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					if (!ObroNoContext.getInstance().isHasUser()) {
						getNavigator().goLoginDialog(PostDetailActivity.this);
						NBSEventTraceEngine.onClickEventExit();
						return;
					}
					if (NetworkUtil.isNetworkAvailable(PostDetailActivity.this)) {
						mFavorIcon.setBackgroundResource(R.mipmap.btn_top_like_on_red);
						mFavorNum.setText((favorNum + 1) + "");
						mFavorLayout.setClickable(false);
						mFavorNum.setTextColor(getResources().getColor(R.color.color_ff6300));
						if (null != mGuideTipsDialog) {
							mGuideTipsDialog.dismiss();
						}
						new LikeDialog(PostDetailActivity.this).showDialog();
						DiscussFavorBean entity = new DiscussFavorBean();
						entity.setIndex(-1);
						entity.setPid(mPid);
						writeXml(entity);
						addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_post", "like", String.valueOf(mPid)));
						presenter.postAFollowDetailOP(
								5,
								mPid, "", "", null, 0, mUid);

					} else {
						showToastRes(R.string.network_error);
					}
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}
	}

	/**
	 * Returns an empty list when nothing is stored, so callers can iterate without a null check.
	 */
	private List <DiscussFavorBean> getXmlFavorBeans() {
		String json = mPreference.getDiscussPreference().getString("share_preferences_discuss_favor", "");
		List <DiscussFavorBean> entries = new ArrayList <>();
		if (LocalTextUtil.isNotEmpty(json)) {
			entries = JsonUtil.jsonToObjectList(json, DiscussFavorBean.class);
		}
		return entries;
	}

	/**
	 * Appends the entry to the stored like list, or starts a new one-entry list when none is
	 * stored; a null entity writes nothing.
	 */
	private void writeXml(DiscussFavorBean entity) {
		String json = mPreference.getDiscussPreference().getString("share_preferences_discuss_favor", "");
		if (LocalTextUtil.isNotEmpty(json)) {
			List <DiscussFavorBean> entries = JsonUtil.jsonToObjectList(json, DiscussFavorBean.class);
			if (entries.size() > 0) {
				if (null != entity) {
					entries.add(entity);
					mPreference.getDiscussPreference().putString("share_preferences_discuss_favor", JsonUtil.objectToJson(entries));

				}
			} else {
				if (null != entity) {
					List <DiscussFavorBean> objects = new ArrayList <>();
					objects.add(entity);
					mPreference.getDiscussPreference().putString("share_preferences_discuss_favor", JsonUtil.objectToJson(objects));

				}

			}
		} else {
			if (null != entity) {
				List <DiscussFavorBean> objects = new ArrayList <>();
				objects.add(entity);
				mPreference.getDiscussPreference().putString("share_preferences_discuss_favor", JsonUtil.objectToJson(objects));

			}
		}
	}

	/**
	 * Returns an empty list when nothing is stored.
	 */
	private List <TagIdBean> getXmlCollectIds() {
		String json = mPreference.getDiscussPreference().getString("discuss_collect_ids", "");
		List <TagIdBean> beans = new ArrayList <>();
		if (LocalTextUtil.isNotEmpty(json)) {
			beans = JsonUtil.jsonToObjectList(json, TagIdBean.class);
		}
		return beans;
	}

	/**
	 * With a non-empty stored list, COLLECT_OP appends the bean and any other type removes the
	 * first entry whose id equals mPid, then the list is saved. With nothing stored, a one-entry
	 * list holding the bean is saved.
	 */
	private void writeCollectToXml(TagIdBean bean, PostDetailBean postDetailBean, int collectType) {
		String json = mPreference.getDiscussPreference().getString("discuss_collect_ids", "");
		if (LocalTextUtil.isNotEmpty(json)) {
			List <TagIdBean> objects = JsonUtil.jsonToObjectList(json, TagIdBean.class);
			if (objects.size() > 0) {
				if (null != bean) {
					if (collectType == COLLECT_OP) {
						objects.add(bean);
					} else {
						for (int i = 0; i < objects.size(); i++) {
							if (objects.get(i).getTagId() == mPid) {
								objects.remove(i);
								break;
							}
						}
					}
					mPreference.getDiscussPreference().putString("discuss_collect_ids", JsonUtil.objectToJson(objects));
				}
			} else {
				if (null != bean) {
					List <TagIdBean> strings = new ArrayList <>();
					strings.add(bean);
					mPreference.getDiscussPreference().putString("discuss_collect_ids", JsonUtil.objectToJson(strings));
				}
			}
		} else {
			if (null != bean) {
				List <TagIdBean> strings = new ArrayList <>();
				strings.add(bean);
				mPreference.getDiscussPreference().putString("discuss_collect_ids", JsonUtil.objectToJson(strings));
			}
		}
		if (null != bean) {
			List <PostDetailBean> beans = new ArrayList <>();
			beans.add(postDetailBean);

		}
	}

	//-----------------------------------------------edittext工具------------------------------

	private void dragUpEmotionKeyBoard() {
		mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
		mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
		mImageImg.setImageResource(R.mipmap.btn_post_pic);
		mCustomEmotionKeyBoard.toggleFuncView(-1, mEditText);
		mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, mEditText);
	}

	private void initCarInEditText(int index) {
		int temp = 0;
		for (int i = 0; i < mCarNames.size(); i++) {
			temp = mEditText.getText().toString().indexOf(mCarNames.get(i) + " ", temp);
			if (temp != -1) {
				if (index > temp && index <= temp + mCarNames.get(i).length() + 1) {
					mEditText.setSelection(temp + mCarNames.get(i).length() + 1);
				}
			} else {
				temp = temp + mCarNames.get(i).length() + 1;
			}
		}
	}


	//----------------------------------------------举报----------------------------------------------
	private int mReportCommentPid;
	private int mReportCommentIndex;

	/**
	 * Stores the follow's pid and index so showReportDialog can report it later. Offers a reply,
	 * which requires login, and a report.
	 */
	@Override
	public void showActionSheetDialog(final int index, final int pid, final String account) {
		mEditText.setFocusable(true);
		mEditText.setFocusableInTouchMode(true);
		mEditText.requestFocus();
		mEditText.requestFocusFromTouch();
		mReportCommentPid = pid;
		mReportCommentIndex = index;
		ActionSheetDialog actionSheetDialog = new ActionSheetDialog(PostDetailActivity.this);
		actionSheetDialog.builder()
				.setCancelable(false)
				.setCanceledOnTouchOutside(true);
		actionSheetDialog.addSheetItem("评论", SheetItemColor.ThemeColor,
				new OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						if (ObroNoContext.getInstance().isHasUser()) {
							TCAgent.onEvent(getApplicationContext(), "Forum_Post_Reply", "Comment");
							ObroNoLog.debug("talkingdata", "event_Name:Forum_Post_Reply +++ event_TagName:Comment");
							showAddCommentLayout(index, account);
						} else {
							new Navigator().goLoginDialog(PostDetailActivity.this);
						}
					}
				});
		actionSheetDialog.addSheetItem("举报", SheetItemColor.ThemeColor,
				new OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						showReportDialog();
					}
				});
		actionSheetDialog.show();
	}

	/**
	 * Builds the five report reasons from inline JSON. A chosen reason id is sent with the stored
	 * comment pid and index, and a null choice sends nothing.
	 */
	private void showReportDialog() {
		String json = "[{\"id\":1,\"mIsSeled\":false,\"typeName\":\"辱骂、挑衅、歧视、泄漏他人隐私\"},{\"id\":2,\"mIsSeled\":false,\"typeName\":\"对有车以后有害的内容\"},{\"id\":3,\"mIsSeled\":false,\"typeName\":\"发过违反法律法规的内容\"},{\"id\":4,\"mIsSeled\":false,\"typeName\":\"垃圾广告信息\"},{\"id\":5,\"mIsSeled\":false,\"typeName\":\"侵犯我的权益\"}]";
		List <FeedbackTypeBean> objs = JsonUtil.jsonToObjectList(json, FeedbackTypeBean.class);

		ReportManager reportManager = new ReportManager(PostDetailActivity.this, new Ret1C1pListener <Integer>() {
			@Override
			public void callBack(Integer content) {
				if (content != null) {
					addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_comment", "report", String.valueOf(mReportCommentPid)));
					presenter.reportComment(mReportCommentPid, 1, mReportCommentIndex, content);
				}
			}
		});
		reportManager.showReportReasonDialog(objs);
	}

	/**
	 * Places the menu under the right icon, right-aligned with a 15dp margin. Example: on a 1080
	 * px screen at density 3, 120dp is 360 px and 15dp is 45 px, giving x = 675 and y = icon top
	 * plus icon height. The mask fades in with the menu and out when it closes.
	 */
	private void showMenu() {
		int[] location = getMenuBtnLoc();
		int menuBtnHeight = getMenuBtnHeight();
		int menuWidth = (int) getResources().getDimension(R.dimen.dimen_120dp);
		int menuRightMargin = (int) getResources().getDimension(R.dimen.dimen_15dp);
		int[] contVisLocation = new int[]{ScreenUtil.getScreenWidth((Context) this) - menuWidth - menuRightMargin, location[1] + menuBtnHeight};

		final ObroNoMenu discussMenu = new ObroNoMenu(this);
		View contentView = getLayoutInflater().inflate(R.layout.discuss_detail_menu_layout, null);
		LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.report_layout);
		layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				discussMenu.dismiss();
				ReportSeasonDialog reportSeasonDialog = new ReportSeasonDialog(PostDetailActivity.this);
				reportSeasonDialog.setSelectSeasonCompletedListener(new Ret1C1pListener <Integer>() {
					@Override
					public void callBack(Integer index) {
						reportPost(index);
					}
				});
				reportSeasonDialog.showDialog();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		discussMenu.setAnchorView(mRightImageIcon);
		discussMenu.setContentView(contentView);
		discussMenu.setOffset(contVisLocation);
		discussMenu.setMenuDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				menuBgHide();
			}
		});
		discussMenu.show();
		menuBgShow();
	}

	private int[] getMenuBtnLoc() {
		int[] location = new int[2];
		mRightImageIcon.getLocationOnScreen(location);
		return location;
	}

	private int getMenuBtnHeight() {
		return mRightImageIcon.getHeight();
	}

	/**
	 * Fades the shared mask from 0 to 0.3 alpha over 200 ms, making it visible when the fade
	 * starts.
	 */
	private void menuBgShow() {
		ObjectAnimator backgroudAnimator = ObjectAnimator.ofFloat(mMongoliaLayer, "alpha", 0f, 0.3f);
		backgroudAnimator.setDuration(200);
		backgroudAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				mMongoliaLayer.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
			}
		});
		backgroudAnimator.start();
	}

	/**
	 * After fading out, the mask is hidden and its alpha reset to 1, so the comment editor, which
	 * reuses the same mask, later shows it at full opacity.
	 */
	private void menuBgHide() {
		ObjectAnimator backgroudAnimator = ObjectAnimator.ofFloat(mMongoliaLayer, "alpha", 0.3f, 0.0f);
		backgroudAnimator.setDuration(200);
		backgroudAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				mMongoliaLayer.setVisibility(View.GONE);
				mMongoliaLayer.setAlpha(1);
			}
		});
		backgroudAnimator.start();
	}


	//举报帖子
	private void reportPost(int type) {
		addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_post", "report", String.valueOf(mPid)));
		presenter.reportPost(mUid, mPid, type);
	}

	/**
	 * Dialog result type 2 claims the award; the outcome arrives in resultGetAchievementAwards.
	 */
	private void showAchievementGetDialog(AwardsBean awardsBean) {
		CommonAchievementGetDialog dialog = new CommonAchievementGetDialog(this, awardsBean);
		dialog.setListener(new Ret1C2pListener <Integer, AwardsBean>() {
			@Override
			public void callBack(Integer type, AwardsBean awardsBean) {
				if (type == 2) {
					presenter.
							getAwards(awardsBean.getActionType(), awardsBean.getAchievementId());
				}
			}
		});
		dialog.showDialog();
	}

	/**
	 * Builds the share data from the post id and author uid, using a different page path for guess
	 * posts. The brief is the first 80 characters of mContent. The thumbnail is the first image's
	 * original, or an empty string with no images. The channel dialog opens on both load success
	 * and failure, so sharing works without a thumbnail.
	 */
	private void showCommonShareDialog() {
		PostDetailBean postDetailBean = mPostDetailData.getPostDetail();

		if (postDetailBean != null) {
			final WebPageShareBean webPageShareBean = new WebPageShareBean();

			String shareUrl = "https://static.example/QA_platform//content.html?rd=0&cid=" + mPid + "&uid=" + mUid;
			if(postDetailBean.getPostGuess() != null) {
				shareUrl = "https://static.example/QA_platform//active.html?rd=0&cid=" + mPid + "&uid=" + mUid;
			}
			webPageShareBean.setShareUrl(shareUrl);
			webPageShareBean.setMiniProgramPath(ShareUtil.appendQuery(ShareUtil.getCommunityContentPath(), ShareUtil.getShareQueryById(mPid)));
			webPageShareBean.setShareTitle("");
			if(LocalTextUtil.isNotEmpty(mContent)) {
				webPageShareBean.setShareBrief(mContent.length() > 80 ? mContent.substring(0 ,80) : mContent);
			} else {
				webPageShareBean.setShareBrief("");
			}

			List <PostImageBean> postImageBeen = postDetailBean.getPostImages();
			final String thumbUrl = (postDetailBean == null || postImageBeen == null || postImageBeen.isEmpty() || postImageBeen.get(0) == null)?
					"" : postImageBeen.get(0).getImageOriginal();
			GlideUtil.getInstance().loadBitmapTarget(this, thumbUrl, new SimpleTarget <Bitmap>() {
				@Override
				public void onResourceReady(Bitmap bitmap, Transition <? super Bitmap> glideAnimation) {
					webPageShareBean.setThumbBmp(bitmap);
					showShareChannelDialog(webPageShareBean);
				}

				@Override
				public void onLoadFailed(Drawable errorDrawable) {
					showShareChannelDialog(webPageShareBean);
				}
			});
		}
	}

	/**
	 * The channel dialog reports type 0 or 1, and the share type string is set before sharing;
	 * other types leave it unchanged.
	 */
	private void showShareChannelDialog(WebPageShareBean webPageShareBean) {
		CommonShareChannelDialog commonShareChannelDialog =
				new CommonShareChannelDialog(this, webPageShareBean, 100, new Ret1C2pListener <Integer, WebPageShareBean>() {
					@Override
					public void callBack(Integer type, WebPageShareBean webPageShareBean) {
						if(type == 0) {
							webPageShareBean.setShareType("");
						} else if(type == 1){
							webPageShareBean.setShareType("news_share#post_share#moments#");
						}
					}
				});
		commonShareChannelDialog.show();
	}

	/**
	 * Tracing hooks run before the base class so the monitor records each lifecycle step of this
	 * screen.
	 */
	@Override
	public void onPostCreate(Bundle bundle) {
		NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
		super.onPostCreate(bundle);
	}

	@Override
	public void onPostResume() {
		NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
		super.onPostResume();
	}

	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
		super.onStart();
	}

	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
		super.onStop();
	}

}
