/*
 * Builds a car owner show presenter backed by a mall net service created from the application
 * component's context. The Builder needs both an activity module and an application component, and
 * build() checks each before the private constructor runs initialize. initialize links a context
 * provider, the mall service provider, a members injector holding that service, and a presenter
 * provider taking the injector and the context. getPresenter draws from that provider, and inject
 * uses a no-op injector.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarOwnerShowPresenter;
import com.wellaren.iyoursuv.presenter.CarOwnerShowPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarOwnerShowPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarOwnerShowActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarOwnerShowComponent implements CarOwnerShowComponent {
  public Provider<Context> applicationComponentProvider;

  /**
   * Holds the mall net service provider, which the presenter's members injector below takes.
   */
  public Provider<MallNetService> provideNetServiceProvider;

  public MembersInjector<CarOwnerShowPresenter> carOwnerShowPresenterMembersInjector;

  public Provider<CarOwnerShowPresenter> provideProvider;

  private DaggerCarOwnerShowComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must precede the mall service factory and the presenter factory, which both take this
    // provider.
    this.applicationComponentProvider = new ApplicationComponentContextProvider(builder.component);

    this.provideNetServiceProvider =
        MallNetService_Factory.create(applicationComponentProvider);

    this.carOwnerShowPresenterMembersInjector =
        CarOwnerShowPresenter_MembersInjector.create(
            provideNetServiceProvider);

    // The presenter factory receives the members injector, so presenters it returns also have the
    // mall service set.
    this.provideProvider =
        CarOwnerShowPresenter_Factory.create(
            carOwnerShowPresenterMembersInjector, applicationComponentProvider);
  }

  @Override
  public void inject(CarOwnerShowActivity carOwnerShowActivity) {
    // The no-op injector sets nothing, so the activity passed in is left unchanged.
    MembersInjectors.<CarOwnerShowActivity>noOp().injectMembers(carOwnerShowActivity);
  }

  @Override
  public CarOwnerShowPresenter getPresenter() {
    // A fresh get() runs on every call, because this component does not store the presenter.
    return provideProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent component;

    private Builder() {}

    public CarOwnerShowComponent build() {
      // activityModule is checked before component, so a builder missing both reports
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarOwnerShowComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // A null module fails right here with a NullPointerException rather than at build().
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
      // The context is requested from the component on each call. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
