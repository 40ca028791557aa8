/*
 * Produces ServiceProjectPresenter objects for Dagger. get() constructs the presenter with a
 * Context taken from contextProvider, then passes it through the members injector so its welfare
 * service field is set. The factory holds only the injector and the Context provider, both set
 * once through create().
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceProjectPresenter_Factory implements Factory<ServiceProjectPresenter> {
  public final MembersInjector<ServiceProjectPresenter> serviceProjectPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ServiceProjectPresenter_Factory(
      MembersInjector<ServiceProjectPresenter> serviceProjectPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    this.serviceProjectPresenterMembersInjector = serviceProjectPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceProjectPresenter get() {
    // Nothing is cached; each call constructs, injects and returns a new presenter.
    return MembersInjectors.injectMembers(
        serviceProjectPresenterMembersInjector, new ServiceProjectPresenter(contextProvider.get()));
  }

  public static Factory<ServiceProjectPresenter> create(
      MembersInjector<ServiceProjectPresenter> serviceProjectPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new ServiceProjectPresenter_Factory(serviceProjectPresenterMembersInjector, contextProvider);
  }
}
