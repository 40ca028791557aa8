/*
 * Builds and edits a rich forum post made of a title plus an ordered, draggable list of text rows
 * and picture rows, then publishes it or keeps it as a draft. One of the newInstance factories
 * fills the arguments, which onCreateView and getData read into fields; when a draft is passed,
 * initView rebuilds its sections as rows. Picked pictures are decoded to PNG bytes on a background
 * thread by loadPics or reUploadPic, passed to UIHandler through static Bimp lists, and uploaded
 * with the Qiniu UploadManager using the token requested in onActivityCreated. buildData walks the
 * row container to produce the section list used for posting, drafts and validation, and on the
 * way sets mUploadPics, which gates closing, choosing tags and adding pictures. Presenter
 * callbacks then report errors, finish the activity, or set a result and finish.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.sj.emoji.EmojiBean;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DiscussAddChoseComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.MeDraftBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.DiscussAddRichPresenter;
import com.wellaren.iyoursuv.ui.activity.CaptureActivity;
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.activity.MeDraftsActivity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.EmotionEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionCreateUtil;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.iyoursuv.ui.picpicker.ImgUtils;
import com.wellaren.iyoursuv.ui.view.DiscussAddRichView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.image.ImageShowUtil;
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

/**
 * Acts as the presenter's DiscussAddRichView, so network results arrive through the overridden
 * view callbacks near the end. It is also an EventBus subscriber: it registers in initView,
 * unregisters in onDestroyView, and receives events through the onEventMainThread overloads.
 */
public class DiscussAddRichFragment extends ObroNoFragment<DiscussAddRichView, DiscussAddRichPresenter> implements DiscussAddRichView {
    /**
     * Argument keys written by the newInstance factories and read back in getData and
     * onCreateView; a key must match on both sides, or the value falls back to 0 for ints and null
     * for strings.
     */
    private static final String TAG_ID = "tag_id";
    private static final String TAG_NAME = "tag_name";
    private static final String CAR_NAME = "car_name";
    private static final String CAR_ID = "car_id";
    private static final String CAR_TYPE = "car_type";
    private static final String WHRER_FROM = "where_from";
    private static final String CONTENT = "content";
    private static final String IN_FROM = "in_from";
    private static final String DRAFTS = "drafts";
    private static final String ANONYMOUS = "anonymous";
    private static final String PTID = "ptid";
    private static final String CPTID = "cptid";
    private static final String TPTID = "tptid";

    private static final String THEME_ID = "theme_id";
    private static final String TOPIC = "topic";
    /**
     * Extra key under which goNavigate puts the awards bean, serialized as JSON, into the result
     * intent.
     */
    public static final String ACHIEVEMENT_BEAN_JSON = "achievement_bean_json";
    /**
     * UIHandler message codes. LOAD_PICS_FINISH comes from loadPics, SHOW_LOAD_PIC_PROGRESSBAR
     * from upload progress of a newly added picture row, RE_UPLOAD_PIC from reUploadPic, and
     * RE_UPLOAD_PIC_PROGRESSBAR from progress of that re-upload.
     */
    private static final int LOAD_PICS_FINISH = 5;
    private static final int SHOW_LOAD_PIC_PROGRESSBAR = 7;
    private static final int RE_UPLOAD_PIC = 8;
    private static final int RE_UPLOAD_PIC_PROGRESSBAR = 9;


