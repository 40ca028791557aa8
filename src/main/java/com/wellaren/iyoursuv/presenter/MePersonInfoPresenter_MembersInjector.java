/*
 * Sets the userModel, accountNetService and toolsModel fields of an already-constructed
 * MePersonInfoPresenter, each from its own provider. create is a static shortcut for the
 * constructor, and the factory calls injectMembers right after building the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePersonInfoPresenter_MembersInjector implements MembersInjector<MePersonInfoPresenter> {
  public final Provider<UserModel> userModelProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public MePersonInfoPresenter_MembersInjector(
      Provider<UserModel> userModelProvider, Provider<AccountNetService> accountNetServiceProvider, Provider<ToolsModel> toolsModelProvider) {  
    this.userModelProvider = userModelProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }

  public static MembersInjector<MePersonInfoPresenter> create(Provider<UserModel> userModelProvider, Provider<AccountNetService> accountNetServiceProvider, Provider<ToolsModel> toolsModelProvider) {  
      return new MePersonInfoPresenter_MembersInjector(userModelProvider, accountNetServiceProvider, toolsModelProvider);
  }

  @Override
  public void injectMembers(MePersonInfoPresenter instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Each injection asks the providers again, so a presenter injected twice gets whatever the
    // providers return on the second call.
    instance.userModel = userModelProvider.get();  
    instance.accountNetService = accountNetServiceProvider.get();  
    instance.toolsModel = toolsModelProvider.get();  
  }

  
}
