/*
 * Fills the helpNetService field of EssenceTemplatePresenter from a provider after the presenter
 * has been constructed; the factory calls injectMembers on each new instance.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.HelpNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EssenceTemplatePresenter_MembersInjector
    implements MembersInjector<EssenceTemplatePresenter> {
  public final Provider<HelpNetService> helpNetServiceProvider;

  public EssenceTemplatePresenter_MembersInjector(
      Provider<HelpNetService> helpNetServiceProvider) {
    this.helpNetServiceProvider = helpNetServiceProvider;
  }

  @Override
  public void injectMembers(EssenceTemplatePresenter instance) {
    // A null instance fails fast with an explicit NullPointerException instead of failing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether presenters share one service depends on
    // how the provider is scoped.
    instance.helpNetService = helpNetServiceProvider.get();
  }

  public static MembersInjector<EssenceTemplatePresenter> create(
      Provider<HelpNetService> helpNetServiceProvider) {
    return new EssenceTemplatePresenter_MembersInjector(helpNetServiceProvider);
  }
}
