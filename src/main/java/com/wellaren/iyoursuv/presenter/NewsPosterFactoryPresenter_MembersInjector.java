/*
 * Fills the wxGroupNetService field of an already constructed NewsPosterFactoryPresenter from a
 * Dagger Provider: create wraps the provider in an injector, and injectMembers later writes the
 * field on each instance passed to it.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.WXGroupNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPosterFactoryPresenter_MembersInjector
    implements MembersInjector<NewsPosterFactoryPresenter> {
  public final Provider<WXGroupNetService> wxGroupNetServiceProvider;

  public NewsPosterFactoryPresenter_MembersInjector(
      Provider<WXGroupNetService> wxGroupNetServiceProvider) {
    this.wxGroupNetServiceProvider = wxGroupNetServiceProvider;
  }

  public static MembersInjector<NewsPosterFactoryPresenter> create(
      Provider<WXGroupNetService> wxGroupNetServiceProvider) {
    return new NewsPosterFactoryPresenter_MembersInjector(wxGroupNetServiceProvider);
  }

  @Override
  public void injectMembers(NewsPosterFactoryPresenter instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called again on every injection, so the provider's scoping decides whether
    // presenters share one service.
    instance.wxGroupNetService = wxGroupNetServiceProvider.get();
  }
}
