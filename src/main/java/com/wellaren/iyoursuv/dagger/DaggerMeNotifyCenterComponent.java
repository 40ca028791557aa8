/*
 * Supplies three presenters for the notification center: the center presenter, the system reminder
 * presenter and the reply presenter. All come from an ActivityModule and an ApplicationComponent
 * set on the builder. initialize builds one shared graph, with one context provider and one
 * BackgroundExecutor provider, both read lazily from the application component. These feed seven
 * services, two models and three presenter chains. The center presenter gets push, news, car score
 * and platform services plus ToolsModel and AchievementModel, while the other two presenters share
 * one NetService provider. Every inject method applies a no-op injector, so screens get presenters
 * only through the three getters.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.network.service.PushNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeNotifyCenterPresenter;
import com.wellaren.iyoursuv.presenter.MeNotifyCenterPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeNotifyCenterPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MeRemindSystemPresenter;
import com.wellaren.iyoursuv.presenter.MeRemindSystemPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeRemindSystemPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.ReplyNotifyPresenter;
import com.wellaren.iyoursuv.presenter.ReplyNotifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ReplyNotifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity;
import com.wellaren.iyoursuv.ui.fragment.MeRemindSystemFragment;
import com.wellaren.iyoursuv.ui.fragment.ReplyNotifyFragment;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMeNotifyCenterComponent implements MeNotifyCenterComponent {
  /**
   * Passed to every Factory.create call in initialize. Because there is one adapter, all of them
   * ask the same ApplicationComponent for the context.
   */
  public Provider<Context> contextProvider;

  public Provider<PushNetService> pushNetServiceProvider;

  public Provider<NewsNetService> newsNetServiceProvider;

  public Provider<CarScoreNetService> carScoreNetServiceProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  /**
   * Carries the CommonNetService provider into ToolsModel. The toolsModelProvider built from it
   * goes only into the center presenter's injector.
   */
  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public Provider<ExpNetService> expNetServiceProvider;

  /**
   * Takes only ExpNetService; the executor reaches AchievementModel through its factory instead.
   */
  public MembersInjector<AchievementModel> achievementModelMembersInjector;

  /**
   * A single adapter shared by the AchievementModel and NetService factories, so both get the
   * executor from the same ApplicationComponent method.
   */
  public Provider<BackgroundExecutor> backgroundExecutorProvider;

  public Provider<AchievementModel> achievementModelProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<MeNotifyCenterPresenter> meNotifyCenterPresenterMembersInjector;

  public Provider<MeNotifyCenterPresenter> meNotifyCenterPresenterProvider;

  /**
   * One provider handed to both the system reminder and the reply presenter injectors. It is not
   * wrapped in DoubleCheck, so sharing the provider does not by itself mean they share one
   * NetService.
   */
  public Provider<NetService> netServiceProvider;

  public MembersInjector<MeRemindSystemPresenter> meRemindSystemPresenterMembersInjector;

  public Provider<MeRemindSystemPresenter> meRemindSystemPresenterProvider;

  public MembersInjector<ReplyNotifyPresenter> replyNotifyPresenterMembersInjector;

  public Provider<ReplyNotifyPresenter> replyNotifyPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerMeNotifyCenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Steps follow their dependencies. toolsModelProvider and achievementModelProvider must exist
   * before the center presenter's injector takes them. backgroundExecutorProvider must exist
   * before both the AchievementModel and NetService factories. For example, moving the executor
   * assignment below the achievement model line would hand AchievementModel_Factory a null
   * executor provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // MembersInjectors.noOp() gives the factory nothing extra to inject into PushNetService. The
    // same holds for CommonNetService below.
    this.pushNetServiceProvider =
        PushNetService_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);
    this.carScoreNetServiceProvider = CarScoreNetService_Factory.create(contextProvider);
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector =
        AchievementModel_MembersInjector.create(expNetServiceProvider);
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.achievementModelProvider =
        AchievementModel_Factory.create(
            achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    // Takes the two model providers alongside four service providers. Through them, the center
    // presenter also depends on CommonNetService, ExpNetService and the executor.
    this.meNotifyCenterPresenterMembersInjector =
        MeNotifyCenterPresenter_MembersInjector.create(
            pushNetServiceProvider,
            newsNetServiceProvider,
            carScoreNetServiceProvider,
            toolsModelProvider,
            achievementModelProvider,
            platformNetServiceProvider);
    // The center presenter's factory takes only the injector and the context; every service and
    // model dependency arrives through the injector.
    this.meNotifyCenterPresenterProvider =
        MeNotifyCenterPresenter_Factory.create(
            meNotifyCenterPresenterMembersInjector, contextProvider);
    // The system notice tab's presenter still works through the old NetService.
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // The reminder and reply chains both start from netServiceProvider, so they must come after
    // its assignment above.
    this.meRemindSystemPresenterMembersInjector =
        MeRemindSystemPresenter_MembersInjector.create(netServiceProvider);
    this.meRemindSystemPresenterProvider =
        MeRemindSystemPresenter_Factory.create(
            meRemindSystemPresenterMembersInjector, contextProvider);
    this.replyNotifyPresenterMembersInjector =
        ReplyNotifyPresenter_MembersInjector.create(netServiceProvider);
    this.replyNotifyPresenterProvider =
        ReplyNotifyPresenter_Factory.create(
            replyNotifyPresenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(MeNotifyCenterActivity meNotifyCenterActivity) {
    MembersInjectors.<MeNotifyCenterActivity>noOp().injectMembers(meNotifyCenterActivity);
  }

  /**
   * Each of the three getters calls get() on an uncached provider, so repeated calls go back to
   * the factory every time.
   */
  @Override
  public MeNotifyCenterPresenter getMeNotifyCenterPresenter() {
    return meNotifyCenterPresenterProvider.get();
  }

  /**
   * As with the activity, the no-op injector leaves the fragment unchanged. The fragment's
   * presenter comes from meRemindSystemPresenter.
   */
  @Override
  public void inject(MeRemindSystemFragment meRemindSystemFragment) {
    MembersInjectors.<MeRemindSystemFragment>noOp().injectMembers(meRemindSystemFragment);
  }

  @Override
  public MeRemindSystemPresenter meRemindSystemPresenter() {
    return meRemindSystemPresenterProvider.get();
  }

  @Override
  public void inject(ReplyNotifyFragment replyNotifyFragment) {
    MembersInjectors.<ReplyNotifyFragment>noOp().injectMembers(replyNotifyFragment);
  }

  @Override
  public ReplyNotifyPresenter replyNotifyPresenter() {
    return replyNotifyPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    @SuppressWarnings("unchecked")
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * With both inputs missing, the ActivityModule check fires first, and its message is the one
     * reported.
     */
    public MeNotifyCenterComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeNotifyCenterComponent(this);
    }

    private Builder() {}
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null executor fails here with NullPointerException on get(), not during build.
     */
    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Lazy like the executor adapter: the context is fetched on each get(), and a null result
     * throws NullPointerException.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
