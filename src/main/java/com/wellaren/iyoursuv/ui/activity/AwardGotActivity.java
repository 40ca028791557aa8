/*
 * Shows a paged list of award records, loaded through AwardGotPresenter and displayed by
 * AwardGotAdapter in a LoadMoreListView. Startup sets the layout, attaches a StateView, wires the
 * adapter and then calls refreshRecords, which marks the records read and requests the list.
 * Reaching the end of the list calls onLoadMore2, which requests the list again. Each answer
 * arrives in showGotResult with its page number: page 1 replaces the items, and any other page
 * appends them.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AwardGotComponent;
import com.wellaren.iyoursuv.dagger.DaggerAwardGotComponent;
import com.wellaren.iyoursuv.model.bean.RecordDetailsBean;
import com.wellaren.iyoursuv.network.result.AwardGotResult;
import com.wellaren.iyoursuv.presenter.AwardGotPresenter;
import com.wellaren.iyoursuv.ui.adapter.AwardGotAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.AwardGotView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class AwardGotActivity extends ObroNoNoStateActivity<AwardGotView, AwardGotPresenter>
        implements AwardGotView, LoadMoreListView.OnLoadMoreListener, IDvtActivity {


    @BindView(R.id.title_name_tv)
    public TextView mTitleName;
    @BindView(R.id.list_view)
    public LoadMoreListView mListView;
    public AwardGotAdapter adapter;
    public AwardGotComponent component;
    public DvtActivityDelegate
            dvtDelegate;

    @Override
    public void onPreCreate() {
        component = DaggerAwardGotComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadAwardGotList();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.award_got_activity);
        initStateView();
        initListView();
        refreshRecords();
    }

    /**
     * Static entry used by the StateView listener to run refreshRecords on the given activity.
     */
    public static void reloadRecords(AwardGotActivity activity) {
        activity.refreshRecords();
    }

    public final void refreshRecords() {
        // The records are marked read before they are loaded, both at startup and on a reload from
        // the state view.
        getPresenter().markAwardGotRead();
        getPresenter().loadAwardGotList();
    }

    public final void initStateView() {
        // stateView is an inherited field. Its extra action switches back to the content state and
        // then reloads from the start.
        stateView = StateView.attach(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                showStateContent();
                reloadRecords(AwardGotActivity.this);
            }
        });
    }

    public final void initListView() {
        mTitleName.setText(R.string.award_got_record);
        // The adapter gets the Glide requests before it is attached, and this activity becomes the
        // list's load-more listener.
        adapter = new AwardGotAdapter(this, this);
        adapter.setGlide(getGlideRequests());
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListener(this);
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    @Override
    public void onGotFinished() {
        // Shows a long toast from the copy_success string.
        showLongToastRes(R.string.copy_success);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AwardGotActivity.class);
        return intent;
    }

    @Override
    @NonNull
    public AwardGotPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void showGotResult(AwardGotResult result, int currentPage) {
        // Load-more is marked complete first, so the list can request again once setCanLoadMore
        // allows it.
        showStateLoading();
        mListView.onLoadMoreComplete();
        // A null result becomes a null list, which is passed unchanged to setItems or addItems.
        List<RecordDetailsBean> items = result == null ? null : result.getHistoryDetails();
        // Example: a first page of 15 items replaces the contents and keeps load-more on. A later
        // page of 7 is appended and turns load-more off. An empty or null first page switches to
        // the error state.
        if (currentPage == 1) {
            adapter.setItems(items);
            if (IYourSuvUtil.isListEmpty(items)) {
                //置为空或网络异常不可用
                showStateError();
            }
        } else {
            adapter.addItems(items);
        }
        // 15 serves as the page size: a null list or one with fewer than 15 items means no further
        // page is requested.
        if (items == null || items.size() < 15) {
            mListView.setCanLoadMore(false);
        } else {
            mListView.setCanLoadMore(true);
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (null == dvtDelegate) {
            dvtDelegate = new
                    DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised with the saved state before super.onCreate, ahead of the
        // base class's startup steps.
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
