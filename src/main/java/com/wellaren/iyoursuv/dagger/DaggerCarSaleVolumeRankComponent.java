/*
 * Provides CarSaleVolumeRankPresenter instances from an ActivityModule and an ApplicationComponent
 * gathered by a Builder. initialize adapts the ApplicationComponent context into a provider and
 * passes it to CarNetService_Factory. It then builds the presenter's members injector from that
 * service provider, and the presenter factory from the injector and the context provider.
 * getPresenter reads from the end of this chain on each call. None of the kept providers is
 * wrapped in DoubleCheck, so the component caches nothing itself.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSaleVolumeRankPresenter;
import com.wellaren.iyoursuv.presenter.CarSaleVolumeRankPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSaleVolumeRankPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSaleVolumeRankComponent implements CarSaleVolumeRankComponent {
  public MembersInjector<CarSaleVolumeRankPresenter> carSaleVolumeRankPresenterMembersInjector;

  /**
   * Read by both the service factory and the presenter factory, so the one ApplicationComponent is
   * the only context source.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<CarSaleVolumeRankPresenter> getPresenterProvider;

  /**
   * Only Builder.build calls this, after both inputs pass its checks.
   */
  private DaggerCarSaleVolumeRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the current value of the field assigned just before it, so this order must
   * hold or a factory would receive null.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carNetServiceProvider =
        CarNetService_Factory.create(contextProvider);

    this.carSaleVolumeRankPresenterMembersInjector =
        CarSaleVolumeRankPresenter_MembersInjector.create(carNetServiceProvider);

    this.getPresenterProvider =
        CarSaleVolumeRankPresenter_Factory.create(
            carSaleVolumeRankPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarSaleVolumeRankPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for an unset input, testing ActivityModule first and so naming
     * it when both are missing.
     */
    public CarSaleVolumeRankComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarSaleVolumeRankComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; returns the builder for chaining.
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
      // Calls getContext on every get; a null context throws NullPointerException with the message
      // below.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
