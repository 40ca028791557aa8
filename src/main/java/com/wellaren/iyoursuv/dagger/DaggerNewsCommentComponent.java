/*
 * Builds the dependency graph behind the news comment screen. initialize first creates context and
 * background executor providers that read from the ApplicationComponent. It then builds, in
 * dependency order, the network service and model providers that rest on them, and finally a
 * members injector that carries nine of those providers into each NewsCommentPresenter.
 * getNewsCommentPresenter pulls a presenter through this chain on demand, while
 * inject(NewsCommentActivity) applies a no-op injector. The Builder must hold an ActivityModule
 * and an ApplicationComponent before build() runs initialize.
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
import com.wellaren.iyoursuv.presenter.NewsCommentPresenter;
import com.wellaren.iyoursuv.presenter.NewsCommentPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsCommentPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.NewsCommentActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsCommentComponent implements NewsCommentComponent {
  /**
   * These fields are assigned only by initialize, and later steps of initialize read them. None is
   * wrapped in DoubleCheck, so every get goes back through its factory.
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
  public MembersInjector<NewsCommentPresenter> newsCommentPresenterMembersInjector;
  public Provider<NewsCommentPresenter> newsCommentPresenterProvider;

  private DaggerNewsCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Comes first because almost every factory below takes this provider, and each create call
    // reads the field's current value; reordering would hand them null.
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);
    // Created before the GlobalAdModel and AchievementModel factories because both take it, and
    // the two share this one provider object.
    this.backgroundExecutorProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(builder.applicationComponent);
    this.globalAdModelProvider = GlobalAdModel_Factory.create(contextProvider, backgroundExecutorProvider);
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    // AchievementModel is assembled in two parts: this injector fills its ExpNetService field,
    // while the factory below supplies the context and executor for construction.
    this.achievementModelMembersInjector =
        AchievementModel_MembersInjector.create(expNetServiceProvider);
    this.achievementModelProvider =
        AchievementModel_Factory.create(
            achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.reportNewNetServiceProvider = ReportNewNetService_Factory.create(contextProvider);
    // A no-op members injector means CommonNetService receives nothing beyond the context passed
    // to its factory.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // ToolsModel gets the CommonNetService provider through field injection, so
    // commonNetServiceProvider must already be assigned here.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    // carNetServiceProvider is read twice, by RefCarWXGroupModel's injector and directly by the
    // presenter's injector, so it must be set before both.
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.refCarWXGroupModelMembersInjector =
        RefCarWXGroupModel_MembersInjector.create(carNetServiceProvider);
    this.refCarWXGroupModelProvider =
        RefCarWXGroupModel_Factory.create(refCarWXGroupModelMembersInjector, contextProvider);
    // Nine providers reach the presenter through field injection. The context reaches it only
    // through the factory on the next statement.
    this.newsCommentPresenterMembersInjector =
        NewsCommentPresenter_MembersInjector.create(
            newsNetServiceProvider,
            globalAdModelProvider,
            achievementModelProvider,
            carRefitNetServiceProvider,
            reportNewNetServiceProvider,
            toolsModelProvider,
            accountNetServiceProvider,
            refCarWXGroupModelProvider,
            carNetServiceProvider);
    // The factory receives the filled-in injector, so the presenter injector must be assigned
    // first or the factory would capture null.
    this.newsCommentPresenterProvider =
        NewsCommentPresenter_Factory.create(newsCommentPresenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(NewsCommentActivity commentActivity) {
    // The no-op injector passes the activity through untouched, so calling inject sets none of its
    // fields.
    MembersInjectors.<NewsCommentActivity>noOp().injectMembers(commentActivity);
  }

  @Override
  public NewsCommentPresenter getNewsCommentPresenter() {
    // Each call goes back through the factory; this component stores no presenter between calls.
    return newsCommentPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public NewsCommentComponent build() {
      // Missing modules are reported here with IllegalStateException, so initialize never runs
      // with a null application component.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsCommentComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Rejects null at once with a NullPointerException, so an unset module can only be caught by
      // build().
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
      // Reads the executor from the application component on every get and fails with a
      // NullPointerException if it is null.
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
      // Looks the context up on each call rather than once, and rejects a null result with this
      // message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
