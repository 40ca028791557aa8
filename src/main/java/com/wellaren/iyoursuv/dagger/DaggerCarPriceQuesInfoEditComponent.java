/*
 * Wires the enquiry details screen's presenter from an ApplicationComponent and an ActivityModule
 * given to the Builder. initialize adapts the application's Context and BackgroundExecutor into
 * providers and passes both to the NetService factory. It wraps that factory in a presenter
 * members injector and builds the presenter provider from the injector and the Context. The net
 * service and presenter providers are not wrapped in DoubleCheck, so each
 * carPriceQuesInfoEditPresenter call runs the factory chain again.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.CarPriceQuesInfoEditPresenter;
import com.wellaren.iyoursuv.presenter.CarPriceQuesInfoEditPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarPriceQuesInfoEditPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarPriceQuesInfoEditActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the enquiry details screen: its presenter with the legacy NetService.
 */
public final class DaggerCarPriceQuesInfoEditComponent implements CarPriceQuesInfoEditComponent {
  /**
   * Public fields set by initialize; assigning a new provider later changes only this field, not
   * the providers already built from the old one.
   */
  public Provider<Context> contextProvider;

  public Provider<BackgroundExecutor> backgroundExecutorProvider;

  public Provider<NetService> netServiceProvider;

  public MembersInjector<CarPriceQuesInfoEditPresenter> carPriceQuesInfoEditPresenterMembersInjector;

  public Provider<CarPriceQuesInfoEditPresenter> carPriceQuesInfoEditPresenterProvider;

  private DaggerCarPriceQuesInfoEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory receives fields set above it, and one created
   * earlier would be handed a null provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
            builder.applicationComponent);

    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getBackgroundExecutor(
            builder.applicationComponent);

    this.netServiceProvider =
        NetService_Factory.create(contextProvider, backgroundExecutorProvider);

    this.carPriceQuesInfoEditPresenterMembersInjector =
        CarPriceQuesInfoEditPresenter_MembersInjector.create(netServiceProvider);

    this.carPriceQuesInfoEditPresenterProvider =
        CarPriceQuesInfoEditPresenter_Factory.create(carPriceQuesInfoEditPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarPriceQuesInfoEditPresenter carPriceQuesInfoEditPresenter() {
    return carPriceQuesInfoEditPresenterProvider.get();
  }

  @Override
  public void inject(CarPriceQuesInfoEditActivity carPriceQuesInfoEditActivity) {
    // Injects nothing into the activity; the presenter is reached only through
    // carPriceQuesInfoEditPresenter.
    MembersInjectors.<CarPriceQuesInfoEditActivity>noOp().injectMembers(carPriceQuesInfoEditActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set; calling
     * a setter twice keeps the last value.
     */
    public CarPriceQuesInfoEditComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarPriceQuesInfoEditComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build's checks catch only a setter that
     * was never called.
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
   * Adapts getContext to a Provider; it asks the application component on every get, so no Context
   * is held here.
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

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getBackgroundExecutor
      implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getBackgroundExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Throws NullPointerException with this message when the application component returns a null
     * executor, failing when get is called rather than at build time.
     */
    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
