/*
 * Supplies two presenters for a floor price screen, both drawing on an application component.
 * getPresenter returns a CarQuesPricePresenter whose factory takes the context, injected with car
 * and common net services built from that context. carFloorPricePresenter assembles a separate
 * presenter on each call, with a net service taken straight from the application component. inject
 * leaves the activity unchanged. The Builder requires both an ActivityModule and an application
 * component before build.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarQuesPricePresenter;
import com.wellaren.iyoursuv.presenter.CarQuesPricePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarQuesPricePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarFloorPriceComponent implements CarFloorPriceComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  public MembersInjector<CarQuesPricePresenter> carQuesPricePresenterMembersInjector;

  public Provider<CarQuesPricePresenter> carQuesPricePresenterProvider;

  private DaggerCarFloorPriceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(Builder.getActivityModule(builder)));
    this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    // The no-op members injector means CommonNetService receives nothing beyond its context
    // constructor argument.
    this.commonNetServiceProvider = CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // The presenter's injector receives both service providers, car first and common second,
    // matching the create signature.
    this.carQuesPricePresenterMembersInjector =
        CarQuesPricePresenter_MembersInjector.create(
            carNetServiceProvider, commonNetServiceProvider);
    this.carQuesPricePresenterProvider =
        CarQuesPricePresenter_Factory.create(
            carQuesPricePresenterMembersInjector,
            contextProvider);
  }

  @Override
  public CarQuesPricePresenter getPresenter() {
    // Unscoped provider, so this method caches nothing and delegates each request to the presenter
    // factory.
    return carQuesPricePresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public static ActivityModule getActivityModule(Builder builder) {
      return builder.activityModule;
    }

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {}

    public CarFloorPriceComponent build() {
      // The activity module is checked before the application component, so a builder missing both
      // reports the activity module.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarFloorPriceComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Setters reject null immediately with NullPointerException and return the builder for
      // chaining.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fetches the context from the application component on each get, and throws
      // NullPointerException with this message if it is null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The floor-price screen's presenter: the app's net service by member injection, the context
   * through its constructor.
   */
  @Override
  public com.wellaren.iyoursuv.presenter.CarFloorPricePresenter carFloorPricePresenter() {
    // The application component is recovered from the context provider. This relies on initialize
    // having stored a ContextProvider in that field; any other Provider there would make the cast
    // throw ClassCastException.
    final ApplicationComponent applicationComponent =
        ((ContextProvider) contextProvider).applicationComponent;
    // A new members injector and factory are built on every call and then discarded after get, so
    // no presenter or provider is kept by the component.
    return com.wellaren.iyoursuv.presenter.CarFloorPricePresenter_Factory.create(
        com.wellaren.iyoursuv.presenter.CarFloorPricePresenter_MembersInjector.create(
            new Provider<com.wellaren.iyoursuv.network.NetService>() {
              @Override
              public com.wellaren.iyoursuv.network.NetService get() {
                // netService is requested from the application component each time this provider
                // is asked, and a null service throws NullPointerException.
                return Preconditions.checkNotNull(applicationComponent.netService(),
                    "Cannot return null from a non-@Nullable component method");
              }
            }),
        contextProvider).get();
  }

  @Override
  public void inject(com.wellaren.iyoursuv.ui.activity.CarFloorPriceActivity carFloorPriceActivity) {
    // The no-op injector does nothing, so the activity's fields are left as they are and it must
    // obtain its presenter some other way.
    MembersInjectors.<com.wellaren.iyoursuv.ui.activity.CarFloorPriceActivity>noOp()
        .injectMembers(carFloorPriceActivity);
  }
}
