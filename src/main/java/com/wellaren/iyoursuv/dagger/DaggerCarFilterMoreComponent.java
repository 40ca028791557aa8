/*
 * Builds a car filter presenter from an application component. A context provider reads the
 * context from that component, the car net service factory takes that provider, and the presenter
 * factory combines the context with a members injector that supplies the service. Callers get a
 * Builder, set the application component, call build and then getPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarFilterMorePresenter;
import com.wellaren.iyoursuv.presenter.CarFilterMorePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarFilterMorePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarFilterMoreComponent implements CarFilterMoreComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarFilterMorePresenter> carFilterMorePresenterMembersInjector;

  public Provider<CarFilterMorePresenter> carFilterMorePresenterProvider;

  /**
   * Private, so an instance comes only from Builder.build, which has already rejected a missing
   * application component.
   */
  private DaggerCarFilterMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // The assignments follow the dependency chain. Each create call receives the provider assigned
    // just before it, so the context comes first and the presenter factory last.
    this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.carFilterMorePresenterMembersInjector =
        CarFilterMorePresenter_MembersInjector.create(carNetServiceProvider);
    this.carFilterMorePresenterProvider =
        CarFilterMorePresenter_Factory.create(
            carFilterMorePresenterMembersInjector, contextProvider);
  }

  @Override
  public CarFilterMorePresenter getPresenter() {
    // No DoubleCheck wraps this provider, so nothing is cached here and each call goes back to the
    // presenter factory.
    return carFilterMorePresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {}

    public CarFilterMoreComponent build() {
      // A builder whose component was never set fails here with IllegalStateException rather than
      // later inside a provider.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarFilterMoreComponent(this);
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
      // The context is read from the application component on every get, not once at build time. A
      // null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
