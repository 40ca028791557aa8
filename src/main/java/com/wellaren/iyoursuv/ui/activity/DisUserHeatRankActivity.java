/*
 * Shows a ranking list for one discuss type, whose id travels in the launching Intent built by
 * getCallingIntent. The framework must call injectDependencies before createPresenter, because the
 * presenter is taken from the component built there. onStartupReady inflates the layout, wires the
 * back button, attaches the adapter and then asks the presenter to load the ranking. The presenter
 * answers through onHeatRankLoaded, which only refreshes the adapter.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDisUserHeatRankComponent;
import com.wellaren.iyoursuv.dagger.DisUserHeatRankComponent;
import com.wellaren.iyoursuv.presenter.DisUserHeatRankPresenter;
import com.wellaren.iyoursuv.ui.adapter.DisUserHeatRankListAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DisUserHeatRankView;

/**
 * Ranks the users of one discuss topic by the heat of their posts.
 */
public class DisUserHeatRankActivity extends ObroNoNoStateActivity<DisUserHeatRankView, DisUserHeatRankPresenter>
        implements DisUserHeatRankView {
    /**
     * Extra key written by getCallingIntent and read back in onStartupReady; both sides must use
     * the same constant.
     */
    private static final String TYPE_ID = "type_id";

    /**
     * Null until injectDependencies runs; createPresenter dereferences it, so calling
     * createPresenter earlier would throw.
     */
    private DisUserHeatRankComponent mComponent;
    private DisUserHeatRankListAdapter mAdapter;
    private int mTypeId;

    public static Intent getCallingIntent(Context context, int typeId) {
        Intent intent = new Intent(context, DisUserHeatRankActivity.class);
        intent.putExtra(TYPE_ID, typeId);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        mComponent = DaggerDisUserHeatRankComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public DisUserHeatRankPresenter createPresenter() {
        return mComponent.getPresenter();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.dis_user_heat_rank_activity);
        // A launch without the extra falls back to type id 0 rather than failing.
        mTypeId = getIntent().getIntExtra(TYPE_ID, 0);
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_name)).setText("热度榜");
        // The adapter is created before the load starts so that onHeatRankLoaded always finds a
        // non-null mAdapter.
        mAdapter = new DisUserHeatRankListAdapter(this);
        ((ListView) findViewById(R.id.listview)).setAdapter(mAdapter);
        getPresenter().loadHeatRank(mTypeId);
    }

    @Override
    public void onHeatRankLoaded() {
        // The result is not passed in here, so this only tells the ListView to re-read whatever
        // the adapter holds.
        mAdapter.notifyDataSetChanged();
    }
}
