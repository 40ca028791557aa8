/*
 * Wires the dependency graph for the hot comment ranking presenter. Context and background
 * executor providers read from the ApplicationComponent, and the network services and models are
 * built on top of them in dependency order. A members injector then gathers nine of these
 * providers for NewsHotCommentRankPresenter, and the presenter factory combines that injector with
 * the context provider. getNewsHotCommentRankPresenter pulls a presenter through the chain
 * whenever it is called. The Builder needs both an ActivityModule and an ApplicationComponent
 * before build().
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.model.GlobalAdModel;
import com.wellaren.iyoursuv.model.GlobalAdModel_Factory;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel_Factory;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel_MembersInjector;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsHotCommentRankPresenter;
import com.wellaren.iyoursuv.presenter.NewsHotCommentRankPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsHotCommentRankPresenter_MembersInjector;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsHotCommentRankComponent implements NewsHotCommentRankComponent {
  /**
   * Every field is set once by initialize and then used by the statements after it. No DoubleCheck
   * wrapping is applied, so repeated get calls are not cached here.
   */
  public Provider<NewsNetService> newsNetServiceProvider;
  public Provider<Context> contextProvider;
  public Provider<BackgroundExecutor> backgroundExecutorProvider;
  public Provider<GlobalAdModel> globalAdModelProvider;
  public Provider<ExpNetService> expNetServiceProvider;
  public MembersInjector<AchievementModel> achievementModelMembersInjector;
  public Provider<AchievementModel> achievementModelProvider;
  public Provider<CarRefitNetService> carRefitNetServiceProvider;
  public Provider<ReportNewNetService> reportNewNetServiceProvider;
  public Provider<CommonNetService> commonNetServiceProvider;
  public MembersInjector<ToolsModel> toolsModelMembersInjector;
  public Provider<ToolsModel> toolsModelProvider;
  public Provider<AccountNetService> accountNetServiceProvider;
  public Provider<CarNetService> carNetServiceProvider;
  public MembersInjector<RefCarWXGroupModel> refCarWXGroupModelMembersInjector;
  public Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;
  public MembersInjector<NewsHotCommentRankPresenter> newsHotCommentRankPresenterMembersInjector;
  public Provider<NewsHotCommentRankPresenter> newsHotCommentRankPresenterProvider;

  private DaggerNewsHotCommentRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Must precede the factories below because each create call copies the field's value at that
    // moment; a null here would break every one of them.
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);
    // A single executor provider is shared by GlobalAdModel and AchievementModel, so it has to
    // exist before either factory is created.
    this.backgroundExecutorProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(builder.applicationComponent);
    this.globalAdModelProvider = GlobalAdModel_Factory.create(contextProvider, backgroundExecutorProvider);
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    // ExpNetService is injected into AchievementModel's fields, while construction takes context
    // and executor through the factory that follows.
    this.achievementModelMembersInjector =
        AchievementModel_MembersInjector.create(expNetServiceProvider);
    this.achievementModelProvider =
        AchievementModel_Factory.create(
            achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.reportNewNetServiceProvider = ReportNewNetService_Factory.create(contextProvider);
    // CommonNetService takes a no-op injector, so only the context handed to the factory reaches
    // it.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // ToolsModel's field injection depends on commonNetServiceProvider, which is why that provider
    // is built on the line before.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    // This provider feeds both RefCarWXGroupModel's injector and the presenter's injector
    // directly, so it is created ahead of both.
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.refCarWXGroupModelMembersInjector =
        RefCarWXGroupModel_MembersInjector.create(carNetServiceProvider);
    this.refCarWXGroupModelProvider =
        RefCarWXGroupModel_Factory.create(refCarWXGroupModelMembersInjector, contextProvider);
    // The context is not among these providers; the presenter receives it only through the factory
    // created next.
    this.newsHotCommentRankPresenterMembersInjector =
        NewsHotCommentRankPresenter_MembersInjector.create(
            newsNetServiceProvider,
            globalAdModelProvider,
            achievementModelProvider,
            carRefitNetServiceProvider,
            reportNewNetServiceProvider,
            toolsModelProvider,
            accountNetServiceProvider,
            refCarWXGroupModelProvider,
            carNetServiceProvider);
    // Takes the injector just built, so these two assignments cannot swap order without the
    // factory capturing null.
    this.newsHotCommentRankPresenterProvider =
        NewsHotCommentRankPresenter_Factory.create(
            newsHotCommentRankPresenterMembersInjector, contextProvider);
  }

  @Override
  public NewsHotCommentRankPresenter getNewsHotCommentRankPresenter() {
    // Runs the factory on every call; this component does not keep any presenter it returns.
    return newsHotCommentRankPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public NewsHotCommentRankComponent build() {
      // The checks live in build(), so a missing module surfaces as IllegalStateException before
      // initialize reads the builder.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsHotCommentRankComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // A null argument is rejected immediately by checkNotNull, so build() only has to catch
      // modules that were never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      // Asks the application component again on each get and throws a NullPointerException with
      // this message on a null executor.
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fetches the context on every call and refuses a null result.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
