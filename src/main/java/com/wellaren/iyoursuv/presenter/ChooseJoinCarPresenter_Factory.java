/*
 * Creates ChooseJoinCarPresenter instances for Dagger. Each get() call constructs a presenter from
 * the provided Context and then passes it through the members injector, so the network service
 * field is set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseJoinCarPresenter_Factory
    implements Factory<ChooseJoinCarPresenter> {
  public final MembersInjector<ChooseJoinCarPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ChooseJoinCarPresenter_Factory(
      MembersInjector<ChooseJoinCarPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseJoinCarPresenter get() {
    // Injection has to follow construction, because it assigns fields on the object that the
    // constructor produced.
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseJoinCarPresenter(contextProvider.get()));
  }

  public static Factory<ChooseJoinCarPresenter> create(
      MembersInjector<ChooseJoinCarPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ChooseJoinCarPresenter_Factory(membersInjector, contextProvider);
  }
}
