/*
 * Builds a car down-payment presenter from one application component. The Builder must be given
 * that component before build(). build() then runs initialize once to chain the providers. A
 * context provider reads the component, car and account net service providers are built on that
 * context, a members injector holds both services, and a presenter provider combines the injector
 * with the context. getPresenter asks that last provider for a presenter on every call, and no
 * provider here is wrapped in caching.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarDownPaymentPresenter;
import com.wellaren.iyoursuv.presenter.CarDownPaymentPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarDownPaymentPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarDownPaymentComponent implements CarDownPaymentComponent {
  public Provider<Context> applicationComponentProvider;

  public Provider<CarNetService> provideNetServiceProvider;

  public Provider<AccountNetService> provideAccountNetServiceProvider;

  public MembersInjector<CarDownPaymentPresenter> carDownPaymentPresenterMembersInjector;

  public Provider<CarDownPaymentPresenter> provideProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already checked that the
   * application component is set.
   */
  private DaggerCarDownPaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is built from fields assigned above it. Moving a step
   * earlier would pass a still-null field into a factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    this.applicationComponentProvider =
        new ApplicationComponentContextProvider(builder.component);

    this.provideNetServiceProvider =
        CarNetService_Factory.create(
            applicationComponentProvider);

    this.provideAccountNetServiceProvider =
        AccountNetService_Factory.create(
            applicationComponentProvider);

    this.carDownPaymentPresenterMembersInjector =
        CarDownPaymentPresenter_MembersInjector.create(
            provideNetServiceProvider,
            provideAccountNetServiceProvider);

    // The factory takes the members injector as well as the context, so the presenters it produces
    // also get both net services set.
    this.provideProvider =
        CarDownPaymentPresenter_Factory.create(
            carDownPaymentPresenterMembersInjector, applicationComponentProvider);
  }

  @Override
  public CarDownPaymentPresenter getPresenter() {
    return provideProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationComponent when setComponent was never called,
     * rather than failing later inside initialize.
     */
    public CarDownPaymentComponent build() {
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarDownPaymentComponent(this);
    }

    public Builder setComponent(ApplicationComponent component) {
      // Rejects null at once with a NullPointerException, so a component that reaches build() is
      // never null.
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
      // Asks the application component for its context on every call instead of storing it. A null
      // context fails here with the given message.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
