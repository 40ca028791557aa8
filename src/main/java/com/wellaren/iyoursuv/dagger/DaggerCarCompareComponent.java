/*
 * Wires a CarCompareComponent with Dagger. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. The private constructor
 * runs initialize once. initialize wraps the application component's context in a provider, builds
 * the car service factory over it, and combines both into a CarComparePresenter factory, with the
 * service applied through a members injector. getPresenter draws from that chain, and inject sets
 * nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarComparePresenter;
import com.wellaren.iyoursuv.presenter.CarComparePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarComparePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance owns its own provider chain; nothing is shared between instances.
 */
public final class DaggerCarCompareComponent implements CarCompareComponent {
  /**
   * Adapts applicationComponent.getContext() for the car service factory and the presenter
   * factory.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarComparePresenter> carComparePresenterMembersInjector;

  public Provider<CarComparePresenter> carComparePresenterProvider;

  /**
   * Reached only from build(), so both builder inputs are known to be non-null here.
   */
  private DaggerCarCompareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call goes through the presenter factory; no DoubleCheck is applied, so this component
   * caches nothing between calls.
   */
  @Override
  public CarComparePresenter getPresenter() {
    return carComparePresenterProvider.get();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Set first among the kept providers, because the service and presenter factories receive its
    // value at create time and would get null otherwise.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.carComparePresenterMembersInjector =
        CarComparePresenter_MembersInjector.create(carNetServiceProvider);

    // Needs the members injector from the step above, so this assignment must stay after it.
    this.carComparePresenterProvider =
        CarComparePresenter_Factory.create(carComparePresenterMembersInjector, contextProvider);
  }

  /**
   * The no-op injector sets no fields on the activity.
   */
  @Override
  public void inject(CarCompareActivity carCompareActivity) {
    MembersInjectors.<CarCompareActivity>noOp().injectMembers(carCompareActivity);
  }

  /**
   * The public fields allow direct assignment that bypasses the setter checks; build() still
   * rejects null in either field.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With both inputs missing, the ActivityModule message wins because it is checked first.
     */
    public CarCompareComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarCompareComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than later in build().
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
   * Calls getContext() on every get() and holds no context itself.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null context becomes a NullPointerException carrying the given message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
