/*
 * Supplies CarRealTestRankDetailPresenter objects through getPresenter once a Builder has been
 * given an ActivityModule and an ApplicationComponent. initialize chains providers in one
 * direction. The ApplicationComponent context goes into CarNetService_Factory, that service
 * provider goes into the presenter's members injector, and the injector plus the context provider
 * go into the presenter factory. Providers are only linked here, not asked for values, so no
 * service or presenter exists until getPresenter is called. No kept provider is wrapped in
 * DoubleCheck.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestRankDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarRealTestRankDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestRankDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarRealTestRankDetailComponent implements CarRealTestRankDetailComponent {
  /**
   * Holds the injector built from carNetServiceProvider; getPresenter never calls it directly,
   * only through the presenter factory.
   */
  public MembersInjector<CarRealTestRankDetailPresenter> carRealTestRankDetailPresenterMembersInjector;

  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<CarRealTestRankDetailPresenter> getPresenterProvider;

  /**
   * Private; Builder.build is the only caller.
   */
  private DaggerCarRealTestRankDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required because each factory is given the field's value at the time of the call;
   * a step run before its input is assigned would receive null.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carNetServiceProvider =
        CarNetService_Factory.create(contextProvider);

    this.carRealTestRankDetailPresenterMembersInjector =
        CarRealTestRankDetailPresenter_MembersInjector.create(carNetServiceProvider);

    this.getPresenterProvider =
        CarRealTestRankDetailPresenter_Factory.create(
            carRealTestRankDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRealTestRankDetailPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs must be set. ActivityModule is tested first, so when neither is set the
     * exception message reads with the ActivityModule canonical name followed by must be set.
     */
    public CarRealTestRankDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRealTestRankDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null with a NullPointerException at set time and returns the builder for chaining.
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
      // Re-reads the context from the ApplicationComponent on every get and turns a null result
      // into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
