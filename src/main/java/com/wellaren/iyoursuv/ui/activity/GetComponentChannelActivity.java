/*
 * Shows a list of task items and responds to results that come back through the
 * GetComponentChannelView callbacks. When startup is ready it sets the layout, sets up the title
 * and a vertical list, then asks the presenter for the task list. The items it returns replace the
 * adapter's contents. Other callbacks open dialogs: an energy dialog built from energy info, or a
 * gift box dialog after a successful day-gift draw, which also reloads the tasks. The energy
 * dialog's holder callbacks navigate to refit screens, and a lazily created DvtActivityDelegate is
 * fed onCreate, onPause and onResume.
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
import com.wellaren.iyoursuv.dagger.DaggerGetComponentChannelComponent;
import com.wellaren.iyoursuv.dagger.GetComponentChannelComponent;
import com.wellaren.iyoursuv.network.request.GetTaskListBean;
import com.wellaren.iyoursuv.network.result.refit.EnergyInfoResult;
import com.wellaren.iyoursuv.network.result.refit.GetAppDayGiftResult;
import com.wellaren.iyoursuv.presenter.GetComponentChannelPresenter;
import com.wellaren.iyoursuv.ui.adapter.GetComponentChannelAdapter;
import com.wellaren.iyoursuv.ui.dialog.CarRefitGetEnergyDialog;
import com.wellaren.iyoursuv.ui.dialog.CarRefitGetGIftBoxDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.GetComponentChannelView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.List;

public class GetComponentChannelActivity
        extends ObroNoNoStateActivity<GetComponentChannelView, GetComponentChannelPresenter>
        implements GetComponentChannelView, CarRefitGetEnergyDialog.GetEnergyDialogHolder,
        IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    /**
     * Built and injected in initComponent. createPresenter reads it, so initComponent has to run
     * before the presenter is requested or this is null.
     */
    public GetComponentChannelComponent component;

    /**
     * Created in initTitleAndList. renderTaskList uses it, so it must exist before a task list is
     * delivered.
     */
    public GetComponentChannelAdapter adapter;

    public DvtActivityDelegate activityDelegate;

    /**
     * Carries no extras; the screen loads its data itself after startup.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GetComponentChannelActivity.class);
        return intent;
    }

    @Override
    public void initComponent() {
        DaggerGetComponentChannelComponent.Builder builder = DaggerGetComponentChannelComponent.
                newBuilder();
        builder.setActivityModule(getActivityModule());
        builder.setApplicationComponent(getApplicationComponent());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.get_component_channel_activity);
        initTitleAndList();
        loadGiftData();
    }

    @Override
    public void renderTaskList(List<GetTaskListBean> taskListBeans) {
        adapter.replaceItems(taskListBeans);
    }

    @Override
    public void showChannelEmpty() {
        getPresenter().loadEnergyInfo();
    }

    @Override
    public void showChannelError() {
        getPresenter().loadAppDayGift();
    }

    @Override
    public void renderDayGift(GetAppDayGiftResult result) {
        // Status 0 means the draw succeeded: the gift box dialog shows the returned goods id and
        // the task list is fetched again. Any other status only shows a toast.
        if (result.getStatus() == 0) {
            new CarRefitGetGIftBoxDialog(this, result.getGoodsId()).show();
            loadGiftData();
        } else {
            showToast("抽取失败");
        }
    }

    @Override
    public void renderEnergyInfo(EnergyInfoResult energyInfoResult) {
        new CarRefitGetEnergyDialog(this, this, energyInfoResult.getUserDailyEnergy(),
                energyInfoResult.getMaxEnergy()).show();
    }

    /**
     * Holder callbacks for CarRefitGetEnergyDialog: exchanging a gift box and viewing rules open
     * the refit tab screen at indices 0 and 1, while going to refit opens the refit screen.
     */
    @Override
    public void onExchangeGiftBox() {
        NavigatorUtil.goRefitTab(this, 0);
    }

    @Override
    public void onGoToRefit() {
        NavigatorUtil.goCarRefit(this);
    }

    @Override
    public void onViewRules() {
        NavigatorUtil.goRefitTab(this, 1);
    }

    @NonNull
    @Override
    public GetComponentChannelPresenter createPresenter() {
        return component.getPresenter();
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    public final void loadGiftData() {
        getPresenter().loadTaskList();
    }

    public final void initTitleAndList() {
        // Runs after setContentView in onStartupReady, because mTitleName and mRecycler are filled
        // by the view binding and are null before it.
        mTitleName.setText("获取改装件");
        mRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new GetComponentChannelAdapter(this, this);
        mRecycler.setAdapter(adapter);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation gives every lifecycle hook the same delegate, whichever one calls first.
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it already exists when the base
        // activity's creation runs. Pause and resume forward to it after the superclass call.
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
