/*
 * Creates WebRichTopicPresenter instances: get() constructs one with a Context from the context
 * provider, then passes it to the stored members injector, which sets its news service field. No
 * instance is kept, so each call yields a separate presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebRichTopicPresenter_Factory
    implements Factory<WebRichTopicPresenter> {
  public final MembersInjector<WebRichTopicPresenter>
      webRichTopicPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public WebRichTopicPresenter_Factory(
      MembersInjector<WebRichTopicPresenter> webRichTopicPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.webRichTopicPresenterMembersInjector =
        webRichTopicPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebRichTopicPresenter get() {
    // The presenter has to exist before the injector can assign its field; the helper then returns
    // that same injected instance.
    return MembersInjectors.injectMembers(
        webRichTopicPresenterMembersInjector,
        new WebRichTopicPresenter(contextProvider.get()));
  }

  public static Factory<WebRichTopicPresenter> create(
      MembersInjector<WebRichTopicPresenter> webRichTopicPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new WebRichTopicPresenter_Factory(
        webRichTopicPresenterMembersInjector, contextProvider);
  }
}
