/*
 * Creates a fresh CarRefitPreviewPresenter on each get call from the provided Context, then
 * injects its network service through the members injector before handing it out.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefitPreviewPresenter_Factory implements Factory<CarRefitPreviewPresenter> {
  public final MembersInjector<CarRefitPreviewPresenter> membersInjector;
  public final Provider<Context> contextProvider;
  
  public CarRefitPreviewPresenter_Factory(
      MembersInjector<CarRefitPreviewPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitPreviewPresenter get() {
    // The constructor ignores the context, so the injector call is what makes the presenter
    // usable; without it carRefitNetService stays null.
    return MembersInjectors.injectMembers(membersInjector, new CarRefitPreviewPresenter(contextProvider.get()));
  }

  public static Factory<CarRefitPreviewPresenter> create(
      MembersInjector<CarRefitPreviewPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarRefitPreviewPresenter_Factory(membersInjector, contextProvider);
  }
}
