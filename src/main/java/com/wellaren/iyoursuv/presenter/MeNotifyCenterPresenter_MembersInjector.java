/*
 * Fills the dependency fields of an already-built MeNotifyCenterPresenter from six providers
 * captured at construction. The static create is a plain shortcut for the constructor.
 * injectMembers rejects a null target, then calls get on each provider and writes the result into
 * the matching public field. It reads the push-service provider twice, so both pushNetService and
 * pushNetService2 are set.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeNotifyCenterPresenter_MembersInjector implements MembersInjector<MeNotifyCenterPresenter> {
  /**
   * The providers themselves are kept, not their values, so every injectMembers call asks each
   * provider afresh at injection time.
   */
  public final Provider<PushNetService> pushNetServiceProvider;

  public final Provider<NewsNetService> newsNetServiceProvider;

  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<AchievementModel> achievementModelProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public MeNotifyCenterPresenter_MembersInjector(
      Provider<PushNetService> pushNetServiceProvider, Provider<NewsNetService> newsNetServiceProvider, Provider<CarScoreNetService> carScoreNetServiceProvider, Provider<ToolsModel> toolsModelProvider, Provider<AchievementModel> achievementModelProvider, Provider<PlatformNetService> platformNetServiceProvider) {  
    this.pushNetServiceProvider = pushNetServiceProvider;
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
    this.achievementModelProvider = achievementModelProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<MeNotifyCenterPresenter> create(Provider<PushNetService> pushNetServiceProvider, Provider<NewsNetService> newsNetServiceProvider, Provider<CarScoreNetService> carScoreNetServiceProvider, Provider<ToolsModel> toolsModelProvider, Provider<AchievementModel> achievementModelProvider, Provider<PlatformNetService> platformNetServiceProvider) {  
      return new MeNotifyCenterPresenter_MembersInjector(pushNetServiceProvider, newsNetServiceProvider, carScoreNetServiceProvider, toolsModelProvider, achievementModelProvider, platformNetServiceProvider);
  }

  @Override
  public void injectMembers(MeNotifyCenterPresenter instance) {
    // Fails fast with a NullPointerException before any provider is touched, so a null target
    // never triggers provider work.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.pushNetService = pushNetServiceProvider.get();  
    instance.newsNetService = newsNetServiceProvider.get();  
    instance.carScoreNetService = carScoreNetServiceProvider.get();  
    instance.toolsModel = toolsModelProvider.get();  
    instance.achievementModel = achievementModelProvider.get();  
    instance.platformNetService = platformNetServiceProvider.get();  
    // A second, separate get on the push-service provider; whether pushNetService2 ends up holding
    // the same object as pushNetService depends on how that provider is bound.
    instance.pushNetService2 = pushNetServiceProvider.get();  
  }

  
}
