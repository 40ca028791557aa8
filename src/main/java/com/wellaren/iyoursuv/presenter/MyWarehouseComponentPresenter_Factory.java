/*
 * Builds MyWarehouseComponentPresenter with its no-argument constructor and then runs the members
 * injector on it. Every instance returned from get() has therefore had its injected fields set
 * before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyWarehouseComponentPresenter_Factory implements Factory<MyWarehouseComponentPresenter> {
  private final MembersInjector<MyWarehouseComponentPresenter>
      myWarehouseComponentPresenterMembersInjector;

  public MyWarehouseComponentPresenter_Factory(
      MembersInjector<MyWarehouseComponentPresenter>
          myWarehouseComponentPresenterMembersInjector) {
    this.myWarehouseComponentPresenterMembersInjector =
        myWarehouseComponentPresenterMembersInjector;
  }

  @Override
  public MyWarehouseComponentPresenter get() {
    // Unlike the other presenter factories in this package, this one needs no Provider, since the
    // constructor takes no arguments.
    return MembersInjectors.injectMembers(
        myWarehouseComponentPresenterMembersInjector, new MyWarehouseComponentPresenter());
  }

  public static Factory<MyWarehouseComponentPresenter> create(
      MembersInjector<MyWarehouseComponentPresenter>
          myWarehouseComponentPresenterMembersInjector) {
    return new MyWarehouseComponentPresenter_Factory(myWarehouseComponentPresenterMembersInjector);
  }
}
