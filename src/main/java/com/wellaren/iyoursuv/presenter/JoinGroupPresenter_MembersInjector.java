/*
 * Sets the WeChat group service field on a JoinGroupPresenter after construction. A null target
 * throws a NullPointerException; otherwise the provider is asked once per call and its result is
 * assigned.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.WXGroupNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinGroupPresenter_MembersInjector
    implements MembersInjector<JoinGroupPresenter> {
  public final Provider<WXGroupNetService> wxGroupNetServiceProvider;

  public JoinGroupPresenter_MembersInjector(
      Provider<WXGroupNetService> wxGroupNetServiceProvider) {
    this.wxGroupNetServiceProvider = wxGroupNetServiceProvider;
  }

  public static MembersInjector<JoinGroupPresenter> create(
      Provider<WXGroupNetService> wxGroupNetServiceProvider) {
    return new JoinGroupPresenter_MembersInjector(wxGroupNetServiceProvider);
  }

  @Override
  public void injectMembers(JoinGroupPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wxGroupNetService = wxGroupNetServiceProvider.get();
  }
}
