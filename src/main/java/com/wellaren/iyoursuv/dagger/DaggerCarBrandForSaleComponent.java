/*
 * Wires a CarBrandForSaleComponent with Dagger. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. initialize then chains
 * the providers once, in this order: the context adapter, then the car service factory, then the
 * members injector and factory for CarDealerMainBrandsPresenter. getPresenter draws from that
 * stored chain. carBrandForSalePresenter builds a second chain per call over the same car service
 * and context providers. Both inject methods set nothing on their activities.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarDealerMainBrandsPresenter;
import com.wellaren.iyoursuv.presenter.CarDealerMainBrandsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarDealerMainBrandsPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarDealerMainBrandsActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All four provider fields are written only in initialize, and both presenter paths read them
 * afterwards without checks.
 */
public final class DaggerCarBrandForSaleComponent implements CarBrandForSaleComponent {
  /**
   * Adapts applicationComponent.getContext(); the car service factory and both presenter chains
   * read the context through it.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarDealerMainBrandsPresenter> carDealerMainBrandsPresenterMembersInjector;

  public Provider<CarDealerMainBrandsPresenter> carDealerMainBrandsPresenterProvider;

  /**
   * Only build() reaches this constructor, after both builder inputs have been checked for null.
   */
  private DaggerCarBrandForSaleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the presenter factory again. No DoubleCheck wraps it, so this component adds no
   * caching across calls.
   */
  @Override
  public CarDealerMainBrandsPresenter getPresenter() {
    return carDealerMainBrandsPresenterProvider.get();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must be set before carNetServiceProvider, because the service factory receives the field's
    // current value; placed later, it would get null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    // Applies the car service to the presenter after construction; the context goes through the
    // factory below instead.
    this.carDealerMainBrandsPresenterMembersInjector =
        CarDealerMainBrandsPresenter_MembersInjector.create(carNetServiceProvider);

    this.carDealerMainBrandsPresenterProvider =
        CarDealerMainBrandsPresenter_Factory.create(
            carDealerMainBrandsPresenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(CarDealerMainBrandsActivity carDealerMainBrandsActivity) {
    MembersInjectors.<CarDealerMainBrandsActivity>noOp().injectMembers(carDealerMainBrandsActivity);
  }

  /**
   * The fields are public and can be assigned directly, which skips the setter null checks;
   * build() still rejects a null in either field.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule is checked first, so with both inputs missing, the message names
     * ActivityModule.
     */
    public CarBrandForSaleComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarBrandForSaleComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException immediately on a null argument.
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
   * Calls getContext() on every get() and stores no context of its own.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Turns a null context into a NullPointerException with the given message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The for-sale brand screen shares this component; its presenter gets the same car service by
   * member injection and the context through its constructor.
   */
  @Override
  public com.wellaren.iyoursuv.presenter.CarBrandForSalePresenter carBrandForSalePresenter() {
    // Builds a new members injector and factory on every call and takes one presenter from them.
    // It relies on carNetServiceProvider and contextProvider, which the constructor has already
    // set through initialize, and it keeps none of the new objects in fields.
    return com.wellaren.iyoursuv.presenter.CarBrandForSalePresenter_Factory.create(
        com.wellaren.iyoursuv.presenter.CarBrandForSalePresenter_MembersInjector.create(carNetServiceProvider),
        contextProvider).get();
  }

  /**
   * The no-op injector sets no fields, so the activity is left unchanged.
   */
  @Override
  public void inject(com.wellaren.iyoursuv.ui.activity.CarBrandForSaleActivity carBrandForSaleActivity) {
    MembersInjectors.<com.wellaren.iyoursuv.ui.activity.CarBrandForSaleActivity>noOp()
        .injectMembers(carBrandForSaleActivity);
  }
}
