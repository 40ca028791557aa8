/*
 * Wires the car config error recovery presenter from an application component alone. The context
 * provider feeds a report service factory, and that service goes into the presenter's members
 * injector. The presenter factory then combines that injector with the context. getPresenter is
 * the only exposed method, and this component has no inject overload.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarConfigErrorRecoveryPresenter;
import com.wellaren.iyoursuv.presenter.CarConfigErrorRecoveryPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarConfigErrorRecoveryPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarConfigErrorRecoveryComponent implements CarConfigErrorRecoveryComponent {
  /**
   * Passed to both the report service factory and the presenter factory, so both read the same
   * application context.
   */
  public Provider<Context> context;

  public Provider<ReportNewNetService> reportNewNetService;

  public MembersInjector<CarConfigErrorRecoveryPresenter>
          carConfigErrorRecoveryPresenterMembersInjector;

  public Provider<CarConfigErrorRecoveryPresenter> carConfigErrorRecoveryPresenterProvider;

  private DaggerCarConfigErrorRecoveryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * context is assigned first because the report service factory and the presenter factory receive
   * whatever the field holds at their create call.
   */
  public final void initialize(final Builder builder) {

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            Builder.getApplicationComponent(builder));
    this.reportNewNetService = ReportNewNetService_Factory.create(context);
    this.carConfigErrorRecoveryPresenterMembersInjector =
            CarConfigErrorRecoveryPresenter_MembersInjector.create(
            reportNewNetService);
    // Not wrapped in DoubleCheck, so each getPresenter call reaches this factory.
    this.carConfigErrorRecoveryPresenterProvider = CarConfigErrorRecoveryPresenter_Factory.create(
            carConfigErrorRecoveryPresenterMembersInjector,
            context);
  }

  @Override
  public CarConfigErrorRecoveryPresenter getPresenter() {
    return carConfigErrorRecoveryPresenterProvider.get();
  }

  /**
   * The setter rejects null with NullPointerException; an unset component is caught in build with
   * IllegalStateException.
   */
  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    public CarConfigErrorRecoveryComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerCarConfigErrorRecoveryComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls getContext on every get. A null return fails with NullPointerException and the message
   * below.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
