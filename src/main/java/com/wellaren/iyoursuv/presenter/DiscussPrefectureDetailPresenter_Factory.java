/*
 * Produces DiscussPrefectureDetailPresenter instances for injection. Each get() constructs a
 * presenter with a Context from the provider, then passes it through the members injector so
 * NetService is set before it is handed out. Being in the presenter's package gives access to its
 * package-private constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussPrefectureDetailPresenter_Factory implements
    Factory<DiscussPrefectureDetailPresenter> {
  private final MembersInjector<DiscussPrefectureDetailPresenter>
      discussPrefectureDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public DiscussPrefectureDetailPresenter_Factory(
      MembersInjector<DiscussPrefectureDetailPresenter>
          discussPrefectureDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Checked only when assertions are enabled, so a null injector or provider otherwise surfaces
    // at the first get().
    assert discussPrefectureDetailPresenterMembersInjector != null;
    this.discussPrefectureDetailPresenterMembersInjector =
        discussPrefectureDetailPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussPrefectureDetailPresenter get() {
    // The injector fills the new presenter, and that same presenter is returned; every call yields
    // a separate instance.
    return MembersInjectors.injectMembers(
        discussPrefectureDetailPresenterMembersInjector,
        new DiscussPrefectureDetailPresenter(contextProvider.get()));
  }

  public static Factory<DiscussPrefectureDetailPresenter> create(
      MembersInjector<DiscussPrefectureDetailPresenter>
          discussPrefectureDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussPrefectureDetailPresenter_Factory(
        discussPrefectureDetailPresenterMembersInjector, contextProvider);
  }
}
