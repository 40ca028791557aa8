/*
 * Runs a screen that shows the user's achievement level, a campaign chooser and a paged list of
 * award cars for the chosen campaign. onStartupReady sets the layout, prepares the list and asks
 * the presenter for data, and results come back through the FamousCarView render callbacks.
 * renderCampaigns stores the campaign list and selects the first entry, which loads page 1.
 * selectedIndex and page are shared by setCampaignIndex and onLoadMore2, so more pages can only be
 * requested after campaigns is set. onCreate, onPause and onResume also forward to a lazily
 * created DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerFamousCarComponent;
import com.wellaren.iyoursuv.dagger.FamousCarComponent;
import com.wellaren.iyoursuv.network.result.refit.AwardCarListResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;
import com.wellaren.iyoursuv.network.result.refit.GetCampaignListBean;
import com.wellaren.iyoursuv.presenter.FamousCarPresenter;
import com.wellaren.iyoursuv.ui.adapter.FamousCarAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.dialog.AboutFamousCarDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.FamousCarView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.popupwindow.wheel.OptionsPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 *  明星车型
 */
@Deprecated
public class FamousCarActivity extends ObroNoNoStateActivity<FamousCarView, FamousCarPresenter>
        implements FamousCarView, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {


    //header
    @BindView(R.id.my_achievement_icon)
    public ImageView mMyAchievementIcon;
    @BindView(R.id.my_achievement_tv)
    public TextView mMyAchievementTv;
    @BindView(R.id.selected_campaign_name_tv)
    public TextView mSelectedCampaignNameTv;
    @BindView(R.id.select_campaign_btn)
    public ImageView mSelectCampaignBtn;
    @BindView(R.id.help_btn)
    public ImageView mHelpBtn;
    @BindView(R.id.campaign_title_layout)
    public RelativeLayout mCampaignTitleLayout;
    //list
    @BindView(R.id.recycler)
    public LoadMoreRecyclerView mRecycler;

    public FamousCarComponent component;
    public FamousCarAdapter adapter;
    public OptionsPopupWindow campaignOptionsWindow;
    public List<GetCampaignListBean> campaigns;
    /**
     * Index into campaigns of the campaign being shown.
     */
    public int selectedIndex = 0;
    /**
     * The 1-based page last requested for that campaign; setCampaignIndex resets it and
     * onLoadMore2 increments it.
     */
    public int page = 1;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, FamousCarActivity.class);
        return intent;
    }

    @Override
    public void initComponent() {
        component = DaggerFamousCarComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public FamousCarPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void onStartupReady() {
        // The layout is set before initRecycler, which uses mRecycler.
        setContentView(R.layout.famous_car_activity);

        initRecycler();

        // Despite its name, loadCampaigns only asks the presenter to load achievements.
        loadCampaigns();
    }

    public final void loadCampaigns() {
        getPresenter().loadAchievements();
    }

    public final void initRecycler() {
        mRecycler.setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        // The adapter gets its Glide requests before it is attached to the list.
        adapter = new FamousCarAdapter(this);
        adapter.setGlideRequests(getGlideRequests());
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void renderAchievement(FamousCarAchievementResult result) {
        // With played cars, the level is their count, so 3 cars show "LV.3" and a tap on the icon
        // opens the achievement screen. With none, the level text is hidden and the click listener
        // is removed, so the icon does nothing.
        if (result.getMyPlayCars().size() > 0) {
            mMyAchievementIcon.setImageResource(R.mipmap.gzc_bg_famous_bottom_01);
            mMyAchievementTv.setVisibility(View.VISIBLE);
            mMyAchievementTv.setText("LV." + result.getMyPlayCars().size());
            mMyAchievementIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigatorUtil.goFamousCarAchievement(FamousCarActivity.this);
                }
            });
        } else {
            mMyAchievementIcon.setImageResource(R.mipmap.gzc_bg_famous_bottom_02);
            mMyAchievementTv.setVisibility(View.GONE);
            mMyAchievementIcon.setOnClickListener(null);
        }
    }

    @Override
    public void renderAwardCars(AwardCarListResult result) {
        // Decides by the page id in the result, not by the page field. Page 1 replaces the list,
        // as after a campaign change, and later pages are appended.
        if (result.getPageId() == 1) {
            adapter.replaceItems(result.getWinCars());
        } else {
            adapter.addItems(result.getWinCars());
        }
        // loadComplete ends the loading state. A null or empty page sets no-more so scrolling
        // stops requesting pages, and a non-empty page turns it back off. For example, if page 3
        // returns 0 cars, no-more is set.
        mRecycler.loadComplete();
        if (result.getWinCars() == null || result.getWinCars().size() == 0) {
            mRecycler.setNoMore(true);
        } else {
            mRecycler.setNoMore(false);
        }
    }

    @Override
    public void renderCampaigns(List<GetCampaignListBean> result) {
        campaigns = result;
        // Selecting index 0 immediately requests page 1 of the first campaign.
        setCampaignIndex(0);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // Wheel labels are cut to their first 12 characters plus "...", so a 15-character name
            // shows 12 characters and the dots. The label beside the button still gets the full
            // name in setCampaignIndex.
            list.add(result.get(i).getName().length() > 12 ? result.get(i).getName().substring(0,12) + "..." : result.get(i).getName());
        }
        campaignOptionsWindow = new OptionsPopupWindow(this);
        campaignOptionsWindow.setItems(list);
        campaignOptionsWindow.setOnOptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The wheel items were built in the same order as campaigns, so the first-column
                // index is also the campaigns index.
                setCampaignIndex(options1);
            }
        });
    }

    @OnClick(R.id.select_campaign_btn)
    public void onSelectCampaignClick() {
        // campaigns not loaded yet
        if (campaignOptionsWindow == null) {
            return;
        }
        // The wheel opens on the campaign currently shown.
        campaignOptionsWindow.setCurrentItems(selectedIndex);
        // The icon view only serves as the window anchor for showAtLocation.
        campaignOptionsWindow.showAtLocation(mMyAchievementIcon, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.help_btn)
    public void onHelpBtnClick() {
        new AboutFamousCarDialog(this).show();
    }

    @OnClick(R.id.title_back_ll)
    public void onTitleBackClick() {
        finish();
    }

    public final void setCampaignIndex(int position) {
        selectedIndex = position;
        // a newly selected campaign starts again at the first page
        page = 1;
        mSelectedCampaignNameTv.setText(campaigns.get(selectedIndex).getName());
        // Requests page 1 of the newly selected campaign from the presenter.
        getPresenter().loadAwardCars(campaigns.get(selectedIndex).getId(), page);
    }

    @Override
    public void onLoadMore2() {
        // page is advanced before the request, so the presenter receives the next page number for
        // the current campaign.
        page++;
        getPresenter().loadAwardCars(campaigns.get(selectedIndex).getId(), page);
    }

    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate can reach it before the superclass runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, whereas pause and resume are
        // forwarded after the superclass handles them.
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
