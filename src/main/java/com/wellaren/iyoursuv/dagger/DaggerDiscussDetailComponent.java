/*
 * Wires a DiscussDetailPresenter for DiscussDetailActivity from the application component's
 * Context and BackgroundExecutor. Three helpers reach the presenter through its members injector:
 * NetService, built on both values; ToolsModel, built on the Context with a CommonNetService
 * injected into it; and AchievementModel, built on the Context and the executor with an
 * ExpNetService injected into it. The presenter factory then takes that injector and the Context.
 * initialize creates every provider once, each after the providers it takes, so
 * discussDetailPresenter works as soon as build returns.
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
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.presenter.DiscussDetailPresenter;
import com.wellaren.iyoursuv.presenter.DiscussDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussDetailActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of DiscussDetailActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerDiscussDetailComponent implements DiscussDetailComponent {
  /**
   * Root value taken by the NetService, CommonNetService, ToolsModel, ExpNetService,
   * AchievementModel and presenter factories.
   */
  private Provider<Context> contextProvider;

  /**
   * Taken by two factories here: NetService and AchievementModel.
   */
  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<ToolsModel> toolsModelProvider;

  /**
   * Used only by the AchievementModel injector.
   */
  private Provider<ExpNetService> expNetServiceProvider;

  private MembersInjector<AchievementModel> achievementModelMembersInjector;

  /**
   * Third and last provider passed to the presenter's members injector.
   */
  private Provider<AchievementModel> achievementModelProvider;

  private MembersInjector<DiscussDetailPresenter> discussDetailPresenterMembersInjector;

  private Provider<DiscussDetailPresenter> discussDetailPresenterProvider;

  private DaggerDiscussDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // Set before any factory that takes it; NetService and AchievementModel both read this field
    // when created below.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // With a no-op injector, CommonNetService receives only the Context from this component.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector =
        ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // ExpNetService must be assigned before the AchievementModel injector that wraps it.
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector =
        AchievementModel_MembersInjector.create(expNetServiceProvider);
    // AchievementModel, unlike ToolsModel, also takes the background executor provider, so
    // backgroundExecutorProvider must already be set.
    this.achievementModelProvider = AchievementModel_Factory.create(achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    // Arguments run network service, tools model, achievement model; all three providers are
    // assigned above this step.
    this.discussDetailPresenterMembersInjector =
        DiscussDetailPresenter_MembersInjector.create(netServiceProvider, toolsModelProvider, achievementModelProvider);
    this.discussDetailPresenterProvider =
        DiscussDetailPresenter_Factory.create(discussDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public DiscussDetailPresenter discussDetailPresenter() {
    // No presenter is cached here; each call passes through discussDetailPresenterProvider.
    return discussDetailPresenterProvider.get();
  }

  @Override
  public void inject(DiscussDetailActivity discussDetailActivity) {
    // Nothing is set on the activity by this no-op injector.
    MembersInjectors.<DiscussDetailActivity>noOp().injectMembers(discussDetailActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for whichever input is still null, checking ActivityModule
     * first.
     */
    public DiscussDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussDetailComponent(this);
    }

    /**
     * Rejects null with a NullPointerException; returns the same Builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Provider view of getBackgroundExecutor; the executor is fetched again on each get.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      // A null executor throws NullPointerException with this message when get is called.
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Same rule for the Context: non-null is returned as is, null throws NullPointerException.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
