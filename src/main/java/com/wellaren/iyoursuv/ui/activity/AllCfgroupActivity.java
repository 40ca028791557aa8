/*
 * Builds a dependency component from the application component and activity module, injects the
 * activity with it, and hands it out through getComponent2 so the hosted fragment can inject from
 * it. On setup it inflates the layout, makes the title back button finish the activity, and puts a
 * new AllCfgroupFragment, created with a null argument, into the container.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AllCfgroupComponent;
import com.wellaren.iyoursuv.dagger.DaggerAllCfgroupComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.ui.fragment.AllCfgroupFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;

/**
 * Hosts AllCfgroupFragment and gives it the component it injects from.
 */
public class AllCfgroupActivity extends SimpleActivity implements HasComponent<AllCfgroupComponent> {

    private AllCfgroupComponent mComponent;

    @Override
    protected void injectDependencies() {
        // Must run before the fragment attaches, as it asks this activity for the component.
        mComponent = DaggerAllCfgroupComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public AllCfgroupComponent getComponent2() {
        // Still null if asked before injectDependencies has run.
        return mComponent;
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.all_cfgroup_activity);
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace, not add: any fragment already in the container is removed first, so the
        // container holds one fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, AllCfgroupFragment.newInstance(null))
                .commit();
    }
}
