/*
 * Builds CarRefitPresenter with two net services. A context provider reads from the
 * ApplicationComponent, and both CarRefitNetService and CarRefitConfigNetService are made from it.
 * Both service providers go to the presenter's members injector, which runs after the presenter
 * factory constructs the presenter with the context. Builder.build requires both modules and then
 * runs initialize once. Each getPresenter call yields a fresh presenter with fresh services, and
 * inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitConfigNetService;
import com.wellaren.iyoursuv.network.service.CarRefitConfigNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitPresenter;
import com.wellaren.iyoursuv.presenter.CarRefitPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRefitActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of CarRefitActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerCarRefitComponent implements CarRefitComponent {
  /**
   * Shared by both service factories and the presenter factory, so initialize assigns it first.
   */
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  /**
   * Built from the same context provider as the refit service. Neither provider is wrapped in
   * DoubleCheck, so each builds its own instance per get.
   */
  private Provider<CarRefitConfigNetService> carRefitConfigNetServiceProvider;

  private MembersInjector<CarRefitPresenter> carRefitPresenterMembersInjector;

  private Provider<CarRefitPresenter> carRefitPresenterProvider;

  private DaggerCarRefitComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the fields as they stand at that moment. Both service providers must
   * therefore exist before the members injector is created, or it would hold nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.carRefitConfigNetServiceProvider = CarRefitConfigNetService_Factory.create(contextProvider);
    // Both service providers are given to the injector, so each presenter receives one of each
    // after its constructor runs.
    this.carRefitPresenterMembersInjector =
        CarRefitPresenter_MembersInjector.create(carRefitNetServiceProvider, carRefitConfigNetServiceProvider);
    // Unscoped: every get constructs a presenter with the context and then applies the members
    // injector.
    this.carRefitPresenterProvider =
        CarRefitPresenter_Factory.create(carRefitPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRefitPresenter getPresenter() {
    // Two calls produce two presenters; callers that need one shared instance must keep the first
    // result.
    return carRefitPresenterProvider.get();
  }

  @Override
  public void inject(CarRefitActivity carRefitActivity) {
    // The activity is left as it was; a presenter comes only from getPresenter.
    MembersInjectors.<CarRefitActivity>noOp().injectMembers(carRefitActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so with both modules missing the IllegalStateException
     * names it.
     */
    public CarRefitComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRefitComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Throws NullPointerException on null, so a null never reaches build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * This builder's application setter is named appComponent, so callers must use that name.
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

    @Override
    public Context get() {
      // getContext is called on every get, without caching. A null context throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
