/*
 * Wires a CarScorePresenter for getCarScorePresenter from an ActivityModule and an
 * ApplicationComponent collected by a Builder. One context provider, adapted from the
 * ApplicationComponent, feeds two service factories: CarScoreNetService_Factory and
 * WXGroupNetService_Factory. Both service providers go into the presenter's members injector, and
 * the injector plus the context provider go into the presenter factory. Nothing beyond providers
 * is created in initialize. None of the kept providers is wrapped in DoubleCheck, so each
 * presenter request runs through the chain without caching here.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarScorePresenter;
import com.wellaren.iyoursuv.presenter.CarScorePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarScorePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarScoreComponent implements CarScoreComponent {
  public MembersInjector<CarScorePresenter> carScorePresenterMembersInjector;

  public Provider<Context> contextProvider;

  /**
   * Both service providers below read the same contextProvider, so they share one context source.
   */
  public Provider<CarScoreNetService> carScoreNetServiceProvider;

  public Provider<WXGroupNetService> wXGroupNetServiceProvider;

  public Provider<CarScorePresenter> carScorePresenterProvider;

  /**
   * Private; only Builder.build constructs this, after checking both inputs.
   */
  private DaggerCarScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Both service providers must be assigned before the injector, and the injector before the
   * presenter factory, because each create call captures the current field values and would
   * otherwise receive null.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carScoreNetServiceProvider =
        CarScoreNetService_Factory.create(contextProvider);

    this.wXGroupNetServiceProvider =
        WXGroupNetService_Factory.create(contextProvider);

    // The injector takes two providers, and they go in as CarScoreNetService first and
    // WXGroupNetService second.
    this.carScorePresenterMembersInjector =
        CarScorePresenter_MembersInjector.create(
            carScoreNetServiceProvider, wXGroupNetServiceProvider);

    this.carScorePresenterProvider =
        CarScorePresenter_Factory.create(
            carScorePresenterMembersInjector, contextProvider);
  }

  @Override
  public CarScorePresenter getCarScorePresenter() {
    return carScorePresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first unset input, checking ActivityModule before
     * ApplicationComponent.
     */
    public CarScoreComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarScoreComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException; returns the builder for
     * chaining.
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

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Asks the ApplicationComponent for its context on every get; a null return throws
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
