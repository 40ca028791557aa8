/*
 * Builds the objects for the new real-test ranking screen. initialize turns the parent
 * ApplicationComponent's context into two service providers, CarNetService and
 * BigDataSearchNetService. Both go into one members injector for CarNewRealTestRankPresenter, and
 * that injector plus the context feed the presenter factory. getPresenter draws from the factory
 * on each call. The Builder's setter here is named setApplicationComponent, and build refuses to
 * run until it has been called.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarNewRealTestRankPresenter;
import com.wellaren.iyoursuv.presenter.CarNewRealTestRankPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarNewRealTestRankPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarRealTestRankNewComponent implements CarRealTestRankNewComponent {
  public Provider<Context> context;

  public Provider<CarNetService> carNetService;

  public Provider<BigDataSearchNetService> bigDataSearchNetService;

  public MembersInjector<CarNewRealTestRankPresenter> presenterMembersInjector;

  public Provider<CarNewRealTestRankPresenter> presenterProvider;

  private DaggerCarRealTestRankNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both service providers are created before the injector because it captures them at creation;
   * with the lines swapped it would hold null providers.
   */
  public final void initialize(final Builder builder) {

    this.context = new ApplicationContextProvider(builder.applicationComponent);

    this.carNetService = CarNetService_Factory.create(context);

    this.bigDataSearchNetService = BigDataSearchNetService_Factory.create(context);

    // The argument order, car service first and search service second, has to match the parameter
    // order of the injector's create method.
    this.presenterMembersInjector =
        CarNewRealTestRankPresenter_MembersInjector.create(carNetService, bigDataSearchNetService);

    this.presenterProvider =
        CarNewRealTestRankPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public CarNewRealTestRankPresenter getPresenter() {
    // Not wrapped in DoubleCheck, so repeated calls each reach the factory rather than a cached
    // instance.
    return presenterProvider.get();
  }

  @Override
  public void inject(Context activity) {
    // The no-op injector does nothing to the given Context; this component injects no fields into
    // callers.
    MembersInjectors.<Context>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public CarRealTestRankNewComponent build() {
      // A missing parent component is caught here as IllegalStateException instead of surfacing
      // later as a null when a provider is first used.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRealTestRankNewComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Preconditions.checkNotNull throws NullPointerException for null, so the field is never set
      // to null through this setter.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Reads getContext from the parent component every time get runs, and fails with
      // NullPointerException and this message if it returns null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
