/*
 * Wires a CarDealerNearbyComponent with Dagger. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. initialize runs once from
 * the private constructor and chains the providers in this order: the context adapter, then the
 * car service factory, then the members injector and factory for CarDealerNearbyPresenter.
 * getPresenter draws from that chain, and inject sets nothing on the activity. The builder's
 * setter for the application component is named appComponent.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarDealerNearbyPresenter;
import com.wellaren.iyoursuv.presenter.CarDealerNearbyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarDealerNearbyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarDealerNearbyActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance owns its own provider chain, built once in initialize.
 */
public final class DaggerCarDealerNearbyComponent implements CarDealerNearbyComponent {
  /**
   * Adapts applicationComponent.getContext() for the car service factory and the presenter
   * factory.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarDealerNearbyPresenter> carDealerNearbyPresenterMembersInjector;

  public Provider<CarDealerNearbyPresenter> carDealerNearbyPresenterProvider;

  /**
   * Reached only through build(), so both builder inputs are non-null here.
   */
  private DaggerCarDealerNearbyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the presenter factory again; no DoubleCheck is used, so this component adds no
   * caching.
   */
  @Override
  public CarDealerNearbyPresenter getPresenter() {
    return carDealerNearbyPresenterProvider.get();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must precede carNetServiceProvider, whose factory receives this field's value at create time
    // and would otherwise get null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.carDealerNearbyPresenterMembersInjector =
        CarDealerNearbyPresenter_MembersInjector.create(carNetServiceProvider);

    // Depends on the members injector from the step above, so the order of these two assignments
    // matters.
    this.carDealerNearbyPresenterProvider =
        CarDealerNearbyPresenter_Factory.create(
            carDealerNearbyPresenterMembersInjector, contextProvider);
  }

  /**
   * The no-op injector leaves every field of the activity as it was.
   */
  @Override
  public void inject(CarDealerNearbyActivity carDealerNearbyActivity) {
    MembersInjectors.<CarDealerNearbyActivity>noOp().injectMembers(carDealerNearbyActivity);
  }

  /**
   * The public fields allow direct assignment that skips the setter checks; build() still rejects
   * null in either field.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The ActivityModule check runs first, so its message is the one reported when both inputs are
     * missing.
     */
    public CarDealerNearbyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarDealerNearbyComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Callers set the application component through appComponent; a null argument throws
     * NullPointerException at once.
     */
    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls getContext() on every get() and stores no context.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null context becomes a NullPointerException with the given message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
