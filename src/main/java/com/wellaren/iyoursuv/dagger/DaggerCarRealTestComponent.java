/*
 * Wires the real-test screen's presenter from an ApplicationComponent and an ActivityModule passed
 * to the Builder. initialize adapts the application's Context into a provider and gives it to the
 * CarNetService factory. It wraps that factory in a presenter members injector, then creates the
 * presenter provider from the injector and the Context. The net service and presenter providers
 * are not wrapped in DoubleCheck, so each carRealTestPresenter call runs the factories again.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestPresenter;
import com.wellaren.iyoursuv.presenter.CarRealTestPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRealTestActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the real-test screen: its presenter with the car service.
 */
public final class DaggerCarRealTestComponent implements CarRealTestComponent {
  /**
   * Public fields assigned by initialize; replacing one afterwards does not reach the providers
   * already built from its old value.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarRealTestPresenter> carRealTestPresenterMembersInjector;

  public Provider<CarRealTestPresenter> carRealTestPresenterProvider;

  private DaggerCarRealTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses fields set above it, so reordering would give a factory a provider that
   * is still null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.carRealTestPresenterMembersInjector =
        CarRealTestPresenter_MembersInjector.create(carNetServiceProvider);

    this.carRealTestPresenterProvider =
        CarRealTestPresenter_Factory.create(carRealTestPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRealTestPresenter carRealTestPresenter() {
    return carRealTestPresenterProvider.get();
  }

  @Override
  public void inject(CarRealTestActivity carRealTestActivity) {
    // The no-op injector leaves the activity unchanged; the presenter is reached only through
    // carRealTestPresenter.
    MembersInjectors.<CarRealTestActivity>noOp().injectMembers(carRealTestActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when either input was never set; a
     * setter called twice keeps its last value.
     */
    public CarRealTestComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRealTestComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build's checks only catch a setter that
     * was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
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

    /**
     * Asks the application component on every get and throws NullPointerException with this
     * message if it returns a null Context.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