    /**
     * Compared with mWhereFrom in goNavigate to pick the activity class in the result intent; any
     * other value takes the default branch.
     */
    public static final int FROM_CAR_SERIES_DETAIL = 2;
    public static final int FROM_CAR_COMPARE = 3;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.title_edit)
    EditText mTitleEdit;
    @BindView(R.id.content_layout)
    RelativeLayout mContentLayout;
    /**
     * Holds the post rows in display order. buildData tells them apart by root type: a
     * LinearLayout is a text row, and a RelativeLayout containing pic_img is a picture row.
     */
    @BindView(R.id.element_container)
    DragLinearLayout mElementContainer;
    @BindView(R.id.add_text_btn)
    ImageView mAddTextBtn;
    @BindView(R.id.mask_view)
    View mMaskView;
    @BindView(R.id.rich_emotion_keyboard)
    public CustomEmotionKeyBoard mCustomEmotionKeyBoard;
    @BindView(R.id.op_layout)
    RelativeLayout mOpLayout;

    private int mTagId;
    private String mCarName;
    private int mCarBrandId;
    private int mType;
    private int mWhereFrom;
    private int mPtid;
    private int mCptid;
    private int mTptid;

    /**
     * Sections of a passed draft; onCreateView replaces this list with the draft's, and only
     * initView reads it, to rebuild rows.
     */
    private List<PostSectionBean> mPostSectionList = new ArrayList<>();
    private FragmentActivity mContext;
    private String mTitle;
    private DiscussAddChoseComponent mDiscussAddChoseComponent;
    /**
     * Once set, by onSettingCoverClick or by a re-upload that drops the cover tip, the automatic
     * cover pick that runs after deletions and picture batches is skipped.
     */
    private boolean isCancelCover;
    /**
     * URL of the picture chosen as cover; empty means none. deleteOneView and setCoverImage call
     * equals on it directly, so it has to stay non-null.
     */
    private String mCoverUrl = "";
    /**
     * Rows added minus rows removed: the add methods increment it and deleteOneView's
     * animation-end callbacks decrement it. onAddTextBtnClick and the initView rebuild use it as
     * the insert index, so their rows land at the end.
     */
    private int mViewCount;
    /**
     * The caption or text editor being edited and, for picture captions, the caption button hidden
     * meanwhile. Both are set when editing starts; the keyboard reset listener restores them and
     * clears both.
     */
    private EditText mTempEditText;
    /**
     * Touch-down coordinates that setOnTouchListener keeps to tell a tap from a scroll when the
     * finger lifts.
     */
    private float startX;
    private float startY;
    private TextView mTempTextView;
    private TextView mCompleteBtn;
    private ImageView mEmotionBtn;
    private RelativeLayout mBtnsLayout;
    private TextView mWordCount;
    /**
     * Draft that refreshMeDraftBean fills from the screen. The checks against getId() != -1 decide
     * whether a local copy is removed or updated.
     */
    private MeDraftBean mMeDraftBean = new MeDraftBean();
    /**
     * The draft passed to newInstance. When non-null it selects the draft branch of
     * refreshMeDraftBean, the update mode in saveDraftLocally and the drafts screen in goNavigate;
     * saveDraftLocally later points it at mMeDraftBean.
     */
    private MeDraftBean mTempMeDraftBean;
    private Object mBtnStateFlag;
    private String mContent = "";
    private boolean isAddControl;
    private Drawable mDrawableAddGray;
    private Drawable mDrawableDeleteGray;
    private UploadManager mUploadManager;
    /**
     * Set by getQiNiuTokenSuccess. Every upload path checks that it is non-null and isValid before
     * calling put.
     */
    private QiNiuTokenResult mQiNiuTokenResult;
    /**
     * MD5 of the bytes most recently sent to upload; it is part of the object key.
     */
    private String mKey;
    /**
     * Starts true. buildData sets it to false on meeting a picture row whose upload has not
     * finished. While false it blocks adding or re-uploading pictures and choosing tags, and it
     * switches goBack to the close-without-saving prompt.
     */
    private boolean mUploadPics = true;
    /**
     * Insert cursor for a LOAD_PICS_FINISH batch; it is reset to 0 after each batch.
     */
    private int mTempIndex;
    /**
     * Set to null in onDestroyView; background decode threads and upload callbacks check it before
     * sending, so no message is queued after the view is gone.
     */
    private Handler mHandler;
    private LoadingProDialog mLoadingProDialog;
    /**
     * Picture row last tapped (three parents above its image view); RE_UPLOAD_PIC and
     * RE_UPLOAD_PIC_PROGRESSBAR act on it.
     */
    private RelativeLayout mViewToReUplod;
    /**
     * URL of the picture last tapped; onSettingCoverClick(true) makes it the cover.
     */
    private String mTempCoverUrl;
    private int mThemeId;
    private int mAnonymous;
    private AwardsBean mAwardsBean;
    private LoadingAtBottomDialog mLoadingAtBottomDialog;
    /**
     * Topic argument, copied into a new draft by refreshMeDraftBean.
     */
    private String mCurTopicStr;

    /**
     * With no arguments, getData returns early and every argument field keeps its Java default.
     */
    public static DiscussAddRichFragment newInstance() {
        return new DiscussAddRichFragment();
    }

    /**
     * Only the draft is stored. onCreateView restores its sections, title and network id, and
     * getData leaves the other fields at 0 or null.
     */
    public static DiscussAddRichFragment newInstance(MeDraftBean meDraftBean) {
        DiscussAddRichFragment discussAddRichFragment = new DiscussAddRichFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DRAFTS, meDraftBean);
        discussAddRichFragment.setArguments(bundle);
        return discussAddRichFragment;
    }

    /**
     * Opened within a theme and topic; a non-zero themeId lets onPostBtnClick post without any
     * tags, and anonymous is sent as mAnonymous.
     */
    public static DiscussAddRichFragment newInstance(String content, int tagId, String tagName, int inFrom,
                                                     String topic, int anonymous, int themeId) {
        DiscussAddRichFragment discussAddRichFragment = new DiscussAddRichFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT, content);
        bundle.putInt(TAG_ID, tagId);
        bundle.putString(TAG_NAME, tagName);
        bundle.putInt(IN_FROM, inFrom);
        bundle.putString(TOPIC, topic);
        bundle.putInt(ANONYMOUS, anonymous);
        bundle.putInt(THEME_ID, themeId);
        discussAddRichFragment.setArguments(bundle);
        return discussAddRichFragment;
    }

    /**
     * Opened from a car page; whereFrom later picks the result activity in goNavigate.
     */
    public static DiscussAddRichFragment newInstance(int tagId, String carName, int carBrandId, int type, int whereFrom) {
        DiscussAddRichFragment discussAddRichFragment = new DiscussAddRichFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_ID, tagId);
        bundle.putString(CAR_NAME, carName);
        bundle.putInt(CAR_ID, carBrandId);
        bundle.putInt(CAR_TYPE, type);
        bundle.putInt(WHRER_FROM, whereFrom);
        discussAddRichFragment.setArguments(bundle);
        return discussAddRichFragment;
    }


    /**
     * Same as the car-page factory but also carries the ptid, cptid and tptid values, which
     * getData reads into fields.
     */
    public static DiscussAddRichFragment newInstance(String carName, int carBrandId, int type, int whereFrom, int ptid, int cptid, int tptid) {
        DiscussAddRichFragment discussAddRichFragment = new DiscussAddRichFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CAR_NAME, carName);
        bundle.putInt(CAR_ID, carBrandId);
        bundle.putInt(CAR_TYPE, type);
        bundle.putInt(WHRER_FROM, whereFrom);
        bundle.putInt(PTID, ptid);
        bundle.putInt(CPTID, cptid);
        bundle.putInt(TPTID, tptid);
        discussAddRichFragment.setArguments(bundle);
        return discussAddRichFragment;
    }

    @Override
    public DiscussAddRichPresenter createPresenter() {
        // Uses the component stored by injectDependencies, so that call has to run before this
        // one.
        return mDiscussAddChoseComponent.discussAddRichPresenter();
    }

    @Override
    protected void injectDependencies() {
        // Takes the Dagger component from the host and injects this fragment's fields from it.
        mDiscussAddChoseComponent = getComponent(DiscussAddChoseComponent.class);
        mDiscussAddChoseComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.discuss_add_rich_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The draft fields are read before initView because initView rebuilds rows from
        // mPostSectionList and fills the title from mTitle.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initEmotionKeyBoard();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTempMeDraftBean = (MeDraftBean) bundle.getSerializable(DRAFTS);
            if (mTempMeDraftBean != null) {
                mPostSectionList = mTempMeDraftBean.getPostSectionList();
                mTitle = mTempMeDraftBean.getTitle();
                // Only the network id is copied now; the remaining draft metadata is copied later
                // by refreshMeDraftBean.
                mMeDraftBean.setNetWorkId(mTempMeDraftBean.getNetWorkId());
            }
        }
        getData();
        initView();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests the upload token as soon as the activity exists, so picked pictures can upload
        // at once; the result arrives in getQiNiuTokenSuccess.
        presenter.getQiNiuToken();
    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host has to be a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        mContext = (FragmentActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Replays the entry animation each time the fragment becomes visible to the user.
        if (isVisibleToUser) {
            displayFadeInAnim();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the handler stops decode threads and upload progress callbacks from posting to
        // the dead view; unregistering pairs with the register call in initView.
        mHandler = null;
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Ints missing from the bundle default to 0 and strings to null; 0 for mThemeId means no
        // theme in onPostBtnClick.
        mContent = bundle.getString(CONTENT);
        mTagId = bundle.getInt(TAG_ID, 0);
        mCarName = bundle.getString(CAR_NAME);
        mCarBrandId = bundle.getInt(CAR_ID, 0);
        mType = bundle.getInt(CAR_TYPE, 0);
        mWhereFrom = bundle.getInt(WHRER_FROM, 0);
        mPtid = bundle.getInt(PTID, 0);
        mCptid = bundle.getInt(CPTID, 0);
        mTptid = bundle.getInt(TPTID, 0);
        mThemeId = bundle.getInt(THEME_ID, 0);
        mAnonymous = bundle.getInt(ANONYMOUS, 0);
        mCurTopicStr = bundle.getString(TOPIC);
    }


    private void initView() {
        // Must be matched by the unregister in onDestroyView, or EventBus keeps a reference to
        // this fragment.
        EventBus.getDefault().register(this);
        mLoadingProDialog = new LoadingProDialog(mContext);
        commonToast = new CommonToast(mContext);
        mLoadingAtBottomDialog = LoadingAtBottomDialog.create(getActivity());
        // UIHandler holds only a weak reference, so queued messages do not keep the fragment
        // alive.
        mHandler = new UIHandler(this);
        mBtnStateFlag = new Object();
        mDrawableDeleteGray = mContext.getResources().getDrawable(R.mipmap.icon_delete_gray);
        mDrawableAddGray = mContext.getResources().getDrawable(R.mipmap.icon_add_gray);
        mElementContainer.setContainerScrollView(mScrollView);
        // Starting a drag closes any keyboard so the dragged row is not covered.
        mElementContainer.setOnLongClickDragListener(new DragLinearLayout.OnLongClickDragListener() {
            @Override
            public void onDrag() {
                closeKeyBoard(mTitleEdit);
            }
        });

        if (mTitle != null) {
            mTitleEdit.setText(mTitle);
        }
        // Draft rebuild: each section is appended at mViewCount, which is the end. Type 2 becomes
        // a picture row with content as caption and target as URL; any other type becomes a text
        // row. Picture rows get null bytes, so they count as uploaded and are not sent again.
        if (mPostSectionList != null && mPostSectionList.size() > 0) {
            for (int i = 0; i < mPostSectionList.size(); i++) {
                PostSectionBean postSectionBean = mPostSectionList.get(i);
                if (i > 0) {
                    addAddModuleLayout(mViewCount);
                }
                if (postSectionBean.getType() == 2) {
                    addNewBlankPic(mViewCount, postSectionBean.getContent(), postSectionBean.getTarget(), null, false);
                } else {
                    addNewBlankText(mViewCount, postSectionBean.getContent(), false);
                }
            }
        } else {
            // A new post starts with one empty text row.
            addNewBlankText(mViewCount, "", false);
        }
        // Clears whatever focus the inflated rows took, so no editor opens the keyboard when the
        // screen appears.
        View view = mContext.getWindow().getDecorView().findFocus();
        if (view != null) {
            view.clearFocus();
        }
        controlKeyboardLayout();
        // The title gets the same tap-to-edit handling with need false, so the rows below stay
        // visible while it is edited.
        setOnTouchListener(mTitleEdit, null, R.string.dis_title_input_tips, false);
        // Any touch on the scroll area closes the keyboard; returning false lets the scroll view
        // still scroll.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                closeKeyBoard(mTitleEdit);
                return false;
            }
        });
    }


    private void controlKeyboardLayout() {
        if (!isAddControl) {
            isAddControl = true;
        }
    }

    public void removeKeyboardObserver() {
        isAddControl = false;
    }

    private void initEmotionKeyBoard() {
        // Inflates the toolbar shown above the keyboard (emoji button, word counter, complete
        // button) and installs it as the keyboard's custom view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.discuss_add_rich_key_board_layout, null);
        mBtnsLayout = (RelativeLayout) view.findViewById(R.id.btns_layout);
        mEmotionBtn = (ImageView) view.findViewById(R.id.emotion_img);
        mWordCount = (TextView) view.findViewById(R.id.word_count);
        mCompleteBtn = (TextView) view.findViewById(R.id.complete_btn);
        mCustomEmotionKeyBoard.setCustomView(view);
        // Runs when the keyboard area resets and undoes the editing state: it fixes the caption
        // button label, shows rows hidden by goneOrShowView again, brings back the op layout,
        // hides the toolbar and clears focus.
        mCustomEmotionKeyBoard.setResetListener(new Ret1C0pListener() {
            @Override
            public void onResult() {
                controlKeyboardLayout();
                if (mTempTextView != null && mTempEditText != null) {
                    // An empty caption hides its editor and sets the button to the add label with
                    // the gray add icon; a non-empty one keeps the editor and sets the clear label
                    // with the gray delete icon. addPicTextBtn's click handler reads that label
                    // back as state.
                    if ("".equals(mTempEditText.getText().toString())) {
                        mTempTextView.setText("添加旁白");
                        mTempTextView.setCompoundDrawablesWithIntrinsicBounds(mDrawableAddGray, null, null, null);
                        mTempEditText.setVisibility(View.GONE);
                    } else {
                        mTempTextView.setText("清除旁白");
                        mTempTextView.setCompoundDrawablesWithIntrinsicBounds(mDrawableDeleteGray, null, null, null);
                    }
                    mTempTextView.setVisibility(View.VISIBLE);
                    mTempTextView = null;
                }
                if (mTempEditText != null) {
                    // Shows again the rows below the edited one that setOnTouchListener or the
                    // caption button hid when editing started.
                    goneOrShowView(mTempEditText, View.VISIBLE);
                    mTempEditText = null;
                }
                if (mViewCount <= 1) {
                }
                mOpLayout.setVisibility(View.VISIBLE);
                mBtnsLayout.setVisibility(View.GONE);
                View focusView = mContext.getWindow().getDecorView().findFocus();
                if (focusView != null) {
                    focusView.clearFocus();
                }
            }
        });
    }

    private void closeKeyBoard(final EditText editText) {
        // When the soft keyboard is down and getCurFuncKey reports -1, the emoji icon is reset and
        // toggleFuncView(Integer.MIN_VALUE) is sent first; the soft input is then hidden 50 ms
        // later.
        if (!mCustomEmotionKeyBoard.isSoftKeyboardPop() && mCustomEmotionKeyBoard.getCurFuncKey() == -1) {
            mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
            mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, editText);
        }
        // new Handler() binds to the calling thread's Looper, so this method has to run on a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                KeyBoardUtil.hideSoftInput(editText, mContext);
            }
        }, 50L);
    }


    public void closeKeyBoard() {
        // Hides the soft input only while it is showing; the title editor only supplies the window
        // token.
        if (mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
            KeyBoardUtil.hideSoftInput(mTitleEdit, mContext);
        }
    }

    private void emotionKeyBoardAdapter(final EditText editText) {
        // The emoji adapter is rebuilt for whichever editor is being edited, so emoji go into that
        // editor. The delete key goes to delClick; otherwise the text of an EmojiBean or
        // EmotionEntity is inserted at the selection start, and null or empty content is ignored.
        mCustomEmotionKeyBoard.setAdapter(EmotionCreateUtil.getCommonAdapter(mContext, new EmotionClickListener() {
            @Override
            public void onEmotionClick(Object o, int actionType, boolean isDel) {
                if (isDel) {
                    EmotionCreateUtil.delClick(editText);
                } else {
                    if (o == null) {
                        return;
                    }
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmotionEntity) {
                        content = ((EmotionEntity) o).getContent();
                    }
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    int index = editText.getSelectionStart();
                    Editable editable = editText.getText();
                    editable.insert(index, content);
                }
            }
        }));
        // With the soft keyboard down and getCurFuncKey at -1, the plain icon is set and
        // toggleFuncView(Integer.MIN_VALUE) is sent; in the other two cases the selected icon is
        // set and toggleFuncView(-1) is sent.
        mEmotionBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                    if (mCustomEmotionKeyBoard.getCurFuncKey() == -1) {
                        mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji);
                        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, editText);
                    } else {
                        mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji_selected);
                        mCustomEmotionKeyBoard.toggleFuncView(-1, editText);
                    }
                } else {
                    mEmotionBtn.setImageResource(R.mipmap.btn_post_emoji_selected);
                    mCustomEmotionKeyBoard.toggleFuncView(-1, editText);
                }
            }
        });
    }

    /**
     * Turns a tap into an edit session. textView is the caption button hidden while editing (null
     * for the title and text rows), id is the string resource used for the word counter, and need
     * tells whether rows below the edited one hide while it is edited.
     */
    private void setOnTouchListener(final EditText editText, final TextView textView, final int id, final boolean need) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // If the editor still has focus after the keyboard closed, focus is dropped so
                // this tap takes the non-focused branch below and sets editing up again.
                if (!mCustomEmotionKeyBoard.isSoftKeyboardPop() && editText.hasFocus()) {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.clearFocus();
                }
                // While the editor has focus, the scroll view is kept from intercepting during the
                // gesture so the editor handles its own touches; interception is allowed again on
                // up or cancel.
                if (editText.hasFocus()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mScrollView.requestDisallowInterceptTouchEvent(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // 等滑动结束之后再拦截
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
                            // Example: down at (100, 200) and up at (106, 208) gives sqrt(36 + 64)
                            // = 10, which is not above 10, so it counts as a tap; up at (100, 215)
                            // gives 15 and is treated as a scroll, with no edit started.
                            double distance = Math.sqrt((event.getX() - startX) * (event.getX() - startX) + (event.getY() - startY) * (event.getY() - startY));
                            // only a tap (not a scroll) starts editing
                            if (!(distance > 10)) {
                                // v is the editor; goneOrShowView hides every row after the
                                // editor's row, and the keyboard reset listener shows them again.
                                if (need) {
                                    goneOrShowView(v, View.GONE);
                                }
                                if (textView != null) {
                                    mTempTextView = textView;
                                    textView.setVisibility(View.GONE);
                                }
                                // Made focusable again here because the check at the top may have
                                // turned focus off; requestFocus and the cursor at the end must
                                // come before the keyboard opens.
                                mTempEditText = editText;
                                editText.setFocusable(true);
                                editText.setFocusableInTouchMode(true);
                                editText.requestFocus();
                                editText.setSelection(editText.getText().toString().length());
                                popUpKeyBoard(editText);
                                emotionKeyBoardAdapter(editText);
                                // The watcher's constructor fills the word counter right away, and
                                // afterTextChanged keeps it current while typing.
                                editText.addTextChangedListener(new EditTextWatcher(editText, id));
                                removeKeyboardObserver();
                                // The complete button is rebound for each edit session so it saves
                                // a local draft and then closes the keyboard for this editor.
                                mCompleteBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        saveDraftLocally();
                                        closeKeyBoard(editText);
                                    }
                                });
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Returning false leaves the event to the EditText, which still places the cursor
                // and handles selection.
                return false;
            }
        });
    }


    /**
     * Inserts an editable text row at index; content is shown only when non-null and non-empty.
     * The delete button asks for confirmation only when the trimmed text is not blank. Like
     * addNewBlankPic, it increments mViewCount.
     */
    private void addNewBlankText(int index, String content, boolean isNeedAnim) {
        View textView = View.inflate(mContext, R.layout.discuss_add_rich_text_item, null);
        final EditText editText = (EditText) textView.findViewById(R.id.input_text);
        LinearLayout dragLayout = (LinearLayout) textView.findViewById(R.id.add_text_layout);
        if (content != null && !"".equals(content)) {
            editText.setText(content);
        }
        mElementContainer.addView(textView, index);
        // addDragViews later registers every text row again with text_drag_layout and
        // add_text_layout, after a picture batch is inserted.
        mElementContainer.setViewDraggable(textView, dragLayout, dragLayout);
        setOnTouchListener(editText, null, R.string.dis_input_tips, true);
        textView.findViewById(R.id.text_delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                    closeKeyBoard(editText);
                }

                // view is the delete button; deleteOneView takes its third ancestor as the row.
                // Blank rows are removed at once with no dialog.
                if (!"".equals(editText.getText().toString().trim())) {
                    final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(mContext);
                    dialogBuilder.hideOptionalPanels();
                    dialogBuilder
                            .setTitleText("是否删除")
                            .setMessageText("确定要删除该模块？")
                            .setCancelVisibility(0)
                            .setOkVisibility(0)
                            .setCancelClickListener((View.OnClickListener) null)
                            .setOkClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    deleteOneView(view, 0);
                                    dialogBuilder.dismiss();
                                }
                            })
                            .show();
                } else {
                    deleteOneView(view, 0);
                }
            }
        });
        if (isNeedAnim) {
            animToAdd(textView);
        }
        mViewCount++;
        if (mViewCount > 1) {
        }
    }

    /**
     * Inserts a picture row at index. path is a local file or, for draft rows, the stored URL;
     * bytes is null for draft rows and holds PNG data for newly picked pictures, which start
     * uploading at once when a valid token exists. content is the caption.
     */
    private void addNewBlankPic(int index, String content, final String path, final byte[] bytes, boolean isNeedAnim) {
        final View imgView = View.inflate(mContext, R.layout.discuss_add_rich_pic_item, null);
        final DataImageView imageView = (DataImageView) imgView.findViewById(R.id.pic_img);
        final TextView addPicTextBtn = (TextView) imgView.findViewById(R.id.add_pic_text_btn);
        final LinearLayout progressLayout = (LinearLayout) imgView.findViewById(R.id.progress_layout);
        final View picBg = imgView.findViewById(R.id.pic_bg);
        final EditText picInputText = (EditText) imgView.findViewById(R.id.pic_input_text);
        final LinearLayout uploadFailedLayout = (LinearLayout) imgView.findViewById(R.id.upload_failed_layout);
        TextView reUploadText = (TextView) imgView.findViewById(R.id.re_upload_tv);
        final ImageView coverTips = (ImageView) imgView.findViewById(R.id.cover_tips);
        reUploadText.getPaint().setAntiAlias(true);
        // A stored caption opens with its editor visible and the button already on the clear
        // label.
        if (content != null && !"".equals(content)) {
            picInputText.setText(content);
            addPicTextBtn.setText("清除旁白");
            addPicTextBtn.setCompoundDrawablesWithIntrinsicBounds(mDrawableDeleteGray, null, null, null);
            picInputText.setVisibility(View.VISIBLE);
        }
        setOnTouchListener(picInputText, addPicTextBtn, R.string.dis_pic_input_input_tips, true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(path, options);
        // One UploadManager is created lazily and shared by every picture row and by
        // RE_UPLOAD_PIC.
        if (mUploadManager == null) {
            mUploadManager = new UploadManager();
        }

        // Only initView's draft rebuild passes null bytes, and it runs only with a draft, so
        // mTempMeDraftBean is set here. Such rows count as uploaded, keep path as their URL, and
        // take back the cover tip when path equals the draft's cover.
        if (bytes == null) {
            imageView.setUpload(true);
            imageView.setImageUrl(path);
            ImageShowUtil.showImg(mContext, imageView, path);
            picBg.setBackgroundColor(Color.parseColor("#0d000000"));
            progressLayout.setVisibility(View.GONE);
            String cover = mTempMeDraftBean.getCover();
            if (cover != null && !"".equals(cover) && cover.equals(path)) {
                coverTips.setVisibility(View.VISIBLE);
                mCoverUrl = cover;
            }
        }

        // Retry after a failed upload: it sends the same bytes again under a new key, with the
        // same completion and progress handling as the first upload below.
        uploadFailedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressLayout.setVisibility(View.VISIBLE);
                uploadFailedLayout.setVisibility(View.GONE);
                if (mQiNiuTokenResult != null && mQiNiuTokenResult.isValid() && bytes != null) {
                    mKey = MD5Util.md5(bytes);
                    // Key = sub path + MD5 of the bytes + current millis, so the same picture
                    // added twice still gets distinct keys. The full URL is stored on the image
                    // view before the upload ends, and buildData and the cover logic read it from
                    // there.
                    String wrapKey = mQiNiuTokenResult.getWrapSubUrl() + mKey + System.currentTimeMillis();
                    final String fullUrl = mQiNiuTokenResult.getDomain() + wrapKey;
                    imageView.setImageUrl(fullUrl);
                    // On success the remote image is shown and the row is marked uploaded; on
                    // failure it is marked not uploaded, which makes buildData clear mUploadPics,
                    // and the retry layout appears.
                    mUploadManager.put(bytes, wrapKey, mQiNiuTokenResult.getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            picBg.setBackgroundColor(Color.parseColor("#0d000000"));
                            if (info.isOK()) {
                                ImageShowUtil.showImg(mContext, imageView, fullUrl);
                                imageView.setUpload(true);
                                progressLayout.setVisibility(View.GONE);
                            } else {
                                imageView.setUpload(false);
                                progressLayout.setVisibility(View.GONE);
                                uploadFailedLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }, new UploadOptions(null, null, false, new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            // Progress carries the row's current index, found at send time,
                            // because dragging can move rows during an upload; UIHandler turns it
                            // back into a view.
                            if (mHandler != null) {
                                int index = mElementContainer.indexOfChild(imgView);
                                Message msg = new Message();
                                msg.what = SHOW_LOAD_PIC_PROGRESSBAR;
                                Bundle bundle = new Bundle();
                                bundle.putInt("index", index);
                                bundle.putDouble("percent", percent);
                                msg.setData(bundle);
                                mHandler.sendMessage(msg);
                            }
                        }
                    }, new UpCancellationSignal() {
                        // Polled by the uploader; deleteOneView sets this flag on picture rows it
                        // removes so their uploads stop.
                        @Override
                        public boolean isCancelled() {
                            return imageView.isCancelUpload();
                        }
                    }));
                }

            }
        });
        // Keeps the local path on the image view alongside the remote URL set above.
        imageView.setLocalImageUrl(path);
        if (mQiNiuTokenResult != null && mQiNiuTokenResult.isValid() && bytes != null) {
            mKey = MD5Util.md5(bytes);
            String wrapKey = mQiNiuTokenResult.getWrapSubUrl() + mKey + System.currentTimeMillis();
            final String fullUrl = mQiNiuTokenResult.getDomain() + wrapKey;
            imageView.setImageUrl(fullUrl);
            mUploadManager.put(bytes, wrapKey, mQiNiuTokenResult.getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    picBg.setBackgroundColor(Color.parseColor("#0d000000"));
                    if (info.isOK()) {
                        ImageShowUtil.showImg(mContext, imageView, fullUrl);
                        imageView.setUpload(true);
                        progressLayout.setVisibility(View.GONE);
                    } else {
                        imageView.setUpload(false);
                        progressLayout.setVisibility(View.GONE);
                        uploadFailedLayout.setVisibility(View.VISIBLE);
                    }
                }
            }, new UploadOptions(null, null, false, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    if (mHandler != null) {
                        int index = mElementContainer.indexOfChild(imgView);
                        Message msg = new Message();
                        msg.what = SHOW_LOAD_PIC_PROGRESSBAR;
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", index);
                        bundle.putDouble("percent", percent);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }
                }
            }, new UpCancellationSignal() {
                @Override
                public boolean isCancelled() {
                    return imageView.isCancelUpload();
                }
            }));
        }
        // Taps are ignored while the progress layout shows. Otherwise it posts the preview event
        // and remembers the row and its URL, which reUploadPic and onSettingCoverClick act on
        // later.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressLayout.getVisibility() != View.VISIBLE) {
                    if (mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                        closeKeyBoard(picInputText);
                    }
                    showPic(imageView.getImageUrl());
                    mViewToReUplod = (RelativeLayout) view.getParent().getParent().getParent();
                    mTempCoverUrl = imageView.getImageUrl();
                }
            }
        });

        // The button label is the caption state: on the clear label it confirms and then empties
        // and hides the caption; otherwise it opens the caption editor.
        addPicTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addPicTextBtn.getText().toString().equals("清除旁白")) {
                    final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(mContext);
                    dialogBuilder.hideOptionalPanels();
                    dialogBuilder
                            .setTitleText("是否清除")
                            .setMessageText("确定要清除旁白？")
                            .setCancelVisibility(0)
                            .setOkVisibility(0)
                            .setCancelClickListener((View.OnClickListener) null)
                            .setOkClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    addPicTextBtn.setText("添加旁白");
                                    addPicTextBtn.setCompoundDrawablesWithIntrinsicBounds(mDrawableAddGray, null, null, null);
                                    picInputText.setText("");
                                    picInputText.setVisibility(View.GONE);
                                    dialogBuilder.dismiss();
                                }
                            })
                            .show();
                } else {
                    // The label is switched to the clear label before editing starts; if the
                    // caption is left empty, the keyboard reset listener puts the add label back.
                    mTempTextView = addPicTextBtn;
                    addPicTextBtn.setVisibility(View.GONE);
                    addPicTextBtn.setText("清除旁白");
                    addPicTextBtn.setCompoundDrawablesWithIntrinsicBounds(mDrawableDeleteGray, null, null, null);
                    picInputText.setVisibility(View.VISIBLE);
                    // Hides the rows below this picture row while its caption is edited, the same
                    // way need = true does in setOnTouchListener.
                    goneOrShowView(picInputText, View.GONE);
                    mTempEditText = picInputText;
                    popUpKeyBoard(picInputText);
                    emotionKeyBoardAdapter(picInputText);
                    picInputText.addTextChangedListener(new EditTextWatcher(picInputText, R.string.dis_pic_input_input_tips));
                    removeKeyboardObserver();
                    mCompleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            saveDraftLocally();
                            closeKeyBoard(picInputText);
                        }
                    });
                }
            }
        });
        // add_pic_layout is registered here; addDragViews later registers pic_drag_layout and
        // add_pic_layout for every picture row.
        mElementContainer.addView(imgView, index);
        mElementContainer.setViewDraggable(imgView, imgView.findViewById(R.id.add_pic_layout), imgView.findViewById(R.id.add_pic_layout));
        View v = imgView.findViewById(R.id.pic_delete_btn);
        // Unlike text rows, picture rows always ask for confirmation before deletion, and
        // deleteOneView is called with type 1 so the upload stops and the cover is dropped.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                    closeKeyBoard(picInputText);
                }
                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(mContext);
                dialogBuilder.hideOptionalPanels();
                dialogBuilder
                        .setTitleText("是否删除")
                        .setMessageText("确定要删除该模块？")
                        .setCancelVisibility(0)
                        .setOkVisibility(0)
                        .setCancelClickListener((View.OnClickListener) null)
                        .setOkClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                deleteOneView(view, 1);
                                dialogBuilder.dismiss();
                            }
                        })
                        .show();
            }
        });
        if (isNeedAnim) {
            animToAdd(imgView);
        }
        mViewCount++;
    }

    /**
     * Inflates the module layout with no parent and keeps no reference, so the container and
     * mViewCount are unchanged by this call.
     */
    private void addAddModuleLayout(int index) {
        View.inflate(mContext, R.layout.discuss_add_module_item_new, null);
    }

    @OnClick(R.id.add_text_btn)
    protected void onAddTextBtnClick() {
        // Rows added here go at mViewCount, after all current rows, and fade in through animToAdd.
        if (mViewCount > 0) {
            addAddModuleLayout(mViewCount);
        }
        addNewBlankText(mViewCount, "", true);
    }

    @OnClick(R.id.add_pic_btn)
    protected void onAddPicBtnClick() {
        // The checks run in order: no network, then no valid token (a new one is requested and
        // nothing opens), then an upload still pending as of the last buildData. Only after all
        // three pass does the album open; its results reach loadPics.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            getCommonToast().showShortRes(R.string.network_error);
        } else if (mQiNiuTokenResult == null || !mQiNiuTokenResult.isValid()) {
            presenter.getQiNiuToken();
            getCommonToast().show("网络不可用，请检查后再添加吧");
        } else if (!mUploadPics) {
            getCommonToast().show("别急~还有图片在上传中呢");
        } else {
            if (mQiNiuTokenResult == null || !mQiNiuTokenResult.isValid()) {
                presenter.getQiNiuToken();
            }
            getNavigator().goAlbum(mContext, 8, 2);
        }
    }

    @OnClick(R.id.cpy_post_btn)
    protected void onPcAddPostClick() {
        // Starts CaptureActivity without waiting for a result.
        Intent intent = new Intent();
        intent.setClass(mContext, CaptureActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.mask_view)
    protected void onMackViewClick() {
        // Posts the hide-top-mask event before hiding the local mask.
        hideTopMaskEvent();
        mMaskView.setVisibility(View.GONE);
    }

    /**
     * Tags are required unless a theme id was passed. Sections are built with encoding on, and the
     * title is escaped and URL-encoded the same way as the section text; the bottom dialog stays
     * up until the presenter answers.
     */
    protected void onPostBtnClick(List<Integer> list, int isAnonymous) {
        if (mThemeId == 0 && (list == null || list.size() == 0)) {
            getCommonToast().show("至少选择一个标签哦");
        } else {
            List<PostSectionBean> postSectionBeans = buildData(true);
            // Example: the title a"b becomes a\"b here and a%5C%22b after URLEncoder.encode below.
            String title = mTitleEdit.getText().toString().trim().replace("\\", "\\\\").replace("\"", "\\\"");
            showLoadingAtBottomDialog();
            try {
                addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
                        "community_home_senior",
                        "post", ""));
                presenter.addRichPost(mThemeId, URLEncoder.encode(title, "UTF-8"), mCoverUrl, list, postSectionBeans, mAnonymous);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Called with the answer from the picture preview. true makes the last tapped picture the
     * cover and moves the tip to it; false clears the cover and every tip. The event lets other
     * screens update too.
     */
    public void onSettingCoverClick(boolean is) {
        ObroNoEvent.DiscussAddRichEvent addRichEvent = new ObroNoEvent.DiscussAddRichEvent();
        if (is) {
            addRichEvent.setSettingCover(true);
            mCoverUrl = mTempCoverUrl;
            setCoverImage(mCoverUrl);
        } else {
            addRichEvent.setSettingCover(false);
            mCoverUrl = "";
            cancelCoverImage();
        }
        // Set in both cases, so a choice the user made, including choosing no cover, is not
        // overridden by the automatic pick later.
        isCancelCover = true;
        EventBus.getDefault().post(addRichEvent);
        getCommonToast().show("设置成功");
    }

    /**
     * Returns true only when the album was opened for the re-upload.
     */
    public boolean onReUploadClick() {
        // A missing token does not block the album here; a new one is requested, and RE_UPLOAD_PIC
        // uploads only if a valid token has arrived by then.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            getCommonToast().showShortRes(R.string.network_error);
        } else if (!mUploadPics) {
            getCommonToast().show("别急~还有图片在上传中呢");
        } else {
            if (mQiNiuTokenResult == null || !mQiNiuTokenResult.isValid()) {
                presenter.getQiNiuToken();
            }
            getNavigator().goAlbum(mContext, 1, 2);
            return true;
        }
        return false;
    }

    /**
     * Decodes the picture at index Bimp.maxRich of drrRich off the main thread, appends its PNG
     * bytes to bsRich, then sends RE_UPLOAD_PIC. That handler reads index 0 of both lists, which
     * matches only when they started empty, as delCacheImg leaves them.
     */
    public void reUploadPic() {
        mLoadingProDialog.show();
        new Thread(new Runnable() {
            public void run() {
                try {
                    Bitmap bitmap = BitmapUtil.decodeBitmap(Bimp.drrRich.get(Bimp.maxRich));
                    if (bitmap != null) {
                        byte[] bytes = BitmapUtil.bitmapToPngBytes(bitmap, true);
                        // The bitmap is recycled as soon as its bytes exist; only the byte array
                        // is kept for the upload.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        Bimp.bsRich.add(bytes);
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
     * Clears the shared static picture state and the temp image directory; UIHandler calls it at
     * the end of each batch and each re-upload so the next pick starts at index 0.
     */
    public void delCacheImg() {
        Bimp.bmp.clear();
        Bimp.drrRich.clear();
        Bimp.maxRich = 0;
        Bimp.bsRich.clear();
        ImgUtils.deleteDir();
    }


    /**
     * Shows the loading dialog and decodes every newly picked path on a background thread;
     * LOAD_PICS_FINISH then dismisses the dialog and inserts the rows on the main thread.
     */
    public void loadPics() {
        mLoadingProDialog.show();
        new Thread(new Runnable() {
            public void run() {
                // Decodes from index Bimp.maxRich up to the end of Bimp.drrRich. Each decoded
                // bitmap advances maxRich and appends its compressed bytes to bsRich, so bsRich
                // lines up with drrRich by index for the finish handler; a path that fails to
                // decode is removed from drrRich.
                while (Bimp.maxRich != Bimp.drrRich.size()) {
                    try {
                        // Example of the exception path: with maxRich 2 and two byte arrays,
                        // decoding index 2 may succeed (maxRich becomes 3) and then
                        // bitmapToPngBytes throws; bsRich still has 2 entries, fewer than 3, so
                        // maxRich returns to 2 and drrRich.remove(2) drops the path. If
                        // decodeBitmap itself throws, maxRich stays 2 and the same entry is
                        // removed.
                        Bitmap bitmap = BitmapUtil.decodeBitmap(Bimp.drrRich.get(Bimp.maxRich));
                        if (bitmap != null) {
                            Bimp.maxRich++;
                            byte[] bytes = BitmapUtil.bitmapToPngBytes(bitmap, true);
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            Bimp.bsRich.add(bytes);
                        } else {
                            Bimp.drrRich.remove(Bimp.maxRich);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (Bimp.bsRich.size() < Bimp.maxRich) {
                            Bimp.maxRich--;
                        }
                        Bimp.drrRich.remove(Bimp.maxRich);
                    }
                }
                // Checked because the view may have been destroyed during decoding; in that case
                // the batch is never turned into rows.
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(LOAD_PICS_FINISH);
                }
            }
        }).start();

    }


    @Override
    public void getQiNiuTokenSuccess(QiNiuTokenResult result) {
        // Saved for later uploads; requests are sent from onActivityCreated, onAddPicBtnClick and
        // onReUploadClick.
        mQiNiuTokenResult = result;
    }


    /**
     * The cover flag lets the preview show whether this picture is already the cover; url has to
     * be non-null here.
     */
    private void showPic(String url) {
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
     * v's parent's parent is the row. Every row after it gets the given visibility. Example:
     * editing row 1 of 4 hides rows 2 and 3 while row 0 stays visible.
     */
    private void goneOrShowView(View v, int visibility) {
        final View view = (View) v.getParent().getParent();
        int count = mElementContainer.getChildCount();
        int lastIndex = mElementContainer.indexOfChild(view);
        for (int i = lastIndex + 1; i < count; i++) {
            View nextRow = mElementContainer.getChildAt(i);
            nextRow.setVisibility(visibility);
        }
    }

    /**
     * v is the delete button and its third ancestor is the row; type 1 marks a picture row.
     * Removal waits for a 300 ms fade and a 500 px slide right, and mViewCount drops only when the
     * animation ends.
     */
    private void deleteOneView(View v, int type) {
        final View viewToDelete = (View) v.getParent().getParent().getParent();
        int count = mElementContainer.getChildCount();
        final int deleteIndex = mElementContainer.indexOfChild(viewToDelete);
        View neighborView = null;
        // With more than one child, an adjacent separator row (not a text or picture row) also
        // fades out and is removed: the next one when the first row is deleted, otherwise the
        // previous one. Each removal decrements mViewCount on its own.
        if (count > 1) {
            if (deleteIndex == 0) {
                neighborView = mElementContainer.getChildAt(1);
            }
            if (deleteIndex > 0) {
                neighborView = mElementContainer.getChildAt(deleteIndex - 1);
            }
            if (neighborView != null && neighborView.findViewById(R.id.input_text) == null
                    && neighborView.findViewById(R.id.pic_img) == null) {
                ObjectAnimator alpha = ObjectAnimator.ofFloat(neighborView, "alpha", 1.f, 0.f);
                ObjectAnimator translateX = ObjectAnimator.ofFloat(neighborView, "x", neighborView.getLeft(), neighborView.getLeft() + 500);
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(alpha, translateX);
                animSet.setDuration(300);
                animSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // deleteIndex was captured before either animation started, so
                        // removeViewAt uses the position the neighbor had at delete time.
                        if (deleteIndex == 0) {
                            mElementContainer.removeViewAt(1);
                            mViewCount--;
                        }
                        if (deleteIndex > 0) {
                            mElementContainer.removeViewAt(deleteIndex - 1);
                            mViewCount--;
                        }
                    }
                });
                animSet.start();
            }
        }
        // Stops a running upload through the flag the UpCancellationSignal polls, and clears the
        // cover if it was this picture.
        if (type == 1) {
            DataImageView imageView = (DataImageView) viewToDelete.findViewById(R.id.pic_img);
            imageView.setCancelUpload(true);
            if (mCoverUrl.equals(imageView.getImageUrl())) {
                mCoverUrl = "";
            }
        }
        ObjectAnimator alpha = ObjectAnimator.ofFloat(viewToDelete, "alpha", 1.f, 0.f);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(viewToDelete, "x", viewToDelete.getLeft(), viewToDelete.getLeft() + 500);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(alpha, translateX);
        animSet.setDuration(300);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mElementContainer.removeView(viewToDelete);
                mViewCount--;
                // With no cover left and no user choice recorded, the first picture row with a URL
                // becomes the cover.
                if (!isCancelCover && (mCoverUrl == null || "".equals(mCoverUrl))) {
                    setCoverImage("");
                }
            }
        });
        animSet.start();
    }


    /**
     * Walks the rows in screen order. Text rows with non-blank trimmed text become type 1; picture
     * rows become type 2 with the URL as target and an optional caption. At the first picture
     * still uploading it returns the sections gathered so far and sets mUploadPics to false; with
     * no picture rows the flag keeps its previous value.
     */
    public List<PostSectionBean> buildData(boolean isEncoderStr) {
        PostSectionBean postSectionBean = null;
        List<PostSectionBean> postSectionBeanList = new ArrayList<>();
        int count = mElementContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View draggableView = mElementContainer.getChildAt(i);
            if (draggableView instanceof LinearLayout) {
                postSectionBean = new PostSectionBean();
                EditText editText = (EditText) draggableView.findViewById(R.id.input_text);
                String text = editText.getText().toString().trim();
                postSectionBean.setType(1);
                if (!"".equals(text)) {
                    // Posting path only: backslashes and quotes are escaped, then the text is
                    // URL-encoded. Example: a\b becomes a\\b and then a%5C%5Cb, and a space
                    // becomes +.
                    if (isEncoderStr) {
                        String temp = text.replace("\\", "\\\\").replace("\"", "\\\"");
                        try {
                            postSectionBean.setContent(URLEncoder.encode(temp, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        postSectionBean.setContent(text);
                    }
                } else {
                    // Blank text rows add no section.
                    postSectionBean = null;
                }
            } else if (draggableView instanceof RelativeLayout && draggableView.findViewById(R.id.pic_img) != null) {
                postSectionBean = new PostSectionBean();
                DataImageView imageView = (DataImageView) draggableView.findViewById(R.id.pic_img);
                if (!imageView.isUpload()) {
                    mUploadPics = false;
                    return postSectionBeanList;
                } else {
                    mUploadPics = true;
                }
                EditText editText = (EditText) draggableView.findViewById(R.id.pic_input_text);
                postSectionBean.setType(2);
                postSectionBean.setTarget(imageView.getImageUrl());
                String text = editText.getText().toString().trim();
                if (!"".equals(text)) {
                    if (isEncoderStr) {
                        String temp = text.replace("\\", "\\\\").replace("\"", "\\\"");
                        try {
                            postSectionBean.setContent(URLEncoder.encode(temp, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        postSectionBean.setContent(text);
                    }
                }
            }
            // Reset after each add so a row type that builds nothing cannot add the previous
            // section again.
            if (postSectionBean != null) {
                postSectionBeanList.add(postSectionBean);
                postSectionBean = null;
            }
        }
        return postSectionBeanList;
    }

    /**
     * Closing flow. With a picture still uploading, it confirms closing without saving. Otherwise
     * an empty title with no sections closes at once, and any content opens the save sheet with a
     * freshly filled draft.
     */
    public void goBack() {
        List<PostSectionBean> list = buildData(false);
        if (!mUploadPics) {
            final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(mContext);
            dialogBuilder.hideOptionalPanels();
            dialogBuilder
                    .setTitleText("是否关闭")
                    .setMessageText("有图片正在上传，关闭之后将不保存到草稿箱，是否关闭?")
                    .setCancelVisibility(0)
                    .setOkVisibility(0)
                    .setCancelClickListener((View.OnClickListener) null)
                    .setOkClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            mContext.finish();
                            dialogBuilder.dismiss();
                        }
                    })
                    .show();
        } else {
            closeKeyBoard(mTitleEdit);
            String title = mTitleEdit.getText().toString().trim();
            if (list == null || list.size() <= 0) {
                if (title.equals("")) {
                    mContext.finish();
                } else {
                    refreshMeDraftBean();
                    showSaveDialog(mMeDraftBean);
                }
            } else {
                refreshMeDraftBean();
                showSaveDialog(mMeDraftBean);
            }

        }
    }


    /**
     * Save goes to the network, and saveDraftsNetworkSuccess then removes the local copy and
     * finishes. Don't save removes the local copy when the id is not -1 and finishes at once.
     */
    private void showSaveDialog(final MeDraftBean meDraftBean) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext);
        actionSheetDialog.builder().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setTitle("将“高级帖”里的内容保存到草稿箱")
                .addSheetItem("保存草稿",
                        ActionSheetDialog.SheetItemColor.ImportColor,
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
     * With a passed draft it copies the draft's id, network id, theme, topic and anonymity and
     * always writes the cover, even an empty one. Otherwise it takes theme, topic and anonymity
     * from the arguments and writes the cover only when one is set. Both branches set both
     * timestamps to now and build a preview from unencoded sections.
     */
    private MeDraftBean refreshMeDraftBean() {
        if (mTempMeDraftBean != null) {
            mMeDraftBean.setAnonymous(mTempMeDraftBean.getAnonymous());
            mMeDraftBean.setThemeId(mTempMeDraftBean.getThemeId());
            mMeDraftBean.setTopic(mTempMeDraftBean.getTopic());
            mMeDraftBean.setId(mTempMeDraftBean.getId());
            mMeDraftBean.setNetWorkId(mTempMeDraftBean.getNetWorkId());
            mMeDraftBean.setCover(mCoverUrl);
            mMeDraftBean.setTitle(mTitleEdit.getText().toString().trim());
            mMeDraftBean.setPostSectionList(buildData(false));
            mMeDraftBean.setCreateTime(System.currentTimeMillis());
            mMeDraftBean.setUpdatetime(System.currentTimeMillis());
            mMeDraftBean.setContent(buildContent(mMeDraftBean.getPostSectionList()));
        } else {
            mMeDraftBean.setPostSectionList(buildData(false));
            mMeDraftBean.setTitle(mTitleEdit.getText().toString().trim());
            mMeDraftBean.setCreateTime(System.currentTimeMillis());
            mMeDraftBean.setUpdatetime(System.currentTimeMillis());
            mMeDraftBean.setTopic(mCurTopicStr);
            mMeDraftBean.setThemeId(mThemeId);
            mMeDraftBean.setAnonymous(mAnonymous);
            mMeDraftBean.setContent(buildContent(mMeDraftBean.getPostSectionList()));
            if (mCoverUrl != null && !"".equals(mCoverUrl)) {
                mMeDraftBean.setCover(mCoverUrl);
            }
        }
        return mMeDraftBean;
    }

    /**
     * Preview text: text sections are joined and each picture adds a bracketed placeholder, cut to
     * 100 chars. Example: three 40-char text sections give 120 chars, and the first 100 are kept.
     */
    private String buildContent(List<PostSectionBean> postSectionBeen) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < postSectionBeen.size(); i++) {
            if (postSectionBeen.get(i).getType() == 1) {
                sb.append(postSectionBeen.get(i).getContent());
            } else {
                sb.append(" [图片] ");
            }
        }
        if (sb.length() > 100) {
            return sb.substring(0, 100);
        }
        return sb.toString();
    }

    /**
     * Checks run in order: pending upload, empty title, title shorter than 6 chars after trimming,
     * then no sections. Example: a title of 5 chars is rejected. length() counts UTF-16 units, so
     * an emoji counts as 2.
     */
    public boolean isCanShowChoseTag() {
        KeyBoardUtil.hideSoftInput(mTitleEdit, getActivity());
        List<PostSectionBean> list = buildData(false);
        if (!mUploadPics) {
            getCommonToast().show("别急~还有图片在上传中呢");
            return false;
        } else {
            String title = mTitleEdit.getText().toString().trim();
            if ("".equals(title)) {
                getCommonToast().show("请输入帖子标题");
                return false;
            } else if (title.length() < 6) {
                getCommonToast().show("帖子标题要6个字以上哦");
                return false;
            } else if (list == null || list.size() == 0) {
                getCommonToast().show("请添加帖子内容");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The result of buildData is dropped; the call only refreshes mUploadPics before the post
     * event is sent and the post request starts.
     */
    public void addDiscuss(List<Integer> list, int isAnonymous) {
        closeKeyBoard(mTitleEdit);
        buildData(false);
        ObroNoEvent.DiscussAddRichEvent addRichEvent = new ObroNoEvent.DiscussAddRichEvent();
        addRichEvent.setPostClick(true);
        EventBus.getDefault().post(addRichEvent);
        onPostBtnClick(list, isAnonymous);
    }


    /**
     * The first argument is 2 when editing a draft with a local id, otherwise 1. Afterwards
     * mTempMeDraftBean points at mMeDraftBean, so later saves take the draft branch of
     * refreshMeDraftBean and its update mode.
     */
    private void saveDraftLocally() {
        refreshMeDraftBean();
        if (mTempMeDraftBean != null && mMeDraftBean.getId() != -1) {
            presenter.saveDrafts(2, mMeDraftBean);
        } else {
            presenter.saveDrafts(1, mMeDraftBean);
        }
        mTempMeDraftBean = mMeDraftBean;
    }

    /**
     * With "" it picks the first picture row with a non-empty URL, and only while no cover is set;
     * that URL is set before its upload ends, so a picture still uploading can be picked. With a
     * URL it shows the tip only on the row whose URL equals mCoverUrl, so callers set mCoverUrl
     * first, as onSettingCoverClick does.
     */
    private void setCoverImage(String url) {
        int childCount = mElementContainer.getChildCount();
        if ("".equals(url)) {
            for (int i = 0; i < childCount; i++) {
                if (mCoverUrl == null || "".equals(mCoverUrl)) {
                    View realView = mElementContainer.getChildAt(i);
                    if (realView instanceof RelativeLayout && realView.findViewById(R.id.pic_img) != null) {
                        DataImageView imageView = (DataImageView) realView.findViewById(R.id.pic_img);
                        ImageView coverTips = (ImageView) realView.findViewById(R.id.cover_tips);
                        if (imageView.getImageUrl() != null && !"".equals(imageView.getImageUrl())) {
                            mCoverUrl = imageView.getImageUrl();
                            coverTips.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                View realView = mElementContainer.getChildAt(i);
                if (realView instanceof RelativeLayout && realView.findViewById(R.id.pic_img) != null) {
                    DataImageView imageView = (DataImageView) realView.findViewById(R.id.pic_img);
                    ImageView coverTips = (ImageView) realView.findViewById(R.id.cover_tips);
                    if (mCoverUrl.equals(imageView.getImageUrl())) {
                        coverTips.setVisibility(View.VISIBLE);
                    } else {
                        coverTips.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Hides the cover tip on every row that has one, without touching mCoverUrl.
     */
    private void cancelCoverImage() {
        int childCount = mElementContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View realView = mElementContainer.getChildAt(i);
            if (realView instanceof RelativeLayout && realView.findViewById(R.id.cover_tips) != null) {
                ImageView coverTips = (ImageView) realView.findViewById(R.id.cover_tips);
                coverTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers every row with the drag container again, after clearing the old registrations,
     * using each row type's own drag and handle views; LOAD_PICS_FINISH calls it after inserting a
     * batch.
     */
    private void addDragViews() {
        int childCount = mElementContainer.getChildCount();
        mElementContainer.clearDragViews();
        for (int i = 0; i < childCount; i++) {
            View realView = mElementContainer.getChildAt(i);
            if (realView instanceof LinearLayout) {
                mElementContainer.setViewDraggable(realView, realView.findViewById(R.id.text_drag_layout), realView.findViewById(R.id.add_text_layout));
            } else if (realView instanceof RelativeLayout && realView.findViewById(R.id.add_pic_layout) != null) {
                mElementContainer.setViewDraggable(realView, realView.findViewById(R.id.pic_drag_layout), realView.findViewById(R.id.add_pic_layout));
            }
        }
    }

    /**
     * Waits for the first pre-draw, when layout positions are known, and removes the listener so
     * it runs once. The row then fades in while sliding up 20 px over 200 ms.
     */
    private void animToAdd(View v) {
        final View view = v;
        final ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                viewTreeObserver.removeOnPreDrawListener(this);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f);
                ObjectAnimator translateY = ObjectAnimator.ofFloat(view, "y", view.getTop() + 20, view.getTop());
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(alpha, translateY);
                animSet.setDuration(200);
                animSet.start();
                return true;
            }
        });

    }


    /**
     * Keeps the toolbar word counter in step with one editor. The format string is filled with the
     * character count and parsed as HTML. Example: 12 characters give getString(mTipsId, "12").
     */
    private class EditTextWatcher implements TextWatcher {
        private final int mTipsId;
        private final EditText mEditText;

        EditTextWatcher(EditText editText, int textId) {
            this.mEditText = editText;
            this.mTipsId = textId;
            inputTips();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            String itemText = mEditText.getText().toString();
            if (LocalTextUtil.isNotEmpty(itemText)) {
                int sum = itemText.length();
                String inputTips = getResources().getString(mTipsId, sum + "");
                mWordCount.setText(Html.fromHtml(inputTips));
            } else if (LocalTextUtil.isEmpty(itemText)) {
                int sum = 0;
                String inputTips = getResources().getString(mTipsId, sum + "");
                mWordCount.setText(Html.fromHtml(inputTips));
            }
        }
    }


    /**
     * Runs decode results and upload progress on the main thread. If the fragment was collected or
     * its activity is finishing, the message is dropped and the queue is cleared.
     */
    private static class UIHandler extends Handler {
        private final WeakReference<DiscussAddRichFragment> mActivityRef;

        UIHandler(DiscussAddRichFragment discussAddRichFragment) {
            mActivityRef = new WeakReference<>(discussAddRichFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final DiscussAddRichFragment discussAddRichFragment = mActivityRef.get();
            if (discussAddRichFragment != null) {
                if (!discussAddRichFragment.mContext.isFinishing()) {
                    switch (msg.what) {
                        case SHOW_LOAD_PIC_PROGRESSBAR: {
                            Bundle bundle = msg.getData();
                            // The index was computed when the message was sent; a row removed
                            // since then yields null and is skipped.
                            View realView = discussAddRichFragment.mElementContainer.getChildAt(bundle.getInt("index"));
                            if (realView != null) {
                                TextView percent = (TextView) realView.findViewById(R.id.progress_text);
                                ProgressBar progressBar = (ProgressBar) realView.findViewById(R.id.progress_bar);
                                if (percent != null) {
                                    DecimalFormat df = new DecimalFormat("######0.00");
                                    // Example: percent 0.4567 gives 45.67, shown as 45.67%, and
                                    // the bar is set to 45.
                                    double d = bundle.getDouble("percent") * 100;
                                    percent.setText(df.format(d) + "%");
                                    progressBar.setProgress((int) d);
                                }
                            }
                            break;
                        }
                        // Inserts the batch right after position mTempIndex in pick order.
                        // Example: rows [T0, T1] and three pictures give inserts at 1, 2 and 3, so
                        // [T0, P, P, P, T1]. Then drag handles are registered again, the cursor
                        // resets, a cover is picked if needed and the cache is cleared.
                        case LOAD_PICS_FINISH:
                            discussAddRichFragment.mLoadingProDialog.dismiss();
                            for (int i = 0; i < Bimp.drrRich.size(); i++) {
                                discussAddRichFragment.addNewBlankPic(discussAddRichFragment.mTempIndex + 1, "", Bimp.drrRich.get(i), Bimp.bsRich.get(i), true);
                                discussAddRichFragment.addAddModuleLayout(discussAddRichFragment.mTempIndex + 2 + i);
                                discussAddRichFragment.mTempIndex++;
                            }
                            discussAddRichFragment.addDragViews();
                            discussAddRichFragment.mTempIndex = 0;
                            if (!discussAddRichFragment.isCancelCover) {
                                discussAddRichFragment.setCoverImage("");
                            }
                            discussAddRichFragment.delCacheImg();
                            break;
                        // Replaces the picture in the tapped row with the first cached one and
                        // uploads it under a new key. The row shows the local image and its
                        // progress until the upload completes.
                        case RE_UPLOAD_PIC:
                            discussAddRichFragment.mLoadingProDialog.dismiss();
                            if (discussAddRichFragment.mViewToReUplod != null) {
                                final String path = Bimp.drrRich.get(0);
                                final byte[] bytes = Bimp.bsRich.get(0);
                                final DataImageView mTempImageView = (DataImageView) discussAddRichFragment.mViewToReUplod.findViewById(R.id.pic_img);
                                final LinearLayout mTempProgressLayout = (LinearLayout) discussAddRichFragment.mViewToReUplod.findViewById(R.id.progress_layout);
                                final View mTempPicBg = discussAddRichFragment.mViewToReUplod.findViewById(R.id.pic_bg);
                                final LinearLayout uploadFailedLayout = (LinearLayout) discussAddRichFragment.mViewToReUplod.findViewById(R.id.upload_failed_layout);
                                final ImageView coverTips = (ImageView) discussAddRichFragment.mViewToReUplod.findViewById(R.id.cover_tips);
                                mTempProgressLayout.setVisibility(View.VISIBLE);
                                mTempImageView.setLocalImageUrl(path);
                                ImageShowUtil.showImg(discussAddRichFragment.getActivity(), mTempImageView, path);
                                if (discussAddRichFragment.mQiNiuTokenResult != null && discussAddRichFragment.mQiNiuTokenResult.isValid()) {
                                    if (discussAddRichFragment.mUploadManager == null) {
                                        discussAddRichFragment.mUploadManager = new UploadManager();
                                    }
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    NBSBitmapFactoryInstrumentation.decodeFile(path, options);
                                    discussAddRichFragment.mKey = MD5Util.md5(bytes);
                                    final String fullUrl = discussAddRichFragment.mQiNiuTokenResult.getDomain() + discussAddRichFragment.mQiNiuTokenResult.getWrapSubUrl() + discussAddRichFragment.mKey + System.currentTimeMillis();
                                    mTempImageView.setImageUrl(fullUrl);
                                    discussAddRichFragment.mUploadManager.put(bytes, discussAddRichFragment.mQiNiuTokenResult.getWrapSubUrl() + discussAddRichFragment.mKey + System.currentTimeMillis(), discussAddRichFragment.mQiNiuTokenResult.getToken(), new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            if (info.isOK()) {
                                                mTempImageView.setUpload(true);
                                                mTempPicBg.setBackgroundColor(Color.parseColor("#0d000000"));
                                                mTempProgressLayout.setVisibility(View.GONE);
                                                ImageShowUtil.showImg(discussAddRichFragment.getActivity(), mTempImageView, fullUrl);
                                            } else {
                                                mTempImageView.setUpload(false);
                                                mTempProgressLayout.setVisibility(View.GONE);
                                                uploadFailedLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }, new UploadOptions(null, null, false, new UpProgressHandler() {
                                        @Override
                                        public void progress(String key, double percent) {
                                            if (discussAddRichFragment.mHandler != null) {
                                                Message msg = new Message();
                                                msg.what = RE_UPLOAD_PIC_PROGRESSBAR;
                                                Bundle bundle = new Bundle();
                                                bundle.putDouble("percent", percent);
                                                msg.setData(bundle);
                                                discussAddRichFragment.mHandler.sendMessage(msg);
                                            }
                                        }
                                    }, null));
                                }
                                // If the row was the cover, the cover follows the new URL; with no
                                // URL the tip is hidden, the cover cleared and the automatic pick
                                // disabled.
                                if (coverTips.getVisibility() == View.VISIBLE) {
                                    if (mTempImageView.getImageUrl() == null || "".equals(mTempImageView.getImageUrl())) {
                                        discussAddRichFragment.mCoverUrl = "";
                                        coverTips.setVisibility(View.GONE);
                                        discussAddRichFragment.isCancelCover = true;
                                    } else {
                                        discussAddRichFragment.mCoverUrl = mTempImageView.getImageUrl();
                                    }
                                }
                                discussAddRichFragment.delCacheImg();
                            }
                            break;
                        // The re-uploaded row is reached through mViewToReUplod, not through an
                        // index.
                        case RE_UPLOAD_PIC_PROGRESSBAR: {
                            TextView percent = (TextView) discussAddRichFragment.mViewToReUplod.findViewById(R.id.progress_text);
                            ProgressBar progressBar = (ProgressBar) discussAddRichFragment.mViewToReUplod.findViewById(R.id.progress_bar);
                            Bundle b = msg.getData();
                            DecimalFormat df = new DecimalFormat("######0.00");
                            double d = b.getDouble("percent") * 100;
                            percent.setText(df.format(d) + "%");
                            progressBar.setProgress((int) d);
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    // Passing null removes every pending message and callback on this handler.
                    this.removeCallbacksAndMessages(null);
                }
            } else {
                this.removeCallbacksAndMessages(null);
            }
        }
    }

    private void popUpKeyBoard(EditText et) {
        // Only when the soft keyboard is down: the toolbar replaces the op layout, and
        // toggleFuncView is called with -1 and then with Integer.MIN_VALUE.
        if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
            mOpLayout.setVisibility(View.GONE);
            mBtnsLayout.setVisibility(View.VISIBLE);
            mCustomEmotionKeyBoard.toggleFuncView(-1, et);
            mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, et);
        }
    }

    /**
     * A top title click hides the local mask.
     */
    public void onEventMainThread(ObroNoEvent.DiscussAddRichEvent event) {
        if (event != null) {
            if (event.isTopTitleClick()) {
                mMaskView.setVisibility(View.GONE);
            }
        }
    }

    public void onEventMainThread(ObroNoEvent.DiscussAddKeyboardPopEvent event) {
        if (event != null) {
            // The pop event only clears isAddControl through removeKeyboardObserver.
            if (event.isPop()) {
                removeKeyboardObserver();
            }
        }
    }

    /**
     * Lets the host hide its top mask; onMackViewClick calls it.
     */
    private void hideTopMaskEvent() {
        ObroNoEvent.DiscussAddRichEvent event = new ObroNoEvent.DiscussAddRichEvent();
        event.setHideTopMask(true);
        EventBus.getDefault().post(event);
    }

    /**
     * Each part starts shifted by its own size and animates back over 400 ms: the title up by its
     * height, the container right by its width, the op layout down by its height. Example: title
     * top 100 and bottom 160 give translationY -60, then it moves to y 100.
     */
    private void displayFadeInAnim() {
        if (mTitleEdit != null) {
            int bottomValue = mTitleEdit.getBottom();
            int topValue = mTitleEdit.getTop();
            mTitleEdit.setTranslationY((float) (topValue - bottomValue));
            mTitleEdit.animate().y(topValue).setDuration(400);
        }
        if (mElementContainer != null) {
            int rightValue = mElementContainer.getRight();
            int leftValue = mElementContainer.getLeft();
            mElementContainer.setTranslationX((float) (rightValue - leftValue));
            mElementContainer.animate().x(leftValue).setDuration(400);
        }
        if (mOpLayout != null) {
            int bottomValue = mOpLayout.getBottom();
            int topValue = mOpLayout.getTop();
            mOpLayout.setTranslationY((float) (bottomValue - topValue));
            mOpLayout.animate().y(topValue).setDuration(400);
        }
    }


    @Override
    public void netWorkError() {
        getCommonToast().showShortRes(R.string.network_error);
    }

    @Override
    public void showError() {

    }

    @Override
    public void addPostFailed() {
        getCommonToast().show("添加帖子失败，请重试");
    }

    @Override
    public void showMultipleError(String message) {
        // Shows the server's message when present, otherwise the generic resource text.
        if (LocalTextUtil.isNotEmpty(message)) {
            getCommonToast().show(message);
        } else {
            getCommonToast().showShortRes(R.string.multiple_tips);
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
     * Removes the local draft copy when its id is not -1. A draft synced to the network is deleted
     * there first, and navigation waits for deleteDraftsNetworkSuccess. Otherwise the success
     * toast shows only when there are no awards or either awards value is not positive, and
     * navigation follows at once.
     */
    @Override
    public void addPostDetailSuccess(AwardsBean awardsBean) {
        mAwardsBean = awardsBean;
        mLoadingProDialog.dismiss();
        if (mMeDraftBean.getId() != -1) {
            presenter.removeDrafts(mMeDraftBean.getId());
        }
        if (mMeDraftBean.getNetWorkId() != 0) {
            getCommonToast().show("发帖成功");
            presenter.deleteDraftsNetwork(mMeDraftBean.getNetWorkId());
        } else {
            if (awardsBean == null || awardsBean.getAssets() <= 0 || awardsBean.getExperiences() <= 0) {
                getCommonToast().show("发帖成功");
            }
            goNavigate();
        }

    }

    /**
     * A passed draft sets the drafts screen as the result target; otherwise mWhereFrom picks it.
     * The awards bean goes along as JSON, the result is RESULT_OK and the activity finishes.
     */
    private void goNavigate() {
        Intent intent;
        if (mTempMeDraftBean != null) {
            intent = new Intent(mContext, MeDraftsActivity.class);
        } else if (mWhereFrom == FROM_CAR_SERIES_DETAIL) {
            intent = new Intent(mContext, CarSeriesDetailActivity.class);

        } else if (mWhereFrom == FROM_CAR_COMPARE) {
            intent = new Intent(mContext, CarCompareActivity.class);
        } else {
            intent = new Intent(mContext, CommunityFragment.class);
        }
        intent.putExtra(ACHIEVEMENT_BEAN_JSON, JsonUtil.objectToJson(mAwardsBean));
        mContext.setResult(Activity.RESULT_OK, intent);
        mContext.finish();
    }

    /**
     * Network save is done, so the local copy (id not -1) is removed and the host activity closes.
     */
    @Override
    public void saveDraftsNetworkSuccess() {
        getCommonToast().show("帖子已保存");
        if (mMeDraftBean.getId() != -1) {
            presenter.removeDrafts(mMeDraftBean.getId());
        }
        getActivity().finish();
    }

    @Override
    public void saveDraftsNetworkFail() {

    }

    /**
     * Navigation after a post waits for the network draft's deletion; the failure callback leaves
     * the screen open.
     */
    @Override
    public void deleteDraftsNetworkSuccess() {
        goNavigate();
    }

    @Override
    public void deleteDraftsNetworkFail() {

    }


    @Override
    public void showLoadingAtBottomDialog() {
        // Null-checked in both methods, since the dialog is created only in initView.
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
}
