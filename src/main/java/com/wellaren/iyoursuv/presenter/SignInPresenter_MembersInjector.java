package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SignInPresenter.mNetService, which is package-private so it can be set from this class.
 */
public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public SignInPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {    
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<SignInPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new SignInPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(SignInPresenter instance) {
    // The static injectMNetService below has no such check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection; whether it returns a shared NetService depends on the
    // provider's scope.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      SignInPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}
