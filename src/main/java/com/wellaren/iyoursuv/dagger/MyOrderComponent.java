/*
 * Dagger component shared by MyOrderActivity and OrderFragment: one graph built from
 * ActivityModule and ApplicationComponent injects both and exposes MyOrderPresenter and
 * OrderPresenter, so both screens draw on the same bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MyOrderPresenter;
import com.wellaren.iyoursuv.presenter.OrderPresenter;
import com.wellaren.iyoursuv.ui.activity.MyOrderActivity;
import com.wellaren.iyoursuv.ui.fragment.OrderFragment;

import dagger.Component;

@Component(modules = {
        ActivityModule.class
},dependencies = {ApplicationComponent.class})
public interface MyOrderComponent extends ActivityComponent {

    MyOrderPresenter getMyOrderPresenter();

    void inject(MyOrderActivity myOrderActivity);

    void inject(OrderFragment orderFragment);

    OrderPresenter getOrderPresenter();
}
