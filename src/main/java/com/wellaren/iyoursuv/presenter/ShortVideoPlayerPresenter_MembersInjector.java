/*
 * Injects a DataCenterNetService into a ShortVideoPlayerPresenter after construction.
 * injectMembers rejects a null instance with a NullPointerException, then assigns one value from
 * the provider to the presenter's dataCenterNetService field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.DataCenterNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoPlayerPresenter_MembersInjector implements MembersInjector<ShortVideoPlayerPresenter> {
  public final Provider<DataCenterNetService> dataCenterNetServiceProvider;

  public ShortVideoPlayerPresenter_MembersInjector(
      Provider<DataCenterNetService> dataCenterNetServiceProvider) {
    this.dataCenterNetServiceProvider = dataCenterNetServiceProvider;
  }

  public static MembersInjector<ShortVideoPlayerPresenter> create(
      Provider<DataCenterNetService> dataCenterNetServiceProvider) {
    return new ShortVideoPlayerPresenter_MembersInjector(dataCenterNetServiceProvider);
  }

  @Override
  public void injectMembers(ShortVideoPlayerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, and sharing depends on its binding.
    instance.dataCenterNetService = dataCenterNetServiceProvider.get();
  }
}
