/*
 * Provides two presenters, a model detail presenter and a model sale detail presenter, that share
 * one car net service provider built on the application component's context. The Builder needs an
 * activity module and an application component, and build() rejects either being missing. The
 * private constructor then runs initialize once. initialize gives each presenter its own members
 * injector over the shared service and a factory taking that injector plus the context provider.
 * Two getters draw from those factories, and two inject methods use no-op injectors.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarModelDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarModelDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarModelDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarModelSaleDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarModelSaleDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarModelSaleDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarModelDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarModelSaleDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarModelDetailComponent implements CarModelDetailComponent {
  public Provider<Context> applicationComponentProvider;

  /**
   * Shared by both members injectors below, so the detail and sale detail presenters get their
   * service through the same provider.
   */
  public Provider<CarNetService> provideNetServiceProvider;

  public MembersInjector<CarModelDetailPresenter> carModelDetailPresenterMembersInjector;

  public Provider<CarModelDetailPresenter> provideProvider;

  public MembersInjector<CarModelSaleDetailPresenter> carModelSaleDetailPresenterMembersInjector;

  /**
   * provideProvider2 backs getSaleDetailPresenter, while the unnumbered provideProvider backs
   * getPresenter.
   */
  public Provider<CarModelSaleDetailPresenter> provideProvider2;

  private DaggerCarModelDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order: the context provider before the service provider, and
   * each members injector before the factory that takes it. Reordering would hand a null field to
   * a factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.applicationComponentProvider = new ApplicationComponentContextProvider(builder.component);

    this.provideNetServiceProvider =
        CarNetService_Factory.create(applicationComponentProvider);

    this.carModelDetailPresenterMembersInjector =
        CarModelDetailPresenter_MembersInjector.create(provideNetServiceProvider);

    // The factory takes the members injector as well as the context provider, so each detail
    // presenter it returns also has the car service set.
    this.provideProvider =
        CarModelDetailPresenter_Factory.create(
            carModelDetailPresenterMembersInjector, applicationComponentProvider);

    this.carModelSaleDetailPresenterMembersInjector =
        CarModelSaleDetailPresenter_MembersInjector.create(provideNetServiceProvider);

    this.provideProvider2 =
        CarModelSaleDetailPresenter_Factory.create(
            carModelSaleDetailPresenterMembersInjector, applicationComponentProvider);
  }

  @Override
  public void inject(CarModelDetailActivity carModelDetailActivity) {
    // The no-op injector changes nothing on the activity. Both inject methods behave the same way
    // and only fulfil the interface.
    MembersInjectors.<CarModelDetailActivity>noOp().injectMembers(carModelDetailActivity);
  }

  @Override
  public void inject(CarModelSaleDetailActivity carModelSaleDetailActivity) {
    MembersInjectors.<CarModelSaleDetailActivity>noOp().injectMembers(carModelSaleDetailActivity);
  }

  @Override
  public CarModelDetailPresenter getPresenter() {
    // Every call goes through the provider again; no presenter is kept by this component.
    return provideProvider.get();
  }

  @Override
  public CarModelSaleDetailPresenter getSaleDetailPresenter() {
    return provideProvider2.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent component;

    private Builder() {}

    public CarModelDetailComponent build() {
      // The activity module is checked first, so when both values are absent the error names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarModelDetailComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Null is rejected at once with a NullPointerException, which leaves build() only the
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
      // Re-reads the context from the component on each call. A null value throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
