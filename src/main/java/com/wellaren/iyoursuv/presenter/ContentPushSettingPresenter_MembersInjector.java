/*
 * Writes a SubscribeNetService from its provider into the subscribeNetService field of a
 * constructed ContentPushSettingPresenter, the field that both of its requests go through.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.SubscribeNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentPushSettingPresenter_MembersInjector implements
    MembersInjector<ContentPushSettingPresenter> {
  public final Provider<SubscribeNetService> subscribeNetServiceProvider;

  public ContentPushSettingPresenter_MembersInjector(
      Provider<SubscribeNetService> subscribeNetServiceProvider) {
    this.subscribeNetServiceProvider = subscribeNetServiceProvider;
  }

  public static MembersInjector<ContentPushSettingPresenter> create(
      Provider<SubscribeNetService> subscribeNetServiceProvider) {
    return new ContentPushSettingPresenter_MembersInjector(subscribeNetServiceProvider);
  }

  @Override
  public void injectMembers(ContentPushSettingPresenter instance) {
    // A null target throws NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so the presenter holds whatever the binding
    // supplies at that moment.
    instance.subscribeNetService = subscribeNetServiceProvider.get();
  }
}
