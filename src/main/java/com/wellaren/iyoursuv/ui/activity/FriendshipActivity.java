/*
 * Sets up a two-tab pager. setUpViewAndData inflates the layout, creates both fragments up front,
 * hands them to FriendshipPagerAdapter, links the tab strip and picks the starting tab from the
 * launch intent. The adapter reads the activity's fragments array and its own titles array by the
 * same position, so both must keep the same length and order. initComponent builds and injects the
 * Dagger component, which getComponent2 then hands out.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerFriendshipComponent;
import com.wellaren.iyoursuv.dagger.FriendshipComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.FriendshipFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

/**
 * My follows and my fans, one FriendshipFragment each (type 1 follows, type 2 fans, as
 * FriendshipPresenter.loadUserList reads them). The fragments take their presenter from this
 * activity's component.
 */
public class FriendshipActivity extends SimpleActivity implements HasComponent<FriendshipComponent> {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPagerFixed mViewPager;

    /**
     * Built in initComponent; getComponent2 returns null until then.
     */
    public FriendshipComponent component;
    /**
     * Position 0 holds the type 1 fragment and position 1 the type 2 fragment, in the same order
     * as the adapter's titles.
     */
    public Fragment[] fragments;

    public static Intent newIntent(Context context, int userId) {
        Intent intent = new Intent(context, FriendshipActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    /**
     * Same intent as newIntent.
     */
    public static Intent getCallingIntent(Context context, int userId) {
        return newIntent(context, userId);
    }

    @Override
    public void initComponent() {
        component = DaggerFriendshipComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.friendship_activity);
        mTitleNameTv.setText("我的好友");
        // Both fragments are created eagerly and kept in the array, so getItem hands back the same
        // instances every time.
        fragments = new Fragment[]{newFriendshipFragment(1), newFriendshipFragment(2)};
        mViewPager.setAdapter(new FriendshipPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setViewPager(mViewPager);
        // The navigators pass the tab to open in "user_id": 0 follows, 1 fans.
        mViewPager.setCurrentItem(getIntent().getIntExtra("user_id", 0));
    }

    /**
     * FriendshipFragment reads its list type from the "fragment_type_mark" argument.
     */
    public final Fragment newFriendshipFragment(int fragmentType) {
        // Each call makes a new fragment with its own arguments Bundle; the framework keeps
        // arguments when it recreates a fragment.
        FriendshipFragment fragment = new FriendshipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type_mark", fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked(View view) {
        finish();
    }

    @Override
    public FriendshipComponent getComponent2() {
        return component;
    }

    public class FriendshipPagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed by the same position as fragments; adding a third fragment without a third title
         * makes getPageTitle throw ArrayIndexOutOfBoundsException.
         */
        public String[] titles = {"关注", "粉丝"};

        public FriendshipPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the activity's fragments array, which is non-null only after
            // setUpViewAndData.
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
