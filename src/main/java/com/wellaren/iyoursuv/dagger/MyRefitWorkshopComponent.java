/*
 * Component for MyRefitWorkshopActivity, built on ApplicationComponent with ActivityModule; it
 * injects that activity and supplies a MyRefitWorkshopPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MyRefitWorkshopPresenter;
import com.wellaren.iyoursuv.ui.activity.MyRefitWorkshopActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface MyRefitWorkshopComponent extends ActivityComponent{

    void inject(MyRefitWorkshopActivity myRefitWorkshopActivity);

    MyRefitWorkshopPresenter getPresenter();

}
