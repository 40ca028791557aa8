/*
 * Builds CommunityFragmentPresenter instances for dependency injection. get() constructs a
 * presenter from the provided Context and then runs the members injector, which fills both of its
 * @Inject fields. create() is a static shortcut for the constructor.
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
 * @see com.wellaren.iyoursuv.presenter.CommunityFragmentPresenter
 */
public final class CommunityFragmentPresenter_Factory
    implements Factory<CommunityFragmentPresenter> {
  private final MembersInjector<CommunityFragmentPresenter>
      communityFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public CommunityFragmentPresenter_Factory(
      MembersInjector<CommunityFragmentPresenter> communityFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument surfaces
    // later as a NullPointerException inside get().
    assert communityFragmentPresenterMembersInjector != null;
    this.communityFragmentPresenterMembersInjector =
        communityFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityFragmentPresenter get() {
    // Each call builds a new presenter and injects it before returning it, so mNetService and
    // mAchievementModel are both set when the caller receives it.
    return MembersInjectors.injectMembers(
        communityFragmentPresenterMembersInjector,
        new CommunityFragmentPresenter(contextProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<CommunityFragmentPresenter> create(
      MembersInjector<CommunityFragmentPresenter> communityFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CommunityFragmentPresenter_Factory(
        communityFragmentPresenterMembersInjector, contextProvider);
  }
}
