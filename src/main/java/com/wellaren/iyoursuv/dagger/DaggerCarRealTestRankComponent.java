/*
 * Builds CarRealTestRankPresenter instances from an ActivityModule and an ApplicationComponent
 * supplied through a Builder. The ApplicationComponent's context is adapted into a provider.
 * CarNetService_Factory takes that provider, the presenter's members injector takes the service
 * provider, and the presenter factory takes the injector together with the context provider.
 * getPresenter is the single entry point and pulls from the end of that chain. This component
 * holds no cached instances, because no kept provider is wrapped in DoubleCheck.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestRankPresenter;
import com.wellaren.iyoursuv.presenter.CarRealTestRankPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestRankPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarRealTestRankComponent implements CarRealTestRankComponent {
  public MembersInjector<CarRealTestRankPresenter> carRealTestRankPresenterMembersInjector;

  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<CarRealTestRankPresenter> getPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected missing inputs.
   */
  private DaggerCarRealTestRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: context, then service, then injector, then presenter. Each
   * create call captures the current field value, so a reordering would hand null downstream.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carNetServiceProvider =
        CarNetService_Factory.create(contextProvider);

    this.carRealTestRankPresenterMembersInjector =
        CarRealTestRankPresenter_MembersInjector.create(carNetServiceProvider);

    this.getPresenterProvider =
        CarRealTestRankPresenter_Factory.create(
            carRealTestRankPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRealTestRankPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checking ActivityModule before
     * ApplicationComponent.
     */
    public CarRealTestRankComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRealTestRankComponent(this);
    }

    /**
     * Returns this for chaining; a null argument throws NullPointerException immediately rather
     * than at build.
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
      // The context is read from the ApplicationComponent on each get; a null return becomes a
      // NullPointerException with the message below.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
