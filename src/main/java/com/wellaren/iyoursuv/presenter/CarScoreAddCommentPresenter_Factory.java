/*
 * Supplies CarScoreAddCommentPresenter instances to Dagger: each get() creates a presenter from
 * the provider's Context and runs the stored members injector on it before returning it. The
 * static create() builds a factory from the same pair of collaborators, and no instance is kept
 * between calls.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarScoreAddCommentPresenter_Factory implements Factory<CarScoreAddCommentPresenter> {
  public final MembersInjector<CarScoreAddCommentPresenter> carScoreAddCommentPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public CarScoreAddCommentPresenter_Factory(
      MembersInjector<CarScoreAddCommentPresenter> carScoreAddCommentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.carScoreAddCommentPresenterMembersInjector = carScoreAddCommentPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarScoreAddCommentPresenter get() {
    // The provider is still asked for a Context on every get(), even though the presenter's
    // constructor does not keep it.
    return MembersInjectors.injectMembers(
        carScoreAddCommentPresenterMembersInjector,
        new CarScoreAddCommentPresenter(contextProvider.get()));
  }

  public static Factory<CarScoreAddCommentPresenter> create(
      MembersInjector<CarScoreAddCommentPresenter> carScoreAddCommentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarScoreAddCommentPresenter_Factory(
        carScoreAddCommentPresenterMembersInjector, contextProvider);
  }
}
