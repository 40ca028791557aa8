/*
 * A floating add button that opens a small menu of post-type buttons. When only one type is
 * enabled it jumps straight to that editor. Which options appear depends on the login check, on
 * feature flags read from `ObroNoContext`, and on a container tag set by the host. Each option
 * opens an editor or capture screen, passing the topic if one is set, else the circle group
 * (cfgroup). Nearly every click does nothing until `setActivity` has been called. Expanding and
 * collapsing the menu are reported through `AddPostBtnListener`. Showing and hiding the main
 * button itself uses two scale animators built in `init`.
 */
package com.wellaren.iyoursuv.ui.customview.addpostbtn;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.ui.activity.EditNormalPostActivity;
import com.wellaren.iyoursuv.ui.activity.EditRichPostActivity;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.toolslib.utils.PermissionUtil;

import java.util.List;

public class AddPostBtn extends FrameLayout {

    /**
     * These tags are compared in `isAddCarScoreBtnVisible` and `onAddDiscussClick`. The community
     * tag enables the car-score option, and the topic-live tag shows the menu without checking
     * flags.
     */
    public static final String CONTAINER_COMMUNITY = "CONTAINER_COMMUNITY";
    public static final String CONTAINER_TOPIC_LIVE = "CONTAINER_TOPIC_LIVE"; // 话题直播关键字
    // 必须传入的参数
    private ObroNoNoStateActivity mActivity;

    /**
     * When set, the normal and rich editors opened with no topic and no group start from this
     * fragment, so the fragment receives the result.
     */
    private Fragment mFragment;

    @BindView(R.id.computer_add_btn)
    ImageView mComputerAddBtn;

    private AddPostBtnListener mAddPostBtnListener;

    @BindView(R.id.add_car_score_btn)
    ImageView mAddCarScoreBtn;
    @BindView(R.id.add_normal_btn)
    ImageView mAddNormalBtn;
    @BindView(R.id.add_rich_btn)
    ImageView mAddRichBtn;

    /**
     * Zero means no topic. A nonzero topic takes priority over the group in both editor paths.
     */
    private long mTopicId = 0L;
    private String mTopicName;
    private boolean mLiveTopicFlag;

    /**
     * Zero means no group. This is checked only when no topic is set.
     */
    private int mCfgroupId = 0;
    private String mCfgroupName;

    private String mContainerTag;

    @BindView(R.id.btn_add_discuss)
    ImageView mBtnAddDiscuss;

    /**
     * Built once in `initFloatBtnAnims`, and both animate `mBtnAddDiscuss`.
     */
    private Animator mFloatBtnHideAnim;
    private Animator mFloatBtnShowAnim;

    public AddPostBtn(Context context) {
        super(context);
        init();
    }

    public AddPostBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddPostBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Collapses the menu by deselecting the main button and hiding all four option buttons,
     * whatever the flags say. Every editor path calls it after starting its screen.
     */
    private void hideAddDiscuss() {
        mBtnAddDiscuss.setSelected(false);
        mAddCarScoreBtn.setVisibility(View.GONE);
        mAddNormalBtn.setVisibility(View.GONE);
        mAddRichBtn.setVisibility(View.GONE);
        mComputerAddBtn.setVisibility(View.GONE);
        if (mAddPostBtnListener != null) {
            mAddPostBtnListener.onHideBtn();
        }
    }

    // 初始化控件相关数据+监听
    private void init() {
        // The layout is attached to this view before binding, so ButterKnife can find the child
        // views. The animators are built after binding because they target `mBtnAddDiscuss`.
        LayoutInflater.from(getContext()).inflate(R.layout.add_post_layout
                , this, true);
        ButterKnife.bind(this);
        initFloatBtnAnims();
    }

