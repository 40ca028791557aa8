/*
 * Wires the 3D car subject screen. The builder is reached through builder() and its setters use
 * set-prefixed names. build() requires both an activity module and an application component.
 * initialize() creates a car service factory from the application context, gives it to the
 * presenter's members injector, and builds the presenter factory from that injector and the
 * context. getPresenter delegates to the factory, and inject on the activity uses a no-op injector
 * that leaves the activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.Car3DSubjectPresenter;
import com.wellaren.iyoursuv.presenter.Car3DSubjectPresenter_Factory;
import com.wellaren.iyoursuv.presenter.Car3DSubjectPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.Car3DSubjectActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCar3DSubjectComponent implements Car3DSubjectComponent {
  /**
   * A single provider instance is shared by the car service factory and the presenter factory.
   */
  public Provider<Context> context;

  public Provider<CarNetService> carNetService;

  public MembersInjector<Car3DSubjectPresenter> car3DSubjectPresenterMembersInjector;

  public Provider<Car3DSubjectPresenter> car3DSubjectPresenterProvider;

  private DaggerCar3DSubjectComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Unlike most sibling components, this entry point is named builder rather than newBuilder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call stores the provider it is given at that moment. context
   * must be set before carNetService, and the injector before the presenter factory.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(
            Builder.getActivityModule(builder)));
    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(Builder.getApplicationComponent(builder));
    this.carNetService = CarNetService_Factory.create(context);
    this.car3DSubjectPresenterMembersInjector = Car3DSubjectPresenter_MembersInjector.create(
            carNetService);
    // Because this factory is not wrapped in DoubleCheck, the component caches no presenter.
    this.car3DSubjectPresenterProvider = Car3DSubjectPresenter_Factory.create(
            car3DSubjectPresenterMembersInjector,
            context);
  }

  @Override
  public Car3DSubjectPresenter getPresenter() {
    return car3DSubjectPresenterProvider.get();
  }

  @Override
  public void inject(Car3DSubjectActivity car3DSubjectActivity) {

    // The no-op injector makes no change to the activity.
    MembersInjectors.<Car3DSubjectActivity>noOp().injectMembers(car3DSubjectActivity);
  }

  /**
   * The activity module is consumed only by the activity provider in initialize, yet build rejects
   * a builder that lacks it.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public static ActivityModule getActivityModule(Builder builder) {
      return builder.activityModule;
    }

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    /**
     * The activity module is checked before the application component; either check failing throws
     * IllegalStateException naming the missing type.
     */
    public Car3DSubjectComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerCar3DSubjectComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, before build is reached.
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

  /**
   * Reads the context from the application component on every get, not once.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws NullPointerException with this message.
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
