/*
 * Injects the field dependencies of MeCarSelPresenter. The MvpBasePresenter supertype injector
 * runs first, then mNetService and mCarInfoModel are each taken from their providers. The factory
 * calls injectMembers right after constructing a presenter, so these fields are set before the
 * presenter is handed out.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.CarInfoModel;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeCarSelView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCarSelPresenter_MembersInjector
    implements MembersInjector<MeCarSelPresenter> {
  private final MembersInjector<MvpBasePresenter<MeCarSelView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;
  private final Provider<CarInfoModel> mCarInfoModelProvider;

  public MeCarSelPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeCarSelView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider,
      Provider<CarInfoModel> mCarInfoModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mCarInfoModelProvider != null;
    this.mCarInfoModelProvider = mCarInfoModelProvider;
  }

  @Override
  public void injectMembers(MeCarSelPresenter instance) {
    // A null instance fails at once with NullPointerException, before the supertype injector or
    // any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
    // Each injection calls the provider's get again, so whether two presenters share one model
    // depends on that provider's scope.
    instance.mCarInfoModel = mCarInfoModelProvider.get();
  }

  public static MembersInjector<MeCarSelPresenter> create(
      MembersInjector<MvpBasePresenter<MeCarSelView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider,
      Provider<CarInfoModel> mCarInfoModelProvider) {
    return new MeCarSelPresenter_MembersInjector(
        supertypeInjector, mNetServiceProvider, mCarInfoModelProvider);
  }
}
