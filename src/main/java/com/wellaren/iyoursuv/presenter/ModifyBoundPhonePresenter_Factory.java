/*
 * Creates ModifyBoundPhonePresenter instances: get() constructs one with contextProvider's
 * Context, which also builds its countdown timer, then membersInjector sets both network services.
 * The services are therefore still null inside the constructor, so code added there must not call
 * them.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyBoundPhonePresenter_Factory implements Factory<ModifyBoundPhonePresenter> {
  public final MembersInjector<ModifyBoundPhonePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ModifyBoundPhonePresenter_Factory(
      MembersInjector<ModifyBoundPhonePresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModifyBoundPhonePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ModifyBoundPhonePresenter(contextProvider.get()));
  }

  public static Factory<ModifyBoundPhonePresenter> create(
      MembersInjector<ModifyBoundPhonePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ModifyBoundPhonePresenter_Factory(membersInjector, contextProvider);
  }
}
