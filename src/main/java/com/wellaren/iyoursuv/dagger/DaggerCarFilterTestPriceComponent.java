/*
 * Wires a car filter test-price presenter to a car net service drawn from an application
 * component. initialize runs once from the private constructor and builds the providers in
 * dependency order. First comes a context provider, then a car net service provider on that
 * context, then a members injector holding the service. Last is a presenter provider taking the
 * injector and the context, and getPresenter draws from it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarFilterTestPricePresenter;
import com.wellaren.iyoursuv.presenter.CarFilterTestPricePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarFilterTestPricePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarFilterTestPriceComponent implements CarFilterTestPriceComponent {
  public Provider<Context> applicationComponentProvider;

  public Provider<CarNetService> provideNetServiceProvider;

  public MembersInjector<CarFilterTestPricePresenter> carFilterTestPricePresenterMembersInjector;

  public Provider<CarFilterTestPricePresenter> provideProvider;

  private DaggerCarFilterTestPriceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // Must come first, because the service factory and the presenter factory both take this
    // provider.
    this.applicationComponentProvider =
        new ApplicationComponentContextProvider(builder.component);

    this.provideNetServiceProvider =
        CarNetService_Factory.create(
            applicationComponentProvider);

    this.carFilterTestPricePresenterMembersInjector =
        CarFilterTestPricePresenter_MembersInjector.create(
            provideNetServiceProvider);

    this.provideProvider =
        CarFilterTestPricePresenter_Factory.create(
            carFilterTestPricePresenterMembersInjector, applicationComponentProvider);
  }

  @Override
  public void inject(Context context) {
    // The no-op injector sets no fields, so this call leaves the passed context exactly as it was.
    // It only fulfils the interface method.
    MembersInjectors.<Context>noOp().injectMembers(context);
  }

  @Override
  public CarFilterTestPricePresenter getPresenter() {
    // Each call goes back to the provider; nothing in this component keeps the presenter it
    // returns.
    return provideProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent component;

    private Builder() {}

    /**
     * Fails with IllegalStateException if applicationComponent(...) was never called, so
     * initialize never reads a null component.
     */
    public CarFilterTestPriceComponent build() {
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarFilterTestPriceComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent component) {
      // Null is rejected here with a NullPointerException before build() can see it.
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
      // Each call re-reads the context from the component. A null result throws
      // NullPointerException with this message instead of passing null on to the net service.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
