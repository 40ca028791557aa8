/*
 * Fills the @Inject fields of a MeShopChargeRecordPresenter: injectMembers first runs the injector
 * for the MvpBasePresenter supertype, then sets mNetService from its provider. A fresh
 * provider.get() is taken on each call, so whether presenters share one NetService depends on how
 * that provider is scoped.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeShopChargeRecordView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeShopChargeRecordPresenter_MembersInjector
    implements MembersInjector<MeShopChargeRecordPresenter> {
  private final MembersInjector<MvpBasePresenter<MeShopChargeRecordView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public MeShopChargeRecordPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeShopChargeRecordView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MeShopChargeRecordPresenter instance) {
    // A null instance is rejected up front with an explicit message rather than failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so base-class fields are set before this class's own
    // field.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MeShopChargeRecordPresenter> create(
      MembersInjector<MvpBasePresenter<MeShopChargeRecordView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new MeShopChargeRecordPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
