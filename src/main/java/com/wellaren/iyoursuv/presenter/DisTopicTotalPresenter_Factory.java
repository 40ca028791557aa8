/*
 * Dagger factory that constructs a DisTopicTotalPresenter with the provided Context, then runs its
 * members injector to set netService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisTopicTotalPresenter_Factory implements Factory<DisTopicTotalPresenter> {
  public final MembersInjector<DisTopicTotalPresenter> disTopicTotalPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public DisTopicTotalPresenter_Factory(
      MembersInjector<DisTopicTotalPresenter> disTopicTotalPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.disTopicTotalPresenterMembersInjector = disTopicTotalPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisTopicTotalPresenter get() {
    // topicId, sortType and score are not injected. They keep their defaults (0, 0 and "-1") until
    // the caller's setters run.
    return MembersInjectors.injectMembers(
        disTopicTotalPresenterMembersInjector, new DisTopicTotalPresenter(contextProvider.get()));
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static Factory<DisTopicTotalPresenter> create(
      MembersInjector<DisTopicTotalPresenter> disTopicTotalPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DisTopicTotalPresenter_Factory(
        disTopicTotalPresenterMembersInjector, contextProvider);
  }
}
