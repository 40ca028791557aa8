/*
 * Creates HaveAccountLoginPresenter instances for dependency injection. get() builds the presenter
 * with a provided context, which also creates its countdown timer, and then injects the account
 * service and user model before the object is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HaveAccountLoginPresenter_Factory implements Factory<HaveAccountLoginPresenter> {
  public final MembersInjector<HaveAccountLoginPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public HaveAccountLoginPresenter_Factory(
      MembersInjector<HaveAccountLoginPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * The object is fully usable only after this returns; between construction and injection its
   * service and model fields are still null.
   */
  @Override
  public HaveAccountLoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HaveAccountLoginPresenter(contextProvider.get()));
  }

  public static Factory<HaveAccountLoginPresenter> create(
      MembersInjector<HaveAccountLoginPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new HaveAccountLoginPresenter_Factory(membersInjector, contextProvider);
  }
}
