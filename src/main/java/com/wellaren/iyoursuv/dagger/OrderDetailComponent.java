/*
 * Dagger component that injects OrderDetailActivity and provides OrderDetailPresenter, combining
 * ActivityModule with what ApplicationComponent exposes, and inherits ActivityComponent's methods.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.OrderDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.OrderDetailActivity;

import dagger.Component;

@Component(modules = { ActivityModule.class },dependencies = {ApplicationComponent.class})
public interface OrderDetailComponent extends ActivityComponent{

    void inject(OrderDetailActivity orderDetailActivity);

    OrderDetailPresenter getOrderDetailPresenter();
}
