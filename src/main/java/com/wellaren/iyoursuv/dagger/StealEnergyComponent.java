/*
 * Component for StealEnergyActivity: depends on ApplicationComponent, installs ActivityModule,
 * injects the activity and returns a StealEnergyPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.StealEnergyPresenter;
import com.wellaren.iyoursuv.ui.activity.StealEnergyActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface StealEnergyComponent extends ActivityComponent{

    void inject(StealEnergyActivity stealEnergyActivity);

    StealEnergyPresenter getPresenter();

}
