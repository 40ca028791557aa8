/*
 * Sets the search service on a HotSearchPresenter after construction. The provider is queried on
 * each call and the result is written into the presenter's mBigDataSearchNetService field; a null
 * target throws a NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSearchPresenter_MembersInjector
    implements MembersInjector<HotSearchPresenter> {
  public final Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public HotSearchPresenter_MembersInjector(
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    this.bigDataSearchNetServiceProvider = bigDataSearchNetServiceProvider;
  }

  public static MembersInjector<HotSearchPresenter> create(
      Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider) {
    return new HotSearchPresenter_MembersInjector(bigDataSearchNetServiceProvider);
  }

  @Override
  public void injectMembers(HotSearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field name differs from the provider field name, so the mapping is fixed here.
    instance.mBigDataSearchNetService = bigDataSearchNetServiceProvider.get();
  }
}
