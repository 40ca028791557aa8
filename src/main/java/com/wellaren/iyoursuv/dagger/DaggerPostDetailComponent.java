/*
 * Assembles the post detail screen's graph from two model chains. initialize wires
 * CommonNetService into ToolsModel's members and ExpNetService into AchievementModel's members. It
 * then gives the presenter's members injector NetService, ToolsModel and AchievementModel, while
 * the presenter's factory supplies Context. The Builder must be given both an ActivityModule and
 * an ApplicationComponent, and three nested adapter classes pass Context, NetService and
 * BackgroundExecutor through from the application component on each get. Only the activity is
 * memoized, and inject leaves the activity as it is.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.PostDetailPresenter;
import com.wellaren.iyoursuv.presenter.PostDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.PostDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.PostDetailActivity;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the post detail screen. Its presenter takes both ToolsModel and AchievementModel,
 * and the two share this component's context provider; AchievementModel also takes the executor.
 */
public final class DaggerPostDetailComponent implements PostDetailComponent {
  /**
   * DoubleCheck wraps this in initialize, so repeated activity() calls return one instance.
   */
  private Provider<Activity> activityProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<ExpNetService> expNetServiceProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<ToolsModel> toolsModelProvider;

  private MembersInjector<AchievementModel> achievementModelMembersInjector;

  private Provider<AchievementModel> achievementModelProvider;

  private MembersInjector<PostDetailPresenter> postDetailPresenterMembersInjector;

  private Provider<PostDetailPresenter> postDetailPresenterProvider;

  private DaggerPostDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must precede their consumers, because every factory stores the provider references
   * it is handed. The tools chain and the achievement chain do not depend on each other, but both
   * must be complete before postDetailPresenterMembersInjector is built.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.backgroundExecutorProvider = new BackgroundExecutorProvider(builder.applicationComponent);
    // CommonNetService is built with a no-op members injector, so its only input is the Context
    // provider.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // Reuses the same context provider as ToolsModel, but the models themselves are
    // not cached. Each presenter gets a new instance of each model.
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector = AchievementModel_MembersInjector.create(expNetServiceProvider);
    // The background executor provider is read only by this factory; ToolsModel's factory takes
    // Context alone.
    this.achievementModelProvider = AchievementModel_Factory.create(this.achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    // This is the only place where both model providers meet; the presenter's factory below
    // receives just this injector and Context.
    this.postDetailPresenterMembersInjector =
        PostDetailPresenter_MembersInjector.create(netServiceProvider, toolsModelProvider, achievementModelProvider);
    this.postDetailPresenterProvider = PostDetailPresenter_Factory.create(postDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Overrides PostDetailComponent's getPresenter. With no DoubleCheck in front of the factory,
   * each call goes through it again.
   */
  @Override
  public PostDetailPresenter getPresenter() {
    return postDetailPresenterProvider.get();
  }

  @Override
  public void inject(PostDetailActivity postDetailActivity) {
    // No-op: the activity gains no fields from this call.
    MembersInjectors.<PostDetailActivity>noOp().injectMembers(postDetailActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * An unset ActivityModule is reported before an unset ApplicationComponent, each as an
     * IllegalStateException naming the type.
     */
    public PostDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostDetailComponent(this);
    }

    /**
     * Refuses null up front, so build() never sees a module set to null; a repeat call overwrites
     * the earlier one.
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
   * Each get() reaches back to the application component and converts a null result into a
   * NullPointerException with the message shown.
   */
  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      return Preconditions.checkNotNull(
          applicationComponent.netService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }



  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;
    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  /**
   * Its only reader in this component is the AchievementModel factory; like the other adapters, it
   * calls the application component on every get.
   */
  private static class  BackgroundExecutorProvider implements Provider<BackgroundExecutor> {

    private final ApplicationComponent applicationComponent;
    BackgroundExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method"
      );
    }
  }
}
