/*
 * Shows the user's lottery records in three tabs. Each tab tap, and every resume, asks the
 * presenter for that tab's records. The presenter answers through renderRecordList, which draws
 * the list only if the answer still matches currentTab. currentTab is the shared state linking the
 * tab clicks, the reload in onResume and the stale-result check. The Dagger component built in
 * initComponent supplies the presenter through createPresenter, and a lazily created
 * DvtActivityDelegate follows onCreate, onResume and onPause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.dagger.DaggerLotteryRecordComponent;
import com.wellaren.iyoursuv.dagger.LotteryRecordComponent;
import com.wellaren.iyoursuv.network.result.LotteryRecordListResult;
import com.wellaren.iyoursuv.presenter.LotteryRecordPresenter;
import com.wellaren.iyoursuv.ui.adapter.LotteryRecordAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LotteryRecordView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

@Deprecated
public class LotteryRecordActivity extends ObroNoNoStateActivity<LotteryRecordView, LotteryRecordPresenter>
        implements LotteryRecordView, IDvtActivity {

    @BindView(R.id.mTitleBackBtn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.mTitleName)
    public TextView mTitleName;
    @BindView(R.id.mTitleLayout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.mAllBtn)
    public TextView mAllBtn;
    @BindView(R.id.mAllBtnUnderline)
    public View mAllBtnUnderline;
    @BindView(R.id.mAllBtnLayout)
    public RelativeLayout mAllBtnLayout;
    @BindView(R.id.mPlayingBtn)
    public TextView mPlayingBtn;
    @BindView(R.id.mPlayingBtnUnderline)
    public View mPlayingBtnUnderline;
    @BindView(R.id.mPlayingBtnLayout)
    public RelativeLayout mPlayingBtnLayout;
    @BindView(R.id.mEndBtn)
    public TextView mEndBtn;
    @BindView(R.id.mEndBtnUnderline)
    public View mEndBtnUnderline;
    @BindView(R.id.mEndBtnLayout)
    public RelativeLayout mEndBtnLayout;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.google.android.material.R.id.container)
    public FrameLayout container;

    /**
     * Built in initComponent; createPresenter reads the presenter from it, so the component must
     * exist before createPresenter runs or that call fails on a null component.
     */
    public LotteryRecordComponent lotteryComponent;
    /**
     * 0, 1 and 2 match the all, playing and end tab layouts, as set by the click handlers;
     * starting at 0 means the first onResume loads the all tab.
     */
    public int currentTab = 0; //当前选中的Tab

    /**
     * Created on first use by getDvtActivityDelegate; always read through that method so it is
     * never null.
     */
    public DvtActivityDelegate dvtDelegate;


    public static Intent newIntent(Context context) {
        return new Intent(context, LotteryRecordActivity.class);
    }

    @Override
    public void renderRecordList(LotteryRecordListResult result, int tab) {
        // A reply can arrive after the user has moved to another tab: tab 1 is requested, the user
        // taps tab 2, then tab 1's reply comes back; 1 != 2, so it is dropped and cannot overwrite
        // tab 2's list.
        if (currentTab != tab) {
            return;
        }
        // When isListEmpty reports no records, the empty state is shown and the recycler's adapter
        // is left as it was.
        if (IYourSuvUtil.isListEmpty(result.getList())) {
            showStateEmpty();
        } else {
            showStateLoading();
            // A fresh adapter is built for every accepted reply and swapped in, so no rows from
            // the previously shown tab survive.
            RecyclerViewAdapter<LotteryRecordListResult.LotteryRecordBean, LotteryRecordAdapter.LotteryRecordViewHolder> adapter = new LotteryRecordAdapter(this);
            adapter.replaceItems(result.getList());
            mRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void showRecordError(CharSequence errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void initComponent() {
        DaggerLotteryRecordComponent.Builder builder = DaggerLotteryRecordComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        lotteryComponent = builder.build();
        // Fills this activity's injected members from the freshly built component.
        lotteryComponent.inject(this);
    }

    @OnClick(R.id.mTitleBackBtn)
    public void goBack(){
        finish();
    }

    @Override
    public void onStartupReady() {
        // The layout is set first because initStateView and initTitleAndList both use views from
        // it.
        setContentView(R.layout.lottery_my_record_activity);
        initStateView();
        initTitleAndList();
    }

    @OnClick(R.id.mAllBtnLayout)
    public void onAllBtnClick() {
        // Tapping the tab that is already selected does nothing, which avoids a redundant reload;
        // the other two handlers follow the same rule.
        if (currentTab == 0) {
            return;
        }
        switchTab(0);
    }

    @OnClick(R.id.mPlayingBtnLayout)
    public void onPlayBtnClick() {
        if (currentTab == 1) {
            return;
        }
        switchTab(1);
    }


    @OnClick(R.id.mEndBtnLayout)
    public void onEndBtnClick() {
        if (currentTab == 2) {
            return;
        }
        switchTab(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the selected tab on every resume, so records are fetched when the screen first
        // appears and refreshed when the user returns from another screen.
        switchTab(currentTab);
        getDvtActivityDelegate().onResume();
    }

    public final void initStateView() {
        // Stores the StateView made for the container in the inherited stateView field.
        stateView = StateView.inject(container);
    }

    public final void initTitleAndList() {
        mTitleName.setText("我的记录");
        // The default LinearLayoutManager lays the records out as a vertical list.
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void switchTab(int tab) {
        currentTab = tab;
        // Every tab is first reset to the g1 color with its underline hidden, and then the switch
        // highlights only the chosen one. A value outside 0 to 2 leaves no tab highlighted but
        // still triggers a load.
        mAllBtn.setTextColor(getResources().getColor(R.color.color_g1));
        mPlayingBtn.setTextColor(getResources().getColor(R.color.color_g1));
        mEndBtn.setTextColor(getResources().getColor(R.color.color_g1));
        mAllBtnUnderline.setVisibility(View.GONE);
        mPlayingBtnUnderline.setVisibility(View.GONE);
        mEndBtnUnderline.setVisibility(View.GONE);
        switch (tab) {
            case 0:
                mAllBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mAllBtnUnderline.setVisibility(View.VISIBLE);
                break;
            case 1:
                mPlayingBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mPlayingBtnUnderline.setVisibility(View.VISIBLE);
                break;
            case 2:
                mEndBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mEndBtnUnderline.setVisibility(View.VISIBLE);
                break;
        }
        // The load starts after currentTab is updated, so the reply for this tab passes the check
        // in renderRecordList.
        loadRecords(currentTab);
    }

    public final void loadRecords(int tab) {
        getPresenter().loadLotteryRecords(tab);
    }

    @Override
    @NonNull
    public LotteryRecordPresenter createPresenter() {
        return lotteryComponent.getPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate use the delegate before super.onCreate has run.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
}
