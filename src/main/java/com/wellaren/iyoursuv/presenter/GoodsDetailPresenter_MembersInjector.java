/*
 * Fills the six network-service fields of a GoodsDetailPresenter after it has been built, so the
 * presenter can make its calls. Each constructor parameter is kept in a matching provider field.
 * Each injectMembers call asks every provider once, in a fixed order, and writes the result into
 * the presenter field for that service. Some presenter fields are named differently from their
 * providers: the welfare service goes into netService, the cart service into cartNetService and
 * the address service into addressNetService.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailPresenter_MembersInjector implements MembersInjector<GoodsDetailPresenter> {

  /**
   * Each provider field is final and set only by the constructor, so one injector always fills
   * presenters from the same six sources.
   */
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public final Provider<MallCartNetService> mallCartNetServiceProvider;

  public final Provider<CommonNetService> commonNetServiceProvider;

  public final Provider<ResNetService> resNetServiceProvider;

  public final Provider<MallNetService> mallNetServiceProvider;

  public final Provider<MallAddressNetService> mallAddressNetServiceProvider;

  public GoodsDetailPresenter_MembersInjector(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<MallCartNetService> mallCartNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider,
      Provider<MallAddressNetService> mallAddressNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.mallCartNetServiceProvider = mallCartNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.resNetServiceProvider = resNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
    this.mallAddressNetServiceProvider = mallAddressNetServiceProvider;
  }

  /**
   * Static entry point that simply wraps the constructor; callers get the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<GoodsDetailPresenter> create(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<MallCartNetService> mallCartNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider,
      Provider<MallAddressNetService> mallAddressNetServiceProvider) {
    return new GoodsDetailPresenter_MembersInjector(
        welfareNetServiceProvider,
        mallCartNetServiceProvider,
        commonNetServiceProvider,
        resNetServiceProvider,
        mallNetServiceProvider,
        mallAddressNetServiceProvider);
  }

  /**
   * Writes into fields of an instance that already exists, so whoever builds the presenter must
   * call this before any presenter method uses a service field.
   */
  @Override
  public void injectMembers(GoodsDetailPresenter instance) {
    // A null target fails fast with an explicit message instead of failing later on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called once per field on every injection, so how often the services are
    // shared is up to each provider.
    instance.netService = welfareNetServiceProvider.get();
    instance.cartNetService = mallCartNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
    instance.resNetService = resNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
    instance.addressNetService = mallAddressNetServiceProvider.get();
  }
}
