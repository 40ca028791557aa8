/*
 * Builds a MoveCarModifyPresenter from a provided Context, then fills its service fields through
 * the members injector, so get returns a presenter with both services set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoveCarModifyPresenter_Factory implements Factory<MoveCarModifyPresenter> {
  public final MembersInjector<MoveCarModifyPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public MoveCarModifyPresenter_Factory(
      MembersInjector<MoveCarModifyPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoveCarModifyPresenter get() {
    // Construction comes first, then injection. Each get call creates a new presenter rather than
    // reusing one.
    return MembersInjectors.injectMembers(
        membersInjector, new MoveCarModifyPresenter(contextProvider.get()));
  }

  public static Factory<MoveCarModifyPresenter> create(
      MembersInjector<MoveCarModifyPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MoveCarModifyPresenter_Factory(membersInjector, contextProvider);
  }
}
