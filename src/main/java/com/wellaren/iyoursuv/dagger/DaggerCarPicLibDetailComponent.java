/*
 * Builds the car picture detail presenter from an application component. The context feeds a car
 * net service factory, and the presenter factory combines that context with an injector carrying
 * the service. The Builder requires both an ActivityModule and an application component before
 * build.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarPicLibDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarPicLibDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarPicLibDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarPicLibDetailComponent implements CarPicLibDetailComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarPicLibDetailPresenter> carPicLibDetailPresenterMembersInjector;

  public Provider<CarPicLibDetailPresenter> carPicLibDetailPresenterProvider;

  private DaggerCarPicLibDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(Builder.getActivityModule(builder)));
    // Providers are assigned in dependency order, because each factory stores the provider passed
    // to it: context, then service, then injector, then presenter.
    this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.carPicLibDetailPresenterMembersInjector =
        CarPicLibDetailPresenter_MembersInjector.create(carNetServiceProvider);
    this.carPicLibDetailPresenterProvider =
        CarPicLibDetailPresenter_Factory.create(
            carPicLibDetailPresenterMembersInjector,
            contextProvider);
  }

  @Override
  public CarPicLibDetailPresenter getPresenter() {
    // No DoubleCheck wraps this provider, so nothing is cached between calls.
    return carPicLibDetailPresenterProvider.get();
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

    public CarPicLibDetailComponent build() {
      // Throws IllegalStateException if either input was never set, checking the activity module
      // first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarPicLibDetailComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Null is rejected at once with NullPointerException, and the builder is returned for
      // chaining.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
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
      // Context comes from the application component on each get. A null return throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
