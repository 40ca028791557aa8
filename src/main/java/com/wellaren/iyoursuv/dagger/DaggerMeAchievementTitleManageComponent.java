/*
 * Builds the graph for the achievement title management screen. Once the Builder has an
 * ActivityModule and an ApplicationComponent, initialize wraps the application component in three
 * adapter providers and builds ExpNetService from Context alone. It injects ExpNetService into
 * AchievementModel, whose factory also takes Context and the BackgroundExecutor, and then injects
 * NetService and AchievementModel into a MeAchievementTitleManagePresenter constructed from
 * Context. The activity is the only memoized binding. inject does nothing, so the presenter comes
 * from meAchievementTitleManagePresenter().
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.MeAchievementTitleManagePresenter;
import com.wellaren.iyoursuv.presenter.MeAchievementTitleManagePresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeAchievementTitleManagePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeAchievementTitleManageActivity;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMeAchievementTitleManageComponent implements MeAchievementTitleManageComponent {
  /**
   * Memoized through DoubleCheck, so ActivityModule supplies the activity once per component
   * instance.
   */
  private Provider<Activity> activityProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<AchievementModel> achievementModelMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<ExpNetService> expNetServiceProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<AchievementModel> achievementModelProvider;

  private MembersInjector<MeAchievementTitleManagePresenter> meAchievementTitleManagePresenterMembersInjector;

  private Provider<MeAchievementTitleManagePresenter> meAchievementTitleManagePresenterProvider;

  private DaggerMeAchievementTitleManageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because each create call keeps the provider references it
   * receives. Here backgroundExecutorProvider and contextProvider must exist before
   * achievementModelProvider, and achievementModelProvider must exist before the presenter's
   * members injector.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.backgroundExecutorProvider = new BackgroundExecutorProvider(builder.applicationComponent);
    // ExpNetService_Factory takes no members injector here, only the Context provider.
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector = AchievementModel_MembersInjector.create(expNetServiceProvider);
    // In this component the background executor provider is read only by this factory, which takes
    // it alongside Context and the members injector carrying ExpNetService.
    this.achievementModelProvider = AchievementModel_Factory.create(achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    this.meAchievementTitleManagePresenterMembersInjector = MeAchievementTitleManagePresenter_MembersInjector.create(netServiceProvider, achievementModelProvider);
    // Not wrapped in DoubleCheck, so every meAchievementTitleManagePresenter() call goes through
    // the factory again, which combines Context with the two fields set by the injector above.
    this.meAchievementTitleManagePresenterProvider = MeAchievementTitleManagePresenter_Factory.create(meAchievementTitleManagePresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public MeAchievementTitleManagePresenter meAchievementTitleManagePresenter() {
    return meAchievementTitleManagePresenterProvider.get();
  }

  @Override
  public void inject(MeAchievementTitleManageActivity meAchievementTitleManageActivity) {
    // The no-op injector changes nothing on the activity.
    MembersInjectors.<MeAchievementTitleManageActivity>noOp().injectMembers(meAchievementTitleManageActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Dependencies are validated in declaration order; an absent one raises IllegalStateException
     * with the type's canonical name.
     */
    public MeAchievementTitleManageComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeAchievementTitleManageComponent(this);
    }

    /**
     * checkNotNull refuses null immediately, so build() only ever sees a field left unset, never
     * one set to null.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each get() asks the application component again and turns a null result into a
   * NullPointerException with the message shown, so consumers never receive null from this path.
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
   * Read on each get from the application component; in this component its only reader is the
   * AchievementModel factory.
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
