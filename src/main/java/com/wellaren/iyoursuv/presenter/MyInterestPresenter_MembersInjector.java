/*
 * Field injection for MyInterestPresenter. A null instance raises NullPointerException; otherwise
 * subscribeNetService is taken from the provider. All three presenter methods depend on this
 * having run.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.SubscribeNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInterestPresenter_MembersInjector
    implements MembersInjector<MyInterestPresenter> {
  public final Provider<SubscribeNetService> subscribeNetServiceProvider;

  public MyInterestPresenter_MembersInjector(
      Provider<SubscribeNetService> subscribeNetServiceProvider) {
    this.subscribeNetServiceProvider = subscribeNetServiceProvider;
  }

  public static MembersInjector<MyInterestPresenter> create(
      Provider<SubscribeNetService> subscribeNetServiceProvider) {
    return new MyInterestPresenter_MembersInjector(subscribeNetServiceProvider);
  }

  @Override
  public void injectMembers(MyInterestPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read at injection time, so each injected presenter gets whatever the
    // provider returns then.
    instance.subscribeNetService = subscribeNetServiceProvider.get();
  }
}
