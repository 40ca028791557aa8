/*
 * Sets the four network-service fields of an ExchangeConfirmPresenter from their providers after
 * construction. The factory calls injectMembers on each presenter it builds, so any presenter
 * obtained through it has all four services assigned before its methods run. Each provider is
 * asked for a value on every injection, so whether presenters share a service instance depends on
 * the providers' scope.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeConfirmPresenter_MembersInjector
    implements MembersInjector<ExchangeConfirmPresenter> {
  /**
   * One provider for each injected field; the constructor and create take them in the same order
   * as the assignments below.
   */
  public final Provider<CommonNetService> commonNetServiceProvider;

  public final Provider<MallAddressNetService> mallAddressNetServiceProvider;

  public final Provider<MallCartNetService> mallCartNetServiceProvider;

  public final Provider<MallNetService> mallNetServiceProvider;

  public ExchangeConfirmPresenter_MembersInjector(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallAddressNetService> mallAddressNetServiceProvider,
      Provider<MallCartNetService> mallCartNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.mallAddressNetServiceProvider = mallAddressNetServiceProvider;
    this.mallCartNetServiceProvider = mallCartNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(ExchangeConfirmPresenter instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonNetService = commonNetServiceProvider.get();
    instance.mallAddressNetService = mallAddressNetServiceProvider.get();
    instance.mallCartNetService = mallCartNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<ExchangeConfirmPresenter> create(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallAddressNetService> mallAddressNetServiceProvider,
      Provider<MallCartNetService> mallCartNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    // Each provider has a distinct type, so passing them in the wrong order fails to compile
    // rather than cross-wiring services.
    return new ExchangeConfirmPresenter_MembersInjector(
        commonNetServiceProvider,
        mallAddressNetServiceProvider,
        mallCartNetServiceProvider,
        mallNetServiceProvider);
  }
}
