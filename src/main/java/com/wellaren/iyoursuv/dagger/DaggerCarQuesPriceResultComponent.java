/*
 * Wires a CarQuesPriceResultPresenter for getPresenter from the two inputs a Builder collects: an
 * ActivityModule and an ApplicationComponent. initialize links providers into a chain. The
 * ApplicationComponent's context feeds CarNetService_Factory, that service provider feeds the
 * presenter's members injector, and the injector plus the context provider feed the presenter
 * factory. No presenter is built until getPresenter runs. None of the kept providers is wrapped in
 * DoubleCheck, so the component adds no caching of its own.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarQuesPriceResultPresenter;
import com.wellaren.iyoursuv.presenter.CarQuesPriceResultPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarQuesPriceResultPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarQuesPriceResultComponent implements CarQuesPriceResultComponent {
  public MembersInjector<CarQuesPriceResultPresenter> carQuesPriceResultPresenterMembersInjector;

  /**
   * Shared by the service factory and the presenter factory, so both read the context from the
   * same ApplicationComponent.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<CarQuesPriceResultPresenter> getPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerCarQuesPriceResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the value its input field holds at that moment, so moving a step above
   * the one it reads would pass null into that factory.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carNetServiceProvider =
        CarNetService_Factory.create(contextProvider);

    this.carQuesPriceResultPresenterMembersInjector =
        CarQuesPriceResultPresenter_MembersInjector.create(carNetServiceProvider);

    this.getPresenterProvider =
        CarQuesPriceResultPresenter_Factory.create(
            carQuesPriceResultPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarQuesPriceResultPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule is checked first, so with both fields unset the message names ActivityModule
     * alone.
     */
    public CarQuesPriceResultComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarQuesPriceResultComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, so build sees null only for a field
     * that was never set.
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
      // Calls getContext on every get without keeping the result; a null context fails here with a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
