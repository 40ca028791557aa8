/*
 * Wires AwardGotPresenter from one context provider that reads the application component;
 * ExpNetService is built from that context and set on the presenter by its members injector after
 * construction. Because nothing is wrapped in DoubleCheck, each getPresenter() call goes through
 * the factories again. The Builder must receive both an ActivityModule and an ApplicationComponent
 * before build.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.presenter.AwardGotPresenter;
import com.wellaren.iyoursuv.presenter.AwardGotPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AwardGotPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.AwardGotActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of AwardGotActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerAwardGotComponent implements AwardGotComponent {
  /**
   * Shared by the ExpNetService factory and the presenter factory, so both use the same
   * application context.
   */
  private Provider<Context> contextProvider;

  private Provider<ExpNetService> expNetServiceProvider;

  private MembersInjector<AwardGotPresenter> awardGotPresenterMembersInjector;

  private Provider<AwardGotPresenter> awardGotPresenterProvider;

  private DaggerAwardGotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come first: the factories created below keep a reference to this provider, so swapping
    // the order would give them null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.awardGotPresenterMembersInjector =
        AwardGotPresenter_MembersInjector.create(expNetServiceProvider);
    // The members injector goes into the factory so ExpNetService is set on every presenter it
    // builds.
    this.awardGotPresenterProvider =
        AwardGotPresenter_Factory.create(awardGotPresenterMembersInjector, contextProvider);
  }

  @Override
  public AwardGotPresenter getPresenter() {
    return awardGotPresenterProvider.get();
  }

  @Override
  public void inject(AwardGotActivity awardGotActivity) {
    // Injects nothing into the activity; the activity reaches its presenter through getPresenter.
    MembersInjectors.<AwardGotActivity>noOp().injectMembers(awardGotActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AwardGotComponent build() {
      // Throws IllegalStateException if activityModule was never set, even though initialize reads
      // only applicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAwardGotComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at once, so a null argument fails here instead of
      // in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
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
      // Re-reads the context from the application component on each call; a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
