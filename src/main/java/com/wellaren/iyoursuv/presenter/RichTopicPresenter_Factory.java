/*
 * Produces RichTopicPresenter instances. Each get() builds one from the provided Context, then
 * runs the members injector so that the fields from NewsDetailPresenter and this class's own
 * @Inject fields are filled before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RichTopicPresenter_Factory implements Factory<RichTopicPresenter> {
  public final MembersInjector<RichTopicPresenter> richTopicPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public RichTopicPresenter_Factory(
      MembersInjector<RichTopicPresenter> richTopicPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.richTopicPresenterMembersInjector = richTopicPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTopicPresenter get() {
    // The constructor runs first, so it cannot use any of the injected services.
    return MembersInjectors.injectMembers(
        richTopicPresenterMembersInjector, new RichTopicPresenter(contextProvider.get()));
  }

  public static Factory<RichTopicPresenter> create(
      MembersInjector<RichTopicPresenter> richTopicPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Static creation helper with the same arguments as the constructor.
    return new RichTopicPresenter_Factory(richTopicPresenterMembersInjector, contextProvider);
  }
}
