/*
 * Lets the user write a post as an ordered, draggable list of text blocks and picture blocks, with
 * an add bar after each block, and then save it as a draft or publish it. Rows are inflated into
 * mElementContainer and told apart by their String tags. buildData walks those rows in screen
 * order to produce PostSectionBean lists, which feed the draft save, the local save and the
 * publish call. Pictures chosen in the album come back through the static Bimp lists; onResume
 * converts them to bytes on a worker thread. UIHandler then inserts rows and shows upload progress
 * on the main thread. Each row's DataImageView holds its uploaded URL and an upload flag, and that
 * flag blocks saving and publishing while an upload is still running.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.sj.emoji.EmojiBean;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerEditRichComponent;
import com.wellaren.iyoursuv.dagger.EditRichComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.MeDraftBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.EditRichPresenter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.EmotionEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionCreateUtil;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.choosetag.AddPostChooseTagDialog;
import com.wellaren.iyoursuv.ui.dialog.choosetag.ChooseTagView;
import com.wellaren.iyoursuv.ui.dialog.choosetag.DisAddView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.iyoursuv.ui.picpicker.ImgUtils;
import com.wellaren.iyoursuv.ui.view.EditRichView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.image.ImageShowUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.higheditor.DragLinearLayout;
import com.wellaren.library.view.imageview.DataImageView;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@NBSInstrumented
public class EditRichActivity extends ObroNoNoStateActivity<EditRichView, EditRichPresenter>
		implements DisAddView, EditRichView, TraceFieldInterface {
	private FragmentActivity mContext;
	private RelativeLayout mViewToReUplod;
	/**
	 * Counts the rows that are in the container. Adds increment it and delete animations decrement
	 * it, so appending at index mViewCount places a row at the end.
	 */
	private int mViewCount;
	/**
	 * MD5 of the picture bytes most recently sent for upload. Every upload path overwrites it
	 * before it builds its key.
	 */
	private String mKey;
	/**
	 * Becomes true once the user sets or clears a cover by hand, or once a re-upload drops the
	 * cover. From then on, deleting rows or loading new pictures no longer picks a cover
	 * automatically.
	 */
	private boolean isCancelCover;
	/**
	 * These three tag values are the only way buildData, setCoverImage, addDragViews and the other
	 * row walks tell add bars, text rows and picture rows apart.
	 */
	public static final String ADD_MODULE_TAG = "addModuleTag";
	public static final String TEXT_ITEM_TAG = "textItemTag";
	public static final String PIC_ITEM_TAG = "picItemTag";
	private List<PostSectionBean> mPostSectionList = new ArrayList<PostSectionBean>();
	private QiNiuTokenResult mQiNiuTokenResult;
	private int mThemeId;
	private String mTitle;
	private MeDraftBean mMeDraftBean = new MeDraftBean();
	private MeDraftBean mTempMeDraftBean;
	/**
	 * Written by buildData. It becomes false as soon as a picture row whose upload has not
	 * finished is reached, and goBack, isCanShowChoseTag and the add and re-upload buttons all
	 * check it.
	 */
	private boolean mUploadPics = true;
	/**
	 * Message codes handled by UIHandler: load finished, upload progress for a newly added row,
	 * re-upload ready, and progress for the re-uploaded row.
	 */
	private static final int LOAD_PICS_FINISH = 5;
	private static final int SHOW_LOAD_PIC_PROGRESSBAR = 7;
	private static final int RE_UPLOAD_PIC = 8;
	private static final int RE_UPLOAD_PIC_PROGRESSBAR = 9;
	private int mTagId;
	private String mTagName;
	private static final String TAG_ID = "tag_id";
	private static final String TAG_NAME = "tag_name";
	/**
	 * URL of the picture chosen as the post cover. An empty string means there is no cover; it is
	 * sent with the post and stored in the draft.
	 */
	private String mCoverUrl = "";
	private int mInfrom;
	private Handler mHandler;
	public static final String ACHIEVEMENT_BEAN_JSON = "achievement_bean_json";
	// 主入口
	public static final int FROM_COMMON = 0;
	// 话题广场
	public static final int FROM_TOPIC_SQUARE = 1;
	// 车系详情
	public static final int FROM_CAR_SERIES_DETAIL = 2;
	// 主入口
	public static final int FROM_MAIN = 2;
	// 车系对比
	public static final int FROM_CAR_COMPARE = 3;
	// 话题专区
	public static final int FROM_TOPIC_PREFECTURE = 4;
	// 是否已经打开软键盘的控制器
	private boolean isAddControl;
	private static final String IN_FROM = "in_from";
	private int mAnonymous;
	private static final String ANONYMOUS = "anonymous";
	private static final String CONTENT = "content";
	// 发贴入口
	private static final String WHRER_FROM = "where_from";
	// 车型名
	private static final String CAR_NAME = "car_name";
	// 车型Id
	private static final String CAR_ID = "car_id";
	// 车型类型
	private static final String CAR_TYPE = "car_type";
	// 草稿箱
	private static final String DRAFTS = "drafts";

	private String mCarName;
	private int mCarBrandId;
	private int mType;
	private int mWhereFrom;

	private RelativeLayout mBtnsLayout;
	private TextView mWordCount;
	@BindView(R.id.title_edit)
	EditText mTitleEdit;
	private TextView mCompleteBtn;
	@BindView(R.id.scroll_view)
	ScrollView mScrollView;
	@BindView(R.id.element_container)
	DragLinearLayout mElementContainer;
	@BindView(R.id.rich_emotion_keyboard)
	public CustomEmotionKeyBoard mCustomEmotionKeyBoard;
	private ImageView mEmotionBtn;
	/**
	 * Caption button of the picture row being edited. It is hidden while the keyboard is up, and
	 * the keyboard reset callback restores its label and then clears this field.
	 */
	private TextView mTempTextView;
	/**
	 * EditText that currently has the keyboard. The reset callback uses it to show again the rows
	 * that goneOrShowView hid, and then clears it.
	 */
	private EditText mTempEditText;
	private LoadingProDialog mLoadingProDialog;
	@BindView(R.id.op_layout)
	RelativeLayout mOpLayout;
	// 话题名称
	private String mCurTopicStr;
	// 话题布局
	@BindView(R.id.topic_layout)
	RelativeLayout mTopicLayout;
	// 话题名字
	@BindView(R.id.topic_name_tv)
	TextView mTopicNameTv;
	// 是否匿名
	@BindView(R.id.anonymous_checkbox)
	ImageView mAnonymousCheckbox;
	// 是否匿名
	@BindView(R.id.anonymous_tips_tv)
	TextView mAnonymousTipsTv;
	// 显示图片
	@BindView(R.id.show_pic_layout)
	RelativeLayout mShowPicLayout;
	// 显示加载框
	@BindView(R.id.loading)
	ImageView mLoading;
	// 显示的大图
	@BindView(R.id.pic_show)
	ImageView mPicShow;
	@BindView(R.id.setting_cover)
	TextView mSettingCover;
	// 重新上传
	@BindView(R.id.re_upload)
	TextView mReUpload;

	private Animation mRotateAnim;
	/**
	 * Touch-down position, used to tell a tap from a drag in setOnTouchListener.
	 */
	private float startX;
	private float startY;
	/**
	 * Container index of the add bar whose button was pressed. New rows go just after it.
	 */
	private int mTempIndex;
	/**
	 * Set when the re-upload button opens the album. The next onResume then re-uploads the picked
	 * picture instead of loading new rows.
	 */
	private boolean mIsReUpload;
	/**
	 * True while an add was started from a specific add bar. New rows are then inserted at
	 * mTempIndex instead of appended, and the automatic scroll to the bottom is skipped.
	 */
	private boolean mIsAddModuleClick;
	private LoadingAtBottomDialog mLoadingAtBottomDialog;
	/**
	 * Image URL of the picture last opened in the preview. It becomes the cover if the user
	 * chooses "set as cover".
	 */
	private String mTempCoverUrl;

	private static final String CPTID = "cptid";
	private static final String PTID = "ptid";
	private static final String TPTID = "tptid";
	private Drawable mDrawableDeleteGray, mDrawableAddGray;
	private IPreferences mPreference;
	/**
	 * Created lazily by the first picture upload and then shared by every later upload.
	 */
	private UploadManager mUploadManager;

	/**
	 * Intent for a post started from a tag or topic screen. It carries the initial tag, the entry
	 * point (inFrom), the topic, whether anonymity is offered (1 shows the checkbox) and the theme
	 * id.
	 */
	public static Intent getCallingIntent(Context context, String content,
			int tagId, String tagName, int inFrom, String topic, int anonymous, int themeId) {
		Intent intent = new Intent(context, EditRichActivity.class);
		intent.putExtra(CONTENT, content);
		intent.putExtra(TAG_ID, tagId);
		intent.putExtra(TAG_NAME, tagName);
		intent.putExtra(IN_FROM, inFrom);
		intent.putExtra(TOPIC, topic);
		intent.putExtra(ANONYMOUS, anonymous);
		intent.putExtra(THEME_ID, themeId);
		return intent;
	}

	/**
	 * Intent for a post started from a car screen, with a preselected tag. Extras that are not set
	 * fall back to 0 or null in getIntentData.
	 */
	public static Intent getCallingIntent(Context context, int tagId,
			String carName, int carId, int carType, int whereFrom) {
		Intent intent = new Intent(context, EditRichActivity.class);
		intent.putExtra(TAG_ID, tagId);
		intent.putExtra(CAR_NAME, carName);
		intent.putExtra(CAR_ID, carId);
		intent.putExtra(CAR_TYPE, carType);
		intent.putExtra(WHRER_FROM, whereFrom);
		return intent;
	}

	/**
	 * Intent for a car-related post. The ptid, cptid and tptid extras are written here, but
	 * getIntentData does not read them.
	 */
	public static Intent getCallingIntent(Context context, String carName,
			int carId, int carType, int whereFrom, int ptid, int cptid, int tptid) {
		Intent intent = new Intent(context, EditRichActivity.class);
		intent.putExtra(CAR_NAME, carName);
		intent.putExtra(CAR_ID, carId);
		intent.putExtra(CAR_TYPE, carType);
		intent.putExtra(WHRER_FROM, whereFrom);
		intent.putExtra(PTID, ptid);
		intent.putExtra(CPTID, cptid);
		intent.putExtra(TPTID, tptid);
		return intent;
	}

	/**
	 * Intent that reopens a saved draft. getIntentData restores the title and the sections from
	 * it.
	 */
	public static Intent getCallingIntent(Context context, MeDraftBean bean) {
		Intent intent = new Intent(context, EditRichActivity.class);
		intent.putExtra(DRAFTS, bean);
		return intent;
	}

	/**
	 * Depends on injectDependencies having already built mEditRichComponent; otherwise the field
	 * is still null here.
	 */
	@Override
	public EditRichPresenter createPresenter() {
		return mEditRichComponent.editRichPresenter();
	}

	private EditRichComponent mEditRichComponent;

	@Override
	protected void injectDependencies() {
		// Builds the component from the application and activity graphs, then injects this
		// activity. The component is kept so createPresenter can get the presenter from it.
		mEditRichComponent = DaggerEditRichComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule()).build();
		mEditRichComponent.inject(this);
	}

	@Override
	protected void setUpViewAndData() {
		// The order matters. mContext must be set before initEmotionKeyBoard inflates with it.
		// getIntentData must fill the draft fields before initView rebuilds rows from them.
		// initData then asks for the upload token.
		setContentView(R.layout.discuss_add_rich_activity);
		mContext = this;
		mPreference = PreferencesImpl.getInstance();
		// 注册EventBus
		EventBus.getDefault().register(this);
		mDrawableDeleteGray = mContext.getResources().getDrawable(
				R.mipmap.icon_delete_gray);
		mDrawableAddGray = mContext.getResources().getDrawable(
				R.mipmap.icon_add_gray);
		initEmotionKeyBoard();

		getIntentData();
		initView();
		initData();
	}

	private static final String TOPIC = "topic";
	private static final String THEME_ID = "theme_id";

	/**
	 * Missing extras default to 0, FROM_COMMON or null. A draft extra replaces the empty section
	 * list and the title and copies its network id into the working draft.
	 */
	private void getIntentData() {
		Intent intent = getIntent();
		mTagId = intent.getIntExtra(TAG_ID, 0);
		mTagName = intent.getStringExtra(TAG_NAME);
		mInfrom = intent.getIntExtra(IN_FROM, FROM_COMMON);
		mCarName = intent.getStringExtra(CAR_NAME);
		mCarBrandId = intent.getIntExtra(CAR_ID, 0);
		mType = intent.getIntExtra(CAR_TYPE, 0);
		mWhereFrom = intent.getIntExtra(WHRER_FROM, 0);
		mThemeId = intent.getIntExtra(THEME_ID, 0);
		mAnonymous = intent.getIntExtra(ANONYMOUS, 0);
		mCurTopicStr = intent.getStringExtra(TOPIC);
		mTempMeDraftBean = (MeDraftBean) intent.getSerializableExtra(DRAFTS);
		if (mTempMeDraftBean != null) {
			mPostSectionList = mTempMeDraftBean.getPostSectionList();
			mTitle = mTempMeDraftBean.getTitle();
			mMeDraftBean.setNetWorkId(mTempMeDraftBean.getNetWorkId());
		}
	}

	/**
	 * Builds the dialogs and the handler, shows the anonymous option only when the intent passed
	 * 1, and shows the topic bar only for FROM_TOPIC_SQUARE. It then fills the container.
	 */
	private void initView() {
		mLoadingProDialog = new LoadingProDialog(mContext);
		toast = new CommonToast(mContext);
		mLoadingAtBottomDialog = LoadingAtBottomDialog.create(this);
		mHandler = new UIHandler(this);
		if (mAnonymous == 1) {
			mAnonymousTipsTv.setVisibility(View.VISIBLE);
			mAnonymousCheckbox.setVisibility(View.VISIBLE);
		}

		if (mInfrom == FROM_TOPIC_SQUARE) {
			mTopicLayout.setVisibility(View.VISIBLE);
			if (LocalTextUtil.isNotEmpty(mCurTopicStr)) {
				mTopicNameTv.setText(mCurTopicStr);
			}
			mTopicNameTv.setText(mCurTopicStr);
		}

		// The container needs the scroll view so it can scroll while a row is dragged. Starting a
		// drag closes the keyboard first.
		mElementContainer.setContainerScrollView(mScrollView);
		mElementContainer
				.setOnLongClickDragListener(new DragLinearLayout.OnLongClickDragListener() {

					@Override
					public void onDrag() {
						closeKeyBoard(mTitleEdit);
					}
				});

		if (mTitle != null) {
			mTitleEdit.setText(mTitle);
		}
		// Restoring a draft gives each section its own row followed by an add bar, so the
		// container alternates content, bar, content, bar. Type 2 sections become picture rows
		// with null bytes, which marks them as already uploaded.
		if (mPostSectionList != null && mPostSectionList.size() > 0) {
			for (int i = 0; i < mPostSectionList.size(); i++) {
				PostSectionBean postSectionBean = mPostSectionList.get(i);
				if (postSectionBean.getType() == 2) {
					addNewBlankPic(mViewCount, postSectionBean.getContent(),
							postSectionBean.getTarget(), null, false);
				} else {
					addNewBlankText(mViewCount, postSectionBean.getContent(), false);
				}
				addAddModuleLayout(mViewCount);
			}
		} else {
			// A new post starts with one empty text row and its add bar.
			addNewBlankText(mViewCount, "", false);
			addAddModuleLayout(mViewCount);
		}
		// Clears any focus the inflated EditTexts took, so no keyboard opens until the user taps.
		View view = mContext.getWindow().getDecorView().findFocus();
		if (view != null) {
			view.clearFocus();
		}
		// The title uses the same tap-to-edit handling, with no caption button, and it does not
		// hide the rows below it.
		setOnTouchListener(mTitleEdit, null, R.string.dis_title_input_tips,
				false);

		// Any touch on the scroll view closes both keyboards. Returning false lets the scroll view
		// keep scrolling.
		mScrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				closeKeyBoard(mTitleEdit);
				return false;
			}
		});
	}

	private void initData() {
		presenter.getQiNiuToken();
	}

	private void controlKeyboardLayout() {
		if (!isAddControl) {
			isAddControl = true;
		}
	}

	public void removeKeyboardObserver() {
		isAddControl = false;
	}

	/**
	 * Inflates the bar shown above the keyboard (emoji button, word count, done button) and hands
	 * it to the emotion keyboard.
	 */
	private void initEmotionKeyBoard() {
		View view = View.inflate(
				mContext,
				R.layout.discuss_add_rich_key_board_layout, null);
		mBtnsLayout = (RelativeLayout) view.findViewById(R.id.btns_layout);
		mEmotionBtn = (ImageView) view.findViewById(R.id.emotion_img);
		mWordCount = (TextView) view.findViewById(R.id.word_count);
		mCompleteBtn = (TextView) view.findViewById(R.id.complete_btn);
		mCustomEmotionKeyBoard.setCustomView(view);
		// Runs when the emotion keyboard resets. It restores the picture caption button: "add
		// caption" and a hidden editor if the text is empty, otherwise "clear caption". It shows
		// again the rows below the edited one, swaps the bottom bars back and drops focus.
		mCustomEmotionKeyBoard.setResetListener(new Ret1C0pListener() {
			@Override
			public void onResult() {
				controlKeyboardLayout();
				if (mTempTextView != null && mTempEditText != null) {
					if ("".equals(mTempEditText.getText().toString())) {
						mTempTextView.setText("添加旁白");
						mTempTextView
								.setCompoundDrawablesWithIntrinsicBounds(
										mDrawableAddGray, null, null, null);
						mTempEditText.setVisibility(View.GONE);
					} else {
						mTempTextView.setText("清除旁白");
						mTempTextView
								.setCompoundDrawablesWithIntrinsicBounds(
										mDrawableDeleteGray, null, null, null);
					}
					mTempTextView.setVisibility(View.VISIBLE);
					mTempTextView = null;
				}
				if (mTempEditText != null) {
					goneOrShowView(mTempEditText, View.VISIBLE);
					mTempEditText = null;
				}
				if (mViewCount > 1) {
				}
				mOpLayout.setVisibility(View.VISIBLE);
				mBtnsLayout.setVisibility(View.GONE);
				View focusedView = mContext.getWindow().getDecorView().findFocus();
				if (focusedView != null) {
					focusedView.clearFocus();
				}
			}
		});

	}

	/**
	 * 关闭表情键盘+软键盘
	 *
	 * @param editText
	 */
	private void closeKeyBoard(final EditText editText) {
		// If the soft keyboard is down and the current function key is -1, the emoji icon is reset
		// and toggleFuncView is called with Integer.MIN_VALUE. The soft input is then hidden 50 ms
		// later through a Handler on the main looper.
		if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()
				&& mCustomEmotionKeyBoard.getCurFuncKey() == -1) {
			mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
			mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, editText);
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				KeyBoardUtil.hideSoftInput(editText, mContext);
			}
		}, 50);
	}

	/**
	 * 关闭键盘
	 */
	public void closeKeyBoard() {
		// Hides only the soft input, and only when it is up. The emotion panel is not touched.
		if (mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
			KeyBoardUtil.hideSoftInput(mTitleEdit, mContext);
		}
	}

	/**
	 * 公共的表情adapter
	 *
	 * @param editText
	 */
	private void emotionKeyBoardAdapter(final EditText editText) {
		// Replaces the emoji adapter so picks go into the given EditText. The delete flag removes
		// text through EmotionCreateUtil; otherwise the emoji string is inserted at the caret. For
		// example, with "ab" and the caret at 1, picking an emoji gives "a" + emoji + "b".
		mCustomEmotionKeyBoard.setAdapter(EmotionCreateUtil.getCommonAdapter(
				mContext, new EmotionClickListener() {
					@Override
					public void onEmotionClick(Object bean, int position,
							boolean flag) {
						if (flag) {
							EmotionCreateUtil.delClick(editText);
						} else {
							String content = null;
							if (bean != null) {
								if (bean instanceof EmojiBean) {
									content = ((EmojiBean) bean).emoji;
								} else if (bean instanceof EmotionEntity) {
									content = ((EmotionEntity) bean)
											.getContent();
								}
								if (!TextUtils.isEmpty(content)) {
									int index = editText.getSelectionStart();
									Editable editable = editText.getText();
									editable.insert(index, content);
								}
							}
						}
					}
				}));

		// Flips between the soft keyboard and the emoji panel for the same EditText and swaps the
		// emoji icon to show which one is active.
		mEmotionBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {// 输入法没有弹出来
					if (mCustomEmotionKeyBoard.getCurFuncKey() == -1) {
						mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
						mCustomEmotionKeyBoard.toggleFuncView(
								Integer.MIN_VALUE, editText);
					} else {
						mEmotionBtn
								.setImageResource(R.mipmap.btn_post_emoji_selected);
						mCustomEmotionKeyBoard.toggleFuncView(-1, editText);
					}
				} else {
					mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji_selected);
					mCustomEmotionKeyBoard.toggleFuncView(-1, editText);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	@Override
	public void netWorkError() {
		getToast().showShortRes(R.string.network_error);
		hideLoading();
	}

	@Override
	public void showError() {
		getToast().showShortRes(R.string.network_error);
		hideLoading();

	}

	@Override
	public void addPostFailed() {
		getToast().show("发帖失败");
		hideLoading();
	}

	@Override
	public void showMultipleError(String message) {
		getToast().show(message);
		hideLoading();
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
	public void showLoadingAtBottomDialog() {
		if (mLoadingAtBottomDialog != null) {
			mLoadingAtBottomDialog.show();
		}
	}

	@Override
	public void hideLoadingAtBottomDialog() {
		if (mLoadingAtBottomDialog != null) {
			mLoadingAtBottomDialog.dismiss();
		}

	}

	@Override
	public void addPostDetailSuccess(AwardsBean result) {
		getToast().show("发帖成功");
		finish();
	}

	@Override
	public void saveDraftsNetworkSuccess() {
		getToast().show("帖子已保存");
		// 保存到网络上成功之后，删除本地草稿箱里的数据
		if (mMeDraftBean.getId() != -1) {
			presenter.removeDrafts(mMeDraftBean.getId());
		}
		finish();
	}

	@Override
	public void saveDraftsNetworkFail() {

	}

	@Override
	public void deleteDraftsNetworkSuccess() {
		finish();
	}

	@Override
	public void deleteDraftsNetworkFail() {

	}

	/**
	 * 弹出输入法
	 *
	 * @param editext
	 */
	private void popUpKeyBoard(EditText editext) {
		// Only acts when the soft keyboard is down. It swaps the bottom bars and toggles with -1
		// and then with Integer.MIN_VALUE for the given EditText.
		if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
			mOpLayout.setVisibility(View.GONE);
			mBtnsLayout.setVisibility(View.VISIBLE);
			mCustomEmotionKeyBoard.toggleFuncView(-1, editext);
			mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, editext);
		}
	}

	/**
	 * 设置静止、可编辑、获取焦点等交互
	 *
	 * @param editText
	 */
	private void setOnTouchListener(final EditText editText,
			final TextView textView, final int tipsId, final boolean isGoneView) {

		// A tap turns a non-focusable editor into an editing session. Returning false at the end
		// lets the EditText still get every event.
		editText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Once the keyboard has been closed, a focused editor loses focus again, so the
				// next tap goes through the tap path below.
				if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()
						&& editText.hasFocus()) {
					editText.setFocusable(false);
					editText.setFocusableInTouchMode(false);
					editText.clearFocus();
				}
				// While editing, the scroll view is told not to steal the gesture between down and
				// up/cancel, so selection and caret moves inside the text work.
				if (editText.hasFocus()) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						mScrollView.requestDisallowInterceptTouchEvent(true);
					} else if (event.getAction() == MotionEvent.ACTION_UP
							|| event.getAction() == MotionEvent.ACTION_CANCEL) {
						mScrollView.requestDisallowInterceptTouchEvent(false);
					}
				} else {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						startX = event.getX();
						startY = event.getY();
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// A movement of at most 10 px counts as a tap. For example, down at
						// (100,200) and up at (106,208) gives exactly 10 and opens the editor,
						// while up at (106,209) gives about 10.6 and is treated as a scroll.
						double distance = Math.sqrt((event.getX() - startX)
								* (event.getX() - startX)
								+ (event.getY() - startY)
								* (event.getY() - startY));
						if (distance > 10) {
							break;
						}
						// Body rows and captions hide every row below them while editing; the
						// title passes false and keeps them.
						if (isGoneView) {
							goneOrShowView(v, View.GONE);
						}
						if (textView != null) {
							mTempTextView = textView;
							textView.setVisibility(View.GONE);
						}
						// Records the editor for the reset callback and makes it editable with the
						// caret at the end. It then opens the keyboard, points the emoji panel and
						// the word count at it, and rebinds the done button so it saves a local
						// draft before closing.
						mTempEditText = editText;
						editText.setFocusable(true);
						editText.setFocusableInTouchMode(true);
						editText.requestFocus();
						editText.setSelection(editText.getText().toString()
								.length());
						popUpKeyBoard(editText);
						emotionKeyBoardAdapter(editText);
						editText.addTextChangedListener(new EditTextWatcher(
								editText, tipsId));
						removeKeyboardObserver();
						mCompleteBtn.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								NBSEventTraceEngine.onClickEventEnter(v, this);
								saveDraftLocally();
								closeKeyBoard(editText);
								NBSEventTraceEngine.onClickEventExit();
							}
						});
						break;
					default:
						break;
					}
				}
				return false;
			}

		});
	}

	/**
	 * 构造帖子数据
	 *
	 * @param showLisToast
	 * @return
	 */
	public List<PostSectionBean> buildData(boolean showLisToast) {
		// Walks the rows in screen order and skips add bars and untagged views. Each text,
		// title-like caption is escaped and URL-encoded. The second argument is not read.
		List<PostSectionBean> postDataList = new ArrayList<PostSectionBean>();
		PostSectionBean postData = null;
		int childCount = mElementContainer.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View itemView = mElementContainer.getChildAt(i);
			if (itemView.getTag() != null
					&& ((String) itemView.getTag()).equals(TEXT_ITEM_TAG)) {
				postData = new PostSectionBean();
				EditText editText = (EditText) itemView
						.findViewById(R.id.input_text);
				String content = editText.getText().toString().trim();
				postData.setType(1);
				// Blank or whitespace-only text rows produce no section.
				if ("".equals(content)) {
					postData = null;
					continue;
				}
				// 转义双引号和反斜杠
				content = content.replace("\\", "\\\\");
				content = content.replace("\"", "\\\"");
				try {
					postData
							.setContent(URLEncoder.encode(content, "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else if (itemView.getTag() != null
					&& ((String) itemView.getTag()).equals(PIC_ITEM_TAG)) {
				postData = new PostSectionBean();
				DataImageView dataImageView = (DataImageView) itemView
						.findViewById(R.id.pic_img);
				// A picture still uploading stops the walk and returns the sections collected so
				// far, with mUploadPics false. Callers must check that flag before trusting the
				// list.
				if (!dataImageView.isUpload()) {
					mUploadPics = false;
					return postDataList;
				} else {
					mUploadPics = true;
				}
				EditText editText = (EditText) itemView
						.findViewById(R.id.pic_input_text);
				postData.setType(2);
				// Picture sections keep the uploaded URL as the target, and an optional encoded
				// caption as the content.
				postData.setTarget(dataImageView.getImageUrl());
				String content = editText.getText().toString().trim();
				if (!"".equals(content)) {
					content = content.replace("\\", "\\\\");
					content = content.replace("\"", "\\\"");
					try {
						postData.setContent(URLEncoder.encode(content,
								"UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
			// postData is reset after each add, so a row that does not match stays out of the
			// list.
			if (postData != null) {
				postDataList.add(postData);
				postData = null;
			}
		}
		return postDataList;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is handled on key-down only and replaced with goBack, which may ask about saving
		// the draft.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void goBack() {
		// buildData runs first so mUploadPics reflects the current rows.
		List<PostSectionBean> mTempList = buildData(false);
		// With an upload in progress, the user may only leave without saving; Cancel keeps the
		// screen open.
		if (!mUploadPics) {
			final NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(mContext);
			builder.hideOptionalPanels();
			builder.setTitleText("是否关闭")
					.setMessageText("有图片正在上传，关闭之后将不保存到草稿箱，是否关闭?")
					.setCancelVisibility(0).setOkVisibility(0)
					.setCancelClickListener((View.OnClickListener) null)
					.setOkClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							NBSEventTraceEngine.onClickEventEnter(v, this);
							mContext.finish();
							builder.dismiss();
							NBSEventTraceEngine.onClickEventExit();
						}
					}).show();
		} else {
			closeKeyBoard(mTitleEdit);
			String title = mTitleEdit.getText().toString().trim();

			// 转义双引号和反斜杠
			title = title.replace("\\", "\\\\");
			title = title.replace("\"", "\\\"");
			try {
				title = URLEncoder.encode(title, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// The title is compared after encoding, which keeps an empty title empty. With no
			// sections and no title there is nothing to save, so the screen closes at once.
			if (((mTempList == null || mTempList.size() <= 0) && title
					.equals(""))) {
				mContext.finish();
			} else {
				MeDraftBean draftBean = refreshMeDraftBean();
				showSaveDialog(draftBean);
			}
		}
	}

	private void showSaveDialog(final MeDraftBean meDraftBean) {
		// Offers to save the draft to the server (the activity then finishes in
		// saveDraftsNetworkSuccess) or to discard it. Discarding also deletes the local draft when
		// its id is not -1.
		ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext);
		actionSheetDialog
				.builder()
				.setCancelable(false)
				.setCanceledOnTouchOutside(true)
				.setTitle("将“高级帖”里的内容保存到草稿箱");
		actionSheetDialog
				.addSheetItem("保存草稿", ActionSheetDialog.SheetItemColor.ImportColor,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								presenter.saveDraftsNetwork(meDraftBean);
							}
						})
				.addSheetItem("不保存", ActionSheetDialog.SheetItemColor.ThemeColor,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								if (meDraftBean.getId() != -1) {
									presenter.removeDrafts(meDraftBean.getId());
								}
								mContext.finish();
							}
						}).show();
	}

	/**
	 * 将前一个界面传过来的草稿的内容，在此刻重新封装
	 *
	 * @return 该草稿
	 */
	private MeDraftBean refreshMeDraftBean() {
		// A reopened draft keeps its own anonymity, theme, topic, id and network id, and always
		// takes the current cover, even an empty one.
		if (mTempMeDraftBean != null) {
			mMeDraftBean.setAnonymous(mTempMeDraftBean.getAnonymous());
			mMeDraftBean.setThemeId(mTempMeDraftBean.getThemeId());
			mMeDraftBean.setTopic(mTempMeDraftBean.getTopic());
			mMeDraftBean.setId(mTempMeDraftBean.getId());
			mMeDraftBean.setNetWorkId(mTempMeDraftBean.getNetWorkId());
			mMeDraftBean.setCover(mCoverUrl);

			String title = mTitleEdit.getText().toString().trim();
			// 转义双引号和反斜杠
			title = title.replace("\\", "\\\\");
			title = title.replace("\"", "\\\"");
			try {
				title = URLEncoder.encode(title, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mMeDraftBean.setTitle(title);
			mMeDraftBean.setPostSectionList(buildData(false));

			// Both timestamps are set to now on every refresh, in both branches.
			mMeDraftBean.setCreateTime(System.currentTimeMillis());
			mMeDraftBean.setUpdatetime(System.currentTimeMillis());

			mMeDraftBean.setContent(buildContent(mMeDraftBean
					.getPostSectionList()));
		} else {
			// A new post takes topic, theme and anonymity from the intent. The cover is set only
			// when one was chosen.
			mMeDraftBean.setPostSectionList(buildData(false));
			String title = mTitleEdit.getText().toString().trim();

			// 转义双引号和反斜杠
			title = title.replace("\\", "\\\\");
			title = title.replace("\"", "\\\"");
			try {
				title = URLEncoder.encode(title, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mMeDraftBean.setTitle(title);
			mMeDraftBean.setCreateTime(System.currentTimeMillis());
			mMeDraftBean.setUpdatetime(System.currentTimeMillis());
			mMeDraftBean.setTopic(mCurTopicStr);
			mMeDraftBean.setThemeId(mThemeId);
			mMeDraftBean.setAnonymous(mAnonymous);
			mMeDraftBean.setContent(buildContent(mMeDraftBean
					.getPostSectionList()));
			if (mCoverUrl != null && !"".equals(mCoverUrl)) {
				mMeDraftBean.setCover(mCoverUrl);
			}
		}
		return mMeDraftBean;
	}

	/**
	 * Builds the list preview text: text contents as stored (URL-encoded) and a picture marker for
	 * every other type. For example, [text "hi", picture, text "yo"] becomes "hi [图片] yo".
	 */
	private String buildContent(List<PostSectionBean> list) {
		StringBuilder strBuilder = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getType() == 1) {
				strBuilder.append(list.get(i).getContent());
			} else {
				strBuilder.append(" [图片] ");
			}
		}
		return strBuilder.toString();
	}

	/**
	 * 检查标题和内容是否可以发帖
	 *
	 * @return
	 */
	public boolean isCanShowChoseTag() {
		// The checks run in this order, and the first failure shows its toast and returns false:
		// uploads pending, empty title, title shorter than 6 characters (trimmed, before
		// escaping), no content sections.
		KeyBoardUtil.hideSoftInput(mTitleEdit, this);
		List<PostSectionBean> temLis = buildData(false);
		final String title = mTitleEdit.getText().toString().trim();
		if (!mUploadPics) {
			getToast().show("别急~还有图片在上传中呢");
			return false;
		}
		if ("".equals(title)) {
			getToast().show("请输入帖子标题");
			return false;
		}
		if (title.length() < 6) {
			getToast().show("帖子标题要6个字以上哦");
			return false;
		}

		if (temLis == null || temLis.size() == 0) {
			getToast().show("请添加帖子内容");
			return false;
		}
		return true;
	}

	/**
	 * 添加帖子
	 *
	 * @param choseTagLis
	 *            添加时用户选择的标签列表
	 * @param isChoseCarType
	 */
	public void addDiscuss(List<Integer> choseTagLis, int isChoseCarType) {
		// buildData is called for its effect on mUploadPics. The event tells subscribers a publish
		// was started before the request is built.
		closeKeyBoard(mTitleEdit);
		buildData(false);
		ObroNoEvent.DiscussAddRichEvent discussAddEvent = new ObroNoEvent.DiscussAddRichEvent();
		discussAddEvent.setPostClick(true);
		EventBus.getDefault().post(discussAddEvent);
		onPostBtnClick(choseTagLis, isChoseCarType);
	}

	/**
	 * 发布帖子
	 *
	 * @param choseTagLis
	 *            添加时用户选择的标签列表
	 * @param isChoseCarType
	 */
	protected void onPostBtnClick(List<Integer> choseTagLis, int isChoseCarType) {
		// Without a theme at least one tag is required. With a theme the tag list may be empty.
		if (mThemeId == 0) {
			if (choseTagLis == null || choseTagLis.size() == 0) {
				getToast().show("至少选择一个标签哦");
				return;
			}
		}
		// The title is escaped here and URL-encoded inside the call. The checkbox's selected state
		// becomes 1 or 0 for anonymous. The bottom loading dialog stays up until the presenter
		// reports back.
		List<PostSectionBean> postDataList = buildData(true);
		String title = mTitleEdit.getText().toString().trim();
		// 转义双引号和反斜杠
		title = title.replace("\\", "\\\\");
		title = title.replace("\"", "\\\"");
		showLoadingAtBottomDialog();
		try {
			addStatisticActionsBeanList(IYourStatisticUtil
					.genEventStatisticActionsBean("community_home_senior",
							"post", ""));
			presenter.addRichPost(mThemeId, URLEncoder.encode(title, "UTF-8"),
					mCoverUrl, choseTagLis, postDataList,
					mAnonymousCheckbox.isSelected() ? 1 : 0);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 存储草稿到本地
	 */
	private void saveDraftLocally() {
		// Mode 2 updates an existing local draft and mode 1 creates one. After the first save,
		// mTempMeDraftBean points at the working draft, so later refreshes take the first branch
		// of refreshMeDraftBean.
		refreshMeDraftBean();
		if (mTempMeDraftBean != null && mMeDraftBean.getId() != -1) {
			presenter.saveDrafts(2, mMeDraftBean);
		} else {
			presenter.saveDrafts(1, mMeDraftBean);
		}
		mTempMeDraftBean = mMeDraftBean;
	}

	private void animToAdd(final View view) {
		// Waits for the next pre-draw so getTop holds the laid-out position. The listener removes
		// itself so the animation runs once.
		final ViewTreeObserver observer = view.getViewTreeObserver();
		observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				observer.removeOnPreDrawListener(this);
				ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha",
						0f, 1f);
				// Fades the row in over 200 ms while sliding it up 20 px to its final position.
				// Returning true lets that frame draw.
				ObjectAnimator transYAnim = ObjectAnimator.ofFloat(view, "y",
						view.getTop() + 20, view.getTop());
				AnimatorSet animatorSet = new AnimatorSet();
				animatorSet.playTogether(alphaAnim, transYAnim);
				animatorSet.setDuration(200);
				animatorSet.start();
				return true;
			}
		});
	}

	private void showPic(String url) {
		// Opens the preview through EventBus; this activity handles it in onEventMainThread. The
		// cover flag decides the label of the cover button there.
		ObroNoEvent.DiscussAddShowPic discussAddShowPic = new ObroNoEvent.DiscussAddShowPic();
		discussAddShowPic.setShow(true);
		discussAddShowPic.setImageUrl(url);
		if (url.equals(mCoverUrl)) {
			discussAddShowPic.setCover(true);
		} else {
			discussAddShowPic.setCover(false);
		}
		EventBus.getDefault().post(discussAddShowPic);
	}

	/**
	 * 隐藏或者显示下面的view,用于弹出输入法时候隐藏编辑textview
	 *
	 * @param view
	 */
	private void goneOrShowView(View view, int visibility) {
		// The EditText sits two levels below its row. Every row after that one gets the given
		// visibility, so the edited block is left at the bottom while the keyboard is up.
		View itemLayout = (View) view.getParent().getParent();
		int index = mElementContainer.indexOfChild(itemLayout);
		int count = mElementContainer.getChildCount();

		for (int i = index + 1; i < count; i++) {
			View childView = mElementContainer.getChildAt(i);
			childView.setVisibility(visibility);
		}
	}

	/**
	 * Inserts a text row at index, fills it only with non-empty text, and makes its drag handle
	 * draggable.
	 */
	private void addNewBlankText(int index, String text, boolean needAnim) {
		View newElementItem = View.inflate(mContext,
				R.layout.discuss_add_rich_text_item, null);
		final EditText editText = (EditText) newElementItem
				.findViewById(R.id.input_text);
		LinearLayout textDragLayout = (LinearLayout) newElementItem
                .findViewById(R.id.add_text_layout);
		if (text != null && !"".equals(text)) {
			editText.setText(text);
		}

		newElementItem.setTag(TEXT_ITEM_TAG);
		mElementContainer.addView(newElementItem, index);
		mElementContainer.setViewDraggable(newElementItem, textDragLayout, textDragLayout);
		// Tapping hides the rows below while editing, and the word count uses the body tips
		// string.
		setOnTouchListener(editText, null, R.string.dis_input_tips, true);
		newElementItem.findViewById(R.id.text_delete_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(final View view) {
						NBSEventTraceEngine.onClickEventEnter(view,
								this);
						closeKeyBoard(editText);
						// Deleting a row that holds text asks for confirmation first; an empty row
						// is removed at once. Type 0 tells deleteOneView there is no upload to
						// cancel.
						if (!"".equals(editText.getText().toString()
								.trim())) {
							final NiftyDialogBuilder builder = NiftyDialogBuilder
									.createDefault(mContext);
							builder.hideOptionalPanels();
							builder.setTitleText("是否删除")
									.setMessageText("确定要删除该模块？")
									.setCancelVisibility(0)
									.setOkVisibility(0)
									.setCancelClickListener((View.OnClickListener) null)
									.setOkClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											NBSEventTraceEngine
													.onClickEventEnter(
															v, this);
											deleteOneView(view, 0);
											builder.dismiss();
											NBSEventTraceEngine
													.onClickEventExit();
										}
									}).show();
						} else {
							deleteOneView(view, 0);
						}
						NBSEventTraceEngine.onClickEventExit();
					}
				});
		// Rows from user actions animate in, and restored draft rows do not.
		if (needAnim) {
			animToAdd(newElementItem);
		}
		mViewCount++;
		if (mViewCount > 1) {
		}
		// Appended rows scroll the view to the bottom. The scroll is posted so it runs after the
		// new row is laid out.
		if (!mIsAddModuleClick) {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
		}
	}

	/**
	 * imageByte null means a picture restored from a draft: imagePath is already a remote URL and
	 * nothing is uploaded. Non-null bytes are a freshly picked local image that is uploaded now.
	 */
	private void addNewBlankPic(int index, String text, final String imagePath,
			final byte[] imageByte, boolean needAnim) {
		final View newElementItem = View
				.inflate(mContext, R.layout.discuss_add_rich_pic_item,
						null);
		final DataImageView picImg = (DataImageView) newElementItem
				.findViewById(R.id.pic_img);
		final TextView addPicTextBtn = (TextView) newElementItem
				.findViewById(R.id.add_pic_text_btn);
		final LinearLayout progressLayout = (LinearLayout) newElementItem
				.findViewById(R.id.progress_layout);
		final View picBg = (View) newElementItem.findViewById(R.id.pic_bg);
		final EditText picInputText = (EditText) newElementItem
				.findViewById(R.id.pic_input_text);
		final LinearLayout uploadFailedLayout = (LinearLayout) newElementItem
				.findViewById(R.id.upload_failed_layout);
		TextView reUploadText = (TextView) newElementItem
				.findViewById(R.id.re_upload_tv);
		final ImageView coverTips = (ImageView) newElementItem
				.findViewById(R.id.cover_tips);
		reUploadText.getPaint().setAntiAlias(true);

		// A restored caption shows the editor and turns the button into "clear caption".
		if (text != null && !"".equals(text)) {
			picInputText.setText(text);
			addPicTextBtn.setText("清除旁白");
			addPicTextBtn
					.setCompoundDrawablesWithIntrinsicBounds(mDrawableDeleteGray,
							null, null, null);
			picInputText.setVisibility(View.VISIBLE);
		}
		setOnTouchListener(picInputText, addPicTextBtn,
				R.string.dis_pic_input_input_tips, true);
		// Only the bounds are decoded, so no pixel memory is allocated.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		NBSBitmapFactoryInstrumentation.decodeFile(imagePath, opt);
		if (mUploadManager == null) {
			mUploadManager = new UploadManager();
		}
		// This branch runs only for draft rows, which initView creates after getIntentData set
		// mTempMeDraftBean. The draft's cover mark is restored when its URL matches this picture.
		if (imageByte == null) {
			picImg.setUpload(true);
			picImg.setImageUrl(imagePath);
			ImageShowUtil.showImg(mContext, picImg, imagePath);
			picBg.setBackgroundColor(Color.parseColor("#0d000000"));
			progressLayout.setVisibility(View.GONE);
			String cover = mTempMeDraftBean.getCover();
			if (cover != null && !"".equals(cover) && cover.equals(imagePath)) {
				coverTips.setVisibility(View.VISIBLE);
				mCoverUrl = cover;
			}
		}

		// Retry after a failed upload: it shows progress again and uploads the same bytes under a
		// new key, taking a fresh timestamp, with the same completion, progress and cancel
		// handling as the first attempt below.
		uploadFailedLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				NBSEventTraceEngine.onClickEventEnter(clickedView,
						this);
				progressLayout.setVisibility(View.VISIBLE);
				uploadFailedLayout.setVisibility(View.GONE);
				if (mQiNiuTokenResult != null && mQiNiuTokenResult.isValid()
						&& imageByte != null) {
					mKey = MD5Util.md5(imageByte);
					// The key is the token's sub-path, then the MD5 of the bytes, then the current
					// time in ms, so the same image picked twice still gets a distinct key. The
					// display URL is the domain plus that same key.
					final String url = mQiNiuTokenResult.getWrapSubUrl()
							+ mKey + System.currentTimeMillis();
					final String showUrl = mQiNiuTokenResult.getDomain() + url;
					picImg.setImageUrl(showUrl);
					mUploadManager.put(imageByte, url, mQiNiuTokenResult
							.getToken(), new UpCompletionHandler() {

						@Override
						public void complete(String key,ResponseInfo info,
								JSONObject response) {
							picBg.setBackgroundColor(Color
									.parseColor("#0d000000"));
							if (info.isOK()) {
								ImageShowUtil.showImg(mContext, picImg,
										showUrl);
								picImg.setUpload(true);
								progressLayout.setVisibility(View.GONE);
							} else {
								picImg.setUpload(false);
								progressLayout.setVisibility(View.GONE);
								uploadFailedLayout.setVisibility(View.VISIBLE);
							}
						}
					}, new UploadOptions(null, null, false,
							new UpProgressHandler() {
								@Override
								public void progress(String key, double percent) {
									// The row's index is looked up at each progress callback, so a
									// row that was dragged or shifted still gets its own progress.
									if (mHandler != null) {
										int index = mElementContainer
												.indexOfChild(newElementItem);
										Message message = new Message();
										message.what = SHOW_LOAD_PIC_PROGRESSBAR;
										Bundle bundle = new Bundle();
										bundle.putInt("index", index);
										bundle.putDouble("percent", percent);
										message.setData(bundle);
										mHandler.sendMessage(message);
									}

								}
							}, new UpCancellationSignal() {
								@Override
								public boolean isCancelled() {
									// Deleting the row sets the cancel flag, which stops its
									// upload.
									if (picImg.isCancelUpload()) {
										return true;
									} else {
										return false;
									}
								}
							}));
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		picImg.setLocalImageUrl(imagePath);
		// Without a valid token no upload starts here and the upload flag stays unset.
		if (mQiNiuTokenResult != null && mQiNiuTokenResult.isValid()
				&& imageByte != null) {
			mKey = MD5Util.md5(imageByte);
			final String url = mQiNiuTokenResult.getWrapSubUrl()
					+ mKey + System.currentTimeMillis();
			final String showUrl = mQiNiuTokenResult.getDomain() + url;
			picImg.setImageUrl(showUrl);
			mUploadManager.put(imageByte, url, mQiNiuTokenResult
					.getToken(), new UpCompletionHandler() {

				@Override
				public void complete(String key,ResponseInfo info, JSONObject response) {
					picBg.setBackgroundColor(Color.parseColor("#0d000000"));
					// Success shows the remote image and marks the row uploaded. Failure marks it
					// not uploaded and shows the retry layout, so buildData keeps reporting it as
					// pending.
					if (info.isOK()) {
						ImageShowUtil.showImg(mContext, picImg, showUrl);
						picImg.setUpload(true);
						progressLayout.setVisibility(View.GONE);
					} else {
						picImg.setUpload(false);
						progressLayout.setVisibility(View.GONE);
						uploadFailedLayout.setVisibility(View.VISIBLE);
					}
				}
			}, new UploadOptions(null, null, false, new UpProgressHandler() {
				@Override
				public void progress(String key, double percent) {
					if (mHandler != null) {
						int index = mElementContainer
								.indexOfChild(newElementItem);
						Message message = new Message();
						message.what = SHOW_LOAD_PIC_PROGRESSBAR;
						Bundle bundle = new Bundle();
						bundle.putInt("index", index);
						bundle.putDouble("percent", percent);
						message.setData(bundle);
						mHandler.sendMessage(message);
					}
				}
			}, new UpCancellationSignal() {
				@Override
				public boolean isCancelled() {
					if (picImg.isCancelUpload()) {
						return true;
					} else {
						return false;
					}
				}
			}));
		}
		// Taps are ignored while the progress bar shows. Otherwise the preview opens and the row
		// and its URL are remembered for re-upload and for setting the cover. The row is three
		// parents above the image.
		picImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (progressLayout.getVisibility() == View.VISIBLE) {
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				closeKeyBoard(picInputText);
				// 图片显示
				showPic(picImg.getImageUrl());
				mViewToReUplod = (RelativeLayout) v.getParent().getParent()
						.getParent();
				mTempCoverUrl = picImg.getImageUrl();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		addPicTextBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The button's label doubles as its state: "clear caption" asks to wipe and hide
				// the caption, and any other label opens the caption editor.
				if (addPicTextBtn.getText().toString().equals("清除旁白")) {
					final NiftyDialogBuilder builder = NiftyDialogBuilder
							.createDefault(mContext);
					builder.hideOptionalPanels();
					builder.setTitleText("是否清除")
							.setMessageText("确定要清除旁白？")
							.setCancelVisibility(0)
							.setOkVisibility(0)
							.setCancelClickListener((View.OnClickListener) null)
							.setOkClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									NBSEventTraceEngine.onClickEventEnter(v,
											this);
									addPicTextBtn.setText("添加旁白");
									addPicTextBtn
											.setCompoundDrawablesWithIntrinsicBounds(
													mDrawableAddGray, null, null,
													null);
									picInputText.setText("");
									picInputText.setVisibility(View.GONE);
									builder.dismiss();
									NBSEventTraceEngine.onClickEventExit();
								}
							}).show();
				} else {
					// Opening the caption hides the button and sets the label it will need once
					// the keyboard closes. It then runs the same editing setup as a tap in
					// setOnTouchListener.
					mTempTextView = addPicTextBtn;
					addPicTextBtn.setVisibility(View.GONE);
					addPicTextBtn.setText("清除旁白");
					addPicTextBtn
							.setCompoundDrawablesWithIntrinsicBounds(
									mDrawableDeleteGray, null, null,
									null);
					picInputText.setVisibility(View.VISIBLE);
					goneOrShowView(picInputText, View.GONE);
					mTempEditText = picInputText;
					popUpKeyBoard(picInputText);
					emotionKeyBoardAdapter(picInputText);
					picInputText.addTextChangedListener(new EditTextWatcher(
							picInputText, R.string.dis_pic_input_input_tips));
					removeKeyboardObserver();
					mCompleteBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							NBSEventTraceEngine.onClickEventEnter(v, this);
							saveDraftLocally();
							closeKeyBoard(picInputText);
							NBSEventTraceEngine.onClickEventExit();
						}
					});
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// The tag must be set so buildData and the cover walks see this row as a picture.
		newElementItem.setTag(PIC_ITEM_TAG);
		mElementContainer.addView(newElementItem, index);
		mElementContainer.setViewDraggable(newElementItem, newElementItem
                .findViewById(R.id.add_pic_layout), newElementItem
                .findViewById(R.id.add_pic_layout));
		newElementItem.findViewById(R.id.pic_delete_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(final View view) {
						NBSEventTraceEngine.onClickEventEnter(view,
								this);
						closeKeyBoard(picInputText);
						// Picture deletion is always confirmed. Type 1 makes deleteOneView cancel
						// the upload and clear the cover if this was it.
						final NiftyDialogBuilder builder = NiftyDialogBuilder
								.createDefault(mContext);
						builder.hideOptionalPanels();
						builder.setTitleText("是否删除")
								.setMessageText("确定要删除该模块？")
								.setCancelVisibility(0)
								.setOkVisibility(0)
								.setCancelClickListener((View.OnClickListener) null)
								.setOkClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										NBSEventTraceEngine.onClickEventEnter(
												v, this);
										deleteOneView(view, 1);
										builder.dismiss();
										NBSEventTraceEngine.onClickEventExit();
									}
								}).show();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
		if (needAnim) {
			animToAdd(newElementItem);
		}
		mViewCount++;
	}

	/**
	 * The add bar that follows each content row. Its buttons record their own current index so the
	 * new rows go right after it.
	 */
	private void addAddModuleLayout(int index) {
		final View newElementItem = View.inflate(mContext,
				R.layout.discuss_add_module_item_new, null);
		LinearLayout addTextLayout = (LinearLayout) newElementItem
                .findViewById(R.id.module_add_text_layout);
		LinearLayout addPicLayout = (LinearLayout) newElementItem
                .findViewById(R.id.module_add_pic_layout);
		LinearLayout sortLayout = (LinearLayout) newElementItem
                .findViewById(R.id.module_sort_layout);
		// The sort button only records the click for tracing.
		sortLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		addTextLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				closeKeyBoard(mTitleEdit);
				mIsAddModuleClick = true;
				// The index is read at click time because earlier inserts and deletes shift it.
				mTempIndex = mElementContainer.indexOfChild(newElementItem);
				onAddTextBtnClick();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		addPicLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				closeKeyBoard(mTitleEdit);
				mIsAddModuleClick = true;
				mTempIndex = mElementContainer.indexOfChild(newElementItem);
				onAddPicBtnClick();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		newElementItem.setTag(ADD_MODULE_TAG);
		mElementContainer.addView(newElementItem, index);
		mViewCount++;
	}

	private void onSortBtnClick() {
		for (int i = 0; i < mElementContainer.getChildCount(); i++) {
			if (((String) mElementContainer.getChildAt(i).getTag()).equals(TEXT_ITEM_TAG)) {
			}
		}
	}

	private void deleteOneView(View view, int type) {
		// The button sits three levels below its row. When the row is not the only child, its
		// neighbour also slides out over 300 ms: the add bar before it, or the child after it when
		// the row is first.
		final View itemLayout = (View) view.getParent().getParent().getParent();
		int count = mElementContainer.getChildCount();
		final int deleteNum = mElementContainer.indexOfChild(itemLayout);
		View showBottomView = null;
		if (count > 1) {
			// 相邻的模块也一并淡出并移除
			if (deleteNum == 0) {
				showBottomView = mElementContainer.getChildAt(1);
			}
			if (deleteNum > 0) {
				showBottomView = mElementContainer.getChildAt(deleteNum - 1);
			}
			if (showBottomView != null) {
				final View finalShowBottomView = showBottomView;
				ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(
						finalShowBottomView, "alpha", 1.0f, 0.0f);
				ObjectAnimator transXAnim = ObjectAnimator.ofFloat(
						finalShowBottomView,
						"x",
						finalShowBottomView.getLeft(),
						finalShowBottomView.getLeft() + 500);
				AnimatorSet animatorSet = new AnimatorSet();
				animatorSet.playTogether(alphaAnim, transXAnim);
				animatorSet.setDuration(300);
				animatorSet.addListener(new AnimatorListenerAdapter() {
					// The neighbour is removed by index and the row itself by reference, and each
					// removal decrements mViewCount.
					@Override
					public void onAnimationEnd(Animator animation) {
						if (deleteNum == 0) {
							mElementContainer.removeViewAt(1);
							mViewCount--;
						}
						if (deleteNum > 0) {
							mElementContainer.removeViewAt(deleteNum - 1);
							mViewCount--;
						}
					}
				});

				animatorSet.start();

			}
		}
		// For picture rows, the in-flight upload is cancelled and the cover is dropped when it
		// pointed at this image.
		if (type == 1) {
			DataImageView imageView = (DataImageView) itemLayout
					.findViewById(R.id.pic_img);
			imageView.setCancelUpload(true);
			if (mCoverUrl.equals(imageView.getImageUrl())) {
				mCoverUrl = "";
			}
		}

		// The row fades and slides 500 px right over 300 ms before it is removed.
		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(itemLayout, "alpha",
				1.0f, 0.0f);
		ObjectAnimator transXAnim = ObjectAnimator.ofFloat(itemLayout, "x",
				itemLayout.getLeft(), itemLayout.getLeft() + 500);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(alphaAnim, transXAnim);
		animatorSet.setDuration(300);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mElementContainer.removeView(itemLayout);
				mViewCount--;
				// If the cover is now gone and the user never chose one, the first remaining
				// uploaded picture becomes the cover.
				if (!isCancelCover) {
					if (mCoverUrl == null || "".equals(mCoverUrl)) {
						setCoverImage("");
					}
				}
			}
		});
		animatorSet.start();

	}

	/**
	 * 设置图片的封面标记的位置
	 *
	 * @param url
	 *            有值，设置封面；为""时，循环遍历图片列表，哪个在前面设为封面。
	 */
	private void setCoverImage(String url) {
		// With "", the picture rows are scanned from the top and the first one with a non-empty
		// URL becomes the cover when none is set; the scan stops at the next picture once a cover
		// exists. With a non-empty argument, only the cover marks change, so that the row whose
		// URL equals mCoverUrl shows it.
		int count = mElementContainer.getChildCount();
		if ("".equals(url)) {
			for (int i = 0; i < count; i++) {
				View itemView = mElementContainer.getChildAt(i);
				if (itemView.getTag() != null
						&& ((String) itemView.getTag()).equals(PIC_ITEM_TAG)) {
					DataImageView picImg = (DataImageView) itemView
							.findViewById(R.id.pic_img);
					ImageView coverTips = (ImageView) itemView
							.findViewById(R.id.cover_tips);
					if (mCoverUrl == null || "".equals(mCoverUrl)) {
						if (picImg.getImageUrl() != null
								&& !"".equals(picImg.getImageUrl())) {
							mCoverUrl = picImg.getImageUrl();
							coverTips.setVisibility(View.VISIBLE);
						}
					} else {
						break;
					}
				}
			}
		} else {
			for (int i = 0; i < count; i++) {
				View itemView = mElementContainer.getChildAt(i);
				if (itemView.getTag() != null
						&& ((String) itemView.getTag()).equals(PIC_ITEM_TAG)) {
					DataImageView picImg = (DataImageView) itemView
							.findViewById(R.id.pic_img);
					ImageView coverTips = (ImageView) itemView
							.findViewById(R.id.cover_tips);
					if (mCoverUrl.equals(picImg.getImageUrl())) {
						coverTips.setVisibility(View.VISIBLE);
					} else {
						coverTips.setVisibility(View.GONE);
					}
				}
			}
		}

	}

	/**
	 * 取消所有的图片的封面角标记
	 */
	private void cancelCoverImage() {
		// Hides the cover mark on every picture row; mCoverUrl is left for the caller to clear.
		int count = mElementContainer.getChildCount();
		for (int i = 0; i < count; i++) {
			View itemView = mElementContainer.getChildAt(i);
			if (itemView.getTag() != null
					&& ((String) itemView.getTag()).equals(PIC_ITEM_TAG)) {
				ImageView coverTips = (ImageView) itemView
						.findViewById(R.id.cover_tips);
				coverTips.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 新的控件添加完之后，刷新并给drag控件赋值
	 */
	private void addDragViews() {
		// Drag handles are registered again for every row after an insert in the middle, using the
		// drag layouts of the text and picture rows.
		int count = mElementContainer.getChildCount();
		mElementContainer.removeAllDragViews();
		for (int i = 0; i < count; i++) {
			View itemView = mElementContainer.getChildAt(i);
			if (itemView.getTag() != null
					&& ((String) itemView.getTag()).equals(TEXT_ITEM_TAG)) {
				mElementContainer.setViewDraggable(itemView,
						itemView.findViewById(R.id.text_drag_layout), itemView
                                .findViewById(R.id.add_text_layout));
			} else if (itemView.getTag() != null
					&& ((String) itemView.getTag()).equals(PIC_ITEM_TAG)) {
				mElementContainer.setViewDraggable(itemView,
						itemView.findViewById(R.id.pic_drag_layout), itemView
                                .findViewById(R.id.add_pic_layout));
			}
		}
	}

	@OnClick(R.id.anonymous_checkbox)
	public void onAnonymousClick() {
		// Selection state holds the anonymous choice read by onPostBtnClick.
		mAnonymousCheckbox.setSelected(!mAnonymousCheckbox.isSelected());
	}

	@OnClick(R.id.module_add_text_layout)
	protected void onAddTextBtnClick() {
		// From an add bar at index 3, the text row goes to 4 and its new bar to 5; the bar state
		// is then reset. Otherwise both are appended at the end.
		if (mIsAddModuleClick) {
			addNewBlankText(mTempIndex + 1, "", true);
			addAddModuleLayout(mTempIndex + 2);
			mIsAddModuleClick = false;
			mTempIndex = 0;
			addDragViews();
		} else {
			addNewBlankText(mViewCount, "", true);
			addAddModuleLayout(mViewCount);
		}
	}

	@OnClick(R.id.module_add_pic_layout)
	protected void onAddPicBtnClick() {
		// A network connection and a valid upload token are required before the album opens.
		// Without a token, one is requested and the user is told to try again.
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			getToast().showShortRes(R.string.network_error);
			return;
		}
		// 需要有效的七牛上传凭证
		if (mQiNiuTokenResult != null && mQiNiuTokenResult.isValid()) {
			if (!mUploadPics) {
				getToast().show("别急~还有图片在上传中呢");
				return;
			}
			if(mQiNiuTokenResult == null || !mQiNiuTokenResult.isValid()){
				presenter.getQiNiuToken();
			}
			// Picked paths come back in the Bimp lists; onResume then calls loadPics to turn them
			// into rows.
			getNavigator().goAlbum(mContext, 8, 2);
		} else {
			presenter.getQiNiuToken();
			getToast().show("网络不可用，请检查后再添加吧");
			return;
		}

	}

	@Override
	public void getQiNiuTokenSuccess(
			QiNiuTokenResult mQiNiuTokenResult) {
		// Every later upload uses this token.
		this.mQiNiuTokenResult = mQiNiuTokenResult;
	}

	public void onSettingCoverClick(boolean result) {

		ObroNoEvent.DiscussAddRichEvent discussAddEvent = new ObroNoEvent.DiscussAddRichEvent();
		// true makes the previewed picture the cover; false clears the cover and hides every mark.
		// Either way the automatic choice stops from then on.
		if (result) {
			discussAddEvent.setSettingCover(true);
			mCoverUrl = mTempCoverUrl;
			setCoverImage(mCoverUrl);
		} else {
			discussAddEvent.setSettingCover(false);
			mCoverUrl = "";
			cancelCoverImage();
		}
		isCancelCover = true;
		EventBus.getDefault().post(discussAddEvent);
		getToast().show("设置成功");
	}

	/**
	 * 重新上传
	 */
	public void reUploadPic() {
		// Decodes the picked image at Bimp.maxRich into PNG bytes on a worker thread. The handler
		// reads index 0 of both lists, so this relies on delCacheImg having emptied them before
		// the pick.
		mLoadingProDialog.show();
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Bitmap bitmap = BitmapFactory
							.decodeFile(Bimp.drrRich.get(Bimp.maxRich));
					if (bitmap != null) {
						byte[] imageByte = BitmapUtil.bitmapToPngBytes(
								bitmap, true);
						if (!bitmap.isRecycled()) {
							bitmap.recycle();
						}
						Bimp.bsRich.add(imageByte);
						if (mHandler != null) {
							mHandler.sendEmptyMessage(RE_UPLOAD_PIC);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * 清除选取的图片
	 */
	public void delCacheImg() {
		// Empties the shared picker state and its temporary directory so the next album pick
		// starts from index 0.
		Bimp.bmp.clear();
		Bimp.drrRich.clear();
		Bimp.maxRich = 0;
		Bimp.bsRich.clear();
		ImgUtils.deleteDir();
	}

	public void loadPics() {
		// Runs on every resume that is not a re-upload. With no picked paths it finishes at once
		// and adds no rows.
		mLoadingProDialog.show();
		new Thread(new Runnable() {

			@Override
			public void run() {
				// This loop ends only when maxRich reaches the size of drrRich. maxRich advances
				// only when a bitmap decodes; a path that fails to decode is removed from
				// drrRich.
				while (true) {
					if (Bimp.maxRich == Bimp.drrRich.size()) {
						break;
					}

					try {
						Bitmap bitmap = BitmapFactory
								.decodeFile(Bimp.drrRich.get(Bimp.maxRich));
						if (bitmap != null) {
							Bimp.maxRich += 1;
							byte[] imageByte = BitmapUtil.bitmapToPngBytes(
									bitmap, true);
							if (!bitmap.isRecycled()) {
								bitmap.recycle();
							}
							Bimp.bsRich.add(imageByte);
						} else {
							Bimp.drrRich.remove(Bimp.maxRich);
						}
					} catch (Exception e) {
						e.printStackTrace();
						// If the bitmap decoded but conversion failed, maxRich had already
						// advanced without bytes, so it steps back first. For example, maxRich 2
						// becomes 3, the conversion throws, bsRich still has 2, so maxRich returns
						// to 2 and path 2 is removed.
						if (Bimp.bsRich.size() < Bimp.maxRich) {
							Bimp.maxRich -= 1;
						}
						Bimp.drrRich.remove(Bimp.maxRich);
					}
				}
				if (mHandler != null) {
					mHandler.sendEmptyMessage(LOAD_PICS_FINISH);
				}
			}
		}).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 重新上传时，有选中的图片就直接上传
		if (mIsReUpload) {
			// The flag is cleared first so a later resume loads pictures normally. Nothing happens
			// if the album returned no picture.
			mIsReUpload = false;
			if (Bimp.drrRich.size() > 0) {
				onCancelBtnClick();
				reUploadPic();
			}
		} else {

			loadPics();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 解绑EventBus
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Shows or hides the full-screen preview on the main thread. The cover button's label is set
	 * from the event, and onSettingCoverClick() reads that label back.
	 */
	public void onEventMainThread(ObroNoEvent.DiscussAddShowPic discussAddShowPic) {
		if (discussAddShowPic == null) {
			return;
		}
		if (discussAddShowPic.isShow()) {
			mShowPicLayout.setVisibility(View.VISIBLE);
			int animationId;
			Animation anim;
			animationId = R.anim.bottom_in;
			anim = AnimationUtils.loadAnimation(this, animationId);
			anim.setDuration(300);

			// The spinner rotation is built once and reused: a 500 ms turn about its centre,
			// repeated without end until the load hides it.
			if (mRotateAnim == null) {
				mRotateAnim = new RotateAnimation(0, 360,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				LinearInterpolator lin = new LinearInterpolator();
				mRotateAnim.setInterpolator(lin);
				mRotateAnim.setDuration(500);// 设置动画持续周期
				mRotateAnim.setRepeatCount(Animation.INFINITE);// 设置重复次数
				mRotateAnim.setFillAfter(true);// 动画执行完后是否停留在执行完的状态

			}
			mLoading.startAnimation(mRotateAnim);
			mShowPicLayout.startAnimation(anim);
			showImg(mPicShow, discussAddShowPic.getImageUrl());
		} else {
			onCancelBtnClick();
		}
		if (discussAddShowPic.isCover()) {
			mSettingCover.setText("取消设为封面");
		} else {
			mSettingCover.setText("设为封面");
		}
	}

	private void showImg(final ImageView imageView, String location) {
		setStatusBarDark(false);
		// The location is turned into a full path before loading into the Glide target. The
		// spinner is stopped and hidden when the load starts and again when the image is ready.
		String url = FilePathUtil.getIconWithServerPath(location);
		int resource = com.wellaren.iyoursuv.R.color.color_00000000;
		GlideUtil.getInstance().loadTarget(this, url, resource, new DrawableImageViewTarget(imageView){
			@Override
			public void onStart() {
				super.onStart();
				if(mLoading != null){
					mLoading.clearAnimation();
					mLoading .setVisibility(View.GONE);
				}
			}

			@Override
			public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
				super.onResourceReady(resource, animation);
				if(mLoading != null){
					mLoading.clearAnimation();
					mLoading .setVisibility(View.GONE);
				}
			}
		});
	}

	@OnClick(R.id.cancel_btn)
	protected void onCancelBtnClick() {
		// After the 300 ms slide-out, the image is released and the preview is hidden.
		setStatusBarDark(true);
		int animationId;
		animationId = R.anim.bottom_out;
		if (animationId != 0) {
			Animation anim = AnimationUtils.loadAnimation(this,
					animationId);
			anim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mPicShow.setImageDrawable(null);
					mShowPicLayout.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			anim.setDuration(300);
			mShowPicLayout.startAnimation(anim);
		}
	}

	@OnClick(R.id.setting_cover)
	protected void onSettingCoverClick() {
		// The button label tells which action the user picked. The preview closes afterwards in
		// both cases.
		if ("设为封面".equals(mSettingCover.getText().toString())) {
			onSettingCoverClick(true);
		} else {
			onSettingCoverClick(false);
		}
		onCancelBtnClick();
	}

	@OnClick(R.id.re_upload)
	protected void onReUploadClick() {
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			getToast().showShortRes(R.string.network_error);
			return;
		}

		// Re-upload is refused while any upload runs. It refreshes an invalid token, flags the
		// next onResume and opens the album for one picture.
		if (mUploadPics) {
			if(mQiNiuTokenResult == null || !mQiNiuTokenResult.isValid()){
				presenter.getQiNiuToken();
			}
			mIsReUpload = true;
			getNavigator().goAlbum(mContext, 1, 2);
		} else {
			getToast().show("别急~还有图片在上传中呢");
			return;
		}
	}

	@OnClick(R.id.cancel_text)
	public void onCloseBtnClick() {
		goBack();
	}

	@OnClick(R.id.finish_text)
	public void onRightTextClick() {
		// Opens the tag picker only after the content checks pass. It is preset with the intent
		// tag when both id and name exist, and kept as mChooseTagView so label results from the
		// presenter reach it.
		if (isCanShowChoseTag()) {
			AddPostChooseTagDialog addPostChooseTagDialog = AddPostChooseTagDialog
					.newInstance(this, this);
			addPostChooseTagDialog.setDisAddView(this);
			if (mTagId != 0 && mTagName != null) {
				addPostChooseTagDialog.setTagId(mTagId);
				addPostChooseTagDialog.setTagName(mTagName);
			}
			if (mCurTopicStr != null) {
				addPostChooseTagDialog.setCurTopicStr(mCurTopicStr);
			}
			mChooseTagView = addPostChooseTagDialog;
			addPostChooseTagDialog.show(getSupportFragmentManager(), "");
		}
	}

	private ChooseTagView mChooseTagView;

	@Override
	public void onChosenConfirm(List<Integer> choseTagLis) {
		// The confirmed tags are published; 1 is passed as the car-type argument.
		addDiscuss(choseTagLis, 1);
	}

	/**
	 * Keeps the word count under the keyboard in step with one editor by formatting its tips
	 * string with the current length. For example, "hello" fills the placeholder with 5 and empty
	 * text fills it with 0.
	 */
	private class EditTextWatcher implements TextWatcher {

		private final EditText mEditext;
		private final int mTipsId;

		EditTextWatcher(EditText editText, int tipsId) {
			mEditext = editText;
			mTipsId = tipsId;
			// Called once on creation so the count is right before the first edit.
			inputTips();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			inputTips();
		}

		private void inputTips() {
			String inputTxt = mEditext.getText().toString();
			if (LocalTextUtil.isNotEmpty(inputTxt)) {
				int curLen = inputTxt.length();
				String desc = getResources().getString(mTipsId, "" + curLen);
				mWordCount.setText(Html.fromHtml(desc));
			} else if (LocalTextUtil.isEmpty(inputTxt)) {
				String desc = getResources().getString(mTipsId, "0");
				mWordCount.setText(Html.fromHtml(desc));
			}
		}

	}

	/**
	 * Label requests from the tag dialog go to the presenter, and the results come back through
	 * the three success methods below.
	 */
	@Override
	public void getRootLabelList() {
		getPresenter().getRootLabelList();
	}

	@Override
	public void getLabelList(int groupId) {
		getPresenter().getLabelList(groupId);
	}

	@Override
	public void getLabelSubList(int labelId, int isCar) {
		getPresenter().getLabelSubList(labelId, isCar);
	}

	/**
	 * Results are dropped when no tag dialog has been opened.
	 */
	@Override
	public void getLabelListSubResultSuccess(GetLabelListSubResult result) {
		if (mChooseTagView != null) {
			mChooseTagView.getLabelListSubResultSuccess(result);
		}
	}

	@Override
	public void getLabelListResultSuccess(GetLabelListResult result) {
		if (mChooseTagView != null) {
			mChooseTagView.getLabelListResultSuccess(result);
		}
	}

	@Override
	public void getRootLabelListSuccess(GetRootLabelListResult result) {
		if (mChooseTagView != null) {
			mChooseTagView.getRootLabelListSuccess(result);
		}

	}

	/**
	 * These lifecycle overrides report each step to the tracing library before calling the
	 * superclass.
	 */
	@NBSTraceUnit
	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
		super.onPostCreate(savedInstanceState);
	}

	@NBSTraceUnit
	@Override
	public void onPostResume() {
		NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
		super.onPostResume();
	}

	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
		super.onStart();
	}
	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
		super.onStop();
	}

	/**
	 * Runs upload results and progress on the main thread. The activity is held weakly so queued
	 * messages do not keep a closed screen alive; once it is gone or finishing, all pending
	 * messages are dropped.
	 */
	private static class UIHandler extends Handler {
		private final WeakReference<EditRichActivity> mActivityRef;

		UIHandler(EditRichActivity activity) {
			mActivityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			final EditRichActivity activity = mActivityRef.get();
			if (activity == null || activity.isFinishing()) {
				removeCallbacksAndMessages(null);
				return;
			}

			switch (msg.what) {
				// Progress of the re-uploaded row, in the row held in mViewToReUplod. The fraction
				// becomes a percentage with two decimals, so 0.4567 shows "45.67%" and the bar
				// gets 45.
				case RE_UPLOAD_PIC_PROGRESSBAR: {
					TextView progressText = (TextView) activity.mViewToReUplod
							.findViewById(R.id.progress_text);
					ProgressBar progressBar = (ProgressBar) activity.mViewToReUplod
							.findViewById(R.id.progress_bar);
					Bundle bundle = msg.getData();

					DecimalFormat decimalFormat = new DecimalFormat("######0.00");
					double percent = bundle.getDouble("percent") * 100;
					String percentStr = decimalFormat.format(percent) + "%";
					progressText.setText(percentStr);
					progressBar.setProgress((int) percent);
					break;
				}
				case RE_UPLOAD_PIC:
					activity.mLoadingProDialog.dismiss();
					if (activity.mViewToReUplod != null) {
						// The single re-picked picture and its bytes are at index 0 of the Bimp
						// lists.
						final String imagePath = Bimp.drrRich.get(0);
						final byte[] imageByte = Bimp.bsRich.get(0);
						final DataImageView mTempImageView = (DataImageView) activity.mViewToReUplod
								.findViewById(R.id.pic_img);
						final LinearLayout mTempProgressLayout = (LinearLayout) activity.mViewToReUplod
								.findViewById(R.id.progress_layout);
						final View mTempPicBg = (View) activity.mViewToReUplod
								.findViewById(R.id.pic_bg);
						final LinearLayout uploadFailedLayout = (LinearLayout) activity.mViewToReUplod.findViewById(R.id.upload_failed_layout);
						final ImageView coverTips = (ImageView) activity.mViewToReUplod.findViewById(R.id.cover_tips);
						mTempProgressLayout.setVisibility(View.VISIBLE);

						mTempImageView.setLocalImageUrl(imagePath);
						ImageShowUtil.showImg(activity, mTempImageView, imagePath);
						// This upload has no cancel signal, so deleting the row does not stop it.
						if (activity.mQiNiuTokenResult != null && activity.mQiNiuTokenResult.isValid()) {
							if (activity.mUploadManager == null) {
								activity.mUploadManager = new UploadManager();
							}
							BitmapFactory.Options opt = new BitmapFactory.Options();
							opt.inJustDecodeBounds = true;
							NBSBitmapFactoryInstrumentation.decodeFile(imagePath, opt);
							activity.mKey = MD5Util.md5(imageByte);

							// 上传用的key与显示地址必须一致，只取一次时间戳
							final String uploadKey = activity.mQiNiuTokenResult.getWrapSubUrl()
									+ activity.mKey + System.currentTimeMillis();
							final String url = activity.mQiNiuTokenResult.getDomain() + uploadKey;
							mTempImageView.setImageUrl(url);
							activity.mUploadManager.put(imageByte,
									uploadKey,
									activity.mQiNiuTokenResult.getToken(),
									new UpCompletionHandler() {
										@Override
										public void complete(String key,ResponseInfo info,
															 JSONObject response) {
											if (info.isOK()) {
												mTempImageView.setUpload(true);
												mTempPicBg.setBackgroundColor(Color
														.parseColor("#0d000000"));
												mTempProgressLayout.setVisibility(View.GONE);
												ImageShowUtil.showImg(activity, mTempImageView, url);
											} else {
												mTempImageView.setUpload(false);
												mTempProgressLayout.setVisibility(View.GONE);
												uploadFailedLayout.setVisibility(View.VISIBLE);
											}
										}
									}, new UploadOptions(null, null,
											false, new UpProgressHandler() {
										@Override
										public void progress(String key,
															 double percent) {
											if (activity.mHandler != null) {
												Message message = new Message();
												message.what = RE_UPLOAD_PIC_PROGRESSBAR;
												Bundle bundle = new Bundle();
												bundle.putDouble("percent",
														percent);
												message.setData(bundle);
												activity.mHandler
														.sendMessage(message);
											}

										}
									}, null));
						}
						// If the row was the cover, the cover follows the new URL. An empty URL
						// drops the mark and stops the automatic cover choice.
						if (coverTips.getVisibility() == View.VISIBLE) {
							if (mTempImageView.getImageUrl() != null && !"".equals(mTempImageView.getImageUrl())) {
								activity.mCoverUrl = mTempImageView.getImageUrl();
							} else {
								activity.mCoverUrl = "";
								coverTips.setVisibility(View.GONE);
								activity.isCancelCover = true;
							}
						}
						// Clears the picker state so the next pick starts from index 0.
						activity.delCacheImg();
					}
					break;
				case LOAD_PICS_FINISH:
					activity.mLoadingProDialog.dismiss();
					// Appends each picture with its own add bar. From an add bar, each pair is
					// inserted after the previous one: with mTempIndex 3 and two pictures, they go
					// to 4 and 6 and their bars to 5 and 7.
					if (!activity.mIsAddModuleClick) {
						for (int i = 0; i < Bimp.drrRich.size(); i++) {
							activity.addNewBlankPic(activity.mViewCount, "",
									Bimp.drrRich.get(i), Bimp.bsRich.get(i), true);
							activity.addAddModuleLayout(activity.mViewCount);
						}
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								activity.mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
							}
						});
					} else {
						for (int i = 0; i < Bimp.drrRich.size(); i++) {
							activity.addNewBlankPic(activity.mTempIndex + 1 + i, "",
									Bimp.drrRich.get(i), Bimp.bsRich.get(i), true);
							activity.addAddModuleLayout(activity.mTempIndex + 2 + i);
							activity.mTempIndex = activity.mTempIndex + 1;
						}
						activity.addDragViews();
						activity.mIsAddModuleClick = false;
						activity.mTempIndex = 0;
					}
					// Unless the user chose a cover, the first uploaded picture becomes the cover.
					// New rows do not count yet, because their URLs are set only when their upload
					// starts.
					if (!activity.isCancelCover) {
						activity.setCoverImage("");
					}
					// 清空图片缓存,继续选择图片
					activity.delCacheImg();


					break;
				case SHOW_LOAD_PIC_PROGRESSBAR: {
					Bundle bundle = msg.getData();
					// The row index was taken when progress was reported. The null checks skip
					// indexes that are out of range and rows without a progress text.
					View itemView = activity.mElementContainer.getChildAt(bundle
							.getInt("index"));
					TextView progressText;
					ProgressBar progressBar;
					if (itemView != null) {
						progressText = (TextView) itemView
								.findViewById(R.id.progress_text);
						progressBar = (ProgressBar) itemView
								.findViewById(R.id.progress_bar);
						if (progressText != null) {
							DecimalFormat decimalFormat = new DecimalFormat(
									"######0.00");
							double percent = bundle.getDouble("percent") * 100;
							String percentStr = decimalFormat.format(percent)
									+ "%";
							progressText.setText(percentStr);
							progressBar.setProgress((int) percent);
						}
					}
					break;
				}
				default:
					break;
			}
		}
	}
}
