/*
 * Shows the group spaces related to one car series in a load-more list, with joined spaces first
 * and not-joined spaces paged in below. The series id travels in the intent from createIntent to
 * onStartupReady, which passes it to the presenter and adapter and requests the joined list.
 * showRelatedZones fills the adapter with the joined section, then asks the presenter for
 * not-joined zones. Each page given to showZonePage is appended, and reaching the end of the list
 * asks for more through onLoadMore2.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerRelatedZoneComponent;
import com.wellaren.iyoursuv.dagger.RelatedZoneComponent;
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.RelatedZoneListResult;
import com.wellaren.iyoursuv.presenter.RelatedZonePresenter;
import com.wellaren.iyoursuv.ui.adapter.RelatedZoneAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.RelatedZoneView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class RelatedZoneActivity extends ObroNoNoStateActivity<RelatedZoneView, RelatedZonePresenter> implements RelatedZoneView, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.recycler)
    public LoadMoreRecyclerView mRecycler;

    public RelatedZoneAdapter adapter;
    public RelatedZoneComponent component;

    public DvtActivityDelegate dvtDelegate;

    /**
     * The extra key must match the one read in onStartupReady.
     */
    public static Intent createIntent(Context context, int carSeriesId) {
        Intent intent = new Intent(context, RelatedZoneActivity.class);
        intent.putExtra("car_series_id", carSeriesId);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // createPresenter reads the presenter from this component, so the component must be built
        // here first or createPresenter fails on a null component.
        component = DaggerRelatedZoneComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onLoadMore2() {
        // Reaching the end only asks for more not-joined zones; the joined list is not requested
        // again here.
        getPresenter().loadNotJoinList();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.related_zone_activity);
        Intent intent = getIntent();
        // Stays 0 when there is no extra. With no intent at all the presenter is never given a
        // series id, while the adapter still gets 0.
        int car_series_id = 0;
        if (intent != null) {
            car_series_id = getIntent().getIntExtra("car_series_id", 0);
            getPresenter().setCarSeriesId(car_series_id);
        }
        stateView = StateView.attach(this, true);
        mTitleName.setText("相关群空间");
        mRecycler.setOnLoadMoreListener(this);
        // The adapter is created only here, so showZonePage and showRelatedZones must not run
        // before onStartupReady.
        adapter = new RelatedZoneAdapter(
                this, car_series_id, getGlideRequests());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        showStateContent();
        getPresenter().loadRelatedZoneList();
    }

    @Override
    public void showZonePage(CommonListResult<RelatedZoneBean> result, int page) {
        showStateLoading();
        mRecycler.loadComplete();
        // A null result counts as an empty page: no header is added and paging is ended.
        List<RelatedZoneBean> items = result != null ? result.getList() : null;
        // First page gets a section header before the zones not yet joined
        if (page == 1 && IYourSuvUtil.isListNotEmpty(items)) {
            RelatedZoneBean bean = new RelatedZoneBean();
            bean.setTitle(true);
            bean.setTitleTag("未加入");
            // The header goes into the result's own list, so a first page of 3 zones reaches the
            // adapter as 4 items with the header at position 0. Later pages get no header.
            items.add(0, bean);
        }
        adapter.addItems(items);
        // Only an empty or null page ends paging; a short but non-empty page keeps load-more on.
        mRecycler.setNoMore(IYourSuvUtil.isListEmpty(items));
        if (page == 1) {
            // An empty adapter after page 1 means neither section has any item, so the error state
            // replaces the list.
            if (adapter.isEmpty()) {
                showStateError();
            } else {
                mRecycler.scrollToPosition(0);
            }
        }
    }

    @OnClick(R.id.title_back)
    public void goBack() {
        finish();
    }

    @NonNull
    @Override
    public RelatedZonePresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void showRelatedZones(RelatedZoneListResult relatedZone) {
        // Joined zones get their own section header and replace the list contents
        if (IYourSuvUtil.isListNotEmpty(relatedZone != null ? relatedZone.getJoinZones() : null)) {
            RelatedZoneBean bean = new RelatedZoneBean();
            bean.setTitle(true);
            bean.setTitleTag("已加入");
            relatedZone.getJoinZones().add(0, bean);
            adapter.replaceItems(relatedZone.getJoinZones());
        }
        // Runs whether or not joined zones came back, so the not-joined section is always
        // requested.
        getPresenter().loadNotJoinList();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate can use it before super.onCreate and every later call shares
        // one instance.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
