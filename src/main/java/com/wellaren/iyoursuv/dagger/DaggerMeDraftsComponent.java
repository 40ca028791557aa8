/*
 * Wires a MeDraftsPresenter and its dependencies for the drafts screen. A Builder gathers an
 * ActivityModule and the parent ApplicationComponent, and build() stops with IllegalStateException
 * if either is missing. initialize() takes Context and BackgroundExecutor from the parent through
 * two small adapter providers and builds ExpNetService, AchievementModel and PlatformNetService on
 * them. Those feed the presenter's members injector and factory, which meDraftsPresenter() calls.
 * Only the Activity provider caches its value.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeDraftsActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMeDraftsComponent implements MeDraftsComponent {
  /**
   * DoubleCheck keeps the first Activity from ActivityModule, so activity() hands back that same
   * instance on every call.
   */
  private Provider<Activity> activityProvider;

  private MembersInjector<AchievementModel> achievementModelMembersInjector;

  private Provider<AchievementModel> achievementModelProvider;

  private Provider<Context> contextProvider;

  private Provider<ExpNetService> expNetServiceProvider;

  /**
   * Read from the parent component on each get(), like the context; AchievementModel is its only
   * consumer here.
   */
  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private MembersInjector<MeDraftsPresenter> meDraftsPresenterMembersInjector;

  private Provider<PlatformNetService> platformNetServiceProvider;

  private Provider<MeDraftsPresenter> meDraftsPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerMeDraftsComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Factories capture the providers given at create time, so each input is assigned before the
    // first factory using it; a reordered line would capture null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);
    // ExpNetService is used only to fill AchievementModel's fields through the injector below.
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector =
        AchievementModel_MembersInjector.create(expNetServiceProvider);
    // Must come before achievementModelProvider, whose factory takes it as an argument.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    // AchievementModel combines three inputs: its members injector backed by ExpNetService, the
    // context and the parent's BackgroundExecutor.
    this.achievementModelProvider =
        AchievementModel_Factory.create(
            achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    // Placed after AchievementModel but needs only the context; it just has to precede the
    // presenter injector that uses it.
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    // The presenter's fields come from AchievementModel and PlatformNetService, so the presenter
    // depends indirectly on both parent-supplied values.
    this.meDraftsPresenterMembersInjector =
        MeDraftsPresenter_MembersInjector.create(
            achievementModelProvider, platformNetServiceProvider);
    // Unscoped, so this component keeps no presenter and every meDraftsPresenter() call returns
    // whatever the factory builds next.
    this.meDraftsPresenterProvider =
        MeDraftsPresenter_Factory.create(meDraftsPresenterMembersInjector, contextProvider);
  }

  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MeDraftsActivity meDraftsActivity) {
    // The no-op injector leaves the activity unchanged; the presenter is obtained through
    // meDraftsPresenter() instead.
    MembersInjectors.<MeDraftsActivity>noOp().injectMembers(meDraftsActivity);
  }

  @Override
  public MeDraftsPresenter meDraftsPresenter() {
    return meDraftsPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * No provider exists until both parts are present; the first missing one is named in the
     * IllegalStateException.
     */
    public MeDraftsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeDraftsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null with NullPointerException, so build() only ever sees null for a setter never
      // called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts getBackgroundExecutor() on the parent to a Provider, querying the parent again on each
   * get() and caching nothing.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      // A null executor from the parent surfaces as NullPointerException with this message when
      // AchievementModel is created.
      return Preconditions.checkNotNull(
          applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for getContext(), consulted on every get() by each factory that holds it.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context from the parent turns into NullPointerException here, at first use rather
      // than at build time.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
