/*
 * Injects a MePersonSignModifyPresenter for Dagger: injectMembers refuses null, first lets the
 * MvpBasePresenter injector handle the base type, then writes mUserModel and mNetService straight
 * into the instance's package-private fields from their providers. create() is a static shortcut
 * to the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MePersonSignModifyView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePersonSignModifyPresenter_MembersInjector
    implements MembersInjector<MePersonSignModifyPresenter> {
  private final MembersInjector<MvpBasePresenter<MePersonSignModifyView>>
      supertypeInjector;
  private final Provider<UserModel> mUserModelProvider;
  private final Provider<NetService> mNetServiceProvider;

  public MePersonSignModifyPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MePersonSignModifyView>> supertypeInjector,
      Provider<UserModel> mUserModelProvider,
      Provider<NetService> mNetServiceProvider) {
    // Enforced only when assertions are enabled; a null provider otherwise fails later, at
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserModelProvider != null;
    this.mUserModelProvider = mUserModelProvider;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MePersonSignModifyPresenter instance) {
    // The explicit check gives a clear NullPointerException before the base-type injector or the
    // field writes can touch the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field takes its own get() from its provider on every injectMembers call.
    instance.mUserModel = mUserModelProvider.get();
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MePersonSignModifyPresenter> create(
      MembersInjector<MvpBasePresenter<MePersonSignModifyView>> supertypeInjector,
      Provider<UserModel> mUserModelProvider,
      Provider<NetService> mNetServiceProvider) {  
      return new MePersonSignModifyPresenter_MembersInjector(supertypeInjector, mUserModelProvider, mNetServiceProvider);
  }
}
