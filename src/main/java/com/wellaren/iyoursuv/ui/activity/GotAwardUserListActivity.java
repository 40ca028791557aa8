/*
 * Shows the winner lists of one post as tabs, one tab per award category. onStartupReady sets the
 * layout, reads postId from the launching intent, sets the page title and asks the presenter for
 * the categories. The presenter replies through showAwardCategory, which stores the result and
 * builds the tabs. The pager adapter reads the shared fragments list and the stored category list
 * by the same position, so tab i shows the fragment for category i, titled with its prize name.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerGotAwardUserListComponent;
import com.wellaren.iyoursuv.dagger.GotAwardUserListComponent;
import com.wellaren.iyoursuv.network.result.AwardCategoryResult;
import com.wellaren.iyoursuv.presenter.GotAwardUserListPresenter;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.AwardUserListFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.GotAwardUserListView;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GotAwardUserListActivity extends
        ObroNoNoStateActivity<GotAwardUserListView, GotAwardUserListPresenter>
        implements GotAwardUserListView, IDvtActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPagerFixed mViewPager;

    /**
     * Set from the launching intent's postId extra; it is 0 when the extra is missing.
     */
    public long postId;

    public GotAwardUserListComponent component;
    public DvtActivityDelegate dvtDelegate;
    public AwardCategoryResult awardCategory;
    /**
     * Shared with AwardCategoryPagerAdapter, whose count and pages come straight from this list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onPreCreate() {
        component = DaggerGotAwardUserListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.got_award_user_list_activity);
        // readIntent must run before loadData, which sends postId to the presenter.
        readIntent();
        initTitle();
        loadData();
    }

    public final void readIntent() {
        Intent intent = getIntent();
        postId = intent.getLongExtra("postId", 0L);
    }

    public final void loadData() {
        getPresenter().loadAwardCategory(postId);
    }

    public final void updateTabs() {
        // A null result leaves the pager without an adapter, so no tabs appear.
        if (awardCategory != null) {
            for (int i = 0, size = awardCategory.getList().size(); i < size; ++i) {
                // Each fragment gets its category's id; for example, a result with three
                // categories yields three fragments in list order.
                Fragment tabFrag = AwardUserListFragment.newInstance(
                        awardCategory.getList().get(i).getId());
                fragments.add(tabFrag);
            }
            AwardCategoryPagerAdapter pagerAdapter =
                    new AwardCategoryPagerAdapter(getSupportFragmentManager());
            // The tab layout is linked after the adapter is set so it can read the page count and
            // titles.
            mViewPager.setAdapter(pagerAdapter);
            mTabLayout.setViewPager(mViewPager);
        }
    }

    public final void initTitle() {
        mTitleNameTv.setText("获奖名单");
    }

    @OnClick(R.id.title_back_img)
    public void onTitleBackClicked() {
        finish();
    }

    /**
     * Writes the extra under the same key that readIntent reads.
     */
    public static Intent createIntent(Context context, long postId) {
        Intent intent = new Intent(context, GotAwardUserListActivity.class);
        intent.putExtra("postId", postId);
        return intent;
    }

    @NonNull
    @Override
    public GotAwardUserListPresenter createPresenter() {
        // Depends on the component built in onPreCreate.
        return component.getPresenter();
    }

    @Override
    public void showAwardCategory(AwardCategoryResult result) {
        awardCategory = result;
        updateTabs();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before the superclass onCreate runs.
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

    public class AwardCategoryPagerAdapter extends FragmentPagerAdapter {

        public AwardCategoryPagerAdapter(FragmentManager fm) {
            super(fm);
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
            // Titles come from the stored result rather than the fragments, so they rely on
            // awardCategory matching the fragments list index for index.
            return awardCategory.getList().get(position).getPrizeName();
        }
    }
}
