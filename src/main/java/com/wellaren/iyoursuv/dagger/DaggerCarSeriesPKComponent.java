/*
 * Assembles a CarSeriesPKPresenter whose members injector carries a CarNetService and a
 * NewsNetService, each built from a shared Context provider backed by the ApplicationComponent.
 * The Builder takes an ActivityModule and an ApplicationComponent through setActivityModule and
 * setApplicationComponent, and build() will not construct the component unless both are set. After
 * construction, getCarSeriesPKPresenter asks the presenter factory, which holds the injector and
 * the Context provider.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesPKPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesPKPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesPKPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the series comparison screen: its presenter with the car and news services.
 */
public final class DaggerCarSeriesPKComponent implements CarSeriesPKComponent {
  /**
   * Created first in initialize, because both service factories and the presenter factory take it.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<NewsNetService> newsNetServiceProvider;

  public MembersInjector<CarSeriesPKPresenter> carSeriesPKPresenterMembersInjector;

  /**
   * Not wrapped in a scoping provider, so each request reaches the factory again.
   */
  public Provider<CarSeriesPKPresenter> carSeriesPKPresenterProvider;

  private DaggerCarSeriesPKComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // By the time this runs, build() has already checked that activityModule is non-null.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);

    // The arguments follow the injector's create signature: the car service first, then the news
    // service.
    this.carSeriesPKPresenterMembersInjector =
        CarSeriesPKPresenter_MembersInjector.create(carNetServiceProvider, newsNetServiceProvider);

    // The presenter factory takes the injector and the same Context provider the services use.
    this.carSeriesPKPresenterProvider =
        CarSeriesPKPresenter_Factory.create(carSeriesPKPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarSeriesPKPresenter getCarSeriesPKPresenter() {
    // Each call delegates to the presenter provider, and its result is not cached here.
    return carSeriesPKPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so when both values are missing the exception names
     * ActivityModule.
     */
    public CarSeriesPKComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarSeriesPKComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException right away on null, before build() is ever reached.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Calls getContext on each request and throws NullPointerException with the message if the
      // result is null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
