/*
 * Builds a new MeFilePresenter on each get(), constructing it with a Context from contextProvider
 * and then running the members injector, so mNetService is set before the caller receives it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeFilePresenter_Factory implements Factory<MeFilePresenter> {
  private final MembersInjector<MeFilePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public MeFilePresenter_Factory(
      MembersInjector<MeFilePresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts check for null only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeFilePresenter get() {
    MeFilePresenter instance =
        new MeFilePresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeFilePresenter> create(
      MembersInjector<MeFilePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MeFilePresenter_Factory(membersInjector, contextProvider);
  }
}
