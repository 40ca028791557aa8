/*
 * Wires a CarBrandSelPresenter for ChoseCarActivity. The application component's Context feeds a
 * CarNetService provider, a members injector sets that service on the presenter, and the presenter
 * factory takes the injector plus the Context. Builder.build checks both inputs, then the private
 * constructor runs initialize once, so every provider field is set before any getter runs. The
 * activity injection call sets nothing.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarBrandSelPresenter;
import com.wellaren.iyoursuv.presenter.CarBrandSelPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarBrandSelPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ChoseCarActivity;
import com.wellaren.iyoursuv.ui.view.CarBrandSelView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the brand choosing screen: a CarBrandSelPresenter with its CarNetService, both on
 * the application Context.
 */
public final class DaggerChoseCarComponent implements ChoseCarComponent {
  /**
   * Shared by the service and presenter factories; it asks the application component again on
   * every get.
   */
  public Provider<Context> contextProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no single cached service.
   */
  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarBrandSelPresenter<CarBrandSelView>> carBrandSelPresenterMembersInjector;

  public Provider<CarBrandSelPresenter<CarBrandSelView>> carBrandSelPresenterProvider;

  private DaggerChoseCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Order matters: each create call below captures the field values at that moment, so assigning
    // this later would hand the factories null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    // The explicit type argument binds the presenter's view type to CarBrandSelView to match the
    // field.
    this.carBrandSelPresenterMembersInjector =
        CarBrandSelPresenter_MembersInjector.<CarBrandSelView>create(carNetServiceProvider);

    this.carBrandSelPresenterProvider =
        CarBrandSelPresenter_Factory.<CarBrandSelView>create(
            carBrandSelPresenterMembersInjector, contextProvider);
  }

  @Override
  public void injectChoseCarActivity(ChoseCarActivity choseCarActivity) {
    // The no-op injector leaves every field of the activity as it was; the presenter is reached
    // through getCarBrandSelPresenter.
    MembersInjectors.<ChoseCarActivity>noOp().injectMembers(choseCarActivity);
  }

  @Override
  public CarBrandSelPresenter<CarBrandSelView> getCarBrandSelPresenter() {
    // Nothing here caches the result, so each call goes back through the provider chain.
    return carBrandSelPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The setters already refuse null, so these checks fire only when a setter was never called or
     * a public field was left null.
     */
    public ChoseCarComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoseCarComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts getContext to a Provider; a null context fails on get with a NullPointerException
   * carrying the message below, not at build time.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
