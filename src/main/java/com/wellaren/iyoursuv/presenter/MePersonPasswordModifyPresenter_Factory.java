/*
 * Builds MePersonPasswordModifyPresenter instances: get creates a presenter with a context from
 * the provider and runs the members injector on it before returning it, so accountNetService is
 * set by the time a caller receives the object.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePersonPasswordModifyPresenter_Factory implements Factory<MePersonPasswordModifyPresenter> {
  public final MembersInjector<MePersonPasswordModifyPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public MePersonPasswordModifyPresenter_Factory(
      MembersInjector<MePersonPasswordModifyPresenter> membersInjector, Provider<Context> contextProvider) {  
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MePersonPasswordModifyPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MePersonPasswordModifyPresenter(contextProvider.get()));
  }

  /**
   * Static shortcut for the constructor, holding the same injector and context provider for every
   * later get.
   */
  public static Factory<MePersonPasswordModifyPresenter> create(MembersInjector<MePersonPasswordModifyPresenter> membersInjector, Provider<Context> contextProvider) {
      return new MePersonPasswordModifyPresenter_Factory(membersInjector, contextProvider);
  }
}
