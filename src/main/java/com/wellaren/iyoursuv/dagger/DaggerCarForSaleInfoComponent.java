/*
 * Assembles the for sale info presenter from an application component. The context feeds a car net
 * service factory and a RefCarWXGroupModel factory, and the model is itself member-injected with
 * the car net service. The presenter factory takes the context, and its injector receives both the
 * service and the model providers. inject leaves the activity untouched, and the Builder requires
 * an ActivityModule and an application component before build.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel_Factory;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarForSaleInfoPresenter;
import com.wellaren.iyoursuv.presenter.CarForSaleInfoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarForSaleInfoPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarForSaleInfoActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarForSaleInfoComponent implements CarForSaleInfoComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<RefCarWXGroupModel> refCarWXGroupModelMembersInjector;

  public Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

  public MembersInjector<CarForSaleInfoPresenter> carForSaleInfoPresenterMembersInjector;

  public Provider<CarForSaleInfoPresenter> carForSaleInfoPresenterProvider;

  private DaggerCarForSaleInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(Builder.getActivityModule(builder)));
    this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    // The model gets the car net service by member injection, and its own factory then adds the
    // context as the constructor argument.
    this.refCarWXGroupModelMembersInjector =
        RefCarWXGroupModel_MembersInjector.create(carNetServiceProvider);
    this.refCarWXGroupModelProvider =
        RefCarWXGroupModel_Factory.create(refCarWXGroupModelMembersInjector, contextProvider);
    // The presenter depends on the model provider, so the model provider has to be assigned before
    // this injector is created.
    this.carForSaleInfoPresenterMembersInjector =
        CarForSaleInfoPresenter_MembersInjector.create(
            carNetServiceProvider, refCarWXGroupModelProvider);
    this.carForSaleInfoPresenterProvider =
        CarForSaleInfoPresenter_Factory.create(
            carForSaleInfoPresenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(CarForSaleInfoActivity carForSaleInfoActivity) {
    // A no-op injector, so calling this has no effect on the activity.
    MembersInjectors.<CarForSaleInfoActivity>noOp().injectMembers(carForSaleInfoActivity);
  }

  @Override
  public CarForSaleInfoPresenter getPresenter() {
    // The presenter provider is not wrapped in DoubleCheck, so no instance is held by this
    // component.
    return carForSaleInfoPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public static ActivityModule getActivityModule(Builder builder) {
      return builder.activityModule;
    }

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {}

    public CarForSaleInfoComponent build() {
      // Both inputs are mandatory. The activity module is tested first, so when neither is set the
      // exception names the activity module.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarForSaleInfoComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, before build runs.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Context is pulled from the application component on each get. A null value throws
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
