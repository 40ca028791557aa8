/*
 * Assembles CarRefitCampaignPresenter. A context provider over the ApplicationComponent feeds a
 * CarRefitNetService factory, and the provider of that service goes to the presenter's members
 * injector. The presenter factory then combines that injector with the context. initialize is
 * reached only through Builder.build, after both builder fields are non-null, and it wires the
 * providers in dependency order. getPresenter hands out a new presenter on each call, and inject
 * leaves the activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitCampaignPresenter;
import com.wellaren.iyoursuv.presenter.CarRefitCampaignPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitCampaignPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRefitCampaignActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of CarRefitCampaignActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerCarRefitCampaignComponent implements CarRefitCampaignComponent {
  /**
   * The single context source here: the net service factory and the presenter factory both read
   * through it.
   */
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<CarRefitCampaignPresenter> carRefitCampaignPresenterMembersInjector;

  private Provider<CarRefitCampaignPresenter> carRefitCampaignPresenterProvider;

  private DaggerCarRefitCampaignComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies, context, then service, then injector, then
   * presenter, because each create call captures the current field values. Reordering would pass a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.carRefitCampaignPresenterMembersInjector =
        CarRefitCampaignPresenter_MembersInjector.create(carRefitNetServiceProvider);
    // Unscoped: each get constructs a presenter with the context and then sets its
    // CarRefitNetService through the members injector.
    this.carRefitCampaignPresenterProvider =
        CarRefitCampaignPresenter_Factory.create(carRefitCampaignPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRefitCampaignPresenter getPresenter() {
    // Returns a different presenter on every call, so the caller keeps the one it uses.
    return carRefitCampaignPresenterProvider.get();
  }

  @Override
  public void inject(CarRefitCampaignActivity carRefitCampaignActivity) {
    // Sets no fields on the activity; the presenter is obtained only through getPresenter.
    MembersInjectors.<CarRefitCampaignActivity>noOp().injectMembers(carRefitCampaignActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module fails with IllegalStateException naming its class, and ActivityModule is
     * checked first.
     */
    public CarRefitCampaignComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRefitCampaignComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException immediately, so build's checks only catch
      // setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * This builder names the application setter appComponent, so callers must use that name.
     */
    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // getContext is called on every get; a null context throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
