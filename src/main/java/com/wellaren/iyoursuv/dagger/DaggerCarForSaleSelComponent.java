/*
 * Provides the three presenters of a brand, series and model selection flow, all sharing one car
 * net service provider built from the application component's context. The Builder needs both an
 * activity module and an application component, and build() checks each. The private constructor
 * then runs initialize once. initialize gives each presenter its own members injector, holding the
 * shared service provider, and its own factory, holding that injector plus the context provider.
 * The three getters each pull a presenter from the matching provider, and the three inject methods
 * use no-op injectors that leave the activities unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarForSaleSelBrandPresenter;
import com.wellaren.iyoursuv.presenter.CarForSaleSelBrandPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarForSaleSelBrandPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarForSaleSelModelPresenter;
import com.wellaren.iyoursuv.presenter.CarForSaleSelModelPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarForSaleSelModelPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarForSaleSelSeriesPresenter;
import com.wellaren.iyoursuv.presenter.CarForSaleSelSeriesPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarForSaleSelSeriesPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelBrandActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelModelActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelSeriesActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarForSaleSelComponent implements CarForSaleSelComponent {
  public Provider<Context> applicationComponentProvider;

  /**
   * One service provider is shared by all three members injectors below. A change to how it is
   * built therefore reaches the brand, series and model presenters alike.
   */
  public Provider<CarNetService> provideNetServiceProvider;

  public MembersInjector<CarForSaleSelBrandPresenter> carForSaleSelBrandPresenterMembersInjector;

  /**
   * The numbered providers map to presenters in order: provideProvider is brand, provideProvider2
   * is series and provideProvider3 is model. getBrandPresenter, getSeriesPresenter and
   * getModelPresenter read them in that same order.
   */
  public Provider<CarForSaleSelBrandPresenter> provideProvider;

  public MembersInjector<CarForSaleSelSeriesPresenter>
      carForSaleSelSeriesPresenterMembersInjector;

  public Provider<CarForSaleSelSeriesPresenter> provideProvider2;

  public MembersInjector<CarForSaleSelModelPresenter> carForSaleSelModelPresenterMembersInjector;

  public Provider<CarForSaleSelModelPresenter> provideProvider3;

  private DaggerCarForSaleSelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run top to bottom because later factories take fields set earlier. The context provider
   * must exist before the service provider, and each members injector must exist before its
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.applicationComponentProvider = new ApplicationComponentContextProvider(builder.component);

    this.provideNetServiceProvider =
        CarNetService_Factory.create(applicationComponentProvider);

    this.carForSaleSelBrandPresenterMembersInjector =
        CarForSaleSelBrandPresenter_MembersInjector.create(provideNetServiceProvider);

    // Each presenter factory receives its own members injector together with the context provider.
    // The brand, series and model presenters are therefore each given the shared service after
    // they are built.
    this.provideProvider =
        CarForSaleSelBrandPresenter_Factory.create(
            carForSaleSelBrandPresenterMembersInjector, applicationComponentProvider);

    this.carForSaleSelSeriesPresenterMembersInjector =
        CarForSaleSelSeriesPresenter_MembersInjector.create(provideNetServiceProvider);

    this.provideProvider2 =
        CarForSaleSelSeriesPresenter_Factory.create(
            carForSaleSelSeriesPresenterMembersInjector, applicationComponentProvider);

    this.carForSaleSelModelPresenterMembersInjector =
        CarForSaleSelModelPresenter_MembersInjector.create(provideNetServiceProvider);

    this.provideProvider3 =
        CarForSaleSelModelPresenter_Factory.create(
            carForSaleSelModelPresenterMembersInjector, applicationComponentProvider);
  }

  @Override
  public void inject(CarForSaleSelBrandActivity carForSaleSelBrandActivity) {
    // The no-op injector sets nothing, so calling any of the three inject methods leaves the
    // activity exactly as it was passed in.
    MembersInjectors.<CarForSaleSelBrandActivity>noOp().injectMembers(carForSaleSelBrandActivity);
  }

  @Override
  public void inject(CarForSaleSelSeriesActivity carForSaleSelSeriesActivity) {
    MembersInjectors.<CarForSaleSelSeriesActivity>noOp().injectMembers(carForSaleSelSeriesActivity);
  }

  @Override
  public void inject(CarForSaleSelModelActivity carForSaleSelModelActivity) {
    MembersInjectors.<CarForSaleSelModelActivity>noOp().injectMembers(carForSaleSelModelActivity);
  }

  @Override
  public CarForSaleSelBrandPresenter getBrandPresenter() {
    // Each getter calls get() on its provider every time. Nothing here caches the result, so
    // repeated calls go back through the factory.
    return provideProvider.get();
  }

  @Override
  public CarForSaleSelSeriesPresenter getSeriesPresenter() {
    return provideProvider2.get();
  }

  @Override
  public CarForSaleSelModelPresenter getModelPresenter() {
    return provideProvider3.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent component;

    private Builder() {}

    public CarForSaleSelComponent build() {
      // activityModule is checked before component, so when both are missing the error names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarForSaleSelComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Null is refused right away with a NullPointerException, which leaves build() only the
      // never-set case to catch.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setComponent(ApplicationComponent component) {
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
      // Re-reads the context from the component on each call. A null context raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
