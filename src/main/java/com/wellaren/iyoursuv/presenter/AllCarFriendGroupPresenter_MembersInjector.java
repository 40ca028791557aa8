/*
 * Fills the three collaborator fields of an existing AllCarFriendGroupPresenter:
 * platformNetService, wxGroupNetService and searchModel, each taken from its own provider when
 * injectMembers runs. AllCarFriendGroupPresenter_Factory calls this immediately after
 * construction. The presenter's load, search and history methods dereference these fields, so they
 * fail until injection has happened. create only bundles the three providers into a new injector.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCarFriendGroupPresenter_MembersInjector
    implements MembersInjector<AllCarFriendGroupPresenter> {
  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<WXGroupNetService> wxGroupNetServiceProvider;

  public final Provider<SearchModel> searchModelProvider;

  public AllCarFriendGroupPresenter_MembersInjector(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<WXGroupNetService> wxGroupNetServiceProvider,
      Provider<SearchModel> searchModelProvider) {
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.wxGroupNetServiceProvider = wxGroupNetServiceProvider;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public void injectMembers(AllCarFriendGroupPresenter instance) {
    // A null target fails here with a clear message instead of later inside the presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set from a fresh provider call, so sharing depends on the provider bindings
    // rather than on this class.
    instance.platformNetService = platformNetServiceProvider.get();
    instance.wxGroupNetService = wxGroupNetServiceProvider.get();
    instance.searchModel = searchModelProvider.get();
  }

  public static MembersInjector<AllCarFriendGroupPresenter> create(
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<WXGroupNetService> wxGroupNetServiceProvider,
      Provider<SearchModel> searchModelProvider) {
    return new AllCarFriendGroupPresenter_MembersInjector(
        platformNetServiceProvider, wxGroupNetServiceProvider, searchModelProvider);
  }
}
