/*
 * Creates ServicePackagePresenter objects for Dagger. get() obtains a Context from
 * contextProvider, constructs the presenter with it, and runs the members injector before
 * returning the object. The injector and the Context provider are the factory's only state, set
 * once through create().
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServicePackagePresenter_Factory implements Factory<ServicePackagePresenter> {
  public final MembersInjector<ServicePackagePresenter> servicePackagePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ServicePackagePresenter_Factory(
      MembersInjector<ServicePackagePresenter> servicePackagePresenterMembersInjector, 
      Provider<Context> contextProvider) {
    this.servicePackagePresenterMembersInjector = servicePackagePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServicePackagePresenter get() {
    // A fresh presenter is built on every call, so callers never share an instance through this
    // factory.
    return MembersInjectors.injectMembers(
        servicePackagePresenterMembersInjector, new ServicePackagePresenter(contextProvider.get()));
  }

  public static Factory<ServicePackagePresenter> create(
      MembersInjector<ServicePackagePresenter> servicePackagePresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new ServicePackagePresenter_Factory(servicePackagePresenterMembersInjector, contextProvider);
  }
}
