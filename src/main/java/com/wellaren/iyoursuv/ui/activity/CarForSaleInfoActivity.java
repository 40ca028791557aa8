/*
 * Shows a paged list of sale offers whose rows come from a RecyclerView adapter wrapped in a
 * ListView BaseAdapter. Setup reads an optional JSON extra that sets either a series id or a model
 * id on the presenter and shows its name in the filter text, then asks the presenter to load. Each
 * load-more scroll and each retry asks again, and retry first resets the page to 1. The presenter
 * answers through showSaleModels, which replaces rows for page 1, appends them for later pages and
 * stops paging once a page comes back empty.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarForSaleInfoComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarForSaleInfoComponent;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.SaleModelsListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarForSaleInfoPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarForSaleInfoAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarForSaleInfoView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists the cars offered for sale, filtered by place, car, tags and order.
 */
public class CarForSaleInfoActivity extends ObroNoNoStateActivity<CarForSaleInfoView, CarForSaleInfoPresenter>
        implements CarForSaleInfoView {
    /**
     * Extra keys; both values are JSON text written by JsonUtil.
     */
    private static final String ARG_STATS_ARGS = "stats_args";
    private static final String ARG_EXTRA = "intent_extra";

    TextView mTitleNameTv;
    LoadMoreListView mListView;
    FrameLayout mListLayout;
    TextView mLocationTv;
    LinearLayout mCondsSelectorsLayout;
    View mShadeView;
    TextView mTagsTv;
    ImageView mTagsTriImg;
    TextView mOrderTv;
    ImageView mOrderTriImg;
    ListView mSelectorListview;
    TextView mCarFilterTv;
    ImageView mBtnHandlerCloseImg;

    private CarForSaleInfoComponent mCarForSaleInfoComponent;
    private CarForSaleInfoAdapter mRows;
    private BaseAdapter mListAdapter;

    /**
     * Carries no extras, so setup loads with no series or model filter.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CarForSaleInfoActivity.class);
    }

    public static Intent newIntent(Context context, StatArgsBean statArgs) {
        Intent intent = new Intent(context, CarForSaleInfoActivity.class);
        intent.putExtra(ARG_STATS_ARGS, JsonUtil.objectToJson(statArgs));
        return intent;
    }

    /**
     * Builds on the two-argument form, so the intent carries both extras.
     */
    public static Intent newIntent(Context context, IntentExtraBean extra, StatArgsBean statArgs) {
        Intent intent = newIntent(context, statArgs);
        intent.putExtra(ARG_EXTRA, JsonUtil.objectToJson(extra));
        return intent;
    }

    @Override
    protected void injectDependencies() {
        mCarForSaleInfoComponent = DaggerCarForSaleInfoComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        mCarForSaleInfoComponent.inject(this);
    }

    @Override
    public CarForSaleInfoPresenter createPresenter() {
        return mCarForSaleInfoComponent.getPresenter();
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.car_for_sale_info_activity);
        stateView = StateView.inject(mListLayout, false);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                // Back to page 1 before reloading, so the reply replaces the rows instead of
                // appending to them.
                getPresenter().setPageId(1);
                getPresenter().loadSaleModels();
            }
        });
        // The offer rows are those of CarForSaleInfoAdapter, shown in the list view.
        mRows = new CarForSaleInfoAdapter(this);
        mRows.setGlideRequests(getGlideRequests());
        // Bridges the RecyclerView adapter into the ListView: count, items, creation and binding
        // are delegated to mRows, and the holder rides in the row view's tag so a recycled
        // convertView is rebound without creating a new holder.
        mListAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mRows.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return mRows.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getViewTypeCount() {
                // ListView needs a fixed number of view types, each in the range 0 to count minus
                // 1.
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                // Adapter type 1 maps to 1 and every other type to 0; for example type 3 becomes
                // 0.
                return mRows.getItemViewType(position) == 1 ? 1 : 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                RecyclerView.ViewHolder holder = convertView == null
                        ? mRows.createViewHolder(parent, mRows.getItemViewType(position))
                        : (RecyclerView.ViewHolder) convertView.getTag();
                // Set on every bind, so a newly created row carries its holder for its next reuse.
                holder.itemView.setTag(holder);
                mRows.bindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        mListView.setAdapter(mListAdapter);
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore2() {
                getPresenter().loadSaleModels();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            String extraJson = intent.getStringExtra(ARG_EXTRA);
            // Skips both a missing extra and the literal text null.
            if (extraJson != null && !"null".equals(extraJson)) {
                IntentExtraBean extra = JsonUtil.jsonToObject(extraJson, IntentExtraBean.class);
                if (extra != null) {
                    // The extra names the series (flag "car_series_id") or the model whose offers are listed.
                    if ("car_series_id".equals(extra.flag)) {
                        getPresenter().setSeriesId(extra.getId());
                    } else {
                        getPresenter().setModelId(extra.getId());
                    }
                    mCarFilterTv.setText(extra.getName());
                }
            }
        }
        getPresenter().loadSaleModels();
    }

    @Override
    public void showSaleModels(SaleModelsListResult saleModelsListResult, int page) {
        mListView.onLoadMoreComplete();
        // the reply has come: the loading layer goes
        showStateLoading();
        // A null result, a null model list and an empty list all count as empty.
        boolean empty = saleModelsListResult == null || saleModelsListResult.getModels() == null
                || saleModelsListResult.getModels().isEmpty();
        // An empty page ends the paging; an empty first page shows the empty state.
        mListView.setCanLoadMore(!empty);
        // A null result on page 1 leaves the current state instead of showing empty; an empty
        // later page only stops paging.
        if (empty && page == 1 && saleModelsListResult != null) {
            showStateEmpty();
        }
        if (!empty) {
            // Page 1 replaces the rows, as after a retry; page 2 and beyond are appended to what
            // is shown.
            if (page == 1) {
                mRows.replaceItems(saleModelsListResult.getModels());
            } else {
                mRows.addItems(saleModelsListResult.getModels());
            }
            // The ListView watches this wrapper, not mRows, so it learns of the new rows only
            // through this call.
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSaleInfoPage(int page) {
        // Do nothing
    }

    public void onShadeViewClick() {
        // Panel and shade are hidden together, so tapping the shade closes the open selector.
        mCondsSelectorsLayout.setVisibility(View.GONE);
        mShadeView.setVisibility(View.GONE);
    }

    public void onLocationClicked() {
        NavigatorUtil.openLocCitySel(this);
    }

    public void onToCarSelClicked(View view) {
        NavigatorUtil.openCarForSaleSelBrand(this);
    }

    public void onSaleOrderClicked(View view) {
    }

    public void onTagsClicked(View view) {
    }

    public void onTitleBackClick(View view) {
        finish();
    }
}
