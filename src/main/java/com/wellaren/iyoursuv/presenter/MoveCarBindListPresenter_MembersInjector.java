/*
 * Sets welfareNetService on a MoveCarBindListPresenter from welfareNetServiceProvider, asking the
 * provider afresh on each injectMembers call; create() is the static builder for this injector.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveCarBindListPresenter_MembersInjector
    implements MembersInjector<MoveCarBindListPresenter> {
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public MoveCarBindListPresenter_MembersInjector(
      Provider<WelfareNetService> welfareNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
  }

  @Override
  public void injectMembers(MoveCarBindListPresenter instance) {
    // Null targets are rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.welfareNetService = welfareNetServiceProvider.get();
  }

  public static MembersInjector<MoveCarBindListPresenter> create(
      Provider<WelfareNetService> welfareNetServiceProvider) {
    return new MoveCarBindListPresenter_MembersInjector(welfareNetServiceProvider);
  }
}
