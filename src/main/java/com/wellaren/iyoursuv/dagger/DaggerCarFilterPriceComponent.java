/*
 * Builds the price filter presenter from an application component. The context read from that
 * component feeds a car net service factory, and the presenter factory pairs the context with a
 * members injector carrying that service. The only required input is the application component,
 * which must be set on the Builder before build. After that, getPresenter can be called any number
 * of times.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarFilterPricePresenter;
import com.wellaren.iyoursuv.presenter.CarFilterPricePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarFilterPricePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarFilterPriceComponent implements CarFilterPriceComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarFilterPricePresenter> carFilterPricePresenterMembersInjector;

  public Provider<CarFilterPricePresenter> carFilterPricePresenterProvider;

  private DaggerCarFilterPriceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // Order matters because each factory keeps the provider it is given. The context provider must
    // exist before the service factory, and the injector before the presenter factory.
    this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.carFilterPricePresenterMembersInjector =
        CarFilterPricePresenter_MembersInjector.create(carNetServiceProvider);
    this.carFilterPricePresenterProvider =
        CarFilterPricePresenter_Factory.create(
            carFilterPricePresenterMembersInjector, contextProvider);
  }

  @Override
  public CarFilterPricePresenter getPresenter() {
    // The presenter provider is not scoped with DoubleCheck, so this component holds no presenter
    // instance of its own between calls.
    return carFilterPricePresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {}

    public CarFilterPriceComponent build() {
      // Rejects a builder on which setApplicationComponent was never called, naming the missing
      // type in the message.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarFilterPriceComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so build never sees
      // a null that was set explicitly.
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
      // Looks the context up lazily each time, and throws NullPointerException with this message
      // if the application component returns null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
