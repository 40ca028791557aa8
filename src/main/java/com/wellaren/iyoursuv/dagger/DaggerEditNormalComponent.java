/*
 * Assembles the dependency graph behind the normal edit screen. A Builder takes an ActivityModule
 * and an ApplicationComponent, and initialize turns them into a chain of providers: Context,
 * NetService and BackgroundExecutor are fetched from the application component, CommonNetService
 * feeds the ToolsModel members injector, and NetService plus ToolsModel are injected into an
 * EditNormalPresenter built from Context. Only the activity provider keeps its result; every other
 * get() rebuilds or refetches. inject leaves the activity untouched, so the presenter is reached
 * through editNormalPresenter().
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.EditNormalPresenter;
import com.wellaren.iyoursuv.presenter.EditNormalPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditNormalPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.EditNormalActivity;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditNormalComponent implements EditNormalComponent {
  /**
   * Assigned a DoubleCheck wrapper in initialize, so ActivityModule's factory runs at most once
   * and every activity() call returns that same instance.
   */
  private Provider<Activity> activityProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<ToolsModel> toolsModelProvider;

  private MembersInjector<EditNormalPresenter> editNormalPresenterMembersInjector;

  private Provider<EditNormalPresenter> editNormalPresenterProvider;

  private DaggerEditNormalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the field values as they are at that moment, so a provider must be
   * assigned before any factory that takes it. Swapping the commonNetServiceProvider and
   * toolsModelMembersInjector lines, for example, would pass a null field into
   * ToolsModel_MembersInjector.create.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(
            ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.backgroundExecutorProvider = new BackgroundExecutorProvider(builder.applicationComponent);
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    // No DoubleCheck here, so this component keeps no ToolsModel; each presenter built below asks
    // the factory for one.
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    this.editNormalPresenterMembersInjector =
        EditNormalPresenter_MembersInjector.create(netServiceProvider, toolsModelProvider);
    this.editNormalPresenterProvider = EditNormalPresenter_Factory.create(editNormalPresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public EditNormalPresenter editNormalPresenter() {
    return editNormalPresenterProvider.get();
  }

  @Override
  public void inject(EditNormalActivity editNormalActivity) {
    // The no-op members injector leaves the activity's fields as they were, so calling this sets
    // up nothing on the activity.
    MembersInjectors.<EditNormalActivity>noOp().injectMembers(editNormalActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in field order, so with neither dependency set the message names
     * ActivityModule. A missing value surfaces only here, not when a setter is skipped.
     */
    public EditNormalComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNormalComponent(this);
    }

    /**
     * checkNotNull rejects null right away, so a field can only be null in build() if its setter
     * was never called; a second call replaces the first module.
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
   * The three nested providers share this adapter pattern. Every get() calls the application
   * component again, with no caching, and a null answer becomes a NullPointerException carrying
   * the message below instead of reaching a consumer.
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
