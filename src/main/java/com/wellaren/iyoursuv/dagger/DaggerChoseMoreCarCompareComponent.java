/*
 * Wires the same ChoseCarModelPKPresenter as the comparison model picker, under a component that
 * also demands an ActivityModule. The application component's Context is the single root: a
 * CarNetService provider grows from it, a members injector sets that service on the presenter, and
 * the presenter factory joins the injector with the Context. The component has a presenter getter
 * and no activity injection method.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.ChoseCarModelPKPresenter;
import com.wellaren.iyoursuv.presenter.ChoseCarModelPKPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ChoseCarModelPKPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the screen that adds more models to a comparison; it reuses the model picker
 * presenter.
 */
public final class DaggerChoseMoreCarCompareComponent implements ChoseMoreCarCompareComponent {
  /**
   * Each get reads the Context through the application component; passed to two factories below.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  /**
   * Same injector type as in DaggerChoseCarModelPKComponent, so both components set the
   * presenter's service from a CarNetService provider.
   */
  public MembersInjector<ChoseCarModelPKPresenter> choseCarModelPKPresenterMembersInjector;

  public Provider<ChoseCarModelPKPresenter> choseCarModelPKPresenterProvider;

  private DaggerChoseMoreCarCompareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Assigned before the service and presenter providers because both take it as an argument;
    // swapping the order would pass null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
            builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.choseCarModelPKPresenterMembersInjector =
        ChoseCarModelPKPresenter_MembersInjector.create(carNetServiceProvider);

    this.choseCarModelPKPresenterProvider =
        ChoseCarModelPKPresenter_Factory.create(choseCarModelPKPresenterMembersInjector, contextProvider);
  }

  @Override
  public ChoseCarModelPKPresenter getChoseCarModelPKPresenter() {
    // Goes through the provider on every call; nothing here keeps a presenter between calls.
    return choseCarModelPKPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Unlike DaggerChoseCarModelPKComponent, this Builder also requires an ActivityModule; leaving
     * it unset throws IllegalStateException here even when the application component is set.
     */
    public ChoseMoreCarCompareComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoseMoreCarCompareComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException.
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

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // checkNotNull returns the Context unchanged when present, and throws NullPointerException
      // with this message when getContext returns null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
