/*
 * Shows the car refit world ranking: the user's avatar, nickname, score, rank and rank percentile
 * above a vertical list of ranked entries. onCreate starts the delegate before the base class
 * runs. injectDependencies builds the component that createPresenter reads, so it has to run
 * first. onStartupReady inflates the layout, attaches an adapter holding an empty list and asks
 * the presenter for rankings. The presenter answers through renderWorldRanking, which fills the
 * header and swaps the list contents. The back and title back buttons both close the screen.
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
import com.wellaren.iyoursuv.dagger.CarRefitWorldRankingComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRefitWorldRankingComponent;
import com.wellaren.iyoursuv.network.result.refit.WorldRankingResult;
import com.wellaren.iyoursuv.presenter.CarRefitWorldRankingPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarRefitWorldRankingAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarRefitWorldRankingView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CarRefitWorldRankingActivity extends ObroNoNoStateActivity<CarRefitWorldRankingView,
        CarRefitWorldRankingPresenter>
        implements CarRefitWorldRankingView, IDvtActivity {

    /**
     * The intent carries no extras; the screen loads its data itself once started.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CarRefitWorldRankingActivity.class);
        return intent;
    }

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.header_icon)
    public ImageView mHeaderIcon;
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;
    @BindView(R.id.my_score_tv)
    public TextView mMyScoreTv;
    @BindView(R.id.my_ranking_tv)
    public TextView mMyRankingTv;
    @BindView(R.id.my_ranking_rate_tv)
    public TextView mMyRankingRateTv;
    @BindView(R.id.world_ranking_recycler)
    public RecyclerView mWorldRankingRecycler;
    @BindView(R.id.back_btn)
    public ImageView mBackBtn;

    public CarRefitWorldRankingComponent component;
    public CarRefitWorldRankingAdapter adapter;
    public DvtActivityDelegate dvtDelegate;

    /**
     * Starts empty so the adapter created in setupRecycler has a list before any data arrives.
     */
    public List<WorldRankingResult.ListBean> rankingList = new ArrayList<>();

    @Override
    public void renderWorldRanking(WorldRankingResult worldRankingResult) {
        // The avatar is drawn as a rounded image, passing 8 as the first of its numeric arguments.
        GlideUtil.getInstance().loadRoundedImageWithIcons(getGlideRequests(), worldRankingResult.getAvatarUrl(),
                mHeaderIcon, 8, 0, 0);

        mNicknameTv.setText(worldRankingResult.getNickname());
        // The score comes as text, is parsed to a long and is then formatted for display.
        mMyScoreTv.setText(IYourSuvUtil.formatNumber(NumberUtil.parseLong(worldRankingResult.getTotalScore())));
        // Rank and percentile are padded with a space on each side.
        mMyRankingTv.setText(" " + worldRankingResult.getRankNum() + " ");
        mMyRankingRateTv.setText(" " + getPresenter().formatPercent(
                NumberUtil.parseDouble(worldRankingResult.getRankingUserPercent())) + " ");

        // The field is replaced, but the adapter still holds the list it was built with, so the
        // new list is passed to it directly.
        rankingList = worldRankingResult.getList();
        adapter.setItems(worldRankingResult.getList());
        // Redraws the whole list, because every item may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void injectDependencies() {
        component = DaggerCarRefitWorldRankingComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Must finish before createPresenter, which reads the presenter from this component.
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The layout must be set before setupRecycler uses the bound recycler view.
        setContentView(R.layout.car_refit_world_ranking_activity);
        setupRecycler();
        loadRanking();
    }

    @OnClick(R.id.back_btn)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    @Override
    public void showRankingPage(int rankNum) {

    }

    public final void loadRanking() {
        getPresenter().loadWorldRanking(1);
    }

    public final void setupRecycler() {
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        mWorldRankingRecycler.setLayoutManager(listLayoutManager);

        // Receives the current rankingList, which is still the empty initial list at this point.
        adapter = new CarRefitWorldRankingAdapter(this, this,
                rankingList);
        mWorldRankingRecycler.setAdapter(adapter);
    }

    @NonNull
    @Override
    public CarRefitWorldRankingPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily on first use; onCreate triggers that call before super.onCreate.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before the base class's own onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In both onPause and onResume the delegate is notified after the base class.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
