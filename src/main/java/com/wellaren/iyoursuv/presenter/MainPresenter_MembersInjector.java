/*
 * Assigns fourteen providers' values to the fields of an existing MainPresenter: network services
 * for accounts, ads, cars, push, resources and the like, plus several models. Each injection calls
 * get() on every provider, and the welfare provider is called twice, for two separate fields. The
 * constructor and the static create method take the providers in the same fixed order, so callers
 * must pass them in that order or the types will not line up. The presenter's own construction
 * happens elsewhere; this class only fills its fields afterwards.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ABTestModel;
import com.wellaren.iyoursuv.model.EmotionModel;
import com.wellaren.iyoursuv.model.IYourStatisticModel;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Feeds both welfareService and welfareNetService on the presenter.
   */
  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public final Provider<PushNetService> pushNetServiceProvider;

  public final Provider<CommonNetService> commonNetServiceProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<ResNetService> resNetServiceProvider;

  /**
   * Supplies the presenter's statisticModel field; the provider name differs from the field type
   * name.
   */
  public final Provider<IYourStatisticModel> statisticModelProvider;

  public final Provider<AdNetService> adNetServiceProvider;

  public final Provider<ExpNetService> expNetServiceProvider;

  public final Provider<ABTestModel> abTestModelProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<EmotionModel> emotionModelProvider;

  public final Provider<ShareModel> shareModelProvider;

  public final Provider<UserModel> userModelProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  /**
   * Parameter order matches create and the field list; each argument is stored unchanged.
   */
  public MainPresenter_MembersInjector(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<PushNetService> pushNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider,
      Provider<IYourStatisticModel> statisticModelProvider,
      Provider<AdNetService> adNetServiceProvider,
      Provider<ExpNetService> expNetServiceProvider,
      Provider<ABTestModel> abTestModelProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<EmotionModel> emotionModelProvider,
      Provider<ShareModel> shareModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.pushNetServiceProvider = pushNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.resNetServiceProvider = resNetServiceProvider;
    this.statisticModelProvider = statisticModelProvider;
    this.adNetServiceProvider = adNetServiceProvider;
    this.expNetServiceProvider = expNetServiceProvider;
    this.abTestModelProvider = abTestModelProvider;
    this.carNetServiceProvider = carNetServiceProvider;
    this.emotionModelProvider = emotionModelProvider;
    this.shareModelProvider = shareModelProvider;
    this.userModelProvider = userModelProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null target fails fast with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so any provider with side effects runs in this order on
    // each injection.
    instance.welfareService = welfareNetServiceProvider.get();
    instance.pushNetService = pushNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
    instance.resNetService = resNetServiceProvider.get();
    // statisticModel receives the IYourStatisticModel instance.
    instance.statisticModel = statisticModelProvider.get();
    instance.adNetService = adNetServiceProvider.get();
    instance.expNetService = expNetServiceProvider.get();
    instance.abTestModel = abTestModelProvider.get();
    instance.carNetService = carNetServiceProvider.get();
    instance.emotionModel = emotionModelProvider.get();
    instance.shareModel = shareModelProvider.get();
    instance.userModel = userModelProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    // A second get() on the same welfare provider; whether welfareService and welfareNetService
    // end up holding the same object depends on that provider's scope.
    instance.welfareNetService = welfareNetServiceProvider.get();
  }

  /**
   * Static entry point; arguments are passed straight through in the same order to the
   * constructor.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<PushNetService> pushNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider,
      Provider<IYourStatisticModel> statisticModelProvider,
      Provider<AdNetService> adNetServiceProvider,
      Provider<ExpNetService> expNetServiceProvider,
      Provider<ABTestModel> abTestModelProvider,
      Provider<CarNetService> carNetServiceProvider,
      Provider<EmotionModel> emotionModelProvider,
      Provider<ShareModel> shareModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new MainPresenter_MembersInjector(
        welfareNetServiceProvider,
        pushNetServiceProvider,
        commonNetServiceProvider,
        accountNetServiceProvider,
        resNetServiceProvider,
        statisticModelProvider,
        adNetServiceProvider,
        expNetServiceProvider,
        abTestModelProvider,
        carNetServiceProvider,
        emotionModelProvider,
        shareModelProvider,
        userModelProvider,
        platformNetServiceProvider);
  }
}
