/*
 * Fills the service fields of an already constructed EditRichPostPresenter from Dagger providers.
 * injectMembers rejects a null instance with a NullPointerException. Otherwise it asks each
 * provider for a value on every call, so whether presenters share service objects depends on how
 * those providers are bound.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.HelpNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditRichPostPresenter_MembersInjector
    implements MembersInjector<EditRichPostPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<HelpNetService> helpNetServiceProvider;

  public EditRichPostPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<HelpNetService> helpNetServiceProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
    this.helpNetServiceProvider = helpNetServiceProvider;
  }

  @Override
  public void injectMembers(EditRichPostPresenter instance) {
    if (instance == null) {
      // Failing fast here keeps the error at the point of injection instead of at a later field
      // write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes need the presenter's fields to be non-private and non-final. The
    // presenter never assigns any of the three itself.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
    instance.helpNetService = helpNetServiceProvider.get();
  }

  public static MembersInjector<EditRichPostPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<HelpNetService> helpNetServiceProvider) {
    return new EditRichPostPresenter_MembersInjector(
        platformNetServiceProvider, toolsModelProvider, helpNetServiceProvider);
  }
}
