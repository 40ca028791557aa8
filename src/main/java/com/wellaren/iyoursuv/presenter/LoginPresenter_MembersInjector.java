/*
 * Fills LoginPresenter's injected field for Dagger. injectMembers first runs the injector for the
 * MvpBasePresenter supertype, then sets mNetService from its provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.LoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final MembersInjector<MvpBasePresenter<LoginView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public LoginPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<LoginView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null instance is rejected with NullPointerException before any injector or provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, then the presenter's own field; each injectMembers call
    // takes the value from the provider's get.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<LoginPresenter> create(
      MembersInjector<MvpBasePresenter<LoginView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new LoginPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
