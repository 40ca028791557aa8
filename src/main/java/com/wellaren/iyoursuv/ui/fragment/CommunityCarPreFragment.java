/*
 * Lets the user browse community labels in a list with a header of history tags and three category
 * buttons, and open a discussion area or a right-side drawer for a label. onCreateView binds the
 * views and builds the header, the drawer child fragment and the listeners. initData then creates
 * the adapters and asks the presenter for root labels and history tags. The presenter reports back
 * through the CommunityCarPreView methods, and refreshList groups each child label result into
 * sections and feeds the letter index. mCurrentState is shared by the button handlers, the result
 * callbacks and the click listeners, and it decides which cached result a reply fills.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.dagger.CommunityCarPreComponent;
import com.wellaren.iyoursuv.dagger.DaggerCommunityCarPreComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.LetterIndexManager;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandSectionListBean;
import com.wellaren.iyoursuv.model.bean.CommunityLabelSectionListBean;
import com.wellaren.iyoursuv.model.bean.LabelsBean;
import com.wellaren.iyoursuv.model.bean.LabelsChildrenBean;
import com.wellaren.iyoursuv.model.bean.TagIdBean;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.presenter.CommunityCarPrePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarBrandSelAdapter;
import com.wellaren.iyoursuv.ui.adapter.CommunityLabelDefaultAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CommunityCarPreView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.library.utils.event.QuickClickGuard;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.layout.autolayout.TagContainerLayout;
import com.wellaren.library.view.layout.autolayout.TagView;
import com.wellaren.library.view.listview.LetterIndexView;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view of the MVP pair: the presenter calls back the CommunityCarPreView methods with
 * network results, and this class turns them into list sections, header text and history tags.
 */
