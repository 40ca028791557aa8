/*
 * Shows a paged list of OriginalZoneBean items in a load-more recycler, fetched through an
 * injected OriginalZonePresenter. onPreCreate builds the Dagger component and injects the
 * activity, and createPresenter returns the component's presenter, so component must be set before
 * the presenter is requested. onStartupReady inflates the layout, wires the views and asks for the
 * first page; the presenter answers through showZoneList, where page 1 replaces the adapter's
 * items and later pages append. A lazily created DvtActivityDelegate is driven from onCreate,
 * onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerOriginalZoneComponent;
import com.wellaren.iyoursuv.dagger.OriginalZoneComponent;
import com.wellaren.iyoursuv.model.bean.OriginalZoneBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.presenter.OriginalZonePresenter;
import com.wellaren.iyoursuv.ui.adapter.OriginalZoneAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.OriginalZoneView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class OriginalZoneActivity extends ObroNoNoStateActivity<OriginalZoneView, OriginalZonePresenter>
    implements OriginalZoneView, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.recycler)
    public LoadMoreRecyclerView mRecycler;

    public OriginalZoneAdapter adapter;

    public OriginalZoneComponent component;
    public DvtActivityDelegate dvtDelegate;

    /**
     * Builds an explicit intent for this activity with no extras put on it.
     */
    public static Intent createIntent(Context context, StatArgsBean statArgsBean) {
        Intent intent = new Intent(context, OriginalZoneActivity.class);
        return intent;
    }

    @Override
    public void onPreCreate() {
        component = DaggerOriginalZoneComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    /**
     * Called by the recycler when more rows are wanted; it makes the same presenter call as the
     * first load, and the page argument later passed to showZoneList decides replace or append.
     */
    @Override
    public void onLoadMore2() {
        getPresenter().loadOriginalList();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.original_zone_activity);
        setupViews();
        loadData();
    }

    private void loadData() {
        getPresenter().loadOriginalList();
    }

    private void setupViews() {
        // stateView is inherited; its reload callback runs the adapter's default handling first,
        // then loadData.
        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onReloadClick() {
                super.onReloadClick();
                loadData();
            }
        });
        mTitleName.setText("原创栏目");
        mRecycler.setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the screen width and the activity's Glide requests before it is
        // attached.
        adapter = new OriginalZoneAdapter(this, ScreenUtil.getScreenWidth(this));
        adapter.setGlideRequests(getGlideRequests());
        mRecycler.setAdapter(adapter);
    }

    @OnClick(R.id.title_back_layout)
    public void goBack() {
        finish();
    }

    @NonNull
    @Override
    public OriginalZonePresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void showZoneList(CommonListResult<OriginalZoneBean> result, int page) {
        mRecycler.loadComplete();
        showStateLoading();
        List<OriginalZoneBean> list = result != null ? result.getList() : null;
        if (page == 1) {
            adapter.replaceItems(list);
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateError();
            }
        } else {
            adapter.addItems(list);
        }
        mRecycler.setNoMore(IYourSuvUtil.isListEmpty(list));
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first request and reused afterwards; onCreate is the first caller here.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the delegate is initialised before the base class's own
        // creation work starts.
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
