/*
 * Activity-scoped graph for CarRefitCampaignActivity; the application component and ActivityModule
 * feed it, and getPresenter returns that screen's presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRefitCampaignPresenter;
import com.wellaren.iyoursuv.ui.activity.CarRefitCampaignActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarRefitCampaignComponent extends ActivityComponent {

    void inject(CarRefitCampaignActivity carRefitCampaignActivity);

    CarRefitCampaignPresenter getPresenter();
}
