/*
 * Builds FeedbackDetailPresenter instances for injection. get() constructs the presenter with a
 * Context from contextProvider, then hands it to membersInjector so its injected fields are set
 * before it is returned. create() is a static shortcut for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackDetailPresenter_Factory
    implements Factory<FeedbackDetailPresenter> {
  public final MembersInjector<FeedbackDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public FeedbackDetailPresenter_Factory(
      MembersInjector<FeedbackDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackDetailPresenter get() {
    // Fields are injected only after construction, so the presenter's constructor cannot use
    // reportNetService.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedbackDetailPresenter(contextProvider.get()));
  }

  public static Factory<FeedbackDetailPresenter> create(
      MembersInjector<FeedbackDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new FeedbackDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
