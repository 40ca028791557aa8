/*
 * Shows two tabs of TaFriendshipFragment for a user id taken from the intent, and opens on the tab
 * the caller picked. createIntent writes the two extras that initViewPager reads back. The
 * fragments list is filled in initViewPager and read by the inner FriendshipPagerAdapter, which
 * also supplies the tab titles. initComponent builds the Dagger component that getComponent2
 * returns. A lazily built DvtActivityDelegate follows onCreate, onPause and onResume.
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

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerTaFriendshipComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.TaFriendshipComponent;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.TaFriendshipFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Ta的关注/Ta的粉丝
 */
public class TaFriendshipActivity extends SimpleActivity implements HasComponent<TaFriendshipComponent>, IDvtActivity {
    /**
     * whichTab is a page index: 0 is the first tab and 1 is the second.
     */
    public static Intent createIntent(Context context, String taId, int whichTab) {
        Intent intent = new Intent(context, TaFriendshipActivity.class);
        intent.putExtra("user_id", taId);
        intent.putExtra("which_tab", whichTab);
        return intent;
    }

    @BindView(R.id.title_name_layout)
    public TextView mTitleNameTv;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPagerFixed mViewpager;

    /**
     * Shared with FriendshipPagerAdapter, which reads it directly as an inner class.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TaFriendshipComponent component;
    public DvtActivityDelegate activityDelegate;

    @Override
    public void initComponent() {
        // getComponent2 returns null until this has run.
        component = DaggerTaFriendshipComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.ta_friendship_activity);

        initViewPager();
    }

    public final void initViewPager() {
        // Stays null when there is no intent or no "user_id" extra, and is then passed as null to
        // both fragments.
        String taId = null;
        if (getIntent() != null) {
            taId = getIntent().getStringExtra("user_id");
        }

        mTitleNameTv.setText(R.string.ta_friend);

        // The order the fragments are added must match the titles array, because index 0 gets the
        // first title.
        Fragment friendFragment = TaFriendshipFragment.newInstance(taId, 1);
        Fragment loverFragment = TaFriendshipFragment.newInstance(taId, 2);
        fragments.add(friendFragment);
        fragments.add(loverFragment);

        FriendshipPagerAdapter adapter = new FriendshipPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(adapter);
        // The tab layout is attached after the adapter is set, so it can read the page count and
        // titles.
        mTabLayout.setViewPager(mViewpager);

        if (getIntent() != null) {
            // Without the extra this defaults to 0, the first tab. A value of 1 opens the second
            // tab.
            int whichTab = getIntent().getIntExtra("which_tab", 0);
            mViewpager.setCurrentItem(whichTab);
        }
    }

    @OnClick(R.id.title_back_layout)
    public void onTitleBackClick(View view) {
        finish();
    }

    public class FriendshipPagerAdapter extends FragmentPagerAdapter {

        /**
         * getPageTitle indexes this array directly, so the fragment count must not go above its
         * two entries.
         */
        public String[] titles = {"Ta的关注", "Ta的粉丝"};

        public FriendshipPagerAdapter(FragmentManager fm) {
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
            return titles[position];
        }
    }

    @Override
    public TaFriendshipComponent getComponent2() {
        return component;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if(activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is told about pause and resume after the superclass has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

}
