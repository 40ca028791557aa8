/*
 * Builds MeDraftsPresenter instances for Dagger. get constructs a presenter with a Context from
 * the provider and then hands it to the members injector to fill its @Inject fields; create wraps
 * both dependencies into a factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeDraftsPresenter_Factory implements Factory<MeDraftsPresenter> {
  public final MembersInjector<MeDraftsPresenter> meDraftsPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public MeDraftsPresenter_Factory(
      MembersInjector<MeDraftsPresenter> meDraftsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.meDraftsPresenterMembersInjector = meDraftsPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeDraftsPresenter get() {
    // Construction comes before injection, so platformNetService and achievementModel are still
    // null while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        meDraftsPresenterMembersInjector, new MeDraftsPresenter(contextProvider.get()));
  }

  public static Factory<MeDraftsPresenter> create(
      MembersInjector<MeDraftsPresenter> meDraftsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MeDraftsPresenter_Factory(meDraftsPresenterMembersInjector, contextProvider);
  }
}
