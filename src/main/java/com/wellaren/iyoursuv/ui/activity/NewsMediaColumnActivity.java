package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.NewsMediaColumnFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

/**
 * A media column: its hot list (fragment type 1) and its new list (type 2). A subscribe change on
 * one page makes the other refresh when it is shown next.
 */
public class NewsMediaColumnActivity extends SimpleActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPagerFixed mViewPager;

    public NewsMediaColumnFragment[] fragments;

    public static Intent newIntent(Context context, long mediaId, String colName, StatArgsBean statArgsBean) {
        Intent intent = new Intent(context, NewsMediaColumnActivity.class);
        intent.putExtra("media_id", mediaId);
        intent.putExtra("col_name", colName);
        intent.putExtra("stats_args", JsonUtil.objectToJson(statArgsBean));
        return intent;
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.news_media_column_activity);
        long mediaId = getIntent().getLongExtra("media_id", 0L);
        mTitleNameTv.setText(getIntent().getStringExtra("col_name"));

        final NewsMediaColumnFragment allFragment = NewsMediaColumnFragment.newInstance(mediaId, 1);
        final NewsMediaColumnFragment followFragment = NewsMediaColumnFragment.newInstance(mediaId, 2);
        allFragment.setOnListChangeListener(new NewsMediaColumnFragment.OnListChangeListener() {
            @Override
            public void onListChanged(int type) {
                followFragment.setNeedsRefresh(true);
            }
        });
        followFragment.setOnListChangeListener(new NewsMediaColumnFragment.OnListChangeListener() {
            @Override
            public void onListChanged(int type) {
                allFragment.setNeedsRefresh(true);
            }
        });
        fragments = new NewsMediaColumnFragment[]{allFragment, followFragment};

        mViewPager.setAdapter(new ColumnPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setViewPager(mViewPager);
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked(View view) {
        finish();
    }

    public class ColumnPagerAdapter extends FragmentPagerAdapter {

        public String[] titles = {"最热", "最新"};

        public ColumnPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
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
