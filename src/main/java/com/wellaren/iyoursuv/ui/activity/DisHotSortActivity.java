/*
 * Shows post categories as tabs over a pager of per-category fragments, with a search box that
 * runs a keyword either in a new copy of this screen or in the current page. After injection,
 * onStartupReady sets the layout, wires the views in initViews and asks the presenter for
 * categories. The presenter answers through showChosenTypes, which builds one fragment per
 * category, hands both lists to SortPagerAdapter and then selects the tab whose id matches the one
 * passed in the Intent. The launching Intent decides the mode. With no search string the screen
 * browses, and submitting a keyword opens a new instance that carries it. With a search string the
 * screen is in search mode, and later keywords go straight to the visible fragment. A page-change
 * listener tracks the visible index so that, in search mode, settling on a page re-runs the last
 * keyword there.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDisHotSortComponent;
import com.wellaren.iyoursuv.dagger.DisHotSortComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.model.bean.PostChosenTypeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.DisHotSortActivityPresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseStatsActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.DisHotSortFragment;
import com.wellaren.iyoursuv.ui.view.DisHotSortActivityView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class DisHotSortActivity extends BaseStatsActivity<
        DisHotSortActivityView, DisHotSortActivityPresenter>
    implements DisHotSortActivityView, HasComponent<DisHotSortComponent>,
        View.OnLayoutChangeListener,
        IDvtActivity{

    /**
     * Built in initInjector and then read by createPresenter, so injection has to happen before
     * the presenter is requested.
     */
    public DisHotSortComponent component;
    private static final String EXTRA_CHOOSE_TYPE_ID = "initChooseTypeId";
    /**
     * newIntent and newIntentWithStats never set this extra, so screens opened through them start
     * in browse mode; the search action in initViews is the one that sets it.
     */
    private static final String EXTRA_SEARCH_STR = "search_str";

    @BindView(R.id.linearLayout)
    public LinearLayout mLayout;
    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;//返回
    @BindView(R.id.search_edit)
    public EditText mSearchEdit;//搜索栏
    @BindView(R.id.tab_layout) public TabLayout mTabLayout;
    @BindView(R.id.view_pager_tab) public ViewPagerFixed mViewPager;
    @BindView(R.id.cancel_btn)
    public TextView mCancelBtn;//取消
    /**
     * Visible only while the search box has focus; tapping it drops that focus and hides the
     * keyboard.
     */
    @BindView(R.id.mask_view)
    public View mMaskView;
    @BindView(R.id.clear_search)
    public ImageView mClearSearch;
    /**
     * Shown in search mode, where the back button is hidden.
     */
    @BindView(R.id.margin_left_blank_view)
    public View mMarginLeftView;



    public DvtActivityDelegate dvtDelegate;

    public SortPagerAdapter pagerAdapter;
    /**
     * Kept parallel to fragments: fragments.get(i) was built for chosenTypes.get(i).
     */
    public List<PostChosenTypeBean> chosenTypes;//标签列表
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * 0 means no tab is preselected.
     */
    public int initChooseTypeId;//标签默认的ID
    /**
     * Updated by onPageSelected and read when scrolling settles.
     */
    public int currentTabIndex;
    /**
     * initViews replaces this with the Intent extra, which is null when the extra is absent, so
     * every reader checks both null and empty before treating the screen as in search mode.
     */
    public String searchStr = "";
    /**
     * Last keyword submitted; used to skip repeat submissions and to re-run the search on a newly
     * settled page.
     */
    public String lastSearchStr = "";

    public static Intent newIntent(Context context, int initChooseTypeId) {
        Intent intent = new Intent(context, DisHotSortActivity.class);
        intent.putExtra(EXTRA_CHOOSE_TYPE_ID,initChooseTypeId);
        return intent;
    }

    /**
     * Adds the stats arguments as a JSON string under "stats_args" on top of the extras set by
     * newIntent.
     */
    public static Intent newIntentWithStats(Context context, int initChooseTypeId,
                                            StatArgsBean statsArgs) {
        Intent intent = newIntent(context, initChooseTypeId);
        intent.putExtra("stats_args", JsonUtil.objectToJson(statsArgs));
        return intent;
    }
    /**
     * 初始化注解
     */
    @Override
    public void initInjector() {
        component = DaggerDisHotSortComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }
    /**
     * 找控件，设置事件，绑定数据
     */
    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.dis_hot_sort_activity);
        // initViews creates pagerAdapter and reads the Intent extras, so it has to run before
        // loadData, whose answer in showChosenTypes uses both.
        initViews();
        loadData();
        loadAds("global_post_tag_choose");
        // Registers the gid from the stat arguments, wrapped in a map and serialised to JSON, as
        // this page's tracker arguments.
        DataViewTracker.INSTANCE.setActivityArgs(this,
                JsonUtil.objectToJson(DataTrackerUtil.createGidMap(getStatArgs().getGid())));
    }

    @NonNull
    @Override
    public DisHotSortActivityPresenter createPresenter() {
        return component.getActivityPresenter();
    }

    public final void loadData() {
        getPresenter().loadPostChosenTypes();
    }
    /**
     * 显示标签数据
     */
    @Override
    public void showChosenTypes(PostChosenTypeListResult result) {
        // A missing or empty list shows the error state, whose extra action button calls loadData
        // again.
        if (result == null || IYourSuvUtil.isListEmpty(result.getList())) {
            showStateError();
            return;
        }
        showStateLoading();
        chosenTypes = result.getList();
        for(PostChosenTypeBean chosenTypeBean : chosenTypes) {
            // Each fragment gets its category id and the screen's current search string when it is
            // created.
            DisHotSortFragment fragment = DisHotSortFragment.newInstance(chosenTypeBean.getId() , searchStr);
            fragments.add(fragment);
        }
        pagerAdapter.setData(chosenTypes, fragments);
        // Posting the preselection runs it after the current pass, once the adapter change from
        // setData has been handled. For example, with ids [3, 7, 9] and initChooseTypeId 7 the
        // pager moves to index 1, and with 0 it stays on the first tab. If several categories
        // share the id, the loop does not stop, so the last match wins.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mViewPager == null || chosenTypes==null
                        || initChooseTypeId == 0) {
                    return;
                }
                for (int i = 0; i < chosenTypes.size(); i++) {
                    PostChosenTypeBean chosenTypeBean = chosenTypes.get(i);
                    if (chosenTypeBean.getId() == initChooseTypeId) {
                        mViewPager.setCurrentItem(i);
                    }
                }
            }
        });
        initPageListener();
    }

    public final void initPageListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The fragment at the last selected index is looked up on every state change. Only
                // in search mode, and only once scrolling settles to idle, is lastSearchStr run
                // there, so a page the user swipes to picks up a keyword typed on another page.
                DisHotSortFragment fragment = (DisHotSortFragment) fragments.get(currentTabIndex);
                if (fragment != null && searchStr!=null && !"".equals(searchStr)) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        fragment.searchKeyword(lastSearchStr);
                    }
                }
            }
        });
    }

    public final void initViews() {
        // The state view's extra action retries by calling loadData.
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {loadData();}
        });
        pagerAdapter = new SortPagerAdapter(getSupportFragmentManager());
        // The adapter is set before setupWithViewPager so the tabs take their titles from
        // getPageTitle.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        initChooseTypeId = getIntent().getIntExtra(EXTRA_CHOOSE_TYPE_ID,0);
        searchStr = getIntent().getStringExtra(EXTRA_SEARCH_STR);

        // In search mode the back button gives way to the clear button, the left spacer and the
        // cancel button, and the box starts out holding the keyword.
        if(searchStr!=null && !"".equals(searchStr)) {
            lastSearchStr = searchStr;
            mClearSearch.setVisibility(View.VISIBLE);
            mTitleBackBtn.setVisibility(View.GONE);
            mMarginLeftView.setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.VISIBLE);
            mSearchEdit.setText(searchStr);
        }
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts both to the IME search action and to an Enter key event; event is
                // null-checked because an IME action can arrive without one.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String keyword = mSearchEdit.getText().toString().trim();
                    // While offline, only a network error toast is shown and lastSearchStr is left
                    // unchanged.
                    if (NetworkUtil.isNetworkConnected(DisHotSortActivity.this)) {
                        if ("".equals(keyword)) {
                            showToast("请输入要搜索的内容");
                            return true;
                        }
                        int index = mViewPager!=null ? mViewPager.getCurrentItem() : 0;

                        // Browse mode opens a new instance built with category 0, then overrides
                        // that with the current tab's id once categories have loaded. For example,
                        // on tab 2 of [3, 7, 9] the new screen preselects 9 and gets the keyword.
                        // Clearing this box afterwards keeps this screen in browse mode.
                        if (searchStr == null || "".equals(searchStr)) {
                            Intent intent = NavigatorUtil.buildDisHotSortIntent(DisHotSortActivity.this,0);
                            if (chosenTypes!= null && mViewPager.getCurrentItem() < chosenTypes.size()) {
                                PostChosenTypeBean chosenTypeBean = chosenTypes.get(mViewPager.getCurrentItem());
                                if (chosenTypeBean != null) {
                                    intent.putExtra(EXTRA_CHOOSE_TYPE_ID,chosenTypeBean.getId());
                                }
                            }
                            intent.putExtra(EXTRA_SEARCH_STR, keyword);
                            startActivity(intent);
                            // Making the tab layout focusable gives focus another place to go when
                            // the box clears it; losing focus hides the mask through the focus
                            // listener.
                            mTabLayout.setFocusable(true);
                            mTabLayout.setFocusableInTouchMode(true);
                            mSearchEdit.clearFocus();
                            mSearchEdit.setText("");
                        } else {
                            // Submitting the same keyword again does nothing, so the current page
                            // is not searched twice in a row.
                            if (keyword.equals(lastSearchStr)) {
                                return true;
                            }
                            mTabLayout.setFocusable(true);
                            mTabLayout.setFocusableInTouchMode(true);
                            mSearchEdit.clearFocus();
                            // index is 0 when the pager is null; an index with no fragment finds
                            // none here.
                            DisHotSortFragment fragment = index < fragments.size()
                                    ? (DisHotSortFragment) fragments.get(index) : null;
                            if (fragment != null) {
                                fragment.searchKeyword(keyword);
                            }
                        }
                        // Recorded in both modes, because the page listener and the repeat check
                        // read it.
                        lastSearchStr = keyword;
                        KeyBoardUtil.hideSoftInput(mSearchEdit,DisHotSortActivity.this);
                    } else {
                        showToastRes(R.string.network_error);
                    }
                    return true;
                }
                return false;
            }
        });
        // Ties the mask's visibility to the search box's focus.
        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mMaskView.setVisibility(View.VISIBLE);
                } else {
                    mMaskView.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.clear_search)
    public void clearSearchClick() {
        // Only empties the box; no search is run and lastSearchStr keeps its value.
        mSearchEdit.setText("");
    }

    /**
     * Holds its own copies of the tab and fragment lists, which setData replaces together.
     * getCount reads the fragment list and getPageTitle reads the category list, so the two must
     * be the same length.
     */
    public class SortPagerAdapter extends FragmentStatePagerAdapter {
        public List<PostChosenTypeBean> chosenTypes = new ArrayList<>();
        public List<Fragment> fragments = new ArrayList<>();

        public SortPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(List<PostChosenTypeBean> tabs, List<Fragment> pages) {
            // If either list is null, the previous data is kept unchanged.
            if (tabs == null || pages == null) {
                return;
            }
            chosenTypes.clear();
            chosenTypes.addAll(tabs);
            fragments.clear();
            fragments.addAll(pages);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }



        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return chosenTypes.get(position).getName();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every item as changed makes notifyDataSetChanged rebuild all pages after
            // setData.
            return POSITION_NONE;
        }
    }

    @OnClick({R.id.title_back_btn, R.id.cancel_btn})
    public void goBack() {
        // The keyboard is hidden before finishing, both from the back button and from cancel.
        KeyBoardUtil.hideSoftInput(mSearchEdit,this);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mLayout != null) {
            // Watches the root layout's size so that the keyboard closing can be detected.
            mLayout.addOnLayoutChangeListener(this);
        }
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onLayoutChange(View v, int left, int top,
                               int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // layout grew taller: the soft keyboard was closed
        if(bottom > oldBottom){
            // For example, if bottom grows from 1200 to 1800 px, the search focus is dropped just
            // as if the mask had been tapped.
            onMaskViewClick();
        }
    }

    @OnClick(R.id.mask_view)
    public void onMaskViewClick() {
        // Same focus handoff as after a search, followed by hiding the mask and the keyboard.
        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mSearchEdit.clearFocus();
        mMaskView.setVisibility(View.GONE);
        KeyBoardUtil.hideSoftInput(mSearchEdit,DisHotSortActivity.this);
    }


    @Override
    public DisHotSortComponent getComponent2() {
        return component;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate can reach it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
}
