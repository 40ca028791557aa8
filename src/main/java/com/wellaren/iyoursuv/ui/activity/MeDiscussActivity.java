/*
 * Shows the user's own published content as six tabbed pages and opens on the tab chosen by the
 * caller. createIntent stores the tab index in the "tab_id" extra. onStartupReady sets the layout,
 * reads that index (0 when absent) and calls setupViewPager. setupViewPager fills the adapter's
 * list in page order and then selects that page. The adapter keeps its own fragment list and takes
 * each tab title from the fragment on that page.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeDiscussComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.MeDiscussComponent;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.MeCarScoreFragment;
import com.wellaren.iyoursuv.ui.fragment.MeClockinFragment;
import com.wellaren.iyoursuv.ui.fragment.MeDiscussFragment;
import com.wellaren.iyoursuv.ui.fragment.MeDraftsFragment;
import com.wellaren.iyoursuv.ui.fragment.MeQaMineFragment;
import com.wellaren.iyoursuv.ui.fragment.MyPostFragment;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MeDiscussActivity extends SimpleActivity implements HasComponent<MeDiscussComponent>, IDvtActivity {

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPagerFixed mViewPager;
    public MeDiscussComponent daggerComponent;

    /**
     * Page to open first, by index: 0 MeDraftsFragment, 1 MyPostFragment, 2 MeQaMineFragment, 3
     * MeCarScoreFragment, 4 MeClockinFragment, 5 MeDiscussFragment.
     */
    public int tabIndex;
    public DvtActivityDelegate activityDelegate;


    @Override
    public void initInjector() {
        this.daggerComponent = DaggerMeDiscussComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        this.daggerComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.me_discuss_activity);
        // Without an intent, tabIndex keeps its default of 0, the drafts page.
        if(getIntent() != null) {
            tabIndex = getIntent().getIntExtra("tab_id", 0);
        }
        setupViewPager();
    }

    public final void setupViewPager() {
        mTitleName.setText(R.string.publish_of_mine);
        MeDiscussPagerAdapter bestReviewPagerAdapter = new MeDiscussPagerAdapter(getSupportFragmentManager());
        MyPostFragment postFragment = MyPostFragment.newInstance();
        MeCarScoreFragment carScoreFragment = MeCarScoreFragment.newInstance();
        MeQaMineFragment meQaMineFragment = MeQaMineFragment.newInstance();
        MeClockinFragment meClockinFragment = MeClockinFragment.newInstance();
        MeDiscussFragment meDiscussFragment = MeDiscussFragment.newInstance();
        MeDraftsFragment meDraftsFragment = MeDraftsFragment.newInstance();
        // Insertion order is tab order, so a tab_id value maps onto the indexes listed for
        // tabIndex.
        bestReviewPagerAdapter.getFragments().add(meDraftsFragment);
        bestReviewPagerAdapter.getFragments().add(postFragment);
        bestReviewPagerAdapter.getFragments().add(meQaMineFragment);
        bestReviewPagerAdapter.getFragments().add(carScoreFragment);
        bestReviewPagerAdapter.getFragments().add(meClockinFragment);
        bestReviewPagerAdapter.getFragments().add(meDiscussFragment);
        // With six pages, a limit of 5 keeps every page alive once it is created.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(bestReviewPagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // Smooth-scrolls to the requested page; ViewPager clamps an index outside 0 to 5 to the
        // nearest valid page.
        mViewPager.setCurrentItem(tabIndex, true);
    }

    @OnClick(R.id.back_btn)
    public void goBack() {
        finish();
    }

    @Override
    public MeDiscussComponent getComponent2() {
        return daggerComponent;
    }

    public static class MeDiscussPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Owned by the adapter and filled by setupViewPager before setAdapter, so getCount is
         * already 6 when the pager first asks.
         */
        public List<BaseLazyFragment> fragments = new ArrayList<>();

        public MeDiscussPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        public List<BaseLazyFragment> getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            return getFragments().size();
        }

        @Nullable
        @Override
        public Fragment getItem(int position) {
            // An out-of-range position yields null instead of throwing.
            return fragments != null && position < fragments.size() ? fragments.get(position) : null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Because the list holds BaseLazyFragment, any in-range item passes this check; only
            // an out-of-range position falls through to the default, which returns null.
            if (getItem(position) instanceof BaseLazyFragment) {
                return ((BaseLazyFragment) getItem(position)).getTitle();
            }
            return super.getPageTitle(position);
        }

        // always rebuild pages when the data set changes
        @Override
        public int getItemPosition(@NonNull Object object) {
            // For FragmentStatePagerAdapter this discards each page's fragment on
            // notifyDataSetChanged and calls getItem again, so a change at any index shows up.
            return POSITION_NONE;
        }
    }

    /**
     * 跳转方法
     *
     * @param activity 从哪个activity跳转
     * @param tabId 哪个栏目被选中
     */
    public static Intent createIntent(Context activity, int tabId) {
        // The key must match the one read in onStartupReady.
        Intent intent = new Intent(activity, MeDiscussActivity.class);
        intent.putExtra("tab_id", tabId);
        return intent;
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
        // The delegate is initialised before super.onCreate, so it sees the saved state first.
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
