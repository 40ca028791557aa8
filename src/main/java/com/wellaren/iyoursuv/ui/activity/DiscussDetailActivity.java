/*
 * Shows one forum post and its replies as swipeable pages of 15 replies each, with a bottom bar
 * for like, collect, share and comment, and a reply composer inside the custom emotion keyboard.
 * The composer can carry text, picked images, a recorded voice clip, car mentions and an anonymous
 * flag. Network work goes through the Dagger-built presenter, which reports back through the
 * DiscussDetailView callbacks here. Picked images live in static Bimp lists shared with the picker
 * screens, and every voice playback path uses one MediaPlayer plus frame animations, so each start
 * path stops the others first. Liked and collected post ids are kept as JSON lists in discuss
 * preferences. setUpViewAndData must build the keyboard before initView, because the image grid is
 * inflated with the keyboard layout.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sj.emoji.EmojiBean;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.dagger.DaggerDiscussDetailComponent;
import com.wellaren.iyoursuv.dagger.DiscussDetailComponent;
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
import com.wellaren.iyoursuv.presenter.DiscussDetailPresenter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.EmotionEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionCreateUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recorder.AudioRecorder;
import com.wellaren.iyoursuv.ui.customview.recorder.RecordImp;
import com.wellaren.iyoursuv.ui.customview.temp.DiscussDetailPage;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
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
import com.wellaren.iyoursuv.ui.view.DiscussDetailView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.awards.AwardsShowUtil;
import com.wellaren.iyoursuv.utils.ext.GuideUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.event.QuickClickGuard;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.ObroNoMenu;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.popupwindow.wheel.OptionsPopupWindow;
import com.wellaren.library.view.pulltonextlayout.OnItemSelectListener;
import com.wellaren.library.view.pulltonextlayout.PullToNextLayout;
import com.wellaren.library.view.pulltonextlayout.adapter.PullToNextModelAdapter;
import com.wellaren.library.view.pulltonextlayout.model.PullToNextModel;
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

import org.json.JSONObject;

public class DiscussDetailActivity extends BaseVideoActivity<DiscussDetailView, DiscussDetailPresenter>
        implements View.OnClickListener, DiscussDetailView{

	@BindView(R.id.bottom_comment_layout)
	FrameLayout mBottomCommentLayout;
	@BindView(R.id.mask_layer)
	View mMongoliaLayer;
	@BindView(R.id.chose_comment)
	TextView mChoseComment;
	@BindView(R.id.pullToNextLayout)
	PullToNextLayout mPullToNextLayout;
	@BindView(R.id.share_layout)
	FrameLayout mShareLayout;
	@BindView(R.id.collect_layout)
    FrameLayout mCollectLayout;
	@BindView(R.id.default_action_layout)
    LinearLayout mDefaultActionLayout;
	@BindView(R.id.guess_action_layout)
	LinearLayout mGuessActionLayout;
	@BindView(R.id.comment_layout)
    RelativeLayout mCommentLayout;
	@BindView(R.id.comment_num)
    TextView mCommentNumTv;
	@BindView(R.id.favor_layout)
    RelativeLayout mFavorLayout;
	@BindView(R.id.favor_num)
    TextView mFavorNum;
	@BindView(R.id.favor_icon)
    ImageView mFavorIcon;
	@BindView(R.id.share_icon)
    ImageView mShareIcon;
	@BindView(R.id.collect_icon)
    ImageView mCollectIcon;
	@BindView(R.id.title_name)
    TextView mTitleName;
	@BindView(R.id.right_image_icon)
    ImageView mRightImageIcon;
	@BindView(R.id.emotion_keyboard)
	CustomEmotionKeyBoard mCustomEmotionKeyBoard;
    @BindView(R.id.video_player)
    NiceVideoPlayer mVideoPlayer;
    @BindView(R.id.video_time_tv)
    TextView mVideoTimeTv;
    @BindView(R.id.video_player_layout)
    FrameLayout mVideoPlayerContainer;
    @BindView(R.id.guess_answer_btn)
    TextView mGuessAnswerBtn;

    /**
     * Created in initView, so showLoading and hideLoading only work after setUpViewAndData has
     * run.
     */
    private LoadingProDialog mLoadingProDialog;
	//所有分页筛选的Item
	private ArrayList<String> mOptions1Items = new ArrayList<String>();
	//当前页数
	private int mCurrentPage = 1;
	/**
	 * Counts finished image-upload callbacks in the current send. It is set back to 0 once every
	 * picked image has reported, and again in reLoadFollows.
	 */
	private int count;
	/**
	 * Full image URLs built in getQiNiuTokenSuccess and passed with the reply. They are cleared on
	 * every error callback so a retry does not send stale URLs twice.
	 */
	private List<String> mUrls = new ArrayList<>();
	private OptionsPopupWindow mPwOptions;
	private List<PullToNextModel> mList;
	private AwardToast mAwardToast;
	private AnimationDrawable adAdapter, adDetail, adAddVoice, adQAdapter;
	private ImageView voiceAdapter, voiceDetail;
	/**
	 * A value of 0 means the reply targets the post itself rather than a floor. It chooses which
	 * statistic event is logged and is set back to 0 after each successful reply.
	 */
	private int mIndex; // 回复第几条帖子
	private int mPid;
	/**
	 * File contents of the recorded voice clip, as a string from FileUtil. An empty string means
	 * no voice is attached, which sendComment and the record button both test.
	 */
	private String mVoiceData = "";
    private String mComment;
    /**
     * mFlag holds the whole seconds of the attached clip, rounded down. Only mAnonymousAllowed ==
     * 1 lets a reply be sent as anonymous.
     */
    private int mFlag, mAnonymousAllowed;
    /**
     * Path of the recorded clip. It is needed to delete the file or play it back, and an empty
     * string means there is none.
     */
    private String mFileName = "";
    private FrameLayout mAddVoiceLayout;
    private ImageView mAddVoiceVolumeTips, mAddVoiceBtn,
            mAddVoiceDelete;
    private TextView mAddVoiceOpTips, mAddVoiceTime;
	private View mAddVoiceTips;
    /**
     * Reply count passed in by the caller, used in initView to size the page list when no page was
     * chosen.
     */
    private int mLastIndex;
    private PullToNextModelAdapter mAdapter;
    /**
     * Intermediate double for the page count, so that Math.ceil rounds a partial last page up.
     */
    private double mPageCountTemp;
    private int mPageCount;
    private SquareGridView mGridView;
    private View mAddImageTips;
    private GridAdapter mPicAdapter;
    private QuickClickGuard mQuickClickGuard;
    private IPreferences mPreference;
	
	AnimationDrawable mAddVoiceAdapter;
	private CommonVoiceDialog mCommonVoiceDialog;
    private MediaPlayer mPlayer = null;
    /**
     * List position whose voice clip is playing, or -1 for none. startOrStopVoice compares it with
     * the tapped position to choose between stop and start.
     */
    private int mPosition = -1;
    /**
     * mChoseIndex is a reply count from the intent. When it is not 0, the screen opens with that
     * many replies paged and shows the last page.
     */
    private int mChoseIndex, mType;
    private int mFromWhere;
    private LinearLayout mChoseCarAskImg;

    private String mCarName;
    private int mCarBrandId;
    private TextView mSendBtn;
    private RecordImp mAudioRecorder;
    private EmotionEditText mEditText;
    private LinearLayout mKeyboardEditLayout, mAddPicsLayout;
    private RelativeLayout mImageBtn, mVoiceBtn;
    private ImageView mImageImg, mEmotionBtn, mVoiceAddImg;
    private CheckBox mAnonymousBox;
    private LinearLayout mAnonymousLayout;
    /**
     * Which attachment panel fills the keyboard's -2 function view: 1 for voice, 2 for images. The
     * panel buttons read it to tell a swap between the two from a fresh open.
     */
    private int mKeyBoardType;
    private UploadManager mUploadManager;
    /**
     * Set by any failed upload callback in the current batch. When the last callback arrives it is
     * cleared, and the reply is dropped in favour of an error.
     */
    private boolean mUploadFailed;
    private DiscussDetailComponent mDiscussDetailComponent;
    /**
     * Floor pid and index saved when the action sheet opens, so that the report dialog's callback,
     * which arrives later, knows what to report.
     */
    private int mReportCommentPid;
    private int mReportCommentIndex;
    /**
     * Detail of the loaded post. It stays null until initCommentPage runs, and the share dialog
     * returns early while it is null.
     */
    private PostDetailBean mPostDetailBean;
    /**
     * True when the post is not in the local collect list, so a tap collects it. It is set in
     * setUpViewAndData before the collect icon is drawn.
     */
    private boolean isCollectEnable = true;
    /**
     * mCarNames, mTypes and mCarBrandIds are parallel lists, one entry per car mentioned in the
     * reply. Any add or remove must touch all three at the same index. mCars holds the encoded
     * form that initCars rebuilds before each send.
     */
    private List<String> mCarNames = new ArrayList<>();
    private List<String> mCars = new ArrayList<>();
    private List<Integer> mTypes  =new ArrayList<>();
    private List<Integer> mCarBrandIds = new ArrayList<>();
	private String mUid;
    public static final String LAST_INDEX = "last_index";
	public static final String P_ID = "p_id";
    public static final String CHOSE_INDEX = "chose_index";
    public static final String FROM_WHERE = "from_where";
    /**
     * Static flag raised by addFavorUpdate. Nothing in this class clears it, so it stays true for
     * the life of the process once set.
     */
    public static boolean mAddFavorUpdate;
    private String mContent;
    /**
     * Set when the car chooser opens. onResume uses it to reopen the composer once, on the way
     * back.
     */
    private boolean isAddCar = false;
    public static final String ANONYMOUS = "anonymous";
    public static final String IS_FINE = "is_fine";
    public static final String VIDEO_URL = "videoUrl";
    public static final String IMAGE_URL = "imageUrl";
    public static final String VIDEO_TIME = "videoTime";
    public static final int FROM_PREFECTURE = 1;
    public static final int FROM_NOTIFY = 2;
    /**
     * Operation codes for presenter.collectOp and writeCollectToXml: COLLECT_OP adds the post,
     * DIS_COLLECT_OP removes it.
     */
    public static final int COLLECT_OP = 2;
    public static final int DIS_COLLECT_OP = 3;
    private GuideTipsDialog mGuideTipsDialog;

    private int mFavorCount;

    private int mFollowCount;

    private int mIsFine;
    private String mVideoUrl;
    private String mImageUrl;
    private int mVideoTime;

    /**
     * Builds the launch intent with only the paging and source extras. getIntentData reads missing
     * extras as 0 or null, so anonymous replies stay off until the post detail arrives and sets
     * mAnonymousAllowed.
     */
    public static Intent getCallingIntent(
            Context context,
            int chosePage, int pId,
            int lastIndex, int fromWhere) {
		Intent callingIntent = new Intent(context, DiscussDetailActivity.class);
		callingIntent.putExtra(LAST_INDEX, lastIndex);
		callingIntent.putExtra(P_ID, pId);
		callingIntent.putExtra(CHOSE_INDEX, chosePage);
        callingIntent.putExtra(FROM_WHERE, fromWhere);
		return callingIntent;
	}

    /**
     * Same as the basic form, but also passes whether anonymous replies are allowed (1 allows
     * them), so the composer can show the anonymous box before the detail loads.
     */
    public static Intent getCallingIntent(
            Context context,
            int chosePage, int pId,
            int lastIndex, int fromWhere, int anonymous) {
        Intent callingIntent = new Intent(context, DiscussDetailActivity.class);
        callingIntent.putExtra(LAST_INDEX, lastIndex);
        callingIntent.putExtra(P_ID, pId);
        callingIntent.putExtra(CHOSE_INDEX, chosePage);
        callingIntent.putExtra(FROM_WHERE, fromWhere);
        callingIntent.putExtra(ANONYMOUS, anonymous);
        return callingIntent;
    }

	/**
	 * Adds the is_fine flag, which getIntentData stores in mIsFine and defaults to 0 when absent.
	 */
	public static Intent getCallingIntent(
            Context context,
            int chosePage, int pId,
            int lastIndex, int fromWhere, int anonymous, int isFine) {
        Intent callingIntent = new Intent(context, DiscussDetailActivity.class);
        callingIntent.putExtra(LAST_INDEX, lastIndex);
        callingIntent.putExtra(P_ID, pId);
        callingIntent.putExtra(CHOSE_INDEX, chosePage);
        callingIntent.putExtra(FROM_WHERE, fromWhere);
        callingIntent.putExtra(ANONYMOUS, anonymous);
        callingIntent.putExtra(IS_FINE, isFine);
        return callingIntent;
    }

    /**
     * Passes video data up front, so that initView can show the player at once. A null videoUrl
     * keeps the player hidden until setVideoDataFromDetailPage finds a video.
     */
    public static Intent getCallingIntent(
            Context context,
            int chosePage, int pId,
            int lastIndex, int fromWhere, int anonymous,
            String videoUrl, String imageUrl, int videoTime) {
        Intent callingIntent = new Intent(context, DiscussDetailActivity.class);
        callingIntent.putExtra(LAST_INDEX, lastIndex);
        callingIntent.putExtra(P_ID, pId);
        callingIntent.putExtra(CHOSE_INDEX, chosePage);
        callingIntent.putExtra(FROM_WHERE, fromWhere);
        callingIntent.putExtra(ANONYMOUS, anonymous);
        callingIntent.putExtra(VIDEO_URL, videoUrl);
        callingIntent.putExtra(IMAGE_URL, imageUrl);
        callingIntent.putExtra(VIDEO_TIME, videoTime);
        return callingIntent;
    }

	@Override
	public DiscussDetailPresenter createPresenter() {
		// mDiscussDetailComponent is only assigned in injectDependencies, so that must run before
		// this is called.
		return mDiscussDetailComponent.discussDetailPresenter();
	}

	@Override
	protected void injectDependencies() {
		// The component is built from the application and activity components and then injects
		// this activity's fields. It is kept so that createPresenter can ask it for the presenter.
		mDiscussDetailComponent = DaggerDiscussDetailComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule()).build();
		mDiscussDetailComponent.inject(this);
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape hides the status bar spacer and any other orientation shows it again.
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        setStatusBarViewVisibility(isLandscape ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // mAddImageTips is null until the keyboard layout is inflated. Returning from the album or
        // photo screens updates the marker, which is visible only while picked images remain.
        if (null != mAddImageTips) {
            if (Bimp.drr.size() > 0) {
                mAddImageTips.setVisibility(View.VISIBLE);
            } else {
                mAddImageTips.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void setUpViewAndData() {
        // The order matters here. The intent must be read before mPid is compared, the preferences
        // before the collect ids are read, isCollectEnable before initEmotionKeyBoard draws the
        // collect icon, the keyboard before initView (which fills mGridView), and the animations
        // before any voice is played.
        setContentView(R.layout.discuss_detail_activity);
        getIntentData();
        mPreference = PreferencesImpl.getInstance();
        List<TagIdBean> collectPids = getXmlCollectIds();
        boolean isContainsPid = false;
        // Linear scan of the stored collect ids. A match means the post is already collected, so
        // the button starts in the uncollect state.
        for (int i = 0; i < collectPids.size(); i ++) {
            if (collectPids.get(i).getTagId() == mPid) {
                isContainsPid = true;
                break;
            }
        }
        isCollectEnable = !isContainsPid;
        initEmotionKeyBoard();
        initView();
        initVoiceAnim();
        loadAds("global_post_tag_post_detail");
    }

    protected String getStatisticPage() {
        return "post_detail";
    }

    @Override
    protected void onResume(){
        super.onResume();
        if (mPicAdapter != null){
            //页面重回时刷新相册对应显示
            mPicAdapter.update();
        }
        // Set only when the car chooser was opened. It is cleared before posting, so a later
        // resume does not reopen the composer again.
        if (isAddCar) {
            //延迟弹起小键盘
            isAddCar = false;
			// Waits 800 ms before showing the composer and dragging up the keyboard.
			new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCommentEditLayout(true);
                }
            }, 800);
        }

        TCAgent.onPageStart(getApplicationContext(), "Forum_Post_Detail_Page");
        ObroNoLog.debug("talkingdata", "onResume--" + "Forum_Post_Detail_Page");
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Any recording in progress in the voice dialog is finished, so it does not go on while
        // the screen is hidden.
        if (mCommonVoiceDialog != null && mCommonVoiceDialog.isShow()){
            mCommonVoiceDialog.finishVoiceRecord();
        }
        // Clearing mPosition makes the next tap on the same list item start playback rather than
        // being read as a stop.
        mPosition = -1;
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        // Each running frame animation is stopped, and its view is set back to its idle image, so
        // no item is left looking as if it were playing after the player is stopped.
        if(adAdapter != null && adAdapter.isRunning()){
            adAdapter.stop();
            voiceAdapter.setBackgroundResource(R.mipmap.icon_voice_0);
        }
        if (adQAdapter != null && adQAdapter.isRunning()){
            adQAdapter.stop();
            voiceAdapter.setBackgroundResource(R.mipmap.ic_voice03);
        }
        if(adDetail != null && adDetail.isRunning()){
            adDetail.stop();
            voiceDetail.setBackgroundResource(R.mipmap.btn_community_voice_1);
        }
        if (adAddVoice != null && adAddVoice.isRunning()){
            adAddVoice.stop();
        }

        TCAgent.onPageEnd(getApplicationContext(), "Forum_Post_Detail_Page");
        ObroNoLog.debug("talkingdata", "onPause--" + "Forum_Post_Detail_Page");
    }
	
	@Override
	protected void onDestroy() {
		//退出时清除相册中的Bimp
		if (Bimp.drr.size() > 0) {
			// The static picker state outlives this screen, so picked images are dropped here and
			// are not offered to the next composer.
			delCacheImg();
		}
		// The one shared player is stopped if needed, then reset and released. After this, mPlayer
		// is null and no playback path may run.
		if (mPlayer != null){
            if (mPlayer.isPlaying()){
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
		
        // Pairs with the register call in initView, so that car-choice and delete events stop
        // arriving after the screen is gone.
        EventBus.getDefault().unregister(this);
		// Each page is told to tear down and the list is then dropped. Any exception here is
		// swallowed, so that super.onDestroy still runs.
		try {
			if (mList != null) {
				for (int i = 0; i < mList.size(); i++) {
					DiscussDetailPage mPage = (DiscussDetailPage) mList.get(i);
					mPage.onDestory();
				}
				mList.clear();
				mList = null;
			}
		} catch (Exception e) {
		}
		super.onDestroy();
        if (mGuideTipsDialog != null) {
            mGuideTipsDialog.dismiss();
        }
	}

    @Override
    public void onBackPressed() {
        goBack();
    }

    @OnClick(R.id.back)
    protected void goBack() {
        // Playback is stopped before leaving, because the shared player keeps playing otherwise.
        if (null != mPlayer && mPlayer.isPlaying()) {
            mPlayer.stop();
        }

        //来自通知时返回首页
        if (mFromWhere == FROM_NOTIFY) {
            // A screen opened from a notification goes to the main screen instead of simply
            // finishing.
            goMain();
        } else {
            finish();
        }
    }

	@OnClick(R.id.close_add_layout)
    protected void closeAddCommentLayout(){
		resetEmotionKeyBoard();
	}

    private void resetEmotionKeyBoard() {
        // Resetting the keyboard also fires its reset listener, which hides the composer and sets
        // the panel icons back.
        mCustomEmotionKeyBoard.reSet();
    }

	@OnClick(R.id.right_image)
    protected void onRightImageClick() {
        showMenu();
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
        getToast().show("举报成功");
    }

    @Override
    public void successReportComment() {
        getToast().show("举报成功");
    }

    @Override
    public void alreadyReportComment() {
        getToast().show("你已经举报过了,请耐心等候管理员处理");
    }

    @Override
    public void collectOpSuccess(String msg) {
        getToast().show(msg);
    }

    @Override
    public void collectOpfail(String msg) {

    }

    @Override
    public void addPostFollowDetailSuccess(AwardsBean awardsBean, int followCount) {
        // On a successful reply, the form goes back to its defaults: send enabled, text cleared,
        // anonymous box checked, composer closed. reLoadFollows then grows the page list to the
        // new count and clears images, voice and car mentions.
        mSendBtn.setClickable(true);
        mEditText.setText("");
        mAnonymousBox.setChecked(true);
		mLoadingProDialog.dismiss();
        closeAddCommentLayout();
        mFollowCount = followCount;
        reLoadFollows();

        //首次奖励显示
        AwardsShowUtil.showAwards(awardsBean, mAwardToast);
        //成就奖励弹框
        if (null != awardsBean  && LocalTextUtil.isNotEmpty(awardsBean.getAchievementTitle())) {
            showAchievementGetDialog(awardsBean);
        }
		getToast().show("添加评论成功");

        // On a guess post the guess bar is the one showing, and a successful answer marks the user
        // as having taken part.
        if (mGuessActionLayout.getVisibility() == View.VISIBLE) {
            makeAnswerBtnPass();
        }
    }

    @Override
    public void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult) {
        //七牛上传
        if (null == mUploadManager) {
            mUploadManager = new UploadManager();
        }
        // Each byte array is uploaded under the key subUrl + MD5 of its bytes, so identical images
        // get the same key. The full domain + subUrl + MD5 URL is added to mUrls in loop order,
        // not in the order the uploads finish.
        for (byte[] bytes : Bimp.bs) {
            String md5File = MD5Util.md5(bytes);
            String subUrl = qiNiuTokenResult.getWrapSubUrl();
            String imageRequestUrl = qiNiuTokenResult.getDomain() + subUrl + md5File;
            mUrls.add(imageRequestUrl);
            mUploadManager.put(bytes, subUrl + md5File,
                    qiNiuTokenResult.getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            // count goes up on every finish, including failed ones, and the reply
                            // is posted once it reaches the number of picked images, unless an
                            // upload failed. With 3 images the post is sent after the third
                            // callback.
                            count++;
                            if (info == null || !info.isOK()) {
                                mUploadFailed = true;
                            }
                            // The last callback is found by comparing with Bimp.drr.size(), so
                            // that list must be as long as the list of byte arrays being uploaded.
                            if (count == Bimp.drr.size()) {
                                count = 0;
                                if (mUploadFailed) {
                                    mUploadFailed = false;
                                    showError();
                                    return;
                                }
                                int anonymous = 0;
                                // The anonymous flag is sent only when the post allows it and the
                                // box is ticked. In every other case the reply goes out with 0.
                                if (mAnonymousAllowed == 1) {
                                    if (mAnonymousBox.isChecked()) {
                                        anonymous = 1;
                                    }
                                }
                                try {
                                    // initCars runs on the trimmed text before escaping, so
                                    // mention offsets count characters of what the user typed and
                                    // ignore the backslashes added next.
                                    mComment = mEditText.getText().toString().trim();
                                    initCars();
                                    // Backslashes are doubled first, then quotes are escaped.
                                    // Doing it in the other order would double the backslash just
                                    // added to each quote. For example, a"b becomes a\"b and a\b
                                    // becomes a\\b, and the result is then URL-encoded as UTF-8.
                                    mComment = mComment.replace("\\", "\\\\").replace("\"", "\\\"");
                                    if (mIndex == 0) {
                                        addStatisticActionsBeanList(
                                                IYourStatisticUtil.genEventStatisticActionsBean(
                                                        "post_detail_post",
                                                        "comment", String.valueOf(mPid)
                                                )
                                        );
                                    } else {
                                        addStatisticActionsBeanList(
                                                IYourStatisticUtil.genEventStatisticActionsBean(
                                                        "post_detail_comment",
                                                        "comment", String.valueOf(mPid)
                                                )
                                        );
                                    }
                                    // Uses the same op code 4 as the text-only path in
                                    // sendComment, but passes the uploaded URL list in place of
                                    // null. The result comes back through
                                    // addPostFollowDetailSuccess or an error callback.
                                    presenter.postAFollowDetailOP(4, mPid,
                                            "", URLEncoder.encode(mComment, "UTF-8"),
                                            mVoiceData, mFlag, anonymous,
                                            mUrls, mIndex, "",  mCars);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, null);
        }
    }

    @Override
    public void netWorkError() {
        // The URLs built for this attempt are dropped and the send button is unlocked, so the user
        // can try again from the start.
        if (null != mUrls) {
            mUrls.clear();
        }
        mLoadingProDialog.dismiss();
        mSendBtn.setClickable(true);
        getToast().showShortRes(R.string.network_error);
    }

    @Override
    public void showError() {
        if (null != mUrls) {
            mUrls.clear();
        }
        mLoadingProDialog.dismiss();
        mSendBtn.setClickable(true);
        getToast().showShortRes(R.string.network_error);
    }

    @Override
    public void showMultipleError(String errMsg) {
        if (null != mUrls) {
            mUrls.clear();
        }
		mLoadingProDialog.dismiss();
		mSendBtn.setClickable(true);
        // An empty server message falls back to the string resource, and any other message is
        // shown as sent.
        if ("".equals(errMsg)) {
            getToast().showShortRes(R.string.multiple_tips);
        } else{
            getToast().show(errMsg);
        }
    }

    @Override
    public void resultGetAchievementAwards(AchievementAwardsBean achievementAwardsBean, String errorMsg) {
        if (null == achievementAwardsBean) {
            // A null bean means claiming failed, and the server text is shown when present. On
            // success the award's action description appears in the award toast.
            String showMsg = (LocalTextUtil.isEmpty(errorMsg)) ? "领奖失败" : errorMsg;
            showToast(showMsg);
        } else {
            mAwardToast.showTitle(achievementAwardsBean.getActionDesc());
        }
    }

    private void getIntentData() {
        // Missing int extras read as 0 and missing strings as null. A null mVideoUrl is what keeps
        // the video player hidden in initVideo.
        mChoseIndex = getIntent().getIntExtra(CHOSE_INDEX, 0);
        mFromWhere = getIntent().getIntExtra(FROM_WHERE, 0);
		mPid = getIntent().getIntExtra(P_ID, 0);
		mLastIndex = getIntent().getIntExtra(LAST_INDEX, 0);
        mAnonymousAllowed = getIntent().getIntExtra(ANONYMOUS, 0);
        mIsFine = getIntent().getIntExtra(IS_FINE, 0);
        mVideoUrl = getIntent().getStringExtra(VIDEO_URL);
        mImageUrl = getIntent().getStringExtra(IMAGE_URL);
        mVideoTime = getIntent().getIntExtra(VIDEO_TIME, 0);
    }

	private void initView() {
        // The bold typeface may be null, and the counters then keep their default font.
        Typeface goBoldTypeface = IYourSuvUtil.genGoboldTypeface(this);
        if (null != goBoldTypeface) {
            mFavorNum.setTypeface(goBoldTypeface);
            mCommentNumTv.setTypeface(goBoldTypeface);
        }
        mAudioRecorder = new AudioRecorder();

        // Registered here and unregistered in onDestroy. The onEventMainThread methods receive car
        // choices and delete notices through this registration.
        EventBus.getDefault().register(this);
		mPlayer = new MediaPlayer();
        mQuickClickGuard = new QuickClickGuard();
        mTitleName.setText("帖子详情");
        mRightImageIcon.setImageResource(R.mipmap.btn_top_more);
		mLoadingProDialog = new LoadingProDialog(this);
        toast = new CommonToast(this);
		mAwardToast = new AwardToast(this);
        mCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseComment();
            }
        });
		mList = new ArrayList<PullToNextModel>();
        // With no chosen index, only page 1 is created now, and initCommentPage adds pages 2..N
        // once the reply count arrives. With mLastIndex 0 the count is 0 / 15 + 1 = 1. With 31 it
        // is ceil(31 / 15.0) = ceil(2.07) = 3.
        if (mChoseIndex == 0) {
            if (mLastIndex == 0) {
                mPageCountTemp = mLastIndex / 15 + 1;
            } else {
                mPageCountTemp = mLastIndex / 15.0;
            }
            mPageCount = (int) Math.ceil(mPageCountTemp);
            String page = "第 " + 1 + " 页";
            mOptions1Items.add(page);
            DiscussDetailPage mPage = new DiscussDetailPage(1, mPid, mPageCount);
            mList.add(mPage);
        } else {
            // With a chosen index, every page is created up front. For example, 31 gives
            // ceil(2.07) = 3 pages, and only the last page gets the three true flags.
            mPageCount = (int) Math.ceil(mChoseIndex / 15.0);
            for (int i = 1; i <= mPageCount; i++) {
                String page = "第 " + i + " 页";
                mOptions1Items.add(page);
                DiscussDetailPage mPage;
                if (i == mPageCount) {
                    mPage = new DiscussDetailPage(i, mPid, mPageCount, true, true, true);
                }else {
                    mPage = new DiscussDetailPage(i, mPid, mPageCount, true, false, false);
                }
                mList.add(mPage);
            }
        }
        mAdapter = new PullToNextModelAdapter(this, mList);
        mPullToNextLayout.setAdapter(mAdapter);
        if (mChoseIndex != 0) {
            // Opens on the last page, at zero-based position mPageCount - 1.
            mPullToNextLayout.setCurrentItem(mPageCount - 1);
        }
        mPullToNextLayout.setOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelectItem(int position, View view) {
                try {
                    // Changing page stops any list or post voice, because the views it animates
                    // may no longer be visible. mPosition goes back to -1 so the next tap starts
                    // fresh.
                    mPosition = -1;
                    if (mPlayer != null && mPlayer.isPlaying()) {
                        mPlayer.stop();
                    }
                    if (adAdapter != null && adAdapter.isRunning()) {
                        adAdapter.stop();
                        voiceAdapter
                                .setBackgroundResource(R.mipmap.icon_voice_0);
                    }
                    if (adDetail != null && adDetail.isRunning()) {
                        adDetail.stop();
                        voiceDetail
                                .setBackgroundResource(R.mipmap.btn_community_voice_1);
                    }
                    // The pager position is zero-based, so position 1 of 3 pages shows "2/3页", and
                    // the picker is moved to the same index.
                    mCurrentPage = position + 1;
                    if (mChoseComment != null) {
                        mChoseComment.setText(mCurrentPage + "/" + mPageCount + "页");
                    }
                    if (mPwOptions != null) {
                        mPwOptions.setCurrentItems(position);
                    }
                } catch (Exception e) {
                }
            }
        });

        initVideo();
        initPageSelect();
        initPicGridView();
    }

    public void setVideoDataFromDetailPage(PostDetailBean postDetailBean) {
        // Only posts flagged with hasVideo == 1 replace the intent's video data. initVideo then
        // sets the player up, but only if it was still hidden.
        if(postDetailBean.getHasVideo() == 1) {
            mVideoUrl = postDetailBean.getVideoUrl();
            mVideoTime = postDetailBean.getVideoDuration();
            mImageUrl = postDetailBean.getVideoImage();
            initVideo();
        }
    }

    public void initVideo() {
        if (null != mVideoUrl) {
            // The player is sized and set up only while its container is GONE, so repeated calls
            // do not rebuild it.
            if (mVideoPlayerContainer.getVisibility() == View.GONE) {
                mVideoPlayerContainer.setVisibility(View.VISIBLE);
                int width = ScreenUtil.getScreenWidth(DiscussDetailActivity.this);
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) mVideoPlayerContainer.getLayoutParams();
                layoutParams.width = width;
                // Height is 211/375 of the screen width. For example, 1080 px wide gives (int)(211
                // × 1080 / 375) = 607 px. The cast assumes the container sits inside a
                // LinearLayout.
                layoutParams.height = (int) (211.0f * width / 375.0f);
                mVideoPlayerContainer.setLayoutParams(layoutParams);
                updateVideoView();
            }

        } else {
            mVideoPlayerContainer.setVisibility(View.GONE);
        }

    }

    /**
     * @name initPageSelect
     * @description 初始化分页选项
     */
    private void initPageSelect() {
        // The picker lists the same labels that were added alongside each page, so an option index
        // is also a pager position.
        mPwOptions = new OptionsPopupWindow(this);
        mPwOptions.setItems(mOptions1Items);
        mPwOptions.setOnOptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // 返回的分别是三个级别的选中位置
                mPullToNextLayout.setCurrentItem(options1);
            }
        });
    }

	/**
	 * @name initPicGridView
	 * @description 初始化图片选择View
     */
    private void initPicGridView(){
        // The grid is limited to 4 images and reads the shared picker state through update().
        mPicAdapter = new GridAdapter(this, 4);
        mPicAdapter.update();
        mGridView.setAdapter(mPicAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击“添加”或“照相机”或查看大图
                if (position == Bimp.drr.size()) {
                    //防止相册出现两次
                    if (mQuickClickGuard.isQuickClick()) {
                        return;
                    }
                    getNavigator().goAlbum(DiscussDetailActivity.this,
                            4);
                } else {
                    getNavigator().goPhoto(DiscussDetailActivity.this, position);
                }
            }
        });
    }

	/**
	 * @name initPage
	 * @description 初始化分页，分页数量不减少
	 * @param index
	 *            回复的总数
     */
    private void initPage(int index) {
        // Page count never shrinks: pages are appended only when the new count is larger. For
        // example, 40 replies give ceil(2.67) = 3 pages. Zero replies count as one page.
        double mTemp = index != 0 ? index / 15.0 : 1.0;
        int mLast = (int) Math.ceil(mTemp);
        if (mLast > mPageCount) {
            for (int i = mPageCount + 1; i <= mLast; i++) {
                String page = "第 " + i + " 页";
                mOptions1Items.add(page);
                DiscussDetailPage mPage = new DiscussDetailPage(i, mPid, mLast, true, false, true);
                if (mList != null) {
                    mList.add(mPage);
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        // Every page except the last is marked as loaded. A missing page ends the loop through the
        // caught exception.
        for (int i = 0; i < mLast - 1; i++) {
            try {
                DiscussDetailPage mPage = (DiscussDetailPage) mList.get(i);
                if (!mPage.getIsLoad()) {
                    mPage.setIsLoad(true);
                }
            } catch (Exception e) {
                break;
            }
        }
        if(mLast == 1){
            mChoseComment.setVisibility(View.GONE);
        }
        // The label uses the old page count as the current page before mPageCount is raised to the
        // new total.
        mChoseComment.setText(mPageCount + "/" + mLast + "页");
        mCurrentPage = mPageCount;
        mPageCount = mLast;
    }

	/**
	 * @name initCommentPage
	 * @description 初始化帖子回复分页View
	 * @param mPD
	 *            回复对象
     */
    public void initCommentPage(PostAFollowDetailNetRqtResult mPD) {
		PostDetailBean mPostDetail = mPD.getPostDetail();

        // Display type 1, 2 and 3 each pick their own statistic page name, and any other value
        // counts as an ordinary post. The name is applied to the page stats bean and used for the
        // view event.
        int displayType = mPostDetail.getDisplayType();
        // （Page TagName:post_detail+帖子所属模板名称，如老司机:post_detail_old_senior）
        String postDetailPageName = "";
        if (1 == displayType) { // 老司机模板
            postDetailPageName = "post_detail_old_senior";
        } else if (2 == displayType) {
            postDetailPageName = "post_detail_new_senior";
        } else if (3  == displayType) {
            postDetailPageName = "post_detail_guess";
        } else {
            postDetailPageName = "post_detail_ordinary";
        }
        if (null != mPageStatsBean) {
            mPageStatsBean.setPage(postDetailPageName);
        }

        // 帖子详情浏览行为统计（Page TagName:post_detail+帖子所属模板名称）
        addStatisticActionsBeanList(
                IYourStatisticUtil.genEventStatisticActionsBean(postDetailPageName,
                        "view", String.valueOf(mPid)));

		/**
		 * TCAgent表示发帖数据统计
		 * 
		 */
		if (mFromWhere == FROM_NOTIFY) {
            // For screens opened from a notification, the event label is the title, or failing
            // that the content. Content longer than 10 characters is cut to its first 9, and a
            // post with neither sends no event.
            String tagName = mPostDetail.getTitle();
            if (null == tagName || "".equals(tagName)) {
                tagName = mPostDetail.getContent();
                if (null == tagName || "".equals(tagName)) {
                    tagName = null;
                } else{
                    if (tagName.length() > 10) {
                        tagName = tagName.substring(0, 9);
                    }
                }
            }
            if (null != tagName) {
                TCAgent.onEvent(getApplicationContext(), "帖子", tagName);
            }
		}

		//竞猜帖子不同处理
        if (null != mPostDetail.getPostGuess()) {
            mImageBtn.setVisibility(View.GONE);
            mEmotionBtn.setVisibility(View.GONE);
            mVoiceBtn.setVisibility(View.GONE);
            mChoseCarAskImg.setVisibility(View.GONE);
            //底部按钮布局
            mDefaultActionLayout.setVisibility(View.GONE);
            mGuessActionLayout.setVisibility(View.VISIBLE);

            if (mPostDetail.getPostGuess().getIsAnnounced() == 0) {
                if (mPD.getIsCommented() == 0) {
                    makeAnswerBtnEnable();
                } else  {
                    makeAnswerBtnPass();
                }
            } else {
                makeAnswerBtnDisable();
            }
        }

        mPostDetailBean = mPostDetail;
        mFavorCount = mPostDetailBean.getFavourites();
        initPostFavor();
        // The like tip only makes sense when the default bar with the like button is showing, so
        // guess posts skip it.
        if (mDefaultActionLayout.getVisibility() == View.VISIBLE) {
            showLikeTips(mPostDetailBean);
        }
        mAnonymousAllowed = mPostDetail.getAnonymous();
		mUid = mPostDetail.getUid();
        // The share brief uses the trimmed content, falls back to the topic, and is empty if both
        // are blank.
        if (null != mPostDetail.getContent() &&
                !"".equals(mPostDetail.getContent().trim())) {
            mContent = mPostDetail.getContent().trim();
        } else if (null != mPostDetail.getTopic() &&
                !"".equals(mPostDetail.getTopic().trim())){
            mContent = mPostDetail.getTopic().trim();
        } else {
            mContent = "";
        }
        // Pages 2..N are appended here because initView created only page 1 on this path. For
        // example, 31 replies give ceil(2.07) = 3, adding pages 2 and 3, and 0 replies count as
        // one page.
        double mTemp = mPostDetail.getFollowCount() != 0 ? mPostDetail
                .getFollowCount() / 15.0 : 1.0;
		mPageCount = (int) Math.ceil(mTemp);
		for (int i = 2; i <= mPageCount; i++) {
			String page = "第 " + i + " 页";
			mOptions1Items.add(page);
			DiscussDetailPage mPage = new DiscussDetailPage(i, mPid, mPageCount);
			if (mList != null) {
				mList.add(mPage);
			}
		}
		// With a single page the picker button is hidden, but its text is still set.
		if (mChoseComment != null) {
			if(mPageCount == 1){
				mChoseComment.setVisibility(View.GONE);
			}
			mChoseComment.setText("1/" + mPageCount + "页");
		}

        mCommentNumTv.setText(ValueUnpackUtil.unpack(mPostDetail.getFollowCount()) + "");

		mAdapter.notifyDataSetChanged();
	}

    public void makeAnswerBtnEnable() {
        // Open state: the button starts the normal reply flow through goCommentClicked.
        mGuessAnswerBtn.setText("立即参与竞猜");
        mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_g7));
        mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_color_c1_corners_39dp_shape);
        mGuessAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCommentClicked();
            }
        });
    }

    public void makeAnswerBtnPass() {
        // Taken-part state: the listener is removed so the user cannot answer twice.
        mGuessAnswerBtn.setText("已参与竞猜");
        mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_g7));
        mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_color_c1d_corners_39dp_shape);
        mGuessAnswerBtn.setOnClickListener(null);
    }

    public void makeAnswerBtnDisable() {
        // Closed state for announced guesses: greyed out and no listener.
        mGuessAnswerBtn.setText("竞猜已结束");
        mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_g4));
        mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_color_g5_corners_36dp_shape);
        mGuessAnswerBtn.setOnClickListener(null);
    }

    private void initEmotionKeyBoard(){
        // The composer layout becomes the keyboard's custom view, and its child views are kept in
        // fields for the handlers below.
        View customView = LayoutInflater.from(this).inflate(R.layout
                .discuss_detail_key_board_layout, null);
        mEditText = (EmotionEditText) customView.findViewById(R.id.edit_text);
        mAnonymousLayout = (LinearLayout) customView.findViewById(R.id.anonymous_layout);
        mAnonymousBox = (CheckBox) customView.findViewById(R.id.anonymous_checkbox);
        mImageBtn = (RelativeLayout) customView.findViewById(R.id.image_btn);
        mEmotionBtn = (ImageView) customView.findViewById(R.id.emotion_btn);
        mSendBtn = (TextView) customView.findViewById(R.id.comment_send);
        TextView cancelTv = (TextView) customView.findViewById(R.id.cancel_tv);
        mChoseCarAskImg = (LinearLayout) customView.findViewById(R.id.chose_car_img);
        mImageImg = (ImageView) customView.findViewById(R.id.image_img);
        mAddImageTips = customView.findViewById(R.id.add_image_tips);
		mAddVoiceTips = customView.findViewById(R.id.add_voice_tips);
        mVoiceBtn = (RelativeLayout) customView.findViewById(R.id.voice_btn);
        mVoiceAddImg = (ImageView) customView.findViewById(R.id.add_voice_img);
        mKeyboardEditLayout = (LinearLayout) customView.findViewById(R.id.keyboard_edit_layout);
        mSendBtn.setEnabled(true);
        mCustomEmotionKeyBoard.setCustomView(customView);

        initEditTextWatcher();

        // The image grid and the voice recorder share one layout, registered as function view -2.
        // The image and voice buttons swap which half of it is visible.
        View picsView = LayoutInflater.from(this).inflate(R.layout
                .discuss_detail_key_board_pic_layout, null);
        mGridView = (SquareGridView) picsView.findViewById(R.id.gridView);
        mAddPicsLayout = (LinearLayout) picsView.findViewById(R.id.add_pic_layout);
        mAddVoiceLayout = (FrameLayout) picsView.findViewById(R.id.add_voice_layout);
        mAddVoiceVolumeTips = (ImageView) picsView.findViewById(R.id.add_voice_volume_tips);
        mAddVoiceBtn = (ImageView) picsView.findViewById(R.id.add_voice_btn);
        mAddVoiceOpTips = (TextView) picsView.findViewById(R.id.add_voice_op_tips);
        mAddVoiceDelete = (ImageView) picsView.findViewById(R.id.add_voice_delete);
        mAddVoiceTime = (TextView) picsView.findViewById(R.id.add_voice_time);
        mCustomEmotionKeyBoard.addFuncView(-2, picsView);

        // isCollectEnable is already known from preferences, so the icon shows the real collected
        // state before the post loads.
        if (isCollectEnable) {
            mCollectIcon.setImageResource(R.mipmap.btn_top_favor);
        } else{
            mCollectIcon.setImageResource(R.mipmap.btn_top_favor_on_yellow);
        }

        mCustomEmotionKeyBoard.setAdapter(EmotionCreateUtil.getCommonAdapter(this, new EmotionClickListener() {
            @Override
            public void onEmotionClick(Object emotion, int emotionVersionCode, boolean isDelete) {
                // The delete key of the panel removes text through the helper. Any other emotion
                // inserts its text at the cursor, whether it is an emoji bean or a custom entity,
                // and empty content is ignored.
                if (isDelete) {
                    EmotionCreateUtil.delClick(mEditText);
                    return;
                }
                if (emotion != null) {
                    String content = null;
                    if (emotion instanceof EmojiBean) {
                        content = ((EmojiBean) emotion).emoji;
                    } else if (emotion instanceof EmotionEntity) {
                        content = ((EmotionEntity) emotion).getContent();
                    }
                    if (!TextUtils.isEmpty(content)) {
                        int index = mEditText.getSelectionStart();
                        Editable editable = mEditText.getText();
                        editable.insert(index, content);
                    }
                }
            }
        }));

		cancelTv.setOnClickListener(this);
        mChoseComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseComment();
            }
        });
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        mImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
                mImageImg.setImageResource(R.mipmap.btn_post_pic_selected);
                mAddVoiceLayout.setVisibility(View.GONE);
                // Switches to the image half only when the -2 view is not open or the voice half
                // is showing. It toggles the view only if -2 is not already open, so swapping
                // between voice and images keeps the panel up.
                if (mCustomEmotionKeyBoard.getCurFuncKey() != -2 ||
                        mKeyBoardType == 1) {
                    mKeyBoardType = 2;
                    mAddPicsLayout.setVisibility(View.VISIBLE);
                    mAddVoiceLayout.setVisibility(View.GONE);
                    mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
                    if (mCustomEmotionKeyBoard
                            .getCurFuncKey() != -2) {
                        mCustomEmotionKeyBoard.toggleFuncView(-2,
                                mEditText);
                    }
                }
            }
        });
        mVoiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice_selected);
                mImageImg.setImageResource(R.mipmap.btn_post_pic);
                // Mirror of the image button: switches to the voice half with the same
                // open-or-swap rule.
                if (mCustomEmotionKeyBoard.getCurFuncKey() != -2 ||
                        mKeyBoardType == 2) {
                    mKeyBoardType = 1;
                    mAddPicsLayout.setVisibility(View.GONE);
                    mAddVoiceLayout.setVisibility(View.VISIBLE);
                    mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
                    if (mCustomEmotionKeyBoard
                            .getCurFuncKey() != -2) {
                        mCustomEmotionKeyBoard.toggleFuncView(-2,
                                mEditText);
                    }
                }
            }
        });
        // Touch handling replaces clicks, and returning true claims every event, so the button
        // sees the UP of each press.
        mAddVoiceBtn.setOnClickListener(null);
        mAddVoiceBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With a clip attached, each release toggles playback according to whether the
                // playback animation is running. Without one, the button works as press-and-hold
                // recording.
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
                        case MotionEvent.ACTION_DOWN:
                            // The RECORD_ON check stops a second DOWN from starting another
                            // recorder and timer thread while one is running.
                            if (RECORD_ON != recordState) {
                                // 开始录制
                                showVoiceImg(RECORD_OFF);
                                // 获取长按摁下的Y轴距离
                                downY = event.getY();
                                // 文件操作类
                                if (mAudioRecorder != null) {
                                    mAudioRecorder.ready();
                                    recordState = RECORD_ON;
                                    mAudioRecorder.start();
                                    callRecordTimeThread();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (RECORD_ON == recordState) {
                                // 结束录制
                                if (recodeTime <= MIN_RECORD_TIME) {
                                    isShortTime = true;
                                }
                                finishRecord();
                                // Releasing after sliding up cancels and deletes the file. A short
                                // clip shows a notice and resets after 500 ms so the notice can be
                                // read. Any other release keeps the clip through endRecordOp.
                                if (isCanceled) {
                                    canceledRecord();
                                    mAudioRecorder.deleteOldFile();
                                } else if (recodeTime <= MIN_RECORD_TIME) {
                                    mAddVoiceOpTips.setText("录制时间太短了");
                                    mAudioRecorder.deleteOldFile();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            canceledRecord();
                                        }
                                    }, 500);
                                } else {
                                    endRecordOp();
                                }
                            }
                            break;
                        // A cancelled gesture stops recording and deletes the file, whatever was
                        // recorded.
                        case MotionEvent.ACTION_CANCEL:
                            finishRecord();
                            canceledRecord();
                            mAudioRecorder.deleteOldFile();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Sliding the finger more than 100 px above where it went down arms
                            // the cancel, and moving back below that disarms it. At exactly 100 px
                            // the state is left as it was.
                            float moveY = event.getY();
                            // 上划取消录制
                            if (downY - moveY > 100) {
                                isCanceled = true;
                                showVoiceImg(RECORD_ON);
                            }
                            // 下划继续录制
                            if (downY - moveY < 100) {
                                isCanceled = false;
                                showVoiceImg(RECORD_OFF);
                            }
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        });

        mAddVoiceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recorder UI goes back to idle even when there is no file. Only when a file
                // exists is it deleted and the voice fields cleared, so the reply is sent without
                // voice.
                mAddVoiceOpTips.setText("长按开始录音");
                mAddVoiceTips.setVisibility(View.INVISIBLE);
                mAddVoiceDelete.setVisibility(View.GONE);
                mAddVoiceTime.setVisibility(View.GONE);
                mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_normal);
                if ("".equals(mFileName)) {
                    return;
                } else {
                    // 文件也要删除
                    File mFile = new File(mFileName);
                    mFile.delete();
                    mFileName = "";
                    mVoiceData = "";
                    mFlag = 0;
                    if (mPlayer.isPlaying()) {
                        mPlayer.stop();
                    }
                }
            }
        });
        mEmotionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
                mImageImg.setImageResource(R.mipmap.btn_post_pic);
                // With the soft keyboard down, a tap toggles between the emoji panel (-1) and
                // Integer.MIN_VALUE depending on whether -1 is open. With it up, the tap always
                // opens the emoji panel.
                if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                    if (mCustomEmotionKeyBoard.getCurFuncKey() == -1) {
                        mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
                        mCustomEmotionKeyBoard.toggleFuncView(
                                Integer.MIN_VALUE, mEditText);
                    } else {
                        mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji_selected);
                        mCustomEmotionKeyBoard.toggleFuncView(-1, mEditText);
                    }
                    return;
                }
                mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji_selected);
                mCustomEmotionKeyBoard.toggleFuncView(-1, mEditText);
            }
        });

        // Any keyboard reset also hides the composer and clears the selected state of the three
        // panel icons.
        mCustomEmotionKeyBoard.setResetListener(new Ret1C0pListener() {
            @Override
            public void onResult() {
                hideCommentLayout();
                mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
                mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
                mImageImg.setImageResource(R.mipmap.btn_post_pic);
            }
        });
        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TCAgent.onEvent(getApplicationContext(), "Share", "Post");
                ObroNoLog.debug("talkingdata", "event_Name:Share" + "++" + "Post");

                // 控件点击统计——点击分享（Action Name:share）
                addStatisticActionsBeanList(
                        IYourStatisticUtil.genEventStatisticActionsBean(
                                "post_detail",
                                "share", String.valueOf(mPid)));

                showCommonShareDialog();
            }
        });
        mCollectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collecting needs a signed-in user, and a guest gets the login dialog instead.
                if (!ObroNoContext.getInstance().isHasUser()) {
                    getNavigator().goLoginDialog(DiscussDetailActivity.this);
                    return;
                }

                if (NetworkUtil.isNetworkAvailable(DiscussDetailActivity.this)) {
                    TagIdBean tagIdBean = new TagIdBean();
                    tagIdBean.setTagId(mPid);
                    // Collecting sends the single pid, and uncollecting sends a one-item pid list
                    // with -1 in the single-pid slot. The icon and local store switch at once,
                    // without waiting for the server.
                    if (isCollectEnable) {
                        // 控件点击统计——点击收藏（Action Name:collection）
                        addStatisticActionsBeanList(
                                IYourStatisticUtil.genEventStatisticActionsBean(
                                        "post_detail_post",
                                        "collection", String.valueOf(mPid)));
                        // COLLECT_OP collects a post by pid, and DIS_COLLECT_OP removes it from a
                        // list of pids. The local state and icon switch right away and do not wait
                        // for the server.
                        presenter.collectOp(null, mPid, COLLECT_OP, 1);
                    } else {
                        List<Integer> pids = new ArrayList<>();
                        pids.add(mPid);
                        presenter.collectOp(pids, -1, DIS_COLLECT_OP, 1);
                    }
                    if (isCollectEnable) {
                        isCollectEnable = false;
                        mCollectIcon.setImageResource(R.mipmap.btn_top_favor_on_yellow);
                        writeCollectToXml(tagIdBean, mPostDetailBean, COLLECT_OP);

                    } else {
                        isCollectEnable = true;
                        mCollectIcon.setImageResource(R.mipmap.btn_top_favor);
                        writeCollectToXml(tagIdBean, mPostDetailBean, DIS_COLLECT_OP);
                    }
                } else {
                    getToast().showShortRes(R.string.network_error);
                }
            }
        });
        mChoseCarAskImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
                mImageImg.setImageResource(R.mipmap.btn_post_pic);
                //跳转选择车型
                isAddCar = true;
                getNavigator().goChoseCarActivity(DiscussDetailActivity.this, 0);
            }
        });
        mEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Backspace removes a whole car mention, together with its trailing space, when
                // the cursor sits inside it or just after it. For example, in "@A6 hi" with the
                // cursor at 1 to 4, characters 0..4 go, leaving "hi". The matching entry is
                // removed from all three parallel lists.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int selectIndex = mEditText.getSelectionStart();
                    int index = 0;
                    for (int i = 0; i < mCarNames.size(); i ++) {
                        index = mEditText.getText().toString().indexOf(mCarNames.get(i) + " ", index);
                        if (index != -1) {
                            if (selectIndex > index && selectIndex <= index + mCarNames.get(i).length() + 1) {
                                mEditText.setText(mEditText.getText().delete(index, index + mCarNames.get(i).length() + 1));
                                mCarNames.remove(i);
                                mTypes.remove(i);
                                mCarBrandIds.remove(i);
                                mEditText.setSelection(index);
                                return true;
                            }
                        } else {
                            index = index + mCarNames.get(i).length() + 1;
                        }
                    }
                }
                return false;
            }
        });

         mEditText.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Tapping the text brings the keyboard up if it is down, then moves the cursor
                 // out of any car mention.
                 if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                     dragUpEmotionKeyBoard();
                 }
                 int selectIndex = mEditText.getSelectionStart();
                 initCarInEditText(selectIndex);
             }
         });

        // Every selection change runs the same snap, so the cursor cannot rest inside a mention.
        mEditText.setOnSelectionListener(new EmotionEditText.OnSelectionListener() {
            @Override
            public void onSelection(int start, int end) {
                initCarInEditText(start);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancel_tv:
            closeAddCommentLayout();
            break;
        default:
            break;
        }
    }

    private void updateVideoView() {
        // The duration label is filled from mVideoTime before the controller is attached. The
        // cover image is loaded into the controller, and the player is given the URL and reset to
        // its initial UI.
        mVideoTimeTv.setText(IYourSuvUtil.formatDuration(mVideoTime));

        TxVideoPlayerController controller = new TxVideoPlayerController(this);

        GlideUtil.getInstance().loadImageSized(this, mImageUrl,
                controller.getCoverView(), R.mipmap.small_image_bg);

        mVideoPlayer.setController(controller);
        mVideoPlayer.setUp(mVideoUrl, null);
        controller.resetPlayerUI();

    }

    private void initEditTextWatcher() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button colour only reflects whether trimmed text is present. It does
                // not block sending, and a voice clip alone can still be sent.
                if (LocalTextUtil.isNotEmpty(mEditText.getText().toString().trim())) {
                    mSendBtn.setTextColor(getResources().getColor(R.color.color_ff6300));
                } else {
                    mSendBtn.setTextColor(getResources().getColor(R.color.color_ffab77));
                }
            }
        };
        mEditText.addTextChangedListener(watcher);
    }

    private void dragUpEmotionKeyBoard() {
        mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
        mVoiceAddImg.setImageResource(R.mipmap.btn_post_voice);
        mImageImg.setImageResource(R.mipmap.btn_post_pic);
        // Toggling -1 and then Integer.MIN_VALUE opens the keyboard on its text input and clears
        // any panel highlight.
        mCustomEmotionKeyBoard.toggleFuncView(-1, mEditText);
        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, mEditText);
    }

    private void initCarInEditText(int selectIndex) {
        int index = 0;
        // If the cursor falls in (start, start + length + 1] of a mention, it moves to just after
        // the mention's space. For example, in "@A6 hi" a cursor at 2 moves to 4.
        for (int i = 0; i < mCarNames.size(); i++) {
            index = mEditText.getText().toString().indexOf(mCarNames.get(i) + " ", index);
            if (index != -1) {
                if (selectIndex > index && selectIndex <= index + mCarNames.get(i).length() + 1) {
                    mEditText.setSelection(index + mCarNames.get(i).length() + 1);
                }
            } else {
                index = index + mCarNames.get(i).length() + 1;
            }
        }
    }

	
	/**
	 * @name showActionSheetDialog
	 * @description 评论操作菜单（评论、举报）
	 * @param index
	 */
	public void showActionSheetDialog(final int index, int pid, final String floorName) {
        // Focus goes to the input first, so choosing "评论" can bring up the keyboard at once.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mEditText.requestFocusFromTouch();
        // Saved for showReportDialog's callback, which reports the floor later.
        mReportCommentPid = pid;
        mReportCommentIndex = index;
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder()
        .setCancelable(false)
        .setCanceledOnTouchOutside(true);
        dialog.addSheetItem("评论", ActionSheetDialog.SheetItemColor.ThemeColor,
        		new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
                // Replying to a floor needs a signed-in user. The floor index and name become the
                // reply target and the hint.
                if (ObroNoContext.getInstance().isHasUser()){
                    TCAgent.onEvent(getApplicationContext(), "Forum_Post_Reply", "Comment");
                    ObroNoLog.debug("talkingdata", "event_Name:Forum_Post_Reply +++ event_TagName:" + "Comment");
                    showAddCommentLayout(index, floorName);
                } else{
                    new Navigator().goLoginDialog(DiscussDetailActivity.this);
                }
            }
        })
        .addSheetItem("举报", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener()
                {

                    @Override
                    public void onClick(int which)
                    {
                        showReportDialog();
                    }
                }).show();
	}

    private void showReportDialog() {
        List<FeedbackTypeBean> typeBeanList;
        String result = "[{\"id\":1,\"mIsSeled\":false,\"typeName\":\"辱骂、挑衅、歧视、泄漏他人隐私\"},{\"id\":2,\"mIsSeled\":false,\"typeName\":\"对示例车圈有害的内容\"},{\"id\":3,\"mIsSeled\":false,\"typeName\":\"发过违反法律法规的内容\"},{\"id\":4,\"mIsSeled\":false,\"typeName\":\"垃圾广告信息\"},{\"id\":5,\"mIsSeled\":false,\"typeName\":\"侵犯我的权益\"}]";
        // The report reasons come from a fixed JSON list parsed into beans for the dialog.
        typeBeanList = JsonUtil.jsonToObjectList(result, FeedbackTypeBean.class);
        new ReportManager(this, new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer integer) {
                // A null choice means no reason was picked, so nothing is reported. Otherwise the
                // chosen id is sent with the saved floor pid and index.
                if (null != integer) {
                    addStatisticActionsBeanList(
                            IYourStatisticUtil.genEventStatisticActionsBean(
                                    "post_detail_comment",
                                    "report", String.valueOf(mReportCommentPid)));
                    presenter.reportComment(mReportCommentPid, 1, mReportCommentIndex, integer);
                }
            }
        }).showReportCommentDialog(typeBeanList);
    }

    /**
	 * 
	 * @name addComment
	 * @description 底部 回复按钮
	 */
    protected void addComment() {
		if (ObroNoContext.getInstance().isHasUser()){
            TCAgent.onEvent(getApplicationContext(), "Forum_Commit_Post");
            ObroNoLog.debug("talkingdata", "event_Name:Forum_Commit_Post");
            // Index 0 and an empty floor name make this a reply to the post itself, with the
            // default hint.
            showAddCommentLayout(0, "");
		}else{
            getNavigator().goLoginDialog(DiscussDetailActivity.this);
		}
	}
	
	/**
	 * @name choseComment
	 * @description 分页选择按钮
	 */
    protected void choseComment() {
        // The picker index is zero-based, so page 1 maps to item 0.
        mPwOptions.setCurrentItems(mCurrentPage - 1);
        mPwOptions.showAtLocation(mChoseComment, Gravity.BOTTOM, 0, 0);
    }

    private void hideCommentLayout() {
        mMongoliaLayer.setVisibility(View.GONE);
		mKeyboardEditLayout.setVisibility(View.GONE);
		// Playback of the composer's own clip stops when the composer hides. List voices keep
		// playing.
		if(mAddVoiceAdapter != null && mAddVoiceAdapter.isRunning()){
			mAddVoiceAdapter.stop();
			if (mPlayer != null && mPlayer.isPlaying()) {
	            mPlayer.stop();
	        }
		}
        mBottomCommentLayout.setVisibility(View.VISIBLE);
    }

	/**
	 * 
     * @name sendComment
     * @description 发送评论
     */
    protected void sendComment() {
        // With picked images, sending starts by asking for an upload token, and the text and voice
        // empty check is skipped here. The reply itself is posted from getQiNiuTokenSuccess once
        // all uploads report.
        if (Bimp.drr.size() > 0) {
            mLoadingProDialog.show();
            presenter.getQiNiuToken();
        } else {
			mComment = mEditText.getText().toString().trim();
			// A reply needs either trimmed text or a voice clip, and a null or empty clip counts
			// as none.
			if (LocalTextUtil.isEmpty(mComment)
                    && (mVoiceData == null || "".equals(mVoiceData))) {
				getToast().show("输入内容或者语音不能为空");
            } else {
                // Send stays locked until the success callback or one of the error callbacks
                // unlocks it, so a double tap cannot post twice.
                mSendBtn.setClickable(false);
                mLoadingProDialog.show();
                try {
                    // Mention offsets are taken on the unescaped text, and the text is then
                    // escaped the same way as in the image path.
                    initCars();
                    mComment = mComment.replace("\\", "\\\\").replace("\"", "\\\"");
                    int anonymous = 0;
                    if (mAnonymousAllowed == 1) {
                        if (mAnonymousBox.isChecked()) {
                            anonymous = 1;
                        }
                    }
                    if (mIndex == 0) {
                        addStatisticActionsBeanList(
                                IYourStatisticUtil.genEventStatisticActionsBean(
                                        "post_detail_post",
                                        "comment", String.valueOf(mPid)
                                )
                        );
                    } else {
                        addStatisticActionsBeanList(
                                IYourStatisticUtil.genEventStatisticActionsBean(
                                        "post_detail_comment",
                                        "comment", String.valueOf(mPid)
                                )
                        );
                    }
                    presenter.postAFollowDetailOP(4, mPid, "", URLEncoder.encode(mComment, "UTF-8"),
                            mVoiceData, mFlag, anonymous,
                            null, mIndex, "", mCars);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
		}
	}

	/**
	 * @name showAddCommentLayout
	 * @description 显示回复评论的输入框
	 * @param index
	 * @param floorName
     */
    public void showAddCommentLayout(int index, String floorName) {
        // A floor name gives a "回复:" hint, and an empty one means a reply to the post itself.
        if (!"".equals(floorName)) {
            mEditText.setHint("回复:" + floorName);
        }
        else {
            mEditText.setHint("请输入评论");
        }
        this.mIndex = index;
        showCommentEditLayout(true);
    }

    private void showCommentEditLayout(boolean isDrag) {
        mMongoliaLayer.setVisibility(View.VISIBLE);
        mBottomCommentLayout.setVisibility(View.GONE);
        mKeyboardEditLayout.setVisibility(View.VISIBLE);
		//判断匿名是否开启
        if (mAnonymousAllowed == 1) {
			mAnonymousLayout.setVisibility(View.VISIBLE);
		} else {
			mAnonymousLayout.setVisibility(View.INVISIBLE);
		}

        if (isDrag) {
            dragUpEmotionKeyBoard();
        }
	}
	
	/**
	 * @name addFavorUpdate
	 * @description 帖子点赞
     */
    public void addFavorUpdate() {
        // Raises the static flag and passes the like to the page showing now. Any failure, such as
        // a missing page, is ignored.
        mAddFavorUpdate = true;
        try {
            DiscussDetailPage mPage = (DiscussDetailPage) mList
                    .get(mCurrentPage - 1);
            mPage.addFavorUpdate(mCurrentPage);
        } catch (Exception e) {
        }
	}

    public void netWorkErrorHandle(boolean isRun) {
		//如果帖子详情还在，则处理回复控件，不在则不管
        if (null != mBottomCommentLayout) {
            // True shows the bottom bar and false hides it. Nothing happens once the bound view is
            // gone.
            if (isRun) {
                mBottomCommentLayout.setVisibility(View.VISIBLE);
			} else {
				mBottomCommentLayout.setVisibility(View.GONE);
			}
		}
	}

    public void addVoice(){
        resetEmotionKeyBoard();
        // Records through a dialog with its own recorder. On a successful take, the file path, its
        // contents and the whole seconds (for example 7.8 s gives 7) replace any earlier clip.
        mCommonVoiceDialog = new CommonVoiceDialog(this, new AudioRecorder());
        mCommonVoiceDialog.showDialog();
        mCommonVoiceDialog.setRecordListener(new CommonVoiceDialog.RecordListener() {
            @Override
            public void recordEnd(final String filePath, float time) {
                final File mFile = new File(filePath);
                if (mFile.exists()) {
                    mFileName = filePath;
                    mVoiceData = FileUtil.fileToString(mFile);
                    Float floatTime = new Float(Math.floor(time));
                    mFlag = floatTime.intValue();
                    final int mHeight = ScreenUtil.dip2px(DiscussDetailActivity.this, 27);
                    final int mMinWidth = ScreenUtil.dip2px(DiscussDetailActivity.this, 70 + time * 2);
                    final int mMaxWidth = ScreenUtil.dip2px(DiscussDetailActivity.this, 60 + time * 2);
                    final int mBgHeight = ScreenUtil.dip2px(DiscussDetailActivity.this, 40);
                    final int margin = ScreenUtil.dip2px(DiscussDetailActivity.this, 13);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            mMinWidth, mBgHeight);
                    layoutParams.leftMargin = margin;
                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                            mMaxWidth, mHeight);
                    layoutParams1.gravity = Gravity.CENTER_VERTICAL;
                    if (adAddVoice != null) {
                        adAddVoice.stop();
                    }
                    // Reopens the composer after 500 ms, once the dialog is out of the way.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCommentEditLayout(true);
                        }
                    }, 500);
                }
            }
        });
    }

	/**
     * @name initVoiceAnim
     * @description 初始化语音动画
     */
    private void initVoiceAnim() {
        // Builds five looping three-frame animations at 500 ms per frame: list voices of type 1,
        // list voices of other types, the post's own voice, an added voice, and composer playback.
        // All of them share mPlayer, so each start path stops the others.
        adAdapter = new AnimationDrawable();
        Drawable mDr0 = getResources().getDrawable(R.mipmap.btn_community_voice_0);
        adAdapter.addFrame(mDr0, 500);
        Drawable mDr1 = getResources().getDrawable(R.mipmap.btn_community_voice_1);
        adAdapter.addFrame(mDr1, 500);
        Drawable mDr2 = getResources().getDrawable(R.mipmap.btn_community_voice_2);
        adAdapter.addFrame(mDr2, 500);
        adAdapter.setOneShot(false);

        adDetail = new AnimationDrawable();
        Drawable mDr0Detail = getResources().getDrawable(R.mipmap.btn_community_voice_0);
        adDetail.addFrame(mDr0Detail, 500);
        Drawable mDr1Detail = getResources().getDrawable(R.mipmap.btn_community_voice_1);
        adDetail.addFrame(mDr1Detail, 500);
        Drawable mDr2Detail = getResources().getDrawable(R.mipmap.btn_community_voice_2);
        adDetail.addFrame(mDr2Detail, 500);
        adDetail.setOneShot(false);

        adAddVoice = new AnimationDrawable();
        Drawable mDr0Add = getResources().getDrawable(R.mipmap.icon_voice_2);
        adAddVoice.addFrame(mDr0Add,500);
        Drawable mDr1Add = getResources().getDrawable(R.mipmap.icon_voice_1);
        adAddVoice.addFrame(mDr1Add,500);
        Drawable mDr2Add = getResources().getDrawable(R.mipmap.icon_voice_0);
		adAddVoice.addFrame(mDr2Add,500);
		adAddVoice.setOneShot(false);

        adQAdapter = new AnimationDrawable();
        Drawable mDr0Q = getResources().getDrawable(R.mipmap.ic_voice01);
        adQAdapter.addFrame(mDr0Q, 500);
        Drawable mDr1Q = getResources().getDrawable(R.mipmap.ic_voice02);
        adQAdapter.addFrame(mDr1Q, 500);
        Drawable mDr2Q = getResources().getDrawable(R.mipmap.ic_voice03);
        adQAdapter.addFrame(mDr2Q, 500);
        adQAdapter.setOneShot(false);

        mAddVoiceAdapter = new AnimationDrawable();
        Drawable mDr0Voice = getResources().getDrawable(R.mipmap.icon_progress_voice_3);
        mAddVoiceAdapter.addFrame(mDr0Voice, 500);
        Drawable mDr1Voice = getResources().getDrawable(R.mipmap.icon_progress_voice_2);
        mAddVoiceAdapter.addFrame(mDr1Voice, 500);
        Drawable mDr2Voice = getResources().getDrawable(R.mipmap.icon_progress_voice_1);
        mAddVoiceAdapter.addFrame(mDr2Voice, 500);
        mAddVoiceAdapter.setOneShot(false);
    }
	
	/**
	 * 
	 * @name voiceStart
	 * @description 播放
     */
    private void voiceStart() {
        mAddVoiceOpTips.setText("点击停止");
        mAddVoiceDelete.setVisibility(View.GONE);
        mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_stop);
        try {
            // The player is reset before each new source, because MediaPlayer only takes a data
            // source when idle. Playback starts in onPrepared only if the animation is still
            // running, so a stop during preparing keeps it silent.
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
			
			// When the clip ends, the recorder shows play again and the delete button returns.
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
					mAddVoiceAdapter.stop();
					mAddVoiceDelete.setVisibility(View.VISIBLE);
					mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_play);
                    mAddVoiceVolumeTips
                            .setImageResource(R.mipmap.icon_progress_voice_0);
				}
			});
        } catch (IOException e) {
            ObroNoLog.error("voice", "播放失败");
        }
    }
	
	/**
	 * 
	 * @name voiceStop
	 * @description 停止
     */
    private void voiceStop() {
        mAddVoiceOpTips.setText("点击播放");
        // Only acts while the playback animation runs. The player is stopped, and the delete
        // button and play icon come back.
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
	 * @name voiceStart
	 * @description 播放列表中的语音
	 * @param path 路径
	 * @param voiceView 语音显示图
	 * @param voiceBg 语音具体背景
	 * @param type 语音播放类型
	 * @param current_type 语音播放类型
     */
    private void voiceStart(final String path, final ImageView voiceView,
            ImageView voiceBg, final int type, final int current_type) {
        try {
            // The list view is remembered so that onPause and the other paths can restore its
            // image. The post and added-voice animations are stopped first, because they share the
            // player.
            voiceAdapter = voiceView;
            if (voiceBg != null) {
                if (current_type == 1) {
                    voiceBg.setBackgroundResource(R.mipmap.icon_voice_0);
                } else {
                    voiceBg.setBackgroundResource(R.mipmap.ic_voice03);
                }
            }
            if (adDetail.isRunning()) {
                adDetail.stop();
                voiceDetail.setBackgroundResource(R.mipmap.btn_community_voice_1);
            }
            if (adAddVoice.isRunning()) {
                adAddVoice.stop();
            }
            if (adQAdapter.isRunning()) {
                adQAdapter.stop();
                voiceAdapter.setImageResource(R.mipmap.btn_community_voice_1);
            }

            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Type 1 uses adAdapter and any other type uses adQAdapter. Each onPrepared
                    // checks only its own animation before starting playback.
                    if(type == 1){
                        if(adAdapter.isRunning()){
                            mPlayer.start();
                        }
                    } else{
                        if(adQAdapter.isRunning()){
                            mPlayer.start();
                        }
                    }
                }
            });

            mPlayer.prepareAsync();

            if(type == 1){
                voiceView.setImageDrawable(adAdapter);
                adAdapter.run();
			}else{
				voiceView.setImageDrawable(adQAdapter);
				adQAdapter.run();
			}
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
					if(type == 1){
						adAdapter.stop();
						voiceView.setImageResource(R.mipmap.btn_community_voice_1);
					}else{
						adQAdapter.stop();
						voiceView.setImageResource(R.mipmap.btn_community_voice_1);
					}
				}
			});
        } catch (IOException e) {
            ObroNoLog.error("voice", "播放失败");
        }
    }

	private void voiceStop(ImageView voiceView, int type){
		// Stops only the animation family for this type, and only while it runs, setting the view
		// back to its idle image.
		if(type == 1){
			if(adAdapter.isRunning()){
				if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                adAdapter.stop();
                voiceView.setImageResource(R.mipmap.btn_community_voice_1);
            }
		}else{
            if (adQAdapter.isRunning()) {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                adQAdapter.stop();
                voiceView.setImageResource(R.mipmap.btn_community_voice_1);
            }
        }
	}
	
	/**
	 * @name startOrStopVoice
	 * @description 显示录制的语音播放
	 * @param path 语音地址
	 * @param voiceView 显示图
	 * @param voiceBg  具体语音图
	 * @param position 位置
	 * @param type 类型
     */
    public void startOrStopVoice(String path, ImageView voiceView,
			ImageView voiceBg, int position, int type, int current_type) {
		// The same item tapped again with the same type stops playback and clears mPosition. A
		// different type, or a new item, restarts playback on that item.
		if (mPosition == position) {
			if(current_type == type){
				voiceStop(voiceView, type);
				mPosition = -1;
			}else{
				voiceStart(path, voiceView, voiceBg, type, current_type);
				mPosition = position;
			}
		} else {
			voiceStart(path, voiceView, voiceBg, type, current_type);
			mPosition = position;
		}
	}
	
	/**
	 * @name startOrStopVoice
	 * @description 显示没有编辑的语音播放
	 * @param path 语音地址
	 * @param voiceView 显示图
     */
    public void startOrStopVoice(String path, final ImageView voiceView) {
        // Toggles the post's own clip: it stops if playing, and otherwise starts playback and
        // clears mPosition so list taps begin fresh.
        if (adDetail.isRunning()) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
			}
			adDetail.stop();
			voiceView.setBackgroundResource(R.mipmap.btn_community_voice_1);
        } else {
            mPosition = -1;
            try {
                // Only the first view passed in is kept as voiceDetail, which is the view later
                // calls reset.
                if (voiceDetail == null) {
                    voiceDetail = voiceView;
                }
                mPlayer.reset();
                mPlayer.setDataSource(path);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (adDetail.isRunning()) {
                            mPlayer.start();
                        }
                    }
                });
                mPlayer.prepareAsync();
                voiceView.setImageDrawable(adDetail);
                adDetail.start();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        adDetail.stop();
                        voiceView
                                .setImageResource(R.mipmap.btn_community_voice_1);
                    }
                });
            } catch (IOException e) {
                ObroNoLog.error("voice", "播放失败");
            }
        }
    }

	/**
	 * @name startOrStopAddVoice
	 * @description 播放或停止添加的语音
	 * @param path 地址
	 * @param voiceBg 背景图
     */
    private void startOrStopAddVoice(String path, final ImageView voiceBg) {
        // Toggles an added clip. Starting it first stops every list and post animation and sets
        // their views back, because they share the player.
        if (adAddVoice.isRunning()) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            adAddVoice.stop();
            voiceBg.setBackgroundResource(R.mipmap.icon_voice_0);
        } else {
            mPosition = -1;
            try {
                if (voiceAdapter != null) {
                    voiceAdapter
                            .setBackgroundResource(R.mipmap.icon_voice_0);
                }
				if(adQAdapter.isRunning()){
					adQAdapter.stop();
				}
				if(adAdapter.isRunning()){
					adAdapter.stop();
				}
				if(voiceDetail != null){
                    voiceDetail.setBackgroundResource(R.mipmap.btn_community_voice_1);
                }
                if (adDetail.isRunning()){
                    adDetail.stop();
                }
				mPlayer.reset();
				mPlayer.setDataSource(path);
				mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (adAddVoice.isRunning()) {
                            mPlayer.start();
                        }
                    }
                });
                mPlayer.prepareAsync();
                voiceBg.setBackgroundDrawable(adAddVoice);
                adAddVoice.start();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        adAddVoice.stop();
                        voiceBg.setBackgroundResource(R.mipmap.icon_voice_0);
                    }
                });
            } catch (IOException e) {
                ObroNoLog.error("voice", "播放失败");
            }
        }
    }
	
	/**
	 * @name voiceCancel
	 * @description 录音播放关闭
     */
    private void voiceCancel() {
        // Does nothing when no clip exists. Otherwise it deletes the file, clears the voice fields
        // so the next reply has no voice, and stops playback.
        if (!"".equals(mFileName)) {
            File mFile = new File(mFileName);
            mFile.delete();
            mFileName = "";
            mVoiceData = "";
            mFlag = 0;
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            if(adAddVoice != null && adAddVoice.isRunning()){
                adAddVoice.stop();
            }
        }
    }
	
	/**
	 * @name reLoadFollows
	 * @description 重新加载回复分页
     */
    private void reLoadFollows() {
        // The comment count label is refreshed from mFollowCount, which the success callback has
        // just set.
        refreshCommentBtn();
        // For example, 46 replies give ceil(3.07) = 4 pages. If that is more than exist, the
        // missing pages are appended. Otherwise the last page is refreshed when the user is on it
        // or one before it, so the new reply shows.
        int lastPage = (int) Math.ceil(mFollowCount != 0 ? mFollowCount / 15.0 : 1.0);
        if (lastPage > mPageCount) {
            for (int i = mPageCount + 1; i <= lastPage; i++) {
                String page = "第 " + i + " 页";
                mOptions1Items.add(page);
                DiscussDetailPage mPage = new DiscussDetailPage(i, mPid, lastPage);
                if (mList != null) {
                    mList.add(mPage);
                }
                mAdapter.notifyDataSetChanged();
            }
            mPageCount = lastPage;
        } else if (mCurrentPage + 1 == mPageCount || mCurrentPage == mPageCount) {
            try {
                DiscussDetailPage mPage = (DiscussDetailPage) mList.get(mPageCount - 1);
                mPage.update();
            } catch (Exception e) {
            }
        }
        if (lastPage == 1) {
            mChoseComment.setVisibility(View.GONE);
        }
        // The label keeps the current page and shows the new total, for example "2/4页".
        mChoseComment.setText(mCurrentPage + "/" + lastPage + "页");
        mIndex = 0;
        // **************************** 清空功能 *****************************
        if (Bimp.drr.size() > 0) {
            delCacheImg();
            count = 0;
            mUploadFailed = false;
            mUrls.clear();
            mPicAdapter.notifyDataSetChanged();
        }
        voiceCancel();
        mCarNames.clear();
        mCars.clear();
        mTypes.clear();
        mCarBrandIds.clear();
    }

    /**
     * @name showAchievementGetDialog
     * @description 显示获得成就的弹框
     */
    private void showAchievementGetDialog(AwardsBean awardsBean) {
        CommonAchievementGetDialog dialog = new CommonAchievementGetDialog(this,
                awardsBean);
        dialog.setListener(new Ret1C2pListener<Integer, AwardsBean>() {
            @Override
            public void callBack(Integer lookDetail, AwardsBean awardsBean) {
                // A callback value of 2 claims the achievement's award, and the result comes back
                // in resultGetAchievementAwards.
                if (lookDetail.intValue() == 2) {
                    presenter.getAwards(awardsBean.getActionType(), awardsBean.getAchievementId());
                }
            }
        });
        dialog.showDialog();
    }

    private void showCommonShareDialog() {
        // Sharing waits for the post detail, because the link, brief and thumbnail all come from
        // it.
        if (null == mPostDetailBean) {
            return;
        }
        final WebPageShareBean webPageShareBean = new WebPageShareBean();
        String shareUrl = "https://res.carapp.example/QA_platform//" + "content.html"
                + "?rd=" + 0 + "&cid=" + mPid + "&uid=" + mUid;

        // 竞猜帖子使用活动页链接
        if (null != mPostDetailBean.getPostGuess()) {
            shareUrl = "https://res.carapp.example/QA_platform//" + "active.html"
                    + "?rd=" + 0 + "&cid=" + mPid + "&uid=" + mUid;
        }
        webPageShareBean.setShareUrl(shareUrl);

        // 小程序路径
        String wxMinAppPath = ShareUtil.appendQuery(ShareUtil.getCommunityContentPath(), ShareUtil.getShareQueryById(mPid));
        webPageShareBean.setMiniProgramPath(wxMinAppPath);

        String shareTitle = "";
        webPageShareBean.setShareTitle(shareTitle);

        String shareBrief = "";
        if (LocalTextUtil.isNotEmpty(mContent)) {
            shareBrief = mContent;
            // The brief is capped at the first 80 characters of the post text.
            if (mContent.length() > 80) {
                shareBrief = mContent.substring(0, 80);
            }
        }
        webPageShareBean.setShareBrief(shareBrief);

        List<PostImageBean> postImages = mPostDetailBean.getPostImages();

        String url = "";
        // The first image, if any, becomes the thumbnail, and an empty URL leaves the thumbnail
        // unset.
        if (null != mPostDetailBean && null != postImages && !postImages.isEmpty()
                && null != postImages.get(0)) {
            url = postImages.get(0).getImageOriginal();
        }

        // The channel dialog opens on both load success and failure, so sharing still works
        // without a thumbnail.
        GlideUtil.getInstance().loadBitmapTarget(this, url,
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap,
                                                Transition<? super Bitmap> glideAnimation) {
                        webPageShareBean.setThumbBmp(bitmap);
                        showShareChannelDialog(webPageShareBean);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        showShareChannelDialog(webPageShareBean);
                    }
                });

    }

    private void showShareChannelDialog(WebPageShareBean webPageShareBean) {
        CommonShareChannelDialog commonShareChannelDialog =
                new CommonShareChannelDialog(DiscussDetailActivity.this,
                        webPageShareBean, 2);
        commonShareChannelDialog.show();
    }

    private void reportPost(int type) {
        //帖子举报行为统计（Action Name:report）
        addStatisticActionsBeanList(
                IYourStatisticUtil.genEventStatisticActionsBean(
                        "post_detail_post",
                        "report",
                        String.valueOf(mPid)));
        // The reason code chosen in ReportSeasonDialog is sent with the author uid and post id.
        presenter.reportPost(mUid, mPid, type);
    }

    private int[] getMenuBtnLoc() {
        int[] loc = new int[2];
        mRightImageIcon.getLocationOnScreen(loc);
        return loc;
    }

    private int getMenuBtnHeight() {
        return mRightImageIcon.getHeight();
    }

    private void showMenu() {
        // An open composer is closed first, because the mask view is reused below as the dim
        // layer.
        if (mMongoliaLayer.getVisibility() == View.VISIBLE) {
            resetEmotionKeyBoard();
            mKeyboardEditLayout.setVisibility(View.GONE);
            mBottomCommentLayout.setVisibility(View.VISIBLE);
        }
        int[] loc = getMenuBtnLoc();
        int height = getMenuBtnHeight();
        int popWindowWidth = (int) getResources()
                .getDimension(R.dimen.dimen_120dp);
        int rightMargin = (int) getResources()
                .getDimension(R.dimen.dimen_15dp);
        // The menu's right edge sits 15 dp from the screen edge, just below the icon. For example,
        // at 3× density on a 1080 px screen, x = 1080 − 360 − 45 = 675.
        int x = ScreenUtil.getScreenWidth(this) - popWindowWidth - rightMargin;
        int y = loc[1] + height;
        int[] popLoc = {x, y};
        final ObroNoMenu discussMenu = new ObroNoMenu(this);

        View view = getLayoutInflater().inflate(R.layout
                .discuss_detail_menu_layout, null);
        LinearLayout reportLayout = (LinearLayout) view.findViewById(R.id.report_layout);
        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discussMenu.dismiss();
                ReportSeasonDialog dialog = new ReportSeasonDialog(DiscussDetailActivity.this);
                dialog.setSelectSeasonCompletedListener(new Ret1C1pListener<Integer>() {
                    @Override
                    public void callBack(Integer integer) {
                        reportPost(integer);
                    }
                });
                dialog.showDialog();
            }
        });
        discussMenu.setAnchorView(mRightImageIcon);
        discussMenu.setContentView(view);
        discussMenu.setOffset(popLoc);
        discussMenu.setMenuDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                menuBgHide();
            }
        });
        discussMenu.show();
        menuBgShow();
    }

    private void menuBgShow() {
        float x0 = 0.0f;
        float x1 = 0.3f;
        // The mask fades from 0 to 0.3 alpha over 200 ms to dim the page behind the menu, and
        // becomes visible as the fade starts.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mMongoliaLayer, "alpha", x0, x1);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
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
        objectAnimator.start();
    }

    private void menuBgHide() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mMongoliaLayer, "alpha", 0.3f, 0.0f);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Alpha is set back to 1 after hiding, because the same view is the composer mask
                // and must be opaque when shown again.
                mMongoliaLayer.setVisibility(View.GONE);
                mMongoliaLayer.setAlpha(1.0f);
            }
        });
        objectAnimator.start();
    }

    private void initCars() {
        // Each mention still present in the text becomes "type#brandId#firstOffset#length+1". For
        // example, "@A6" at offset 3 with type 1 and brand 20 gives "1#20#3#4". Mentions the user
        // deleted by other means are left out.
        mCars.clear();
        if (mCarNames.size() > 0) {
            for (int i = 0; i < mCarNames.size(); i ++) {
                if (mComment.contains(mCarNames.get(i))) {
                    String car = mTypes.get(i) + "#" + mCarBrandIds.get(i)
                            + "#" + mComment.indexOf(mCarNames.get(i))
                            + "#" + (mCarNames.get(i).length() + 1);
                    mCars.add(car);
                }
            }
        }
    }

    public int getRole(){
        int role = 0;
        try {
            // The role comes from the first page. It stays 0 when that page is missing or its role
            // cannot be read.
            DiscussDetailPage mPage = (DiscussDetailPage) mList.get(0);
            role = mPage.getRole();
        } catch (Exception e) {
        }
        return role;
    }

    public int getRoleTagId() {
        int roleTagId = 0;
        try {
            DiscussDetailPage mPage = (DiscussDetailPage) mList.get(0);
            roleTagId = mPage.getRoleTagId();
        } catch (Exception e) {
        }
        return roleTagId;
    }

    private void refreshCommentBtn() {
        // ValueUnpackUtil formats the count before display.
        mCommentNumTv.setText(ValueUnpackUtil.unpack(mFollowCount) + "");
    }

    private void initPostFavor() {
        if (null == mFavorNum) {
            return;
        }
        mFavorNum.setText(mFavorCount + "");
        mFavorNum.setTextColor(getResources().getColor(R.color.color_ff6300));
        mFavorLayout.setClickable(true);
        // A stored like for this post uses index -1. Finding one shows the liked icon and makes
        // the button unclickable.
        boolean isLike = false;
        List<DiscussFavorBean> hasLikeBeans = getXmlFavorBeans();
        if (hasLikeBeans.size() > 0) {
            for (DiscussFavorBean dfb : hasLikeBeans) {
                if (dfb.getPid() == mPid && dfb.getIndex()  == -1) {
                    isLike = true;
                    break;
                }
            }
        }
        if (isLike) {
            mFavorIcon
                    .setBackgroundResource(R.mipmap.btn_top_like_on_red);
            mFavorNum.setTextColor(getResources().getColor(R.color.color_ff6300));
            mFavorLayout.setClickable(false);
        }
        if (mFavorLayout.isClickable()) {
            mFavorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.isNetworkAvailable(DiscussDetailActivity.this)) {
                        // 帖子点赞行为统计（Action Name:like）
                        mFavorIcon.setBackgroundResource(R.mipmap.btn_top_like_on_red);
                        // The UI counts the like at once (mFavorCount + 1), saves it locally, and
                        // only then sends op 5. The button stays locked even if the request fails.
                        int favor = mFavorCount + 1;
                        mFavorNum.setText(favor + "");
                        mFavorLayout.setClickable(false);
                        mFavorNum.setTextColor(getResources().getColor(R.color.color_ff6300));
                        if (mGuideTipsDialog != null) {
                            mGuideTipsDialog.dismiss();
                        }
                        new LikeDialog(DiscussDetailActivity.this).showDialog();
                        DiscussFavorBean discussFavorBean = new DiscussFavorBean();
                        discussFavorBean.setIndex(-1);
                        discussFavorBean.setPid(mPid);
                        writeXml(discussFavorBean);
                        addStatisticActionsBeanList(
                                IYourStatisticUtil.genEventStatisticActionsBean(
                                        "post_detail_post",
                                        "like", String.valueOf(mPid)));
                        presenter.postAFollowDetailOP(5, mPid, "", "", null, 0,  mUid);
                    } else {
                        getToast().showShortRes(R.string.network_error);
                    }
                }
            });
        }
    }

    private List<DiscussFavorBean> getXmlFavorBeans() {
        // Likes are stored as one JSON list under a single preference key. A missing or empty
        // value yields an empty list, not null.
        String hasLikePids = mPreference
                .getDiscussPreference()
                .getString(
                        "share_preferences_discuss_favor", "");
        List<DiscussFavorBean> lists = new ArrayList<>();
        if (LocalTextUtil.isNotEmpty(hasLikePids)) {
            lists = JsonUtil.jsonToObjectList(hasLikePids, DiscussFavorBean.class);
        }
        return lists;
    }

    private void writeXml(DiscussFavorBean discussFavorBean) {
        String hasLikePids = mPreference.getDiscussPreference()
                .getString("share_preferences_discuss_favor", "");
        // Appends the bean to the stored list, or starts a new one-item list when nothing usable
        // is stored. No duplicate check is made.
        if (LocalTextUtil.isNotEmpty(hasLikePids)) {
            List<DiscussFavorBean> lists = JsonUtil.jsonToObjectList(hasLikePids, DiscussFavorBean.class);
            if (lists.size() > 0) {
                if (discussFavorBean != null) {
                    lists.add(discussFavorBean);
                    mPreference.getDiscussPreference().putString(
                            "share_preferences_discuss_favor",
                            JsonUtil.objectToJson(lists));
                }
            } else {
                if (discussFavorBean != null) {
                    List<DiscussFavorBean> temp = new ArrayList<>();
                    temp.add(discussFavorBean);
                    mPreference.getDiscussPreference().putString(
                            "share_preferences_discuss_favor",
                            JsonUtil.objectToJson(temp));
                }
            }
        } else {
            if (discussFavorBean != null) {
                List<DiscussFavorBean> temp = new ArrayList<>();
                temp.add(discussFavorBean);
                mPreference.getDiscussPreference().putString(
                        "share_preferences_discuss_favor",
                        JsonUtil.objectToJson(temp));
            }
        }
    }

    private void showLikeTips(PostDetailBean postDetailBean) {
        // Only an unliked post gets the tip. The dialog is placed 15 dp from the right edge, its
        // arrow points near the like button, and GuideUtil decides whether it is shown at all.
        if (mFavorLayout.isClickable()) {
            int[] location = new int[2];
            mFavorLayout.getLocationOnScreen(location);
            float x = location[0] +
                    getResources().getDimension(R.dimen.dimen_15dp);
            float dialogWidth = getResources().getDimension(R.dimen.dimen_162dp);
            int[] loc = {
                    (int) (ScreenUtil.getScreenWidth(DiscussDetailActivity.this) -
                            dialogWidth -
                            getResources().getDimension(R.dimen.dimen_15dp)),
                    (int) (mFavorLayout.getMeasuredHeight() -
                            getResources().getDimension(R.dimen.dimen_12dp))
            };
            boolean isShow = GuideUtil.checkShowLikeTipsDialog("like_tips_discuss", loc);
            if (isShow && checkIsPostRefCar(postDetailBean)) {
                if (null == mGuideTipsDialog) {
                    mGuideTipsDialog = new GuideTipsDialog(DiscussDetailActivity.this);
                }
                mGuideTipsDialog
                        .setAnchor(mFavorLayout)
                        .setOffset(loc)
                        .setWidth(dialogWidth)
                        .setArrowX(x).showDefault(R.string.like_post_to_favor);
            }
        }
    }

    private boolean checkIsPostRefCar(PostDetailBean postDetailBean) {
        postDetailBean.getPostRefTags();
        return true;
    }

    private List<TagIdBean> getXmlCollectIds() {
        // Collected posts are stored as a JSON list of tag ids, and an empty value gives an empty
        // list.
        String hasCollectPids = mPreference
                .getDiscussPreference()
                .getString(
                        "discuss_collect_ids", "");
        List<TagIdBean> lists = new ArrayList<>();
        if (LocalTextUtil.isNotEmpty(hasCollectPids)) {
            lists = JsonUtil.jsonToObjectList(hasCollectPids, TagIdBean.class);
        }

        return lists;
    }

    /**
     * 将收藏的帖子信息写入xml
     */
    private void writeCollectToXml(TagIdBean tagIdBean, PostDetailBean postDetailBean, int action) {
        String hasCollectPids = mPreference.getDiscussPreference()
                .getString("discuss_collect_ids", "");
        if (LocalTextUtil.isNotEmpty(hasCollectPids)) {
            List<TagIdBean> lists = JsonUtil.jsonToObjectList(hasCollectPids, TagIdBean.class);
            if (lists.size() > 0) {
                if (tagIdBean != null) {
                    // COLLECT_OP appends without a duplicate check. Any other action removes only
                    // the first entry whose id equals mPid.
                    if (action == COLLECT_OP) {
                        lists.add(tagIdBean);
                    } else {
                        int i;
                        for (i = 0; i < lists.size(); i ++) {
                            if (lists.get(i).getTagId() == mPid) {
                                lists.remove(i);
                                break;
                            }
                        }
                    }
                    mPreference.getDiscussPreference().putString(
                            "discuss_collect_ids",
                            JsonUtil.objectToJson(lists));
                }
            } else {
                if (tagIdBean != null) {
                    List<TagIdBean> temp = new ArrayList<>();
                    temp.add(tagIdBean);
                    mPreference.getDiscussPreference().putString(
                            "discuss_collect_ids",
                            JsonUtil.objectToJson(temp));
                }
            }
        } else {
            if (tagIdBean != null) {
                List<TagIdBean> temp = new ArrayList<>();
                temp.add(tagIdBean);
                mPreference.getDiscussPreference().putString(
                        "discuss_collect_ids",
                        JsonUtil.objectToJson(temp));
            }
        }

        if (null != tagIdBean) {
            List<PostDetailBean> collectLists = new ArrayList<>();
            collectLists.add(postDetailBean);
        }
    }
	
	/**
	 * @name delCacheImg
	 * @description 删除缓存的图片
     */
	public void delCacheImg() {
		// Clears the static picker lists and counter and deletes the image directory, so the
		// picker and this screen both start empty.
		Bimp.bmp.clear();
		Bimp.drr.clear();
		Bimp.max = 0;
		Bimp.bs.clear();
        ImgUtils.deleteDir();
    }

	/**
	 * @name goMain
	 * @description 跳转到MainActivity
     */
	private void goMain() {
        // Opens the main screen and finishes, so back does not return to a screen opened from a
        // notification.
        getNavigator().goMain(this, 0, -1);
        finish();
	}

    public void postHasDeleted() {
        getToast().show("帖子已被删除");
        finish();
    }
    public void showToast(String msg) {
        getToast().show(msg);
    }
	private static final int RECORD_OFF = 0; // 不在录音
	private static final int RECORD_ON = 1; // 正在录音
	private static final int MAX_RECORD_TIME = 60;// 最长录制时间，单位秒
	private static final int MIN_RECORD_TIME = 2; // 最短录制时间，单位秒
	/**
	 * Set when a recording is too short. It stops amplitude updates from the timer thread until
	 * canceledRecord clears it.
	 */
	private boolean isShortTime;
	
	private void showVoiceImg(int state) {
		switch (state) {
		// RECORD_OFF shows the "release to finish" look, while RECORD_ON is reused to show the
		// "release to cancel" look during an up-swipe.
		case RECORD_OFF:
			mAddVoiceBtn
			.setImageResource(R.mipmap.btn_post_voice_record_pressed);
			mAddVoiceOpTips.setText("松开完成录音");
			break;
		case RECORD_ON:
            mAddVoiceBtn
                    .setImageResource(R.mipmap.btn_post_voice_record_cancel);
            mAddVoiceOpTips.setText("松开手指，取消录制");
			break;
		default:
			break;
		}
	}
	
	private Runnable recordThread = new Runnable() {
		
		@Override
		public void run() {
			// Runs off the main thread: every 100 ms it adds 0.1 s. Below 60 s it samples the
			// amplitude and posts message 1 for the volume image, and at the limit it posts
			// message 2 to end recording. The loop ends when recordState leaves RECORD_ON.
			recodeTime = 0.0f;
			while (recordState == RECORD_ON) {
				try {
					Thread.sleep(100);
                    if (recodeTime < MAX_RECORD_TIME) {
                        recodeTime = (float) (recodeTime + 0.1);
						if (!isCanceled && !isShortTime && recordState == RECORD_ON) {
                            voiceValue = mAudioRecorder.getAmplitude();
                            recordHandler.sendEmptyMessage(1);
                        }
                    } else{
                        recordHandler.sendEmptyMessage(2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
	/**
	 * Recorded seconds so far, added up in 0.1 s steps, so after about 3 s it is close to 3.0 but
	 * not exactly 3.0.
	 */
	private float recodeTime = 0.0f;
    private Thread mRecordThread;
    private int recordState = 0;// 录音状态
    private double voiceValue = 0.0;
    private float downY; // 录音按钮按下时的Y轴高度
    private boolean isCanceled = false; // 取消录制的标志
	
	@SuppressLint("HandlerLeak")
	private Handler recordHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				//设置图片
				setVoiceImage();
				break;
			case 2:
				finishRecord();
				endRecordOp();
				canceledRecord();
				break;
			default:
				break;
			}
		}
	};
	
	private void callRecordTimeThread() {
		// A new thread is made for each recording, and finishRecord drops the reference when done.
		mRecordThread = new Thread(recordThread);
		mRecordThread.start();
	}
	
	private void setVoiceImage() {
		// Amplitude below 2000 shows level 1, between 2000 and 4000 level 2, and above 4000 level
		// 3. A value of exactly 2000 or 4000 leaves the image unchanged.
		if (voiceValue < 2000.0) {
			mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_1);
		} else if (voiceValue > 2000.0 && voiceValue < 4000.0) {
			mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_2);
		} else if (voiceValue > 4000.0) {
			mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_3);
		}
	}

	private void canceledRecord() {
		// Puts the record button, volume image and prompt back to idle and clears both the cancel
		// and the short-clip flags.
		mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_normal);
		mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_0);
		mAddVoiceOpTips.setText("长按开始录音");
		isCanceled = false;
		isShortTime = false;
	}
	
	private void finishRecord() {
		// recordState is set to 0 before the interrupt, so the timer loop exits once its sleep is
		// broken. Nothing happens when no timer thread exists.
		if (mRecordThread != null) {
			recordState = 0;
			mAudioRecorder.stop();

			mRecordThread.interrupt();
			voiceValue = 0.0;
			mRecordThread = null;
		}
	}

	private void endRecordOp() {
		// 录音时间不少于1秒
        if (recodeTime < 1.0f) {
            return;
        }
        final String mFileName1 = mAudioRecorder.getFileName(); // 获取录音文件路径
        File mFile = new File(mFileName1);
        // A kept take becomes the attached clip. Its contents go to mVoiceData and its whole
        // seconds to mFlag, so 7.3 s shows as 7''.
        if (mFile.exists()) {
            mAddVoiceTips.setVisibility(View.VISIBLE);
            mFileName = mFileName1;
            mVoiceData = FileUtil.fileToString(mFile);
            Float floatTime = new Float(Math.floor(recodeTime));
            mFlag = floatTime.intValue();
            mAddVoiceVolumeTips
                    .setImageResource(R.mipmap.icon_progress_voice_0);
            mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_play);
            mAddVoiceDelete.setVisibility(View.VISIBLE);
            mAddVoiceTime.setText(mFlag + "''");
            mAddVoiceTime.setVisibility(View.VISIBLE);
            mAddVoiceOpTips.setText("点击播放");
        }
    }

    // 选车后返回
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent event) {
        if (event != null) {
            mCarName = event.getCarName();
			mCarBrandId = event.getCarId();
			mType = event.getType();
            // Mentions are "@Name " with a trailing space, and the trimmed form is used to find
            // duplicates. A new one is coloured, inserted at the cursor, and added to all three
            // parallel lists, and the cursor then moves to the end of the text.
            String car = "@" + mCarName + " ";
            boolean isAdd = true;
            if (mCarNames.size() > 0) {
                for (int i = 0; i < mCarNames.size(); i ++) {
                    if (car.trim().equals(mCarNames.get(i))) {
                        isAdd = false;
                        break;
                    }
                }
            }
            if (isAdd) {
                int start = mEditText.getSelectionStart();
                mCarNames.add(car.trim());
                mTypes.add(mType);
                mCarBrandIds.add(mCarBrandId);
                SpannableString builder = new SpannableString(car);
                ForegroundColorSpan mSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ff8400));
                builder.setSpan(mSpan, 0, car.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mEditText.setText(mEditText.getText().insert(start, builder));
                mEditText.setSelection(mEditText.getText().length());
            } else {
                getToast().show("您已添加过此款车了");
            }
        }
    }
    public void onEventMainThread(ObroNoEvent.DiscussDeleteEvent event) {
        if (event != null) {
            // Hides the bottom bar, so the user cannot comment after a delete event arrives.
            mBottomCommentLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.guess_answer_btn)
    protected void goCommentClicked() {
        // Answering a guess goes through the normal reply flow, including the login check.
        addComment();
    }

    //拦截底部评论栏的点击
    @OnClick(R.id.bottom_comment_layout)
    protected void onCommentInputLayout() {
    }

}
