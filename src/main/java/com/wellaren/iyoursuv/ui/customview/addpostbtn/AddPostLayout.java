/*
 * Shows a bottom panel of post entry buttons, picks which buttons and rows appear from the
 * container tag set by the host, and routes each tap to an editor, camera, verification or
 * question screen. The host first supplies the activity and, optionally, a fragment, topic, series
 * and container tag through the setters. handlerPostBtnVisibleWithAnim then checks login, sets the
 * layout mode through handlerIconVisible and animates the rows in through handlerAnims. Each mode
 * method records mDisplayType and stages the wanted buttons as INVISIBLE or VISIBLE and the rest
 * as GONE; handlerAnims reads both to reveal the staged buttons. Click handlers tag the clicked
 * view with series data, launch the target screen, hide the panel and report a tap whose arguments
 * come from genMap.
 */
package com.wellaren.iyoursuv.ui.customview.addpostbtn;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;
import com.wellaren.iyoursuv.ui.activity.EditShortVideoActivity;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PermissionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPostLayout extends FrameLayout {

    /**
     * Values compared against mContainerTag in handlerIconVisible; each one selects a fixed layout
     * mode for the panel.
     */
    public static final String DIS_TOPIC_SQUARE = "dis_topic_square";
    public static final String CAR_FRIEND_GROUP_DETAIL = "car_friend_group_detail";
    public static final String CAR_SERIES_DETAIL = "car_series_detail";

    public static final int INTERVAL_TIME = 50;
    /**
     * Request code passed to the image picker that follows the rich post editor; the picker is
     * started from mActivity, so results with this code return to the activity rather than to
     * mFragment.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    public static final String CONTAINER_COMMUNITY = "CONTAINER_COMMUNITY";
    public static final String CONTAINER_TOPIC_LIVE = "CONTAINER_TOPIC_LIVE";

    /**
     * Mode ids stored in mDisplayType: 1 by showAllEntrances, 2 by showAddDiscuss, 3 by
     * displayType3, 4 by showApprove, 5 by displayType5 and 6 by displayType6. Only modes 1 and 2
     * make handlerAnims reveal and animate the one-row layout as well.
     */
    public final int DISPLAY_TYPE_1 = 1;
    public final int DISPLAY_TYPE_2 = 2;
    public final int DISPLAY_TYPE_3 = 3;
    public final int DISPLAY_TYPE_4 = 4;
    public final int DISPLAY_TYPE_5 = 5;
    public final int DISPLAY_TYPE_6 = 6;

    /**
     * Spacers whose LinearLayout weights each mode sets to 0, 0.5 or 1, so the visible buttons are
     * spread differently across the row.
     */
    @BindView(R.id.holder_space)
    public Space mHolderSpace;
    @BindView(R.id.holder_space_left)
    public Space mHolderSpaceLeft;

    /**
     * ButterKnife fills this one-element array. It is used only in modes 1 and 2, where it is
     * staged INVISIBLE and then revealed by handlerAnims.
     */
    @BindViews(2131299626)
    public ViewGroup[] mEntrances;

    /**
     * ButterKnife fills these six groups in the listed order, and each mode method picks them by
     * index 0 to 5. Reordering the ids changes which buttons every mode shows.
     */
    @BindViews({2131299665, 2131300566, 2131299648, 2131299610, 2131299612, 2131299627})
    public ViewGroup[] mEntrances2;

    /**
     * The one-row layout is shown only in modes 1 and 2 and is sized to mMaxHeight there; the
     * two-row layout is shown in every mode at mMinHeight.
     */
    @BindView(R.id.post_one_row_layout)
    public LinearLayout mPostOneRowLayout;
    @BindView(R.id.post_two_row_layout)
    public LinearLayout mPostTwoRowLayout;

    /**
     * Click paths and handlerPostBtnVisibleWithAnim return early while this is null.
     */
    public ObroNoNoStateActivity mActivity;
    /**
     * Pixel heights read once in init, from the one-row and the two-row dimension resources
     * respectively.
     */
    public int mMinHeight;
    public int mMaxHeight;
    /**
     * Two separate instances from the same resource, so each row layout runs its own animation;
     * both last 300 ms with a linear curve.
     */
    public Animation mSmallBottomInAnim;
    public Animation mBigBottomInAnim;
    /**
     * A non-zero id makes the normal post and short video taps carry this topic into the editor.
     */
    public long mTopicId;
    public String mTopicName;
    /**
     * Type 0 or 2 makes onAddNormalBtnClick also open the image picker after the editor.
     */
    public int mTopicType;
    public String mSourcePage;
    /**
     * Selects the layout mode in handlerIconVisible; a null or unknown tag falls through to
     * showAddDiscuss.
     */
    public String mContainerTag;
    /**
     * When set, the non-topic rich post editor is started from this fragment, so its result
     * reaches the fragment.
     */
    public Fragment mFragment;
    /**
     * Written by each mode method and read by handlerAnims to choose which rows to animate.
     */
    public int mDisplayType = DISPLAY_TYPE_1;

    public int mSeriesId;
    public String mSeriesName;
    /**
     * Cached tracking map built by genSeriesStatsMap.
     */
    public Map<String, String> mSeriesStatsMap;

    /**
     * Each constructor calls init, so views are inflated and bound however the layout is created.
     */
    public AddPostLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public AddPostLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddPostLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AddPostLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Both ids only hide the panel and report nothing.
     */
    @OnClick({2131299624, 2131299657})
    public void onCloseClick() {
        handlerPostBtnGone();
    }

    /**
     * Goes through the camera permission request; the capture screen opens only from its granted
     * callback.
     */
    @OnClick({R.id.browse_imageview, R.id.browse_textview})
    public void onComputerAddBtnClick() {
        requestCameraPermission();
    }

    /**
     * Series data is attached to the tapped view before the activity check, so tracking happens
     * even when nothing else runs.
     */
    @OnClick(R.id.post_set_drive_score_layout)
    public void onAddCarScoreBtnClick(View view) {
        // 分析
        setSeriesStats(view);
        if (mActivity == null) {
            return;
        }
        handlerPostBtnGone();
        // 打开界面
        NavigatorUtil.openCarScoreAddIfLoggedIn(mActivity, 0, "");

        IYourStatsUtil.reportViewTapWithArgs("11287",
                mActivity.getClass().getName(), genMap("口碑"));
    }

    /**
     * Starts the rich post editor with request code 3, then hides the panel. For topic types 0 and
     * 2 it also opens the image picker.
     */
    @OnClick(R.id.post_add_normal_icon)
    public void onAddNormalBtnClick(View view) {
        // 分析
        setSeriesStats(view);
        if (mActivity == null) {
            return;
        }
        IYourStatsUtil.reportViewTapWithArgs("11287",
                mActivity.getClass().getName(), genMap("发帖"));

        // Topic case: the intent carries only the topic id and is always started from the
        // activity, even when mFragment is set.
        if (mTopicId != 0) {
            // 带话题的情况
            EditNewRichPostActivity.RichPostIntentInfo richPostIntentInfo =
                    new EditNewRichPostActivity.RichPostIntentInfo();
            EditNewRichPostActivity.RichPostIntentInfo.TopicInfo topicInfo =
                    new EditNewRichPostActivity.RichPostIntentInfo.TopicInfo();
            topicInfo.setTopicId(mTopicId);
            richPostIntentInfo.setTopicInfo(topicInfo);
            Intent intent =
                    NavigatorUtil.buildRichPostIntent(mActivity, richPostIntentInfo);
            mActivity.startActivityForResult(intent, 3);
        } else {
            EditNewRichPostActivity.RichPostIntentInfo richPostIntentInfo =
                    new EditNewRichPostActivity.RichPostIntentInfo();
            // If this builder returns null the method returns here, so the panel stays visible and
            // no picker opens.
            Intent intent = NavigatorUtil.buildRichPostIntentWithStats(
                    mActivity, richPostIntentInfo, null);

            if (intent == null) {
                return;
            }
            // Starting from the fragment delivers the result to the fragment's onActivityResult
            // instead of the activity's.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, 3);
            } else {
                mActivity.startActivityForResult(intent, 3);
            }
        }

        handlerPostBtnGone();
        // For example, mTopicId 0 and mTopicType 0 opens the plain editor and then, 100 ms later,
        // the picker; with type 1 only the editor opens. The picker is posted after the editor
        // launch call has already run, and its result returns to mActivity with
        // REQUEST_SELECT_IMAGES_CODE.
        if (mTopicType == 0 || mTopicType == 2) {
            // 跳转选图界面
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    NavigatorUtil.pickImages(mActivity, REQUEST_SELECT_IMAGES_CODE,
                            25, true, true,
                            true, null);
                }
            }, 100);
        }
    }

    /**
     * Unlike the other entry taps, this one does not attach series data to the tapped view.
     */
    @OnClick(R.id.post_set_approve_layout)
    public void onApproveClick() {
        if (mActivity == null) {
            return;
        }
        handlerPostBtnGone();
        // 打开界面
        NavigatorUtil.openMeCarVerify(mActivity);

        IYourStatsUtil.reportViewTapWithArgs("11287",
                mActivity.getClass().getName(), genMap("认证"));
    }

    /**
     * Opens the question screen before hiding the panel; the tap is reported after both steps.
     */
    @OnClick(R.id.post_set_drive_ask_layout)
    public void onAskQuestionClick(View view) {
        // 分析
        setSeriesStats(view);
        if (mActivity == null) {
            return;
        }
        NavigatorUtil.openQAAskQuestion(mActivity);
        handlerPostBtnGone();
        IYourStatsUtil.reportViewTapWithArgs("11287",
                mActivity.getClass().getName(), genMap("提问"));
    }

    /**
     * Opens the short video recorder with at most one context. The topic takes precedence over the
     * series when both are set.
     */
    @OnClick(R.id.post_short_vedio_layout)
    public void onShortVideoClick(View view) {
        // 分析
        setSeriesStats(view);
        if (mActivity == null) {
            return;
        }
        if (mTopicId != 0) {
            // 视频自带的topic为topic信息
            EditShortVideoActivity.IntentInfo intentInfo =
                    new EditShortVideoActivity.IntentInfo();
            EditShortVideoActivity.IntentInfo.TopicInfo topicInfo =
                    new EditShortVideoActivity.IntentInfo.TopicInfo();
            topicInfo.setTopicId(mTopicId);
            intentInfo.setTopicInfo(topicInfo);

            NavigatorUtil.openShortVideoRecordWithInfo(mActivity, intentInfo);
        } else if(mSeriesId != 0 && LocalTextUtil.isNotEmpty(mSeriesName)) {
            // 视频自带的carseries信息
            EditShortVideoActivity.IntentInfo intentInfo =
                    new EditShortVideoActivity.IntentInfo();
            // The series case needs a non-zero id and a name that LocalTextUtil.isNotEmpty
            // accepts. For example, id 12 with an empty name falls through to the plain recorder.
            EditShortVideoActivity.IntentInfo.CfgroupInfo carseriesInfo =
                    new EditShortVideoActivity.IntentInfo.CfgroupInfo();
            carseriesInfo.setCarSeriesId(mSeriesId);
            carseriesInfo.setCarSeriesName(mSeriesName);
            intentInfo.setCfgroupInfo(carseriesInfo);

            NavigatorUtil.openShortVideoRecordWithInfo(mActivity, intentInfo);
        } else{
            // 其他情况直接使用NavigatorUtil.openShortVideoRecord
            NavigatorUtil.openShortVideoRecord(mActivity);
        }
        handlerPostBtnGone();
        IYourStatsUtil.reportViewTapWithArgs("11287",
                mActivity.getClass().getName(), genMap("小视频"));
    }

    /**
     * Inflates into this view with attachToRoot true, so the bound ids are descendants of this
     * view. ButterKnife.bind must follow inflation, or its lookups would fail.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.add_post_layout, this, true);
        ButterKnife.bind(this);

        mMinHeight = getContext().getResources()
                .getDimensionPixelSize(R.dimen.add_post_one_row_height);
        mMaxHeight = getContext().getResources()
                .getDimensionPixelSize(R.dimen.add_post_two_row_height);

        loadAnim();
    }

    /**
     * In handlerAnims, mSmallBottomInAnim drives the two-row layout and mBigBottomInAnim drives
     * the one-row layout.
     */
    private void loadAnim() {
        mSmallBottomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        mSmallBottomInAnim.setDuration(300);
        mSmallBottomInAnim.setInterpolator(new LinearInterpolator());

        mBigBottomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        mBigBottomInAnim.setDuration(300);
        mBigBottomInAnim.setInterpolator(new LinearInterpolator());
    }

    public void setActivity(ObroNoNoStateActivity activity) {
        mActivity = activity;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * type is stored as mTopicType and only decides whether the image picker follows the normal
     * post editor.
     */
    public void setTopicInfo(long topicId, String topicName, int type) {
        mTopicId = topicId;
        mTopicName = topicName;
        mTopicType = type;
    }

    /**
     * Read by handlerIconVisible each time the panel is shown, so it must be set before
     * handlerPostBtnVisibleWithAnim.
     */
    public void setContainerTag(String tag) {
        mContainerTag = tag;
    }

    /**
     * Does nothing without an activity or when NavigatorUtil.ensureLoggedIn returns false.
     * handlerIconVisible must run before handlerAnims, because handlerAnims reads the mode and the
     * staged visibilities it leaves.
     */
    public void handlerPostBtnVisibleWithAnim() {
        if (mActivity == null) {
            return;
        }

        if (!NavigatorUtil.ensureLoggedIn(mActivity)) {
            return;
        }

        setVisibility(VISIBLE);
        handlerIconVisible();
        handlerAnims();
    }

    /**
     * Cancels both animations and clears them from their rows, so a repeated show restarts the
     * animations from the beginning.
     */
    private void handlerAnims() {

        if (mSmallBottomInAnim != null) {
            mSmallBottomInAnim.cancel();
        }
        mPostTwoRowLayout.clearAnimation();

        if (mBigBottomInAnim != null) {
            mBigBottomInAnim.cancel();
        }
        mPostOneRowLayout.clearAnimation();

        removeCallbacks(null);

        // Any entry that is not GONE was staged by the mode method, so it is made VISIBLE here
        // just as the animation starts. In modes 1 and 2 both rows animate.
        if (this.mDisplayType == DISPLAY_TYPE_1 || this.mDisplayType == DISPLAY_TYPE_2) {
            for (ViewGroup viewGroup : mEntrances) {
                if (viewGroup.getVisibility() != GONE) {
                    viewGroup.setVisibility(VISIBLE);
                }
            }
            for (ViewGroup viewGroup : mEntrances2) {
                if (viewGroup.getVisibility() != GONE) {
                    viewGroup.setVisibility(VISIBLE);
                }
            }
            mPostOneRowLayout.startAnimation(mBigBottomInAnim);
            mPostTwoRowLayout.startAnimation(mSmallBottomInAnim);
        } else {
            // Modes 3 to 6 hide the one-row layout, so only mEntrances2 and the two-row layout are
            // revealed and animated.
            for (ViewGroup viewGroup : mEntrances2) {
                if (viewGroup.getVisibility() != GONE) {
                    viewGroup.setVisibility(VISIBLE);
                }
            }

            mPostTwoRowLayout.startAnimation(mSmallBottomInAnim);
        }
    }

    /**
     * For CONTAINER_COMMUNITY the result depends on isPostEnabled: true gives showApprove (mode
     * 4), false gives showAllEntrances (mode 1). Series detail gives mode 5, topic square gives
     * mode 6, group detail gives mode 3, and any other tag, including null, gives mode 2.
     */
    private void handlerIconVisible() {
        if (CONTAINER_COMMUNITY.equals(mContainerTag)) {
            // 在社区
            if (ObroNoContext.getInstance().isPostEnabled()) {
                showApprove();
            } else {
                showAllEntrances();
            }
        } else if (CAR_SERIES_DETAIL.equals(mContainerTag)) {
            // 车系
            displayType5();
        } else if (DIS_TOPIC_SQUARE.equals(mContainerTag)) {
            // 讨论话题广场
            displayType6();
        } else if (CAR_FRIEND_GROUP_DETAIL.equals(mContainerTag)) {
            // 共同分享组详情
            displayType3();
        } else {
            // 在其他页面
            showAddDiscuss();
        }
    }

    /**
     * Mode 3 keeps entries 0 and 5 of mEntrances2 and sets the rest to GONE. It sets the two-row
     * layout to mMinHeight and gives both spacers weight 0.5.
     */
    private void displayType3() {
        this.mDisplayType = DISPLAY_TYPE_3;
        mPostOneRowLayout.setVisibility(GONE);
        mPostTwoRowLayout.setVisibility(VISIBLE);

        for (int i = 0; i < mEntrances2.length; i++) {
            if (i == 0 || i == 5) {
                mEntrances2[i].setVisibility(INVISIBLE);
            } else {
                mEntrances2[i].setVisibility(GONE);
            }
        }
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mPostTwoRowLayout.getLayoutParams();
        layoutParams.height = mMinHeight;
        mPostTwoRowLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams param =
                (LinearLayout.LayoutParams) mHolderSpaceLeft.getLayoutParams();
        param.weight = 0.5f;
        mHolderSpaceLeft.setLayoutParams(param);

        LinearLayout.LayoutParams param_2 =
                (LinearLayout.LayoutParams) mHolderSpace.getLayoutParams();
        param_2.weight = 0.5f;
        mHolderSpace.setLayoutParams(param_2);
    }

    /**
     * Mode 6 keeps entries 0 and 1; its height and spacer weights match mode 3.
     */
    private void displayType6() {
        this.mDisplayType = DISPLAY_TYPE_6;
        mPostOneRowLayout.setVisibility(GONE);
        mPostTwoRowLayout.setVisibility(VISIBLE);

        for (int i = 0; i < mEntrances2.length; i++) {
            if (i == 0 || i == 1) {
                mEntrances2[i].setVisibility(INVISIBLE);
            } else {
                mEntrances2[i].setVisibility(GONE);
            }
        }
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mPostTwoRowLayout.getLayoutParams();
        layoutParams.height = mMinHeight;
        mPostTwoRowLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams param =
                (LinearLayout.LayoutParams) mHolderSpaceLeft.getLayoutParams();
        param.weight = 0.5f;
        mHolderSpaceLeft.setLayoutParams(param);

        LinearLayout.LayoutParams param_2 =
                (LinearLayout.LayoutParams) mHolderSpace.getLayoutParams();
        param_2.weight = 0.5f;
        mHolderSpace.setLayoutParams(param_2);
    }

    /**
     * Mode 5 keeps entries 0, 2 and 4 and sets both spacer weights to 0, so neither spacer takes a
     * share of the free width.
     */
    private void displayType5() {
        this.mDisplayType = DISPLAY_TYPE_5;
        mPostOneRowLayout.setVisibility(GONE);
        mPostTwoRowLayout.setVisibility(VISIBLE);

        for (int i = 0; i < mEntrances2.length; i++) {
            if (i == 0 || i == 2 || i == 4) {
                mEntrances2[i].setVisibility(INVISIBLE);
            } else {
                mEntrances2[i].setVisibility(GONE);
            }
        }
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mPostTwoRowLayout.getLayoutParams();
        layoutParams.height = mMinHeight;
        mPostTwoRowLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams param =
                (LinearLayout.LayoutParams) mHolderSpaceLeft.getLayoutParams();
        param.weight = 0f;
        mHolderSpaceLeft.setLayoutParams(param);

        LinearLayout.LayoutParams param_2 =
                (LinearLayout.LayoutParams) mHolderSpace.getLayoutParams();
        param_2.weight = 0f;
        mHolderSpace.setLayoutParams(param_2);
    }

    /**
     * Mode 4 keeps only entry 3 and gives both spacers weight 1, so the leftover row width is
     * split equally between them.
     */
    private void showApprove() {
        this.mDisplayType = DISPLAY_TYPE_4;
        mPostOneRowLayout.setVisibility(GONE);
        mPostTwoRowLayout.setVisibility(VISIBLE);

        for (int i = 0; i < mEntrances2.length; i++) {
            if (i == 3) {
                mEntrances2[i].setVisibility(INVISIBLE);
            } else {
                mEntrances2[i].setVisibility(GONE);
            }
        }
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mPostTwoRowLayout.getLayoutParams();
        layoutParams.height = mMinHeight;
        mPostTwoRowLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams param =
                (LinearLayout.LayoutParams) mHolderSpaceLeft.getLayoutParams();
        param.weight = 1f;
        mHolderSpaceLeft.setLayoutParams(param);

        LinearLayout.LayoutParams param_2 =
                (LinearLayout.LayoutParams) mHolderSpace.getLayoutParams();
        param_2.weight = 1f;
        mHolderSpace.setLayoutParams(param_2);
    }

    /**
     * Mode 2 shows both rows. mEntrances is staged, entries 0 and 1 of mEntrances2 are kept, the
     * one-row layout gets mMaxHeight and both spacers get weight 0.5.
     */
    private void showAddDiscuss() {
        this.mDisplayType = DISPLAY_TYPE_2;
        mPostOneRowLayout.setVisibility(VISIBLE);
        mPostTwoRowLayout.setVisibility(VISIBLE);

        for (int i = 0; i < mEntrances.length; i++) {
            mEntrances[i].setVisibility(INVISIBLE);
        }

        for (int i = 0; i < mEntrances2.length; i++) {
            if (i == 0 || i == 1) {
                mEntrances2[i].setVisibility(INVISIBLE);
            } else {
                mEntrances2[i].setVisibility(GONE);
            }
        }
        FrameLayout.LayoutParams layoutParams1 =
                (FrameLayout.LayoutParams) mPostOneRowLayout.getLayoutParams();
        layoutParams1.height = mMaxHeight;
        mPostOneRowLayout.setLayoutParams(layoutParams1);

        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mPostTwoRowLayout.getLayoutParams();
        layoutParams.height = mMinHeight;
        mPostTwoRowLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams param =
                (LinearLayout.LayoutParams) mHolderSpaceLeft.getLayoutParams();
        param.weight = 0.5f;
        mHolderSpaceLeft.setLayoutParams(param);

        LinearLayout.LayoutParams param_2 =
                (LinearLayout.LayoutParams) mHolderSpace.getLayoutParams();
        param_2.weight = 0.5f;
        mHolderSpace.setLayoutParams(param_2);
    }

    /**
     * Mode 1 sets entries 0, 2 and 4 directly to VISIBLE rather than INVISIBLE and sets 1, 3 and 5
     * to GONE; handlerAnims reveals the same entries either way.
     */
    private void showAllEntrances() {
        this.mDisplayType = DISPLAY_TYPE_1;
        mPostOneRowLayout.setVisibility(VISIBLE);
        mPostTwoRowLayout.setVisibility(VISIBLE);

        for (int i = 0; i < mEntrances.length; i++) {
            mEntrances[i].setVisibility(INVISIBLE);
        }

        for (int i = 0; i < mEntrances2.length; i++) {
            if (i == 1 || i == 3 || i == 5) {
                mEntrances2[i].setVisibility(GONE);
            } else {
                mEntrances2[i].setVisibility(VISIBLE);
            }
        }

        FrameLayout.LayoutParams layoutParams1 =
                (FrameLayout.LayoutParams) mPostOneRowLayout.getLayoutParams();
        layoutParams1.height = mMaxHeight;
        mPostOneRowLayout.setLayoutParams(layoutParams1);

        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mPostTwoRowLayout.getLayoutParams();
        layoutParams.height = mMinHeight;
        mPostTwoRowLayout.setLayoutParams(layoutParams);

        // Both spacers get weight 0, as in mode 5.
        LinearLayout.LayoutParams param =
                (LinearLayout.LayoutParams) mHolderSpaceLeft.getLayoutParams();
        param.weight = 0f;
        mHolderSpaceLeft.setLayoutParams(param);

        LinearLayout.LayoutParams param_2 =
                (LinearLayout.LayoutParams) mHolderSpace.getLayoutParams();
        param_2.weight = 0f;
        mHolderSpace.setLayoutParams(param_2);
    }

    /**
     * Only hides this view. It does not cancel running animations or callbacks already posted.
     */
    public void handlerPostBtnGone() {
        setVisibility(GONE);
    }

    /**
     * The granted callback may run after the permission dialog closes, so it rechecks mActivity
     * before hiding the panel and opening capture with the topic id and name. A permanent denial
     * shows a tip dialog about the camera permission.
     */
    private void requestCameraPermission() {

        PermissionUtil.requestCameraPermission(
                mActivity, new PermissionUtil.RequestPermission() {
                    @Override
                    public void onGranted() {
                        if (mActivity != null) {
                            handlerPostBtnGone();
                            NavigatorUtil.openCapture(mActivity, 0, null, mTopicId,
                                mTopicName);
                            IYourStatsUtil.reportViewTapWithArgs("11287",
                                    mActivity.getClass().getName(), genMap("电脑发帖"));
                        }
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permissions) {
                        ViewUtil.showTipDialog(mActivity, R.string.open_camera_permission);
                    }

                    @Override
                    public void onRationaleRequired(List<String> permissions) {

                    }
                });
    }


    public void setSourcePage(String page) {
        mSourcePage = page;
    }

    /**
     * Returns a JSON object string with the single key add_type set to the given label; each tap
     * report uses it as its argument.
     */
    private String genMap(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("add_type", type);
        return JsonUtil.objectToJson(map);
    }

    /**
     * Does nothing unless mSeriesId is positive. Otherwise it attaches the car_series_id map to
     * the tapped view through DataViewTracker.
     */
    private void setSeriesStats(@NonNull View view) {
        if (mSeriesId <= 0) {
            return;
        }
        DataViewTracker.INSTANCE.setViewData(view, genSeriesStatsMap());
    }

    /**
     * Built on first use and reused afterwards, so it keeps the mSeriesId value from that first
     * call.
     */
    private Map<String, String> genSeriesStatsMap() {
        if (mSeriesStatsMap == null) {
            mSeriesStatsMap = DataTrackerUtil
                    .createLongMap("car_series_id", mSeriesId);
        }
        return mSeriesStatsMap;
    }

    /**
     * A zero or negative id turns off series tracking in setSeriesStats. Zero also keeps the
     * series out of the short video intent.
     */
    public void setSeriesId(int seriesId) {
        mSeriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        mSeriesName = seriesName;
    }
}
