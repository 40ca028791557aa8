/*
 * Component for DisRankListActivity, built on ApplicationComponent with ActivityModule; it
 * supplies a DisRankListPresenter and injects the activity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DisRankListPresenter;
import com.wellaren.iyoursuv.ui.activity.DisRankListActivity;

import dagger.Component;

@Component(
        modules = ActivityModule.class,
        dependencies = ApplicationComponent.class
)
public interface DisRankListComponent extends ActivityComponent{

    DisRankListPresenter getPresenter();

    void inject(DisRankListActivity activity);

}
