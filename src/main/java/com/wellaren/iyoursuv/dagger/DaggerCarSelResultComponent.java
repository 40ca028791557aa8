/*
 * Builds the objects for the car-selection results screen and its models fragment. initialize
 * turns the parent component's application context into one CarNetService provider. Two members
 * injectors share that provider, one for CarSelResultPresenter and one for
 * CarSelResultModelsPresenter, and each is paired with the context in its presenter's factory. The
 * two getters return presenters from those factories, while both inject methods leave their
 * targets unchanged. build requires an ActivityModule and an ApplicationComponent, checked in that
 * order.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSelResultModelsPresenter;
import com.wellaren.iyoursuv.presenter.CarSelResultModelsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSelResultModelsPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarSelResultPresenter;
import com.wellaren.iyoursuv.presenter.CarSelResultPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSelResultPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarSelResultActivity;
import com.wellaren.iyoursuv.ui.fragment.CarSelResultModelsFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSelResultComponent implements CarSelResultComponent {
  public Provider<Context> context;

  public Provider<CarNetService> carNetService;

  public MembersInjector<CarSelResultPresenter> carSelResultPresenterMembersInjector;

  public Provider<CarSelResultPresenter> carSelResultPresenterProvider;

  public MembersInjector<CarSelResultModelsPresenter> carSelResultModelsPresenterMembersInjector;

  public Provider<CarSelResultModelsPresenter> carSelResultModelsPresenterProvider;

  private DaggerCarSelResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Relies on build having confirmed activityModule is non-null before this constructor path runs.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but never kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context = new ApplicationContextProvider(builder.applicationComponent);

    // One service provider serves both presenters; it is created before either injector because
    // each captures it when created.
    this.carNetService = CarNetService_Factory.create(context);

    this.carSelResultPresenterMembersInjector =
        CarSelResultPresenter_MembersInjector.create(carNetService);

    // The activity's presenter is built from the context, then gets its CarNetService members
    // through the injector above.
    this.carSelResultPresenterProvider =
        CarSelResultPresenter_Factory.create(carSelResultPresenterMembersInjector, context);

    this.carSelResultModelsPresenterMembersInjector =
        CarSelResultModelsPresenter_MembersInjector.create(carNetService);

    // The models fragment's presenter uses its own injector over the same service provider, so the
    // two presenters never share an injector object.
    this.carSelResultModelsPresenterProvider =
        CarSelResultModelsPresenter_Factory.create(
            carSelResultModelsPresenterMembersInjector, context);
  }

  @Override
  public void injectCarSelResultActivity(CarSelResultActivity activity) {
    // The no-op injector changes nothing on the activity; it gets its presenter from
    // getCarSelResultPresenter.
    MembersInjectors.<CarSelResultActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectCarSelResultModelsFragment(CarSelResultModelsFragment fragment) {
    // Likewise a no-op for the fragment, which gets its presenter from
    // getCarSelResultModelsPresenter.
    MembersInjectors.<CarSelResultModelsFragment>noOp().injectMembers(fragment);
  }

  @Override
  public CarSelResultPresenter getCarSelResultPresenter() {
    // Unscoped: each call asks the factory again, so the activity and any other caller do not
    // share an instance through this component.
    return carSelResultPresenterProvider.get();
  }

  @Override
  public CarSelResultModelsPresenter getCarSelResultModelsPresenter() {
    // Also unscoped, and independent of getCarSelResultPresenter; one never returns the other's
    // object.
    return carSelResultModelsPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public CarSelResultComponent build() {
      // Missing values are reported one at a time, module first, as IllegalStateException with the
      // type's canonical name.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarSelResultComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull turns a null argument into a NullPointerException right at the
      // setter.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null check for the parent component, which provides the context for every provider
      // built in initialize.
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
      // Looks up the context again on every get and throws NullPointerException with this message
      // when the parent component returns null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
