/*
 * Wires a CarDealerShopComponent with Dagger. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. The private constructor
 * runs initialize once, which wraps the application component's context in a provider and builds
 * the car service factory on it. It then combines the service, through a members injector, and the
 * context, through the factory, into a CarDealerShopPresenter provider. getPresenter draws from
 * that chain, and inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarDealerShopPresenter;
import com.wellaren.iyoursuv.presenter.CarDealerShopPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarDealerShopPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarDealerShopActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider fields are written only in initialize and read afterwards without null checks.
 */
public final class DaggerCarDealerShopComponent implements CarDealerShopComponent {
  /**
   * Adapts applicationComponent.getContext(), which the service and presenter factories both read.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarDealerShopPresenter> carDealerShopPresenterMembersInjector;

  public Provider<CarDealerShopPresenter> carDealerShopPresenterProvider;

  /**
   * Only build() reaches this constructor, after both inputs were checked for null.
   */
  private DaggerCarDealerShopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call goes through the presenter factory; without DoubleCheck, this component adds no
   * caching between calls.
   */
  @Override
  public CarDealerShopPresenter getPresenter() {
    return carDealerShopPresenterProvider.get();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Set before the car service factory, which receives the field's value when create runs;
    // placed later, that value would be null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.carDealerShopPresenterMembersInjector =
        CarDealerShopPresenter_MembersInjector.create(carNetServiceProvider);

    // Needs the members injector built just above, so this assignment must come after it.
    this.carDealerShopPresenterProvider =
        CarDealerShopPresenter_Factory.create(
            carDealerShopPresenterMembersInjector, contextProvider);
  }

  /**
   * The no-op injector sets no fields, so the activity is left as it was.
   */
  @Override
  public void inject(CarDealerShopActivity carDealerShopActivity) {
    MembersInjectors.<CarDealerShopActivity>noOp().injectMembers(carDealerShopActivity);
  }

  /**
   * The public fields can be assigned directly, bypassing the setter null checks; build() still
   * rejects null in either field.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With both inputs missing, ActivityModule is reported first.
     */
    public CarDealerShopComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarDealerShopComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, before build() is reached.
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
   * Calls getContext() on each get() and keeps no context itself.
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
