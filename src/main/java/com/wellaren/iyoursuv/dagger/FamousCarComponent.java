/*
 * Component for FamousCarActivity: depends on ApplicationComponent, installs ActivityModule,
 * injects the activity and returns a FamousCarPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.FamousCarPresenter;
import com.wellaren.iyoursuv.ui.activity.FamousCarActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface FamousCarComponent extends ActivityComponent{

    void inject(FamousCarActivity famousCarActivity);

    FamousCarPresenter getPresenter();

}
