/*
 * Builds the model selection presenter for a price query from an application component. The
 * context read from that component feeds the car net service factory, and the presenter factory
 * pairs the context with an injector carrying that service. Only the application component must be
 * set on the Builder before build. getPresenter can then be called repeatedly.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarQuesPriceModelSelPresenter;
import com.wellaren.iyoursuv.presenter.CarQuesPriceModelSelPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarQuesPriceModelSelPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarQuesPriceModelSelComponent implements CarQuesPriceModelSelComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarQuesPriceModelSelPresenter> carQuesPriceModelSelPresenterMembersInjector;

  public Provider<CarQuesPriceModelSelPresenter> carQuesPriceModelSelPresenterProvider;

  private DaggerCarQuesPriceModelSelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // The context provider must be assigned first, since the service factory and the presenter
    // factory both keep a reference to it.
    this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.carQuesPriceModelSelPresenterMembersInjector =
        CarQuesPriceModelSelPresenter_MembersInjector.create(carNetServiceProvider);
    this.carQuesPriceModelSelPresenterProvider =
        CarQuesPriceModelSelPresenter_Factory.create(
            carQuesPriceModelSelPresenterMembersInjector,
            contextProvider);
  }

  @Override
  public CarQuesPriceModelSelPresenter getPresenter() {
    // The provider is unscoped, so this component does not hold a presenter between calls.
    return carQuesPriceModelSelPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {}

    public CarQuesPriceModelSelComponent build() {
      // Fails with IllegalStateException if setApplicationComponent was never called.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarQuesPriceModelSelComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException immediately, and the builder is returned for
      // chaining.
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
      // Reads the context from the application component on every get, and throws
      // NullPointerException with this message if it is null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
