/*
 * Shows a paged list of past winners for one prize. onStartupReady reads the prize id, sets up a
 * vertical recycler with this activity as its load-more listener and requests the current page.
 * Each load-more callback increments page and requests again. renderRewardList replaces the items
 * for page 1 and appends them for later pages, then sets no-more when the result or its list is
 * empty. showEmptyList moves page back one step.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerLotteryLuckyListComponent;
import com.wellaren.iyoursuv.dagger.LotteryLuckyListComponent;
import com.wellaren.iyoursuv.network.result.BonusRewardListResult;
import com.wellaren.iyoursuv.presenter.LotteryLuckyListPresenter;
import com.wellaren.iyoursuv.ui.adapter.LotteryDateLuckyAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LotteryLuckyListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

@Deprecated
public class LotteryLuckyListActivity extends ObroNoNoStateActivity<LotteryLuckyListView, LotteryLuckyListPresenter>
        implements LotteryLuckyListView, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.lottery_recycler)
    public LoadMoreRecyclerView mLotteryRecycler;

    public LotteryDateLuckyAdapter adapter;
    public int bonusId; //参与的奖项id
    /**
     * 1-based page number. Load-more increments it before each request, showEmptyList decrements
     * it, and renderRewardList compares it with 1 to choose replace or append.
     */
    public int page = 1; //当前分页

    public LotteryLuckyListComponent component;

    public DvtActivityDelegate activityDelegate;

    public static Intent newIntent(Context from, int bonusId) {
        Intent intent = new Intent(from, LotteryLuckyListActivity.class);
        intent.putExtra("bonus_id", bonusId);
        return intent;
    }

    @Override
    public void onLoadMore2() {
        // Incremented before the request so the presenter receives the next page; after page 1,
        // the request asks for 2.
        page++;
        requestLuckyList();
    }

    @Override
    public void injectDependencies() {
        DaggerLotteryLuckyListComponent.Builder builder = DaggerLotteryLuckyListComponent.builder();
        builder.appComponent(getAppComponent());
        builder.activityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @NonNull
    @Override
    public LotteryLuckyListPresenter createPresenter() {
        return component.getPresenter();
    }
    @OnClick(R.id.title_back_btn)
    public void goBack() {
        finish();
    }
    @Override
    public void onStartupReady() {
        setContentView(R.layout.lottery_lucky_list_activity);
        // Uses the same "bonus_id" key as newIntent and falls back to -1 when it is absent.
        bonusId = getIntent().getIntExtra("bonus_id", -1);
        initRecycler();
        reloadData();
    }

    @Override
    public void renderRewardList(BonusRewardListResult result) {
        // Called before any checks so it runs for every result, including null.
        mLotteryRecycler.loadComplete();
        if (result != null) {
            if (page == 1) {
                adapter.replaceItems(result.getList());
            } else {
                adapter.addItems(result.getList());
            }
        }
        // A null result or empty list sets no-more to true, and a non-empty page sets it to false.
        // For example, an empty page 3 leaves the items unchanged and sets it to true.
        mLotteryRecycler.setNoMore(result == null || IYourSuvUtil.isListEmpty(result.getList()));
    }

    @Override
    public void showListError(CharSequence msg) {
        showToast(msg);
    }

    @Override
    public void showEmptyList() {
        // Steps back so the next load-more asks for the same page again. For example, an empty
        // page 3 drops page to 2, and the next callback requests 3.
        page--;
    }

    /**
     * Does not reset page, so it requests whatever page is current, which is 1 only on first
     * start.
     */
    public final void reloadData() {
        requestLuckyList();
    }

    public final void initRecycler() {
        mTitleName.setText("往期中奖用户");
        adapter = new LotteryDateLuckyAdapter(this);
        mLotteryRecycler.setLayoutManager(new LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false));
        mLotteryRecycler.setAdapter(adapter);
        // Registering this activity routes end-of-list callbacks to onLoadMore2.
        mLotteryRecycler.setOnLoadMoreListener(this);
    }

    public final void requestLuckyList() {
        getPresenter().loadLuckyList(bonusId, page);
    }


    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (null == activityDelegate) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate runs the base class's startup.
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
