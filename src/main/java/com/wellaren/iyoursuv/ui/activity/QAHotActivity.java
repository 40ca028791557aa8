/*
 * Shows hot questions in four tabs, each a QAHotFragment, in a ViewPager whose tab titles come
 * from mTabName. onCreate fills the fragment list and only then builds the pager adapter, which
 * reads that list and the title array straight from the activity. The Dagger component is built in
 * injectDependencies and handed out through getComponent2 for code that needs it. Leaving by
 * either back path posts a refresh event before finishing.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQAHotComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.QAHotComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.QARefreshQuesEvent;
import com.wellaren.iyoursuv.ui.fragment.QAHotFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QAHotActivity extends SimpleActivity implements HasComponent<QAHotComponent> {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.title_name)
    TextView titleName;

    private QAHotComponent mQAHotComponent;

    /**
     * Tab titles. Their count sets how many fragments are built, and getPageTitle indexes this
     * array by pager position, so each title lines up with the fragment at the same index.
     */
    String[] mTabName = {"选车", "技术", "报价", "用车"};
    List<Fragment> mFragments;
    private QAHotPagerAdapter mQAHotPagerAdapter;


    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, QAHotActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_hot);

        initView();
    }

    private void initView() {
        titleName.setText(getResources().getString(R.string.QA_hot_detail));
        mFragments = new ArrayList<>();
        // Runs from 1 to the tab count, so pager position 0 gets newInstance(1) and position 3
        // gets newInstance(4). The fragment argument is one-based while the position is
        // zero-based.
        for (int i = 1; i <= mTabName.length; i++) {
            QAHotFragment qaHotFragment = QAHotFragment.newInstance(i);
            mFragments.add(qaHotFragment);
        }
        // Created only after mFragments is filled, because getItem and getCount read the list
        // directly.
        mQAHotPagerAdapter = new QAHotPagerAdapter(this, getSupportFragmentManager());
        viewpager.setAdapter(mQAHotPagerAdapter);
        // Builds one tab per pager page, titled through getPageTitle.
        tabLayout.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.back)
    protected void goBack() {
        // Unlike the auth status screen, there is no presenter data to clear here, so leaving only
        // posts the event and finishes.
        QARefreshQuesEvent event = new QARefreshQuesEvent();
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void injectDependencies() {
        mQAHotComponent = DaggerQAHotComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mQAHotComponent.inject(this);
    }

    @Override
    public QAHotComponent getComponent2() {
        return mQAHotComponent;
    }

    /**
     * Static nested class with an explicit activity reference. Every call reads the activity's
     * current fragment list and titles.
     */
    static class QAHotPagerAdapter extends FragmentPagerAdapter {

        final QAHotActivity activity;

        public QAHotPagerAdapter(QAHotActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initView; the pager asks only for positions it has no
            // fragment for yet.
            return activity.mFragments.get(position);
        }

        @Override
        public int getCount() {
            return activity.mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return activity.mTabName[position];
        }
    }
}
