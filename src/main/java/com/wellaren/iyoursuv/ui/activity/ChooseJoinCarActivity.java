/*
 * Lists the cars that can be joined and closes once one is selected or the back button is pressed.
 * onCreate starts the delegate before the base class runs. injectDependencies builds the component
 * that createPresenter reads. onStartupReady inflates the layout, attaches an empty adapter and
 * asks the presenter for the joinable cars. The presenter calls renderJoinableCars to fill the
 * list and onSelectCar to end the screen.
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
import com.wellaren.iyoursuv.dagger.ChooseJoinCarComponent;
import com.wellaren.iyoursuv.dagger.DaggerChooseJoinCarComponent;
import com.wellaren.iyoursuv.network.result.refit.JoinEnableCarBean;
import com.wellaren.iyoursuv.presenter.ChooseJoinCarPresenter;
import com.wellaren.iyoursuv.ui.adapter.ChooseJoinCarAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ChooseJoinCarView;

import java.util.List;

@Deprecated
public class ChooseJoinCarActivity extends
        ObroNoNoStateActivity<ChooseJoinCarView, ChooseJoinCarPresenter>
        implements ChooseJoinCarView, IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.choose_car_recycler)
    public RecyclerView mChooseCarRecycler;

    /**
     * Built in injectDependencies; createPresenter reads from it, so the build must happen first.
     */
    public ChooseJoinCarComponent component;
    public ChooseJoinCarAdapter adapter;
    public DvtActivityDelegate dvtDelegate;

    /**
     * The intent carries no extras.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ChooseJoinCarActivity.class);
        return intent;
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    /**
     * Closes the screen as the response to a completed selection.
     */
    @Override
    public void onSelectCar() {
        finish();
    }

    @Override
    public void renderJoinableCars(List<JoinEnableCarBean> beanList) {
        // Replaces the adapter's items with the given list rather than adding to them.
        adapter.replaceItems(beanList);
    }

    @Override
    public void injectDependencies() {
        component = DaggerChooseJoinCarComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The layout must be set before setupRecycler uses the bound recycler view.
        setContentView(R.layout.add_join_car_activity);
        setupRecycler();
        loadCars();
    }

    public final void loadCars() {
        getPresenter().loadJoinEnableCars();
    }

    public final void setupRecycler() {
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        mChooseCarRecycler.setLayoutManager(listLayoutManager);

        // Created with no items; data arrives later through renderJoinableCars.
        adapter = new ChooseJoinCarAdapter(this, this);
        mChooseCarRecycler.setAdapter(adapter);
    }

    @NonNull
    @Override
    public ChooseJoinCarPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily; onCreate makes the first call, before super.onCreate.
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
        // In both onPause and onResume the delegate is notified after the base class.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
