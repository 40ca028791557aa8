/*
 * Creates NewsPosterFactoryPresenter instances for Dagger. Each get call constructs a presenter
 * with a provided Context, which also sets the request's fixed cname, then injects the remaining
 * fields before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsPosterFactoryPresenter_Factory implements Factory<NewsPosterFactoryPresenter> {
  public final MembersInjector<NewsPosterFactoryPresenter> newsPosterFactoryPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public NewsPosterFactoryPresenter_Factory(
      MembersInjector<NewsPosterFactoryPresenter> newsPosterFactoryPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.newsPosterFactoryPresenterMembersInjector = newsPosterFactoryPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsPosterFactoryPresenter get() {
    // The network service is injected only after the constructor has run, so the constructor
    // cannot use it.
    return MembersInjectors.injectMembers(
        newsPosterFactoryPresenterMembersInjector, new NewsPosterFactoryPresenter(contextProvider.get()));
  }

  public static Factory<NewsPosterFactoryPresenter> create(
      MembersInjector<NewsPosterFactoryPresenter> newsPosterFactoryPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Wraps the constructor so callers receive it as the Factory interface.
    return new NewsPosterFactoryPresenter_Factory(newsPosterFactoryPresenterMembersInjector, contextProvider);
  }
}
