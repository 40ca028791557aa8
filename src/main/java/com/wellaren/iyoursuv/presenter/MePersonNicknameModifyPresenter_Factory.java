/*
 * Builds a MePersonNicknameModifyPresenter for Dagger: get() calls the package-private constructor
 * with a Context from contextProvider, then runs membersInjector on the instance before returning
 * it. Each get() call makes a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePersonNicknameModifyPresenter_Factory
    implements Factory<MePersonNicknameModifyPresenter> {
  private final MembersInjector<MePersonNicknameModifyPresenter>
      membersInjector;
  private final Provider<Context> contextProvider;

  public MePersonNicknameModifyPresenter_Factory(
      MembersInjector<MePersonNicknameModifyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // The asserts guard only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MePersonNicknameModifyPresenter get() {
    MePersonNicknameModifyPresenter instance =
        new MePersonNicknameModifyPresenter(contextProvider.get());
    // Injection comes after construction, so the presenter's constructor cannot use mUserModel or
    // mNetService.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MePersonNicknameModifyPresenter> create(
      MembersInjector<MePersonNicknameModifyPresenter> membersInjector,
      Provider<Context> contextProvider) {  
      return new MePersonNicknameModifyPresenter_Factory(membersInjector, contextProvider);
  }
}
