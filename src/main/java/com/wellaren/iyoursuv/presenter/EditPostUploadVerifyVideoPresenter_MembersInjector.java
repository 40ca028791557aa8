/*
 * Sets mToolsModel and mPlatformNetService on an EditPostUploadVerifyVideoPresenter after
 * construction, taking each from its provider once per injection.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPostUploadVerifyVideoPresenter_MembersInjector
  implements MembersInjector<EditPostUploadVerifyVideoPresenter>
{
  public final Provider<PlatformNetService> platformNetServiceProvider;
  public final Provider<ToolsModel> toolsModelProvider;
  
  /**
   * Unlike the EditNormalPostPresenter injector, this one takes the tools-model provider first and
   * the platform-service provider second; create() uses the same order.
   */
  public EditPostUploadVerifyVideoPresenter_MembersInjector(Provider<ToolsModel> toolsModelProvider, Provider<PlatformNetService> platformNetServiceProvider)
  {
    this.toolsModelProvider = toolsModelProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
  }
  
  public static MembersInjector<EditPostUploadVerifyVideoPresenter> create(Provider<ToolsModel> toolsModelProvider, Provider<PlatformNetService> platformNetServiceProvider)
  {
    return new EditPostUploadVerifyVideoPresenter_MembersInjector(toolsModelProvider, platformNetServiceProvider);
  }
  
  @Override
  public void injectMembers(EditPostUploadVerifyVideoPresenter presenter)
  {
    // The tools model is assigned before the platform service. A null presenter throws
    // NullPointerException before either provider is queried.
    if (presenter != null)
    {
      presenter.mToolsModel = this.toolsModelProvider.get();
      presenter.mPlatformNetService = this.platformNetServiceProvider.get();
      return;
    }
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
