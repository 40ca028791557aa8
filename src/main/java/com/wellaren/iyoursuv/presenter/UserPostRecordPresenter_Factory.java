package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a UserPostRecordPresenter from the provided Context, then runs member injection so
 * mNetService is set before the presenter is returned.
 */
public final class UserPostRecordPresenter_Factory implements Factory<UserPostRecordPresenter> {
  private final MembersInjector<UserPostRecordPresenter> userPostRecordPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public UserPostRecordPresenter_Factory(
      MembersInjector<UserPostRecordPresenter> userPostRecordPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled; without them a null provider fails
    // later, in get().
    assert userPostRecordPresenterMembersInjector != null;
    this.userPostRecordPresenterMembersInjector = userPostRecordPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPostRecordPresenter get() {
    // Each call yields a new presenter, so page state and user id are not shared between
    // instances.
    return MembersInjectors.injectMembers(
        userPostRecordPresenterMembersInjector, new UserPostRecordPresenter(contextProvider.get()));
  }

  public static Factory<UserPostRecordPresenter> create(
      MembersInjector<UserPostRecordPresenter> userPostRecordPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new UserPostRecordPresenter_Factory(userPostRecordPresenterMembersInjector, contextProvider);
  }
}
