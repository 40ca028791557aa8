package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserPostRecordPresenter.mNetService, which has package access so that this class can reach
 * it.
 */
public final class UserPostRecordPresenter_MembersInjector implements MembersInjector<UserPostRecordPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public UserPostRecordPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {    
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<UserPostRecordPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new UserPostRecordPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(UserPostRecordPresenter instance) {
    // The static injectMNetService below skips this check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether instances share one NetService depends on the scope of the provider.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      UserPostRecordPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}
