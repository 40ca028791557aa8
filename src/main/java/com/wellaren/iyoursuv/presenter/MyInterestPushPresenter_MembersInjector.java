/*
 * Injects MyInterestPushPresenter. injectMembers throws NullPointerException for a null instance,
 * and otherwise assigns subscribeNetService, the only service loadPushHistory calls.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.SubscribeNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInterestPushPresenter_MembersInjector
    implements MembersInjector<MyInterestPushPresenter> {
  public final Provider<SubscribeNetService> subscribeNetServiceProvider;

  public MyInterestPushPresenter_MembersInjector(
      Provider<SubscribeNetService> subscribeNetServiceProvider) {
    this.subscribeNetServiceProvider = subscribeNetServiceProvider;
  }

  public static MembersInjector<MyInterestPushPresenter> create(
      Provider<SubscribeNetService> subscribeNetServiceProvider) {
    return new MyInterestPushPresenter_MembersInjector(subscribeNetServiceProvider);
  }

  @Override
  public void injectMembers(MyInterestPushPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs after the constructor, so the constructor, which only stores the Context, never sees
    // this field set.
    instance.subscribeNetService = subscribeNetServiceProvider.get();
  }
}
