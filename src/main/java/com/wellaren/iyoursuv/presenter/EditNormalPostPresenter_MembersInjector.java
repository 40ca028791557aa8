/*
 * Injects the two non-constructor dependencies of EditNormalPostPresenter, platformNetService and
 * toolsModel, each read from its own provider on every injection.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNormalPostPresenter_MembersInjector
  implements MembersInjector<EditNormalPostPresenter>
{
  public final Provider<PlatformNetService> platformNetServiceProvider;
  public final Provider<ToolsModel> toolsModelProvider;
  
  /**
   * The platform service comes first and the tools model second, matching create(). Because the
   * two providers have different types, swapping them would not compile.
   */
  public EditNormalPostPresenter_MembersInjector(Provider<PlatformNetService> platformNetServiceProvider, Provider<ToolsModel> toolsModelProvider)
  {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }
  
  public static MembersInjector<EditNormalPostPresenter> create(Provider<PlatformNetService> platformNetServiceProvider, Provider<ToolsModel> toolsModelProvider)
  {
    return new EditNormalPostPresenter_MembersInjector(platformNetServiceProvider, toolsModelProvider);
  }
  
  @Override
  public void injectMembers(EditNormalPostPresenter presenter)
  {
    // A null presenter raises NullPointerException with a fixed message, and no field is touched
    // in that case.
    if (presenter != null)
    {
      presenter.platformNetService = this.platformNetServiceProvider.get();
      presenter.toolsModel = this.toolsModelProvider.get();
      return;
    }
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
