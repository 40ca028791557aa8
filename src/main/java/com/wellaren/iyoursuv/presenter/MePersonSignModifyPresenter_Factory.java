/*
 * Creates MePersonSignModifyPresenter instances for Dagger: each get() builds a new presenter with
 * a Context from contextProvider and then runs membersInjector on it, so its @Inject fields are
 * set only after the constructor returns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePersonSignModifyPresenter_Factory
    implements Factory<MePersonSignModifyPresenter> {
  private final MembersInjector<MePersonSignModifyPresenter>
      membersInjector;
  private final Provider<Context> contextProvider;

  public MePersonSignModifyPresenter_Factory(
      MembersInjector<MePersonSignModifyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts act only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MePersonSignModifyPresenter get() {
    MePersonSignModifyPresenter instance =
        new MePersonSignModifyPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MePersonSignModifyPresenter> create(
      MembersInjector<MePersonSignModifyPresenter> membersInjector,
      Provider<Context> contextProvider) {  
      return new MePersonSignModifyPresenter_Factory(membersInjector, contextProvider);
  }
}
