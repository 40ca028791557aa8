/*
 * Fills the @Inject fields of a MeShopGoodsDetailPresenter: injectMembers first runs the injector
 * for the MvpBasePresenter supertype, then sets mNetService from its provider. The provider is
 * queried on every call, so sharing of the NetService across presenters depends on that provider's
 * scope.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeShopGoodsDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeShopGoodsDetailPresenter_MembersInjector
    implements MembersInjector<MeShopGoodsDetailPresenter> {
  private final MembersInjector<MvpBasePresenter<MeShopGoodsDetailView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public MeShopGoodsDetailPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeShopGoodsDetailView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MeShopGoodsDetailPresenter instance) {
    // A null instance is rejected at once with an explicit message instead of failing deeper in
    // the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MeShopGoodsDetailPresenter> create(
      MembersInjector<MvpBasePresenter<MeShopGoodsDetailView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new MeShopGoodsDetailPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
