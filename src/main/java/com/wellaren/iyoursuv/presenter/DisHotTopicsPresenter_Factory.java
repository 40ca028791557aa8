/*
 * Dagger factory that creates a DisHotTopicsPresenter with the provided Context, then applies the
 * members injector so its netService is set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisHotTopicsPresenter_Factory implements Factory<DisHotTopicsPresenter> {
  public final MembersInjector<DisHotTopicsPresenter> disHotTopicsPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public DisHotTopicsPresenter_Factory(
      MembersInjector<DisHotTopicsPresenter> disHotTopicsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.disHotTopicsPresenterMembersInjector = disHotTopicsPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisHotTopicsPresenter get() {
    // The constructor also builds the presenter's TopicChooseRequest. Injection then adds
    // netService, and injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        disHotTopicsPresenterMembersInjector, new DisHotTopicsPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that only wraps the two providers; no presenter exists until get() is
   * called.
   */
  public static Factory<DisHotTopicsPresenter> create(
      MembersInjector<DisHotTopicsPresenter> disHotTopicsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DisHotTopicsPresenter_Factory(disHotTopicsPresenterMembersInjector, contextProvider);
  }
}
