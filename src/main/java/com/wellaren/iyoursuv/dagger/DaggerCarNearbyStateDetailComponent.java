/*
 * Wires one presenter graph shared by the nearby-state detail, news and page activities from an
 * ApplicationComponent given to the Builder. initialize adapts the application's Context into a
 * provider and feeds it to the CarNetService factory. It wraps that factory in a presenter members
 * injector, then builds the presenter provider from the injector and the Context. No provider is
 * wrapped in DoubleCheck, so each carNearbyStateDetailPresenter call runs the factory chain again
 * rather than returning a stored presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarNearbyStateDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarNearbyStateDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarNearbyStateDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateNewsActivity;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStatePageActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of CarNearbyStateDetailActivity, CarNearbyStateNewsActivity, CarNearbyStatePageActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerCarNearbyStateDetailComponent implements CarNearbyStateDetailComponent {
  private Provider<Context> contextProvider;

  private Provider<CarNetService> carNetServiceProvider;

  private MembersInjector<CarNearbyStateDetailPresenter> carNearbyStateDetailPresenterMembersInjector;

  private Provider<CarNearbyStateDetailPresenter> carNearbyStateDetailPresenterProvider;

  private DaggerCarNearbyStateDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from those assigned above it, so moving a line up would hand a factory
   * a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.carNearbyStateDetailPresenterMembersInjector =
        CarNearbyStateDetailPresenter_MembersInjector.create(carNetServiceProvider);
    this.carNearbyStateDetailPresenterProvider =
        CarNearbyStateDetailPresenter_Factory.create(carNearbyStateDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarNearbyStateDetailPresenter carNearbyStateDetailPresenter() {
    return carNearbyStateDetailPresenterProvider.get();
  }

  @Override
  public void inject(CarNearbyStateDetailActivity carNearbyStateDetailActivity) {
    // Each of the three inject methods uses a no-op injector and leaves its activity unchanged;
    // all of them reach the presenter through carNearbyStateDetailPresenter.
    MembersInjectors.<CarNearbyStateDetailActivity>noOp().injectMembers(carNearbyStateDetailActivity);
  }

  @Override
  public void inject(CarNearbyStateNewsActivity carNearbyStateNewsActivity) {
    MembersInjectors.<CarNearbyStateNewsActivity>noOp().injectMembers(carNearbyStateNewsActivity);
  }

  @Override
  public void inject(CarNearbyStatePageActivity carNearbyStatePageActivity) {
    MembersInjectors.<CarNearbyStatePageActivity>noOp().injectMembers(carNearbyStatePageActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set; a setter
     * called twice keeps the last value.
     */
    public CarNearbyStateDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarNearbyStateDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Does the same as applicationComponent below; either one satisfies build's check, and
     * whichever runs last wins.
     */
    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException, so build's checks only catch an input that
     * was never set.
     */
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

    /**
     * Reads the Context on every get and throws NullPointerException with this message if the
     * application component returns null.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
