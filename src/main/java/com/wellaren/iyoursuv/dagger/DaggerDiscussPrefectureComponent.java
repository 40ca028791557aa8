/*
 * Builds the presenter for the prefecture discussion activity. initialize() turns the
 * ApplicationComponent's net service, context and background executor into providers, builds
 * ExpNetService from the context, and builds AchievementModel from an injector over ExpNetService
 * plus the context and executor. DiscussPrefecturePresenter then gets an injector over the net
 * service and AchievementModel, and a factory over the context. Builder.build() requires both an
 * ActivityModule and an ApplicationComponent. activity() returns one cached Activity, while
 * presenter calls run through unscoped providers.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.DiscussPrefecturePresenter;
import com.wellaren.iyoursuv.presenter.DiscussPrefecturePresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussPrefecturePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussPrefectureActivity;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscussPrefectureComponent implements DiscussPrefectureComponent {
  private MembersInjector<AchievementModel> achievementModelMembersInjector;
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private Provider<ExpNetService> expNetServiceProvider;
  private Provider<BackgroundExecutor> backgroundExecutorProvider;
  private Provider<AchievementModel> achievementModelProvider;
  private MembersInjector<DiscussPrefecturePresenter> discussPrefecturePresenterMembersInjector;
  private Provider<DiscussPrefecturePresenter> discussPrefecturePresenterProvider;
  private Provider<Activity> activityProvider;
  private DaggerDiscussPrefectureComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the module's Activity a single cached value for this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // Assigned before AchievementModel_Factory.create, which takes it as an argument; the adapter
    // looks the executor up from the application component on each get(), not here.
    this.backgroundExecutorProvider = new BackgroundExecutorProvider(builder.applicationComponent);
    // ExpNetService's factory takes only the context provider, with no members injector.
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector = AchievementModel_MembersInjector.create(expNetServiceProvider);
    // AchievementModel depends on three providers: its injector, the context and the executor.
    // Each must already be assigned above, since create() receives their current values.
    this.achievementModelProvider = AchievementModel_Factory.create(achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    // The presenter's injector combines the shared net service with the AchievementModel provider;
    // the factory below adds the context.
    this.discussPrefecturePresenterMembersInjector =
        DiscussPrefecturePresenter_MembersInjector.create(netServiceProvider, achievementModelProvider);
    this.discussPrefecturePresenterProvider =
        DiscussPrefecturePresenter_Factory.create(discussPrefecturePresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public DiscussPrefecturePresenter discussPrefecturePresenter() {
    return discussPrefecturePresenterProvider.get();
  }

  @Override
  public void inject(DiscussPrefectureActivity discussPrefectureActivity) {
    // The no-op injector sets nothing on the activity, so the presenter has to be fetched through
    // discussPrefecturePresenter().
    MembersInjectors.<DiscussPrefectureActivity>noOp().injectMembers(discussPrefectureActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public DiscussPrefectureComponent build() {
      // The module is checked before the application component, so if both are missing the message
      // names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussPrefectureComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      return Preconditions.checkNotNull(applicationComponent.netService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls getBackgroundExecutor() afresh and throws NullPointerException with the given
   * message if it returns null.
   */
  private static class BackgroundExecutorProvider implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    BackgroundExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
