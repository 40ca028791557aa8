/*
 * Hosts two pages of EditorColumnFragment for one editor id. Both are built once in
 * setUpViewAndData, and an inner pager adapter serves them from the shared fragments array. Each
 * fragment's list-change listener flags the other page through that array, so it looks up
 * fragments[i] when it fires rather than holding a fragment reference. When the fragment manager
 * hands back a fragment other than the one in the array, instantiateItem wires a listener onto it
 * and swaps it into the array. Later change notices then reach the fragment that is actually
 * shown.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.wellaren.iyoursuv.ui.fragment.EditorColumnFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

/**
 * The editors' column: all editors (fragment type 1) and the followed ones (type 2). A follow
 * change on one page makes the other reload when it is shown next.
 */
public class EditorColumnActivity extends SimpleActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPagerFixed mViewPager;

    public EditorColumnFragment[] fragments;

    /**
     * Packs the editor id, the column title shown in the title bar and the stat args serialised to
     * JSON, under the keys read back in setUpViewAndData.
     */
    public static Intent newIntent(Context context, long editorId, String colName, StatArgsBean statArgsBean) {
        Intent intent = new Intent(context, EditorColumnActivity.class);
        intent.putExtra("editor_id", editorId);
        intent.putExtra("col_name", colName);
        intent.putExtra("stats_args", JsonUtil.objectToJson(statArgsBean));
        return intent;
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.editor_column_activity);
        // A missing extra gives editor id 0, which is passed on to both fragments as is.
        long editorId = getIntent().getLongExtra("editor_id", 0L);
        mTitleNameTv.setText(getIntent().getStringExtra("col_name"));

        final EditorColumnFragment allFragment = EditorColumnFragment.newInstance(editorId, 1);
        final EditorColumnFragment followFragment = EditorColumnFragment.newInstance(editorId, 2);
        allFragment.setListChangeListener(new EditorColumnFragment.OnListChangeListener() {
            // Reads the fragments array when the listener fires, not when it is created. That
            // works because the array is assigned below, before any list change can happen, and it
            // also reaches a fragment later swapped in by instantiateItem.
            @Override
            public void onListChanged(int fragmentType) {
                fragments[1].setPendingLoad(true);
            }
        });
        followFragment.setListChangeListener(new EditorColumnFragment.OnListChangeListener() {
            @Override
            public void onListChanged(int fragmentType) {
                fragments[0].setPendingLoad(true);
            }
        });
        // Index order is page order: 0 is the type 1 page and 1 is the type 2 page. getCount,
        // getItem, the listeners and the tab titles all rely on this order.
        fragments = new EditorColumnFragment[]{allFragment, followFragment};

        mViewPager.setAdapter(new ColumnPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setViewPager(mViewPager);
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked(View view) {
        finish();
    }

    /**
     * Serves the pages straight from the activity's fragments array, so the count is 2 and the
     * titles array must stay in the same order as the fragments.
     */
    public class ColumnPagerAdapter extends FragmentPagerAdapter {

        public String[] titles = {"全部编辑", "我的关注"};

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
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment it already holds under this page's tag and
            // calls getItem only when there is none, so after a restore the result can be a
            // different instance from fragments[position].
            EditorColumnFragment fragment = (EditorColumnFragment) super.instantiateItem(container, position);
            if (fragment != fragments[position]) {
                // Works only for two pages: position 0 gives 1, and position 1 gives 0.
                final int other = 1 - position;
                fragment.setListChangeListener(new EditorColumnFragment.OnListChangeListener() {
                    @Override
                    public void onListChanged(int fragmentType) {
                        fragments[other].setPendingLoad(true);
                    }
                });
                fragments[position] = fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
