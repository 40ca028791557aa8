/*
 * Builds a car pick presenter that needs two services, a car net service and an ad net service,
 * both created from the application component's context. The private constructor runs initialize
 * once. initialize builds a context provider, then the two service providers on it, then one
 * members injector holding both. It ends with a presenter provider taking that injector and the
 * context. getPresenter draws from the last provider, and build() requires only the application
 * component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.AdNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarPickPresenter;
import com.wellaren.iyoursuv.presenter.CarPickPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarPickPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarPickComponent implements CarPickComponent {
  public Provider<Context> applicationComponentProvider;

  public Provider<CarNetService> provideNetServiceProvider;

  public Provider<AdNetService> provideAdNetServiceProvider;

  public MembersInjector<CarPickPresenter> carPickPresenterMembersInjector;

  public Provider<CarPickPresenter> provideProvider;

  private DaggerCarPickComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // Set first, because both service factories and the presenter factory take it.
    this.applicationComponentProvider =
        new ApplicationComponentContextProvider(builder.component);

    this.provideNetServiceProvider =
        CarNetService_Factory.create(
            applicationComponentProvider);

    this.provideAdNetServiceProvider =
        AdNetService_Factory.create(
            applicationComponentProvider);

    // Both service providers go into one members injector, so each presenter gets the car and the
    // ad service set after it is built.
    this.carPickPresenterMembersInjector =
        CarPickPresenter_MembersInjector.create(
            provideNetServiceProvider,
            provideAdNetServiceProvider);

    this.provideProvider =
        CarPickPresenter_Factory.create(
            carPickPresenterMembersInjector, applicationComponentProvider);
  }

  @Override
  public CarPickPresenter getPresenter() {
    // Each call goes back through the provider, and no presenter is cached by this component.
    return provideProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent component;

    private Builder() {}

    /**
     * Fails with IllegalStateException when applicationComponent(...) was never called, keeping a
     * null component out of initialize.
     */
    public CarPickComponent build() {
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarPickComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent component) {
      // A null argument is rejected at once with a NullPointerException.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  public static class ApplicationComponentContextProvider implements Provider<Context> {
    public final ApplicationComponent component;

    public ApplicationComponentContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Re-reads the context from the component on every call. A null value throws
      // NullPointerException with this message instead of reaching the services.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
