/*
 * Fills the @Inject fields of a MeShopPresenter: injectMembers runs the MvpBasePresenter supertype
 * injector first, then sets mNetService from its provider. A new provider.get() is taken per call,
 * so the provider's scope decides whether presenters share a NetService.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeShopView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeShopPresenter_MembersInjector implements MembersInjector<MeShopPresenter> {
  private final MembersInjector<MvpBasePresenter<MeShopView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public MeShopPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeShopView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MeShopPresenter instance) {
    // A null instance is rejected at once with an explicit message before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MeShopPresenter> create(
      MembersInjector<MvpBasePresenter<MeShopView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new MeShopPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
