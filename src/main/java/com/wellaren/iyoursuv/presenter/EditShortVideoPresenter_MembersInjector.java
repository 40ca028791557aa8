/*
 * Fills platformNetService and toolsModel on an already built EditShortVideoPresenter from Dagger
 * providers. A null instance throws NullPointerException; otherwise each call reads one value from
 * each provider. There is no help-service provider, matching the presenter's fields.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditShortVideoPresenter_MembersInjector
    implements MembersInjector<EditShortVideoPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public EditShortVideoPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }

  @Override
  public void injectMembers(EditShortVideoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter never sets these two fields itself, so skipping injection leaves them null and
    // its request methods would throw on first use.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
  }

  public static MembersInjector<EditShortVideoPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    return new EditShortVideoPresenter_MembersInjector(
        platformNetServiceProvider, toolsModelProvider);
  }
}