public class CommunityCarPreFragment extends
		ObroNoFragment<CommunityCarPreView, CommunityCarPrePresenter> implements CommunityCarPreView{

    public static final String TAG = CommunityCarPreFragment.class.getSimpleName();
    /**
     * The three state values double as indexes into the root label list (state 0 reads
     * getLabels().get(0), state 1 get(1), state 2 get(2)), so the root result must hold at least
     * three labels.
     */
    public static final int TAG_STATE_CAR_SERIES = 0;
    public static final int TAG_STATE_AREA = 1;
    public static final int TAG_STATE_SUBJECT = 2;

    /*
    * Inject
    * */
    private CommunityCarPreComponent mCommunityCarPreComponent;
    /*
    * Views
    * */
    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.car_brand_listview)
    PinnedSectionListView mCarBrandListview;
    @BindView(R.id.car_friend_club_container)
    LinearLayout mSlideLayout;
    @BindView(R.id.letter_index_list_view)
    LetterIndexView mLetterIndexView;

    private StateView mStateView;
    private View mListHeaderView;
    private TextView mHistoryClear;
    private RelativeLayout mHistoryLayout;
    private TagContainerLayout mHistrotyTags;
    private TextView mCarSeriesBtnHeader, mAreaBtnHeader, mSubjectBtnHeader;
    //品牌adapter
    private CarBrandSelAdapter mCarBrandSelAdapter;
    private QuickClickGuard mQuickClickGuard;
    private LoadingProDialog mLoadingProDialog;
    /**
     * 当前状态,分别是类别(0)，区域(1),主题(2)
     */
    private int mCurrentState = TAG_STATE_CAR_SERIES;

    /*
    * Data
    * */
    private PrefectureSlideFragment mPrefectureSlideFragment;
    private Ret1C1pListener<CarBrandBean> mCarBrandSelectListener;
    private Ret1C1pListener<LabelsChildrenBean> mLabelsChildrenBeanSelectListener;
    private LetterIndexManager mLetterIndexManager;
    /**
     * Null until the first successful root request; the header buttons ignore taps while it is
     * null.
     */
    private GetRootLabelListResult mRootLabelResult;
    /**
     * These are per-state caches of child label results; switchTagState replays a non-null cache
     * instead of asking the presenter again, and nothing in this class resets them.
     */
    private GetLabelListResult mCarLabelResult;
    private GetLabelListResult mAreaLabelResult;
    private GetLabelListResult mSubjectLabelResult;
    /**
     * Holds the history tags in the same order as the names given to mHistrotyTags, so a tag's
     * click position indexes straight into this list; showHistoryTags replaces it by reference.
     */
    private List<TagIdBean> mHistoryTags = new ArrayList<>();
    private CommunityLabelDefaultAdapter mCommonAdapter;

    public static CommunityCarPreFragment newInstance() {
        return new CommunityCarPreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.community_car_pre_fragment;
    }

    @Override
    public CommunityCarPrePresenter createPresenter() {
        // Reads the component built in injectDependencies, so that method must have run first or
        // this call throws NullPointerException.
        return mCommunityCarPreComponent.communityCarPrePresenter();
    }

    @Override
    protected void injectDependencies() {
        // Builds the Dagger component from the application component and injects this fragment;
        // the same component later supplies the presenter.
        mCommunityCarPreComponent = DaggerCommunityCarPreComponent.builder()
            .applicationComponent(getAppComponent())
            .build();
        mCommunityCarPreComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which reads the @BindView fields.
        ButterKnife.bind(this, rootView);
        initStateView(rootView);
        initView();
        return rootView;
    }

    private void initStateView(View rootView){
        mStateView = com.wellaren.iyoursuv.ui.customview.stateview.StateView.inject(rootView, false);
        // A retry tap restarts loading from the root label request, whose success in turn requests
        // the child labels for the current state.
        mStateView.setOnRetryClickListener(new com.wellaren.iyoursuv.ui.customview.stateview.StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                presenter.getRootLabelList();
            }
        });
    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mQuickClickGuard = new QuickClickGuard();
        commonToast = new CommonToast(getActivity());
        mLoadingProDialog = new LoadingProDialog(getActivity());
        // The right drawer starts locked closed so it cannot be swiped open; only the label click
        // listener opens it, and the drawer listener unlocks it while it is open.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // A transparent scrim keeps the list behind the open drawer from being dimmed.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
        mDrawerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing to do 阻止事件分流
            }
        });
        mDrawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so normal touch handling, including
                // the click listener above, still runs.
                return false;
            }
        });

        // The slide fragment gets a reference back to this view and is added as a child fragment
        // into the drawer container, the same view as mSlideLayout.
        mPrefectureSlideFragment = new PrefectureSlideFragment();
        mPrefectureSlideFragment.setCommunityCarPreView(this);
        initDrawerFragment(mPrefectureSlideFragment, mPrefectureSlideFragment.getFGTag());
        initHeaderView();
        initClickListener();

        mCarBrandListview.setOnScrollListener(mListScrollListener);
    }

    /**
     * 初始化头部控件
     */
    private void initHeaderView() {

        if (getActivity() == null) {
            return;
        }
        // The header is inflated without a parent and added as non-selectable, so taps on it are
        // not treated as list item clicks.
        mListHeaderView = View.inflate(getActivity(),
            R.layout.community_car_pre_list_headerview, null);
        mHistoryClear = (TextView) mListHeaderView.findViewById(R.id.history_clear);
        mHistrotyTags = (TagContainerLayout) mListHeaderView.findViewById(R.id.history_tags);
        mHistoryLayout = (RelativeLayout) mListHeaderView.findViewById(R.id.history_layout);
        mCarSeriesBtnHeader = (TextView) mListHeaderView.findViewById(R.id.car_series_btn);
        mAreaBtnHeader = (TextView) mListHeaderView.findViewById(R.id.area_btn);
        mSubjectBtnHeader = (TextView) mListHeaderView.findViewById(R.id.subject_btn);

        //添加headerView
        mCarBrandListview.addHeaderView(mListHeaderView, null, false);
    }

    private void initClickListener() {

        mCarSeriesBtnHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换TagContainerLayout数据
                if(mRootLabelResult != null){
                    if(mCurrentState != TAG_STATE_CAR_SERIES){
                        switchTagState(TAG_STATE_CAR_SERIES);
                    }
                }
            }
        });
        mAreaBtnHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换TagContainerLayout数据
                if(mRootLabelResult != null){
                    if(mCurrentState != TAG_STATE_AREA){
                        switchTagState(TAG_STATE_AREA);
                    }
                }
            }
        });
        mSubjectBtnHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换TagContainerLayout数据
                if(mRootLabelResult != null){
                    if(mCurrentState != TAG_STATE_SUBJECT){
                        switchTagState(TAG_STATE_SUBJECT);
                    }
                }
            }
        });
        mHistoryClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dialog opens when there is no history to clear.
                if(getActivity() == null || mHistoryTags == null || mHistoryTags.size() <= 0){
                    return;
                }

                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder
                    .createDefault(getActivity());
                dialogBuilder.hideOptionalPanels();
                dialogBuilder
                    .setTitleText("是否清除")
                    .setMessageText("是否清除所有浏览记录？").setCancelVisibility(0).setOkVisibility(0)
                    .setCancelClickListener((View.OnClickListener) null)
                        .setOkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the local copy first, then asks the presenter to clear
                                // the stored history, then closes the dialog.
                                mHistoryTags.clear();
                                presenter.clearHistoryTags();
                                dialogBuilder.dismiss();
                            }
                        })
                    .show();
            }
        });

        mHistrotyTags.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Taps for which isQuickClick reports true are dropped before any analytics event
                // or navigation happens.
                if(mQuickClickGuard.isQuickClick()){
                    return;
                }
                Activity activity = getActivity();
                if(activity != null){
                    // Records a TalkingData analytics event and a debug log line before navigating
                    // to the discussion area of the tapped history tag.
                    TCAgent.onEvent(activity.getApplicationContext(),
                            "Forum_Gointo_Plate", "Category_ThemePlate");
                    ObroNoLog.debug("talkingdata",
                            "event_Name:Forum_Gointo_Plate++Category_ThemePlate");
                    getNavigator().goDiscussPrefecture(activity,
                            mHistoryTags.get(position).getTagId(),
                            mHistoryTags.get(position).getTagName());
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });
    }

    /**
     * 根据点击的热门tag切换状态时，根据当前的状态进行网络请求或者直接读取缓存
     * @param state
     */
    private void switchTagState(int state){
        // The new state is stored before any result is handled, because getLabelListResultSuccess
        // files a result into the cache chosen by mCurrentState. A cached result is replayed at
        // once; an uncached one is requested and filed under whatever state holds when the reply
        // arrives.
        mCurrentState = state;
        if(state == TAG_STATE_CAR_SERIES){
            if(mCarLabelResult != null){
                getLabelListResultSuccess(mCarLabelResult);
            }else{
                getPresenter().getLabelList(mRootLabelResult.getLabels().get(0).getId());
            }
        }else if(state == TAG_STATE_AREA){
            if(mAreaLabelResult != null){
                getLabelListResultSuccess(mAreaLabelResult);
            }else{
                getPresenter().getLabelList(mRootLabelResult.getLabels().get(1).getId());
            }
        }else if(state == TAG_STATE_SUBJECT){
            if(mSubjectLabelResult != null){
                getLabelListResultSuccess(mSubjectLabelResult);
            }else{
                getPresenter().getLabelList(mRootLabelResult.getLabels().get(2).getId());
            }

        }

        // All three buttons are first reset to the normal color, and then only the button of the
        // current state gets the highlight color. getActivity() must be non-null here.
        mCarSeriesBtnHeader.setTextColor(getActivity().getResources().getColor(R.color.color_g2plus));
        mAreaBtnHeader.setTextColor(getActivity().getResources().getColor(R.color.color_g2plus));
        mSubjectBtnHeader.setTextColor(getActivity().getResources().getColor(R.color.color_g2plus));

        if(mCurrentState == TAG_STATE_CAR_SERIES){
            mCarSeriesBtnHeader.setTextColor(getActivity().getResources().getColor(R.color.color_c1));
        }else if(mCurrentState == TAG_STATE_AREA){
            mAreaBtnHeader.setTextColor(getActivity().getResources().getColor(R.color.color_c1));
        }else if(mCurrentState == TAG_STATE_SUBJECT){
            mSubjectBtnHeader.setTextColor(getActivity().getResources().getColor(R.color.color_c1));
        }
    }

    /**
     * Must run after onCreateView, since it uses the bound list, drawer and letter index views; it
     * ends by starting the root label and history requests.
     */
    public void initData() {
        if(getActivity() == null){
            return;
        }
        mCarBrandSelAdapter = new CarBrandSelAdapter(getActivity());
        mCommonAdapter = new CommunityLabelDefaultAdapter(getActivity(),
                "CommunityCarPreFragment");
        // The list shows the label sections through mCommonAdapter; the letter index and header
        // buttons drive what it holds.
        mCarBrandListview.setAdapter(mCommonAdapter);
        mCarBrandListview.setShadowVisible(false);

        mLabelsChildrenBeanSelectListener = new Ret1C1pListener<LabelsChildrenBean>() {

            @Override
            public void callBack(LabelsChildrenBean bean) {
                // A label with children (hasChild 1) makes the drawer container visible, opens the
                // right drawer and hands the label to the slide fragment. The container must be
                // shown first because onDrawerClosed hides it. Any other label logs a statistic
                // and navigates straight to its discussion area by post tag id.
                if (bean.getHasChild() == 1) {
                    mSlideLayout.setVisibility(View.VISIBLE);
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                    mPrefectureSlideFragment.setCurLabelsChildren(bean.getIsCarClub(), bean);
                } else {
                    // The area state logs under the area key; the car-series and subject states
                    // both log under the theme key.
                    if (mCurrentState == TAG_STATE_AREA) {
                        addStatisticActionsBeanList(IYourStatisticUtil
                                .genEventStatisticActionsBean("community_home_area",
                                        "area_detail"));
                    } else {
                        addStatisticActionsBeanList(IYourStatisticUtil
                                .genEventStatisticActionsBean("community_home_theme",
                                        "area_detail"));
                    }
                    new Navigator().goDiscussPrefecture(getActivity(), bean.getPostTagId(), bean.getName(), 0);
                }
            }
        };

        mCommonAdapter.setLabelClickListener(mLabelsChildrenBeanSelectListener);

        // The letter index manager must exist before the first results arrive, because refreshList
        // only passes positions to it when it is non-null.
        initLetterIndex();

        initEvents();

        // Root labels and history are requested together; the child label request follows only
        // from getRootLabelListSuccess.
        presenter.getRootLabelList();
        presenter.getHistroyTags();
    }

    private void initEvents(){
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // An offset of 0 means the drawer is fully closed, and -1 clears the adapter's
                // shadow position.
                if (slideOffset == 0) {
                    mCommonAdapter.setShadowPosition(-1);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Posts type 0 when the drawer opens and type 1 when it closes, with refresh state
                // 5 in both cases.
                postSwitchViewPagerSlideEvent(0);
                // The drawer stays unlocked while open so it can be swiped shut, and
                // onDrawerClosed relocks it.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                postSwitchViewPagerSlideEvent(1);
                // Hiding the container here is what makes isDrawLayoutVisible report false after
                // the drawer closes.
                mSlideLayout.setVisibility(View.GONE);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void postSwitchViewPagerSlideEvent(int type) {
        ObroNoEvent.RemindRefreshEvent refreshEvent = new ObroNoEvent.RemindRefreshEvent();
        refreshEvent.setRefreshState(5);
        refreshEvent.setType(type);
        EventBus.getDefault().post(refreshEvent);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends any letter index touch still in progress, so the index does not stay in its touched
        // state while the fragment is paused.
        setTouchLetterIndexUp();
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void netWorkError() {
        showToastRes(R.string.network_error);
        // Shows the retry view, whose retry button reruns the root label request.
        setNoLayoutVisible(View.VISIBLE, false);
    }

    @Override
    public void showLoadingDialog() {
        if(mStateView != null){
            // Uses the state view's loading layout, which is separate from the dialog used by
            // showLoading.
            mStateView.showLoading();
        }
    }

    @Override
    public void getRootLabelListSuccess(GetRootLabelListResult result) {
        setNoLayoutVisible(View.GONE, true);
        mRootLabelResult = result;
        // Needs at least three root labels; their names label the three buttons in state order.
        mCarSeriesBtnHeader.setText(mRootLabelResult.getLabels().get(0).getName());
        mAreaBtnHeader.setText(mRootLabelResult.getLabels().get(1).getName());
        mSubjectBtnHeader.setText(mRootLabelResult.getLabels().get(2).getName());
        // Requests child labels for the state already selected, so after a retry the same tab
        // reloads.
        int id = mRootLabelResult.getLabels().get(mCurrentState).getId();
        getPresenter().getLabelList(id);
    }

    @Override
    public void getRootLabelListFail() {
        setNoLayoutVisible(View.VISIBLE, true);
    }

    @Override
    public void getLabelListResultSuccess(GetLabelListResult result) {
        // Caches the result under the current state and rebuilds the list; a state outside 0 to 2
        // leaves the result unused.
        if(mCurrentState == TAG_STATE_CAR_SERIES){
            mCarLabelResult = result;
            refreshList(mCarLabelResult.getLabels());
        }else if(mCurrentState == TAG_STATE_AREA){
            mAreaLabelResult = result;
            refreshList(mAreaLabelResult.getLabels());
        }else if(mCurrentState == TAG_STATE_SUBJECT){
            mSubjectLabelResult = result;
            refreshList(mSubjectLabelResult.getLabels());
        }
    }

    /**
     * 刷新列表视图
     * @param list
     */
    private void refreshList(List<LabelsChildrenBean> list){
        int sortType;
        // Groups consecutive labels that share a prefix into sections, and for each new prefix
        // records a list position and the prefix order for the letter index.
        List<CommunityLabelSectionListBean> sectionList = new ArrayList<>();
        // Acts as a start value that differs from real prefixes, so the first non-null label opens
        // the first section.
        String prefix = "####";
        CommunityLabelSectionListBean bean = null;
        //建立索引
        int position = 1;
        HashMap<String, Integer> alphaIndexer = new HashMap<>();
        List<String> prefixes = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            LabelsChildrenBean child = list.get(i);
            if (child == null) {
                continue;
            }
            String tmpPre = child.getPrefix();
            // Only consecutive items merge: a prefix that returns after another one opens a second
            // section, appears twice in prefixes and overwrites its map value.
            if (!prefix.equals(tmpPre)) {//不相等
                // Each value is i plus the number of prefixes started so far, because position
                // starts at 1 and grows once per new prefix. Example: prefixes A, A, B, C at i 0
                // to 3 give A→1, B→4, C→6.
                alphaIndexer.put(tmpPre, position + i);//建立索引
                prefixes.add(tmpPre);
                position++;
                // A section is only added to the result once the next one starts; the last section
                // is added after the loop.
                if (bean != null) {
                    sectionList.add(bean);
                }
                prefix = tmpPre;
                bean = new CommunityLabelSectionListBean();
                bean.setPrefix(prefix);
            }
            // A section is added to the result when the next prefix starts or once the loop ends.
            if (bean != null && bean.getLabelsChildrenBeanList() != null) {
                // Labels are dropped if the section's list is null.
                bean.getLabelsChildrenBeanList().add(child);
            }
        }
        if (bean != null) {
            sectionList.add(bean);
        }
        //设置当前分区是否有索引
        sortType = mRootLabelResult.getLabels().get(mCurrentState).getSortType();
        mCommonAdapter.setVisibilityMode(sortType);
        int visibility = sortType != 2 ? View.GONE : View.VISIBLE;
        mLetterIndexView.setVisibility(visibility);
        mCommonAdapter.setSectionBeans(sectionList);
        // The map is only passed on once initLetterIndex has created the manager.
        if (mLetterIndexManager != null) {
            mLetterIndexManager.setLetterPositions(alphaIndexer);
        }
        // The index height is resized to the letter count before the letters are set.
        handleLetterIndexLayoutParams(prefixes);
        mLetterIndexView.setIndexLetterList(prefixes);
    }

    public void successGetCarBrandList(List<CarBrandBean> carBrandBeanList) {
        // Groups brands the same way refreshList groups labels, including the position arithmetic,
        // but fills mCarBrandSelAdapter and always shows the letter index; a null or empty list
        // shows the retry view instead.
        if (carBrandBeanList != null && !carBrandBeanList.isEmpty()) {
            setNoLayoutVisible(View.GONE, true);

            List<CarBrandSectionListBean> carBrandSectionListBeanList = new ArrayList<>();
            String prefix = "####";
            CarBrandSectionListBean bean = null;
            //建立索引
            int position = 1;
            HashMap<String, Integer> alphaIndexer = new HashMap<>();
            List<String> prefixes = new ArrayList<>();

            for (int i = 0; i < carBrandBeanList.size(); i++) {
                CarBrandBean carBrandBean = carBrandBeanList.get(i);
                if (carBrandBean == null) {
                    continue;
                }
                String tmpPre = carBrandBean.getPrefix();
                if (!prefix.equals(tmpPre)) {//不相等
                    alphaIndexer.put(tmpPre, position + i);//建立索引
                    prefixes.add(tmpPre);
                    position++;
                    if (bean != null) {
                        carBrandSectionListBeanList.add(bean);
                    }
                    prefix = tmpPre;
                    bean = new CarBrandSectionListBean();
                    bean.setPrefix(prefix);
                }
                if (bean != null && bean.getCarBrandBeanList() != null) {
                    bean.getCarBrandBeanList().add(carBrandBean);
                }
            }
            if (bean != null) {
                carBrandSectionListBeanList.add(bean);
            }

            mCarBrandSelAdapter.replaceList(carBrandSectionListBeanList);
            if (mLetterIndexManager != null) {
                mLetterIndexManager.setLetterPositions(alphaIndexer);
            }
            handleLetterIndexLayoutParams(prefixes);
            mLetterIndexView.setIndexLetterList(prefixes);
            mLetterIndexView.setVisibility(View.VISIBLE);
        } else {
            setNoLayoutVisible(View.VISIBLE, true);
        }
    }

    @Override
    public void getLabelListSubResultSuccess(GetLabelListSubResult result) {

    }

    public void failedGetCarBrandList() {
        setNoLayoutVisible(View.VISIBLE, true);
    }

    /**
     * 显示历史浏览的帖子的tag列表，供用户切换
     * @param tags
     */
    @Override
    public void showHistoryTags(List<TagIdBean> tags){
        // A null list hides the whole history section; a non-null list, even an empty one, shows
        // it and replaces mHistoryTags.
        if(tags != null){
            mHistoryTags = tags;
            List<String> tagNames = new ArrayList<>();
            for(int i = 0; i < tags.size(); i++){
                tagNames.add(tags.get(i).getTagName());
            }
            mHistrotyTags.setVisibility(View.VISIBLE);
            mHistoryClear.setVisibility(View.VISIBLE);
            mHistoryLayout.setVisibility(View.VISIBLE);
            mHistrotyTags.setTags(tagNames);
        }else{
            mHistrotyTags.setVisibility(View.GONE);
            mHistoryClear.setVisibility(View.GONE);
            mHistoryLayout.setVisibility(View.GONE);
        }
    }

    private void initLetterIndex() {
        if(getActivity() == null){
            return;
        }

        // scrollToLetter receives letters touched on the index view; the manager's callback then
        // moves the list to the returned position with setSelection, using the map given in
        // setLetterPositions.
        mLetterIndexManager = new LetterIndexManager(new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer position) {
                if (mCarBrandListview != null) {
                    mCarBrandListview.setSelection(position);
                }
            }
        });
        mLetterIndexView.setLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterChanged(String s) {
                if (mLetterIndexManager != null) {
                    mLetterIndexManager.scrollToLetter(s);
                }
            }
        });
    }

    /**
     * 根据字母的数量来设置字母列表的高度(高度能包住所有字母大小)
     *
     * @param keys
     */
    public void handleLetterIndexLayoutParams(List<String> keys) {
        // The cast requires the view's layout params to be RelativeLayout.LayoutParams. Width is
        // fixed, and height is the sum of two dimensions times the letter count; each dimension is
        // truncated to int before adding, and zero letters give height 0.
        RelativeLayout.LayoutParams mIndexLetterLayoutParams = (RelativeLayout.LayoutParams) mLetterIndexView.getLayoutParams();
        mIndexLetterLayoutParams.width = (int) getResources().getDimension(R.dimen.dimen_1080p_54);
        mIndexLetterLayoutParams.height = ((int) getResources().getDimension(R.dimen.dimen_1080p_36) + (int) getResources().getDimension(R.dimen.dimen_1080p_12)) * keys.size();

        mLetterIndexView.setLayoutParams(mIndexLetterLayoutParams);
    }

    public void setTouchLetterIndexUp() {
        if (mLetterIndexView != null) {
            mLetterIndexView.setMotionEventActionUp();
        }
    }

    private void initDrawerFragment(Fragment fragment, String TAG) {
        getActivity().getSupportFragmentManager();
        // The fragment goes into the child fragment manager, so its lifecycle follows this
        // fragment; commit() applies the change asynchronously.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.car_friend_club_container, fragment,
            TAG);
        transaction.commit();
    }

    private void setNoLayoutVisible(int display, boolean isListViewVisible) {
        // VISIBLE shows the retry layout, and any other value shows the content.
        if(display == View.VISIBLE){
            mStateView.showRetry();
        }else{
            mStateView.showContent();
        }
    }

    private AbsListView.OnScrollListener mListScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // firstVisibleItem counts header views too. Example with one header: 0 gives -1 and
            // hides the index, and 1 gives 0 and shows it.
            if (firstVisibleItem - mCarBrandListview.getHeaderViewsCount() >= 0) {
                mLetterIndexView.setVisibility(View.VISIBLE);
            } else {
                mLetterIndexView.setVisibility(View.GONE);
            }
        }
    };


    // ------------------------------------------------------------------
    // interface method
    // ------------------------------------------------------------------

    public boolean isDrawLayoutVisible() {
        // Uses the container's visibility as the open flag. It is set VISIBLE before opening and
        // GONE only in onDrawerClosed, so it still reads true while the drawer is closing.
        return mSlideLayout != null
                && mSlideLayout.getVisibility() == View.VISIBLE;
    }

    public void closeDrawerLayout() {
        if (mDrawerLayout != null) {
            // Closing triggers onDrawerClosed, which hides the container and relocks the drawer.
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }


    // ------------------------------------------------------------------
    // interface introduce
    // ------------------------------------------------------------------

    public boolean isClubFMVisibleInCarFriend() {
        return isDrawLayoutVisible();
    }

    @Override
    public void closeClubDrawerLayout() {
        closeDrawerLayout();
    }


    // ------------------------------------------------------------------
    // event bus
    // ------------------------------------------------------------------

    public void onEventMainThread(ObroNoEvent.DiscussHistoryTagsEvent event){
        // EventBus delivers this on the main thread because of the onEventMainThread name; history
        // is refetched only once the presenter and header tag views exist.
        if(event != null){
            if(presenter != null){
                if(mHistrotyTags != null){
                    presenter.getHistroyTags();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created in initView, so calling this before onCreateView throws
        // NullPointerException.
        mLoadingProDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    protected String getStatisticPage() {
        // Returns a fixed page key for statistics.
        return "community_home_arrondi";
    }


}
