/*
 * Creates FeedbackRecordPresenter instances. get() passes the Context from contextProvider to the
 * constructor, then runs membersInjector on the new object, so reportNetService is set before the
 * caller receives it. create() wraps the constructor for callers that hold both providers.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackRecordPresenter_Factory
    implements Factory<FeedbackRecordPresenter> {
  public final MembersInjector<FeedbackRecordPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public FeedbackRecordPresenter_Factory(
      MembersInjector<FeedbackRecordPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackRecordPresenter get() {
    // The constructor only stores the Context; the network service exists only once injectMembers
    // has run.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedbackRecordPresenter(contextProvider.get()));
  }

  public static Factory<FeedbackRecordPresenter> create(
      MembersInjector<FeedbackRecordPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new FeedbackRecordPresenter_Factory(membersInjector, contextProvider);
  }
}
