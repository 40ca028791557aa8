/*
 * Shows the user's achievement list in a vertical RecyclerView. onStartupReady sets the layout,
 * creates the adapter and asks the presenter to load. The presenter answers through
 * renderAchievement, which replaces the adapter's items with the cars from the result. The
 * component built in initComponent supplies the presenter. The delegate from
 * getDvtActivityDelegate is created on first use and shared by onCreate, onPause and onResume.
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
import com.wellaren.iyoursuv.dagger.DaggerFamousCarAchievementComponent;
import com.wellaren.iyoursuv.dagger.FamousCarAchievementComponent;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;
import com.wellaren.iyoursuv.ui.adapter.FamousCarAchievementAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.FamousCarAchievementView;

@Deprecated
public class FamousCarAchievementActivity extends ObroNoNoStateActivity<FamousCarAchievementView,
        FamousCarAchievementPresenter> implements FamousCarAchievementView, IDvtActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, FamousCarAchievementActivity.class);
    }

    public FamousCarAchievementComponent component;
    public FamousCarAchievementAdapter adapter;
    /**
     * Null until getDvtActivityDelegate first runs; read it through that method.
     */
    public DvtActivityDelegate dvtDelegate;

    @BindView(R.id.title_back_iv) public ImageView mTitleBackBtn;
    @BindView(R.id.title_name) public TextView mTitleName;
    @BindView(R.id.title_layout) public LinearLayout mTitleLayout;
    @BindView(R.id.recycler) public RecyclerView mRecycler;

    @Override
    public void renderAchievement(FamousCarAchievementResult result) {
        // The adapter is already set here because initRecycler runs before loadAchievements in
        // onStartupReady, and this result comes from that load.
        adapter.replaceItems(result.getMyPlayCars());
    }

    @Override
    public void initComponent() {
        component = DaggerFamousCarAchievementComponent.newBuilder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.famous_car_achievement_activity);
        initRecycler();
        loadAchievements();
    }

    @OnClick(R.id.title_back_iv)
    public void onTitleBackClick() {
        finish();
    }

    public final void loadAchievements() {
        getPresenter().loadMyAchievements();
    }

    public final void initRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FamousCarAchievementAdapter(this);
        mRecycler.setAdapter(adapter);
    }

    @NonNull
    @Override
    public FamousCarAchievementPresenter createPresenter() {
        // Depends on component, so initComponent must already have run.
        return component.getPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if(dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initOnCreate runs before super.onCreate, while pause and resume call the superclass step
        // first and the delegate after it.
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
