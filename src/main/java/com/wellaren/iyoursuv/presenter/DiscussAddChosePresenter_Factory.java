/*
 * Builds DiscussAddChosePresenter instances for dependency injection. get() constructs a presenter
 * from the provided Context and then runs the members injector, which sets its @Inject NetService
 * field. create() is a static shortcut for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This class can be used directly, or via its provider.  In this way,
 * you can always get the newest instance when you need it.
 *
 * @see com.wellaren.iyoursuv.presenter.DiscussAddChosePresenter
 */
public final class DiscussAddChosePresenter_Factory
    implements Factory<DiscussAddChosePresenter> {
  private final MembersInjector<DiscussAddChosePresenter>
      discussAddChosePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public DiscussAddChosePresenter_Factory(
      MembersInjector<DiscussAddChosePresenter> discussAddChosePresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument surfaces
    // later as a NullPointerException inside get().
    assert discussAddChosePresenterMembersInjector != null;
    this.discussAddChosePresenterMembersInjector = discussAddChosePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussAddChosePresenter get() {
    // Each call builds a new presenter, constructing it first and injecting it second, so the
    // returned instance already has mNetService set.
    return MembersInjectors.injectMembers(
        discussAddChosePresenterMembersInjector,
        new DiscussAddChosePresenter(contextProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<DiscussAddChosePresenter> create(
      MembersInjector<DiscussAddChosePresenter> discussAddChosePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussAddChosePresenter_Factory(
        discussAddChosePresenterMembersInjector, contextProvider);
  }
}
