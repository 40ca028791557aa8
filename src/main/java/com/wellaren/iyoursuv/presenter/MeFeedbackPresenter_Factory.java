/*
 * Creates MeFeedbackPresenter objects for Dagger by calling the constructor with a provided
 * Context and then running the members injector over the new object. create is the static entry
 * that wires the two dependencies.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeFeedbackPresenter_Factory implements Factory<MeFeedbackPresenter> {
  public final MembersInjector<MeFeedbackPresenter> meFeedbackPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public MeFeedbackPresenter_Factory(
      MembersInjector<MeFeedbackPresenter> meFeedbackPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.meFeedbackPresenterMembersInjector = meFeedbackPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeFeedbackPresenter get() {
    // The injector runs after the constructor returns, so reportNewNetService and toolsModel are
    // still null for the whole constructor.
    return MembersInjectors.injectMembers(
        meFeedbackPresenterMembersInjector, new MeFeedbackPresenter(contextProvider.get()));
  }

  public static Factory<MeFeedbackPresenter> create(
      MembersInjector<MeFeedbackPresenter> meFeedbackPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MeFeedbackPresenter_Factory(meFeedbackPresenterMembersInjector, contextProvider);
  }
}
