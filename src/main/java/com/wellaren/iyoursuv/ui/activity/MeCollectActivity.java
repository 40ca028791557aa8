/*
 * Shows the user's collected items in a tabbed pager, with an edit toggle in the title bar.
 * onStartupReady sets the layout and then calls setupViewPager, which reads the "type" and
 * "request_mark" extras. Type 0 builds four pages and shows the edit button; type 1 or 2 builds
 * two pages that receive the mark. The fragments list and the four fragment fields are shared by
 * the pager adapter, the page listener and the edit button, and all of them address pages by index
 * 0 to 3. The page listener tracks the current page, clears chose/edit mode when a swipe settles,
 * and starts pages 1 to 3 loading the first time each comes to rest; a collect event from the
 * event bus can reset the button label.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeCollectComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.MeCollectComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.MeCollectFragment;
import com.wellaren.iyoursuv.ui.fragment.MeCollectPostFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeCollectActivity extends SimpleActivity implements HasComponent<MeCollectComponent>, IDvtActivity {

    @BindView(R.id.right_text_btn)
    public TextView mRightTextBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPagerFixed mViewPager;
    /**
     * Pages 0 and 1 are built for types 0, 1 and 2; articleFragment and postFragment (pages 2 and
     * 3) are built only when collectType is 0 and stay null otherwise.
     */
    public MeCollectFragment seriesFragment, articleFragment, modelFragment;
    public MeCollectPostFragment postFragment;

    /**
     * Index of the selected page, written by onPageSelected and starting at 0; it picks which
     * fragment the edit button and the scroll handler act on.
     */
    public int currentPage;

    /**
     * One-shot guards for the loadData calls in the idle handler, so a page is not reloaded on
     * revisits: seriesLoaded guards page 3, articleLoaded page 2 and modelLoaded page 1.
     */
    public boolean seriesLoaded;
    public boolean articleLoaded;
    public boolean modelLoaded;

    /**
     * Read from the "type" extra, defaulting to 0. Value 0 shows four pages and the edit button;
     * values 1 and 2 show two pages built with request_mark.
     */
    public int collectType;
    public MeCollectComponent daggerComponent;

    /**
     * Filled in page order by setupViewPager. The adapter reads its size and items from here, and
     * instantiateItem overwrites entries with the instances the fragment manager actually returns.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public DvtActivityDelegate activityDelegate;

    @Override
    public void initInjector() {
        // Must run before anything calls getComponent2, which returns this component.
        this.daggerComponent = DaggerMeCollectComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent()).build();
        this.daggerComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.me_collected_activity);
        setupViewPager();
    }

    public final void setupViewPager() {
        // Registered here and unregistered in onDestroy, so CollectEvent delivery lasts from setup
        // until destruction.
        EventBusUtil.registerSafely(this);
        mTitleName.setText(R.string.me_collect);
        String requestMark = getIntent().getStringExtra
                ("request_mark");
        collectType = getIntent().getIntExtra("type", 0);
        // The edit button starts unselected and is visible only for type 0.
        if (collectType == 0) {
            updateRightButtonText(false);
            mRightTextBtn.setVisibility(View.VISIBLE);
        } else {
            mRightTextBtn.setVisibility(View.GONE);
        }
        if (collectType == 0) {
            // The first argument picks the listed collection per page: 3 for page 0, 4 for page 1
            // and 2 for the article page.
            seriesFragment = MeCollectFragment.newInstance(3, collectType);
            modelFragment = MeCollectFragment.newInstance(4, collectType);
        } else if (collectType == 1) {
            seriesFragment = MeCollectFragment.newInstanceWithMark(3, collectType,
                    requestMark);
            modelFragment = MeCollectFragment.newInstanceWithMark(4, collectType,
                    requestMark);
        } else if (collectType == 2) {
            seriesFragment = MeCollectFragment.newInstanceWithMark(3, collectType,
                    requestMark);
            modelFragment = MeCollectFragment.newInstanceWithMark(4, collectType,
                    requestMark);
        }
        // The order of this list is the page index: series 0, model 1, then article 2 and post 3
        // for type 0.
        fragments.add(seriesFragment);
        fragments.add(modelFragment);
        if (collectType == 0) {
            articleFragment = MeCollectFragment.newInstance(2, collectType);
            postFragment = MeCollectPostFragment.newInstance();
            fragments.add(articleFragment);
            fragments.add(postFragment);
        }
        MeCollectPagerAdapter pagerAdapter = new MeCollectPagerAdapter(
                getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // With at most four pages, a limit of 4 keeps every page alive once it is created, so the
        // fragment fields stay attached while the user swipes.
        mViewPager.setOffscreenPageLimit(4);
        // Attached after setAdapter so the tabs take their titles from getPageTitle.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // leave edit mode while settling on a page
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    updateRightButtonText(false);
                    // Indexes 2 and 3 are only reachable when collectType is 0, so articleFragment
                    // and postFragment are non-null whenever these branches run.
                    if (currentPage == 3) {
                        postFragment.setEditMode(false);
                    } else if (currentPage == 2) {
                        articleFragment.setChoseMode(false);
                    } else if (currentPage == 0) {
                        seriesFragment.setChoseMode(false);
                    } else if (currentPage == 1) {
                        modelFragment.setChoseMode(false);
                    }
                }
                // load each remaining page only the first time it comes to rest
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Page 0 has no branch here, so this handler never calls
                    // seriesFragment.loadData.
                    if (currentPage == 3) {
                        if (!seriesLoaded) {
                            seriesLoaded = true;
                            postFragment.loadData();
                        }
                    } else if (currentPage == 2) {
                        if (!articleLoaded) {
                            articleLoaded = true;
                            articleFragment.loadData();
                        }
                    } else if (currentPage == 1) {
                        if (!modelLoaded) {
                            modelLoaded = true;
                            modelFragment.loadData();
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.back_btn)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.right_text_btn)
    public void rightBtnClick() {
        // Toggles from the button's own selected state. For example, an unselected button gives
        // isSelect true, switches the label and puts the current page into chose/edit mode; the
        // next click reverses this.
        boolean isSelect = !mRightTextBtn.isSelected();
        updateRightButtonText(isSelect);
        switch (currentPage) {
            case 0:
                seriesFragment.setChoseMode(isSelect);
                break;
            case 1:
                modelFragment.setChoseMode(isSelect);
                break;
            case 2:
                articleFragment.setChoseMode(isSelect);
                break;
            case 3:
                postFragment.setEditMode(isSelect);
                break;
        }
    }


    /**
     * The selected state doubles as the edit flag that rightBtnClick reads, so the label and the
     * state always change together, switching between two fixed labels.
     */
    public final void updateRightButtonText(boolean isSelect) {
        mRightTextBtn.setSelected(isSelect);
        if (isSelect) {
            mRightTextBtn.setText("完成");
        } else {
            mRightTextBtn.setText("编辑");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setupViewPager.
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CollectEvent event) {
        // Only the button's label and selected state are reset here; no fragment's mode is
        // changed.
        if (event != null && event.shouldExitEditMode()) {
            updateRightButtonText(false);
        }
    }

    public int getCollectType() {
        return collectType;
    }

    /**
     * Returned as a raw List, so the adapter casts each item back to Fragment.
     */
    public List getFragments() {
        return fragments;
    }

    @Override
    public MeCollectComponent getComponent2() {
        return daggerComponent;
    }

    public class MeCollectPagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed by page position. titlesShort is used only for type 1; type 2 also has two pages
         * and takes the first two entries of titlesAll.
         */
        public String[] titlesAll = {"车系", "车型", "文章", "帖子"};
        public String[] titlesShort = {"车系", "车型"};

        public MeCollectPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows the list size, which is 2 or 4.
            return getFragments().size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) getFragments().get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment manager may hand back an instance kept from before a recreation, so the
            // fields and the list follow the instance that is actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            // The casts match the page order built in setupViewPager, and since at most four pages
            // exist, no position beyond 3 reaches this switch.
            switch (position) {
                case 0:
                    seriesFragment = (MeCollectFragment) fragment;
                    break;
                case 1:
                    modelFragment = (MeCollectFragment) fragment;
                    break;
                case 2:
                    articleFragment = (MeCollectFragment) fragment;
                    break;
                case 3:
                    postFragment = (MeCollectPostFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (getCollectType() == 1) {
                return titlesShort[position];
            } else {
                return titlesAll[position];
            }
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily because onCreate needs it before super.onCreate has run.
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it sees the saved state before the
        // base activity's setup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
