/*
 * Wires four presenters from the ApplicationComponent given to the builder: MeDiscussPresenter,
 * MeCarScorePresenter, MeClockinPresenter and MeDraftsPresenter. initialize builds, from one
 * context adapter, the net service providers that each presenter needs as fields. The discussion
 * presenter takes PlatformNetService and PushNetService, the score presenter takes
 * CarScoreNetService, clock-in takes PlatformNetService again, and drafts takes an
 * AchievementModel plus PlatformNetService. Only AchievementModel also takes the background
 * executor. Every presenter factory gets its members injector and the context, and the six inject
 * overloads set nothing.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.network.service.PushNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeCarScorePresenter;
import com.wellaren.iyoursuv.presenter.MeCarScorePresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeCarScorePresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MeClockinPresenter;
import com.wellaren.iyoursuv.presenter.MeClockinPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeClockinPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MeDiscussPresenter;
import com.wellaren.iyoursuv.presenter.MeDiscussPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeDiscussPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeDiscussActivity;
import com.wellaren.iyoursuv.ui.fragment.MeCarScoreFragment;
import com.wellaren.iyoursuv.ui.fragment.MeClockinFragment;
import com.wellaren.iyoursuv.ui.fragment.MeDiscussFragment;
import com.wellaren.iyoursuv.ui.fragment.MeDraftsFragment;
import com.wellaren.iyoursuv.ui.fragment.MyPostFragment;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenters of MeDiscussActivity, MeDiscussFragment, MyPostFragment, MeCarScoreFragment, MeClockinFragment, MeDraftsFragment: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMeDiscussComponent implements MeDiscussComponent {
  private Provider<Context> contextProvider;

  private Provider<PlatformNetService> platformNetServiceProvider;

  private Provider<PushNetService> pushNetServiceProvider;

  private MembersInjector<MeDiscussPresenter> meDiscussPresenterMembersInjector;

  private Provider<MeDiscussPresenter> meDiscussPresenterProvider;

  private Provider<CarScoreNetService> carScoreNetServiceProvider;

  private MembersInjector<MeCarScorePresenter> meCarScorePresenterMembersInjector;

  private Provider<MeCarScorePresenter> meCarScorePresenterProvider;

  private MembersInjector<MeClockinPresenter> meClockinPresenterMembersInjector;

  private Provider<MeClockinPresenter> meClockinPresenterProvider;

  private Provider<ExpNetService> expNetServiceProvider;

  private MembersInjector<AchievementModel> achievementModelMembersInjector;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<AchievementModel> achievementModelProvider;

  private MembersInjector<MeDraftsPresenter> meDraftsPresenterMembersInjector;

  private Provider<MeDraftsPresenter> meDraftsPresenterProvider;

  private DaggerMeDiscussComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is created before the calls it is passed to, since create calls capture field
    // values at call time; the executor adapter sits lower down but still before
    // AchievementModel_Factory, its only user here.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // This single provider is handed to three members injectors, those of the discussion, clock-in
    // and drafts presenters.
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    // PushNetService's factory receives a no-op members injector alongside the context, so no
    // field injection is applied to it here.
    this.pushNetServiceProvider = PushNetService_Factory.create(MembersInjectors.<PushNetService>noOp(), contextProvider);
    this.meDiscussPresenterMembersInjector =
        MeDiscussPresenter_MembersInjector.create(platformNetServiceProvider, pushNetServiceProvider);
    this.meDiscussPresenterProvider =
        MeDiscussPresenter_Factory.create(meDiscussPresenterMembersInjector, contextProvider);
    // CarScoreNetService is used only by the score presenter's injector.
    this.carScoreNetServiceProvider = CarScoreNetService_Factory.create(contextProvider);
    this.meCarScorePresenterMembersInjector =
        MeCarScorePresenter_MembersInjector.create(carScoreNetServiceProvider);
    this.meCarScorePresenterProvider =
        MeCarScorePresenter_Factory.create(meCarScorePresenterMembersInjector, contextProvider);
    this.meClockinPresenterMembersInjector =
        MeClockinPresenter_MembersInjector.create(platformNetServiceProvider);
    this.meClockinPresenterProvider =
        MeClockinPresenter_Factory.create(meClockinPresenterMembersInjector, contextProvider);
    // ExpNetService is set into AchievementModel, not into any presenter directly.
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector =
        AchievementModel_MembersInjector.create(expNetServiceProvider);
    // This assignment only has to come before the AchievementModel factory below, which is the
    // sole consumer of the executor in this class.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.achievementModelProvider = AchievementModel_Factory.create(achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    // The drafts presenter's fields come from two providers: the AchievementModel chain and the
    // shared PlatformNetService.
    this.meDraftsPresenterMembersInjector =
        MeDraftsPresenter_MembersInjector.create(achievementModelProvider, platformNetServiceProvider);
    this.meDraftsPresenterProvider =
        MeDraftsPresenter_Factory.create(meDraftsPresenterMembersInjector, contextProvider);
  }

  /**
   * Each getter below returns whatever its factory's get yields, and none is wrapped in a caching
   * provider here; a null context from the application component throws at this point rather than
   * at build time.
   */
  @Override
  public MeDiscussPresenter getMeDiscussPresenter() {
    return meDiscussPresenterProvider.get();
  }

  @Override
  public MeCarScorePresenter getMeCarScorePresenter() {
    return meCarScorePresenterProvider.get();
  }

  /**
   * getPresenter is the accessor for the clock-in presenter.
   */
  @Override
  public MeClockinPresenter getPresenter() {
    return meClockinPresenterProvider.get();
  }

  @Override
  public MeDraftsPresenter getMeDraftsPresenter() {
    return meDraftsPresenterProvider.get();
  }

  /**
   * Each of the six inject overloads applies a no-op injector, leaving the activity or fragment
   * unchanged.
   */
  @Override
  public void inject(MeDiscussActivity meDiscussActivity) {
    MembersInjectors.<MeDiscussActivity>noOp().injectMembers(meDiscussActivity);
  }

  @Override
  public void inject(MeDiscussFragment meDiscussFragment) {
    MembersInjectors.<MeDiscussFragment>noOp().injectMembers(meDiscussFragment);
  }

  /**
   * MyPostFragment has no presenter accessor in this component, and like the others it is injected
   * with nothing.
   */
  @Override
  public void inject(MyPostFragment myPostFragment) {
    MembersInjectors.<MyPostFragment>noOp().injectMembers(myPostFragment);
  }

  @Override
  public void inject(MeCarScoreFragment meCarScoreFragment) {
    MembersInjectors.<MeCarScoreFragment>noOp().injectMembers(meCarScoreFragment);
  }

  @Override
  public void inject(MeClockinFragment meClockinFragment) {
    MembersInjectors.<MeClockinFragment>noOp().injectMembers(meClockinFragment);
  }

  @Override
  public void inject(MeDraftsFragment meDraftsFragment) {
    MembersInjectors.<MeDraftsFragment>noOp().injectMembers(meDraftsFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts are required; activityModule is checked first, and a missing part raises
     * IllegalStateException naming its type.
     */
    public MeDiscussComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeDiscussComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument fails here through Preconditions.checkNotNull rather than later in build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Provider that calls getBackgroundExecutor on each get; a null result raises
   * NullPointerException with the fixed message.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider that calls getContext on each get and rejects null in the same way; every net service
   * and presenter factory above draws from this one instance.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
