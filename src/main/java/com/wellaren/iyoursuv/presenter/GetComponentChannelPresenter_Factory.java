/*
 * Creates GetComponentChannelPresenter objects. get() reads a Context from contextProvider,
 * constructs the presenter and immediately runs the members injector on it. The returned presenter
 * therefore already has carRefitNetService set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComponentChannelPresenter_Factory implements Factory<GetComponentChannelPresenter> {
  public final MembersInjector<GetComponentChannelPresenter> getComponentChannelPresenterMembersInjector;

  /**
   * Read once for each get(). The Context goes to a constructor that discards it.
   */
  public final Provider<Context> contextProvider;

  public GetComponentChannelPresenter_Factory(
      MembersInjector<GetComponentChannelPresenter> getComponentChannelPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.getComponentChannelPresenterMembersInjector =
        getComponentChannelPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetComponentChannelPresenter get() {
    // A fresh presenter is built on every call, and the factory caches nothing. Injection must
    // follow construction because the field is assigned, not passed to the constructor.
    return MembersInjectors.injectMembers(
        getComponentChannelPresenterMembersInjector,
        new GetComponentChannelPresenter(contextProvider.get()));
  }

  /**
   * Static convenience method that only wraps the constructor.
   */
  public static Factory<GetComponentChannelPresenter> create(
      MembersInjector<GetComponentChannelPresenter> getComponentChannelPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return
        new GetComponentChannelPresenter_Factory(
            getComponentChannelPresenterMembersInjector, contextProvider);
  }
}
