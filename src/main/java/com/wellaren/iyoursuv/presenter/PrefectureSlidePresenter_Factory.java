/*
 * Creates PrefectureSlidePresenter instances. get() builds each one with the Context from the
 * provider, then lets the members injector set its platform service field before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrefectureSlidePresenter_Factory implements Factory<PrefectureSlidePresenter> {
  private final MembersInjector<PrefectureSlidePresenter> prefectureSlidePresenterMembersInjector;
  
  private final Provider<Context> contextProvider;

  public PrefectureSlidePresenter_Factory(
      MembersInjector<PrefectureSlidePresenter> prefectureSlidePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.prefectureSlidePresenterMembersInjector = prefectureSlidePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefectureSlidePresenter get() {
    // The constructor only stores the Context, so the service field stays null until injectMembers
    // runs in the next step.
    return MembersInjectors.injectMembers(
        prefectureSlidePresenterMembersInjector,
        new PrefectureSlidePresenter(contextProvider.get()));
  }

  /**
   * Static form of the constructor, taking the same two arguments.
   */
  public static Factory<PrefectureSlidePresenter> create(
      MembersInjector<PrefectureSlidePresenter> prefectureSlidePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new PrefectureSlidePresenter_Factory(
        prefectureSlidePresenterMembersInjector, contextProvider);
  }
}
