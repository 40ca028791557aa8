/*
 * Wires a CarComputeMachineComponent with Dagger. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. The private constructor
 * runs initialize once, which chains the providers in this order: the context adapter, then the
 * car service factory, then the members injector and factory for CarComputeMachinePresenter.
 * getPresenter is the only public member that yields an object from that chain.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarComputeMachinePresenter;
import com.wellaren.iyoursuv.presenter.CarComputeMachinePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarComputeMachinePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each build() produces an instance with its own providers; none are shared across instances.
 */
public final class DaggerCarComputeMachineComponent implements CarComputeMachineComponent {
  /**
   * Adapts applicationComponent.getContext(), which the service and presenter factories both read.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarComputeMachinePresenter> carComputeMachinePresenterMembersInjector;

  public Provider<CarComputeMachinePresenter> carComputeMachinePresenterProvider;

  /**
   * Only build() calls this, after both inputs were checked for null.
   */
  private DaggerCarComputeMachineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the presenter factory on every call; with no DoubleCheck here, this component adds no
   * caching.
   */
  @Override
  public CarComputeMachinePresenter getPresenter() {
    return carComputeMachinePresenterProvider.get();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Assigned before the car service factory, which receives the field's value when create runs;
    // reversing the two would pass null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    // Applies the car service after the presenter is built; the context reaches it through the
    // factory below.
    this.carComputeMachinePresenterMembersInjector =
        CarComputeMachinePresenter_MembersInjector.create(carNetServiceProvider);

    this.carComputeMachinePresenterProvider =
        CarComputeMachinePresenter_Factory.create(
            carComputeMachinePresenterMembersInjector, contextProvider);
  }

  /**
   * The public fields can be set directly without the setter null checks, but build() still
   * rejects null in either.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so it is the one reported when both inputs are missing.
     */
    public CarComputeMachineComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarComputeMachineComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null before anything is stored.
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

  /**
   * Calls getContext() on each get() and keeps no context of its own.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Turns a null context into a NullPointerException with the given message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