    // 初始化添加按钮的动画效果
    private void initFloatBtnAnims() {
        // Both animators are created together, so the null check keeps the setup from running
        // twice.
        if (null == mFloatBtnShowAnim || null == mFloatBtnHideAnim) {
            mFloatBtnShowAnim = AnimatorInflater.loadAnimator(getContext(),
                    R.animator.exp_img_anim);
            mFloatBtnShowAnim.setDuration(150);
            mFloatBtnShowAnim.setTarget(mBtnAddDiscuss);
            // Visibility is switched on when the show animation starts and off when the hide
            // animation ends, so the scale change is seen both ways.
            mFloatBtnShowAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mBtnAddDiscuss.setVisibility(View.VISIBLE);
                }
            });
            mFloatBtnHideAnim = AnimatorInflater.loadAnimator(getContext(),
                    R.animator.exp_img_anim_reverse);
            mFloatBtnHideAnim.setDuration(150);
            mFloatBtnHideAnim.setTarget(mBtnAddDiscuss);
            mFloatBtnHideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mBtnAddDiscuss.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * If the camera permission is granted and an activity is set, it collapses the menu and opens
     * capture with both the group and the topic context. A required rationale does nothing. A
     * permanent denial shows a dialog that leads to the app settings.
     */
    private void requestCameraPermission() {
        PermissionUtil.requestCameraPermission(mActivity, new PermissionUtil
                .RequestPermission() {
            @Override
            public void onGranted() {
                if (mActivity != null) {
                    hideAddDiscuss();
                    NavigatorUtil.openCapture(mActivity, mCfgroupId,
                            mCfgroupName, mTopicId, mTopicName);
                }
            }

            @Override
            public void onRationaleRequired(List<String> permissions) {

            }

            @Override
            public void onPermanentlyDenied(List<String> permissions) {
                ViewUtil.dialogWarmTipGoAppSetting(mActivity, R.string.open_camera_permission);
            }
        });
    }

    /**
     * Shows each option only if its flag is on. The car-score option also needs the community tag,
     * and the listener hears `onShowBtn` afterwards.
     */
    private void showAddDiscuss() {
        mBtnAddDiscuss.setSelected(true);
        if (isAddCarScoreBtnVisible()) {
            mAddCarScoreBtn.setVisibility(View.VISIBLE);
        }

        if (ObroNoContext.getInstance().isMomentSubmitVisible()) {
            mAddNormalBtn.setVisibility(View.VISIBLE);
        }
        if (ObroNoContext.getInstance().isPostSubmitVisible()) {
            mAddRichBtn.setVisibility(View.VISIBLE);
        }
        if (ObroNoContext.getInstance().isComputerSubmitVisible()) {
            mComputerAddBtn.setVisibility(View.VISIBLE);
        }

        if (mAddPostBtnListener != null) {
            mAddPostBtnListener.onShowBtn();
        }
    }



    /**
     * Used for the topic-live container. It shows the normal, rich and capture options without
     * checking flags, but never the car-score option.
     */
    private void showAllAddDiscuss() {
        mBtnAddDiscuss.setSelected(true);
        mAddNormalBtn.setVisibility(View.VISIBLE);
        mAddRichBtn.setVisibility(View.VISIBLE);
        mComputerAddBtn.setVisibility(View.VISIBLE);
        if (mAddPostBtnListener != null) {
            mAddPostBtnListener.onShowBtn();
        }
    }

    /**
     * Calls made while either animation is running are dropped, not queued. Button state is read
     * from `scaleX`, where 0 or less means hidden. For example, `display(true)` when `scaleX` is 1
     * does nothing.
     */
    public void displayFloatBtn(boolean display) {
        if (mFloatBtnShowAnim.isRunning() || mFloatBtnHideAnim.isRunning()) {
            return;
        }
        if (display && mBtnAddDiscuss.getScaleX() <= 0) {
            mFloatBtnShowAnim.start();
        } else if (!display && mBtnAddDiscuss.getScaleX() > 0) {
            mFloatBtnHideAnim.start();
        }
    }

    public boolean isAddCarScoreBtnVisible() {
        return CONTAINER_COMMUNITY.equals(mContainerTag) &&
                ObroNoContext.getInstance().isPraiseSubmitVisible();
    }

    @OnClick(R.id.add_car_score_btn)
    public void onAddCarScoreBtnClick() {
        if (null != mActivity) {
            hideAddDiscuss();
            NavigatorUtil.openCarScoreAddIfLoggedIn(mActivity, 0 , "");
        }
    }

    /**
     * The order of checks is: no activity; menu already open, which collapses it; login, which may
     * show a dialog and stop; topic-live container, which shows all options. After that, the
     * enabled options are counted.
     */
    @OnClick(R.id.btn_add_discuss)
    protected void onAddDiscussClick() {
        if (null == mActivity) {
            return;
        }
        // 如果已经点击
        if (mBtnAddDiscuss.isSelected()) {
            hideAddDiscuss();
            return;
        }

        if (!NavigatorUtil.checkLoginWithDialog(mActivity)) {
            return;
        }

        // 如果是话题直播列表中跳出来的
        if (CONTAINER_TOPIC_LIVE.equals(mContainerTag)) {
            showAllAddDiscuss();
            return;
        }

        // Counts the same four conditions that `showAddDiscuss` uses. Exactly one enabled option
        // skips the menu.
        int enableNum = 0;
        if (ObroNoContext.getInstance().isMomentSubmitVisible()) {
            enableNum++;
        }
        if (ObroNoContext.getInstance().isPostSubmitVisible()) {
            enableNum++;
        }
        if (ObroNoContext.getInstance().isComputerSubmitVisible()) {
            enableNum++;
        }
        if (isAddCarScoreBtnVisible()) {
            enableNum++;
        }
        // 如果其中只有一个可以发布
        if (enableNum == 1) {
            if (ObroNoContext.getInstance().isMomentSubmitVisible()) {
                onAddNormalBtnClick();
            } else if (ObroNoContext.getInstance().isPostSubmitVisible()) {
                onAddRichBtnClick();
            } else if (ObroNoContext.getInstance().isComputerSubmitVisible()) {
                onComputerAddBtnClick();
            } else if (isAddCarScoreBtnVisible()) {
                onAddCarScoreBtnClick();
            }
        } else {
            showAddDiscuss();
        }
    }

    /**
     * Opens the normal-post editor with request code 3, in three branches: topic, then group, then
     * neither. `whereFrom` is 1 only in the topic branch.
     */
    @OnClick(R.id.add_normal_btn)
    public void onAddNormalBtnClick() {
        if (null == mActivity) {
            return;
        }
        if (mTopicId != 0) {
            EditNormalPostActivity.NormalPostIntentInfo normalPostInfo =
                    new EditNormalPostActivity.NormalPostIntentInfo();
            normalPostInfo.setWhereFrom(1);
            EditNormalPostActivity.NormalPostIntentInfo.TopicInfo topicInfo = new
                    EditNormalPostActivity.NormalPostIntentInfo.TopicInfo();
            topicInfo.setTopicId(mTopicId);
            topicInfo.setTopicName(mTopicName);
            topicInfo.setLiveTopicFlag(mLiveTopicFlag);
            normalPostInfo.setTopicInfo(topicInfo);
            Intent normalPostIntent = NavigatorUtil.getEditNormalPostIntent(mActivity,
                    normalPostInfo, null);
            mActivity.startActivityForResult(normalPostIntent, 3);
            hideAddDiscuss();
        } else if (mCfgroupId != 0) {
            EditNormalPostActivity.NormalPostIntentInfo normalPostInfo =
                    new EditNormalPostActivity.NormalPostIntentInfo();
            normalPostInfo.setWhereFrom(0);
            EditNormalPostActivity.NormalPostIntentInfo.CfgroupInfo cfgroupInfo = new
                    EditNormalPostActivity.NormalPostIntentInfo.CfgroupInfo();
            cfgroupInfo.setCfgroupId(mCfgroupId);
            cfgroupInfo.setCfgroupName(mCfgroupName);
            normalPostInfo.setCfgroupInfo(cfgroupInfo);
            Intent normalPostIntent = NavigatorUtil.getEditNormalPostIntent(mActivity,
                    normalPostInfo, null);
            mActivity.startActivityForResult(normalPostIntent, 3);
            hideAddDiscuss();
        } else {
            EditNormalPostActivity.NormalPostIntentInfo normalPostInfo =
                    new EditNormalPostActivity.NormalPostIntentInfo();
            normalPostInfo.setWhereFrom(0);
            Intent normalPostIntent = NavigatorUtil.getEditNormalPostIntent(mActivity,
                    normalPostInfo, null);
            // Only the branch with no topic and no group checks for a null intent and may start
            // from the fragment. On null it returns without collapsing the menu.
            if (normalPostIntent == null) {
                return;
            }
            if (mFragment != null) {
                mFragment.startActivityForResult(normalPostIntent, 3);
            } else {
                mActivity.startActivityForResult(normalPostIntent, 3);
            }
            hideAddDiscuss();
        }
    }

    /**
     * Mirrors `onAddNormalBtnClick`, with the same topic-then-group priority and request code 3,
     * but sets no `whereFrom` value.
     */
    @OnClick(R.id.add_rich_btn)
    public void onAddRichBtnClick() {
        if (mActivity == null) {
            return;
        }
        if (mTopicId != 0) {
            EditRichPostActivity.RichPostIntentInfo richPostInfo =
                    new EditRichPostActivity.RichPostIntentInfo();
            EditRichPostActivity.RichPostIntentInfo.TopicInfo topicInfo = new
                    EditRichPostActivity.RichPostIntentInfo.TopicInfo();
            topicInfo.setTopicId(mTopicId);
            topicInfo.setTopicName(mTopicName);
            topicInfo.setLiveTopicFlag(mLiveTopicFlag);
            richPostInfo.setTopicInfo(topicInfo);
            Intent richPostIntent = NavigatorUtil.getEditRichPostIntent(mActivity,
                    richPostInfo);
            mActivity.startActivityForResult(richPostIntent, 3);
            hideAddDiscuss();
        } else if (mCfgroupId != 0) {
            EditRichPostActivity.RichPostIntentInfo richPostInfo =
                    new EditRichPostActivity.RichPostIntentInfo();
            EditRichPostActivity.RichPostIntentInfo.CfgroupInfo cfgroupInfo = new
                    EditRichPostActivity.RichPostIntentInfo.CfgroupInfo();
            cfgroupInfo.setCfgroupId(mCfgroupId);
            cfgroupInfo.setCfgroupName(mCfgroupName);
            richPostInfo.setCfgroupInfo(cfgroupInfo);
            Intent richPostIntent = NavigatorUtil.getEditRichPostIntent(mActivity,
                    richPostInfo);
            mActivity.startActivityForResult(richPostIntent, 3);
            hideAddDiscuss();
        } else {
            EditRichPostActivity.RichPostIntentInfo richPostInfo =
                    new EditRichPostActivity.RichPostIntentInfo();
            Intent richPostIntent = NavigatorUtil.getEditRichPostIntent(mActivity,
                    richPostInfo);
            // A null intent returns early and leaves the menu open.
            if (richPostIntent == null) {
                return;
            }
            if (mFragment != null){
                mFragment.startActivityForResult(richPostIntent, 3);
            } else {
                if (mActivity != null){
                    mActivity.startActivityForResult(richPostIntent, 3);
                }
            }
            hideAddDiscuss();
        }

    }

    /**
     * Lets the host collapse the menu, for example when it is dismissed from outside.
     */
    public void onCancelAddDiscussBtnClick() {
        hideAddDiscuss();
    }

    /**
     * The capture option must pass the camera permission check before anything opens.
     */
    @OnClick(R.id.computer_add_btn)
    public void onComputerAddBtnClick() {
        requestCameraPermission();
    }

    /**
     * Every click handler except the capture button returns early while this is null.
     */
    public void setActivity(ObroNoNoStateActivity activity) {
        this.mActivity = activity;
    }

    public void setAddBtnImageResource(int imageResource) {
        if (mBtnAddDiscuss != null) {
            mBtnAddDiscuss.setImageResource(imageResource);
        }
    }

    public void setAddPostBtnListener(AddPostBtnListener addPostBtnListener) {
        mAddPostBtnListener = addPostBtnListener;
    }

    /**
     * Used only when no topic is set, because the topic branch is checked first.
     */
    public void setCfgroup(int cfgroupId, String cfgroupName) {
        this.mCfgroupId = cfgroupId;
        this.mCfgroupName = cfgroupName;
    }

    /**
     * Sets the community tag, which enables the car-score option, and swaps the main button image.
     */
    public void setCommunityStatus() {
        setContainerTag(AddPostBtn.CONTAINER_COMMUNITY);
        setAddBtnImageResource(R.drawable.btn_ring_post_close_02_selector);
    }

    public void setContainerTag(String containerTag) {
        this.mContainerTag = containerTag;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * The two-argument form leaves `mLiveTopicFlag` as it was.
     */
    public void setTopicInfo(long topicId, String topicName) {
        this.mTopicId = topicId;
        this.mTopicName = topicName;
    }

    public void setTopicInfo(long topicId, String topicName, boolean liveTopicFlag) {
        this.mTopicId = topicId;
        this.mTopicName = topicName;
        this.mLiveTopicFlag = liveTopicFlag;
    }

    /**
     * `onShowBtn` fires after the menu expands and `onHideBtn` after it collapses. This includes
     * the collapse after each editor launch.
     */
    public interface AddPostBtnListener{
        void onHideBtn();

        void onShowBtn();
    }
}
