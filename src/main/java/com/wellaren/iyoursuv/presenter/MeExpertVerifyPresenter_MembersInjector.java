/*
 * Sets the injectable fields of a constructed MeExpertVerifyPresenter. injectMembers checks the
 * instance for null, lets the MvpBasePresenter supertype injector run first, then fills
 * mNetService and mUserModel from their providers; create is the static way to build it from the
 * three collaborators.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeExpertVerifyView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeExpertVerifyPresenter_MembersInjector implements MembersInjector<MeExpertVerifyPresenter> {
  private final MembersInjector<MvpBasePresenter<MeExpertVerifyView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;
  private final Provider<UserModel> mUserModelProvider;

  public MeExpertVerifyPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeExpertVerifyView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider,
      Provider<UserModel> mUserModelProvider) {
    // These null checks depend on Java assertions being enabled; with them off, a null provider
    // fails on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
    assert mUserModelProvider != null;
    this.mUserModelProvider = mUserModelProvider;
  }

  @Override
  public void injectMembers(MeExpertVerifyPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
    instance.mUserModel = mUserModelProvider.get();
  }

  public static MembersInjector<MeExpertVerifyPresenter> create(
      MembersInjector<MvpBasePresenter<MeExpertVerifyView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider,
      Provider<UserModel> mUserModelProvider) {
    return new MeExpertVerifyPresenter_MembersInjector(supertypeInjector, mNetServiceProvider, mUserModelProvider);
  }
}
