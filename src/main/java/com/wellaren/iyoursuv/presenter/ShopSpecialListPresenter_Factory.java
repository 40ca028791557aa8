/*
 * Builds a ShopSpecialListPresenter on demand. get() takes a Context from its provider, passes it
 * to the presenter's constructor, then hands the new object to the stored members injector so its
 * injected fields are set before it is returned. Each get() call makes a fresh presenter, and
 * create() is a static shortcut for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopSpecialListPresenter_Factory implements Factory<ShopSpecialListPresenter> {
  public final MembersInjector<ShopSpecialListPresenter> shopSpecialListPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ShopSpecialListPresenter_Factory(
      MembersInjector<ShopSpecialListPresenter> shopSpecialListPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shopSpecialListPresenterMembersInjector = shopSpecialListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopSpecialListPresenter get() {
    // injectMembers returns the same instance it received, so the presenter comes back only after
    // injection.
    return MembersInjectors.injectMembers(
        shopSpecialListPresenterMembersInjector, new ShopSpecialListPresenter(contextProvider.get()));
  }

  public static Factory<ShopSpecialListPresenter> create(
      MembersInjector<ShopSpecialListPresenter> shopSpecialListPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShopSpecialListPresenter_Factory(shopSpecialListPresenterMembersInjector, contextProvider);
  }
}
