/*
 * Builds a CarRefDealerPresenter for Dagger: get() constructs one with the Context from
 * contextProvider, then passes it to the members injector, which fills the fields the constructor
 * leaves unset. Each get() call makes a new presenter, and create() is a static wrapper around the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefDealerPresenter_Factory implements Factory<CarRefDealerPresenter> {
  private final MembersInjector<CarRefDealerPresenter> carRefDealerPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CarRefDealerPresenter_Factory(
      MembersInjector<CarRefDealerPresenter> carRefDealerPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.carRefDealerPresenterMembersInjector = carRefDealerPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefDealerPresenter get() {
    // Injection runs after construction, so injected fields are still null inside the presenter's
    // constructor.
    return MembersInjectors.injectMembers(
        carRefDealerPresenterMembersInjector, new CarRefDealerPresenter(contextProvider.get()));
  }

  public static Factory<CarRefDealerPresenter> create(
      MembersInjector<CarRefDealerPresenter> carRefDealerPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarRefDealerPresenter_Factory(carRefDealerPresenterMembersInjector, contextProvider);
  }
}
