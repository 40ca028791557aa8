/*
 * Activity-scoped graph for CampaignAwardPlayerActivity, built on top of the application component
 * with the activity supplied by ActivityModule; getPresenter returns the screen's presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CampaignAwardPlayerPresenter;
import com.wellaren.iyoursuv.ui.activity.CampaignAwardPlayerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CampaignAwardPlayerComponent extends ActivityComponent {

    void inject(CampaignAwardPlayerActivity campaignAwardPlayerActivity);

    CampaignAwardPlayerPresenter getPresenter();
}
