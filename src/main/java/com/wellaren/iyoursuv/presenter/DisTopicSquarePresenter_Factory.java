/*
 * Dagger factory that creates a DisTopicSquarePresenter from the provided Context, then runs its
 * members injector to set netService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisTopicSquarePresenter_Factory implements Factory<DisTopicSquarePresenter> {
  public final MembersInjector<DisTopicSquarePresenter> disTopicSquarePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public DisTopicSquarePresenter_Factory(
      MembersInjector<DisTopicSquarePresenter> disTopicSquarePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.disTopicSquarePresenterMembersInjector = disTopicSquarePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisTopicSquarePresenter get() {
    // Injection runs after the constructor because netService is a plain field. The presenter
    // cannot load anything until injection sets it.
    return MembersInjectors.injectMembers(
        disTopicSquarePresenterMembersInjector, new DisTopicSquarePresenter(contextProvider.get()));
  }

  /**
   * Only stores the two providers; a Context is drawn from contextProvider on each get().
   */
  public static Factory<DisTopicSquarePresenter> create(
      MembersInjector<DisTopicSquarePresenter> disTopicSquarePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DisTopicSquarePresenter_Factory(
        disTopicSquarePresenterMembersInjector, contextProvider);
  }
}
