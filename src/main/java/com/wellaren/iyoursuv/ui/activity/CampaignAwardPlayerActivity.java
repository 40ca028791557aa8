/*
 * Shows the award list for one campaign: the caller's own rank, score and claim button in a
 * header, and a paged list of winners below. Startup reads the campaign id from the intent, sets
 * up the list and asks the presenter for the caller's award summary. renderAwardPlayer fills the
 * header and then requests page pageIndex of winners, 15 per page. Each load-more callback
 * advances pageIndex and requests the next page, and renderAwardPlayerPage replaces the list on
 * page 1 and appends on later pages. Tapping the claim button fetches award details, and
 * renderAwardInfo opens the award application screen with them.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CampaignAwardPlayerComponent;
import com.wellaren.iyoursuv.dagger.DaggerCampaignAwardPlayerComponent;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerPageResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerResult;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;
import com.wellaren.iyoursuv.presenter.CampaignAwardPlayerPresenter;
import com.wellaren.iyoursuv.ui.adapter.CampaignAwardPlayerAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CampaignAwardPlayerView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

@Deprecated
public class CampaignAwardPlayerActivity extends ObroNoNoStateActivity<CampaignAwardPlayerView, CampaignAwardPlayerPresenter> implements CampaignAwardPlayerView, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    /**
     * Built by initInjector and read by createPresenter, so injection has to happen first or
     * createPresenter dereferences null.
     */
    public CampaignAwardPlayerComponent campaignComponent;
    public DvtActivityDelegate activityDelegate;

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.campaign_name_tv)
    public TextView mCampaignNameTv;
    @BindView(R.id.campaign_statement_btn)
    public TextView mCampaignStatementBtn;
    @BindView(R.id.tips_layout)
    public LinearLayout mTipsLayout;
    @BindView(R.id.header_icon)
    public ImageView mHeaderIcon;
    @BindView(R.id.my_rank_tv)
    public TextView mMyRankTv;
    @BindView(R.id.no_award_tips_tv)
    public TextView mNoAwardTipsTv;
    @BindView(R.id.my_score_tv)
    public TextView mMyScoreTv;
    @BindView(R.id.get_award_btn)
    public TextView mGetAwardBtn;
    @BindView(R.id.my_info_layout)
    public LinearLayout mMyRankLayout;
    @BindView(R.id.award_player_recycler)
    public LoadMoreRecyclerView mAwardPlayerRecycler;

    /**
     * Campaign id read from the "activityId" extra, or 0 when the extra is missing; every
     * presenter request sends it.
     */
    public int activityId;
    /**
     * One-based page counter shared by the first page request and load-more; only onLoadMore2
     * changes it.
     */
    public int pageIndex = 1;
    public CampaignAwardPlayerAdapter awardPlayerAdapter;

    /**
     * The extra key must match the one read in onStartupReady, or the screen falls back to id 0.
     */
    public static Intent createIntent(Context context, int activityId) {
        Intent intent = new Intent(context, CampaignAwardPlayerActivity.class);
        intent.putExtra("activityId", activityId);
        return intent;
    }

    @Override
    public void onLoadMore2() {
        // Incremented before the request, so with pageIndex at 1 the first load-more asks for page
        // 2 of 15 rows.
        pageIndex += 1;
        getPresenter().loadAwardPlayersByPage(activityId, pageIndex, 15, 0);
    }

    @Override
    public void initInjector() {
        campaignComponent = DaggerCampaignAwardPlayerComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        campaignComponent.inject(this);
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    @OnClick(R.id.get_award_btn)
    public void getAwardBtnClick() {
        getPresenter().loadAwardInfo(activityId);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_refit_last_campaign_activity);
        activityId = getIntent().getIntExtra("activityId", 0);
        // The list is set up before the first request so the adapter exists when pages arrive.
        initRecycler();
        requestAwardInfo();
    }

    public final void requestAwardInfo(){
        getPresenter().loadAwardPlayers(activityId);
    }

    public final void initRecycler() {
        // The activity itself receives load-more callbacks, which drive onLoadMore2.
        mAwardPlayerRecycler.setOnLoadMoreListener(this);
        mAwardPlayerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        awardPlayerAdapter = new CampaignAwardPlayerAdapter();
        awardPlayerAdapter.setGlideRequests(getGlideRequests());
        mAwardPlayerRecycler.setAdapter(awardPlayerAdapter);
    }

    @NonNull
    @Override
    public CampaignAwardPlayerPresenter createPresenter() {
        return campaignComponent.getPresenter();
    }

    @Override
    public void renderAwardPlayer(CampaignAwardPlayerResult awardInfo) {
        GlideUtil.getInstance().loadHeadIcon(getGlideRequests(), awardInfo.getMyIcon(), mHeaderIcon);
        mMyScoreTv.setText(IYourSuvUtil.formatNumber(awardInfo.getTotalScore()) + "分");
        mCampaignNameTv.setText(awardInfo.getActivityName() + "获奖名单");
        //Rank
        if (awardInfo.getMyRank() == 0) {
            mNoAwardTipsTv.setVisibility(View.VISIBLE);
            mMyRankTv.setVisibility(View.GONE);
        } else {
            mNoAwardTipsTv.setVisibility(View.GONE);
            mMyRankTv.setVisibility(View.VISIBLE);
            mMyRankTv.setText("第" + awardInfo.getMyRank() + "名");
        }
        //领奖按钮
        if (awardInfo.getStatus() == 0) {
            mGetAwardBtn.setVisibility(View.VISIBLE);
        } else {
            mGetAwardBtn.setVisibility(View.GONE);
        }
        // The winner list is requested only after the summary arrives, chaining the two loads;
        // with pageIndex still 1 this fetches the first 15.
        getPresenter().loadAwardPlayersByPage(activityId, pageIndex, 15, 0);
    }

    @Override
    public void renderAwardPlayerPage(CampaignAwardPlayerPageResult result) {
        // A null result leaves the list untouched; on page 1 the items replace any previous list,
        // and later pages append.
        if (result != null && pageIndex == 1) {
            awardPlayerAdapter.replaceItems(result.getWinCars());
        } else if (result != null) {
            awardPlayerAdapter.addItems(result.getWinCars());
        }
        mAwardPlayerRecycler.loadComplete();
        // loadComplete runs on every path, null included; an empty or missing page marks the list
        // as having no more pages, e.g. page 3 with 0 rows sets noMore true, while any non-empty
        // page sets it back to false.
        if (result == null || result.getWinCars() == null || result.getWinCars().size() == 0) {
            mAwardPlayerRecycler.setNoMore(true);
        } else {
            mAwardPlayerRecycler.setNoMore(false);
        }
    }

    @Override
    public void renderAwardInfo(RefitAwardInfoResult awardInfo) {
        // Passes the reward type, the campaign name and id, and the whole award result to the
        // application screen; the other arguments are fixed values.
        NavigatorUtil.openAwardApply(
            CampaignAwardPlayerActivity.this,
            awardInfo.getRewardType(),
            2,
            0,
            null,
            awardInfo.getActivityName(),
            activityId,
            awardInfo);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily on first access, so onCreate, onPause and onResume all share one delegate
        // instance.
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate gets the saved state before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Delegate pause and resume hooks run after the base class's handlers.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

}
