/*
 * Runs the rich-post editor: a title plus an ordered list of text, picture and video blocks in
 * mElementContainer, each followed by an add-module row that inserts new blocks after itself.
 * Pictures are compressed with Tiny and uploaded to Qiniu as soon as they are added, and videos
 * once the presenter supplies a video token. UIHandler brings batch inserts, re-uploads and
 * progress back to the thread that created it. RichPostIntentInfo chooses between new post, draft
 * and re-edit, which shapes the group and topic rows and the ids sent. Publishing validates in
 * isCanShowChoseTag, builds the request from buildData in refreshAddPostRequest and passes it to
 * the presenter, while a 30-second timer autosaves drafts.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerEditRichPostComponent;
import com.wellaren.iyoursuv.dagger.EditRichPostComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.request.AddPostRequest;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.EditRichPostPresenter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.ListItemFocusAnimVH;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.scrollview.ObservableScrollView;
import com.wellaren.iyoursuv.ui.customview.videoplayer.RichPostVideoPlayer;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.ChooseCoverDialog;
import com.wellaren.iyoursuv.ui.framework.BaseVideoActivity;
import com.wellaren.iyoursuv.ui.view.EditRichPostView;
import com.wellaren.iyoursuv.utils.anim.AnimUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.image.ImageShowUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadListener;
import com.wellaren.library.utils.VideoCompressUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.videocompressor.VideoCompress;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.higheditor.DragLinearLayout;
import com.wellaren.library.view.imageview.DataImageView;
import com.wellaren.toolslib.utils.PermissionUtil;
import com.wellaren.videolib.TxVideoPlayerController;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileBatchCompressEngine;
import com.zxy.tiny.core.FileCompressEngine;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class EditRichPostActivity extends BaseVideoActivity<EditRichPostView,
        EditRichPostPresenter> implements EditRichPostView,
        ChooseCoverDialog.Callback,
        IDvtActivity {

    /**
     * Message codes for UIHandler. updateDrrRichCompressData sends LOAD_PICS_FINISH or
     * RE_UPLOAD_PIC once compression ends, and the Qiniu progress callbacks send the two progress
     * codes; only their being distinct matters.
     */
    private static final int LOAD_PICS_FINISH = 5;
    private static final int SHOW_LOAD_PIC_PROGRESSBAR = 7;
    private static final int RE_UPLOAD_PIC = 8;
    private static final int RE_UPLOAD_PIC_PROGRESSBAR = 9;

    /**
     * Request codes for the two video sources. wrapOnActivityResult treats both the same way and
     * ignores any other code.
     */
    private static final int REQUEST_FOR_VIDEO_FILE = 1000;
    private static final int REQUEST_FOR_VIDEO_CAPTURE = 1001;

    /**
     * Tags set on every child of mElementContainer. Every scan (buildData, the upload checks, the
     * counters, drag and cover refresh) tells block kinds apart by these strings, and add-module
     * rows carry ADD_MODULE_TAG so that no block branch matches them.
     */
    public static final String TEXT_ITEM_TAG = "textItemTag";
    public static final String PIC_ITEM_TAG = "picItemTag";
    public static final String VIDEO_ITEM_TAG = "videoItemTag";
    public static final String ADD_MODULE_TAG = "addModuleTag";

    /**
     * Inflated only on the first failed check in isCanShowChoseTag, then kept in mTitleAnimView
     * and mChooseCfgroupAnimView for later flashes.
     */
    @BindView(R.id.title_anim_stub)
    ViewStub mTitleAnimStub;

    @BindView(R.id.choose_cfgroup_anim_stub)
    ViewStub mChooseCfgroupAnimStub;

    @BindView(R.id.title_back_btn)
    ImageView mTitleBackImg;

    @BindView(R.id.title_name)
    TextView mTitleTv;

    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;

    @BindView(R.id.choose_cfgroup_btn)
    TextView mChooseCfgroupBtn;

    /**
     * Inline counter row. The sticky copy below is shown by the scroll listener once the inline
     * one scrolls out of view, and onInputProgressChanged writes the same text to both.
     */
    @BindView(R.id.input_progress_layout)
    ViewGroup mInputProgressLayout;

    @BindView(R.id.sticky_input_progress_layout)
    ViewGroup mStickyInputProgressLayout;

    @BindView(R.id.title_edit)
    EditText mTitleEdit;

    @BindView(R.id.example_btn_layout)
    FrameLayout mExampleBtnLayout;

    @BindView(R.id.re_upload)
    TextView mReUpload;

    /**
     * Handles messages for the editor without holding it strongly: the weak reference lets a
     * finished editor be collected while uploads still post progress. It runs on the thread that
     * created it, and initView is where it is built.
     */
    private static class UIHandler extends Handler {

        private final WeakReference<EditRichPostActivity> mActivityRef;

        UIHandler(EditRichPostActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            EditRichPostActivity mActivity;
            mActivity = mActivityRef.get();
            // Once the editor is gone or finishing, every pending message and posted runnable is
            // dropped, so late progress messages never reach torn-down views.
            if (mActivity == null || mActivity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                // Each compressed path becomes a picture block right after the clicked add row,
                // with its own add row after it. Both i and mLastClickModuleIndex grow on each
                // pass, so positions step by two: with the row at 3 and two pictures, the pictures
                // land at 4 and 6 and the new rows at 5 and 7.
                case LOAD_PICS_FINISH:
                    mActivity.hideLoadingDialog();
                    for (int i = 0; i < mActivity.mDrrRichCompress.size(); i++) {
                        mActivity.addNewBlankPic(mActivity.mLastClickModuleIndex + 1 + i, "",
                                mActivity.mDrrRichCompress.get(i), false, true);
                        mActivity.addAddModuleLayout(mActivity.mLastClickModuleIndex + 2 + i);
                        mActivity.mLastClickModuleIndex += 1;
                    }
                    // New blocks need their drag handles registered. The index goes back to 0 so
                    // that the next add starts from a fresh click.
                    mActivity.addDragViews();
                    mActivity.mLastClickModuleIndex = 0;
                    // Once the user has set or cancelled a cover by hand, new pictures no longer
                    // move the cover marker.
                    if (!mActivity.mIsCancelCover) {
                        mActivity.refreshCoverImage();
                    }
                    //清空
                    mActivity.clearResources();
                    // addNewBlankPic raised mInputPicNum for each picture, so the counters are
                    // refreshed here.
                    mActivity.onInputProgressChanged();
                    break;
                case SHOW_LOAD_PIC_PROGRESSBAR:
                    // The index was read with indexOfChild when the message was sent. A null child
                    // is skipped, and only a child that contains a progress_text is updated.
                    Bundle data = msg.getData();
                    int index = data.getInt("index");
                    View v = mActivity.mElementContainer.getChildAt(index);
                    if (v != null) {
                        TextView progressText = (TextView) v.findViewById(R.id.progress_text);
                        ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
                        if (progressText != null) {
                            // The pattern gives at least one integer digit and exactly two
                            // decimals: a percent of 0.4567 shows as 45.67%, while the bar gets
                            // the truncated 45.
                            DecimalFormat df = new DecimalFormat("######0.00");    //格式化小数
                            progressText.setText(df.format(data.getDouble("percent") * 100) + "%");
                            progressBar.setProgress((int) (data.getDouble("percent") * 100));
                        }
                    }
                    break;
                case RE_UPLOAD_PIC:
                    // Replaces the picture of the block last opened in the preview
                    // (mViewToReUplod, set by the image click) with the first compressed path and
                    // uploads it under a fresh key.
                    mActivity.hideLoadingDialog();
                    // There is nothing to do without a target block or a compressed path.
                    if (mActivity.mViewToReUplod == null || mActivity.mDrrRichCompress == null || mActivity.mDrrRichCompress.size() == 0) {
                        break;
                    }
                    String picLocalPath = mActivity.mDrrRichCompress.get(0);
                    final DataImageView mTempImageView = (DataImageView) mActivity.mViewToReUplod.findViewById(R.id.pic_img);
                    final LinearLayout mTempProgressLayout = (LinearLayout) mActivity.mViewToReUplod.findViewById(R.id.progress_layout);
                    final View mTempPicBg = mActivity.mViewToReUplod.findViewById(R.id.pic_bg);
                    final LinearLayout uploadFailedLayout = (LinearLayout) mActivity.mViewToReUplod.findViewById(R.id.upload_failed_layout);
                    ImageView coverTips = (ImageView) mActivity.mViewToReUplod.findViewById(R.id.cover_tips);
                    mTempProgressLayout.setVisibility(View.VISIBLE);
                    mTempImageView.setLocalImageUrl(picLocalPath);
                    //显示图片
                    ImageShowUtil.showImg(mActivity, mTempImageView, picLocalPath);
                    // Without a valid token the block still shows the new local image, but no
                    // upload starts and its remote URL stays as it was.
                    if (mActivity.mQiNiuTokenResult != null && mActivity.mQiNiuTokenResult.isValid()) {
                        if (mActivity.mUploadManager == null) {
                            mActivity.mUploadManager = new UploadManager();
                        }
                        // Keys join the token's sub path, the shared mKeyNum counter and the
                        // current millis, so two uploads in the same millisecond still differ.
                        // GIFs keep a .gif suffix.
                        String objectNameSub = mActivity.mQiNiuTokenResult.getWrapSubUrl() + "_" + String.valueOf(mActivity.mKeyNum++) +
                                "_" + System.currentTimeMillis();
                        if ("image/gif".equals(BitmapUtil.getImageMimeType(picLocalPath))) {
                            objectNameSub += ".gif";
                        }
                        final String newPicUrl = mActivity.mQiNiuTokenResult.getDomain() + objectNameSub;
                        // The remote URL is stored before the upload ends. Whether the file really
                        // arrived is read from the upload flag that the completion handler sets.
                        mTempImageView.setImageUrl(newPicUrl);
                        mActivity.mUploadManager.put(picLocalPath, objectNameSub, mActivity.mQiNiuTokenResult.getToken(),
                                new UpCompletionHandler() {

                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                        // On success the block is marked uploaded, which
                                        // isAllPicUpload needs before publishing or saving. On
                                        // failure the retry layout appears and the block keeps
                                        // counting as pending.
                                        if (info.isOK()) {
                                            mTempImageView.setUpload(true);
                                            mTempPicBg.setBackgroundColor(Color.parseColor("#0d000000"));
                                            mTempProgressLayout.setVisibility(View.GONE);
                                            //显示图片
                                            ImageShowUtil.showImg(mActivity, mTempImageView, newPicUrl);
                                        } else {
                                            mTempImageView.setUpload(false);
                                            mTempProgressLayout.setVisibility(View.GONE);
                                            uploadFailedLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }, new UploadOptions(null, null, false, new UpProgressHandler() {

                            @Override
                            public void progress(String key, double percent) {
                                // Progress goes to RE_UPLOAD_PIC_PROGRESSBAR, which updates
                                // mViewToReUplod directly instead of looking the block up by
                                // index.
                                if (mActivity.mHandler != null) {
                                    Message msg = new Message();
                                    msg.what = RE_UPLOAD_PIC_PROGRESSBAR;
                                    Bundle data = new Bundle();
                                    data.putDouble("percent", percent);
                                    msg.setData(data);
                                    mActivity.mHandler.sendMessage(msg);
                                }
                            }
                        }, null));
                    }
                    // If the replaced block carried the cover marker, the cover follows its new
                    // URL. With an empty URL the cover is cleared, its marker hidden and the cover
                    // marked as cancelled, so it is not set again automatically.
                    if (coverTips.getVisibility() == View.VISIBLE) {
                        if (mTempImageView.getImageUrl() == null || "".equals(mTempImageView.getImageUrl())) {
                            mActivity.mCoverUrl = "";
                            coverTips.setVisibility(View.GONE);
                            mActivity.mIsCancelCover = true;
                        } else {
                            mActivity.mCoverUrl = mTempImageView.getImageUrl();
                        }
                    }
                    // Empties both path lists so the next pick starts from nothing.
                    mActivity.clearResources();
                    break;
                case RE_UPLOAD_PIC_PROGRESSBAR:
                    // Uses the cached block rather than an index, so progress stays on the block
                    // being re-uploaded even while others move.
                    View cachedView = mActivity.mViewToReUplod;
                    TextView progressText = (TextView) cachedView.findViewById(R.id.progress_text);
                    ProgressBar progressBar = (ProgressBar) cachedView.findViewById(R.id.progress_bar);
                    Bundle data2 = msg.getData();
                    DecimalFormat df 		= new DecimalFormat("######0.00");
                    double percent = data2.getDouble("percent");
                    progressText.setText(df.format(percent * 100) + "%");
                    progressBar.setProgress((int) (percent * 100));
                    break;
            }
        }
    }


    @BindView(R.id.topic_name_tv)
    EmbeddedTitleBar mTopicNameTv;

    @BindView(R.id.chosen_name_tv)
    EmbeddedTitleBar mShowChosenNameTv;

    @BindView(R.id.rich_emotion_keyboard)
    CustomEmotionKeyBoard mCustomEmotionKeyBoard;

    @BindView(R.id.scroll_view)
    ObservableScrollView mScrollView;

    /**
     * Holds the post's blocks in order. As first built, blocks and add-module rows alternate, and
     * buildData, the upload checks and the counters all read it from top to bottom.
     */
    @BindView(R.id.element_container)
    DragLinearLayout mElementContainer;

    @BindView(R.id.setting_cover)
    TextView mSettingCover;

    /**
     * Full-screen picture preview. While it is visible, the back key closes it instead of leaving
     * the editor.
     */
    @BindView(R.id.show_pic_layout)
    RelativeLayout mShowPicLayout;

    @BindView(R.id.pic_show)
    ImageView mPicShow;

    @BindView(R.id.loading)
    ImageView mLoading;

    @BindView(R.id.title_layout)
    ViewGroup mTitleLayout;

    @BindView(R.id.essence_choice_layout)
    ViewGroup mEssenceChoiceLayout;

    @BindView(R.id.essence_choice_img)
    ImageView mEssenceChoiceImg;

    private View mTitleAnimView;
    private View mChooseCfgroupAnimView;

    private InputProgressVH mStickyInputProgressVH;
    private InputProgressVH mInputProgressVH;

    /**
     * Binds the text and picture counters of one progress row; the inline row and the sticky row
     * each get an instance.
     */
    class InputProgressVH {

        @BindView(R.id.text_progress_tv)
        TextView mTextProgressTv;

        @BindView(R.id.pic_progress_tv)
        TextView mPicProgressTv;

        InputProgressVH(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    private LoadingAtBottomDialog mLoadingAtBottomDialog;

    /**
     * Thirty-second autosave tick, cancelled in onDestroy.
     */
    private Subscription mAutoSaveSubscription;
    /**
     * Id of the draft that autosave created, recorded together with mIsEverSaveDraft. Later
     * autosaves update that draft instead of making another.
     */
    private long mAutoSaveDraftId;

    /**
     * Character count per text or caption field, keyed by the field itself. onInputProgressChanged
     * sums the values, and deleting a block removes its entry.
     */
    private Map<EditText, Integer> mInputTextNumMap = new HashMap<>();

    private List<String> mDrrRich = new ArrayList<>();//图片地址
    /**
     * Kept in the same order as mDrrRich, so entry i is the upload source for pick i.
     */
    private List<String> mDrrRichCompress = new ArrayList<>();//压缩过的图片地址

    /**
     * Title watcher, kept so that onDestroy can remove it.
     */
    private TextWatcherAdapter mTextWatcherAdapter;

    private Drawable mDrawableDeleteGray;//删除旁白的Drawable
    private Drawable mDrawableAddGray;
    private RelativeLayout mViewToReUplod;//重新上传的图片的父布局
    private int mKeyNum = 0;//用于命名
    /**
     * Image upload token. initData loads it at start, and it is fetched again when a picture add
     * finds it missing or invalid. Picture and cover uploads only start while it is valid.
     */
    private QiNiuTokenResult mQiNiuTokenResult;
    /**
     * Running compress and upload tasks, kept so that deletion and onDestroy can cancel them or
     * drop their listeners.
     */
    private VideoCompress.VideoCompressTask mVideoCompressTask;
    private QiniuUploadUtil.SingleUploadTask mVideoUploadTask;
    private QiniuUploadUtil.SingleUploadTask mCoverUploadTask;

    /**
     * Created on first use and shared by every picture upload.
     */
    private UploadManager mUploadManager;
    private String mCoverUrl = "";//封面地址
    private String mTempCoverUrl;//临时封面地址
    /**
     * Once true, adds and deletes stop moving the cover marker on their own. onSettingCoverClick
     * sets it, and so does a re-upload that leaves the cover empty.
     */
    private boolean mIsCancelCover;//是否取消封面

    /**
     * Raised for each picture block added and lowered only when a picture block is deleted.
     */
    private int mInputPicNum;//输入的图片数量


    private Handler mHandler;

    /**
     * Built once in showPic and reused for the preview spinner.
     */
    private Animation mRotateAnim;
    /**
     * Set by chooseCfgroup after it dims the window. onResume brightens the window again and
     * clears the flag.
     */
    private boolean mIsLightUpWindow = false;//是否点亮了屏幕

    /**
     * Controller of the video that last reported play state 3. When another video reaches that
     * state, this one is paused first.
     */
    private TxVideoPlayerController mLastPlayVideoController;

    /**
     * Unique to each editor instance. It is passed to the album screen and compared with the
     * SelectPicResultEvent target, so picks meant for another screen are ignored.
     */
    private String mChoosePicsTag = EditRichPostActivity.class.getSimpleName() + String.valueOf(hashCode());

    /**
     * Starts as an empty info so its getters can be used even when the intent carries none.
     */
    private RichPostIntentInfo mIntentBundle = new RichPostIntentInfo();

    /**
     * Autosave skips its ticks while this is true.
     */
    private boolean mIsActivityPause = false;

    /**
     * Set by any typing, reordering, adding or deleting. It gates autosave and decides whether
     * leaving offers to save a draft.
     */
    private boolean mIsEdited = false;

    /**
     * True when publishing opened the group picker, so the ChooseCfgroupSuccessEvent carries on
     * into addDiscuss. A manual pick clears it.
     */
    private boolean mIsAttemptAddPost = false;

    /**
     * Set once an autosave succeeds. Publishing then deletes that draft, and an explicit save
     * deletes it after saving a new one.
     */
    private boolean mIsEverSaveDraft = false;

    public DvtActivityDelegate mDvtActivityDelegate;

    /**
     * Finger-down position, compared on lift to tell a tap from a scroll.
     */
    private float startX;
    private float startY;

    /**
     * The caption button that was hidden and the field that was opened for typing. The keyboard
     * reset listener restores the button and clears both.
     */
    private TextView mTempTextView;
    private EditText mTempEditText;
    private EditRichPostComponent mEditRichPostComponent;

    /**
     * Puts the info under extra_bundle, the key that initIntentData reads.
     */
    public static Intent getCallingIntent(Context context, RichPostIntentInfo intentInfo) {
        Intent intent = new Intent(context, EditRichPostActivity.class);
        intent.putExtra("extra_bundle", intentInfo);
        return intent;
    }
    /**
     * Adds the stats arguments as a JSON string under stats_args, where getStatArgs reads them.
     */
    public static Intent getCallingIntent(Context context, RichPostIntentInfo intentInfo, StatArgsBean argsBean) {
        Intent intent = new Intent(context, EditRichPostActivity.class);
        intent.putExtra("extra_bundle", intentInfo);
        intent.putExtra("stats_args", JsonUtil.objectToJson(argsBean));
        return intent;
    }
    /**
     * Order matters here. initView creates mHandler and the progress holders before initIntentData
     * runs, because its recoveryModules adds blocks and refreshes the counters through them. The
     * gray drawables are loaded before any caption button uses them. Any exception during setup
     * shows a failure toast and leaves the screen as far as setup got.
     */
    @Override
    protected void setUpViewAndData() {
        super.setUpViewAndData();
        setContentView(R.layout.discuss_add_rich_activity);

        // Registration lets the group and picture subscribers below receive events; onDestroy
        // unregisters them.
        try {
            EventBusUtil.registerSafely(this);
            mDrawableDeleteGray = getResources().getDrawable(R.mipmap.icon_publish_delete_red);
            mDrawableAddGray = getResources().getDrawable(R.mipmap.icon_publish_add_add_red);
            initEmotionKeyBoard();
            initView();
            initIntentData(getIntent());
            initData();
        } catch (Exception e) {
            showToastRes(R.string.init_activity_fail);
        }
    }

    @Override
    protected void injectDependencies() {
        // createPresenter reads this component, so injection has to run before the presenter is
        // created.
        mEditRichPostComponent = DaggerEditRichPostComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mEditRichPostComponent.inject(this);
    }

    @Override
    public EditRichPostPresenter createPresenter() {
        return mEditRichPostComponent.createPresenter();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void setStatusBarLightMode() {
        // Hides the status bar view and asks for dark icons. initView pads the title row by the
        // status bar height instead.
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(true);
    }

    /**
     * Reads the caller's info and applies it in a fixed order. The topic comes from the intent and
     * is overridden by a draft's own topic when that has both id and name. Next comes the group
     * from the intent, then the draft and re-edit group rules, and zone info last so that it wins
     * the group row. The method ends by rebuilding the blocks.
     */
    private void initIntentData(Intent intent) {
        if (intent != null) {
            Serializable wrapInfo = intent.getSerializableExtra("extra_bundle");
            if (wrapInfo != null && wrapInfo instanceof RichPostIntentInfo) {
                mIntentBundle = (RichPostIntentInfo) wrapInfo;
            }
        }
        if (mIntentBundle.getTopicInfo() != null) {
            mPostThemeId = mIntentBundle.getTopicInfo().getTopicId();
            mPostThemeName = mIntentBundle.getTopicInfo().getTopicName();
            mLiveTopicFlag = mIntentBundle.getTopicInfo().isLiveTopicFlag();
        }

        if (mIntentBundle.getDraftPostBean() != null && mIntentBundle.getDraftPostBean().getPostThemeId() != 0 &&
                LocalTextUtil.isNotEmpty(mIntentBundle.getDraftPostBean().getPostThemeName())) {
            // 如果带着草稿筐进入则以草稿筐里携带的默认topic ID为主
            mPostThemeId = mIntentBundle.getDraftPostBean().getPostThemeId();
            mPostThemeName = mIntentBundle.getDraftPostBean().getPostThemeName();
        }

        // A group passed in by the caller is fixed: it is shown by name and cannot be changed.
        if (mIntentBundle.getCfgroupInfo() != null) {
            setCfgroupUnChange(mIntentBundle.getCfgroupInfo().getCfgroupId(),
                    mIntentBundle.getCfgroupInfo().getCfgroupName());
        }

        // A draft with a pid edits a published post, so its group is fixed or the group row is
        // hidden. A draft without a pid only preselects its group and leaves the picker usable.
        if (isFromDraft()) {
            // 带着草稿筐进入
            if (isFromDraftReEdit()) {// pid>0
                // 草稿筐里的编辑
                if (isIntentHasCfgroupCategoryInfo()) {
                    setCfgroupUnChange(mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupCategoryId(),
                            mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupCategoryName());
                } else {
                    mChooseCfgroupBtn.setVisibility(View.GONE);
                    mShowChosenNameTv.setVisibility(View.GONE);
                }
            } else {
                // 普通处理流程
                if (isIntentHasCfgroupCategoryInfo()) {// 草稿筐里存有某个车友圈
                    setCfgroupSelected(mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupCategoryId(),
                            mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupCategoryName());
                }
            }
        }

        // Editing one's own post fixes the group in the same way, or hides the row when the post
        // has none.
        if (isFromMyPostReEdit()) {// 个人主页的编辑 有车友圈 或者无车友圈
            if (isIntentHasCfgroupCategoryInfo()) {
                setCfgroupUnChange(mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupCategoryId(),
                        mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupCategoryName());
            } else {
                mChooseCfgroupBtn.setVisibility(View.GONE);
                mShowChosenNameTv.setVisibility(View.GONE);
            }
        }

        // Zone info overrides the earlier group rows: the picker is hidden and the zone name is
        // shown.
        if (isHasZoneInfo()) {
            mChooseCfgroupBtn.setVisibility(View.GONE);
            mShowChosenNameTv.setVisibility(View.VISIBLE);
            mShowChosenNameTv.setTitleText(mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupZoneName());
        }

        // Both re-edit routes relabel the action button and the title as an update.
        if (isFromMyPostReEdit() || isFromDraftReEdit()) {
            mRightTextBtn.setText("更新");
            mTitleTv.setText("修改帖子");
        }

        // The topic row needs both an id and a name, and the essence toggle only appears for live
        // topics.
        if (mPostThemeId != 0 && LocalTextUtil.isNotEmpty(mPostThemeName)) {
            mTopicNameTv.setVisibility(View.VISIBLE);
            mTopicNameTv.setTitleText(mPostThemeName);
            mEssenceChoiceLayout.setVisibility(mLiveTopicFlag ? View.VISIBLE : View.GONE);
        } else {
            mTopicNameTv.setVisibility(View.GONE);
            mEssenceChoiceLayout.setVisibility(View.GONE);
        }

        // 恢复以前草稿筐内的内容
        recoveryModules();
    }

    //恢复模块
    private void recoveryModules() {
        // Without a draft, the editor starts with one empty text block and its add row. With a
        // draft, the container is cleared and rebuilt from its sections. Each non-null section is
        // followed by an add row, whatever its type. mViewCount serves as both the insert position
        // and the running child count, so each new view goes to the end.
        if (mIntentBundle.getDraftPostBean() == null) {
            addNewBlankText(mViewCount, "", false);
            addAddModuleLayout(mViewCount);
        } else {
            // The removeAllViews call and the counter reset go together, since mViewCount is used
            // as the next insert index.
            mElementContainer.removeAllViews();
            mViewCount = 0;
            if (LocalTextUtil.isNotEmpty(mIntentBundle.getDraftPostBean().getCover())) {
                mCoverUrl = mIntentBundle.getDraftPostBean().getCover();
            }
            if (LocalTextUtil.isNotEmpty(mIntentBundle.getDraftPostBean().getTopic())) {
                mTitleEdit.setText(mIntentBundle.getDraftPostBean().getTopic());
            }
            // A draft without sections still gets one empty text block.
            if (IYourSuvUtil.isListBlank(mIntentBundle.getDraftPostBean().getSections())) {
                addNewBlankText(mViewCount, "", false);
                addAddModuleLayout(mViewCount);
            } else {
                for (PostSectionBean sectionBean : mIntentBundle.getDraftPostBean().getSections()) {
                    if (sectionBean == null) {
                        continue;
                    }
                    // The type codes match those that buildData writes: 1 for text, 2 for a
                    // picture, 3 for a video. Pictures come back with their remote URL and are
                    // marked uploaded, so nothing is uploaded again.
                    if (sectionBean.getType() == 2) {
                        addNewBlankPic(mViewCount, sectionBean.getContent(), sectionBean.getTarget(), true, false);
                    } else if (sectionBean.getType() == 1) {
                        addNewBlankText(mViewCount, sectionBean.getContent(), false);
                    } else if (sectionBean.getType() == 3) {
                        // A null local path and token send addNewVideo down its remote-URL branch.
                        // With an empty target, the block is added without a player source and
                        // counts as pending in checkAllVideoUploaded.
                        addNewVideo(mViewCount, null, sectionBean.getVideoDuration(),
                                sectionBean.getTarget(), null, false);
                    }
                    addAddModuleLayout(mViewCount);
                }
                onInputProgressChanged();
            }
        }
    }

    /**
     * True for any draft-list entry, whether or not it belongs to a published post.
     */
    private boolean isFromDraft() {
        return mIntentBundle.getWhereFrom() == RichPostIntentInfo.FROM_DRAFT_LIST;
    }

    /**
     * A draft that was never published has pid 0.
     */
    private boolean isFromDraftButNotReEdit() {
        return mIntentBundle.getWhereFrom() == RichPostIntentInfo.FROM_DRAFT_LIST && mIntentBundle.getDraftPostBean() != null
                && mIntentBundle.getDraftPostBean().getPid() == 0;
    }

    /**
     * A draft of an already published post has a non-zero pid.
     */
    private boolean isFromDraftReEdit() {
        return mIntentBundle.getWhereFrom() == RichPostIntentInfo.FROM_DRAFT_LIST && mIntentBundle.getDraftPostBean() != null
                && mIntentBundle.getDraftPostBean().getPid() != 0;
    }

    private boolean isFromMyPostReEdit() {
        return mIntentBundle.getWhereFrom() == RichPostIntentInfo.FROM_RE_EDIT_MY_POST;
    }

    /**
     * Needs a non-zero category id and a non-empty name; if either is missing, there is no group.
     */
    private boolean isIntentHasCfgroupCategoryInfo() {
        return mIntentBundle.getDraftPostBean() != null && mIntentBundle.getDraftPostBean().getRefCfgroup() != null &&
                mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupCategoryId() != 0 &&
                LocalTextUtil.isNotEmpty(mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupCategoryName());
    }

    /**
     * Both setters store the group in mChooseCfgroupBtn's tag, the one place that validation and
     * refreshAddPostRequest read it from. This one hides the picker and shows the name as fixed.
     */
    private void setCfgroupUnChange(int cfgroupId, String cfgroupName) {
        setCfgroupInfo(cfgroupId, cfgroupName);
        mChooseCfgroupBtn.setVisibility(View.GONE);
        mShowChosenNameTv.setVisibility(View.VISIBLE);
        mShowChosenNameTv.setTitleText(cfgroupName);
    }

    /**
     * Keeps the picker visible with the group's name and in the selected state, so the user can
     * still change it.
     */
    private void setCfgroupSelected(int cfgroupId, String cfgroupName) {
        setCfgroupInfo(cfgroupId, cfgroupName);
        mChooseCfgroupBtn.setVisibility(View.VISIBLE);
        mChooseCfgroupBtn.setText(cfgroupName);
        mChooseCfgroupBtn.setSelected(true);
    }

    private void setCfgroupInfo(int cfgroupId, String cfgroupName) {
        // A non-null tag means a group is chosen.
        AddPostRequest.RefCfgroupBean refCfgroupBean = new AddPostRequest.RefCfgroupBean();
        refCfgroupBean.setCfgroupCategoryId(cfgroupId);
        refCfgroupBean.setCfgroupCategoryName(cfgroupName);
        mChooseCfgroupBtn.setTag(refCfgroupBean);
    }

    /**
     * Applies the same rule as the category check to the zone id and name.
     */
    private boolean isHasZoneInfo() {
        return mIntentBundle.getDraftPostBean() != null && mIntentBundle.getDraftPostBean().getRefCfgroup() != null &&
                mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupZoneId() != 0 &&
                LocalTextUtil.isNotEmpty(mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupZoneName());
    }

    private void initData() {
        // Fetches the image token early so the first picture can upload; the token arrives in
        // onUploadTokenLoaded.
        getPresenter().loadUploadToken();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // One holder per counter row; onInputProgressChanged writes to both.
        mStickyInputProgressVH = new InputProgressVH(mStickyInputProgressLayout);
        mInputProgressVH = new InputProgressVH(mInputProgressLayout);

        int statusBarHeight = (int) getResources().getDimension(R.dimen.state_bar_def_height);
        mTitleLayout.setPadding(0, statusBarHeight, 0, 0);

        mTitleBackImg.setImageResource(R.mipmap.btn_top_close);
        mTitleTv.setText(R.string.edit_post);
        mRightTextBtn.setText(R.string.publish);

        mLoadingAtBottomDialog = LoadingAtBottomDialog.create(this);
        // The handler is created here, on the thread running setup, and every progress message is
        // handled on that thread.
        mHandler = new UIHandler(this);
        // A reorder counts as an edit, so autosave and the leave dialog both see it.
        mElementContainer.setOnViewSwapListener(new DragLinearLayout.OnViewSwapListener() {
            @Override
            public void onSwap(View firstView, int firstPosition, View secondView, int secondPosition) {
                mIsEdited = true;
            }
        });

        mTextWatcherAdapter = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mIsEdited = true;
            }
        };
        mTitleEdit.addTextChangedListener(mTextWatcherAdapter);

        // 每30秒自动保存草稿
        mAutoSaveSubscription = Observable.interval(30L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            // The timer ticks every 30 seconds on the main thread, the first tick after 30
            // seconds, so this can read and change views directly.
            @Override
            public void onNext(Long aLong) {
                // activity释放时 & 不可见时 = 不进行线程逻辑
                if (isFinishing()) {
                    return;
                }
                // Saves only while the editor is visible and edited, with every picture and video
                // uploaded, so saved sections carry remote URLs. mIsEdited is not reset after a
                // save, so once edited, each later tick saves again. The first autosave of a fresh
                // post creates a draft. A draft opened from the list, or one already autosaved, is
                // updated by its id.
                if (!mIsActivityPause && mIsEdited && isAllPicUpload() && checkAllVideoUploaded()) {
                    if (mIsEverSaveDraft) {// 自动保存过草稿
                        AddPostRequest addPostRequest = refreshAddPostRequest();
                        addPostRequest.setId(mAutoSaveDraftId);
                        getPresenter().updateDraft(addPostRequest, true);
                    } else {
                        if (isFromDraft()) {// 带着草稿筐进入
                            AddPostRequest addPostRequest = refreshAddPostRequest();
                            addPostRequest.setId(mIntentBundle.getDraftPostBean().getId());
                            getPresenter().updateDraft(addPostRequest, true);
                        } else {
                            getPresenter().saveDraft(refreshAddPostRequest(), true);
                        }
                    }
                }
            }
        });
        // Gives the drag layout the scroll view it lives in.
        mElementContainer.setContainerScrollView(mScrollView);
        // Starting a drag hides the keyboard.
        mElementContainer.setOnLongClickDragListener(new DragLinearLayout.OnLongClickDragListener() {
            @Override public void onDrag() {
                closeKeyBoard(mTitleEdit);
            }
        });

        // 清除当前焦点
        View decorView = getWindow().getDecorView();
        // Clears any focus the layout gave at start, so no field begins in edit mode.
        View currentFocus = decorView.findFocus();
        if (null != currentFocus) {
            currentFocus.clearFocus();
        }
        // The title uses the same tap-to-edit handling, with no caption button to hide.
        setOnTouchListener(mTitleEdit, null, false);
        // Any touch on the scroll view hides the keyboard. Returning false lets the scroll view
        // still handle the touch.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard(mTitleEdit);
                return false;
            }
        });
        // The sticky counter shows once the scroll passes the top edge of the inline counter.
        mScrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override public void onScrollChanged (ScrollView scrollView, int x, int y, int oldX, int oldY) {
                if (y > mInputProgressLayout.getTop()) {
                    mStickyInputProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    mStickyInputProgressLayout.setVisibility(View.GONE);
                }
            }
        });

        mChooseCfgroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opening the picker by hand must not publish once a group is chosen.
                mIsAttemptAddPost = false;
                chooseCfgroup();
            }
        });
    }
    /**
     * Page name used by the base class's stats.
     */
    protected String getStatsPage() {
        return "advanced_editor";
    }

    /**
     * Attaches the caller's stats arguments when the page's stats bean exists.
     */
    protected void pageEndStats() {
        if (mPageStatsBean != null) {
            mPageStatsBean.setArgs(getStatArgs());
        }
    }

    /**
     * The stats arguments come as JSON under "stats_args", as getCallingIntent puts them; without
     * them the bean is empty.
     */
    private StatArgsBean getStatArgs() {
        StatArgsBean argsBean = null;
        String statsArgsJson = getIntent() != null ? getIntent().getStringExtra("stats_args") : null;
        if (LocalTextUtil.isNotEmpty(statsArgsJson)) {
            argsBean = JsonUtil.jsonToObject(statsArgsJson, StatArgsBean.class);
        }
        return argsBean == null ? new StatArgsBean() : argsBean;
    }

    /**
     * Dims the window from full to half over 1.5 seconds and sets a flag so onResume animates it
     * back. The picked group comes back as a ChooseCfgroupSuccessEvent.
     */
    private void chooseCfgroup() {
        mIsLightUpWindow = true;
        dimBackground(1f, 0.5f);
        NavigatorUtil.openAllCarFriendGroup(this, 1);
    }

    /**
     * Makes a field editable only on a deliberate tap. If the keyboard is down but the field still
     * has focus, the focus is dropped first. A focused field asks the scroll view not to intercept
     * while the finger is down, so the field can scroll its own text. An unfocused field opens on
     * a lift within 10 pixels of the down point, hiding its caption button if one is given. Every
     * path returns false, so the field still gets the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListener(final EditText view, final TextView textView, final boolean isInput) {
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //软键盘未弹出时清除输入框焦点
                if (!mCustomEmotionKeyBoard.isSoftKeyboardPop() && view.hasFocus()) {
                    view.setFocusable(false);
                    view.setFocusableInTouchMode(false);
                    view.clearFocus();
                }
                if (view.hasFocus()) {
                    if(event.getAction()==MotionEvent.ACTION_DOWN){
                        mScrollView.requestDisallowInterceptTouchEvent(true);
                    } else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
                        mScrollView.requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        float endX = event.getX();
                        float endY = event.getY();
                        // 移动距离过大视为滑动，不弹出键盘
                        if (Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY)) > 10) {
                            return false;
                        }
                        // Remembered so the keyboard reset listener can show the button again with
                        // the right label.
                        if (textView != null) {
                            mTempTextView = textView;
                            textView.setVisibility(View.GONE);
                        }
                        mTempEditText = view;
                        popUpKeyBoard(view);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 在键盘消失时对布局进行改变
     */
    private void initEmotionKeyBoard() {
        // Runs when the emotion keyboard resets. An empty caption returns its button to the add
        // label and icon and hides the field, while a filled one keeps the delete label. Both temp
        // references are cleared and focus is dropped, so the next tap goes through the touch
        // handler again.
        mCustomEmotionKeyBoard.setResetListener(new Ret1C0pListener() {
            @Override public void onResult() {
                if (mTempTextView != null && mTempEditText != null) {
                    if ("".equals(mTempEditText.getText().toString())) {
                        mTempTextView.setText("添加旁白");
                        mTempTextView.setCompoundDrawablesWithIntrinsicBounds(mDrawableAddGray, null, null, null);
                        mTempEditText.setVisibility(View.GONE);
                    } else {
                        mTempTextView.setText("删除旁白");
                        mTempTextView.setCompoundDrawablesWithIntrinsicBounds(mDrawableDeleteGray, null, null, null);
                    }
                    mTempTextView.setVisibility(View.VISIBLE);
                    mTempTextView = null;
                }
                if (mTempEditText != null) {
                    mTempEditText = null;
                }
                View decorView = getWindow().getDecorView();
                View currentFocus = decorView.findFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }
        });
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false. The order is:
     * pictures uploaded, videos uploaded, a group chosen when one is required, a title of at least
     * six characters after trimming, and at least one section. The keyboard is hidden first.
     */
    public boolean isCanShowChoseTag() {
        KeyBoardUtil.hideSoftInput(mTitleEdit, this);
        if (!isAllPicUpload()) {
            showToast("别急~还有图片在上传中呢");
            return false;
        } else if (!checkAllVideoUploaded()) {
            showToast("别急~还有视频在上传中呢");
            return false;
        } else if (!(isFromDraftReEdit() ||  isFromMyPostReEdit() || mPostThemeId != 0 || isHasZoneInfo()) &&
                mChooseCfgroupBtn.getTag() == null) {
            // A group is required only for a fresh post with no topic and no zone. Re-edits, topic
            // posts and zone posts skip this check.
            showToast("车友圈还没有选择呢～");
            if (mChooseCfgroupAnimView == null) {
                mChooseCfgroupAnimView = ViewUtil.inflateViewStub(mChooseCfgroupAnimStub);
            }
            if (mChooseCfgroupAnimView != null) {
                ListItemFocusAnimVH animVH = new ListItemFocusAnimVH((mChooseCfgroupAnimView));
                animVH.mAnimVIew.setVisibility(View.VISIBLE);
                AnimUtil.flashThenHide(animVH.mAnimVIew).start();
            }
            return false;
        } else if (mTitleEdit.getText().toString().trim().length() < 6) {
            // Example: a title of "  hello " trims to five characters and is refused.
            showToast("标题字数不够哟~");
            if (mTitleAnimView == null) {
                mTitleAnimView = ViewUtil.inflateViewStub(mTitleAnimStub);
            }
            if (mTitleAnimView != null) {
                ListItemFocusAnimVH animVH = new ListItemFocusAnimVH((mTitleAnimView));
                animVH.mAnimVIew.setVisibility(View.VISIBLE);
                AnimUtil.flashThenHide(animVH.mAnimVIew).start();
            }
            return false;
        } else {
            // Only the count matters here; refreshAddPostRequest builds the sections again when
            // posting.
            List<PostSectionBean> sectionBeanList = buildData();
            if (sectionBeanList != null && sectionBeanList.size() != 0) {
                return true;
            } else {
                showToast("您还没写内容呢~");
                // The hint flash is shown only when the first child is a text block.
                if (mElementContainer.getChildCount() > 0 && mElementContainer.getChildAt(0) != null &&
                        mElementContainer.getChildAt(0).getTag() != null &&
                        TEXT_ITEM_TAG.equals(mElementContainer.getChildAt(0).getTag())) {
                    View animV = mElementContainer.getChildAt(0).findViewById(R.id.anim_view);
                    if (animV != null) {
                        ListItemFocusAnimVH animVH = new ListItemFocusAnimVH((animV));
                        animVH.mAnimVIew.setVisibility(View.VISIBLE);
                        AnimUtil.flashThenHide(animVH.mAnimVIew).start();
                    }
                }
                return false;
            }
        }
    }

    /**
     * Walks the container from top to bottom and turns each block into a section, so the post
     * keeps its on-screen order. Add rows match no branch and are skipped. Empty text blocks are
     * dropped, while picture blocks are always kept with their image URL, with or without a
     * caption. Videos carry their URL and duration.
     */
    public List<PostSectionBean> buildData() {
        List<PostSectionBean> sectionBeanList = new ArrayList<>();
        PostSectionBean sectionBean = null;
        int count = mElementContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            sectionBean = null;
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && TEXT_ITEM_TAG.equals(view.getTag())) {// 文字

                sectionBean = new PostSectionBean();
                EditText inputText = (EditText) view.findViewById(R.id.input_text);
                String content = inputText.getText().toString().trim();
                sectionBean.setType(1);
                if (!"".equals(content)) {
                    // Backslashes are doubled before quotes get their backslash, so the
                    // backslashes added for quotes are not doubled again. One quote becomes
                    // backslash-quote rather than two backslashes and a quote.
                    content = content.replace("\\", "\\\\").replace("\"", "\\\"");
                    sectionBean.setContent(content);
                } else {
                    // 空文字段落不提交
                    sectionBean = null;
                }
            } else if (view.getTag() != null && PIC_ITEM_TAG.equals(view.getTag())) {// 图片

                sectionBean = new PostSectionBean();
                DataImageView imageView = (DataImageView) view.findViewById(R.id.pic_img);
                EditText editText = (EditText) view.findViewById(R.id.pic_input_text);
                sectionBean.setType(2);
                sectionBean.setTarget(imageView.getImageUrl());
                String content = editText.getText().toString().trim();
                if (!"".equals(content)) {
                    // Same escaping as for text. An empty caption leaves the content unset, but
                    // the picture section is still kept.
                    content = content.replace("\\", "\\\\").replace("\"", "\\\"");
                    sectionBean.setContent(content);
                }
            } else if (view.getTag() != null && VIDEO_ITEM_TAG.equals(view.getTag())) {// 视频

                sectionBean = new PostSectionBean();
                RichPostVideoPlayer videoPlayer = (RichPostVideoPlayer) view.findViewById(R.id.video_player);
                sectionBean.setType(3);
                // A video that is still uploading has an empty URL here; isCanShowChoseTag rejects
                // that case before publishing.
                sectionBean.setTarget(videoPlayer.getVideoUrl());
                sectionBean.setVideoDuration(videoPlayer.getVideoDuration());
            }
            if (sectionBean == null) {
                continue;
            }
            sectionBeanList.add(sectionBean);
        }

        return sectionBeanList;
    }

    @OnClick(R.id.example_btn_layout)
    public void onExampleBtnClick() {
        NavigatorUtil.openWebRichTopic(this, 29290, null);
    }

    /**
     * The video player gets the back key first. After that an open preview is closed, and only
     * then does goBack run.
     */
    @Override
    public void onBackPressed() {
        if (onVideoBackPressed()) {
            return;
        }
        if (mShowPicLayout.getVisibility() == View.VISIBLE) {
            onCancelBtnClick();
        } else {
            goBack();
        }
    }

    /**
     * Pictures still uploading cannot be saved, so leaving first asks for confirmation and, if
     * given, finishes without a draft. Otherwise, edited content offers the save dialog and
     * untouched content just closes.
     */
    public void goBack() {
        if (!isAllPicUpload()) {
            final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
            dialogBuilder.hideOptionalPanels();
            dialogBuilder.setTitleText("是否关闭");
            dialogBuilder.setMessageText("有图片正在上传，关闭之后将不保存到草稿箱，是否关闭?");
            dialogBuilder.setCancelVisibility(0);
            dialogBuilder.setOkVisibility(0);
            dialogBuilder.setCancelClickListener((View.OnClickListener) null);
            dialogBuilder.setOkClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    finish();
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
            return;
        }
        closeKeyBoard(mTitleEdit);
        if (mIsEdited) {
            showSaveDialog();
        } else {
            finish();
        }
    }

    /**
     * Inserts an add row at the given index and counts it in mViewCount. Its buttons look up the
     * row's own index at click time, so inserts still land right after it after drags or
     * deletions. The video button refuses while another video is uploading.
     */
    private void addAddModuleLayout(final int lastClickModuleIndex){
        final View addModuleView = View.inflate(this,R.layout.discuss_add_module_item_new,null);
        LinearLayout addTextBtnLayout = (LinearLayout) addModuleView.findViewById(R.id.module_add_text_layout);
        LinearLayout addPicBtnLayout = (LinearLayout) addModuleView.findViewById(R.id.module_add_pic_layout);
        LinearLayout addVideoBtnLayout = (LinearLayout) addModuleView.findViewById(R.id.module_add_video_layout);
        addTextBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                closeKeyBoard(mTitleEdit);
                mLastClickModuleIndex = mElementContainer.indexOfChild((addModuleView));
                onAddTextBtnClick();
            }
        });
        addPicBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                closeKeyBoard(mTitleEdit);
                mLastClickModuleIndex = mElementContainer.indexOfChild((addModuleView));
                onAddPicBtnClick();
            }
        });

        addVideoBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (checkAllVideoUploaded()) {
                    closeKeyBoard(mTitleEdit);
                    mLastClickVideoModuleIndex = mElementContainer.indexOfChild(addModuleView);
                    onAddVideoBtnClick();
                } else {
                    showToast("别急~还有视频在上传中呢");
                }
            }
        });

        // The tag keeps buildData and the counters from treating this row as a block.
        addModuleView.setTag(ADD_MODULE_TAG);
        mElementContainer.addView(addModuleView, lastClickModuleIndex);
        mViewCount += 1;
    }

    protected void onAddTextBtnClick(){//添加文字的点击事件
        // This 5000 limits the number of text blocks. The 5000 shown in each block's counter is
        // that block's own character count.
        if (getCurEditTextCount() >= 5000){
            showToast("最多只能添加5000个文本段落");
            return;
        }
        // Example: clicking the row at index 3 puts the text at 4 and a new add row at 5.
        addNewBlankText(mLastClickModuleIndex + 1, "",  true);
        addAddModuleLayout(mLastClickModuleIndex + 2);
        mLastClickModuleIndex = 0;
        addDragViews();
    }

    protected void onAddVideoBtnClick() {
        // At most three videos are allowed. The camera permission is asked before either source is
        // offered.
        if (getCurVideoCount() < 3) {
            requestCameraPermission();
        } else {
            showToast("最多只能添加3个视频");
        }
    }

    private void requestCameraPermission() {
        PermissionUtil.requestCameraPermission(this, new PermissionUtil.RequestPermission() {
            // onRationaleRequired does nothing, so only a grant or a permanent denial has a
            // visible result.
            @Override public void onGranted() {
                chooseVideoChannel();
            }

            @Override public void onRationaleRequired(List<String> permissions) {

            }

            @Override
            public void onPermanentlyDenied(List<String> permissions) {
                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(EditRichPostActivity.this);
                dialogBuilder.hideOptionalPanels();
                dialogBuilder.setTitleRes(R.string.warm_tip);
                dialogBuilder.setMessageRes(R.string.open_camera_permission);
                dialogBuilder.setCancelVisibility(0);
                dialogBuilder.setOkVisibility(0);
                dialogBuilder.setCancelClickListener((View.OnClickListener) null);
                dialogBuilder.setOkClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        dialogBuilder.dismiss();
                        NavigatorUtil.openAppDetailsSettings(EditRichPostActivity.this);
                    }
                });
                dialogBuilder.show();
            }
        });
    }

    private void chooseVideoChannel() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        // The back key cannot cancel the sheet, but an outside touch closes it.
        dialog.builder().setCancelable(false).setCanceledOnTouchOutside(true);
        dialog.addSheetItem("拍摄", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override public void onClick(int which) {
                        recordVideo();
                    }
                });
        dialog.addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override public void onClick(int which) {
                        selectLocalVideo();
                    }
                });
        dialog.show();
    }

    private void selectLocalVideo() {
        // Any mp4 that the system picker returns comes back under REQUEST_FOR_VIDEO_FILE.
        Intent intent = new Intent();
        intent.setType("video/mp4");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_FOR_VIDEO_FILE);//显示系统文件管理器
    }

    /*
     * 录制视频
     */
    private void recordVideo() {

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The quality extra 1 asks for high quality. The 180-second limit meets the check in
        // wrapOnActivityResult, which keeps only whole-second durations strictly between 2 and
        // 180, so a clip of exactly 180 seconds is refused.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 180);
        startActivityForResult(intent, REQUEST_FOR_VIDEO_CAPTURE);

    }

    /**
     * Checks the network, then the token, then pending uploads before opening the album. A missing
     * token triggers a reload and a refusal, so the user taps again once it arrives. A post holds
     * up to 80 pictures and each pick up to 20: with 70 present the album allows 10, and with 50
     * present it allows 20.
     */
    protected void onAddPicBtnClick(){
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showToastRes(R.string.network_error);
            return;
        }
        if (mQiNiuTokenResult == null || !mQiNiuTokenResult.isValid()) {
            getPresenter().loadUploadToken();
            showToast("网络不可用，请检查后再添加吧");
            return;
        }
        if (!isAllPicUpload()){
            showToast("别急~还有图片在上传中呢");
            return;
        }
        int curPicCount = getCurPicCount();
        if (curPicCount < 80) {
            int remainCount = 80 - curPicCount;
            int max = remainCount >= 20 ? 20 : remainCount;
            // Routes the coming SelectPicResultEvent to loadPics rather than to the re-upload
            // path.
            mIsReUpload = false;
            NavigatorUtil.openAlbumById(this, max, mChoosePicsTag);
        } else {
            showToast("最多只能添加80张图片");
        }
    }

    /**
     * Picks one replacement for the picture last opened in the preview. The flag is set before the
     * checks, and the token reload is not awaited, so RE_UPLOAD_PIC may find no valid token and
     * then only swaps the shown image.
     */
    @OnClick(R.id.re_upload)
    protected void onReUploadClick() {
        mIsReUpload = true;
        if (!NetworkUtil.isNetworkAvailable(this)){
            showToastRes(R.string.network_error);
            return;
        }
        if (!isAllPicUpload()){
            showToast("别急~还有图片在上传中呢");
            return;
        }
        if (mQiNiuTokenResult == null || !mQiNiuTokenResult.isValid()) {
            getPresenter().loadUploadToken();
        }
        NavigatorUtil.openAlbumById(this, 1, mChoosePicsTag);
    }

    /**
     * Publishes after validation. When a group is required and none is set, the picker opens with
     * mIsAttemptAddPost set, and the event for the chosen group finishes the publish.
     */
    @OnClick(2131299025)
    public void onRightTextClick() {
        if (isCanShowChoseTag()) {
            if (!isFromDraftReEdit() && !isFromMyPostReEdit() && mPostThemeId == 0 && !isHasZoneInfo()) {
                if (mChooseCfgroupBtn.getTag() == null) {
                    mIsAttemptAddPost = true;
                    chooseCfgroup();
                } else {
                    addDiscuss();
                }
            } else {
                addDiscuss();
            }
        }
    }

    /**
     * Opens the cover chooser with the current cover; the choice comes back through
     * onSetCoverConfirm.
     */
    @OnClick(2131299215)
    public void onSetCoverBtnClick() {
        ChooseCoverDialog.newInstance(this, this, getGlideRequests(), mCoverUrl).show(getSupportFragmentManager(), "");
    }

    /**
     * The button label that showPic set decides the action. The set-cover label makes the
     * previewed picture the cover, and any other label clears it. The preview closes either way.
     */
    @OnClick(R.id.setting_cover)
    protected void onSettingCoverClick() {
        if ("设为封面".equals(mSettingCover.getText().toString())) {
            onSettingCoverClick(true);
        } else {
            onSettingCoverClick(false);
        }
        onCancelBtnClick();
    }

    /**
     * Asks for confirmation, then opens the draft list without closing this editor.
     */
    @OnClick(R.id.choose_draft)
    protected void onChooseDraftClick() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("选择草稿");
        dialogBuilder.setMessageRes(R.string.draft_cover_tips);
        dialogBuilder.setCancelVisibility(0);
        dialogBuilder.setOkVisibility(0);
        dialogBuilder.setCancelClickListener((View.OnClickListener) null);
        dialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialogBuilder.dismiss();
                KeyBoardUtil.hideSoftInput(mTitleEdit, EditRichPostActivity.this);
                NavigatorUtil.goMeDrafts(EditRichPostActivity.this);
            }
        });
        dialogBuilder.show();
    }

    @OnClick(2131299283)
    protected void onShowPicLayoutClick() {
    }

    /**
     * Runs goBack directly, skipping the video and preview checks of onBackPressed.
     */
    @OnClick(R.id.title_back_btn)
    public void onCloseBtnClick() {
        goBack();
    }

    //添加视频
    private void addNewVideo(final int position, final String localUrl, final int duration,
                               final String remoteUrl, final QiNiuTokenResult tokenResult,
                               boolean isAnim) {
        // With a remote URL, the player is set up at once. With only a local path, the video is
        // compressed into the video directory, uploaded with the given token, and its URL is set
        // on success. Until then the player URL is empty, which checkAllVideoUploaded counts as
        // pending. tokenResult is needed only in the local branch.
        mIsEdited = true;
        View videoView = View.inflate(this, R.layout.discuss_add_rich_video_item, null);
        LinearLayout dragLayout = (LinearLayout) videoView.findViewById(R.id.add_video_layout);
        final RichPostVideoPlayer videoPlayer = (RichPostVideoPlayer) videoView.findViewById(R.id.video_player);
        final TextView uploadProgressTv = (TextView) videoView.findViewById(R.id.upload_progress_tv);
        videoView.setTag(VIDEO_ITEM_TAG);
        mElementContainer.addView(videoView, position);
        // The block is dragged by its add_video_layout.
        mElementContainer.setViewDraggable(videoView, dragLayout, dragLayout);
        // Deletion asks first and passes type 0 to deleteOneView, which removes the block and the
        // row above it.
        videoView.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(EditRichPostActivity.this);
                dialogBuilder.hideOptionalPanels();
                dialogBuilder.setTitleText("是否删除");
                dialogBuilder.setMessageText("确定要删除该模块？");
                dialogBuilder.setCancelVisibility(0);
                dialogBuilder.setOkVisibility(0);
                dialogBuilder.setCancelClickListener((View.OnClickListener) null);
                dialogBuilder.setOkClickListener(new View.OnClickListener() {
                    @Override public void onClick(View confirmView) {
                        mIsEdited = true;
                        deleteOneView(v, 0);
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            }
        });
        if (isAnim) {
            animToAdd(videoView);
        }
        // Counted before any asynchronous work, so mViewCount includes the block even while it
        // uploads.
        mViewCount += 1;
        if (LocalTextUtil.isNotEmpty(remoteUrl)) {
            videoPlayer.setVideoUrl(remoteUrl);
            videoPlayer.setVideoDuration(duration);
            TxVideoPlayerController controller
                    = new TxVideoPlayerController(this);
            videoPlayer.setController(controller);
            videoPlayer.setUp(remoteUrl, null);
            // The cover view loads the remote URL itself as its image.
            GlideUtil.getInstance().loadImage(this, remoteUrl, videoPlayer.getController().getCoverView());
        } else if (LocalTextUtil.isNotEmpty(localUrl)) {
            if (mUploadManager == null) {
                mUploadManager = new UploadManager();
            }
            // Directory creation can fail. Without the directory nothing is compressed, and a
            // failure toast shows.
            FileUtil.createDirs(FilePathUtil.videoDir);
            if (FilePathUtil.hasVideoDir()) {
                // The date-time in the name keeps successive compressions from writing to the same
                // file.
                final String uri = FilePathUtil.videoDir + "video_compressor_" + TimeUtil.getCurrentDateTime() + ".mp4";
                mVideoCompressTask = VideoCompress.compressVideoMedium(localUrl, uri,
                                          new VideoCompress.CompressListener() {
                    @Override public void onStart() {
                        uploadProgressTv.setVisibility(View.VISIBLE);
                    }

                    @Override public void onSuccess() {
                        // Callbacks can arrive after the editor finishes; these guards keep them
                        // away from dead views.
                        if (isFinishing()) {
                            return;
                        }
                        uploadProgressTv.setText("正在上传视频");
                        // The object name is the token's sub path plus its unique key, and the URL
                        // is that name on the token's domain.
                        final String objectName = tokenResult.getWrapSubUrl()
                                                          + tokenResult.getUniqueKey();
                        final String uploadVideoUrl = tokenResult.getDomain() + objectName;
                        mVideoUploadTask = QiniuUploadUtil.getInstance()
                                                   .uploadFileTask(uri, objectName,
                                                           tokenResult.getToken(),
                                                           new UploadListener() {
                                                               // A failed upload only shows a toast. The player URL
                                                               // stays empty, so the block keeps blocking
                                                               // publishing and saving until it is deleted.
                                                               @Override public void onFailure(Error e) {
                                                                   if (isFinishing()) {
                                                                       return;
                                                                   }
                                                                   showToast("上传失败");
                                                               }

                                                               @Override public void onSuccess() {
                                                                   if (isFinishing()) {
                                                                       return;
                                                                   }
                                                                   // On success the player gets the remote URL, which
                                                                   // lets checkAllVideoUploaded pass, and a fresh
                                                                   // controller.
                                                                   if (videoPlayer != null
                                                                               && uploadProgressTv != null) {
                                                                       videoPlayer.setVideoUrl(uploadVideoUrl);
                                                                       videoPlayer
                                                                               .setVideoDuration(duration);
                                                                       uploadProgressTv
                                                                               .setVisibility(View.GONE);
                                                                       final TxVideoPlayerController controller
                                                                               = new TxVideoPlayerController(
                                                                               EditRichPostActivity.this);
                                                                       videoPlayer
                                                                               .setController(controller);
                                                                       controller.setPlayStateListener(
                                                                               new TxVideoPlayerController.PlayStateListener() {
                                                                                   @Override public void onPlayStateChanged(
                                                                                           int playState) {
                                                                                       // When this controller reports state 3 and it is not
                                                                                       // the last one to do so, the previous video is
                                                                                       // paused first, so one video plays at a time.
                                                                                       if (playState
                                                                                                   == 3) {
                                                                                           if (mLastPlayVideoController
                                                                                                       != controller) {
                                                                                               // 暂停上一个正在播放的视频
                                                                                               checkVideoPause();
                                                                                           }
                                                                                           mLastPlayVideoController
                                                                                                   = controller;
                                                                                       }
                                                                                   }
                                                                               });
                                                                       videoPlayer.setUp(
                                                                               uploadVideoUrl,
                                                                               null);
                                                                       // The cover view loads a frame image of the uploaded
                                                                       // video through the query appended to its URL.
                                                                       GlideUtil.getInstance()
                                                                               .loadImage(EditRichPostActivity.this,
                                                                                       uploadVideoUrl
                                                                                               + "?vframe/png/offset/1000/w/480/h/480",
                                                                                       videoPlayer.getController()
                                                                                               .getCoverView());
                                                                       getPresenter().loadQiniuVframe(
                                                                               uploadVideoUrl);
                                                                   }
                                                               }
                                                           });
                    }

                    @Override public void onFail() {
                        if (isFinishing()) {
                            return;
                        }
                        showToast("压缩失败");
                        uploadProgressTv.setText("压缩失败");
                    }

                    @Override public void onProgress(float percent) {
                        // The percent is truncated: 45.8 shows as 45%.
                        uploadProgressTv.setText("压缩进度" + (int) percent + "%");
                    }
                });
            } else {
                showToastRes(R.string.data_process_fail);
            }
        }
    }

    /**
     * Any video block whose player URL is empty counts as still uploading. With no video blocks,
     * the result is true.
     */
    private boolean checkAllVideoUploaded() {
        int count = mElementContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && VIDEO_ITEM_TAG.equals(view.getTag())) {
                RichPostVideoPlayer videoPlayer =
                        (RichPostVideoPlayer) view.findViewById(R.id.video_player);
                String url = videoPlayer.getVideoUrl();
                if (LocalTextUtil.isEmpty(url)) {
                    return false;
                }
            }
        }
        return true;
    }

    //添加文字
    private void addNewBlankText(final int position, String text, final boolean isAnim) {
        // Adds a text block at the given position. The watcher is attached before any restored
        // text is set, so a draft's text fills the counter map and marks the editor as edited
        // while it loads.
        View textView = View.inflate(this, R.layout.discuss_add_rich_text_item, null);
        final EditText inputText = (EditText) textView.findViewById(R.id.input_text);
        ViewGroup dragLayout = (ViewGroup) textView.findViewById(R.id.add_text_layout);
        final TextView textNumTv = (TextView) textView.findViewById(R.id.text_num_tv);
        inputText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mIsEdited = true;
                int number = inputText.getText().length();
                // The block's character count, shown against 5000.
                String textNumStr = number + "/5000";
                textNumTv.setText(textNumStr);
                mInputTextNumMap.put(inputText, number);
                onInputProgressChanged();
            }
        });
        if (LocalTextUtil.isNotEmpty(text)) {
            inputText.setText(text);
            inputText.setSelection(text.length());//设置光标在文字的最后一位
        }
        textView.setTag(TEXT_ITEM_TAG);
        // Inserted at the given position and dragged by its add_text_layout.
        mElementContainer.addView(textView, position);
        mElementContainer.setViewDraggable(textView, dragLayout, dragLayout);

        // Text blocks open the keyboard through the same tap handling, with no caption button.
        setOnTouchListener(inputText, null, true);

        // An empty block is deleted at once, while one with text asks first. Either way, its
        // counter entry is removed.
        textView.findViewById(R.id.delete_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(final View v) {
                        closeKeyBoard(inputText);
                        if (LocalTextUtil
                                    .isNotEmpty(inputText.getText().toString().trim())) {
                            final NiftyDialogBuilder dialogBuilder
                                    = NiftyDialogBuilder.createDefault(EditRichPostActivity.this);
                            dialogBuilder.hideOptionalPanels();
                            dialogBuilder.setTitleText("是否删除");
                            dialogBuilder.setMessageText("确定要删除该模块？");
                            dialogBuilder.setCancelVisibility(0);
                            dialogBuilder.setOkVisibility(0);
                            dialogBuilder.setCancelClickListener((View.OnClickListener) null);
                            dialogBuilder.setOkClickListener(new View.OnClickListener() {
                                @Override public void onClick(View confirmView) {
                                    mIsEdited = true;
                                    mInputTextNumMap.remove(inputText);
                                    deleteOneView(v, 0);
                                    dialogBuilder.dismiss();
                                }
                            });
                            dialogBuilder.show();
                        } else {
                            mInputTextNumMap.remove(inputText);
                            deleteOneView(v, 0);
                        }
                    }
                });

        // The entry animation plays only for blocks the user adds, not for restored ones.
        if (isAnim) {
            animToAdd(textView);
        }
        mViewCount += 1;

    }

    /**
     * Waits for the first pre-draw so getTop is laid out, and removes the listener so this runs
     * once. It then fades the view in while sliding it up 20 pixels over 200 ms.
     */
    private void animToAdd(final View view){
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                observer.removeOnPreDrawListener(this);
                ObjectAnimator a1 = ObjectAnimator.ofFloat(view,"alpha", 0f, 1f);
                ObjectAnimator a2 = ObjectAnimator.ofFloat(view, "y", new float[]{(float) (view.getTop() + 20), (float) view.getTop()});
                AnimatorSet as = new AnimatorSet();
                as.playTogether(new ObjectAnimator[]{a1, a2});
                as.setDuration(200L).start();
                return true;
            }
        });
    }

    /**
     * Animates the window's alpha between the two values over 1.5 seconds, writing it back on each
     * frame.
     */
    private void dimBackground(final float from, final float to) {
        final Window window = getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }

    /**
     * A group was picked on the picker screen. It is stored as selected and, when publishing
     * opened the picker, the post is published straight away.
     */
    @Subscribe
    (threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseCfgroupSuccessEvent cfgroupEvent) {
        if (isFinishing()) {
            return;
        }
        if (cfgroupEvent != null) {
            setCfgroupSelected(cfgroupEvent.getId(), cfgroupEvent.getName());
            if (mIsAttemptAddPost) {
                addDiscuss();
            }
        }
    }

    /**
     * Takes only non-empty picks addressed to this editor's tag. A re-upload with at least one
     * path closes the preview and replaces that block; otherwise the pick is inserted as new
     * blocks.
     */
    @Subscribe
    (threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent resultEvent) {
        if (isFinishing()) {
            return;
        }
        if (IYourSuvUtil.isListNotBlank(resultEvent.getPicList()) &&
                LocalTextUtil.isNotEmpty(resultEvent.getTarget()) &&
                resultEvent.getTarget().equals(mChoosePicsTag)) {
            mDrrRich = resultEvent.getPicList();
            if (mIsReUpload) {
                mIsReUpload = false;
                if (resultEvent.getPicList().size() > 0) {
                    onCancelBtnClick();
                    reUploadPic();
                }
            } else {
                loadPics();
            }
        }
    }

    //加载图片
    public void loadPics(){
        // The loading dialog stays up until the handler's message hides it or compression fails.
        showLoadingDialog();
        updateDrrRichCompressData(false);
    }

    //重新上传图片
    public void reUploadPic(){
        showLoadingDialog();
        updateDrrRichCompressData(true);
    }

    /**
     * 更新压缩列表数据
     * */
    private void updateDrrRichCompressData(final boolean reUploadFlag) {
        // Compresses every picked path in one batch. On success mDrrRichCompress is rebuilt in
        // pick order, taking the original path for GIFs and the compressed output otherwise. One
        // second later the handler gets LOAD_PICS_FINISH or RE_UPLOAD_PIC. A failed batch hides
        // the dialog and shows a toast.
        try {
            String[] photos = mDrrRich.toArray(new String[mDrrRich.size()]);
            final Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            FileBatchCompressEngine engine =
                    Tiny.getInstance().source(photos)
                            .batchAsFile();
            engine.withOptions(options);
            engine.batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outFilePaths, Throwable t) {
                    if (!isSuccess) { // 压缩失败
                        hideLoadingDialog();
                        showToastRes(R.string.data_process_fail);
                        return;
                    }
                    // Cleared first so only this batch's paths remain; output i pairs with pick i.
                    mDrrRichCompress.clear();
                    for (int i = 0; i < mDrrRich.size(); i++) {
                        if ("image/gif".equals(BitmapUtil.getImageMimeType(mDrrRich.get(i)))) {
                            mDrrRichCompress.add(mDrrRich.get(i));
                        } else {
                            mDrrRichCompress.add(outFilePaths[i]);
                        }
                    }
                    if (mHandler != null) {
                        // The one-second delay comes before the handler message, and the message
                        // path does the actual inserting.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (reUploadFlag) {
                                    mHandler.sendEmptyMessage(RE_UPLOAD_PIC);
                                } else {
                                    mHandler.sendEmptyMessage(LOAD_PICS_FINISH);
                                }
                            }
                        }, 1000);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoadingAtBottomDialog() {
        if (mLoadingAtBottomDialog != null) {
            mLoadingAtBottomDialog.dismiss();
        }
    }

    public void showLoadingAtBottomDialog() {
        if (mLoadingAtBottomDialog != null) {
            mLoadingAtBottomDialog.show();
        }
    }

    public void showError() {
        showToastRes(R.string.network_error);
        hideLoadingDialog();
    }

    @Override
    public void onNetworkError() {
        showToastRes(R.string.network_error);
        hideLoadingDialog();
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
        hideLoadingDialog();
    }

    public void addDiscuss(){
        // Hides the keyboard before the request is built and sent.
        closeKeyBoard(mTitleEdit);
        performPost();
    }

    protected void performPost() {
        showLoadingAtBottomDialog();
        // Example: a draft with id 12 and pid 34 builds a request with id 12 and pid 34, then the
        // id becomes 34, so the update targets the published post. Edits of one's own post send id
        // and pid both equal to the post id. Everything else is a new publish, which carries the
        // draft id when it came from an unpublished draft.
        if (isFromDraftReEdit()) {
            AddPostRequest addPostRequest = refreshAddPostRequest();
            addPostRequest.setId(addPostRequest.getPid());
            getPresenter().updateRichPost(addPostRequest);
        } else if (isFromMyPostReEdit()) {
            getPresenter().updateRichPost(refreshAddPostRequest());
        } else {
            getPresenter().publishPost(refreshAddPostRequest());
        }

    }

    @Override public void getTemplateBeanSuccess(PostBean postBean) {
        // Do nothing here
    }

    /**
     * Stored for all picture and cover uploads; validity is checked at each use.
     */
    @Override public void onUploadTokenLoaded(QiNiuTokenResult tokenResult) {
        mQiNiuTokenResult = tokenResult;
    }

    @Override public void getQiNiuVideoTokenSuccess(QiNiuTokenResult tokenResult,
            String localVideosUrl, int duration) {
        // Places the video after the clicked add row, as for text: a row at 3 gives the video at 4
        // and a new row at 5. Videos track their click index separately from text and pictures.
        addNewVideo(mLastClickVideoModuleIndex + 1, localVideosUrl, duration, "", tokenResult, true);
        addAddModuleLayout(mLastClickVideoModuleIndex + 2);
        mLastClickVideoModuleIndex = 0;
        addDragViews();
    }

    /**
     * Records the id of the autosaved draft, so later autosaves update it and publishing removes
     * it.
     */
    @Override public void onDeleteSuccess(long id) {
        mIsEverSaveDraft = true;
        mAutoSaveDraftId = id;
        showToast("已自动保存草稿");
    }

    /**
     * Same bookkeeping as onDeleteSuccess.
     */
    @Override
    public void onLikeSuccess(long id) {
        mIsEverSaveDraft = true;
        mAutoSaveDraftId = id;
        showToast("已自动保存草稿");
    }

    @Override public void onAddPostSuccess(AddPostV2Result result) {
        addPostDetailSuccess(result.getInfo());
    }

    private long mPostThemeId;
    private String mPostThemeName;

    private boolean mLiveTopicFlag;
    /**
     * Index of the add row whose text or picture button was clicked. Inserts go after it, and then
     * it resets to 0.
     */
    private int mLastClickModuleIndex;
    private int mLastClickVideoModuleIndex;
    /**
     * Count of views added to the container, add rows included. Each add raises it and each
     * removal lowers it; when deletions bring it to 0, a blank text block and its row are put
     * back.
     */
    private int mViewCount;

    /**
     * Tells the next picture result to replace the previewed picture instead of adding new blocks.
     */
    private boolean mIsReUpload;

    /**
     * Cleans up after a successful publish. It deletes the draft the post came from or the one
     * autosaved, and refreshes the own-post list for own-post edits. It then opens the detail page
     * by the returned id or by the edited post's id, reports stats and finishes. Any exception
     * shows a failure toast instead.
     */
    public void addPostDetailSuccess(AddPostV2Result.InfoBean bean) {
        try {
            hideLoadingDialog();
            showPublishSuccess();
            if (isFromDraft()) {
                getPresenter().deleteDraft(mIntentBundle.getDraftPostBean().getId());
            } else {
                // 本次编辑自动保存过草稿框
                if (mIsEverSaveDraft) {
                    getPresenter().deleteDraft(mAutoSaveDraftId);
                }
            }
            if (isFromMyPostReEdit()) {// 个人主页编辑帖子
                EventBus.getDefault().post(new ObroNoEvent.RefreshMyPostListEvent());
            }
            // 发帖成功跳转到帖子详情页
            if (bean != null && bean.getId() != 0) {
                PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
                intentInfo.setPostId(bean.getId());
                NavigatorUtil.goPostDetail(EditRichPostActivity.this, intentInfo);
            } else if (isFromMyPostReEdit() && mIntentBundle.getDraftPostBean().getId() != 0) {
                PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
                intentInfo.setPostId(mIntentBundle.getDraftPostBean().getId());
                NavigatorUtil.goPostDetail(EditRichPostActivity.this, intentInfo);
            }
            StatArgsBean argsBean = new StatArgsBean();
            argsBean.setSourcePage("advanced_editor");
            argsBean.setType(2);
            IYourStatsUtil.postIYourStats("post_detail", "advanced_editor_click_publish",
                    argsBean);
            finish();
        } catch (Exception e) {
            showToastRes(R.string.data_process_fail);
        }
    }

    private void showPublishSuccess() {
        // A review prompt, when enabled, replaces both the posted and the updated message.
        if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
            showToast(getResources().getString(R.string.comment_check_prompt_str));
        } else if (!isFromMyPostReEdit() && !isFromDraftReEdit()) {
            showToast("发帖成功");
        } else {
            showToast("更新成功");
        }
    }

    @Override public void onModifyPostSuccess(ModifyPostResult bean) {

    }

    @Override public void onPublishSuccess() {
        // The presenter calls this on every reply to a publish, before any other feedback, to
        // clear the posting marker that performPost showed.
        hideLoadingAtBottomDialog();
    }

    @Override public void onImageTokenLoaded(QiNiuTokenResult tokenResult, int imageItemPos) {
        // Every picture of this editor uploads with the one post-image token.
        onUploadTokenLoaded(tokenResult);
    }

    @Override public void showPostTheme(PostThemeBean postThemeBean) {
        showTopicChosen(postThemeBean);
    }

    @Override public void showTopicChosen(PostThemeBean postThemeBean) {
        // A null theme keeps the current topic and only shows a toast.
        if (postThemeBean == null) {
            showToast("获取话题失败");
            return;
        }
        mPostThemeId = postThemeBean.getId();
        mPostThemeName = postThemeBean.getTheme();
        mTopicNameTv.setVisibility(View.VISIBLE);
        mTopicNameTv.setTitleText(mPostThemeName);
    }

    /**
     * This editor has no topic or car-series list to fill: the topic comes with the intent or the
     * draft and the group is picked on its own screen, so it never asks the presenter for them.
     */
    @Override public void showThemes(List<PostThemeBean> postThemeBeanList) {
    }

    @Override public void showSeriesDetails(List<CarSeriesDetailBean> carSeriesDetailBeanList) {
    }

    @Override public void onUploadFailed() {
        showToast("发帖失败");
        hideLoadingDialog();
    }

    /**
     * Pauses the video that last started; errors from the controller are printed and ignored.
     */
    public void checkVideoPause() {
        try {
            if (mLastPlayVideoController != null) {
                mLastPlayVideoController.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears all drag registrations and registers each block again, looking up its handle views by
     * id for each block kind. Add rows are left undraggable.
     */
    private void addDragViews() {
        int count = mElementContainer.getChildCount();
        mElementContainer.clearDragViews();
        for (int i = 0; i < count; i++) {
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && TEXT_ITEM_TAG.equals(view.getTag())) {
                mElementContainer.setViewDraggable(view, view.findViewById(R.id.drag_layout),
                                                   view.findViewById(R.id.add_text_layout));

            } else if (view.getTag() != null && PIC_ITEM_TAG.equals(view.getTag())) {
                mElementContainer.setViewDraggable(view, view.findViewById(R.id.drag_layout),
                                                   view.findViewById(R.id.add_pic_layout));

            } else if (view.getTag() != null && VIDEO_ITEM_TAG.equals(view.getTag())) {
                mElementContainer.setViewDraggable(view, view.findViewById(R.id.drag_layout),
                                                   view.findViewById(R.id.add_video_layout));
            }
        }
    }

    /**
     * A picture block counts as pending whenever its upload flag is false, and that includes
     * failed uploads. A failed block therefore blocks publishing, saving and autosave until it is
     * re-uploaded or deleted. With no pictures, the result is true.
     */
    private boolean isAllPicUpload() {
        int count = mElementContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && PIC_ITEM_TAG.equals(view.getTag())) {
                DataImageView imageView = (DataImageView) view.findViewById(R.id.pic_img);
                if (!imageView.isUpload()) {
                    return false;
                }
            }
        }
        return true;
    }

    //弹出软键盘
    private void popUpKeyBoard(EditText editText){
        // Restores the focusability that the touch handler removed before asking for focus, and
        // puts the cursor at the end.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().length());
        KeyBoardUtil.showSoftInput(editText,this);
    }

    //删除view
    private void deleteOneView(View sender,final int type) {

        // Type 1 is a picture block and type 2 a video block; other values skip both clean-ups.
        // Removing a picture lowers the picture count at once.
        if (type == 1) {
            mInputPicNum -= 1;
            onInputProgressChanged();
        }

        // The sender is the block's delete button, and the block view is taken as its third
        // parent, which depends on the item layouts.
        final View discussView = (View) sender.getParent().getParent().getParent();
        int ChildCount = mElementContainer.getChildCount();
        final int position = mElementContainer.indexOfChild(discussView);


        // The view above the block is removed too, or the second child when the block is first.
        // Example: with text, row, picture, row, deleting the picture at 2 removes the row at 1.
        // Deleting the text at 0 also removes the row at 1, leaving the picture and its row. Both
        // positions are read before either animation starts.
        if (ChildCount > 1) {
            View lastView = null;
            if (position == 0) {
                lastView = mElementContainer.getChildAt(1);
            }
            if (position > 0) {
                lastView = mElementContainer.getChildAt(position - 1);
            }
            if (lastView != null) {
                ObjectAnimator a3 = ObjectAnimator.ofFloat(lastView, "alpha", new float[]{1.0F, 0.0F});
                ObjectAnimator a4 = ObjectAnimator.ofFloat(lastView, "x", new float[]{(float) lastView.getLeft(), (float) (lastView.getLeft() + 500)});
                AnimatorSet st = new AnimatorSet();
                st.playTogether(new ObjectAnimator[]{a3, a4});
                st.setDuration(300L);
                st.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (position == 0) {
                            mElementContainer.removeViewAt(1);
                            mViewCount -= 1;
                        }
                        if (position > 0) {
                            mElementContainer.removeViewAt(position - 1);
                            mViewCount -= 1;
                        }
                    }
                });
                st.start();
            }
        }

        // Sets the cancel flag that the block's upload cancellation signal reads, and drops the
        // cover if it was this picture.
        if (type == 1) {//删除上传图片的view时
            DataImageView deleteImg = (DataImageView) discussView.findViewById(R.id.pic_img);
            deleteImg.setCancelUpload(true);
            if (LocalTextUtil.isNotEmpty(deleteImg.getImageUrl()) && LocalTextUtil.isNotEmpty(mCoverUrl)
                    && mCoverUrl.equals(deleteImg.getImageUrl())) {
                mCoverUrl = "";
            }
        }
        // Cancels the shared video upload task, and forgets the controller if it was the one
        // playing.
        if (type == 2) {
            RichPostVideoPlayer videoPlayer = (RichPostVideoPlayer) discussView.findViewById(R.id.video_player);
            videoPlayer.setCancelUpload(true);
            if (mVideoUploadTask != null) {
                mVideoUploadTask.setCancelled(true);
                mVideoUploadTask.setListener(null);
            }
            if (videoPlayer.getController() != null
                    && videoPlayer.getController() == mLastPlayVideoController) {
                mLastPlayVideoController = null;
            }
        }
        ObjectAnimator a1 = ObjectAnimator.ofFloat(discussView, "alpha", new float[]{1.0F, 0.0F});
        ObjectAnimator a2 = ObjectAnimator.ofFloat(discussView, "x", new float[]{(float) discussView.getLeft(), (float) (discussView.getLeft() + 500)});
        AnimatorSet as = new AnimatorSet();
        as.playTogether(new ObjectAnimator[]{a1, a2});
        as.setDuration(300L);
        as.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After removal, the cover marker is recomputed unless the user chose the cover by
                // hand or a cover is still set.
                mElementContainer.removeView(discussView);
                mViewCount -= 1;
                if (!mIsCancelCover && (mCoverUrl == null || "".equals(mCoverUrl))) {
                    refreshCoverImage();
                }
                // The editor is not left empty: a zero count brings back a blank text block and
                // its row.
                if (mViewCount == 0) {
                    addNewBlankText(mViewCount, "",false);
                    addAddModuleLayout(mViewCount);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        as.start();
    }

    /**
     * Empties both path lists after a batch or a re-upload has been handled.
     */
    private void clearResources(){//清空List<String>
        mDrrRich.clear();
        mDrrRichCompress.clear();
    }

    //添加图片
    private void addNewBlankPic(final int position, String picText, String picUrl,
                                  final boolean isUploaded, boolean isAnim) {
        // Adds a picture block. With isUploaded, the URL is remote (a restored draft), so it is
        // shown, marked uploaded and compared with the draft cover. Otherwise the URL is a local
        // path, uploaded at once under a fresh key, with progress sent to the handler by the
        // block's current index.
        mIsEdited = true;
        mInputPicNum += 1;
        final View picView = View.inflate(this, R.layout.discuss_add_rich_pic_item, null);
        final DataImageView picImg = (DataImageView) picView.findViewById(R.id.pic_img);
        TextView addPicTextButton = (TextView) picView.findViewById(R.id.add_pic_text_btn);
        final LinearLayout progressLayout = (LinearLayout) picView.findViewById(R.id.progress_layout);
        final View picBg = picView.findViewById(R.id.pic_bg);
        final EditText picInputText = (EditText) picView.findViewById(R.id.pic_input_text);
        final LinearLayout uploadFailedLayout = (LinearLayout) picView.findViewById(R.id.upload_failed_layout);
        final TextView reUploadTv = (TextView) picView.findViewById(R.id.re_upload_tv);
        final ImageView coverTip = (ImageView) picView.findViewById(R.id.cover_tips);
        reUploadTv.getPaint().setAntiAlias(true);
        //输入框监听
        picInputText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mIsEdited = true;
                // Caption characters count toward the same total as text blocks.
                int number = picInputText.getText().length();
                mInputTextNumMap.put(picInputText, number);
                onInputProgressChanged();
            }
        });
        //初始化输入框
        if (LocalTextUtil.isNotEmpty(picText)) {
            // A restored caption shows the field and switches the button to its delete state.
            picInputText.setText(picText);
            addPicTextButton.setText("删除旁白");
            addPicTextButton.setCompoundDrawablesWithIntrinsicBounds(mDrawableDeleteGray, null, null, null);
            picInputText.setVisibility(View.VISIBLE);
        }

        // Visible until the upload ends; the image click ignores taps while it shows.
        progressLayout.setVisibility(View.VISIBLE);
        //设置触摸事件
        setOnTouchListener(picInputText, addPicTextButton, true);
        if (mUploadManager == null) {
            mUploadManager = new UploadManager();
        }

        if (isUploaded) {
            picImg.setUpload(true);
            picImg.setImageUrl(picUrl);
            //显示图片
            ImageShowUtil.showImg(this, picImg, picUrl);
            picBg.setBackgroundColor(Color.parseColor("#0d000000"));
            progressLayout.setVisibility(View.GONE);
            // A restored picture that equals the draft's cover gets the marker and becomes the
            // cover.
            if (mIntentBundle.getDraftPostBean() != null) {
                String cover = mIntentBundle.getDraftPostBean().getCover();
                if (cover != null && !"".equals(cover) && cover.equals(picUrl)) {
                    coverTip.setVisibility(View.VISIBLE);
                    mCoverUrl = cover;
                }
            }
        }

        // A retry uploads the same local path under a new key. It only runs for blocks that were
        // not restored as uploaded, and only while the token is valid.
        uploadFailedLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                progressLayout.setVisibility(View.VISIBLE);
                uploadFailedLayout.setVisibility(View.GONE);
                if (mQiNiuTokenResult != null && mQiNiuTokenResult.isValid() && !isUploaded) {
                    String objectNameSub = mQiNiuTokenResult.getWrapSubUrl() + "_" + String.valueOf(mKeyNum++) +
                            "_" + System.currentTimeMillis();
                    if ("image/gif".equals(BitmapUtil.getImageMimeType(picUrl))) {
                        objectNameSub += ".gif";
                    }
                    final String newPicUrl = mQiNiuTokenResult.getDomain() + objectNameSub;
                    picImg.setImageUrl(newPicUrl);
                    mUploadManager.put(picUrl, objectNameSub, mQiNiuTokenResult.getToken(),
                            new UpCompletionHandler() {

                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    picBg.setBackgroundColor(Color.parseColor("#0d000000"));
                                    if (info.isOK()) {
                                        //显示图片
                                        ImageShowUtil.showImg(EditRichPostActivity.this, picImg, newPicUrl);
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
                            if (mHandler != null && mElementContainer != null) {
                                // The index is looked up at each callback, so progress follows the
                                // block after drags.
                                int index = mElementContainer.indexOfChild(picView);
                                Message msg = new Message();
                                msg.what = SHOW_LOAD_PIC_PROGRESSBAR;
                                Bundle data = new Bundle();
                                data.putInt("index", index);
                                data.putDouble("percent", percent);
                                msg.setData(data);
                                mHandler.sendMessage(msg);
                            }
                        }
                    }, new UpCancellationSignal() {

                        @Override
                        public boolean isCancelled() {
                            // Returns true once deleteOneView flags the block, which lets the
                            // Qiniu upload stop.
                            return picImg.isCancelUpload();
                        }
                    }));
                }
            }
        });
        // The local path is kept next to the remote URL.
        picImg.setLocalImageUrl(picUrl);
        // Without a valid token, no upload starts and the block keeps counting as pending.
        if (mQiNiuTokenResult != null && mQiNiuTokenResult.isValid() && !isUploaded) {
            String objectNameSub = mQiNiuTokenResult.getWrapSubUrl() + "_" + String.valueOf(mKeyNum++) +
                    "_" + System.currentTimeMillis();
            if ("image/gif".equals(BitmapUtil.getImageMimeType(picUrl))) {
                objectNameSub += ".gif";
            }
            // The remote URL is set before the upload ends, and buildData later sends it as the
            // target.
            picImg.setImageUrl(mQiNiuTokenResult.getDomain() + objectNameSub);
            //显示图片
            ImageShowUtil.showImg(this, picImg, picUrl);
            mUploadManager.put(picUrl, objectNameSub, mQiNiuTokenResult.getToken(),
                    new UpCompletionHandler() {

                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            picBg.setBackgroundColor(Color.parseColor("#0d000000"));
                            // Unlike the retry path, success here keeps the local image on screen.
                            if (info.isOK()) {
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
                    if (mHandler != null && mElementContainer != null) {
                        int index = mElementContainer.indexOfChild(picView);
                        Message msg = new Message();
                        msg.what = SHOW_LOAD_PIC_PROGRESSBAR;
                        Bundle data = new Bundle();
                        data.putInt("index", index);
                        data.putDouble("percent", percent);
                        msg.setData(data);
                        mHandler.sendMessage(msg);
                    }
                }
            }, new UpCancellationSignal() {

                @Override
                public boolean isCancelled() {
                    return picImg.isCancelUpload();
                }
            }));
        }

        picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the picture uploads. Otherwise the preview opens, and
                // this block becomes the target for re-upload and for set-cover.
                if (progressLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                closeKeyBoard(picInputText);
                showPic(picImg.getImageUrl());
                // The third parent is taken as the block's root, a RelativeLayout.
                mViewToReUplod = (RelativeLayout) v.getParent().getParent().getParent();
                mTempCoverUrl = picImg.getImageUrl();
            }
        });
        final TextView addPicTextBtn = addPicTextButton;
        addPicTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button's own label holds the caption state. With the delete label, it asks
                // and then clears and hides the caption. With any other label, it opens the
                // caption field for typing and switches the label to delete.
                if (addPicTextBtn.getText().toString().equals("删除旁白")) {
                    final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(EditRichPostActivity.this);
                    dialogBuilder.hideOptionalPanels();
                    dialogBuilder.setTitleText("是否清除");
                    dialogBuilder.setMessageText("确定要删除旁白？");
                    dialogBuilder.setCancelVisibility(0);
                    dialogBuilder.setOkVisibility(0);
                    dialogBuilder.setCancelClickListener((View.OnClickListener) null);
                    dialogBuilder.setOkClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            mIsEdited = true;
                            addPicTextBtn.setText("添加旁白");
                            addPicTextBtn.setCompoundDrawablesWithIntrinsicBounds(mDrawableAddGray, null, null, null);
                            picInputText.setText("");
                            picInputText.setVisibility(View.GONE);
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else {
                    mIsEdited = true;
                    // The button stays hidden until the keyboard reset listener shows it again.
                    mTempTextView = addPicTextBtn;
                    addPicTextBtn.setVisibility(View.GONE);
                    addPicTextBtn.setText("删除旁白");
                    addPicTextBtn.setCompoundDrawablesWithIntrinsicBounds(mDrawableDeleteGray, null, null, null);
                    picInputText.setVisibility(View.VISIBLE);
                    mTempEditText = picInputText;
                    popUpKeyBoard(picInputText);
                }
            }
        });

        picView.findViewById(R.id.delete_btn).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        closeKeyBoard(picInputText);
                        // Deleting a picture always asks first, then removes the caption count and
                        // passes type 1 for the picture clean-up.
                        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(EditRichPostActivity.this);
                        dialogBuilder.hideOptionalPanels();
                        dialogBuilder.setTitleText("是否删除");
                        dialogBuilder.setMessageText("确定要删除该模块？");
                        dialogBuilder.setCancelVisibility(0);
                        dialogBuilder.setOkVisibility(0);
                        dialogBuilder.setCancelClickListener((View.OnClickListener) null);
                        dialogBuilder.setOkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                mIsEdited = true;
                                mInputTextNumMap.remove(picInputText);
                                deleteOneView(v, 1);
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    }
                });
        picView.setTag(PIC_ITEM_TAG);
        mElementContainer.addView(picView, position);
        // The block is dragged by its add_pic_layout.
        mElementContainer.setViewDraggable(picView,
                picView.findViewById(R.id.add_pic_layout), picView.findViewById(R.id.add_pic_layout));
        if (isAnim) {
            animToAdd(picView);
        }
        mViewCount += 1;
    }


    //设置封面
    @Override
    public void onSetCoverConfirm(String coverPath) {
        // An empty path clears the cover and hides every marker, and choosing the current cover
        // does nothing. A GIF is uploaded as it is, and anything else is compressed first.
        // confirmUploadCover hides the loading dialog when the upload ends.
        if (LocalTextUtil.isEmpty(coverPath)) {
            mCoverUrl = "";
            refreshCoverImage();
        } else {
            if (LocalTextUtil.isNotEmpty(mCoverUrl) && coverPath.equals(mCoverUrl)) {
                return;
            }
            try {
                showLoadingDialog();
                if ("image/gif".equals(BitmapUtil.getImageMimeType(coverPath))) {
                    confirmUploadCover(coverPath, true);
                    return;
                }
                final String picLocalPath = coverPath;
                final Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                FileCompressEngine engine = Tiny.getInstance().source(picLocalPath)
                        .asFile();
                engine.withOptions(options);
                engine.compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outFilePath, Throwable t) {
                        confirmUploadCover(outFilePath, false);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showToast("设置封面失败");
                hideLoadingDialog();
            }
        }
    }

    /**
     * Uploads the cover under a name made of the token's sub path, its unique key, _cover and the
     * millis, plus .gif for GIFs. On success the cover becomes that remote URL. A marker shows
     * only on a block whose image URL equals it, so a cover picked from outside the blocks marks
     * none. Without a valid token, nothing is uploaded.
     */
    private void confirmUploadCover(String coverPath, boolean isGif) {
        if (mQiNiuTokenResult != null && mQiNiuTokenResult.isValid()) {
            String objectNameSub = mQiNiuTokenResult.getWrapSubUrl() + mQiNiuTokenResult.
                    getUniqueKey() + "_cover" + System.currentTimeMillis();
            if (isGif) {
                objectNameSub += ".gif";
            }
            final String coverUrl = mQiNiuTokenResult.getDomain() + objectNameSub;
            mCoverUploadTask = QiniuUploadUtil.getInstance().uploadFileTask(coverPath,
                    objectNameSub, mQiNiuTokenResult.getToken(), new UploadListener() {
                        @Override
                        public void onFailure(Error e) {
                            if (isFinishing()) {
                                return;
                            }
                            showToast("设置封面失败");
                            hideLoadingDialog();
                        }

                        @Override
                        public void onSuccess() {
                            if (isFinishing()) {
                                return;
                            }
                            mCoverUrl = coverUrl;
                            refreshCoverImage();
                            hideLoadingDialog();
                        }
                    });
        }
    }

    /**
     * Makes the last previewed picture the cover or clears it, then marks the cover as chosen by
     * hand so later adds and deletes leave it alone.
     */
    public void onSettingCoverClick(boolean isSettingCover) {
        if (isSettingCover) {
            mCoverUrl = mTempCoverUrl;
            refreshCoverImage();
        } else {
            mCoverUrl = "";
            cancelCoverImage();
        }
        mIsCancelCover = true;
        showToast("设置成功");
    }

    /**
     * Hides the cover marker on every picture block.
     */
    private void cancelCoverImage() {
        int count = mElementContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && PIC_ITEM_TAG.equals(view.getTag())) {
                ImageView coverTip = (ImageView) view.findViewById(R.id.cover_tips);
                coverTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the marker only on picture blocks whose remote URL equals mCoverUrl, and hides it on
     * the rest.
     */
    private void refreshCoverImage() {
        int count = mElementContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && PIC_ITEM_TAG.equals(view.getTag())) {
                DataImageView imageView = (DataImageView) view.findViewById(R.id.pic_img);
                ImageView coverTip = (ImageView) view.findViewById(R.id.cover_tips);
                if (LocalTextUtil.isNotEmpty(imageView.getImageUrl()) && LocalTextUtil.isNotEmpty(mCoverUrl)
                        && mCoverUrl.equals(imageView.getImageUrl())) {
                    coverTip.setVisibility(View.VISIBLE);
                } else {
                    coverTip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sums the length of every tracked field and writes the total, with the picture count, to both
     * counter rows. Example: text blocks of 120 and 30 characters plus a 5-character caption show
     * 155.
     */
    private void onInputProgressChanged() {
        int inputNum = 0;
        Collection<Integer> collection = mInputTextNumMap.values();
        Iterator<Integer> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Integer num = iterator.next();
            if (num != null) {
                inputNum += num;
            }
        }
        String textProgress = "共计字数：" + inputNum;
        String picProgress = "图片：" + mInputPicNum;
        mInputProgressVH.mTextProgressTv.setText(textProgress);
        mInputProgressVH.mPicProgressTv.setText(picProgress);
        mStickyInputProgressVH.mTextProgressTv.setText(textProgress);
        mStickyInputProgressVH.mPicProgressTv.setText(picProgress);
    }

    //获取文字模块的个数
    private int getCurEditTextCount() {
        int count = mElementContainer.getChildCount();
        int titleCount = 0;
        for (int i = 0; i < count; i++) {
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && TEXT_ITEM_TAG.equals(view.getTag())) {
                titleCount++;
            }
        }
        return titleCount;
    }

    //获取图片模块的个数
    private int getCurPicCount() {
        int count = mElementContainer.getChildCount();
        int picCount = 0;
        for (int i = 0; i < count; i++) {
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && PIC_ITEM_TAG.equals(view.getTag())) {
                picCount++;
            }
        }
        return picCount;
    }

    private int getCurVideoCount() {
        int count = mElementContainer.getChildCount();
        int videoCount = 0;
        for (int i = 0; i < count; i++) {
            View view = mElementContainer.getChildAt(i);
            if (view.getTag() != null && VIDEO_ITEM_TAG.equals(view.getTag())) {
                videoCount++;
            }
        }
        return videoCount;
    }


    /**
     * Offers to save or discard when leaving an edited post. Saving waits for uploads. A draft
     * from the list is updated, with its id set by refreshAddPostRequest; otherwise a new draft is
     * saved and any autosaved draft is deleted, so only one remains. onDraftSaved then shows a
     * toast and finishes.
     */
    private void showSaveDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder().setCancelable(false).setCanceledOnTouchOutside(true).setTitle("将“高级帖”里的内容保存到草稿箱");
        dialog.addSheetItem("保存草稿", ActionSheetDialog.SheetItemColor.ImportColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (!isAllPicUpload()) {
                            showToast("别急~还有图片在上传中呢");
                            return;
                        }
                        if (!checkAllVideoUploaded()) {
                            showToast("别急~还有视频在上传中呢");
                            return;
                        }
                        if (isFromDraft()) {
                            getPresenter().updateDraft(refreshAddPostRequest(), false);
                        } else {
                            getPresenter().saveDraft(refreshAddPostRequest(), false);
                        }
                        if (!isFromDraft() && mIsEverSaveDraft) {
                            getPresenter().deleteDraft(mAutoSaveDraftId);
                        }
                    }
                }).addSheetItem("不保存", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        finish();
                    }
                }).show();
    }

    /**
     * A failed publish still shows the saved message and closes the editor.
     */
    @Override
    public void onPublishFailed() {
        showToast("帖子已保存");
        finish();
    }

    @Override
    public void onSaveFailed() {

    }

    @Override
    public void onDraftSaved() {
        showToast("帖子已保存");
        finish();
    }

    /**
     * Does nothing before the keyboard view is bound.
     */
    private void closeKeyBoard(EditText editText) {
        if (mCustomEmotionKeyBoard == null) {
            return;
        }
        KeyBoardUtil.hideSoftInput(editText);
    }

    /**
     * Loads the preview image with transparent placeholders and stops the spinner on success or
     * failure. Returning false lets Glide go on and set the result itself. The status bar leaves
     * dark mode while the preview is open.
     */
    private void showImg(ImageView imageView, String url) {
        setStatusBarDark(false);
        GlideUtil.getInstance().loadImageWithListener(getGlideRequests(), url, imageView,
                R.color.color_00000000, R.color.color_00000000,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        if (mLoading != null) {
                            mLoading.clearAnimation();
                            mLoading.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource
                                                           dataSource,
                                                   boolean isFirstResource) {
                        if (mLoading != null) {
                            mLoading.clearAnimation();
                            mLoading.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
    }

    //图片预览，加载时显示旋转动画
    private void showPic(String picUrl){
        // Slides the preview in, runs the spinner until the image loads, and labels the cover
        // button by whether this picture is the cover.
        mShowPicLayout.setVisibility(View.VISIBLE);
        Animation animationLoad = AnimationUtils.loadAnimation(this, R.anim.bottom_in);
        animationLoad.setDuration(300);
        // The spinner animation is built once and reused on later previews.
        if (mRotateAnim == null) {
            mRotateAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mRotateAnim.setInterpolator(new LinearInterpolator());//不停顿
            mRotateAnim.setDuration(500);//设置动画持续周期
            mRotateAnim.setRepeatCount(Animation.INFINITE);//设置重复次数
            mRotateAnim.setFillAfter(true);
        }
        mLoading.startAnimation(mRotateAnim);
        mShowPicLayout.startAnimation(animationLoad);
        showImg(mPicShow, picUrl);
        if (LocalTextUtil.isNotEmpty(picUrl) && picUrl.equals(mCoverUrl)) {
            mSettingCover.setText("取消设为封面");
        } else {
            mSettingCover.setText("设为封面");
        }

    }

    //关闭图片预览
    @OnClick(R.id.cancel_btn)
    protected void onCancelBtnClick() {
        // Restores the dark status bar, slides the preview out over 300 ms, and only then clears
        // the image and hides the layout.
        setStatusBarDark(true);

        Animation animationLoad = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
        Animation.AnimationListener cancel2Listener = new Animation.AnimationListener() {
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
        };
        animationLoad.setDuration(300);
        animationLoad.setAnimationListener(cancel2Listener);
        mShowPicLayout.startAnimation(animationLoad);
    }

    /**
     * Builds the request from the current screen. Ids depend on the source: a new post gets none,
     * an unpublished draft gets the draft id, a draft of a published post gets the draft id and
     * the post's pid, and an own post gets the post id as both id and pid. performPost may still
     * overwrite the id.
     */
    private AddPostRequest refreshAddPostRequest() {
        List<PostSectionBean> sectionBeanList = buildData();
        String title = mTitleEdit.getText().toString().trim();
        title = title.replace("\\", "\\\\").replace("\"", "\\\"");
        AddPostRequest requestBean = new AddPostRequest();
        requestBean.setDisplayType(2);
        requestBean.setPostThemeId(mPostThemeId);
        requestBean.setPostThemeName(mPostThemeName);
        // Essence is sent only for a live topic with the toggle selected.
        if (mLiveTopicFlag && mEssenceChoiceImg.isSelected()) {
            requestBean.setIsThemeChosen(1);
        }
        // The tag's bean itself gets publish range 1, so the stored group changes too.
        if (mChooseCfgroupBtn.getTag() != null) {// 选车友圈 或者 带圈子信息进入
            AddPostRequest.RefCfgroupBean refCfgroupBean
                    = (AddPostRequest.RefCfgroupBean) mChooseCfgroupBtn.getTag();
            refCfgroupBean.setPublishRange(1);
            requestBean.setRefCfgroup(refCfgroupBean);
        }
        // 草稿里带有 zone 信息时一并提交
        if (isHasZoneInfo() && isFromDraft()) {
            // A draft with zone info sends range 2 and the zone id, creating the group bean if
            // needed; this overrides range 1 above.
            if (requestBean.getRefCfgroup() == null) {
                requestBean.setRefCfgroup(new AddPostRequest.RefCfgroupBean());
            }
            requestBean.getRefCfgroup().setPublishRange(2);
            requestBean.getRefCfgroup().setCfgroupZoneId(
                    mIntentBundle.getDraftPostBean().getRefCfgroup().getCfgroupZoneId());
        }
        requestBean.setCover(!"".equals(mCoverUrl) ? mCoverUrl : "");
        requestBean.setSections(sectionBeanList);
        requestBean.setTopic(title);
        if (isFromDraftButNotReEdit()) {
            // 草稿框，再次编辑，pid是0
            requestBean.setId(mIntentBundle.getDraftPostBean().getId());
        }

        if (isFromDraftReEdit()) {
            // 草稿框重新编辑使用
            // id是草稿id，pid为本来帖子pid
            requestBean.setId(mIntentBundle.getDraftPostBean().getId());
            requestBean.setPid(mIntentBundle.getDraftPostBean().getPid());
        }

        if (isFromMyPostReEdit()) {
            // 个人主页编辑帖子，id 和 pid 均为本身帖子id
            requestBean.setId(mIntentBundle.getDraftPostBean().getId());
            requestBean.setPid(mIntentBundle.getDraftPostBean().getId());
        }
        return requestBean;
    }

    /**
     * A new intent reuses this editor: state and blocks are reset and the new info is applied,
     * without rebuilding views or handlers.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resetDataAndUI();
        initIntentData(intent);
    }

    /**
     * Clears the intent, topic, group, title, blocks and cover, and puts the group and topic rows
     * back to their defaults. initIntentData then rebuilds from the new info.
     */
    private void resetDataAndUI() {
        mIntentBundle = new RichPostIntentInfo();

        mIsEdited = false;
        mPostThemeId = 0;
        mPostThemeName = null;
        mLiveTopicFlag = false;
        mChooseCfgroupBtn.setTag(null);
        mChooseCfgroupBtn.setText(R.string.select_a_car_friend_group);
        mChooseCfgroupBtn.setSelected(false);
        mTitleEdit.setText("");
        mElementContainer.removeAllViews();
        mViewCount = 0;
        mCoverUrl = null;
        mTempCoverUrl = null;
        mChooseCfgroupBtn.setVisibility(View.VISIBLE);
        mShowChosenNameTv.setVisibility(View.GONE);
        mTopicNameTv.setVisibility(View.GONE);
        mEssenceChoiceLayout.setVisibility(View.GONE);

    }

    /**
     * refreshAddPostRequest reads the toggle's selected state, and only for live topics.
     */
    @OnClick(R.id.essence_choice_layout)
    protected void onEssenceChoiceClick() {
        mEssenceChoiceImg.setSelected(!mEssenceChoiceImg.isSelected());
    }

    /**
     * Carries the caller's context into the editor through a Serializable extra: where it came
     * from, a draft or post to restore, a fixed topic and a fixed group. A whereFrom other than
     * the two codes counts as a new post.
     */
    public static class RichPostIntentInfo implements Serializable {

        public static final int FROM_DRAFT_LIST = 5;// 草稿框
        public static final int FROM_RE_EDIT_MY_POST = 4;// 个人主页

        private CfgroupInfo mCfgroupInfo;
        private int whereFrom;
        private PostBean draftPostBean;
        private TopicInfo topicInfo;

        CfgroupInfo getCfgroupInfo() {return mCfgroupInfo;}
        int getWhereFrom() {return whereFrom;}
        public PostBean getDraftPostBean() {return draftPostBean;}
        TopicInfo getTopicInfo() {return topicInfo;}

        public void setCfgroupInfo(CfgroupInfo cfgroupInfo) {mCfgroupInfo = cfgroupInfo;}
        public void setWhereFrom(int whereFrom) {this.whereFrom = whereFrom;}
        public void setDraftPostBean(PostBean draftPostBean) {this.draftPostBean = draftPostBean;}
        public void setTopicInfo(TopicInfo topicInfo) {this.topicInfo = topicInfo;}

        /**
         * Topic preset by the caller; the live flag enables the essence toggle.
         */
        public static class TopicInfo implements Serializable {

            private long mTopicId;
            private String mTopicName;
            private boolean mLiveTopicFlag;

            public long getTopicId() {return mTopicId;}
            String getTopicName() {return mTopicName;}
            boolean isLiveTopicFlag() {return mLiveTopicFlag;}

            public void setTopicId(long topicId) {mTopicId = topicId;}
            public void setTopicName(String topicName) {mTopicName = topicName;}
            public void setLiveTopicFlag(boolean liveTopicFlag) {
                mLiveTopicFlag = liveTopicFlag;
            }
        }

        /**
         * Group fixed by the caller; initIntentData shows it as unchangeable.
         */
        public static class CfgroupInfo implements Serializable {

            private int mCfgroupId;
            private String mCfgroupName;

            public int getCfgroupId() {return mCfgroupId;}
            String getCfgroupName() {return mCfgroupName;}

            public void setCfgroupId(int cfgroupId) {mCfgroupId = cfgroupId;}
            public void setCfgroupName(String cfgroupName) {
                mCfgroupName = cfgroupName;
            }
        }
    }

    /**
     * Created on first use and then reused.
     */
    @Override public DvtActivityDelegate getDvtActivityDelegate() {
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    /**
     * The delegate is created and initialised before the base onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * The pause flag stops autosave while the editor is hidden.
     */
    @Override protected void onPause() {
        super.onPause();
        mIsActivityPause = true;
        getDvtActivityDelegate().onPause();
    }

    /**
     * Restores the brightness that chooseCfgroup dimmed, once the picker closes.
     */
    @Override protected void onResume() {
        super.onResume();
        mIsActivityPause = false;
        if (mIsLightUpWindow) {
            dimBackground(0.5f, 1f);
            mIsLightUpWindow = false;
        }
        getDvtActivityDelegate().onResume();
    }

    /**
     * Cancels uploads and drops their listeners so late callbacks find nothing to call. It then
     * unregisters events, stops the autosave timer and closes the bottom dialog. UIHandler drops
     * queued messages once it sees the editor finishing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消未完成的上传与压缩，释放监听
        if (mVideoUploadTask != null) {
            mVideoUploadTask.setListener(null);
            mVideoUploadTask.setCancelled(true);
        }
        if (mCoverUploadTask != null) {
            mCoverUploadTask.setListener(null);
            mCoverUploadTask.setCancelled(true);
        }
        if (mVideoCompressTask != null) {
            mVideoCompressTask.setListener(null);
        }
        if (mTitleEdit != null && mTextWatcherAdapter != null) {
            mTitleEdit.removeTextChangedListener(mTextWatcherAdapter);
        }
        if (mElementContainer != null) {
            mElementContainer.setOnLongClickDragListener(null);
        }
        EventBusUtil.unregisterSafely(this);
        if (mRotateAnim != null) {
            mRotateAnim.cancel();
        }
        if (mAutoSaveSubscription != null) {
            mAutoSaveSubscription.unsubscribe();
        }
        hideLoadingAtBottomDialog();
    }

    /**
     * Every result, whatever its request code, first asks for storage permission, and only a grant
     * lets wrapOnActivityResult read the video. A permanent denial shows a tip instead.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PermissionUtil.requestStoragePermissions(this, new PermissionUtil.RequestPermission() {
            @Override public void onGranted() {
                wrapOnActivityResult(requestCode, resultCode, data);
            }

            @Override public void onRationaleRequired(List<String> permissions) {
            }

            @Override
            public void onPermanentlyDenied(List<String> permissions) {
                ViewUtil.showTipDialog(EditRichPostActivity.this,
                        R.string.open_storage_permission);
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the chosen video's path and length, then asks the presenter for a video token; the
     * block is added in getQiNiuVideoTokenSuccess. Duration is in whole seconds by integer
     * division: 2999 ms gives 2 and is refused, 3000 ms gives 3 and passes, and 179999 ms gives
     * 179 and passes. A missing or non-numeric duration throws NumberFormatException, which the
     * IllegalArgumentException catch also handles.
     */
    private void wrapOnActivityResult(int requestCode, int resultCode, Intent data) {
        //获取视频路径
        if (resultCode == RESULT_OK && (requestCode == REQUEST_FOR_VIDEO_FILE ||
                requestCode == REQUEST_FOR_VIDEO_CAPTURE) && data != null) {
            try {
                String mVideoPath = VideoCompressUtil.getPath(this, data.getData());
                if (LocalTextUtil.isEmpty(mVideoPath)) {
                    showToast("视频地址为空~~");
                    return;
                }
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(mVideoPath);
                String timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                int duration = (int) (Long.valueOf(timeString) / 1000);
               if (2 < duration && duration < 180) {
                   getPresenter().getQiNiuVideoToken(mVideoPath, duration);
               } else {
                   showToast("请上传长度在2秒到3分钟之间的视频");
               }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
