package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds WelfarePresenter instances: get() constructs one with a Context from the context
 * provider, then runs the stored members injector over it so that its welfare service is set
 * before the presenter is handed out. Nothing is cached between calls.
 */
public final class WelfarePresenter_Factory implements Factory<WelfarePresenter> {
  public final MembersInjector<WelfarePresenter> welfarePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public WelfarePresenter_Factory(
      MembersInjector<WelfarePresenter> welfarePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.welfarePresenterMembersInjector = welfarePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelfarePresenter get() {
    // Injection must follow construction because the injector only writes fields; the helper
    // returns the same presenter.
    return MembersInjectors.injectMembers(
        welfarePresenterMembersInjector, new WelfarePresenter(contextProvider.get()));
  }

  public static Factory<WelfarePresenter> create(
      MembersInjector<WelfarePresenter> welfarePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new WelfarePresenter_Factory(welfarePresenterMembersInjector, contextProvider);
  }
}
