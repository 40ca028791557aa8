/*
 * Wires the nearby-state screen's presenter from an ApplicationComponent given to the Builder.
 * initialize adapts the application's Context into a provider and feeds it to the CarNetService
 * factory. It wraps that factory in a presenter members injector, then builds the presenter
 * provider from the injector and the Context. Nothing is wrapped in DoubleCheck, so each
 * carNearbyStatePresenter call runs the factory chain again.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarNearbyStatePresenter;
import com.wellaren.iyoursuv.presenter.CarNearbyStatePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarNearbyStatePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of CarNearbyStateActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerCarNearbyStateComponent implements CarNearbyStateComponent {
  private Provider<Context> contextProvider;

  private Provider<CarNetService> carNetServiceProvider;

  private MembersInjector<CarNearbyStatePresenter> carNearbyStatePresenterMembersInjector;

  private Provider<CarNearbyStatePresenter> carNearbyStatePresenterProvider;

  private DaggerCarNearbyStateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each factory is created from fields assigned above it, and an earlier call
   * would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.carNearbyStatePresenterMembersInjector =
        CarNearbyStatePresenter_MembersInjector.create(carNetServiceProvider);
    this.carNearbyStatePresenterProvider =
        CarNearbyStatePresenter_Factory.create(carNearbyStatePresenterMembersInjector, contextProvider);
  }

  @Override
  public CarNearbyStatePresenter carNearbyStatePresenter() {
    return carNearbyStatePresenterProvider.get();
  }

  @Override
  public void inject(CarNearbyStateActivity carNearbyStateActivity) {
    // Injects nothing; the activity is left as it is and the presenter is reached only through
    // carNearbyStatePresenter.
    MembersInjectors.<CarNearbyStateActivity>noOp().injectMembers(carNearbyStateActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set.
     */
    public CarNearbyStateComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarNearbyStateComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * This is the only setter for the application component in this Builder, so build fails unless
     * it is called; null is rejected at once with NullPointerException.
     */
    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Asks the application component on every get and throws NullPointerException with this
     * message if it returns a null Context.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
