/*
 * Component for MyWarehouseActivity: depends on ApplicationComponent, installs ActivityModule,
 * injects the activity and returns a MyWarehousePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MyWarehousePresenter;
import com.wellaren.iyoursuv.ui.activity.MyWarehouseActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface MyWarehouseComponent extends ActivityComponent{

    void inject(MyWarehouseActivity myWarehouseActivity);

    MyWarehousePresenter getPresenter();

}
