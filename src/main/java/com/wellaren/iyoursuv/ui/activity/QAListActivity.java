/*
 * Shows a question-and-answer list screen with three tabbed QATabFragment pages, an ad banner
 * above them and a button for asking a question. onPreCreate builds the Dagger component, which
 * createPresenter later reads, so it must have run first. onStartupReady sets the layout, builds
 * the pager and tabs, selects the tab passed in the intent, sizes and hides the banner, and then
 * asks the presenter to load banners. The presenter's results come back through showAds, which
 * shows or hides the banner area. A lazily created DvtActivityDelegate receives the onCreate,
 * onPause and onResume calls.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQAListComponent;
import com.wellaren.iyoursuv.dagger.QAListComponent;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.presenter.QAListPresenter;
import com.wellaren.iyoursuv.ui.adapter.QABannerAdapter;
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFmPagerAdapter;
import com.wellaren.iyoursuv.ui.customview.pager2banner.Banner;
import com.wellaren.iyoursuv.ui.customview.pager2banner.SpecialRectIndicatorView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.QATabFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.QAListView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.tablayout.AutoTabLayout;
import com.wellaren.library.view.tablayout.OnTabSelectListener;

import java.util.List;

public class QAListActivity extends ObroNoNoStateActivity<QAListView, QAListPresenter> implements QAListView, IDvtActivity {
    @BindView(2131300890)
    public TextView mTitleNameTv;
    @BindView(2131300752)
    public AutoTabLayout mTabLayout;
    @BindView(2131301215)
    public ViewPagerFixed mViewPager;
    @BindView(2131296418)
    public View mAddQuestionBtn;
    @BindView(2131296477)
    public AppBarLayout mAppBarLayout;
    /**
     * The visibility of this CollapsingToolbarLayout is what showAds and adjustBannerLayout switch
     * to show or hide the banner area.
     */
    @BindView(2131299776)
    public CollapsingToolbarLayout mCoordinatorLayout;
    @BindView(2131299775)
    public ViewGroup mQABannerLayout;
    @BindView(2131296585)
    public Banner mBanner;
    @BindView(2131296597)
    public SpecialRectIndicatorView mBannerIndicatorView;

    /**
     * Built in onPreCreate and read only by createPresenter.
     */
    public QAListComponent component;

    /**
     * Created on the first non-empty ad list and reused for every later one.
     */
    public QABannerAdapter bannerAdapter;
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void showAds(List<AdBean> list) {
        if (IYourSuvUtil.isListEmpty(list)) {
            mCoordinatorLayout.setVisibility(View.GONE);
        } else {
            mCoordinatorLayout.setVisibility(View.VISIBLE);
            // The adapter, Glide requests, auto-play, indicator and horizontal orientation are set
            // up once; later non-empty calls only hand the new list to replaceItems.
            if (bannerAdapter == null) {
                bannerAdapter = new QABannerAdapter(this);
                bannerAdapter.setGlideRequests(getGlideRequests());
                mBanner.setAdapter(bannerAdapter);
                mBanner.setAutoPlay(true)
                        .setIndicator(mBannerIndicatorView, false)
                        .setOrientation(RecyclerView.HORIZONTAL);
            }
            bannerAdapter.replaceItems(list);
        }
    }

    /**
     * tabId is the pager position to select on start; onStartupReady applies it only when it is
     * above zero, because page 0 is shown by default.
     */
    public static Intent newIntent(Context context, int tabId) {
        Intent intent = new Intent(context, QAListActivity.class);
        intent.putExtra("tab_id", tabId);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // The component combines the application component with this activity's module and
        // supplies the presenter.
        DaggerQAListComponent.Builder builder = DaggerQAListComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setModule(getActivityModule());
        this.component = builder.build();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.qa_list_activity);

        mTitleNameTv.setText("车友问答");
        // The fragments get arguments 0, 1 and 2 and are added in that order, so a pager position
        // equals the value passed to newInstance, and the tab titles follow the same order.
        final QATabFragment allFragment = QATabFragment.newInstance(0);
        final QATabFragment rewardFragment = QATabFragment.newInstance(1);
        final QATabFragment noAdoptFragment = QATabFragment.newInstance(2);
        final CommonFmPagerAdapter pagerAdapter = new CommonFmPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(allFragment, "全部");
        pagerAdapter.addFragment(rewardFragment, "有悬赏");
        pagerAdapter.addFragment(noAdoptFragment, "未采纳");
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        // A limit of 3 is more than the two neighbours any of these three pages can have, so no
        // page is destroyed when the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null && position >= 0 && position < pagerAdapter.getCount()) {
                    QATabFragment tabFragment = (QATabFragment) pagerAdapter.getItem(position);
                    if (tabFragment != null) {
                        setAddQuestionVisible(tabFragment.showingContent);
                    }
                }
            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position, View view) {
                if (pagerAdapter == null) {
                    return;
                }
                // On both select and reselect, the tapped tab's title is attached to its view as
                // page_type for DataViewTracker.
                DataViewTracker.INSTANCE.setViewData(view,
                        DataTrackerUtil.createMap("page_type", pagerAdapter.getPageTitle(position).toString()));
            }

            @Override
            public void onTabSelect(int position, View view) {
                if (pagerAdapter == null) {
                    return;
                }
                DataViewTracker.INSTANCE.setViewData(view,
                        DataTrackerUtil.createMap("page_type", pagerAdapter.getPageTitle(position).toString()));
            }
        });
        // A missing intent or extra gives 0, the first page; newIntent(ctx, 2) moves the pager to
        // the third page, and because the page listener is already registered, the move also
        // updates the ask-question button.
        int selectTabId = getIntent() == null ? 0 : getIntent().getIntExtra("tab_id", 0);
        if (selectTabId > 0) {
            mViewPager.setCurrentItem(selectTabId);
        }
        // The banner is sized and hidden before loading starts, so no empty banner space shows
        // until showAds gets a non-empty list.
        adjustBannerLayout();
        getPresenter().loadBanners();
    }

    // Banner spans the screen width minus side margins, with a 343:100 aspect ratio
    public final void adjustBannerLayout() {
        // The cast requires the banner layout's parent to be a CollapsingToolbarLayout; any other
        // parent throws ClassCastException here.
        CollapsingToolbarLayout.LayoutParams layoutParams =
                (CollapsingToolbarLayout.LayoutParams) mQABannerLayout.getLayoutParams();
        // For example, a 1080 px wide screen where dimen_21dp is 63 px gives a width of 1080 - 126
        // = 954 px and a height of 954 * 100 / 343 ≈ 278.13, which the int casts truncate to 278
        // px.
        float bannerWidth = ScreenUtil.getScreenWidth(this)
                - 2 * getResources().getDimension(R.dimen.dimen_21dp);
        float bannerHeight = bannerWidth * 100 / (float) 343;
        layoutParams.width = (int) bannerWidth;
        layoutParams.height = (int) bannerHeight;
        mQABannerLayout.setLayoutParams(layoutParams);
        mCoordinatorLayout.setVisibility(View.GONE);
    }

    /**
     * Makes the app bar draggable by the user at all times; canDrag always returns true. This
     * requires the app bar's params to be CoordinatorLayout.LayoutParams with an
     * AppBarLayout.Behavior set, because a null behavior would throw on setDragCallback.
     */
    public void enableAppBarDrag() {
        CoordinatorLayout.LayoutParams lp =
                (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) lp.getBehavior();
        behavior.setDragCallback(
                new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
    }

    /**
     * Does nothing while the activity is finishing or before the button is bound. GONE removes the
     * button from layout instead of leaving a blank space.
     */
    public void setAddQuestionVisible(boolean visible) {
        if (!isFinishing() && mAddQuestionBtn != null) {
            mAddQuestionBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(2131296418)
    public void addQuestionClick() {
        NavigatorUtil.openQAAskQuestionIfLoggedIn(this);
    }

    @OnClick(2131300872)
    public void onTitleBackClick() {
        finish();
    }

    @NonNull
    @Override
    public QAListPresenter createPresenter() {
        return this.component.getQAListPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (this.dvtDelegate == null) {
            this.dvtDelegate = new DvtActivityDelegate(this);
        }
        return this.dvtDelegate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate is set up before super.onCreate, so it is ready before any of the base
        // class's creation code runs.
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after the base class's onPause, and onResume below likewise runs after
        // super.onResume.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
