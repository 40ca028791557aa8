/*
 * Builds AwardNatureApplyPresenter instances for Dagger. get() takes a Context from
 * contextProvider and constructs the presenter with it. It then hands the presenter to
 * membersInjector, so the injected fields are set before the caller receives it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AwardNatureApplyPresenter_Factory implements Factory<AwardNatureApplyPresenter> {
  public final MembersInjector<AwardNatureApplyPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public AwardNatureApplyPresenter_Factory(
      MembersInjector<AwardNatureApplyPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AwardNatureApplyPresenter get() {
    // Construction comes first and field injection second, so the presenter's constructor cannot
    // rely on any injected field being set.
    return MembersInjectors.injectMembers(
        membersInjector, new AwardNatureApplyPresenter(contextProvider.get()));
  }

  public static Factory<AwardNatureApplyPresenter> create(
      MembersInjector<AwardNatureApplyPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new AwardNatureApplyPresenter_Factory(membersInjector, contextProvider);
  }
}
