/*
 * Builds the compose screen for a discussion post: a text box where chosen cars show as colored
 * "@name " mentions, a picture grid backed by the static Bimp lists, and a keyboard with emotion
 * and voice panels. Holding the voice button records while a timer thread counts tenths of a
 * second and posts volume updates to recordHandler. Sending validates the text, uploads any
 * pictures to Qiniu first, then hands escaped, URL-encoded text, voice, tags and car offsets to
 * the presenter, whose results return through the DiscussAddView callbacks. goBack stores a JSON
 * draft in preferences that initContent restores on the next open.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sj.emoji.EmojiBean;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DiscussAddChoseComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.DiscussAddPreferenceBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.DiscussAddPresenter;
import com.wellaren.iyoursuv.ui.activity.CaptureActivity;
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.customview.editText.SelectionChangedEditText;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.EmotionEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionCreateUtil;
import com.wellaren.iyoursuv.ui.customview.recorder.AudioRecorder;
import com.wellaren.iyoursuv.ui.customview.recorder.RecordImp;
import com.wellaren.iyoursuv.ui.dialog.CommonVoiceDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.iyoursuv.ui.picpicker.GridAdapter;
import com.wellaren.iyoursuv.ui.picpicker.ImgUtils;
import com.wellaren.iyoursuv.ui.view.DiscussAddView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the view for DiscussAddPresenter: the presenter's token, success and error callbacks
 * below drive the upload and finish steps, while the fragment holds the draft, mention and
 * recording state.
 */
