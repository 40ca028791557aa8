/*
 * Shows a topic square: a collapsing, swipe-refreshable header with an ad banner, over a sliding
 * tab strip and a ViewPager that builds one TopicSquareFragment per category. Startup inflates the
 * layout, sets up the pager, the banner size and the refresh gating, then asks the presenter for
 * banner ads. showBanners in turn requests the category list, and its result either fills the
 * adapter (showClassify) or switches to the error scroll view (showEmptyView). Banner
 * auto-switching follows onResume and onPause, and a lazily created DvtActivityDelegate receives
 * onCreate, onResume and onPause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerTopicSquareComponent;
import com.wellaren.iyoursuv.dagger.TopicSquareComponent;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.TopicSquareClassifyBean;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.TopicSquarePresenter;
import com.wellaren.iyoursuv.ui.customview.banner.CarTopicSquareBannerAutoCyclePlayLayout;
import com.wellaren.iyoursuv.ui.fragment.TopicSquareFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.TopicSquareVew;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CarTopicSquareActivity extends ObroNoNoStateActivity<TopicSquareVew, TopicSquarePresenter> implements TopicSquareVew, SwipeRefreshLayout.OnRefreshListener, IDvtActivity {

    @BindView(R.id.top_ad_banner_layout)
    public CarTopicSquareBannerAutoCyclePlayLayout mTopicAdBannerLayout;

    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTopicTabLayout;

    @BindView(R.id.view_pager)
    public ViewPager mTopicViewPager;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.swipe_refresh_layout)
    public CustomSwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.scroll_view)
    public NestedScrollView mNestedScrollView;

    @BindView(R.id.tv_refresh_error)
    public TextView mRefreshTv;

    /**
     * Created in initViewPager. showClassify dereferences it, so a category result must not arrive
     * before onStartupReady has run.
     */
    public MyAdapter adapter;

    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * Built in onPreCreate and read by createPresenter, so onPreCreate has to run first or
     * createPresenter dereferences null.
     */
    public TopicSquareComponent topicSquareComponent;

    @Override
    public void showBanners(List<AdBean> nativeAdBeanList) {
        // Whether the banner list is empty or not, the category list is requested next, so an
        // empty banner result does not stop the tabs from loading.
        if (IYourSuvUtil.isEmpty(nativeAdBeanList)) {
            mTopicAdBannerLayout.setVisibility(View.GONE);
        } else {
            mTopicAdBannerLayout.setVisibility(View.VISIBLE);
            mTopicAdBannerLayout.setNewsBannerBeanList(nativeAdBeanList);
        }
        presenter.loadClassifyList();

    }

    @Override
    public void onPreCreate() {
        // Builds the component from the application and activity components. inject then fills
        // this activity's injected members.
        topicSquareComponent = DaggerTopicSquareComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        topicSquareComponent.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        // 隐藏默认色条
        setStatusBarColor(View.GONE);
        setStatusBarDark(true);
    }

    @Override
    public void onStartupReady() {
        // The layout must be set first, because the three calls below all use its views.
        setContentView(R.layout.car_topic_square_activity);

        initViewPager();

        initToolbar();

        loadClassifies();
    }

    public final void initToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public final void loadClassifies() {
        // Only banners are requested here. The category list follows from showBanners.
        presenter.loadBannerAds();
    }

    public final void initViewPager(){
        adapter = new MyAdapter(getSupportFragmentManager());
        mTopicViewPager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set. showClassify later calls
        // notifyDataSetChanged on it to rebuild the tabs from the new titles.
        mTopicTabLayout.setViewPager(mTopicViewPager);

        // Banner spans the screen width with a 345:164 aspect ratio
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mTopicAdBannerLayout.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(this);
        // On a 1080-pixel-wide screen, 1080 * 164 / 345 = 513.39, which the int cast truncates to
        // 513 pixels.
        layoutParams.height = (int) ((float) layoutParams.width * 164 / 345);
        mTopicAdBannerLayout.setLayoutParams(layoutParams);

        // Pull-to-refresh only while the app bar is fully expanded
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 at full expansion and negative once collapsing starts. For
                // example, -40 after 40 pixels of collapse disables the gesture.
                if (verticalOffset >= 0) {
                    mRefreshLayout.setEnabled(true);
                } else {
                    mRefreshLayout.setEnabled(false);
                }
            }
        });
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick(R.id.rl_title_back)
    public void onBackPressClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTopicAdBannerLayout != null) {
            mTopicAdBannerLayout.onDestroy();
        }
    }

    @Override
    public void onPause() {
        // Switching stops before the base onPause and restarts before the base onResume, so the
        // banner cycles only while the activity is in the foreground.
        if (mTopicAdBannerLayout != null) {
            mTopicAdBannerLayout.stopBannerSwitch();
        }
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        if (mTopicAdBannerLayout != null) {
            mTopicAdBannerLayout.startBannerSwitch();
        }
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    /**
     * Replaces the app bar behavior's drag callback. This requires the app bar's CoordinatorLayout
     * params to carry an AppBarLayout.Behavior, because of the cast.
     */
    public void disableAppBarDrag() {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)((CoordinatorLayout.LayoutParams)mAppBarLayout.getLayoutParams()).getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    public void setRefreshing(final boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showClassify(TopicSquareClassifyResult result) {
        // Stops the spinner for both the first load and a pull-to-refresh, then swaps the error
        // scroll view for the tabs and pager.
        setRefreshing(false);
        mTopicTabLayout.setVisibility(View.VISIBLE);
        mTopicViewPager.setVisibility(View.VISIBLE);
        mNestedScrollView.setVisibility(View.GONE);

        // The adapter copies the list and recreates its pages. The tab strip is then told to
        // rebuild from the new page titles.
        adapter.setClassifies(result.getList());
        mTopicTabLayout.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        setRefreshing(false);
        showErrorState();
    }

    /**
     * The scroll view takes the place of the tabs and pager, while mRefreshTv stays hidden.
     */
    public final void showErrorState(){
        mTopicTabLayout.setVisibility(View.GONE);
        mTopicViewPager.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.VISIBLE);
        mRefreshTv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the category list and does not fetch the banners again.
        presenter.loadClassifyList();
    }

    @NonNull
    @Override
    public TopicSquarePresenter createPresenter() {
        return topicSquareComponent.getTopicSquarePresenter();
    }

    /**
     * State-saving pager adapter over classifies. Positions outside the list give a fragment built
     * from null and an empty title.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        public List<TopicSquareClassifyBean> classifies = new ArrayList<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setClassifies(List<TopicSquareClassifyBean> classifies) {
            // Copies into its own list, so later changes to the caller's list do not reach the
            // pager. A null or empty argument leaves zero pages.
            this.classifies.clear();
            if (!IYourSuvUtil.isEmpty(classifies)) {
                this.classifies.addAll(classifies);
            }
            // Because getItemPosition returns POSITION_NONE, this makes the pager discard and
            // rebuild every page.
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return classifies.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment receives the bean as a JSON string, or null when position is out of
            // range.
            TopicSquareClassifyBean classifyBean = this.getClassifyBean(position);
            String categoryStr = null;
            if (classifyBean != null) {
                categoryStr = JsonUtil.objectToJson(classifyBean);
            }
            return TopicSquareFragment.newInstance(categoryStr);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            TopicSquareClassifyBean classifyBean = this.getClassifyBean(position);
            if (classifyBean != null) {
                return classifyBean.getName();
            }
            return "";
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            try {
                TopicSquareFragment fragment = (TopicSquareFragment)object;
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.setPrimaryItem(container, position, object);
        }

        // Forces every page to be recreated when the data set changes
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public TopicSquareClassifyBean getClassifyBean(int position) {
            if (position >= 0 && position < this.classifies.size()) {
                return this.classifies.get(position);
            } else {
                return null;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is created and initialised before the base onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate, onResume and onPause all share one delegate, whichever of
        // them calls first.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }
}
