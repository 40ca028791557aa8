/*
 * Fills the ten public service and model fields of an already constructed MePresenter, each from
 * its own Provider. The Providers are only stored when this object is built; nothing is resolved
 * until injectMembers runs. Each call asks every Provider again, so whether two presenters share a
 * service instance depends on how that Provider was bound. This must run before any MePresenter
 * method that reaches a service, since those fields start out null.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AnswerKingNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  /**
   * There is one Provider per injected field of MePresenter, in the same order as the constructor
   * and create parameters.
   */
  public final Provider<AccountNetService> accountNetServiceProvider;

  public final Provider<ExpNetService> expNetServiceProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public final Provider<AnswerKingNetService> answerKingNetServiceProvider;

  public final Provider<UserModel> userModelProvider;

  public final Provider<PushNetService> pushNetServiceProvider;

  public final Provider<CommonNetService> commonNetServiceProvider;

  public final Provider<WelfareNetService> welfareNetServiceProvider;

  public final Provider<ResNetService> resNetServiceProvider;

  public final Provider<MallNetService> mallNetServiceProvider;

  public MePresenter_MembersInjector(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<ExpNetService> expNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<AnswerKingNetService> answerKingNetServiceProvider,
      Provider<UserModel> userModelProvider,
      Provider<PushNetService> pushNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.expNetServiceProvider = expNetServiceProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
    this.answerKingNetServiceProvider = answerKingNetServiceProvider;
    this.userModelProvider = userModelProvider;
    this.pushNetServiceProvider = pushNetServiceProvider;
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.welfareNetServiceProvider = welfareNetServiceProvider;
    this.resNetServiceProvider = resNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(MePresenter instance) {
    // A null target is rejected up front with a NullPointerException rather than failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line only assigns a field. No presenter method runs during injection, and the fields do
    // not depend on one another, so their order has no effect.
    instance.accountNetService = accountNetServiceProvider.get();
    instance.expNetService = expNetServiceProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
    instance.answerKingNetService = answerKingNetServiceProvider.get();
    instance.userModel = userModelProvider.get();
    instance.pushNetService = pushNetServiceProvider.get();
    instance.commonNetService = commonNetServiceProvider.get();
    instance.welfareNetService = welfareNetServiceProvider.get();
    instance.resNetService = resNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
  }

  /**
   * Static factory equal to calling the constructor with the same ten Providers in the same order.
   */
  public static MembersInjector<MePresenter> create(
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<ExpNetService> expNetServiceProvider,
      Provider<PlatformNetService> platformNetServiceProvider,
      Provider<AnswerKingNetService> answerKingNetServiceProvider,
      Provider<UserModel> userModelProvider,
      Provider<PushNetService> pushNetServiceProvider,
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<WelfareNetService> welfareNetServiceProvider,
      Provider<ResNetService> resNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider) {
    return new MePresenter_MembersInjector(
        accountNetServiceProvider,
        expNetServiceProvider,
        platformNetServiceProvider,
        answerKingNetServiceProvider,
        userModelProvider,
        pushNetServiceProvider,
        commonNetServiceProvider,
        welfareNetServiceProvider,
        resNetServiceProvider,
        mallNetServiceProvider);
  }
}
