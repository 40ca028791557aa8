/*
 * Builds ChooseDealerPresenter for Dagger. It constructs the presenter with a Context from its
 * provider, then passes it through the members injector before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseDealerPresenter_Factory implements Factory<ChooseDealerPresenter> {
  public final MembersInjector<ChooseDealerPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public ChooseDealerPresenter_Factory(
      MembersInjector<ChooseDealerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseDealerPresenter get() {
    // Dependencies set by the injector are not yet present while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseDealerPresenter(contextProvider.get()));
  }

  /**
   * Static entry point wrapping the injector and the context provider.
   */
  public static Factory<ChooseDealerPresenter> create(
      MembersInjector<ChooseDealerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ChooseDealerPresenter_Factory(membersInjector, contextProvider);
  }
}
