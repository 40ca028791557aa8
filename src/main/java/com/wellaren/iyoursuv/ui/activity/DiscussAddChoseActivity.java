/*
 * Hosts the post-composing screen: a pager with a plain editor page and a rich editor page, plus a
 * tag-choosing overlay, a right-side drawer and a picture preview panel. The launch overloads
 * write extras and a static mode value, and getIntentData reads them back to pick which fragment
 * factory to call; a draft instead sends the screen straight to the rich page. Tag data comes back
 * from the presenter in stages: the root list names three tabs, each tab's list is fetched once
 * and then cached, and labels that have children open the drawer with sub-items. Chosen tags live
 * in one list that the publish button, the tag strip adapter and the clear handler all share.
 * EventBus events from the rich editor drive the preview panel and the top mask.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DiscussAddChoseComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.LetterIndexManager;
import com.wellaren.iyoursuv.model.bean.CommunityLabelSectionListBean;
import com.wellaren.iyoursuv.model.bean.LabelsChildrenBean;
import com.wellaren.iyoursuv.model.bean.MeDraftBean;
import com.wellaren.iyoursuv.model.bean.PrefectureItemBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.presenter.DiscussAddChosePresenter;
import com.wellaren.iyoursuv.ui.adapter.CommunityLabelDefaultAdapter;
import com.wellaren.iyoursuv.ui.adapter.DiscussAddChoseTagAdapter;
import com.wellaren.iyoursuv.ui.adapter.FragmentAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.viewpager.NoScrollHorizontalViewPager;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddNormalFragment;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddPrefectureSlideFragment;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddRichFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.iyoursuv.ui.view.DiscussAddChoseView;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LetterIndexView;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscussAddChoseActivity extends ObroNoNoStateActivity<DiscussAddChoseView, DiscussAddChosePresenter>
        implements HasComponent<DiscussAddChoseComponent>, DiscussAddPrefectureSlideFragment.OnDisAddSlideItemClickListener, DiscussAddChoseView {

    /**
     * Intent extra keys shared by the getCallingIntent overloads and getIntentData; a key written
     * by one side must match the key read by the other.
     */
    private static final String CONTENT = "content";
    private static final String TAG_ID = "tag_id";
    private static final String TAG_NAME = "tag_name";
    private static final String IN_FROM = "in_from";
    private static final String CAR_NAME = "car_name";
    private static final String CAR_ID = "car_id";
    private static final String CAR_TYPE = "car_type";
    private static final String WHRER_FROM = "where_from";
    private static final String PTID = "ptid";
    private static final String CPTID = "cptid";
    private static final String TPTID = "tptid";
    public static final String ACHIEVEMENT_BEAN_JSON = "achievement_bean_json";
    /**
     * Values passed in as the car type extra and stored in mType, which is forwarded unchanged to
     * the fragment factories.
     */
    public static final int TYPE_TOPIC = 1;
    public static final int TYPE_AREA = 2;
    public static final int TYPE_CAR = 3;
    /**
     * Launch-source codes. FROM_CAR_SERIES_DETAIL has the same value, 2, as FROM_MAIN, so any
     * check against one also matches intents built with the other.
     */
    public static final int FROM_COMMON = 0; //正常的板块跳转过来
    public static final int FROM_TOPIC_SQUARE = 1; //从话题广场跳转过来
    public static final int FROM_MAIN = 2; //从主板块跳转过来
    public static final int FROM_CAR_SERIES_DETAIL = 2; //从车系详情跳转过来
    public static final int FROM_CAR_COMPARE = 3; //从车系对比，车车对比跳转过来
    public static final int FROM_TOPIC_PREFECTURE = 4; //从话题专区跳转过来的

    /**
     * Indices of the three tabs in the tag overlay. They are used directly as positions in the
     * root label list, so that list needs at least three entries in this order.
     */
    public static final int TAG_STATE_CAR_SERIES = 0;
    public static final int TAG_STATE_AREA = 1;
    public static final int TAG_STATE_SUBJECT = 2;

    private static final String DRAFTS = "drafts";
    private static final String TOPIC = "topic";
    private static final String THEME_ID = "theme_id";
    private static final String ANONYMOUS = "anonymous";
    private static final String NORMAL_TYPE = "normal_type";

    @BindView(R.id.viewpager)
    NoScrollHorizontalViewPager mViewPager;
    @BindView(R.id.title_back_btn)
    ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.btn_normal)
    TextView mBtnNormal;
    @BindView(R.id.btn_rich)
    TextView mBtnRich;
    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;
    @BindView(R.id.text_anonymous)
    TextView mTextAnonymous;
    @BindView(R.id.anonymous_checkbox)
    CheckBox mAnonymousCheckbox;
    @BindView(R.id.loading)
    ImageView mLoading;
    @BindView(R.id.pic_show)
    ImageView mPicShow;
    @BindView(R.id.show_pic_layout)
    RelativeLayout mShowPicLayout;
    @BindView(R.id.top_mask_layer)
    View mTopMaskLayer;
    @BindView(R.id.setting_cover)
    TextView mSettingCover;
    @BindView(R.id.re_upload)
    TextView mReUpload;
    @BindView(R.id.choose_tag_cancel_btn)
    TextView mChooseTagCancelBtn;
    @BindView(R.id.choose_tag_publish_btn)
    TextView mChooseTagPublishBtn;
    @BindView(R.id.choose_tag_layout)
    LinearLayout mChooseTagLayout;
    @BindView(R.id.choose_tag_rl)
    RelativeLayout mChooseTagRl;
    @BindView(R.id.tab_layout)
    LinearLayout mTabLayout;
    @BindView(R.id.chose_tag_collect_recycler)
    RecyclerView mChoseTagCollectRecycler;
    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerlayout;
    @BindView(R.id.normal_layout)
    RelativeLayout mNormalLayout;
    @BindView(R.id.rich_layout)
    RelativeLayout mRichLayout;
    @BindView(R.id.label_children_listview)
    PinnedSectionListView mLabelChildrenListview;
    @BindView(R.id.letter_index_list_view)
    LetterIndexView mLetterIndexListView;
    @BindView(R.id.car_series_btn_layout)
    RelativeLayout mCarSeriesBtnLayout;
    @BindView(R.id.area_btn_layout)
    RelativeLayout mAreaBtnLayout;
    @BindView(R.id.subject_btn_layout)
    RelativeLayout mSubjectBtnLayout;
    @BindView(R.id.car_series_btn)
    TextView mCarSeriesBtn;
    @BindView(R.id.area_btn)
    TextView mAreaBtn;
    @BindView(R.id.subject_btn)
    TextView mSubjectBtn;
    @BindView(R.id.divider_tag)
    View mDividerTag;
    @BindView(R.id.add_rich_tips)
    RelativeLayout mAddRichTips;
    @BindView(R.id.chose_tag_collect_layout)
    RelativeLayout mChoseTagCollectLayout;
    @BindView(R.id.add_tag_tips)
    TextView mAddTagTips;
    @BindView(R.id.prefecture_item_container)
    LinearLayout mPrefectureItemContainer;
    @BindView(R.id.topic_name_tv)
    TextView mTopicNameTv;

    /**
     * Values copied from the launch intent in getIntentData and handed to whichever fragment
     * factory initView chooses.
     */
    private int mType;
    /**
     * Tags the user has picked, in the order they were picked. It is shared with the strip adapter
     * through replaceItems and getChoseTagList, and publishing reads each entry's post tag id.
     */
    private List<ChoseTagBean> mChoseTagBeanList = new ArrayList<>();
    private int mTagId;
    private String mCarName;
    private int mCarBrandId;
    private int mInfrom;
    private int mWhereFrom;
    private int mPtid;
    private int mCptid;
    private int mTptid;
    private int mThemeId;
    private String mTagName;
    private String mContent = "";
    /**
     * Page shown in the pager: 0 is the plain editor and 1 is the rich editor. The tab handlers
     * set it, and it decides which fragment gets publish, restart and right-button calls.
     */
    private int currentIndex;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private int offsetWidth = 0;
    /**
     * Set by onReUploadClick and cleared by onRestart, so one return from the album triggers at
     * most one re-upload.
     */
    private boolean mIsReUpload; //是否点击重新上传，重新上传留在本界面。

    private DiscussAddNormalFragment mDiscussAddNormalFragment;
    private DiscussAddRichFragment mDiscussAddRichFragment;

    private Animation mRotateAnim;
    /**
     * Tab whose labels are on screen. getLabelListResultSuccess reads it when a response arrives
     * to decide which cache the result fills.
     */
    private int mCurrentState = TAG_STATE_CAR_SERIES;
    private String mCurTopicStr;

    /**
     * Root result that names the three tabs; the tab click handlers ignore taps until it has
     * arrived. The three results below cache one label list per tab, so switching back to a tab
     * does not fetch it again.
     */
    private GetRootLabelListResult mRootLabelResult;
    private GetLabelListResult mCarLabelResult;
    private GetLabelListResult mAreaLabelResult;
    private GetLabelListResult mSubjectLabelResult;

    private Ret1C1pListener<LabelsChildrenBean> mLabelsChildrenBeanSelectListener;
    private CommunityLabelDefaultAdapter mCommonAdapter;
    private DiscussAddChoseTagAdapter mDiscussAddChoseTagAdapter;
    private LetterIndexManager mLetterIndexManager;
    private MeDraftBean mMeDraftBean;

    private IPreferences mPreference;
    private DiscussAddPrefectureSlideFragment mDiscussAddPrefectureSlideFragment;
    private int mAnonymous;

    /**
     * Static, so a getCallingIntent call also changes the value that getIntentData falls back on
     * when the NORMAL_TYPE extra is absent, as it is for draft intents.
     */
    private static int mNormalType = FROM_COMMON;

    /**
     * Builds the intent for the general path and records FROM_COMMON as the mode. initView then
     * uses the seven-argument fragment factories built from content, tag, topic, anonymous flag
     * and theme id.
     */
    public static Intent getCallingIntent(Context context, String content, int tagId, String tagName, int inFrom, String topic, int anonymous, int theme_id) {
        mNormalType = FROM_COMMON;
        Intent intent = new Intent(context, DiscussAddChoseActivity.class);
        //从正常的板块跳转过来
        intent.putExtra(CONTENT, content);
        intent.putExtra(TAG_ID, tagId);
        intent.putExtra(TAG_NAME, tagName);
        intent.putExtra(IN_FROM, inFrom);
        intent.putExtra(TOPIC, topic);
        intent.putExtra(ANONYMOUS, anonymous);
        intent.putExtra(THEME_ID, theme_id);
        intent.putExtra(NORMAL_TYPE, mNormalType);
        return intent;
    }

    /**
     * Records mode 1; initView checks for this path with the same literal. Note that the tag id is
     * stored under TAG_ID here, while the source code goes under WHRER_FROM.
     */
    public static Intent getCallingIntent(Context context, int tag_id, String name, int carId, int type, int inFrom) {
        mNormalType = 1;
        Intent intent = new Intent(context, DiscussAddChoseActivity.class);
        //从主板块跳过来
        intent.putExtra(TAG_ID, tag_id);
        intent.putExtra(CAR_NAME, name);
        intent.putExtra(CAR_ID, carId);
        intent.putExtra(CAR_TYPE, type);
        intent.putExtra(WHRER_FROM, inFrom);
        intent.putExtra(NORMAL_TYPE, mNormalType);
        return intent;
    }

    /**
     * Records FROM_CAR_SERIES_DETAIL; initView then passes the car name, id, type, source and the
     * three pt ids to the car-series fragment factories.
     */
    public static Intent getCallingIntent(Context context, String name, int carId, int type, int inFrom, int ptId, int cptId, int tptId) {
        mNormalType = FROM_CAR_SERIES_DETAIL;
        Intent intent = new Intent(context, DiscussAddChoseActivity.class);
        //从车系详情跳转过来的
        intent.putExtra(CAR_NAME, name);
        intent.putExtra(CAR_ID, carId);
        intent.putExtra(CAR_TYPE, type);
        intent.putExtra(WHRER_FROM, inFrom);
        intent.putExtra(PTID, ptId);
        intent.putExtra(CPTID, cptId);
        intent.putExtra(TPTID, tptId);
        intent.putExtra(NORMAL_TYPE, mNormalType);
        return intent;
    }

    /**
     * Puts only the draft in the intent. No mode extra is written, so getIntentData keeps the
     * current static mode, and the non-null draft makes initView open the rich page directly.
     */
    public static Intent getCallingIntent(Context context, MeDraftBean bean) {
        Intent intent = new Intent(context, DiscussAddChoseActivity.class);
        //从草稿箱跳过来
        intent.putExtra(DRAFTS, bean);
        return intent;
    }

    @Override
    public DiscussAddChoseComponent getComponent2() {
        return null;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: getIntentData fills the fields that initView uses to choose the fragment
     * factories, and initData starts the root label request only after the adapters and views it
     * will update exist.
     */
    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.discuss_add_chose_activity);
        toast = new CommonToast(this);
        getIntentData();
        initView();
        initData();
    }

    private void initData() {
        getPresenter().getRootLabelList();
    }

    /**
     * Runs when the screen returns from another activity. On the plain page it refreshes the
     * picture view. On the rich page it either re-uploads or reloads, depending on the flag set by
     * onReUploadClick.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (currentIndex == 0) { //普通编辑界面
            if (mDiscussAddNormalFragment != null) {
                mDiscussAddNormalFragment.updatePicView();
            }
        } else { //富文本编辑界面
            if (mDiscussAddRichFragment != null) {
                if (mIsReUpload) {
                    mIsReUpload = false;
                    // The preview panel is closed and the re-upload starts only when the static
                    // rich picture list on Bimp has entries. If the album came back empty, the
                    // panel stays open and nothing is uploaded.
                    if (Bimp.drrRich.size() > 0) {//重新选择的图片数量大于0，就dismiss popupwindow
                        onCancelBtnClick();
                        mDiscussAddRichFragment.reUploadPic();
                    }
                } else {//非重新上传
                    mDiscussAddRichFragment.loadPics();
                }
            }
        }
    }

    @Override
    public DiscussAddChosePresenter createPresenter() {
        return null;
    }

    /**
     * A missing extra becomes 0 for ints and null for strings, so mContent can become null even
     * though its field starts as an empty string.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        mContent = intent.getStringExtra(CONTENT);
        mTagId = intent.getIntExtra(TAG_ID, 0);
        mTagName = intent.getStringExtra(TAG_NAME);
        mInfrom = intent.getIntExtra(IN_FROM, 0);
        mCarName = intent.getStringExtra(CAR_NAME);
        mCarBrandId = intent.getIntExtra(CAR_ID, 0);
        mType = intent.getIntExtra(CAR_TYPE, 0);
        mWhereFrom = intent.getIntExtra(WHRER_FROM, 0);
        mPtid = intent.getIntExtra(PTID, 0);
        mCptid = intent.getIntExtra(CPTID, 0);
        mTptid = intent.getIntExtra(TPTID, 0);
        mThemeId = intent.getIntExtra(THEME_ID, 0);
        mAnonymous = intent.getIntExtra(ANONYMOUS, 0);
        mCurTopicStr = intent.getStringExtra(TOPIC);
        mNormalType = intent.getIntExtra(NORMAL_TYPE, mNormalType);
        //草稿箱的草稿
        mMeDraftBean = (MeDraftBean) intent.getSerializableExtra(DRAFTS);
    }

    private void initView() {
        EventBus.getDefault().register(this);

        mPreference = PreferencesImpl.getInstance();

        // Converts 70 dp to pixels with rounding; for example, at a density of 3.0 this gives 70 ×
        // 3 + 0.5 = 210.5, which truncates to 210.
        offsetWidth = (int) (getResources().getDisplayMetrics().density * 70 + 0.5f);
        mNormalLayout.setBackgroundDrawable(getResources().getDrawable(R.mipmap.tab_slider_c1));
        // The rich-editor tips overlay shows until onAddRichTipsClick writes false under the same
        // preference key. While it is visible, the first tap on the back, right or tab buttons
        // only dismisses it.
        boolean newVersionAddRichTips = mPreference.getAllUserCommonPreference()
                .getBoolean("new_version_add_rich_tips", true);
        if (newVersionAddRichTips) {
            mAddRichTips.setVisibility(View.VISIBLE);
        }

        //普通编辑界面
        //增加从车系进入的话题编辑界面
        if (mNormalType == FROM_CAR_SERIES_DETAIL) {
            mDiscussAddNormalFragment = DiscussAddNormalFragment.newInstance(mCarName, mCarBrandId, mType, mWhereFrom, mPtid, mCptid, mTptid);
        } else if (mNormalType == 1) {//从主板块跳过来
            mDiscussAddNormalFragment = DiscussAddNormalFragment.newInstance(mTagId, mCarName, mCarBrandId, mType, mWhereFrom);
        } else {//从正常板块或者其他地方过来
            mDiscussAddNormalFragment = DiscussAddNormalFragment.newInstance(mContent, mTagId, mTagName, mInfrom, mCurTopicStr, mAnonymous, mThemeId);
        }

        //富文本编辑界面
        //草稿箱内容传递
        if (mMeDraftBean != null) {
            mDiscussAddRichFragment = DiscussAddRichFragment.newInstance(mMeDraftBean);
        } else {
            if (mNormalType == FROM_CAR_SERIES_DETAIL) {
                mDiscussAddRichFragment = DiscussAddRichFragment.newInstance(mCarName, mCarBrandId, mType, mWhereFrom, mPtid, mCptid, mTptid);
            } else if (mNormalType == 1) {//从主板块跳过来
                mDiscussAddRichFragment = DiscussAddRichFragment.newInstance(mTagId, mCarName, mCarBrandId, mType, mWhereFrom);
            } else {//从正常板块或者其他地方过来
                mDiscussAddRichFragment = DiscussAddRichFragment.newInstance(mContent, mTagId, mTagName, mInfrom, mCurTopicStr, mAnonymous, mThemeId);
            }

        }

        // Page order must stay normal then rich, because currentIndex 0 and 1 index this list
        // through the adapter.
        mFragmentList.add(mDiscussAddNormalFragment);
        mFragmentList.add(mDiscussAddRichFragment);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // For a draft, onRichClick runs while currentIndex is still 0, so it switches to the rich
        // page. The tab buttons are then hidden so the user cannot return to the plain page, and
        // the title is shown in their place.
        if (mMeDraftBean != null) {
            onRichClick();
            mDividerTag.setVisibility(View.GONE);
            mNormalLayout.setVisibility(View.GONE);
            mRichLayout.setVisibility(View.GONE);
            mTitleName.setVisibility(View.VISIBLE);
        } else {
            mViewPager.setCurrentItem(0);
        }
        initChoseTagLayout();
    }

    private void initChoseTagLayout() {

        // A topic alone is enough to publish, so the publish button gets full opacity even before
        // any tag is chosen.
        if (LocalTextUtil.isNotEmpty(mCurTopicStr)) {
            //置话题view
            mTopicNameTv.setVisibility(View.VISIBLE);
            mTopicNameTv.setText(mCurTopicStr);
            mAddTagTips.setText("\u6dfb\u52a0\u6807\u7b7e\u53ef\u8ba9\u66f4\u591a\u4eba\u770b\u5230\u60a8\u7684\u5e16\u5b50\uff08\u975e\u5fc5\u9009\uff09");
            mChooseTagPublishBtn.setAlpha(1f);
        }

        if (mAnonymous == 1) {
            //匿名选择按钮
            mTextAnonymous.setVisibility(View.VISIBLE);
            mAnonymousCheckbox.setVisibility(View.VISIBLE);
        }

        // Lock mode 1 is LOCK_MODE_LOCKED_CLOSED and 5 is Gravity.RIGHT, so the right drawer
        // cannot be swiped open. It opens only through openDrawer in getLabelListSubResultSuccess,
        // and the listener below unlocks it once open and locks it again once closed.
        mDrawerlayout.setDrawerLockMode(1, 5);
        mDrawerlayout.setScrimColor(0x00000000);
        mDrawerlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mDrawerlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //防止侧边栏事件传递给标签抽屉
                return false;
            }
        });

        mDrawerlayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // When the drawer has fully slid shut, a shadow position of -1 clears the
                // highlight on the label list.
                if (slideOffset == 0) {
                    mCommonAdapter.setShadowPosition(-1);
                }

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerlayout.setDrawerLockMode(0, 5);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hides the sub-item container whenever the drawer closes; the next sub list
                // result makes it visible again.
                mPrefectureItemContainer.setVisibility(View.GONE);
                mDrawerlayout.setDrawerLockMode(1, 5);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mDiscussAddPrefectureSlideFragment = new DiscussAddPrefectureSlideFragment();
        initDrawerFragment(mDiscussAddPrefectureSlideFragment, mDiscussAddPrefectureSlideFragment.getFragmentTag());

        mCommonAdapter = new CommunityLabelDefaultAdapter(this, DiscussAddChoseActivity.class.getSimpleName());
        mLabelChildrenListview.setAdapter(mCommonAdapter);
        mLabelChildrenListview.setShadowVisible(false);
        mChooseTagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截此处Layout的Click事件 防止触碰下方DrawerLayout
            }
        });

        //标签选择回调接口
        mLabelsChildrenBeanSelectListener = new Ret1C1pListener<LabelsChildrenBean>() {
            @Override
            public void callBack(LabelsChildrenBean childrenBeen) {
                // A label with children triggers a sub list request whose result opens the drawer,
                // and tapping a drawer item adds the tag through onItemClick. A label without
                // children is added at once, and the list is redrawn so it can reflect the new
                // choice.
                if (childrenBeen.getHasChild() == 1) {
                    //如果标签有children, 去请求children数据
                    getPresenter().getLabelSubList(childrenBeen.getIsCarClub(), childrenBeen.getId());
                } else {
                    //没有children，直接添加并刷新UI
                    addChoseTagList(childrenBeen.getId(), childrenBeen.getPostTagId(), childrenBeen.getName());
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        };
        mCommonAdapter.setLabelClickListener(mLabelsChildrenBeanSelectListener);
        //init 标签也快速滚动列表
        initLetterIndex();

        mChooseTagCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseTagLayout.setVisibility(View.GONE);
            }
        });
        mChooseTagPublishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs at least one chosen tag or a non-empty topic. The anonymous
                // flag is 1 only when the checkbox is both shown and ticked, so a hidden checkbox
                // always sends 0.
                if (mChoseTagBeanList.size() == 0 && LocalTextUtil.isEmpty(mCurTopicStr)) {
                    getToast().show("\u8bf7\u6700\u5c11\u9009\u62e9\u4e00\u4e2a\u6807\u7b7e");
                } else {
                    boolean selectAnonymous = mAnonymousCheckbox.getVisibility() == View.VISIBLE && mAnonymousCheckbox.isChecked();
                    int anonymous = selectAnonymous ? 1 : 0;
                    List<Integer> post_tids = new ArrayList<>();
                    // Only post tag ids are sent, in the order the tags were chosen, to whichever
                    // editor page is currently showing.
                    for (int i = 0; i < mChoseTagBeanList.size(); i++) {
                        post_tids.add(mChoseTagBeanList.get(i).getmPostTagId());
                    }
                    if (currentIndex == 0) {
                        //普通标签发帖逻辑
                        if (mDiscussAddNormalFragment != null) {
                            mDiscussAddNormalFragment.addDiscuss(post_tids, anonymous);
                        }
                    } else {
                        //富标签发帖逻辑
                        if (mDiscussAddRichFragment != null) {
                            mDiscussAddRichFragment.addDiscuss(post_tids, anonymous);
                        }
                    }


                }
            }
        });

        mChoseTagCollectRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mChoseTagCollectRecycler.setAdapter(mDiscussAddChoseTagAdapter);

        // A launch tag is entered as the first chosen tag with id 0, with its tag id used as the
        // post tag id.
        if (mTagId != 0 && mTagName != null) {
            //add the initial tag as the first chosen tag
            addChoseTagList(0, mTagId, mTagName);
        }

        mCarSeriesBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab ignores taps before the root result arrives and when it is already the
                // current tab, so switchTagState never indexes a null root result.
                if (mRootLabelResult != null && mCurrentState != TAG_STATE_CAR_SERIES) {
                    switchTagState(TAG_STATE_CAR_SERIES);
                }
            }
        });

        mAreaBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRootLabelResult != null && mCurrentState != TAG_STATE_AREA) {
                    switchTagState(TAG_STATE_AREA);
                }
            }
        });
        mSubjectBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRootLabelResult != null && mCurrentState != TAG_STATE_SUBJECT) {
                    switchTagState(TAG_STATE_SUBJECT);
                }
            }
        });

    }

    /**
     * Hides the empty-state tips and enables publish, then pushes the whole list to the strip
     * adapter. No limit or duplicate check is made here; isCanAddTag reports the limit of four to
     * callers.
     */
    @Override
    public void addChoseTagList(int id, int postTagId, String tagName) {
        mAddTagTips.setVisibility(View.GONE);
        mChooseTagPublishBtn.setAlpha(1f);
        ChoseTagBean choseTagBean = new ChoseTagBean();
        choseTagBean.setmId(id);
        choseTagBean.setmPostTagId(postTagId);
        choseTagBean.setmTagName(tagName);
        mChoseTagBeanList.add(choseTagBean);
        mDiscussAddChoseTagAdapter.replaceItems(mChoseTagBeanList);
    }

    /**
     * Row model for a chosen tag. mId is the label's own id, and mPostTagId is the value sent when
     * publishing.
     */
    public static class ChoseTagBean {
        private int mId;
        private int mPostTagId;
        private String mTagName;

        public int getmId() {
            return mId;
        }

        public void setmId(int mId) {
            this.mId = mId;
        }

        public int getmPostTagId() {
            return mPostTagId;
        }

        public void setmPostTagId(int mPostTagId) {
            this.mPostTagId = mPostTagId;
        }

        public String getmTagName() {
            return mTagName;
        }

        public void setmTagName(String mTagName) {
            this.mTagName = mTagName;
        }
    }

    @Override
    public void closeDrawer() {
        mDrawerlayout.closeDrawers();
    }

    @Override
    public int getPostTagIdFrom() {
        return mTagId;
    }

    /**
     * Called by the drawer fragment when a sub-item is tapped. The drawer stays open until
     * closeDrawer or a tab switch closes it.
     */
    @Override
    public void onItemClick(PrefectureItemBean item) {
        addChoseTagList(item.getId(), item.getPostTagId(), item.getName());
    }



    //refresh list
    private void refreshList(List<LabelsChildrenBean> list) {
        List<CommunityLabelSectionListBean> carLabelSectionListBeens = new ArrayList<>();
        CommunityLabelSectionListBean bean = null;
        HashMap<String, Integer> childPositionMap = new HashMap<>();
        List<String> indexLetterList = new ArrayList<>();
        String prefix = "####";
        int numLetters = 1;
        for (int i = 0; i < list.size(); i++) {
            LabelsChildrenBean labelsChildrenBean = list.get(i);
            if (labelsChildrenBean == null) {
                continue;
            }
            String tmp = labelsChildrenBean.getPrefix();
            if (!prefix.equals(tmp)) {
                childPositionMap.put(tmp, i + numLetters);
                indexLetterList.add(tmp);
                numLetters++;
                prefix = tmp;
                if (bean != null) {
                    carLabelSectionListBeens.add(bean);
                }
                bean = new CommunityLabelSectionListBean();
                bean.setPrefix(prefix);
            }
            if (bean != null && bean.getLabelsChildrenBeanList() != null) {
                bean.getLabelsChildrenBeanList().add(labelsChildrenBean);
                // The open section is appended only when a new prefix starts or the last index is
                // reached, which is why the final section is added here and not in the prefix
                // branch.
                if (i == (list.size() - 1)) {
                    carLabelSectionListBeens.add(bean);
                }
            }
        }

        // The sort type of the current root tab decides the adapter's display mode. Type 2 also
        // shows the letter index, sized to one slot per prefix.
        int isSort = mRootLabelResult.getLabels().get(mCurrentState).getSortType();
        mCommonAdapter.setVisibilityMode(isSort);
        //sort type 2 shows the letter index
        if (isSort == 2) {
            mLetterIndexListView.setVisibility(View.VISIBLE);
        } else {
            mLetterIndexListView.setVisibility(View.GONE);
        }
        mCommonAdapter.setSectionBeans(carLabelSectionListBeens);
        if (mLetterIndexManager != null) {
            mLetterIndexManager.setLetterPositions(childPositionMap);
        }
        handleLetterIndexLayoutParams(indexLetterList);
        mLetterIndexListView.setIndexLetterList(indexLetterList);

    }

    /**
     * The first visit to a tab fetches its list, and the response is filed under whatever tab is
     * current when it arrives. Later visits replay the cached result through the same success
     * method. The drawer is closed and only the chosen tab's text is highlighted.
     */
    private void switchTagState(int state) {
        mCurrentState = state;
        if (state == TAG_STATE_CAR_SERIES) {
            if (mCarLabelResult == null) {
                getPresenter().getLabelList(mRootLabelResult.getLabels().get(TAG_STATE_CAR_SERIES).getId());
            } else {
                getLabelListResultSuccess(mCarLabelResult);
            }
        } else if (state == TAG_STATE_AREA) {
            if (mAreaLabelResult == null) {
                getPresenter().getLabelList(mRootLabelResult.getLabels().get(TAG_STATE_AREA).getId());
            } else {
                getLabelListResultSuccess(mAreaLabelResult);
            }
        } else if (state == TAG_STATE_SUBJECT) {
            if (mSubjectLabelResult == null) {
                getPresenter().getLabelList(mRootLabelResult.getLabels().get(TAG_STATE_SUBJECT).getId());
            } else {
                getLabelListResultSuccess(mSubjectLabelResult);
            }
        }

        closeDrawer();
        mCarSeriesBtn.setTextColor(getResources().getColor(R.color.color_2b3d45));
        mAreaBtn.setTextColor(getResources().getColor(R.color.color_2b3d45));
        mSubjectBtn.setTextColor(getResources().getColor(R.color.color_2b3d45));
        if (state == TAG_STATE_CAR_SERIES) {
            mCarSeriesBtn.setTextColor(getResources().getColor(R.color.color_ff6300));
        } else if (state == TAG_STATE_AREA) {
            mAreaBtn.setTextColor(getResources().getColor(R.color.color_ff6300));
        } else if (state == TAG_STATE_SUBJECT) {
            mSubjectBtn.setTextColor(getResources().getColor(R.color.color_ff6300));
        }
    }

    /**
     * Shows the drawer's container and opens the locked right drawer in code, then hands the sub
     * labels to the slide fragment.
     */
    @Override
    public void getLabelListSubResultSuccess(GetLabelListSubResult result) {
        mPrefectureItemContainer.setVisibility(View.VISIBLE);
        mDrawerlayout.openDrawer(5);
        mDiscussAddPrefectureSlideFragment.setPrefectureList(result.getLabels());
    }

    @Override
    public void getLabelListResultSuccess(GetLabelListResult result) {
        if (mCurrentState == TAG_STATE_CAR_SERIES) {
            mCarLabelResult = result;
            refreshList(mCarLabelResult.getLabels());

        } else if (mCurrentState == TAG_STATE_AREA) {
            mAreaLabelResult = result;
            refreshList(mAreaLabelResult.getLabels());

        } else if (mCurrentState == TAG_STATE_SUBJECT) {
            mSubjectLabelResult = result;
            refreshList(mSubjectLabelResult.getLabels());
        }
    }

    /**
     * Names the three tabs from root positions 0 to 2, then requests the labels for the current
     * tab, which is the car-series tab on first load.
     */
    @Override
    public void getRootLabelListSuccess(GetRootLabelListResult result) {
        mRootLabelResult = result;
        mCarSeriesBtn.setText(mRootLabelResult.getLabels().get(TAG_STATE_CAR_SERIES).getName());
        mAreaBtn.setText(mRootLabelResult.getLabels().get(TAG_STATE_AREA).getName());
        mSubjectBtn.setText(mRootLabelResult.getLabels().get(TAG_STATE_SUBJECT).getName());
        getPresenter().getLabelList(mRootLabelResult.getLabels().get(mCurrentState).getId());
    }

    /**
     * Allows at most four tags: with four already chosen, the size check 4 < 4 fails.
     */
    @Override
    public boolean isCanAddTag() {
        return mChoseTagBeanList.size() < 4;
    }

    @Override
    public void showChoseTagFull() {
        getToast().show("\u6700\u591a\u53ea\u80fd\u90094\u4e2a\u6807\u7b7e");
    }

    @Override
    public List<ChoseTagBean> getChoseTagList() {
        return mChoseTagBeanList;
    }

    /**
     * Removes by position in the shared list and redraws both lists. When the list becomes empty
     * the tips come back, and publish is dimmed only if there is no topic, matching the rule the
     * publish button checks.
     */
    @Override
    public void onChoseTagClearBtnClick(int choseTagPos) {
        mChoseTagBeanList.remove(choseTagPos);
        mDiscussAddChoseTagAdapter.replaceItems(mChoseTagBeanList);
        mCommonAdapter.notifyDataSetChanged();
        if (mChoseTagBeanList.size() == 0) {
            mAddTagTips.setVisibility(View.VISIBLE);
            if (LocalTextUtil.isEmpty(mCurTopicStr)) {
                mChooseTagPublishBtn.setAlpha(0.5f);
            }
        }
    }

    /**
     * Acts only when the rich page is showing. If the tips overlay is visible, the tap only
     * dismisses it and the page stays the same. Otherwise the keyboard is closed before switching,
     * so it is not left open over the plain page.
     */
    @OnClick(R.id.btn_normal)
    protected void onNormalClick() {

        if (currentIndex == 1) {
            if (mAddRichTips.getVisibility() == View.VISIBLE) {
                onAddRichTipsClick();
            } else {
                mNormalLayout.setBackgroundDrawable(getResources().getDrawable(R.mipmap.tab_slider_c1));
                mRichLayout.setBackgroundDrawable(null);
                mBtnNormal.setTextColor(getResources().getColor(R.color.color_ffffff));
                mBtnRich.setTextColor(getResources().getColor(R.color.color_2b3d45));

                //切换页面前先关闭键盘
                if(mDiscussAddRichFragment != null){
                    mDiscussAddRichFragment.closeKeyBoard();
                }
                currentIndex = 0;
                mViewPager.setCurrentItem(currentIndex);
            }

        }
    }

    /**
     * Unlike onNormalClick, this dismisses the tips and still switches in the same tap. The plain
     * editor's keyboard is not touched when the screen was opened from a draft.
     */
    @OnClick(R.id.btn_rich)
    protected void onRichClick() {
        if (currentIndex == 0) {
            if (mAddRichTips.getVisibility() == View.VISIBLE) {
                onAddRichTipsClick();
            }
            mRichLayout.setBackgroundDrawable(getResources().getDrawable(R.mipmap.tab_slider_c1));
            mNormalLayout.setBackgroundDrawable(null);
            mBtnNormal.setTextColor(getResources().getColor(R.color.color_2b3d45));
            mBtnRich.setTextColor(getResources().getColor(R.color.color_ffffff));
            //切换页面前先关闭键盘
            if(mDiscussAddNormalFragment != null && mMeDraftBean == null){
               mDiscussAddNormalFragment.closeKeyBoard();
            }
            currentIndex = 1;
            mViewPager.setCurrentItem(currentIndex);
        }
    }

    /**
     * Opens the tag overlay only if the current page's fragment reports that it can show tag
     * choice; otherwise the tap does nothing once the tips are gone.
     */
    @OnClick(R.id.right_text_btn)
    protected void onRightTextClick() {
        //存在添加新功能的引导页面
        if (mAddRichTips.getVisibility() == View.VISIBLE) {
            onAddRichTipsClick();
        } else {
            boolean newInput = false;
            if (currentIndex == 0) {
                if (mDiscussAddNormalFragment != null) {
                    newInput = mDiscussAddNormalFragment.isCanShowChoseTag();
                }
            } else {
                if (mDiscussAddRichFragment != null) {
                    newInput = mDiscussAddRichFragment.isCanShowChoseTag();
                }
            }
            if (newInput) {
                //进入标签界面
                mChooseTagLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both fragments' handlers are consulted whatever page is showing. For the rich editor, an
     * open top mask or picture panel is closed first, and only when neither is open is the
     * fragment's own back handling called.
     */
    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        //存在添加新功能的引导页面
        if (mAddRichTips.getVisibility() == View.VISIBLE) {
            onAddRichTipsClick();
        } else {
            if (mDiscussAddNormalFragment != null) {
                mDiscussAddNormalFragment.goBack();
            }

            if (mDiscussAddRichFragment != null) {
                if (mTopMaskLayer.getVisibility() == View.VISIBLE) {
                    onTopMaskLayerClick();
                } else if (mShowPicLayout.getVisibility() == View.VISIBLE) {
                    onCancelBtnClick();
                } else {
                    mDiscussAddRichFragment.goBack();
                }
            }
        }
    }

    /**
     * Restores the dark status bar that showImg turned off, then slides the panel out over 300 ms.
     * The image is cleared and the panel hidden only when the animation ends, so the panel stays
     * visible while it animates.
     */
    @OnClick(R.id.cancel_btn)
    protected void onCancelBtnClick() {
        setStatusBarDark(true);
        Animation animation = AnimationUtils.loadAnimation(DiscussAddChoseActivity.this, R.anim.bottom_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
        animation.setDuration(300);
        mShowPicLayout.startAnimation(animation);
    }

    /**
     * The label is compared with the text shown when the picture is not the cover, so a tap sets
     * the cover in that state and unsets it otherwise. The panel is then closed.
     */
    @OnClick(R.id.setting_cover)
    protected void onSettingCoverClick() {
        if (mDiscussAddRichFragment != null) {
            if ("\u8bbe\u4e3a\u5c01\u9762".equals(mSettingCover.getText().toString())) {
                mDiscussAddRichFragment.onSettingCoverClick(true);
            } else {
                mDiscussAddRichFragment.onSettingCoverClick(false);
            }
            onCancelBtnClick();
        }
    }

    @OnClick(R.id.re_upload)
    protected void onReUploadClick() {
        if (mDiscussAddRichFragment != null) {//设置重新上传的标记
            // The flag makes onRestart re-upload the picked images instead of reloading them; it
            // is set only when the album was opened.
            mIsReUpload = mDiscussAddRichFragment.onReUploadClick();
        }
    }

    /**
     * This activity is itself subscribed to DiscussAddRichEvent, so the event it posts here also
     * reaches onEventMainThread below, which rewrites the cover label from the event's
     * isSettingCover value.
     */
    @OnClick(R.id.top_mask_layer)
    protected void onTopMaskLayerClick() {
        ObroNoEvent.DiscussAddRichEvent discussAddRichEvent = new ObroNoEvent.DiscussAddRichEvent();
        discussAddRichEvent.setTopTitleClick(true);
        EventBus.getDefault().post(discussAddRichEvent);
        mTopMaskLayer.setVisibility(View.GONE);
    }

    @OnClick(R.id.add_rich_tips)
    protected void onAddRichTipsClick() {
        mAddRichTips.setVisibility(View.GONE);
        mPreference.getAllUserCommonPreference()
                .putBoolean("new_version_add_rich_tips", false);
    }

    /**
     * Consumes taps on the preview panel so they do not fall through to the views behind it.
     */
    @OnClick(R.id.show_pic_layout)
    protected void onShowPicLayoutClick() {
    }

    /**
     * Back key presses are consumed and routed to goBack, so the activity never finishes by the
     * default back handling; leaving depends on the fragments' goBack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs with the register call in initView; without it the bus would keep delivering events to
     * a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the preview panel sliding in over 300 ms while a looping 500 ms spinner turns, then
     * loads the image. A hide event reuses the cancel animation. The cover label is set from the
     * event either way.
     */
    public void onEventMainThread(ObroNoEvent.DiscussAddShowPic discussAddShowPic) {
        if (discussAddShowPic != null) {
            if (discussAddShowPic.isShow()) {
                mShowPicLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(DiscussAddChoseActivity.this, R.anim.bottom_in);
                animation.setDuration(300);
                if (mRotateAnim == null) {
                    // Built once and reused across previews; the pivot at 0.5 of the view's own
                    // size makes it spin in place.
                    mRotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    mRotateAnim.setInterpolator(new LinearInterpolator());
                    mRotateAnim.setDuration(500);
                    mRotateAnim.setRepeatCount(Animation.INFINITE);
                    mRotateAnim.setFillAfter(true);
                }
                mLoading.startAnimation(mRotateAnim);
                mShowPicLayout.startAnimation(animation);
                showImg(mPicShow, discussAddShowPic.getImageUrl());
            } else {
                onCancelBtnClick();
            }
            if (discussAddShowPic.isCover()) {
                mSettingCover.setText("\u53d6\u6d88\u8bbe\u4e3a\u5c01\u9762");
            } else {
                mSettingCover.setText("\u8bbe\u4e3a\u5c01\u9762");
            }
        }
    }

    /**
     * Post and add-more clicks both show the top mask, with a semi-transparent or fully
     * transparent background; a hide flag removes it. The flags are checked in this order, so a
     * later one wins when several are set.
     */
    public void onEventMainThread(ObroNoEvent.DiscussAddRichEvent discussAddShowPic) {
        if (discussAddShowPic != null) {
            if (discussAddShowPic.isPostClick()) {
                mTopMaskLayer.setBackgroundColor(Color.parseColor("#50000000"));
                mTopMaskLayer.setVisibility(View.VISIBLE);
            }
            if (discussAddShowPic.isAddMoreClick()) {
                mTopMaskLayer.setBackgroundColor(Color.parseColor("#00000000"));
                mTopMaskLayer.setVisibility(View.VISIBLE);
            }
            if (discussAddShowPic.isHideTopMask()) {
                mTopMaskLayer.setVisibility(View.GONE);
            }
            if (discussAddShowPic.isSettingCover()) {
                mSettingCover.setText("\u53d6\u6d88\u8bbe\u4e3a\u5c01\u9762");
            } else {
                mSettingCover.setText("\u8bbe\u4e3a\u5c01\u9762");
            }
        }
    }

    /**
     * Turns off the dark status bar while the panel is shown; onCancelBtnClick turns it back on.
     * The path is expanded with the server prefix and loaded with a transparent placeholder. The
     * spinner is stopped both in the target's onStart callback and when the drawable is ready.
     */
    private void showImg(final ImageView imageView, String url) {
        setStatusBarDark(false);
        url = FilePathUtil.getIconWithServerPath(url);
        GlideUtil.getInstance().loadTarget(this, url, R.color.color_00000000,
                new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mLoading != null) {
                            mLoading.clearAnimation();
                            mLoading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                        super.onResourceReady(resource, animation);
                        if (mLoading != null) {
                            mLoading.clearAnimation();
                            mLoading.setVisibility(View.GONE);
                        }
                    }

                });
    }

    private void initLetterIndex() {
        if (this == null) {
            return;
        }
        // The manager maps a letter to the row stored by refreshList and scrolls the pinned list
        // to that row. Touching the index view drives it through scrollToLetter.
        mLetterIndexManager = new LetterIndexManager(new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer sectionIndex) {
                if (mLabelChildrenListview != null) {
                    mLabelChildrenListview.setSelection(sectionIndex);
                }
            }
        });
        mLetterIndexListView.setLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterChanged(String index) {
                if (mLetterIndexManager == null) {
                    return;
                }
                mLetterIndexManager.scrollToLetter(index);
            }
        });
    }

    /**
     * Sizes the index view to fit its letters exactly: height = (letter height + padding) × letter
     * count. For example, with 36 px and 12 px, five letters give 240 px, and an empty list gives
     * 0.
     */
    public void handleLetterIndexLayoutParams(List<String> indexLetterList) {

        RelativeLayout.LayoutParams letterIndexLayout = (RelativeLayout.LayoutParams) mLetterIndexListView.getLayoutParams();

        letterIndexLayout.width = (int) getResources().getDimension(R.dimen.dimen_1080p_54);

        int letterHeight = (int) getResources().getDimension(R.dimen.dimen_1080p_36);
        int letterPadding = (int) getResources().getDimension(R.dimen.dimen_1080p_12);

        letterIndexLayout.height = (letterHeight + letterPadding) * indexLetterList.size();

        mLetterIndexListView.setLayoutParams(letterIndexLayout);

    }

    /**
     * Forwards a touch-up to the index view so that it ends its pressed state.
     */
    public void setTouchLetterIndexUp() {
        if (mLetterIndexListView != null) {
            mLetterIndexListView.setMotionEventActionUp();
        }

    }

    /**
     * Adds the drawer's slide fragment into the sub-item container, which stays hidden until a sub
     * list result makes it visible.
     */
    private void initDrawerFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.prefecture_item_container, fragment, tag);
        fragmentTransaction.commit();
    }

}
