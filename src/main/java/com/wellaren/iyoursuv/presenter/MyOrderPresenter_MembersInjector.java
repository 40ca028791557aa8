/*
 * Fills the two network-service fields of an already-constructed MyOrderPresenter from their
 * providers, and the matching factory calls it right after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderPresenter_MembersInjector
    implements MembersInjector<MyOrderPresenter> {
  public final Provider<CommonNetService> commonNetServiceProvider;

  public final Provider<MallNetService> mallNetServiceProvider;

  public MyOrderPresenter_MembersInjector(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(MyOrderPresenter instance) {
    // A null target is rejected up front with a NullPointerException rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field asks its provider again, so whether separate presenters share a service object
    // depends on how the provider is scoped.
    instance.commonNetService = commonNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<MyOrderPresenter> create(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    return new MyOrderPresenter_MembersInjector(
        commonNetServiceProvider, mallNetServiceProvider);
  }
}
