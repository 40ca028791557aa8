/*
 * Lists the founders of one club, whose id is passed as an Intent extra. After injection,
 * onStartupReady sets up the title, adapter and item click, then asks the presenter for the
 * founders. The presenter replies through showFounders or showNetworkErrorView. mFounders is the
 * single list shared by the adapter and the click listener, so one tap position always maps to the
 * row that was drawn.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDiscussFounderComponent;
import com.wellaren.iyoursuv.dagger.DiscussFounderComponent;
import com.wellaren.iyoursuv.model.bean.UserIconBean;
import com.wellaren.iyoursuv.presenter.DiscussFounderPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DiscussFounderView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车友会创始人: the founders of a car club zone; a tap opens the founder's profile.
 */
public class DiscussFounderActivity extends ObroNoNoStateActivity<DiscussFounderView, DiscussFounderPresenter>
        implements DiscussFounderView {

    /**
     * Extra key shared by getCallingIntent and onStartupReady.
     */
    private static final String CLUB_ID = "club_id";

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.listView)
    public ListView mListView;

    private DiscussFounderComponent mComponent;
    /**
     * Final and filled in place by showFounders, so the adapter and the item listener keep reading
     * the same instance.
     */
    private final List<UserIconBean> mFounders = new ArrayList<>();
    private FounderAdapter mAdapter;

    public static Intent getCallingIntent(Context context, int clubId) {
        Intent intent = new Intent(context, DiscussFounderActivity.class);
        intent.putExtra(CLUB_ID, clubId);
        return intent;
    }

    @Override
    public DiscussFounderPresenter createPresenter() {
        return mComponent.discussFounderPresenter();
    }

    @Override
    protected void injectDependencies() {
        mComponent = DaggerDiscussFounderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.discuss_founder_activity);
        mTitleName.setText("创始人");
        mAdapter = new FounderAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mFounders directly, which matches the adapter because getItem
                // reads the same list.
                NavigatorUtil.openUserDetails(DiscussFounderActivity.this, mFounders.get(position).getUid());
            }
        });
        // A missing extra sends club id 0 to the presenter.
        getPresenter().getFounders(getIntent().getIntExtra(CLUB_ID, 0));
    }

    @Override
    public void showFounders(List<UserIconBean> userIconBeanList) {
        // The list is cleared first, so a null result empties the screen instead of leaving the
        // previous founders visible.
        mFounders.clear();
        if (userIconBeanList != null) {
            mFounders.addAll(userIconBeanList);
        }
        // Needed after every mutation of mFounders; otherwise the ListView keeps its old count and
        // can index past the end of the list.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNetworkErrorView() {
        showToast(getString(R.string.network_error));
    }

    @OnClick(R.id.title_back_btn)
    public void onGoBack() {
        finish();
    }

    /**
     * Non-static inner class so it can read the activity's mFounders and use the activity as
     * context.
     */
    public class FounderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mFounders.size();
        }

        @Override
        public UserIconBean getItem(int position) {
            return mFounders.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; a new row is inflated against parent without being
            // attached, so it gets the list's layout params.
            if (convertView == null) {
                convertView = LayoutInflater.from(DiscussFounderActivity.this)
                        .inflate(R.layout.discuss_founder_item, parent, false);
            }
            UserIconBean founder = getItem(position);
            // The icon is reloaded on every bind, so a recycled row never keeps the previous
            // founder's picture.
            GlideUtil.getInstance().loadImage(DiscussFounderActivity.this, founder.getIcon(),
                    (ImageView) convertView.findViewById(R.id.founder_icon_img));
            ((TextView) convertView.findViewById(R.id.founder_name_tv)).setText(founder.getNickname());
            return convertView;
        }
    }
}
