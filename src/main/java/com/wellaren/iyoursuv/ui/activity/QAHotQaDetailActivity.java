/*
 * Shows one hot question thread (question and answer blocks inflated into a list header), its
 * paged comments below, and lets the user like, comment, share and toggle floating danmaku built
 * from the loaded comments. onCreate reads the intent extras and stored preferences, binds the
 * views and works out the danmaku row geometry, then asks the presenter for the content (type 2)
 * and the first comment page (type 3); presenter callbacks such as showHotQueses and
 * showHotQuesComments fill the screen. Danmaku are fed by a background Runnable that posts one
 * comment index every 3.5 s to a weak-referenced Handler, which builds each danmu on the UI thread
 * in a free random row tracked by sendPosition. Likes persist as a JSON list in preferences, and
 * the result returned on back reports whether a like or comment happened.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerQAHotQaDetailComponent;
import com.wellaren.iyoursuv.dagger.QAHotQaDetailComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C0prListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.FavorBean;
import com.wellaren.iyoursuv.model.bean.HotQaCommentBean;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;
import com.wellaren.iyoursuv.model.bean.TanmuBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.QAHotQaDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.QAHotQaCommentAdapter;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.QAHotQaDetailView;
import com.wellaren.iyoursuv.ui.viewstate.QAHotQaDetailViewState;
import com.wellaren.iyoursuv.utils.awards.AwardsShowUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.image.Imager.ImgLoadListener;
import com.wellaren.library.utils.app.DensityUtils;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.listview.LoadMoreListView.OnLoadMoreListener;
import com.wellaren.library.view.textview.NormalDanmu;
import com.wellaren.library.view.textview.NormalDanmu.OnAnimationEndListener;
import com.wellaren.library.view.toast.ObroNoToast;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QAHotQaDetailActivity extends ObroNoActivity<QAHotQaDetailView, QAHotQaDetailPresenter> implements QAHotQaDetailView, OnLoadMoreListener {

    /**
     * Intent extra keys; getCallingIntent writes them and initData reads them back with 0 as the
     * default.
     */
    private static final String HOT_Q_ID = "hot_q_id";
    private static final String FAVOR_COUNT = "favor_count";
    private static final String COMMENT_NUM = "comment_num";
    /**
     * Number of danmaku expected in the current run, set to the comment count in openDanmu; when
     * danmuCount reaches it the run is treated as finished.
     */
    int mCount;
    /**
     * True while danmaku are off, so the next toggle click opens them; openDanmu sets it false,
     * and both closeDanmu and the end of a full run set it back to true.
     */
    boolean isShowDanmaku;
    /**
     * True when the comment box has non-empty text; sendComment uses it to choose between sending
     * and just closing the input bar.
     */
    boolean isSend;
    /**
     * Set by refreshComment after a post so the next first comment page replaces the adapter list
     * instead of appending; cleared when a danmaku run completes.
     */
    boolean isRefreshComment;

    /**
     * Parallel arrays of comment texts and icon paths built by initComments; the feeding thread
     * and MyHandler index into both.
     */
    TanmuBean tanmuBean;
    private Thread mThread;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.iv_title_right)
    ImageView mRightImageIcon;
    @BindView(R.id.tips)
    ImageView mTips;
    @BindView(R.id.tips_img)
    LinearLayout mTipsImg;
    @BindView(R.id.list_hot_qa)
    LoadMoreListView mListView;
    @BindView(R.id.parent_danmu)
    RelativeLayout mDanmuLayout;

    /**
     * Kept so closeDanmu can stop the loop of the Runnable that is currently feeding danmaku.
     */
    private CreateTanmuThread mCreateTanmuThread;
    /**
     * sWidth is the screen width passed to each danmu; count, set in init, is how many danmaku
     * rows fit in two-thirds of the screen height.
     */
    private int sWidth;
    private int sHeight;
    private int count;

    /**
     * Row index to occupied flag; init seeds every row 0..count-1 with false, showTanmu marks a
     * row true and clearPosition frees it again.
     */
    Map<Integer, Boolean> sendPosition = new HashMap<Integer, Boolean>();
    /**
     * Row pitch in px (1.5 × 25 dp); a danmu view is danmuHeight - 8 tall and its icon danmuHeight
     * - 15 square.
     */
    int danmuHeight;

    MyHandler handler;
    /**
     * Danmaku whose animation has ended in the current run.
     */
    int danmuCount = 0;

    private LayoutInflater mLayoutInflater;
    private int mHotQId;
    /**
     * mCommentNum comes from the intent; mNum is the count shown in the header and grows by one
     * per successful post.
     */
    private int mCommentNum;
    private int mFavorCount;
    private View mListHeaderView;
    private TextView mCommentCount;
    private LinearLayout mContentLayout;
    private QAHotQaCommentAdapter mHotQaCommentAdapter;
    private LoadingProDialog mLoadingProDialog;
    private boolean isHaveFavor;
    private boolean isHaveComment;
    /**
     * Comments posted on this screen, returned to the caller in goBack.
     */
    private int mAddCommentCount;

    @BindView(R.id.layout_body)
    FrameLayout mLayout;
    @BindView(R.id.comment_text)
    EditText mCommentEdit;
    @BindView(R.id.text_send)
    TextView mCommentSend;
    @BindView(R.id.send_comment_layout)
    LinearLayout mSendCommentLayout;
    @BindView(R.id.iv_btn_danmaku)
    ImageView mDanmakuIcon;
    @BindView(R.id.text_danmaku)
    TextView mDanmakuText;
    @BindView(R.id.btn_danmaku)
    LinearLayout mDanmakuLayout;
    @BindView(R.id.iv_btn_like)
    ImageView mFavorIcon;
    @BindView(R.id.text_like)
    TextView mFavorNum;
    @BindView(R.id.btn_like)
    LinearLayout mLikeLayout;
    @BindView(R.id.tips_textView)
    TextView mFavorTips;
    private Animation mFavorAnimation;
    @BindView(R.id.comment_layout)
    LinearLayout mCommentLayout;
    @BindView(R.id.layout_btns)
    LinearLayout mBtnsLayout;
    ObroNoToast mObroNoToast;
    private IPreferences mPreference;
    /**
     * Page indices for content (type 2) and comments (type 3); mCommentPageId only advances after
     * a full page of 15 comments.
     */
    private int mPageId = 1;
    private int mCommentPageId = 1;
    /**
     * mWidth/mHeight are the raw image size parsed by getWAH; mImgW/mImgH are the scaled size
     * applied to the image view.
     */
    private int mWidth;
    private int mHeight;
    private int mImgW;
    private int mImgH;
    private List<HotQaCommentBean> mCommentsList;
    /**
     * Result extra keys written by goBack.
     */
    public static final String COMMENT_COUNT = "comment_count";
    public static final String IS_HAVE_FAVOR = "is_have_favor";
    public static final String IS_HAVE_COMMENT = "is_have_comment";
    /**
     * isLoading is set when a load-more starts and cleared by the error callbacks; isFristLoading,
     * set in initView, gates the loading dialog.
     */
    private boolean isLoading;
    private boolean isFristLoading;
    private LinearLayout mNoCommentTipsLayout;
    private int mNum;
    private QAHotQaDetailComponent mHotQaDetailComponent;


    /**
     * hotQId selects the thread the presenter loads; the two counts pre-fill the like and comment
     * displays before any server response.
     */
    public static Intent getCallingIntent(Context context, int hotQId, int favorCount, int commentNum) {
        Intent intent = new Intent(context, QAHotQaDetailActivity.class);
        intent.putExtra(HOT_Q_ID, hotQId);
        intent.putExtra(FAVOR_COUNT, favorCount);
        intent.putExtra(COMMENT_NUM, commentNum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_hot_qa_detail);
        setRetainInstance(true);
        // initData must run before initView, because initView reads mCommentNum, mFavorCount and
        // the stored like list; initView creates the adapter and header views that the callbacks
        // triggered by loadData write into.
        initData();
        initView();
        loadData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void injectDependencies() {
        // createPresenter reads the presenter from this component, so injection has to happen
        // before the presenter is created.
        mHotQaDetailComponent = DaggerQAHotQaDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mHotQaDetailComponent.inject(this);
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with TCAgent.onPageStart in onResume so page time is tracked between resume and
        // pause.
        TCAgent.onPageEnd(getApplicationContext(), "QAHotQaDetailActivity");

        ObroNoLog.log("talkingdata", "onPause--" + "QAHotQaDetailActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(getApplicationContext(), "QAHotQaDetailActivity");

        ObroNoLog.log("talkingdata", "onPause--" + "QAHotQaDetailActivity");
    }

    @OnClick(R.id.btn_back)
    protected void goBack() {
        // Hardware back is routed here too, so the caller gets the like flag, comment flag and
        // number of added comments on either path.
        Intent intent = new Intent();
        intent.setClass(this, QAHotActivity.class);
        intent.putExtra(IS_HAVE_FAVOR, isHaveFavor);
        intent.putExtra(IS_HAVE_COMMENT, isHaveComment);
        intent.putExtra(COMMENT_COUNT, mAddCommentCount);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }



    /**
     * Stops every started danmu, empties and hides the layout, stops the feeding loop and resets
     * the counter, leaving isShowDanmaku true so the next click reopens.
     */
    private void closeDanmu() {
        TCAgent.onEvent(getApplicationContext(), "DanMu", "off");
        ObroNoLog.log("talkingdata", "event_Name:DanMu" + " +++ " + "event_TagName:" + "off");
        mDanmakuText.setTextColor(getResources().getColor(R.color.qa_hot_text));
        mDanmakuIcon.setBackgroundResource(R.mipmap.qa_hot_btn_comment_danmaku_off);
        isShowDanmaku = true;
        if (normalDanmus.size() > 0) {
            for (NormalDanmu danmu : normalDanmus) {
                danmu.stopDanmu();
            }
            normalDanmus.clear();
        }
        // The layout is hidden only when it still has children; an empty layout keeps its current
        // visibility.
        if (mDanmuLayout.getChildCount() > 0) {
            mDanmuLayout.removeAllViews();
            mDanmuLayout.setVisibility(View.GONE);
        }
        if (mCreateTanmuThread != null) {
            // The loop checks isRun only between steps, so the thread finishes its current 3.5 s
            // sleep and then exits without posting another index.
            mCreateTanmuThread.setStopState();
        }
        danmuCount = 0;
    }

    private void openDanmu() {
        TCAgent.onEvent(getApplicationContext(), "DanMu", "on");
        ObroNoLog.log("talkingdata", "event_Name:DanMu" + " +++ " + "event_TagName:" + "on");
        // Rebuilds tanmuBean from mCommentsList, which holds the most recently received comment
        // page; after loading page 2 with 15 comments, those 15 become the danmaku.
        initComments(mCommentsList);
        // initComments builds one item per comment, so mCount equals the number of indices the
        // thread will post.
        mCount = mCommentsList.size();
        danmuCount = 0;
        mDanmakuText.setTextColor(getResources().getColor(R.color.qa_hot_btn_text_check));
        mDanmakuIcon.setBackgroundResource(R.mipmap.qa_hot_btn_comment_danmaku_on);
        isShowDanmaku = false;
        mDanmuLayout.setVisibility(View.VISIBLE);
        // A fresh Runnable and Thread each time; the previous Runnable, if any, was stopped by
        // closeDanmu.
        mCreateTanmuThread = new CreateTanmuThread();
        mThread = new Thread(mCreateTanmuThread);
        mThread.start();
    }

    /**
     * Posts indices 0..length-1 to the handler with what = 1, pausing 3.5 s after each, until the
     * end or until setStopState clears isRun.
     */
    public class CreateTanmuThread implements Runnable {
        private boolean isRun;

        public CreateTanmuThread() {
            isRun = false;
            isRun = false;
        }

        public void run() {
            isRun = true;
            // The length is captured once; MyHandler re-checks each index against the current
            // arrays in case tanmuBean is rebuilt meanwhile.
            final int length = tanmuBean.getItems().length;
            for (int i = 0; i < length && isRun; i++) {
                // arg1 carries the item index so text and icon are read on the UI thread, not
                // here.
                handler.obtainMessage(1, i, 0).sendToTarget();
                SystemClock.sleep(3500);
            }
        }

        public void setStopState() {
            isRun = false;
        }
    }


    /**
     * Static with a WeakReference so queued messages do not keep a finished activity reachable;
     * messages are dropped once the activity is gone.
     */
    private static class MyHandler extends Handler {

        private WeakReference<QAHotQaDetailActivity> ref;

        MyHandler(QAHotQaDetailActivity activity) {
            ref = new WeakReference<>(activity);
        }

        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what != 1) {
                return;
            }
            QAHotQaDetailActivity activity = ref.get();
            if (activity != null) {
                if (activity.tanmuBean == null) {
                    return;
                }
                int pos = message.arg1;
                // Checked against both arrays because tanmuBean may have been replaced by a
                // shorter one since the thread captured its length.
                if (pos >= activity.tanmuBean.getItems().length || pos >= activity.tanmuBean.getImgs().length) {
                    return;
                }
                activity.showTanmu(activity.tanmuBean.getItems()[pos], activity.tanmuBean.getImgs()[pos]);
            }
        }
    }


    /**
     * Builds one danmu view, attaches an icon (loaded asynchronously when a URL is given), and
     * places it in a random free row. The second size argument is the negative text width minus 66
     * sp: a 200 px text with 66 sp at 198 px gives -398.
     */
    final void showTanmu(String text, String url) {
        final NormalDanmu danmu = new NormalDanmu(this, sWidth, (int) -paint.measureText(text) - ScreenUtil.sp2px(this, 66));
        danmu.setTextSize(15.0f);
        danmu.setText(text);
        danmu.setTextColor(getResources().getColor(R.color.comment_text_send_check));
        danmu.setBackgroundResource(R.drawable.comment_shape_send_edit);
        // drawable is a shared field holding the gray default from init or the icon left by an
        // earlier load, so this view starts with that until its own load finishes.
        danmu.setCompoundDrawables(drawable, null, null, null);
        danmu.setCompoundDrawablePadding(30);
        // initComments stores "" for comments without an icon, which takes the default-icon
        // branch.
        if (!"".equals(url)) {
            Imager.getInstance().loadImage(FilePathUtil.getIconWithServerPath(url), R.mipmap.icon_defult_gray, true, new ImgLoadListener() {
                @Override
                public void onSuccess(String imageUrl, Bitmap bitmap) {
                    if (bitmap != null) {
                        try {
                            // The bitmap is copied because the loaded original is recycled a few
                            // lines below; on any failure the gray default is used instead.
                            drawable = new android.graphics.drawable.BitmapDrawable(getResources(), bitmap.copy(bitmap.getConfig(), false));
                        } catch (Throwable e) {
                            drawable = getResources().getDrawable(R.mipmap.icon_defult_gray);
                        }
                        // The icon is sized danmuHeight - 15 square so it fits inside the row
                        // height of danmuHeight - 8.
                        drawable.setBounds(0, 0, (danmuHeight - 15), (danmuHeight - 15));
                        danmu.setCompoundDrawables(drawable, null, null, null);
                        danmu.setCompoundDrawablePadding(30);
                        bitmap.recycle();
                        drawable.setCallback(null);
                    }
                }

                @Override
                public void onFailed(String imageUrl) {
                    // Only the shared field changes here; this danmu keeps the drawable it was
                    // given before the load started.
                    drawable = getResources().getDrawable(R.mipmap.icon_defult_gray);
                }
            });
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_defult_gray);
            drawable.setBounds(0, 0, (danmuHeight - 15), (danmuHeight - 15));
            danmu.setCompoundDrawables(drawable, null, null, null);
            danmu.setCompoundDrawablePadding(30);
            drawable.setCallback(null);
        }

        danmu.setOnAnimationEndListener(new OnAnimationEndListener() {
            @Override
            public void animationEnd() {
                // Removal is posted so it runs after the current callback returns rather than
                // inside it.
                new Handler().post(new Runnable() {
                    public void run() {
                        if (mDanmuLayout != null) {
                            mDanmuLayout.removeView(danmu);
                        }
                    }
                });

                danmuCount++;
                // When every expected danmu has ended the run is over: the layout is cleared and
                // the toggle is shown as off again. With mCount 3, the third animation end
                // triggers this.
                if (danmuCount == mCount) {
                    isRefreshComment = false;
                    if (mDanmuLayout != null) {
                        mDanmuLayout.removeAllViews();
                    }
                    danmuCount = 0;
                    isShowDanmaku = true;
                    if (mDanmakuIcon != null) {
                        mDanmakuIcon.setBackgroundResource(R.mipmap.qa_hot_btn_comment_danmaku_off);
                    }
                    if (mDanmakuText != null) {
                        mDanmakuText.setTextColor(getResources().getColor(R.color.qa_hot_text));
                    }
                }
            }

            @Override
            public void clearPosition() {
                // Frees this danmu's row so later danmaku can be placed there.
                sendPosition.put(danmu.getPosition(), false);
            }
        });
        // Makes up to count random draws, with repeats possible, and skips occupied rows; if every
        // draw lands on an occupied row the view is never added or started.
        for (int i = 0; i < count; i++) {
            int row = (int) (Math.random() * count);
            // Math.random() is below 1, so row is always 0..count-1 and its key was seeded in
            // init.
            if (sendPosition.get(row)) {
                continue;
            } else {
                danmu.setPosition(row);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (danmuHeight - 8));
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                // Rows stack from the top; with danmuHeight 112, row 3 gets a top margin of 336
                // px.
                params.topMargin = danmuHeight * row;
                danmu.setGravity(Gravity.CENTER);
                if (mDanmuLayout != null) {
                    mDanmuLayout.addView(danmu, params);
                    danmu.startDanmu();
                    sendPosition.put(row, true);
                    normalDanmus.add(danmu);
                }
                break;
            }
        }
    }

    /**
     * Every started danmu is kept here so closeDanmu can stop them all.
     */
    List<NormalDanmu> normalDanmus = new ArrayList<NormalDanmu>();
    private Paint paint;
    Drawable drawable = null;
    /**
     * Full image URLs and their thumbnail URLs, appended in parallel by isImageUrl in content
     * order; num is the index of the tapped image.
     */
    ArrayList<String> imgs = new ArrayList<String>();
    ArrayList<String> imgs_tum = new ArrayList<String>();
    int num = -1;

    /**
     * ctype 1 inflates the question layout; any other value, including null, inflates the answer
     * layout.
     */
    private void addContentView(List<HotQuesBean> lists) {
        for (final HotQuesBean bean : lists) {
            if (bean.getCtype() != null) {
                if (bean.getCtype() == 1) {
                    View questionView = mLayoutInflater.inflate(R.layout.activity_qa_hot_content_question, mContentLayout, false);
                    initContentView(questionView, bean);
                    mContentLayout.addView(questionView);
                } else {
                    View anserView = mLayoutInflater.inflate(R.layout.activity_qa_hot_content_answer, mContentLayout, false);
                    initContentView(anserView, bean);
                    mContentLayout.addView(anserView);
                }
            } else {
                View anserView = mLayoutInflater.inflate(R.layout.activity_qa_hot_content_answer, mContentLayout, false);
                initContentView(anserView, bean);
                mContentLayout.addView(anserView);
            }
        }
    }

    /**
     * On a refresh the first page replaces the adapter list; otherwise the page is appended. The
     * danmaku source is rebuilt only when not refreshing.
     */
    private void initCommentsAdapter(List<HotQaCommentBean> commentsList) {
        mCommentsList = commentsList;
        if(this.isRefreshComment && mCommentPageId == 1){
            mHotQaCommentAdapter.updateList(commentsList);
        }else {
            mHotQaCommentAdapter.addList(this.mCommentsList);
        }
        if (!isRefreshComment) {
            initComments(commentsList);
        }
    }


    /**
     * One text and one icon path per comment, with null or empty icons stored as ""; a null or
     * empty list leaves the previous tanmuBean untouched.
     */
    private void initComments(List<HotQaCommentBean> commentsList) {
        if (commentsList != null && commentsList.size() > 0) {
            String[] str = new String[commentsList.size()];
            String[] imgs = new String[commentsList.size()];
            for (int i = 0; i < str.length; i++) {
                str[i] = commentsList.get(i).getContent();
                if (commentsList.get(i).getIcon() != null && !"".equals(commentsList.get(i).getIcon())) {
                    imgs[i] = commentsList.get(i).getIcon();
                } else {
                    imgs[i] = "";
                }
            }
            tanmuBean = new TanmuBean();
            tanmuBean.setItems(str);
            tanmuBean.setImgs(imgs);
        }
    }

    @SuppressLint("NewApi")
    private void initView() {
        mTitleName.setText(getResources().getString(R.string.qa_hot_q_detail_title));
        mRightImageIcon.setImageResource(R.mipmap.qa_hot_icon_share);
        mLayoutInflater = LayoutInflater.from(this);
        isFristLoading = true;
        isShowDanmaku = true;
        // Switches the send button between the cancel and send states as the text becomes empty or
        // not.
        mCommentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String commentText = mCommentEdit.getText().toString();
                if (LocalTextUtil.isEmpty(commentText)) {
                    isSend = false;
                    mCommentSend.setText("取消");
                    mCommentSend.setBackgroundResource(R.drawable.comment_btn_send_cancel);
                } else {
                    isSend = true;
                    mCommentSend.setText("发送");
                    mCommentSend.setBackgroundResource(R.drawable.comment_btn_send_ok);
                    // The limit toast is shown on every change while the text is 150 characters or
                    // longer.
                    if (commentText.length() >= 150) {
                        mObroNoToast.showToast(R.string.qa_hot_limit_150);
                    }
                }
            }
        });

        // The first-load flag is stored as false once, on the first visit.
        if (isFristLoad) {
            isFristLoad = false;
            writeXmlIsFirstLoad();
        }

        // The header carries the content blocks, comment count and empty tip, and is added to the
        // list before the adapter is set.
        mListHeaderView = mLayoutInflater.inflate(R.layout.activity_qa_hot_list_header, mListView, false);
        if (mListHeaderView != null) {
            mContentLayout = (LinearLayout) mListHeaderView.findViewById(R.id.content_layout);
            mCommentCount = (TextView) mListHeaderView.findViewById(R.id.comment_num);
            mCommentCount.setText("评论(" + mCommentNum + ")");
            mNoCommentTipsLayout = (LinearLayout) mListHeaderView.findViewById(R.id.comment_empty_layout);
            // The empty tip starts visible when the intent reported zero comments.
            if (mNum == 0) {
                mNoCommentTipsLayout.setVisibility(View.VISIBLE);
            } else {
                mNoCommentTipsLayout.setVisibility(View.GONE);
            }
        }
        mListView.addHeaderView(mListHeaderView);
        mHotQaCommentAdapter = new QAHotQaCommentAdapter(this);
        mListView.setAdapter(mHotQaCommentAdapter);
        mListView.setOnLoadMoreListener(this);

        mFavorTips = (TextView) findViewById(R.id.tips_textView);
        mFavorNum = (TextView) findViewById(R.id.text_like);
        mFavorIcon = (ImageView) findViewById(R.id.iv_btn_like);
        mFavorNum.setText(mFavorCount + "");

        // If the stored like list contains this thread's id, the liked icon and color are shown
        // and the like button is made unclickable.
        if (mFavorBeansJson.size() > 0) {
            for (FavorBean bean : mFavorBeansJson) {
                if (mHotQId == bean.getId()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.qa_icon_hot_msg_btn_liked);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mFavorIcon.setBackgroundDrawable(drawable);
                    mLikeLayout.setClickable(false);
                    mFavorNum.setText(mFavorCount + "");
                    mFavorNum.setTextColor(getResources().getColor(R.color.qa_hot_btn_text_check));
                }
            }

        } else {
            mFavorNum.setText(mFavorCount + "");
        }
        mLoadingProDialog = new LoadingProDialog(this);
        mObroNoToast = new ObroNoToast(this);
        mFavorAnimation = AnimationUtils.loadAnimation(this, R.anim.login_hint);
        // init reads mDanmuLayout's layout params, so it runs only after views are bound.
        init();
    }


    /**
     * Fills one question or answer block; image content is sized via getWAH and shown as a
     * thumbnail, and tapping it opens the image viewer at the matching index.
     */
    private void initContentView(View layout, final HotQuesBean bean) {
        TextView typeName = (TextView) layout.findViewById(R.id.question_type);
        TextView content = (TextView) layout.findViewById(R.id.contont_text);
        TextView userName = (TextView) layout.findViewById(R.id.user_name);
        ImageView userImg = (ImageView) layout.findViewById(R.id.user_icon);
        ImageView contentImg = (ImageView) layout.findViewById(R.id.contont_img);
        userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goUserDetails(QAHotQaDetailActivity.this, bean.getUid());
            }
        });

        // Corner radius used for both the content image and the avatar.
        int round = (int) this.getResources().getDimension(R.dimen.dis_head_all_radius);

        if (isImageUrl(bean.getContent())) {
            getWAH(bean.getContent());
            ViewGroup.LayoutParams layoutParams = contentImg.getLayoutParams();
            layoutParams.height = mImgH;
            layoutParams.width = mImgW;
            contentImg.setLayoutParams(layoutParams);
            content.setVisibility(View.GONE);
            contentImg.setVisibility(View.VISIBLE);
            // The query suffix requests a copy resized to 150 dp expressed in px, the same width
            // used for the thumbnail list.
            Imager.getInstance().displayImage(contentImg,
                    FilePathUtil.getIconWithServerPath(bean.getContent() + "?imageView/2/w/" + ScreenUtil.dp2px(this, 150)),
                    R.mipmap.qa_hot_img_default,
                    R.mipmap.qa_hot_img_default,
                    round);

            contentImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // Uses the first index whose URL equals this content, so duplicate images open
                    // at their first occurrence.
                    for (int i = 0; i < imgs.size(); i++) {
                        if (imgs.get(i).equals(bean.getContent())) {
                            num = i;
                            break;
                        }
                    }
                    startActivity(QAHotQaImgShowActivity.getCallingIntent(QAHotQaDetailActivity.this, imgs, imgs_tum, num));
                }
            });
        } else {
            content.setVisibility(View.VISIBLE);
            contentImg.setVisibility(View.GONE);
            content.setText(bean.getContent());
        }

        // ctype 1 gets the question suffix on the nickname; everything else gets the answer
        // suffix.
        if (bean.getCtype() != null && bean.getCtype() == 1) {
            userName.setText(bean.getNickname() + "（问）");
        } else {
            userName.setText(bean.getNickname() + "（答）");
        }
        Imager.getInstance().displayImage(userImg, FilePathUtil.getIconWithServerPath(bean.getIcon()), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar, round);
    }

    private boolean isImageUrl(String imgurl) {
        // The length check keeps substring(0, 7) within range.
        if (imgurl.length() > 6 && "http://".equals(imgurl.substring(0, 7)) && imgurl.contains("imgsize") && !imgurl.contains("imgsize=")) {
            imgs_tum.add(imgurl + "?imageView/2/w/" + ScreenUtil.dp2px(this, 150));
            imgs.add(imgurl);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the danmaku geometry. At density 3: 25 dp = 75 px, danmuHeight = 112; on a 1920 px
     * screen sHeight = 1280 and count = 1280 / 112 = 11 rows.
     */
    private void init() {
        danmuHeight = (int) (DensityUtils.dp2px(this, 25) * 1.5);
        ViewGroup.LayoutParams params = mDanmuLayout.getLayoutParams();
        // The danmaku layout is 1500 dp wide, far wider than the screen.
        params.width = DensityUtils.dp2px(this, 15) * 100;
        mDanmuLayout.setLayoutParams(params);
        sWidth = DensityUtils.getScreenWidth(this);
        sHeight = (DensityUtils.getScreenHeight(this) * 2) / 3;
        count = sHeight / danmuHeight;

        for (int i = 0; i < count; i++) {
            sendPosition.put(i, false);
        }

        // A throwaway TextView at 15 sp supplies the Paint that showTanmu uses to measure text at
        // the same size it sets on each danmu.
        TextView tx = new TextView(this);
        tx.setTextSize(15);
        paint = tx.getPaint();
        drawable = getResources().getDrawable(R.mipmap.icon_defult_gray);
        drawable.setBounds(0, 0, (danmuHeight - 15), (danmuHeight - 15));
    }

    final void goUserDetails(Context context, String uid) {
        Intent intent = new Intent(context, UserDetailsActivity.class);
        // NEW_TASK is set because the passed context is not required to be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("user_id", uid);
        context.startActivity(intent);
    }

    /**
     * Parses the "WxH" after "imgsize" and fits it to a 150 dp box. With maxSize 450: 600x300
     * becomes 450x225; 300x900 becomes 150x450; when both exceed, scaling follows the width, so
     * 900x1200 becomes 450x600.
     */
    private void getWAH(String wah) {
        String sizeText = wah.split("imgsize")[1].toString();
        sizeText = sizeText.split("x")[0].toString();
        mWidth = Integer.valueOf(sizeText);
        mHeight = Integer.valueOf(wah.split("imgsize")[1].toString().split("x")[1].toString());

        int maxSize = ScreenUtil.dp2px(this, 150);


        if (mWidth <= maxSize && mHeight <= maxSize) {
            mImgW = mWidth;
            mImgH = mHeight;
        } else if (mWidth > maxSize && mHeight <= maxSize) {
            mImgW = maxSize;
            Double num = Double.valueOf(mWidth) / Double.valueOf(maxSize);
            mImgH = (int) (mHeight / num);
        } else if (mWidth <= maxSize && mHeight > maxSize) {
            mImgH = maxSize;
            Double num = Double.valueOf(mHeight) / Double.valueOf(maxSize);
            mImgW = (int) (mWidth / num);
        } else if (mWidth > maxSize && mHeight > maxSize) {
            mImgW = maxSize;
            Double num = Double.valueOf(mWidth) / Double.valueOf(maxSize);
            mImgH = (int) (mHeight / num);
        }
    }

    /**
     * The handler is created here, before any danmaku thread can post to it, and the stored like
     * list and first-load flag are read before initView uses them.
     */
    private void initData() {
        mHotQId = getIntent().getIntExtra(HOT_Q_ID, 0);
        mFavorCount = getIntent().getIntExtra(FAVOR_COUNT, 0);
        mCommentNum = getIntent().getIntExtra(COMMENT_NUM, 0);
        mNum = mCommentNum;
        mPreference = PreferencesImpl.getInstance();
        handler = new MyHandler(this);
        getXmlFavorBeans();
        getXmlIsFirstLoad();
    }

    @OnClick(R.id.tips_img)
    protected void loadData() {
        presenter.loadData(2, mPageId, mHotQId);
        presenter.loadData(3, mCommentPageId, mHotQId);
    }

    @OnClick(R.id.btn_danmaku)
    protected void onDanmakuLayoutClick() {
        // The toggle needs a non-empty danmaku source; otherwise a no-comments toast is shown.
        if (tanmuBean != null && tanmuBean.getItems().length > 0) {
            if (isShowDanmaku) {
                openDanmu();
            } else {
                closeDanmu();
            }
        } else {
            mObroNoToast.showToast("暂没有评论噢");
        }
    }

    @OnClick(R.id.iv_title_right)
    protected void share() {
        TCAgent.onEvent(getApplicationContext(), "Share", "Hot_Question_Detail");
        ObroNoLog.log("talkingdata", "event_Name:Share" + " +++ " + "event_TagName:" + "Hot_Question_Detail");
        // The screenshot is taken only when the dialog calls back, not when the button is pressed.
        new CommonShareChannelDialog(this, 0, new Ret1C0prListener<Bitmap>() {
            @Override
            public Bitmap callBack() {
                return ScreenUtil.takeScreenShot(QAHotQaDetailActivity.this);
            }
        }).show();
    }

    @OnClick(R.id.btn_like)
    protected void addFavor() {
        // The tip animates and hides after 1 s; the liked state is applied only in
        // addFavorSuccess.
        mFavorTips.setVisibility(View.VISIBLE);
        mFavorTips.startAnimation(mFavorAnimation);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mFavorTips.setVisibility(View.GONE);
            }
        }, 1000);

        List<Integer> hotQIds = new ArrayList<Integer>();
        hotQIds.add(mHotQId);
        presenter.addFavor(1, hotQIds);
    }



    @Override
    public void showHotQueses(List<HotQuesBean> hotQuesBeans) {
        mLayout.setVisibility(View.VISIBLE);
        mTipsImg.setVisibility(View.GONE);
        mBtnsLayout.setVisibility(View.VISIBLE);
        if (hotQuesBeans != null && hotQuesBeans.size() > 0) {
            addContentView(hotQuesBeans);
        }
    }


    @Override
    public void showHotQuesComments(List<HotQaCommentBean> commentsList) {
        // A page holds up to 15 comments: 15 advances mCommentPageId for the next load-more, fewer
        // such as 7 turns load-more off.
        if (commentsList != null && commentsList.size() > 0) {
            mNoCommentTipsLayout.setVisibility(View.GONE);
            mListView.onLoadMoreComplete();
            mListView.setCanLoadMore(true);
            mCommentsList = commentsList;
            initCommentsAdapter(mCommentsList);
            if (commentsList.size() < 15) {
                mListView.setCanLoadMore(false);
            } else {
                mCommentPageId++;
            }
        } else {
            // The empty tip is shown only when the very first page is empty.
            if (commentsList.size() == 0 && mCommentPageId == 1) {
                mNoCommentTipsLayout.setVisibility(View.VISIBLE);
            }
            mListView.onLoadMoreComplete();
            mListView.setCanLoadMore(false);
        }
    }

    /**
     * isFristLoad is the stored first-visit flag; mFavorBeans holds likes added in this session
     * and mFavorBeansJson the likes read from preferences at start.
     */
    private boolean isFristLoad = true;
    private List<FavorBean> mFavorBeans = new ArrayList<FavorBean>();
    private List<FavorBean> mFavorBeansJson = new ArrayList<FavorBean>();

    @Override
    public void addFavorSuccess() {
        Drawable drawable = getResources().getDrawable(R.mipmap.qa_icon_hot_msg_btn_liked);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mFavorIcon.setBackgroundDrawable(drawable);
        mLikeLayout.setClickable(false);
        mFavorNum.setText((mFavorCount + 1) + "");
        mFavorNum.setTextColor(getResources().getColor(R.color.qa_hot_like_texted));
        FavorBean bean = new FavorBean(mHotQId);
        mFavorBeans.add(bean);
        this.writeXml();
        isHaveFavor = true;
    }


    @Override
    public void addCommentSuccess() {
        mCommentEdit.setText("");
        mSendCommentLayout.setVisibility(View.GONE);
        mBtnsLayout.setVisibility(View.VISIBLE);
        isHaveComment = true;
        mNum++;
        this.mAddCommentCount ++;
        mCommentCount.setText("评论(" + mNum + ")");
        if (!LocalTextUtil.isEmpty(ObroNoContext.getInstance().getCurrUserId())) {
            addExpAndAssets();
            refreshComment();
        }
    }

    private void addExpAndAssets() {
        String userId = ObroNoContext.getInstance().getCurrUserId();
        if (!LocalTextUtil.isEmpty(userId)) {
            // Reward request type 3 for the current user.
            presenter.addExpOrAssets(userId, 3);
        }
    }

    @Override
    public void addExpAndAssetsFailed() {
    }

    @Override
    public void addExpAndAssetsSuccess(AwardsBean bean) {
        AwardsShowUtil.showAwardsToast(bean, mObroNoToast);
    }

    @Override
    public void onLoadMore2() {
        isLoading = true;
        presenter.loadData(3, mCommentPageId, mHotQId);
    }

    @OnClick(R.id.text_send)
    protected void sendComment() {
        // With no text the button just closes the input bar; otherwise the trimmed text is
        // URL-encoded as UTF-8 before being handed to the presenter.
        if (!isSend) {
            mSendCommentLayout.setVisibility(View.GONE);
            mBtnsLayout.setVisibility(View.VISIBLE);
        } else {
            String comment = mCommentEdit.getText().toString().trim();
            if (!"".equals(comment)) {
                try {
                    presenter.addComment(1, mHotQId, URLEncoder.encode(comment, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                mObroNoToast.showToast("输入内容不能为空");
            }
            // The event is logged whenever the button is in its send state, including when the
            // trimmed text turned out empty.
            TCAgent.onEvent(getApplicationContext(), "Hot_Qusestion_Add_Comment");
            ObroNoLog.log("talkingdata", "page:" + "Hot_Qusestion_Detail" + " +++ " + "event:" + "Hot_Qusestion_Add_Comment");
        }
        // The keyboard is hidden on every path.
        KeyBoardUtil.hideSoftInput(mCommentEdit, this);
    }

    @Override
    public void showError() {
        mObroNoToast.showToast("加载失败");
        if (isLoading) {
            isLoading = false;
        }
    }

    @Override
    public void showLoading() {
        // The dialog appears only while isFristLoading is true; hideLoading dismisses it either
        // way.
        if (isFristLoading) {
            mLoadingProDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    @Override
    public void netWorkError() {
        mTips.setBackgroundResource(R.mipmap.feed_no_more_icon_tips);
        mTipsImg.setVisibility(View.VISIBLE);
        mLayout.setVisibility(View.GONE);
        mBtnsLayout.setVisibility(View.GONE);
        mObroNoToast.showToast(R.string.hintNoNetworkTip);
        if (isLoading) {
            isLoading = false;
        }
    }

    @Override
    public void netWorkOk() {
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public ViewState<QAHotQaDetailView> createViewState() {
        return new QAHotQaDetailViewState();
    }

    @Override
    public QAHotQaDetailPresenter createPresenter() {
        // Relies on injectDependencies having built mHotQaDetailComponent.
        return mHotQaDetailComponent.hotQaDetailPresenter();
    }


    @OnClick(R.id.comment_layout)
    protected void onCommentLayoutClick() {
        // Logged-in users get the input bar with focus and keyboard; others are sent to the
        // account screen.
        if (ObroNoContext.getInstance().isHasUser()) {
            mCommentEdit.setFocusable(true);
            mCommentEdit.setFocusableInTouchMode(true);
            mCommentEdit.requestFocus();
            mSendCommentLayout.setVisibility(View.VISIBLE);
            mBtnsLayout.setVisibility(View.GONE);
            KeyBoardUtil.showSoftInput(mCommentEdit, this);
        } else {
            getNavigator().goHaveAccount(this);
        }
    }


    private void getXmlFavorBeans() {
        // Stored likes are a JSON list of FavorBean; an empty value leaves the list empty.
        String value = mPreference.getDiscoverPreference().getString("share_preferences_discover_favor", "");
        if (LocalTextUtil.isNotEmpty(value)) {
            mFavorBeansJson = JsonUtil.jsonToObjectList(value, FavorBean.class);
        }
    }

    private void writeXml() {
        // Re-reads the stored list and appends this session's likes; when nothing usable is
        // stored, the session list alone is written, and only if it is non-empty.
        String value = mPreference.getDiscoverPreference().getString("share_preferences_discover_favor", "");
        if (LocalTextUtil.isNotEmpty(value)) {
            List<FavorBean> beans = JsonUtil.jsonToObjectList(value, FavorBean.class);
            if (beans.size() > 0) {
                for (FavorBean bean : mFavorBeans) {
                    beans.add(bean);
                }
                mPreference.getDiscoverPreference().putString("share_preferences_discover_favor", JsonUtil.objectToJson(beans));
            } else if (mFavorBeans.size() > 0) {
                mPreference.getDiscoverPreference().putString("share_preferences_discover_favor", JsonUtil.objectToJson(mFavorBeans));
            }
        } else if (mFavorBeans.size() > 0) {
            mPreference.getDiscoverPreference().putString("share_preferences_discover_favor", JsonUtil.objectToJson(mFavorBeans));
        }
    }


    private void writeXmlIsFirstLoad() {
        // Stores the flag as a JSON boolean in the top preference store.
        String value = JsonUtil.objectToJson(isFristLoad);
        mPreference.getTopPreference().putString("share_preferences_discover_is_first_load", value);
    }

    private void getXmlIsFirstLoad() {
        String value = mPreference.getTopPreference().getString("share_preferences_discover_is_first_load", "");
        if (LocalTextUtil.isNotEmpty(value)) {
            isFristLoad = JsonUtil.jsonToObject(value, Boolean.class);
        }
    }

    /**
     * True when the focused view is an EditText and the touch lies outside its box extended right
     * by the send button's width; with the edit at x 0, width 800 and send 200, x 0..1000 counts
     * as inside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth() + mCommentSend.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN outside the input, the keyboard and input bar are closed; the event
        // is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyBoardUtil.hideSoftInput(mCommentEdit, this);
                mSendCommentLayout.setVisibility(View.GONE);
                mBtnsLayout.setVisibility(View.VISIBLE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void refreshComment() {
        // The flag and page reset make the next first page replace the adapter list instead of
        // appending.
        isRefreshComment = true;
        mCommentPageId = 1;
        presenter.loadData(3, mCommentPageId, mHotQId);
    }
}
