/*
 * Screen that shows the logistics packages for one logistics order number, passed in through the
 * intent built by newIntent. Dagger builds a component in injectDependencies, and createPresenter
 * takes the presenter from it. onStartupReady then inflates the layout, configures the views and
 * asks the presenter to load packages. The presenter reports back through showPackages or
 * showExpressNo, and each of these stops the refresh spinner. Pull-to-refresh and the state view's
 * retry both reload using the stored logisticsOrderNo. A DvtActivityDelegate is created lazily and
 * driven from onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderLogisticsDetailComponent;
import com.wellaren.iyoursuv.dagger.ShoppingOrderLogisticsDetailComponent;
import com.wellaren.iyoursuv.model.bean.ShopOrderPackageBean;
import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingOrderLogisticsDetailAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderLogisticsDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

import java.util.List;

public class ShoppingOrderLogisticsDetailActivity
        extends ObroNoNoStateActivity<ShoppingOrderLogisticsDetailView, ShoppingOrderLogisticsDetailPresenter>
        implements ShoppingOrderLogisticsDetailView, SwipeRefreshLayout.OnRefreshListener, IDvtActivity {

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.refresh_layout)
    public CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public LoadMoreRecyclerView mRecyclerView;

    public ShoppingOrderLogisticsDetailComponent component;
    public ShoppingOrderLogisticsDetailAdapter adapter;
    /**
     * Read from the intent in initData and reused by refresh and retry. It stays null if initData
     * exits early.
     */
    public String logisticsOrderNo;

    public static Intent newIntent(Context context, String logisticsOrderNo) {
        Intent intent = new Intent(context, ShoppingOrderLogisticsDetailActivity.class);
        // The key must match the one read in initData; a mismatch leaves logisticsOrderNo empty
        // and the screen finishes at once.
        intent.putExtra("logistics_order_no", logisticsOrderNo);
        return intent;
    }


    @Override
    public void injectDependencies() {
        // createPresenter reads from component, so this must run first or createPresenter throws a
        // NullPointerException.
        component = DaggerShoppingOrderLogisticsDetailComponent.builder()
                .setApplicationComponent(getApplicationComponent()).setActivityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The order matters: setupViews uses views from this layout and creates the adapter, and
        // initData starts a load whose results go into that adapter.
        setContentView(R.layout.shopping_order_logistics_detail_activity);

        setupViews();

        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        // With no intent or no order number there is nothing to load, so the screen shows a toast
        // and finishes instead of making a request with a null key.
        if (intent == null) {
            showToast("\u6570\u636e\u5904\u7406\u5931\u8d25");
            finish();
            return;
        }
        logisticsOrderNo = intent.getStringExtra("logistics_order_no");
        if (LocalTextUtil.isEmpty(logisticsOrderNo)) {
            showToast("\u6570\u636e\u5904\u7406\u5931\u8d25");
            finish();
            return;
        }

        showStateContent();
        // The initial load and the retry pass false here, while pull-to-refresh passes true.
        getPresenter().loadOrderPackages(logisticsOrderNo, false);
    }

    public final void setupViews() {
        mTitleName.setText("\u67e5\u770b\u7269\u6d41");

        stateView = StateView.create(this, true);
        // Retry reloads with the same logisticsOrderNo that initData stored.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                showStateLoading();
                showStateContent();
                getPresenter().loadOrderPackages(logisticsOrderNo, false);
            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        int gapPx = ScreenUtil.dpToPx(this, 10f);
        // Item gaps are 10dp, none is drawn after the last item, and divider color 0 is fully
        // transparent in Android's ARGB ints. The gaps therefore show as plain space.
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .setDividerHeight(gapPx).setShowLastLine(false).setDividerColor(0).build());
        adapter = new ShoppingOrderLogisticsDetailAdapter(this, this);
        adapter.setGlideRequests(getGlideRequests());
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.back_tv)
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Sets the spinner explicitly as the load starts. showPackages or showExpressNo turns it
        // off when the presenter replies.
        mRefreshLayout.setRefreshing(true);
        getPresenter().loadOrderPackages(logisticsOrderNo, true);
    }

    @Override
    public void showExpressNo(String expressNo) {
        mRefreshLayout.setRefreshing(false);
        // Stops the spinner as well, since this call can end a refresh started by onRefresh.
        showToast(expressNo);
    }

    @Override
    public void showPackages(List<ShopOrderPackageBean> packageBeans) {
        mRefreshLayout.setRefreshing(false);
        // When the list is null or empty, this returns before replaceItems, so the adapter keeps
        // whatever items it already held while the empty state is shown.
        if (IYourSuvUtil.isListEmpty(packageBeans)) {
            showStateEmpty();
            return;
        }
        adapter.replaceItems(packageBeans);
    }

    @NonNull
    @Override
    public ShoppingOrderLogisticsDetailPresenter createPresenter() {
        return component.getShoppingOrderLogisticsDetailPresenter();
    }

    /* proxy */
    public DvtActivityDelegate dvtActivityDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily on first use, so onCreate, onPause and onResume all share one instance.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready before the base
        // class's startup code runs. onPause and onResume, by contrast, call it after super.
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
