/*
 * Produces CarSaleVolumeDetailPresenter instances through getPresenter, wired from an
 * ActivityModule and an ApplicationComponent that callers pass through newBuilder and the
 * set-prefixed Builder methods. In initialize, the ApplicationComponent context feeds
 * CarNetService_Factory. That service provider feeds the presenter's members injector, and the
 * injector plus the context feed the presenter factory. Only providers are linked during
 * construction; values are produced when getPresenter asks for one. No kept provider is wrapped in
 * DoubleCheck, so this component does no caching of its own.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSaleVolumeDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarSaleVolumeDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSaleVolumeDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSaleVolumeDetailComponent implements CarSaleVolumeDetailComponent {
  public MembersInjector<CarSaleVolumeDetailPresenter> carSaleVolumeDetailPresenterMembersInjector;

  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<CarSaleVolumeDetailPresenter> getPresenterProvider;

  /**
   * Private, so construction always passes through the null checks in Builder.build.
   */
  private DaggerCarSaleVolumeDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The builder factory here is named newBuilder, and the setters below use a set prefix.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Field assignments follow dependency order because each create call captures the field's
   * current value; swapping two steps would pass null into the later factory.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carNetServiceProvider =
        CarNetService_Factory.create(contextProvider);

    this.carSaleVolumeDetailPresenterMembersInjector =
        CarSaleVolumeDetailPresenter_MembersInjector.create(carNetServiceProvider);

    this.getPresenterProvider =
        CarSaleVolumeDetailPresenter_Factory.create(
            carSaleVolumeDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarSaleVolumeDetailPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException when an input is unset; ActivityModule is checked before
     * ApplicationComponent.
     */
    public CarSaleVolumeDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarSaleVolumeDetailComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; returns this so calls can be
     * chained before build.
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

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Does not hold the context; each get asks the ApplicationComponent again, and a null answer
      // throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
