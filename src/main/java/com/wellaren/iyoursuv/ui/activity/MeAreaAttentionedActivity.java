/*
 * Shows the areas the user follows in a list, or an empty-state layout when there are none.
 * onStartupReady sets the layout, attaches a fresh adapter and only then asks the presenter for
 * the areas. Results come back through the three view callbacks below. Success replaces the
 * adapter's rows. Failure shows the empty state only if no rows were ever shown. The adapter
 * inflates each row once and reuses it through a ViewHolder kept in the row's tag.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.ApplicationComponent;
import com.wellaren.iyoursuv.model.bean.PostUserTagBean;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.MeAreaAttentionedPresenter;
import com.wellaren.iyoursuv.presenter.MeAreaAttentionedPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeAreaAttentionedPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MeAreaAttentionedView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.executor.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Lists the community areas the current user follows. The whole list comes in one request, so
 * load-more stays off.
 */
public class MeAreaAttentionedActivity extends ObroNoNoStateActivity<MeAreaAttentionedView, MeAreaAttentionedPresenter>
        implements MeAreaAttentionedView {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.area_list)
    LoadMoreListView mListView;
    /**
     * Shown in place of the list when there is nothing to list.
     */
    @BindView(R.id.no_content)
    LinearLayout mNoContentLayout;

    /**
     * Created in onStartupReady. The result callbacks read it, so they must not run before
     * startup.
     */
    private AreaAdapter mAdapter;

    /**
     * Builds an explicit intent with no extras. The screen needs no arguments because it loads
     * everything itself.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MeAreaAttentionedActivity.class);
    }

    @Override
    public MeAreaAttentionedPresenter createPresenter() {
        // No component serves this screen, so the presenter is built from its generated factory
        // with the application graph's context and executor.
        final ApplicationComponent applicationComponent = getApplicationComponent();
        // Reads the component on each get() rather than capturing a Context up front.
        Provider<Context> contextProvider = new Provider<Context>() {
            @Override
            public Context get() {
                return applicationComponent.getContext();
            }
        };
        Provider<BackgroundExecutor> executorProvider = new Provider<BackgroundExecutor>() {
            @Override
            public BackgroundExecutor get() {
                return applicationComponent.getBackgroundExecutor();
            }
        };
        // The members injector wraps the NetService factory, so the presenter's injected members
        // are filled when get() builds it. Both NetService and the presenter draw on the same
        // context provider.
        return MeAreaAttentionedPresenter_Factory.create(
                MeAreaAttentionedPresenter_MembersInjector.create(
                        NetService_Factory.create(contextProvider, executorProvider)),
                contextProvider).get();
    }

    @Override
    protected void onStartupReady() {
        // The layout goes in first, because the title, list and adapter set-up below all use views
        // from it.
        setContentView(R.layout.activity_me_area_attentioned);
        mTitleName.setText("我关注的专区");
        mAdapter = new AreaAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setCanLoadMore(false);
        // Fired only after the adapter is attached, so a fast reply always has an adapter to fill.
        getPresenter().getAreasHaveAttentioned();
    }

    @OnClick(R.id.title_back_btn)
    public void goBack() {
        finish();
    }

    @Override
    public void successGetAreasAttentioned(List<PostUserTagBean> areaBeanList) {
        // Null and empty are treated alike. The adapter is left untouched, so any earlier rows
        // stay in the hidden list.
        if (areaBeanList == null || areaBeanList.isEmpty()) {
            mNoContentLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            return;
        }
        // Both visibilities are reset because an earlier empty result may have hidden the list.
        mNoContentLayout.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        mAdapter.setList(areaBeanList);
    }

    @Override
    public void failedGetAreasAttentioned() {
        // Only when nothing has loaded yet. The list is not hidden, so a failure after a success
        // keeps the old rows on screen.
        if (mAdapter.getCount() == 0) {
            mNoContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void netWorkError() {
        onNetworkError();
    }

    /**
     * One row per followed area: its icon and its name.
     */
    public static class AreaAdapter extends BaseAdapter {

        private final Context mContext;
        private final List<PostUserTagBean> mList = new ArrayList<>();

        public AreaAdapter(Context context) {
            mContext = context;
        }

        /**
         * Copies into the adapter's own list, so later changes to the caller's list do not reach
         * the rows. A null argument would throw from addAll, which is why
         * successGetAreasAttentioned filters null first.
         */
        public void setList(List<PostUserTagBean> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public PostUserTagBean getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it does not follow an item across setList calls.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Passing the parent with false gives the row the parent's layout params without
                // attaching it. The ListView attaches it itself.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.me_area_attentioned_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PostUserTagBean bean = getItem(position);
            // Both text and icon are set on every call, because a recycled row still holds the
            // previous item's data.
            holder.mAreaName.setText(bean.getName());
            GlideUtil.getInstance().loadImage(mContext, bean.getIcon(), holder.mAreaIcon);
            return convertView;
        }
    }

    /**
     * Fields are bound once per inflated row, not on every getView.
     */
    static class ViewHolder {
        @BindView(R.id.area_icon)
        ImageView mAreaIcon;
        @BindView(R.id.area_name)
        TextView mAreaName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
