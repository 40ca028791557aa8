/*
 * Assembles CarRefitJoinCampaignPresenter. The context is read from the ApplicationComponent
 * through a small provider, a CarRefitNetService is made from that context, and the presenter is
 * constructed with the context and then has the service set by member injection. Builder.build
 * rejects a missing ActivityModule or ApplicationComponent and then runs initialize once to wire
 * the chain. No provider here is cached, so getPresenter builds a new presenter on every call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitJoinCampaignPresenter;
import com.wellaren.iyoursuv.presenter.CarRefitJoinCampaignPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitJoinCampaignPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRefitJoinCampaignActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of CarRefitJoinCampaignActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerCarRefitJoinCampaignComponent implements CarRefitJoinCampaignComponent {
  /**
   * Read by both the net service factory and the presenter factory, so initialize must assign it
   * first.
   */
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<CarRefitJoinCampaignPresenter> carRefitJoinCampaignPresenterMembersInjector;

  private Provider<CarRefitJoinCampaignPresenter> carRefitJoinCampaignPresenterProvider;

  private DaggerCarRefitJoinCampaignComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is context, service, injector, presenter. Each create call captures the current
   * field values, so moving a line earlier would hand its factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    // Sets the presenter's CarRefitNetService after construction; each injection pulls a newly
    // built service.
    this.carRefitJoinCampaignPresenterMembersInjector =
        CarRefitJoinCampaignPresenter_MembersInjector.create(carRefitNetServiceProvider);
    // Unscoped: each get constructs a presenter with the context and then runs the members
    // injector.
    this.carRefitJoinCampaignPresenterProvider =
        CarRefitJoinCampaignPresenter_Factory.create(carRefitJoinCampaignPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRefitJoinCampaignPresenter getPresenter() {
    // Repeated calls give separate presenters, so the caller must keep the one it wires to the
    // screen.
    return carRefitJoinCampaignPresenterProvider.get();
  }

  @Override
  public void inject(CarRefitJoinCampaignActivity carRefitJoinCampaignActivity) {
    // Sets nothing on the activity; its presenter is only available through getPresenter.
    MembersInjectors.<CarRefitJoinCampaignActivity>noOp().injectMembers(carRefitJoinCampaignActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked before ApplicationComponent, so if both are missing only the
     * ActivityModule failure is reported.
     */
    public CarRefitJoinCampaignComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRefitJoinCampaignComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException at once, so build's checks only catch setters
      // that were skipped.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Here the setter keeps the full name applicationComponent.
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
      // getContext is called on each get, with nothing cached. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