public class DiscussAddNormalFragment extends ObroNoFragment<DiscussAddView, DiscussAddPresenter>
        implements DiscussAddView{

    /**
     * Number of picture-upload callbacks received in the current round; compared with
     * Bimp.drr.size() and reset to 0 when the round completes.
     */
    private int count;
    /**
     * The host activity cast in onAttach; used as context, for the window, and to set the result
     * and finish.
     */
    private FragmentActivity mContext;
    private DiscussAddChoseComponent mDiscussAddChoseComponent;
    /**
     * Entry mode from the IN_FROM argument; FROM_TOPIC_SQUARE switches posting to sendPostInTopic
     * with the topic text prefixed.
     */
    private int mInfrom;
    /**
     * Caller kind from the WHRER_FROM argument; it decides whether a draft is restored or saved
     * and which class the result intent names.
     */
    private int mWhereFrom;
    /**
     * Passed unchanged to sendPostInTopic; 0 when the argument is absent.
     */
    private int mThemeId;
    private CommonVoiceDialog mCommonVoiceDialog;
    private int mAnonymous;
    /**
     * Post text; refreshed from the edit box by isCanShowChoseTag, addTopic and goBack, then
     * escaped in place just before sending.
     */
    private String mContent = "";
    /**
     * Tag from the arguments; only used to decide whether a saved draft belongs to this screen and
     * to save it with the draft.
     */
    private int mTagId;
    /**
     * Car id, name and type come from the arguments or from the last DiscussChoseCarEvent;
     * initNormalContent inserts them as a mention only when all three are set.
     */
    private int mCarBrandId;
    private String mCarName;
    private int mType;
    /**
     * Public URLs of the uploaded pictures, one per entry of Bimp.bs in that order; clearData
     * empties it on any error so a retry does not append to earlier URLs.
     */
    private List<String> mUrls = new ArrayList<>();
    /**
     * Tag ids sent with the post. addDiscuss replaces this with the caller's list object, so
     * clearing it here also clears the caller's list.
     */
    private List<Integer> mTagIds = new ArrayList<>();
    /**
     * One player shared by every playback path; each start resets it, so starting one clip ends
     * any other.
     */
    private MediaPlayer mPlayer = null;
    private IPreferences mPreference;
    /**
     * Path of the kept recording; empty means none, and the delete button returns early in that
     * case.
     */
    private String mFileName = "";
    /**
     * Recording content from FileUtil.encodeFile, sent with the post. Non-empty switches the voice
     * button from press-and-hold recording to tap-to-play, and lets a post with no text pass
     * validation.
     */
    private String mVoiceData = "";
    /**
     * List position whose clip startOrStopVoice last started, or -1 when none is playing.
     */
    private int mPosition = -1;
    /**
     * RECORD_ON while recording. Written on the UI thread and polled by the timer thread, whose
     * loop ends once it reads RECORD_OFF.
     */
    private int recordState = RECORD_OFF;
    /**
     * Seconds recorded, counted by the timer thread in steps of 0.1 and capped at MAX_RECORD_TIME.
     */
    private float recodeTime = 0.0f;
    /**
     * Last amplitude read by the timer thread; setVoiceImage maps it to one of three volume
     * images.
     */
    private double voiceValue = 0.0;
    /**
     * True while the finger is more than 100 px above where it pressed; a release then discards
     * the recording.
     */
    private boolean isCanceled = false;
    private float downY;
    private Thread mRecordThread;
    private static final int MIN_RECORD_TIME = 2;
    /**
     * Recording limit in seconds; after it the timer thread posts message 2 so recordHandler ends
     * the recording.
     */
    private static final int MAX_RECORD_TIME = 60;
    private static final int RECORD_ON = 1;// 正在录音
    private static final int RECORD_OFF = 0;// 不在录音
    /**
     * Set on release when 2 s or less were recorded; stops the timer thread from posting volume
     * updates until canceledRecord clears it.
     */
    private boolean isShortTime = false;
    /**
     * Time of the last accepted tap on the add-picture cell, for a 500 ms debounce.
     */
    private long mLastClick;
    private RecordImp mAudioRecorder;

    private View mAddVoiceTips;
    private TextView mAddVoiceOpTips;
    private TextView mAddVoiceTime;

    private ImageView mAddVoiceVolumeTips;
    private ImageView mAddVoiceBtn;
    private ImageView mAddVoiceDelete;
    private TextView mScannerBtn;

    /**
     * Whole seconds of the kept recording, sent with the post; 0 when there is none.
     */
    private int mFlag;
    private LoadingProDialog mLoadingProDialog;

    private List<String> mCarNames = new ArrayList<>();
    /**
     * Car entries for the post, rebuilt by initCars as "type#brandId#offset#length".
     */
    private List<String> mCars = new ArrayList<>();
    private List<Integer> mTypes = new ArrayList<>();
    private List<Integer> mCarBrandIds = new ArrayList<>();
    /**
     * Cursor position at which each mention was inserted, saved with the draft and read back by
     * index in initHasCarsContent.
     */
    private List<Integer> mSelectionStarts = new ArrayList<>();
    /**
     * Created on the first upload and reused for later ones.
     */
    private UploadManager mUploadManager;
    /**
     * Set by any failed upload callback in the current round; checked and cleared when the round
     * completes.
     */
    private boolean mUploadFailed;

    private static final String ANONYMOUS = "anonymous";
    private static final String CONTENT = "content";
    private static final String TAG_ID = "tag_id";
    private static final String CAR_ID = "car_id";
    private static final String CAR_TYPE = "car_type";
    private static final String CAR_NAME = "car_name";
    private static final String TAG_NAME = "tag_name";
    private static final String IN_FROM = "in_from";
    private static final String WHRER_FROM = "where_from";
    private static final String PTID = "ptid";
    private static final String CPTID = "cptid";
    private static final String TPTID = "tptid";
    /**
     * Values for mInfrom and mWhereFrom. FROM_MAIN and FROM_CAR_SERIES_DETAIL are both 2, so every
     * check against one also matches the other.
     */
    public static final int FROM_COMMON = 0;
    public static final int FROM_TOPIC_SQUARE = 1;
    public static final int FROM_MAIN = 2;
    public static final int FROM_CAR_SERIES_DETAIL = 2;// 从车系详情过来
    public static final int FROM_CAR_COMPARE = 3;// 从车型比较过来
    public static final int FROM_TOPIC_PREFECTURE = 4;// 从话题专区过来
    private static final String TOPIC = "topic";
    private static final String THEME_ID = "theme_id";
    /**
     * Result-intent extra holding the AwardsBean as JSON.
     */
    public static final String ACHIEVEMENT_BEAN_JSON = "achievement_bean_json";

    /**
     * Picture grid adapter; the same 8 is passed here and to goAlbum.
     */
    private GridAdapter mAdapter;

    private ImageView mEmotionImg;
    private ImageView mVoiceImg;
    private LinearLayout mChooseCarLayout;
    private RelativeLayout mCheckBoxLayout;
    /**
     * Toolbar row set as the keyboard's custom view; public, and slid in by displayFadeInAnim.
     */
    public View keyBoardLayout;
    private RelativeLayout mVoiceImgLayout;

    @BindView(R.id.topic_layout)
    RelativeLayout mTopicLayout;
    @BindView(R.id.cur_topic_tv)
    TextView mCurTopicTv;

    @BindView(R.id.gridView)
    SquareGridView mGridView;
    @BindView(R.id.content_edit)
    SelectionChangedEditText mContentEdit;
    @BindView(R.id.content_num_tips)
    TextView mContentNumTips;
    @BindView(R.id.emotion_keyboard)
    CustomEmotionKeyBoard mCustomEmotionKeyBoard;
    @BindView(R.id.discuss_normal_edit_layout)
    LinearLayout mDiscussNormalEditLayout;
    @BindView(R.id.voice_anim)
    ImageView mVoiceAnim;
    @BindView(R.id.voice_close)
    ImageView mVoiceClose;
    @BindView(R.id.voice_layout)
    FrameLayout mVoiceLayout;
    @BindView(R.id.voice_text)
    TextView mVoiceText;
    @BindView(R.id.voice_time)
    TextView mVoiceTime;

    /**
     * Volume animation for playing back the fragment's own recording. Its running state serves as
     * the playing flag: the touch handler toggles on it and onPrepared starts the player only
     * while it runs.
     */
    AnimationDrawable mAddVoiceAdapter;

    /**
     * Uses the component stored by injectDependencies, so that method must have run first.
     */
    @Override
    public DiscussAddPresenter createPresenter() {
        return mDiscussAddChoseComponent.discussAddPresenter();
    }

    @Override
    protected void injectDependencies() {
        mDiscussAddChoseComponent = getComponent(DiscussAddChoseComponent.class);
        mDiscussAddChoseComponent.inject(this);
    }

    public static DiscussAddNormalFragment newInstance() {
        DiscussAddNormalFragment discussAddNormalFragment = new DiscussAddNormalFragment();
        return discussAddNormalFragment;
    }

    /**
     * Arguments for the common and topic-square entry; no car keys are set, so the car id and type
     * read back as 0 and the car name as null.
     */
    public static DiscussAddNormalFragment newInstance(String content, int tag_id,
                                                       String tag_name, int in_from, String topic, int anonymous,int theme_id) {
        DiscussAddNormalFragment discussAddNormalFragment = new DiscussAddNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT, content);
        bundle.putInt(TAG_ID, tag_id);
        bundle.putString(TAG_NAME, tag_name);
        bundle.putInt(IN_FROM, in_from);
        bundle.putString(TOPIC, topic);
        bundle.putInt(ANONYMOUS, anonymous);
        bundle.putInt(THEME_ID,theme_id);
        discussAddNormalFragment.setArguments(bundle);
        return discussAddNormalFragment;
    }

    /**
     * Arguments for a post that starts with a car mention and returns to the caller named by
     * where_from.
     */
    public static DiscussAddNormalFragment newInstance(int tag_id, String car_name, int car_id,
                                                       int car_type, int where_from) {
        DiscussAddNormalFragment discussAddNormalFragment = new DiscussAddNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_ID, tag_id);
        bundle.putString(CAR_NAME, car_name);
        bundle.putInt(CAR_ID, car_id);
        bundle.putInt(CAR_TYPE, car_type);
        bundle.putInt(WHRER_FROM, where_from);
        discussAddNormalFragment.setArguments(bundle);
        return discussAddNormalFragment;
    }

    /**
     * Arguments for a car mention without a tag, so mTagId reads back as 0.
     */
    public static DiscussAddNormalFragment newInstance(String car_name, int car_id, int car_type,
                                                       int where_from,int ptid,int cptid,int tptid) {
        DiscussAddNormalFragment discussAddNormalFragment = new DiscussAddNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CAR_NAME, car_name);
        bundle.putInt(CAR_ID, car_id);
        bundle.putInt(CAR_TYPE, car_type);
        bundle.putInt(WHRER_FROM, where_from);
        bundle.putInt(PTID, ptid);
        bundle.putInt(CPTID, cptid);
        bundle.putInt(TPTID, tptid);
        discussAddNormalFragment.setArguments(bundle);
        return discussAddNormalFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.discuss_add_activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The views bound by super.onCreateView are used right away. initEmotionKeyBoard must come
     * before initView, since initView shows mCheckBoxLayout found there, and getData must too,
     * since initView and initContent read mInfrom, mCurTopicStr and the car fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPreference = PreferencesImpl.getInstance();
        initEmotionKeyBoard();
        getData();
        initView();
        initVoiceAnim();
        return view;
    }

    /**
     * The host must be a FragmentActivity, or this cast throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (FragmentActivity) context;
    }

    /**
     * Replays the slide-in each time the page becomes visible; this can come before the views
     * exist, which displayFadeInAnim checks for.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            displayFadeInAnim();
        }
    }

    /**
     * Bimp state is static and outlives this fragment, so it is cleared here while pictures remain
     * selected.
     */
    @Override
    public void onDestroy() {
        if (Bimp.drr.size() > 0) {
            delCacheImg();
        }
        // Stops only if playing, then resets and releases, and the reference is dropped so later
        // calls see null.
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
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
        }
        // Matches the register in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Empties the static picker lists and count and deletes the cached picture directory through
     * ImgUtils.
     */
    public void delCacheImg() {
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.max = 0;
        Bimp.bs.clear();
        ImgUtils.deleteDir();
    }

    /**
     * Requires arguments set by a newInstance overload; absent int keys read as 0 and absent
     * strings as null.
     */
    private void getData() {
        Bundle bundle = getArguments();
        mContent = bundle.getString(CONTENT);
        mTagId = bundle.getInt(TAG_ID, 0);
        mInfrom = bundle.getInt(IN_FROM, 0);
        mCarName = bundle.getString(CAR_NAME);
        mCarBrandId = bundle.getInt(CAR_ID, 0);
        mType = bundle.getInt(CAR_TYPE, 0);
        mWhereFrom = bundle.getInt(WHRER_FROM, 0);
        mThemeId = bundle.getInt(THEME_ID,0);
        mAnonymous = bundle.getInt(ANONYMOUS, 0);
        mCurTopicStr = bundle.getString(TOPIC);
    }

    /**
     * Registers for EventBus so onEventMainThread receives chosen cars, creates the player,
     * recorder and dialogs, then wires the grid and the edit box listeners that keep mentions
     * whole.
     */
    private void initView() {
        EventBus.getDefault().register(this);
        mPlayer = new MediaPlayer();
        mAudioRecorder = new AudioRecorder();
        mLoadingProDialog = new LoadingProDialog(mContext);
        commonToast = new CommonToast(mContext);
        mLoadingAtBottomDialog = LoadingAtBottomDialog
                .create(getActivity());
        mAdapter = new GridAdapter(mContext, 8);
        mAdapter.update();
        mGridView.setAdapter(mAdapter);
        // Topic-square mode shows the current topic and the checkbox row.
        if (mInfrom == FROM_TOPIC_SQUARE) {
            mTopicLayout.setVisibility(View.VISIBLE);
            if (LocalTextUtil.isNotEmpty(mCurTopicStr)) {
                mCurTopicTv.setText(mCurTopicStr);
            }
            mCurTopicTv.setText(mCurTopicStr);
            mCheckBoxLayout.setVisibility(View.VISIBLE);
        }

        // The argument text is set before the watcher is attached, so the counter first updates on
        // a later change such as the draft restore in initContent.
        mContentEdit.setText(mContent);
        mContentEdit.addTextChangedListener(mTextWatcher);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyBoardUtil.hideSoftInput(mContentEdit, mContext);
                // The cell at index Bimp.drr.size(), just past the last selected picture, opens
                // the album; lower indices open that picture. Two taps on the album cell within
                // 500 ms count once.
                if (position == Bimp.drr.size()) {
                    if ((System.currentTimeMillis() - mLastClick) <= 500) {
                        return;
                    }
                    mLastClick = System.currentTimeMillis();
                    getNavigator().goAlbum(mContext, 8);
                } else {
                    getNavigator().goPhoto(mContext, position);
                }
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Makes a mention delete as a unit. For each stored name it finds the next "name " at or
        // after the last match; if the cursor sits inside it or just after its space, the whole
        // range goes. Example: text "@A hi" with the cursor at 3 deletes 0 to 3, leaves "hi" with
        // the cursor at 0, and drops entry 0 from all three lists.
        mContentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int index = 0;
                    int selectionStart = mContentEdit.getSelectionStart();
                    for (int i = 0; i < mCarNames.size(); i++) {
                        // the next search starts from the previous result
                        index = mContentEdit.getText().toString()
                                .indexOf(mCarNames.get(i) + " ", index);
                        // When the name is missing, index becomes -1 plus length plus 1, so the
                        // next search starts at a non-negative offset; for "@A" that is 2.
                        if (index == -1) {
                            index += mCarNames.get(i).length() + 1;
                        } else {
                            if (selectionStart > index
                                    && selectionStart <= index + 1 + mCarNames.get(i).length()) {
                                mContentEdit.setText(
                                        mContentEdit.getText().delete(index, index + 1 + mCarNames.get(i).length()));
                                mCarNames.remove(i);
                                mTypes.remove(i);
                                mCarBrandIds.remove(i);
                                mContentEdit.setSelection(index);
                                // Consuming the key stops the edit box from also deleting one
                                // character.
                                return true;
                            }
                        }
                    }
                    flag = false;
                }
                return flag;
            }
        });

        // A tap that lands inside a mention moves the cursor to just after its trailing space, so
        // typing cannot split the name. Example: "@A hi" tapped at 1 puts the cursor at 3.
        mContentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editOnClick();
                int index = 0;
                int selectionStart = ((EditText) v).getSelectionStart();
                for (int i = 0; i < mCarNames.size(); i++) {
                    index = mContentEdit.getText().toString()
                            .indexOf(mCarNames.get(i) + " ", index);
                    if (index == -1) {
                        index += mCarNames.get(i).length() + 1;
                    } else {
                        if (selectionStart > index
                                && selectionStart <= index + 1 + mCarNames.get(i).length()) {
                            mContentEdit.setSelection(index + 1 + mCarNames.get(i).length());
                        }
                    }
                }
            }
        });

        // Applies the same snapping on every selection change, so arrow keys or drags also cannot
        // stop inside a mention.
        mContentEdit.setOnSelectionListener(new SelectionChangedEditText.OnSelectionListener() {
            @Override
            public void onSelection(int selStart, int selEnd) {
                int index = 0;
                for (int i = 0; i < mCarNames.size(); i++) {
                    index = mContentEdit.getText().toString()
                            .indexOf(mCarNames.get(i) + " ", index);
                    if (index == -1) {
                        index += mCarNames.get(i).length() + 1;
                    } else {
                        if (selStart > index
                                && selStart <= index + 1 + mCarNames.get(i).length()) {
                            mContentEdit.setSelection(index + 1 + mCarNames.get(i).length());
                        }
                    }
                }
            }
        });
        initContent();
    }

    /**
     * Restores the saved draft except for where_from 2 or 3. A non-empty draft is used whole when
     * neither it nor the arguments name a tag or car, as plain text when its tag equals mTagId,
     * with its mentions when its car equals mCarBrandId; a different draft car, or a draft car of
     * 0 against a set argument car, inserts the argument car instead. Other cases, such as draft
     * tag 3 with mTagId 5 and no cars, leave the argument text as is.
     */
    private void initContent() {
        if (mWhereFrom != FROM_MAIN && mWhereFrom != FROM_CAR_COMPARE) {
            DiscussAddPreferenceBean discussAddPreferenceBean = JsonUtil.jsonToObject(
                    mPreference.getUserPreference().getString("discuss_add_text", ""),
                    DiscussAddPreferenceBean.class);
            if (discussAddPreferenceBean != null
                    && !"".equals(discussAddPreferenceBean.getContent())) {
                if (discussAddPreferenceBean.getTagId() == 0 && mTagId == 0
                        && discussAddPreferenceBean.getCarId() == 0 && mCarBrandId == 0) {
                    mContentEdit.setText(discussAddPreferenceBean.getContent());
                    initHasCarsContent(discussAddPreferenceBean);
                } else if (discussAddPreferenceBean.getTagId() != 0 &&
                        discussAddPreferenceBean.getTagId() == mTagId) {
                    mContentEdit.setText(discussAddPreferenceBean.getContent());
                    mContentEdit.setSelection(mContentEdit.getText().length());
                } else if (discussAddPreferenceBean.getCarId() != 0) {
                    if (discussAddPreferenceBean.getCarId() == mCarBrandId) {
                        initHasCarsContent(discussAddPreferenceBean);
                    } else {
                        initNormalContent();
                    }
                } else if (discussAddPreferenceBean.getCarId() != mCarBrandId) {
                    initNormalContent();
                }
            } else {
                initNormalContent();
            }
        } else {
            initNormalContent();
        }
    }

    private void initNormalContent() {
        if (mCarName != null && !"".equals(mCarName) && mCarBrandId != 0 && mType != 0) {
            String appendText = "@" + mCarName + " ";
            mCarNames.add(appendText.trim());
            mTypes.add(mType);
            mCarBrandIds.add(mCarBrandId);
            SpannableString tipsStr = new SpannableString(appendText);
            tipsStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff8400)),
                    0, appendText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSelectionStarts.add(0);
            mContentEdit.setText(mContentEdit.getText().insert(0, tipsStr));
            mContentEdit.setSelection(mContentEdit.getText().length());
        }
    }

    private void initHasCarsContent(DiscussAddPreferenceBean mDiscussAddPreferenceBean) {
        if (mDiscussAddPreferenceBean.getCarNames() != null
                && mDiscussAddPreferenceBean.getCarNames().size() > 0) {
            try {
                // Cleared first so the draft's lists replace any mentions added earlier.
                mCarNames.clear();
                mCarBrandIds.clear();
                mTypes.clear();
                mSelectionStarts.clear();
                mContentEdit.setText(mDiscussAddPreferenceBean.getContent());
                for (int i = 0; i < mDiscussAddPreferenceBean.getCarNames().size(); i++) {
                    mCarNames.add(mDiscussAddPreferenceBean.getCarNames().get(i));
                    mCarBrandIds.add(mDiscussAddPreferenceBean.getCarBrandIds().get(i));
                    mTypes.add(mDiscussAddPreferenceBean.getTypes().get(i));
                    mSelectionStarts.add(mDiscussAddPreferenceBean.getSelectionStarts().get(i));
                    String appendText = mDiscussAddPreferenceBean.getCarNames().get(i) + " ";
                    SpannableString tipsStr = new SpannableString(appendText);
                    tipsStr.setSpan(
                            new ForegroundColorSpan(getResources().getColor(
                                    R.color.color_ff8400)), 0, appendText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mContentEdit.setText(mContentEdit.getText().replace(
                            mDiscussAddPreferenceBean.getContent().indexOf(mCarNames.get(i)),
                            mDiscussAddPreferenceBean.getContent().indexOf(mCarNames.get(i)) +
                                    appendText.trim().length() + 1, tipsStr));
                }
            } catch (Throwable e) {
                // Any throw, such as list sizes that differ or a name not found so replace gets
                // -1, empties the text; lists filled before the throw keep their entries.
                mContentEdit.setText("");
            }
        }
        // Runs whether or not the draft had cars, putting the cursor at the end of whatever text
        // is shown.
        mContentEdit.setSelection(mContentEdit.getText().length());
    }

    /**
     * Inflates the toolbar row and the voice panel without a parent, hooks the voice panel under
     * key -3, and wires the toolbar buttons, the emotion adapter and the panel reset.
     */
    private void initEmotionKeyBoard() {
        keyBoardLayout = LayoutInflater.from(mContext).inflate(R.layout.discuss_add_key_board_layout, null);
        mEmotionImg = (ImageView) keyBoardLayout.findViewById(R.id.emotion_img);
        mVoiceImgLayout = (RelativeLayout) keyBoardLayout.findViewById(R.id.voice_img_layout);
        mVoiceImg = (ImageView) keyBoardLayout.findViewById(R.id.voice_img);
        mAddVoiceTips = keyBoardLayout.findViewById(R.id.add_voice_tips);
        mChooseCarLayout = (LinearLayout) keyBoardLayout.findViewById(R.id.choose_car_layout);
        mCheckBoxLayout = (RelativeLayout) keyBoardLayout.findViewById(R.id.checkbox_layout);
        mScannerBtn = (TextView) keyBoardLayout.findViewById(R.id.scanner_btn);

        View addVoiceLayout = LayoutInflater.from(mContext).inflate(
                R.layout.discuss_add_key_board_voice_layout, null);
        mAddVoiceVolumeTips = (ImageView) addVoiceLayout.findViewById(R.id.add_voice_volume_tips);
        mAddVoiceBtn = (ImageView) addVoiceLayout.findViewById(R.id.add_voice_btn);
        mAddVoiceOpTips = (TextView) addVoiceLayout.findViewById(R.id.add_voice_op_tips);
        mAddVoiceDelete = (ImageView) addVoiceLayout.findViewById(R.id.add_voice_delete);
        mAddVoiceTime = (TextView) addVoiceLayout.findViewById(R.id.add_voice_time);

        // -3: voice function panel
        mCustomEmotionKeyBoard.addFuncView(-3, addVoiceLayout);
        // Only the touch listener below acts on this button; it returns true for every event.
        mAddVoiceBtn.setOnClickListener(null);
        // With a kept recording, each release toggles its playback; without one, holding records,
        // sliding up arms cancel, and releasing keeps or discards.
        mAddVoiceBtn.setOnTouchListener(new View.OnTouchListener() {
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
                        case MotionEvent.ACTION_DOWN:
                            // A second press while recording is ignored.
                            if (recordState == RECORD_ON) {
                                return true;
                            }
                            showVoiceImg(0);
                            downY = event.getY();
                            if (mAudioRecorder != null) {
                                mAudioRecorder.ready();
                                recordState = RECORD_ON;
                                mAudioRecorder.start();
                                callRecordTimeThread();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (recordState == RECORD_ON) {
                                // Set before finishRecord so the timer thread posts no further
                                // volume updates.
                                if (recodeTime <= 2) {
                                    isShortTime = true;
                                }
                                finishRecord();
                                // Cancel wins over the short check. Example: a release at 1.5 s
                                // without sliding up shows the too-short tip, deletes the file and
                                // resets the button 500 ms later, so the tip is visible for that
                                // time.
                                if (isCanceled) {
                                    canceledRecord();
                                    mAudioRecorder.deleteOldFile();
                                } else if (recodeTime <= 2) {
                                    mAddVoiceOpTips.setText("录制时间太短了");
                                    mAudioRecorder.deleteOldFile();
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            canceledRecord();
                                        }
                                    }, 500);
                                } else {
                                    endRecordOp();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float moveY = event.getY();
                            // Moving more than 100 px above the press point arms cancel; moving
                            // back below disarms it. At exactly 100 px neither branch runs and the
                            // state stays as it was.
                            if (downY - moveY > 100) {
                                isCanceled = true;
                                showVoiceImg(1);
                            }
                            if (downY - moveY < 100) {
                                isCanceled = false;
                                showVoiceImg(0);
                            }
                            break;
                        // A system-cancelled gesture stops and discards the recording like a
                        // cancel.
                        case MotionEvent.ACTION_CANCEL:
                            finishRecord();
                            canceledRecord();
                            mAudioRecorder.deleteOldFile();
                        default:
                            break;
                    }
                }
                return true;
            }
        });

        // Resets the panel UI first; only then, if a file is kept, deletes it and clears
        // mFileName, mVoiceData and mFlag so the button returns to recording mode.
        mAddVoiceDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mAddVoiceOpTips.setText("长按开始录音");
                mAddVoiceTips.setVisibility(View.INVISIBLE);
                mAddVoiceDelete.setVisibility(View.GONE);
                mAddVoiceTime.setVisibility(View.GONE);
                mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_normal);
                if ("".equals(mFileName)) return;
                File file = new File(mFileName);
                file.delete();
                mFileName = "";
                mVoiceData = "";
                mFlag = 0;
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
            }
        });

        // With the soft keyboard hidden, a tap closes the emotion panel if it is the current one
        // and opens it otherwise; with the keyboard shown it always opens the panel.
        mEmotionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceImg.setImageResource(R.mipmap.btn_post_voice);
                // -1: emotion function panel
                if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                    if (mCustomEmotionKeyBoard.getCurFuncKey() == -1) {
                        mEmotionImg.setImageResource(R.mipmap.btn_post_emoji);
                        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, mContentEdit);
                    } else {
                        mEmotionImg.setImageResource(R.mipmap.btn_post_emoji_selected);
                        mCustomEmotionKeyBoard.toggleFuncView(-1, mContentEdit);
                    }
                }else{
                    mEmotionImg.setImageResource(R.mipmap.btn_post_emoji_selected);
                    mCustomEmotionKeyBoard.toggleFuncView(-1, mContentEdit);
                }
            }
        });

        mCustomEmotionKeyBoard.setCustomView(keyBoardLayout);
        mCustomEmotionKeyBoard.setAdapter(EmotionCreateUtil.getCommonAdapter(mContext, new EmotionClickListener() {
            @Override
            public void onEmotionClick(Object bean, int position, boolean isDelBtn) {
                // The delete key removes through EmotionCreateUtil; any other key inserts the
                // emoji text or the entity's content at the cursor, and a null bean or empty name
                // inserts nothing.
                if (isDelBtn) {
                    EmotionCreateUtil.delClick(mContentEdit);
                } else {
                    if (bean == null) {
                        return;
                    }
                    String emotionName = null;
                    if (bean instanceof EmojiBean) {
                        emotionName = ((EmojiBean) bean).emoji;
                    } else if (bean instanceof EmotionEntity) {
                        emotionName = ((EmotionEntity) bean).getContent();
                    }

                    if (!TextUtils.isEmpty(emotionName)) {
                        int curIndex = mContentEdit.getSelectionStart();
                        mContentEdit.getText().insert(curIndex, emotionName);
                    }
                }
            }
        }));

        // Opens the voice panel only if another one is current, so repeated taps never close it.
        mVoiceImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceImg.setImageResource(R.mipmap.btn_post_voice_selected);
                mEmotionImg.setImageResource(R.mipmap.btn_post_emoji);
                if(mCustomEmotionKeyBoard.getCurFuncKey() != -3){
                    mCustomEmotionKeyBoard.toggleFuncView(-3, mContentEdit);
                }
            }
        });

        // Logs a statistics event and opens the car chooser with 0; mentions themselves are added
        // by onEventMainThread when a DiscussChoseCarEvent arrives.
        mChooseCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(mContext.getApplicationContext(),"Forum_WritePost", "Car@");
                ObroNoLog.debug("talkingdata", "event_Name:Forum_WritePost++Car@");
                mVoiceImg.setImageResource(R.mipmap.btn_post_voice);
                mEmotionImg.setImageResource(R.mipmap.btn_post_emoji);
                getNavigator().goChoseCarActivity(mContext, 0);
            }
        });

        // When the keyboard resets its panels, both tool icons return to their unselected images
        // and the checkbox row shows again.
        mCustomEmotionKeyBoard.setResetListener(new Ret1C0pListener() {
            @Override
            public void onResult() {
                mCheckBoxLayout.setVisibility(View.VISIBLE);
                mVoiceImg.setImageResource(R.mipmap.btn_post_voice);
                mEmotionImg.setImageResource(R.mipmap.btn_post_emoji);
            }
        });

        mScannerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goScanner();
            }
        });
    }

    /**
     * Opens the scanner screen without waiting for a result.
     */
    private void goScanner() {
        Intent intent = new Intent();
        intent.setClass(mContext, CaptureActivity.class);
        startActivity(intent);
    }

    private void addTagId(Integer... tagIds) {
        for (int i = 0; i < tagIds.length; i++) {
            if (tagIds[i] != 0) {
                mTagIds.add(tagIds[i]);
            }
        }
    }

    /**
     * Also copies the trimmed text into mContent, which addDiscuss sends without rereading the
     * edit box, so this must run before addDiscuss. Returns false with a toast, and clears
     * mTagIds, when both text and voice are empty.
     */
    public boolean isCanShowChoseTag() {
        KeyBoardUtil.hideSoftInput(mContentEdit, getActivity());
        mContent = mContentEdit.getText().toString().trim();
        boolean isCanChose = true;
        if ("".equals(mContent) && "".equals(mVoiceData)) {
            if (mTagIds != null) {
                mTagIds.clear();
            }
            getCommonToast().show("内容或者语音不能为空哦");
            isCanChose = false;
        }
        return isCanChose;
    }

    /**
     * Topic-square posts go to addTopic. Otherwise pictures first fetch a Qiniu token and the post
     * continues in getQiNiuTokenSuccess; without pictures, text-only posts need at least 15
     * characters after trimming, while a post with voice has no minimum. Example: "good car" with
     * no voice or pictures shows the toast and sends nothing.
     */
    public void addDiscuss(List<Integer> tagIds, int anonymous) {
        if (mInfrom == FROM_TOPIC_SQUARE) {
            addTopic(tagIds, anonymous);
        } else {
            KeyBoardUtil.hideSoftInput(mContentEdit, mContext);
            // From here mTagIds is the caller's list object.
            mTagIds = tagIds;
            if (Bimp.drr.size() > 0) {
                showLoading();
                presenter.getQiNiuToken(anonymous);
            } else {
                if ("".equals(mVoiceData)) {
                    // Counts UTF-16 units of the trimmed text, so 13 letters plus one emoji of two
                    // units reaches 15.
                    if (mContent.length() < 15) {
                        if (mTagIds != null) {
                            mTagIds.clear();
                        }
                        getCommonToast().show("15个字以上才能成功发帖哦");
                    } else {
                        showLoadingAtBottomDialog();
                        try {
                            // initCars runs before escaping here, so each offset counts characters
                            // as typed.
                            initCars();
                            // Backslashes are doubled before quotes are escaped, so the backslash
                            // added for a quote is not doubled. Example: a"b\ becomes a\"b\\; in
                            // the other order it would become a\\"b\\.
                            mContent = mContent.replace("\\", "\\\\").replace("\"", "\\\"");
                            addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
                                    "community_home",
                                    "post",
                                    ""));
                            // The text is URL-encoded as UTF-8 after escaping; the picture list is
                            // null on this path.
                            presenter.sendPost("",
                                    URLEncoder.encode(mContent, "UTF-8"), mVoiceData, mFlag,
                                    null, mTagIds, mCars);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With voice attached, the same escape and send run without a length check.
                    showLoadingAtBottomDialog();
                    try {
                        initCars();
                        mContent = mContent.replace("\\", "\\\\").replace("\"", "\\\"");
                        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
                                "community_home",
                                "post",
                                ""));
                        presenter.sendPost("",
                                URLEncoder.encode(mContent, "UTF-8"), mVoiceData, mFlag,
                                null, mTagIds, mCars);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Rereads and trims the text itself, then sends through sendPostInTopic with the topic string
     * prefixed before encoding, plus anonymous and mThemeId; ptids take the tag-id place. With
     * pictures, ptids are stored in mTagIds for getQiNiuTokenSuccess.
     */
    private void addTopic(List<Integer> ptids, int anonymous) {
        KeyBoardUtil.hideSoftInput(mContentEdit, mContext);
        mContent = mContentEdit.getText().toString().trim();
        if ("".equals(mContent) && "".equals(mVoiceData)) {
            if (mTagIds != null) {
                mTagIds.clear();
            }
            getCommonToast().show("内容或者语音不能为空哦");
        } else {
            if (Bimp.drr.size() > 0) {
                mTagIds = ptids;
                showLoading();
                presenter.getQiNiuToken(anonymous);
            } else {
                if ("".equals(mVoiceData)) {
                    if (mContent.length() < 15) {
                        if (mTagIds != null) {
                            mTagIds.clear();
                        }
                        getCommonToast().show("15个字以上才能成功发帖哦");
                    } else {
                        showLoadingAtBottomDialog();
                        try {
                            initCars();

                            mContent = mContent.replace("\\", "\\\\").replace("\"", "\\\"");
                            ObroNoLog.log("devtag","content:"+mContent);
                            ObroNoLog.log("devtag","content  encode:"+URLEncoder.encode(mCurTopicStr + mContent, "UTF-8"));
                            presenter.sendPostInTopic("", URLEncoder.encode(
                                    mCurTopicStr + mContent, "UTF-8"), mVoiceData, mFlag,
                                    anonymous, null, ptids, mCars, mThemeId);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    showLoadingAtBottomDialog();
                    try {
                        initCars();
                        mContent = mContent.replace("\\", "\\\\").replace("\"", "\\\"");
                        presenter.sendPostInTopic("", URLEncoder.encode(mCurTopicStr + mContent,
                                "UTF-8"), mVoiceData, mFlag, anonymous, null, ptids, mCars, mThemeId);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void editFocus(boolean isFocus) {
        if (isFocus) {
            mContentEdit.setFocusable(true);
            mContentEdit.setFocusableInTouchMode(true);
            mContentEdit.requestFocus();
            KeyBoardUtil.showSoftInput(mContentEdit, mContext);
        } else {
            KeyBoardUtil.hideSoftInput(mContentEdit, mContext);
            mContentEdit.setFocusable(false);
            mContentEdit.setFocusableInTouchMode(false);
            mContentEdit.requestFocus();
        }
    }

    /**
     * Acts only while the soft keyboard is shown; it hides it and makes the edit box unfocusable.
     */
    public void closeKeyBoard() {
        boolean isSoftkeyboardPop = mCustomEmotionKeyBoard.isSoftKeyboardPop();
        if (isSoftkeyboardPop) {
            KeyBoardUtil.hideSoftInput(mContentEdit, mContext);
            mContentEdit.setFocusable(false);
            mContentEdit.setFocusableInTouchMode(false);
        }
    }

    /**
     * Also called from the edit box click listener. With the soft keyboard hidden it resets the
     * emotion icon, shows the checkbox row and toggles the keyboard to Integer.MIN_VALUE.
     */
    @OnClick(R.id.content_edit)
    protected void editOnClick() {
        if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
            mEmotionImg.setImageResource(R.mipmap.btn_post_emoji);
            mCheckBoxLayout.setVisibility(View.VISIBLE);
            mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, mContentEdit);
        }
    }

    /**
     * Looping animations used as playing flags: adAdapter for list clips of type 1, adQAdapter for
     * other list clips, adDetail for startOrStopVoice with a single view.
     */
    private AnimationDrawable adAdapter;
    private AnimationDrawable adDetail;
    private AnimationDrawable adAddVoice;
    private AnimationDrawable adQAdapter;
    /**
     * voiceAdapter is the last list image passed to voiceStart; voiceDetail is the first image
     * given to the single-view startOrStopVoice and is not replaced afterwards.
     */
    private ImageView voiceAdapter;
    private ImageView voiceDetail;

    /**
     * Each animation has three frames of 500 ms and loops, so it runs until stopped and its
     * running state tells whether a clip is meant to play.
     */
    private void initVoiceAnim() {
        adAdapter = new AnimationDrawable();
        adAdapter.addFrame(getResources().getDrawable(R.mipmap.icon_voice_2), 500);
        adAdapter.addFrame(getResources().getDrawable(R.mipmap.icon_voice_1), 500);
        adAdapter.addFrame(getResources().getDrawable(R.mipmap.icon_voice_0), 500);
        adAdapter.setOneShot(false);

        adDetail = new AnimationDrawable();
        adDetail.addFrame(getResources().getDrawable(R.mipmap.icon_voice_1), 500);
        adDetail.addFrame(getResources().getDrawable(R.mipmap.icon_voice_1), 500);
        adDetail.addFrame(getResources().getDrawable(R.mipmap.icon_voice_0), 500);
        adDetail.setOneShot(false);

        adAddVoice = new AnimationDrawable();
        adAddVoice.addFrame(getResources().getDrawable(R.mipmap.icon_voice_2), 500);
        adAddVoice.addFrame(getResources().getDrawable(R.mipmap.icon_voice_1), 500);
        adAddVoice.addFrame(getResources().getDrawable(R.mipmap.icon_voice_0), 500);
        adAddVoice.setOneShot(false);

        adQAdapter = new AnimationDrawable();
        adQAdapter.addFrame(getResources().getDrawable(R.mipmap.ic_voice01), 500);
        adQAdapter.addFrame(getResources().getDrawable(R.mipmap.ic_voice02), 500);
        adQAdapter.addFrame(getResources().getDrawable(R.mipmap.ic_voice03), 500);
        adQAdapter.setOneShot(false);

        mAddVoiceAdapter = new AnimationDrawable();
        mAddVoiceAdapter.addFrame(getResources().getDrawable(R.mipmap.icon_progress_voice_3), 500);
        mAddVoiceAdapter.addFrame(getResources().getDrawable(R.mipmap.icon_progress_voice_2), 500);
        mAddVoiceAdapter.addFrame(getResources().getDrawable(R.mipmap.icon_progress_voice_1), 500);
        mAddVoiceAdapter.setOneShot(false);
    }

    /**
     * Plays the kept recording. The player prepares asynchronously and starts only if the
     * animation is still running then, so a stop tap during preparation prevents playback.
     * Completion restores the play button and delete icon; an IOException is only logged.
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
     * Acts only while the playback animation runs; stops the player if it has started and restores
     * the play state.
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
     * Starts a list clip. Here type picks the animation, 1 for adAdapter and else adQAdapter, and
     * position picks the idle image for anim. Other running animations stop first; the player
     * starts in onPrepared only if the chosen animation still runs.
     */
    private void voiceStart(String url, final ImageView imageView, ImageView anim, final int type, int position) {
        try {
            voiceAdapter = imageView;
            if (anim != null) {
                if (position == 1) {
                    anim.setBackgroundResource(R.mipmap.icon_voice_0);
                } else {
                    anim.setBackgroundResource(R.mipmap.ic_voice03);
                }
            }
            if (adDetail.isRunning()) {
                adDetail.stop();
                voiceDetail.setBackgroundResource(R.mipmap.icon_voice_0);
            }
            if (adAddVoice.isRunning()) {
                adAddVoice.stop();
            }
            if (adQAdapter.isRunning()) {
                adQAdapter.stop();
                voiceAdapter.setBackgroundResource(R.mipmap.ic_voice03);
            }
            mPlayer.reset();
            mPlayer.setDataSource(url);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (type == 1) {
                        if (adAdapter.isRunning()) {
                            mPlayer.start();
                        }
                    } else {
                        if (adQAdapter.isRunning()) {
                            mPlayer.start();
                        }
                    }
                }
            });
            mPlayer.prepareAsync();
            if (type == 1) {
                imageView.setBackgroundDrawable(adAdapter);
                adAdapter.run();
            } else {
                imageView.setBackgroundDrawable(adQAdapter);
                adQAdapter.run();
            }
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (type == 1) {
                        adAdapter.stop();
                        imageView.setBackgroundResource(R.mipmap.icon_voice_0);
                    } else {
                        adQAdapter.stop();
                        imageView.setBackgroundResource(R.mipmap.ic_voice03);
                    }
                }
            });
        } catch (IOException e) {
            ObroNoLog.error("voice", "播放失败");
        }
    }

    /**
     * Stops a list clip; image 1 uses adAdapter and its idle image, any other value adQAdapter.
     * Does nothing if that animation is not running.
     */
    private void voiceStop(ImageView imageView, int image) {
        if (image == 1) {
            if (adAdapter.isRunning()) {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                adAdapter.stop();
                imageView.setBackgroundResource(R.mipmap.icon_voice_0);
            }
        } else {
            if (adQAdapter.isRunning()) {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                adQAdapter.stop();
                imageView.setBackgroundResource(R.mipmap.ic_voice03);
            }
        }
    }

    /**
     * Toggles list playback; voiceStart receives imageNo as its type and type as its position.
     * Same position with type equal to imageNo stops and sets -1; same position otherwise
     * restarts; a new position starts. Example: tapping item 3 from -1 starts it; tapping it again
     * with equal values stops it.
     */
    public void startOrStopVoice(
            String url, ImageView imageView, ImageView anim, int position, int imageNo, int type) {
        if (mPosition == position) {
            if (type == imageNo) {
                voiceStop(imageView, imageNo);
                mPosition = -1;
            } else {
                voiceStart(url, imageView, anim, imageNo, type);
                mPosition = position;
            }
        } else {
            voiceStart(url, imageView, anim, imageNo, type);
            mPosition = position;
        }
    }

    /**
     * Toggles the single-view clip on adDetail. Starting stops the list animations, resets the
     * last list image and clears mPosition so the next list tap starts fresh.
     */
    public void startOrStopVoice(String url, final ImageView imageView) {
        if (adDetail.isRunning()) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            adDetail.stop();
            imageView.setBackgroundResource(R.mipmap.icon_voice_0);
        } else {
            mPosition = -1;
            try {
                if (voiceAdapter != null) {
                    voiceAdapter.setBackgroundResource(R.mipmap.icon_voice_0);
                }
                if (adQAdapter.isRunning()) {
                    adQAdapter.stop();
                }
                if (adAdapter.isRunning()) {
                    adAdapter.stop();
                }
                if (adAddVoice.isRunning()) {
                    adAddVoice.stop();
                }
                if (voiceDetail == null) {
                    voiceDetail = imageView;
                }
                mPlayer.reset();
                mPlayer.setDataSource(url);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (adDetail.isRunning()) {
                            mPlayer.start();
                        }
                    }
                });
                mPlayer.prepareAsync();
                imageView.setBackgroundDrawable(adDetail);
                adDetail.start();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        adDetail.stop();
                        imageView.setBackgroundResource(R.mipmap.icon_voice_0);
                    }
                });
            } catch (IOException e) {
                ObroNoLog.error("voice", "播放失败");
            }
        }
    }

    private void voiceCancel() {
        if ("".equals(mFileName)) return;
        File file = new File(mFileName);
        file.delete();
        mFileName = "";
        mVoiceData = "";
        mFlag = 0;
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        if (adAddVoice != null && adAddVoice.isRunning()) {
            adAddVoice.stop();
        }
    }

    /**
     * For each picture's bytes in Bimp.bs, uploads under the key wrapSubUrl plus the MD5 of the
     * bytes and records domain plus key in mUrls at once, so URL order follows Bimp.bs rather than
     * completion order. Identical pictures get the same key.
     */
    @Override
    public void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult, final int anonymous) {
        if (mUploadManager == null) {
            mUploadManager = new UploadManager();
        }
        for (byte[] bs : Bimp.bs) {
            String fileName = MD5Util.md5(bs);
            String wrapSubUrl = qiNiuTokenResult.getWrapSubUrl();
            mUrls.add("" + qiNiuTokenResult.getDomain() + wrapSubUrl + fileName);
            mUploadManager.put(bs, wrapSubUrl + fileName,
                    qiNiuTokenResult.getToken(),
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            // Every upload callback adds to count, whether the upload succeeded or
                            // not. The post is sent once count reaches the number of selected
                            // pictures, unless an upload failed. count is then reset so the next
                            // upload round starts from 0.
                            count += 1;
                            if (info == null || !info.isOK()) {
                                mUploadFailed = true;
                            }
                            // Completion is judged against Bimp.drr.size(), so the post is sent
                            // only when Bimp.bs and Bimp.drr hold the same count. Example: 3
                            // pictures with the third failing: count reaches 3, resets to 0, the
                            // loading hides and showError clears tag ids and URLs.
                            if (count == Bimp.drr.size()) {
                                count = 0;
                                if (mUploadFailed) {
                                    mUploadFailed = false;
                                    hideLoading();
                                    showError();
                                    return;
                                }
                                try {
                                    mContent = mContent.replace("\\","\\\\").replace("\"","\\\"");
                                    // Here initCars runs after escaping, so each backslash added
                                    // before a mention shifts its offset by one.
                                    initCars();
                                    if (mInfrom == FROM_TOPIC_SQUARE) {
                                        presenter.sendPostInTopic("",
                                                URLEncoder.encode(mCurTopicStr + mContent, "UTF-8"),
                                                mVoiceData, mFlag, anonymous, mUrls,
                                                mTagIds, mCars, mThemeId);
                                    } else {
                                        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
                                                "community_home",
                                                "post",
                                                ""));
                                        presenter.sendPost("", URLEncoder.encode(mContent, "UTF-8"),
                                                mVoiceData, mFlag, mUrls, mTagIds, mCars);
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, null);
        }
    }

    /**
     * Clears tag ids and URLs so a retry starts fresh, then shows the network error.
     */
    @Override
    public void netWorkError() {
        clearData();
        getCommonToast().showShortRes(R.string.network_error);
    }

    @Override
    public void showError() {
        clearData();
        getCommonToast().showShortRes(R.string.network_error);
    }

    /**
     * Shows the server's message when present, else a default tip.
     */
    @Override
    public void showMultipleError(String error) {
        clearData();
        if (LocalTextUtil.isNotEmpty(error)) {
            getCommonToast().show(error);
        } else {
            getCommonToast().showShortRes(R.string.multiple_tips);
        }
    }

    private void clearData() {
        if (mTagIds != null) {
            mTagIds.clear();
        }
        if (mUrls != null) {
            mUrls.clear();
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

    /**
     * A toast appears only when no award came back, that is the bean is null or its assets or
     * experiences are 0 or less. The result intent carries the bean as JSON, the saved draft is
     * cleared and the host finishes. where_from 2 names CarSeriesDetailActivity, 3
     * CarCompareActivity, anything else CommunityFragment.
     */
    @Override
    public void addPostDetailSuccess(AwardsBean awardsBean) {
        mLoadingProDialog.dismiss();
        if (awardsBean == null || awardsBean.getAssets() <= 0
                || awardsBean.getExperiences() <= 0) {
            getCommonToast().show("发帖成功");
        }
        KeyBoardUtil.hideSoftInput(mContentEdit, mContext);
        Intent intent = null;
        if (mWhereFrom == FROM_CAR_SERIES_DETAIL) {
            intent = new Intent(mContext, CarSeriesDetailActivity.class);
        } else if (mWhereFrom == FROM_CAR_COMPARE) {
            intent = new Intent(mContext, CarCompareActivity.class);
        } else {
            intent = new Intent(mContext, CommunityFragment.class);
        }
        intent.putExtra(ACHIEVEMENT_BEAN_JSON, JsonUtil.objectToJson(awardsBean));
        mContext.setResult(Activity.RESULT_OK, intent);
        mPreference.getUserPreference().putString("discuss_add_text", "");
        mContext.finish();
    }

    private void initCars() {
        mCars.clear();
        if (mCarNames.size() > 0) {
            for (int i = 0; i < mCarNames.size(); i++) {
                if (mContent.contains(mCarNames.get(i))) {
                    String car = mTypes.get(i) + "#" + mCarBrandIds.get(i) + "#" +
                            mContent.indexOf(mCarNames.get(i)) + "#"
                            + (mCarNames.get(i).length() + 1);
                    mCars.add(car);
                }
            }
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        // The counter shows the length of the full text when LocalTextUtil.isNotEmpty accepts it, and
        // otherwise "0" in the other tip format.
        @Override
        public void afterTextChanged(Editable editable) {
            String editStr = mContentEdit.getText().toString();
            if (LocalTextUtil.isNotEmpty(editStr)) {
                int num = editStr.length();
                String topicString = getResources().getString(R.string.dis_normal_input_tips, "" + num);
                mContentNumTips.setText(Html.fromHtml(topicString));
            } else if (LocalTextUtil.isEmpty(editStr)) {
                String s = getResources().getString(R.string.dis_input_tips, "0");
                mContentNumTips.setText(Html.fromHtml(s));
            }
        }
    };

    private void setTextViewColor(TextView tv, int color) {
        tv.setTextColor(getResources().getColor(color));
    }

    /**
     * Saves a draft except for where_from 2 or 3; empty trimmed text clears it. Lists are stored
     * only when non-empty, so a draft without cars reads back with null lists and
     * initHasCarsContent skips them.
     */
    public void goBack() {
        if (mWhereFrom == FROM_MAIN || mWhereFrom == FROM_CAR_COMPARE) {
            return;
        }
        mContent = mContentEdit.getText().toString().trim();
        if (!"".equals(mContent)) {
            DiscussAddPreferenceBean discussAddPreferenceBean = new DiscussAddPreferenceBean();
            // The trailing space restores the space after a mention at the end, which trim
            // removed, so replacing name plus one character in initHasCarsContent stays inside the
            // text.
            discussAddPreferenceBean.setContent(mContent + " ");
            discussAddPreferenceBean.setTagId(mTagId);
            discussAddPreferenceBean.setCarId(mCarBrandId);
            if (mCarNames != null && mCarNames.size() > 0) {
                discussAddPreferenceBean.setCarNames(mCarNames);
            }
            if (mTypes != null && mTypes.size() > 0) {
                discussAddPreferenceBean.setTypes(mTypes);
            }
            if (mCarBrandIds != null && mCarBrandIds.size() > 0) {
                discussAddPreferenceBean.setCarBrandIds(mCarBrandIds);
            }
            if (mSelectionStarts != null && mSelectionStarts.size() > 0) {
                discussAddPreferenceBean.setSelectionStarts(mSelectionStarts);
            }
            mPreference.getUserPreference().putString(
                    "discuss_add_text", JsonUtil.objectToJson(discussAddPreferenceBean));
        } else {
            mPreference.getUserPreference().putString("discuss_add_text", "");
        }
    }

    /**
     * Refreshes the grid after the picker changes Bimp.
     */
    public void updatePicView() {
        if (mAdapter != null) {
            mAdapter.update();
        }
    }

    private String mCurTopicStr;

    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent data) {
        if (data != null) {
            mCarName = data.getCarName();
            int car_id = data.getCarId();
            mType = data.getType();
            String appendText = "@" + mCarName + " ";
            if (mCarNames.size() > 0) {
                for (int i = 0; i < mCarNames.size(); i++) {
                    if (appendText.trim().equals(mCarNames.get(i))) {
                        getCommonToast().show("您已添加过此款车了");
                        return;
                    }
                }
            }
            int selectionStart = mContentEdit.getSelectionStart();
            mSelectionStarts.add(selectionStart);
            mCarNames.add(appendText.trim());
            mTypes.add(mType);
            mCarBrandIds.add(car_id);
            SpannableString tipsStr = new SpannableString(appendText);
            tipsStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff8400)),
                    0, appendText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentEdit.setText(mContentEdit.getText().insert(selectionStart, tipsStr));
            mContentEdit.setSelection(mContentEdit.getText().length());
        }
    }

    private LoadingAtBottomDialog mLoadingAtBottomDialog;

    /**
     * The dialog is created in initView, so calls before that do nothing.
     */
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

    /**
     * Slides the edit area in from the left by its own width and the toolbar up from below by its
     * own height over 400 ms; before layout both sizes are 0, so nothing visibly moves.
     */
    private void displayFadeInAnim() {
        if(mDiscussNormalEditLayout != null){
            int width = mDiscussNormalEditLayout.getRight() - mDiscussNormalEditLayout.getLeft();
            int leftStart = mDiscussNormalEditLayout.getLeft();
            mDiscussNormalEditLayout.setTranslationX(-width);
            mDiscussNormalEditLayout.animate().x(leftStart).setDuration(400);
        }
        if(keyBoardLayout != null){
            int height = keyBoardLayout.getBottom() - keyBoardLayout.getTop();
            int topStart = keyBoardLayout.getTop();
            keyBoardLayout.setTranslationY(height);
            keyBoardLayout.animate().y(topStart).setDuration(400);
        }
    }

    /**
     * 1 shows the cancel image and release-to-cancel tip; any other value shows the recording
     * image and release-to-finish tip.
     */
    private void showVoiceImg(int img) {
        switch (img) {
            case 1:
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

    /**
     * A new thread per recording, kept so finishRecord can stop it.
     */
    private void callRecordTimeThread() {
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    /**
     * Every 100 ms adds 0.1 s and posts message 1 with a fresh amplitude unless cancel or short is
     * set; at MAX_RECORD_TIME it posts message 2 each tick until recordState turns off. Example:
     * about 25 ticks give 2.5 s, which a release keeps as 2''.
     */
    private Runnable recordThread = new Runnable() {
        public void run() {
            recodeTime = 0.0f;
            while (recordState == RECORD_ON) {
                try {
                    Thread.sleep(100);
                    if (recodeTime < MAX_RECORD_TIME) {
                        recodeTime += 0.1;
                        if (!isCanceled && !isShortTime) {
                            // Rechecked after the sleep so no volume update is posted once
                            // recording has stopped.
                            if (recordState != RECORD_ON) {
                                return;
                            }
                            voiceValue = mAudioRecorder.getAmplitude();
                            recordHandler.sendEmptyMessage(1);
                        }
                    } else {
                        recordHandler.sendEmptyMessage(2);
                    }
                } catch (InterruptedException e) {
                    // An interrupt from finishRecord lands here; the loop then reads RECORD_OFF
                    // and ends.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Built with the looper of the thread that constructs the fragment. Message 1 refreshes the
     * volume image; message 2 ends a recording at the time limit, keeps it through endRecordOp,
     * then canceledRecord resets the button and flags.
     */
    @SuppressLint("HandlerLeak")
    private Handler recordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setVoiceImage();
                    break;
                case 2:
                    finishRecord();
                    endRecordOp();
                    canceledRecord();
                default:
                    break;
            }
        }
    };

    /**
     * Below 2000 shows level 1, between 2000 and 4000 level 2, above 4000 level 3; exactly 2000 or
     * 4000 leaves the previous image.
     */
    private void setVoiceImage() {
        if (voiceValue < 2000.0) {
            mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_1);
        } else if (voiceValue > 2000.0 && voiceValue < 4000.0) {
            mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_2);
        } else if (voiceValue > 4000.0) {
            mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_3);
        }
    }

    /**
     * Restores the idle button, volume image and tip and clears both flags for the next press.
     */
    private void canceledRecord() {
        mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_normal);
        mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_0);
        mAddVoiceOpTips.setText("长按开始录音");
        isCanceled = false;
        isShortTime = false;
    }

    /**
     * Does nothing when no thread is running, so a second call has no effect. recordState is set
     * before the interrupt so the woken loop exits.
     */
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
     * The recording is kept only if at least 1 s was timed and the file exists. mFlag is whole
     * seconds rounded down: 7.3 s gives 7, shown as 7''. mVoiceData is the file content as
     * FileUtil.encodeFile returns it.
     */
    private void endRecordOp() {
        if (recodeTime >= 1) {
            String fileName = mAudioRecorder.getFileName();
            File file = new File(fileName);
            if (file.exists()) {
                mAddVoiceTips.setVisibility(View.VISIBLE);
                mFileName = fileName;
                // A non-empty mVoiceData switches the voice button to tap-to-play and lets a post
                // without text pass the checks.
                mVoiceData = FileUtil.encodeFile(file);
                mFlag = new Float(Math.floor(recodeTime)).intValue();
                mAddVoiceVolumeTips.setImageResource(R.mipmap.icon_progress_voice_0);
                mAddVoiceBtn.setImageResource(R.mipmap.btn_post_voice_record_play);
                mAddVoiceDelete.setVisibility(View.VISIBLE);
                mAddVoiceTime.setText(mFlag + "''");
                mAddVoiceTime.setVisibility(View.VISIBLE);
                mAddVoiceOpTips.setText("点击播放");
            }
        }
    }
}
