/*
 * Wires a CarDealerShopDetailComponent with Dagger. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. initialize runs once from
 * the private constructor and chains the providers in this order: the context adapter, then the
 * car service factory, then the members injector and factory for CarDealerShopDetailPresenter.
 * getPresenter draws from that chain, and inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarDealerShopDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarDealerShopDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarDealerShopDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarDealerShopDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each build() yields an instance whose providers are its own and are set once in initialize.
 */
public final class DaggerCarDealerShopDetailComponent implements CarDealerShopDetailComponent {
  /**
   * Adapts applicationComponent.getContext() for the car service factory and the presenter
   * factory.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarDealerShopDetailPresenter> carDealerShopDetailPresenterMembersInjector;

  public Provider<CarDealerShopDetailPresenter> carDealerShopDetailPresenterProvider;

  /**
   * Only build() calls this, so both builder inputs are known to be non-null.
   */
  private DaggerCarDealerShopDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call asks the presenter factory again. No DoubleCheck wraps it, so this component caches
   * nothing, and two calls mean two factory requests.
   */
  @Override
  public CarDealerShopDetailPresenter getPresenter() {
    return carDealerShopDetailPresenterProvider.get();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must be assigned before carNetServiceProvider, because that factory receives this field's
    // value at create time and would otherwise get null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    // Applies the car service after construction; the context reaches the presenter through its
    // factory instead.
    this.carDealerShopDetailPresenterMembersInjector =
        CarDealerShopDetailPresenter_MembersInjector.create(carNetServiceProvider);

    // Comes after the members injector, which it takes as its first argument.
    this.carDealerShopDetailPresenterProvider =
        CarDealerShopDetailPresenter_Factory.create(
            carDealerShopDetailPresenterMembersInjector, contextProvider);
  }

  /**
   * The no-op injector sets no fields on the activity.
   */
  @Override
  public void inject(CarDealerShopDetailActivity carDealerShopDetailActivity) {
    MembersInjectors.<CarDealerShopDetailActivity>noOp().injectMembers(carDealerShopDetailActivity);
  }

  /**
   * The public fields can be set directly, which skips the setter checks; build() still rejects
   * null in either field.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so its message appears when both inputs are missing.
     */
    public CarDealerShopDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarDealerShopDetailComponent(this);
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
   * Calls getContext() on every get() and holds no context of its own.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Turns a null context into a NullPointerException with the given message rather than passing
     * it on.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
