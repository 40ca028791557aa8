/*
 * Activity-scoped graph for CarRefitJoinCampaignActivity that sits on the application component
 * and ActivityModule and exposes the screen's presenter through getPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRefitJoinCampaignPresenter;
import com.wellaren.iyoursuv.ui.activity.CarRefitJoinCampaignActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarRefitJoinCampaignComponent extends ActivityComponent {

    void inject(CarRefitJoinCampaignActivity carRefitJoinCampaignActivity);

    CarRefitJoinCampaignPresenter getPresenter();
}
