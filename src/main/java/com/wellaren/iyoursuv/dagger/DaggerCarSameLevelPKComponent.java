/*
 * Wires a CarSameLevelPKPresenter for getPresenter from a single input, an ApplicationComponent.
 * No ActivityModule is needed. The ApplicationComponent context feeds CarNetService_Factory, that
 * service provider feeds the presenter's members injector, and the injector plus the context
 * provider feed the presenter factory. The component only links providers and does not wrap them
 * in DoubleCheck, so presenters are produced on demand with no caching here.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSameLevelPKPresenter;
import com.wellaren.iyoursuv.presenter.CarSameLevelPKPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSameLevelPKPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSameLevelPKComponent implements CarSameLevelPKComponent {
  public MembersInjector<CarSameLevelPKPresenter> carSameLevelPKPresenterMembersInjector;

  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<CarSameLevelPKPresenter> getPresenterProvider;

  /**
   * Private; Builder.build creates the component once the ApplicationComponent is set.
   */
  private DaggerCarSameLevelPKComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the field value assigned above it, so the steps must stay in this order
   * to avoid passing null.
   */
  public final void initialize(final Builder builder) {

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carNetServiceProvider =
        CarNetService_Factory.create(contextProvider);

    this.carSameLevelPKPresenterMembersInjector =
        CarSameLevelPKPresenter_MembersInjector.create(carNetServiceProvider);

    this.getPresenterProvider =
        CarSameLevelPKPresenter_Factory.create(
            carSameLevelPKPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarSameLevelPKPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The ApplicationComponent is the only required input; leaving it unset throws
     * IllegalStateException naming its type.
     */
    public CarSameLevelPKComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarSameLevelPKComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; returns this for chaining.
     */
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
      // Re-reads the context on each get and turns a null result into a NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
