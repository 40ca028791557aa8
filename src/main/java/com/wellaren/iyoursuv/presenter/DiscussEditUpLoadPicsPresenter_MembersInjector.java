/*
 * Fills the three service and model fields of a DiscussEditUpLoadPicsPresenter after construction,
 * pulling one value from each provider per injection. The factory in this package calls
 * injectMembers right after building the presenter, so these fields are set before any presenter
 * method can use them.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.EditNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussEditUpLoadPicsPresenter_MembersInjector
  implements MembersInjector<DiscussEditUpLoadPicsPresenter>
{
  public final Provider<AccountNetService> mAccountNetServiceProvider;
  public final Provider<EditNetService> mEditNetServiceProvider;
  public final Provider<ToolsModel> mToolsModelProvider;
  
  /**
   * The constructor takes the edit service first, then the account service, then the tools model,
   * and create() keeps the same order, so callers must pass the providers in that order.
   */
  public DiscussEditUpLoadPicsPresenter_MembersInjector(Provider<EditNetService> editNetServiceProvider, Provider<AccountNetService> accountNetServiceProvider, Provider<ToolsModel> toolsModelProvider)
  {
    this.mEditNetServiceProvider = editNetServiceProvider;
    this.mAccountNetServiceProvider = accountNetServiceProvider;
    this.mToolsModelProvider = toolsModelProvider;
  }
  
  public static MembersInjector<DiscussEditUpLoadPicsPresenter> create(Provider<EditNetService> editNetServiceProvider, Provider<AccountNetService> accountNetServiceProvider, Provider<ToolsModel> toolsModelProvider)
  {
    return new DiscussEditUpLoadPicsPresenter_MembersInjector(editNetServiceProvider, accountNetServiceProvider, toolsModelProvider);
  }
  
  @Override
  public void injectMembers(DiscussEditUpLoadPicsPresenter presenter)
  {
    // A null presenter is rejected with NullPointerException instead of being skipped, so a wiring
    // mistake fails at injection time.
    if (presenter != null)
    {
      presenter.editNetService = this.mEditNetServiceProvider.get();
      presenter.accountNetService = this.mAccountNetServiceProvider.get();
      presenter.toolsModel = this.mToolsModelProvider.get();
      return;
    }
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
