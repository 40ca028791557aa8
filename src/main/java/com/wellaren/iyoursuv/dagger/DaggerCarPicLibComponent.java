/*
 * Builds the car picture library presenter. The context comes from an application component, a car
 * net service factory is built from that context, and the presenter factory combines the context
 * with an injector supplying the service. inject does nothing to the activity, and the Builder
 * requires an ActivityModule and an application component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarPicLibPresenter;
import com.wellaren.iyoursuv.presenter.CarPicLibPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarPicLibPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarPicLibActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarPicLibComponent implements CarPicLibComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarPicLibPresenter> carPicLibPresenterMembersInjector;

  public Provider<CarPicLibPresenter> carPicLibPresenterProvider;

  private DaggerCarPicLibComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(Builder.getActivityModule(builder)));
    this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));
    // The service factory must receive the context provider assigned above it, and the presenter
    // injector then takes this service provider, so the order cannot be rearranged.
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.carPicLibPresenterMembersInjector =
        CarPicLibPresenter_MembersInjector.create(carNetServiceProvider);
    this.carPicLibPresenterProvider =
        CarPicLibPresenter_Factory.create(
            carPicLibPresenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(CarPicLibActivity carPicLibActivity) {
    // A no-op members injector, so the activity is left as it is.
    MembersInjectors.<CarPicLibActivity>noOp().injectMembers(carPicLibActivity);
  }

  @Override
  public CarPicLibPresenter getPresenter() {
    // This provider is not scoped, so the component caches nothing between calls.
    return carPicLibPresenterProvider.get();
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

    public CarPicLibComponent build() {
      // Missing inputs are reported here with IllegalStateException, the activity module first and
      // then the application component.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarPicLibComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException.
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
      // The context is obtained afresh from the application component on every get, and a null
      // result throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
