/*
 * Builds CarRefitWorldRankingPresenter. A provider reads the context from the
 * ApplicationComponent, a CarRefitNetService is made from that context, and the presenter factory
 * constructs the presenter with the context before the members injector sets the service. Callers
 * obtain the Builder through newBuilder, not builder, and must set both modules before build runs
 * initialize. Each getPresenter call returns a new presenter, and inject sets no activity fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitWorldRankingPresenter;
import com.wellaren.iyoursuv.presenter.CarRefitWorldRankingPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitWorldRankingPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRefitWorldRankingActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of CarRefitWorldRankingActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerCarRefitWorldRankingComponent implements CarRefitWorldRankingComponent {
  /**
   * Read by both the net service factory and the presenter factory, so initialize assigns it
   * first.
   */
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<CarRefitWorldRankingPresenter> carRefitWorldRankingPresenterMembersInjector;

  private Provider<CarRefitWorldRankingPresenter> carRefitWorldRankingPresenterProvider;

  private DaggerCarRefitWorldRankingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * This component's entry point is newBuilder, so code written against the other components'
   * builder method will not compile here.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields at that moment, so this order has to be kept. A
   * later assignment would be seen as null by an earlier factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    // Sets the presenter's CarRefitNetService after the constructor runs, pulling a newly built
    // service for each presenter.
    this.carRefitWorldRankingPresenterMembersInjector =
        CarRefitWorldRankingPresenter_MembersInjector.create(carRefitNetServiceProvider);
    // Unscoped: each get constructs and injects a new presenter.
    this.carRefitWorldRankingPresenterProvider =
        CarRefitWorldRankingPresenter_Factory.create(carRefitWorldRankingPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRefitWorldRankingPresenter getPresenter() {
    // Two calls give two presenters; callers keep the instance they bind to the screen.
    return carRefitWorldRankingPresenterProvider.get();
  }

  @Override
  public void inject(CarRefitWorldRankingActivity carRefitWorldRankingActivity) {
    // Nothing on the activity is set; its presenter comes only from getPresenter.
    MembersInjectors.<CarRefitWorldRankingActivity>noOp().injectMembers(carRefitWorldRankingActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked before ApplicationComponent, and each failure is an
     * IllegalStateException naming the missing class.
     */
    public CarRefitWorldRankingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRefitWorldRankingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException immediately, so build only catches setters
      // that were never called.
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
      // getContext is called on each get, with nothing cached. A null context throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
