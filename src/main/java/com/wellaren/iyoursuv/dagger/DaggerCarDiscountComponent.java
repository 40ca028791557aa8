/*
 * Wires the car discount presenter from an application component alone. One context provider feeds
 * two service factories, one for ads and one for cars, and both go into the presenter's members
 * injector. The presenter factory combines that injector with the context, and getPresenter
 * delegates to it. The builder is reached through builder(), and there is no inject overload.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.AdNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarDiscountPresenter;
import com.wellaren.iyoursuv.presenter.CarDiscountPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarDiscountPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarDiscountComponent implements CarDiscountComponent {
  /**
   * Shared by both service factories and the presenter factory.
   */
  public Provider<Context> context;

  public Provider<AdNetService> adNetService;

  public Provider<CarNetService> carNetService;

  public MembersInjector<CarDiscountPresenter> carDiscountPresenterMembersInjector;

  public Provider<CarDiscountPresenter> carDiscountPresenterProvider;

  private DaggerCarDiscountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both service providers must be assigned before the members injector is created, because create
   * captures their current values; a later assignment would leave the injector with null.
   */
  public final void initialize(final Builder builder) {

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            Builder.getApplicationComponent(builder));
    this.adNetService = AdNetService_Factory.create(context);
    this.carNetService = CarNetService_Factory.create(context);
    // The argument order, ads then car, must match the injector's create signature; both arguments
    // are Providers, so a swap may not be caught at compile time.
    this.carDiscountPresenterMembersInjector = CarDiscountPresenter_MembersInjector.create(
            adNetService,
            carNetService);
    // No DoubleCheck wrapper, so the component keeps no presenter between calls.
    this.carDiscountPresenterProvider = CarDiscountPresenter_Factory.create(
            carDiscountPresenterMembersInjector,
            context);
  }

  @Override
  public CarDiscountPresenter getPresenter() {
    return carDiscountPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if applicationComponent was never set; the setter has
     * already rejected an explicit null.
     */
    public CarDiscountComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerCarDiscountComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Requests the context from the application component on every get, and throws
   * NullPointerException if that returns null.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
