/*
 * Wires the campaign award screen's presenter from an ApplicationComponent given to the Builder.
 * initialize turns the application's Context into a provider and passes it to the
 * CarRefitNetService factory. It wraps that factory in a presenter members injector, then builds
 * the presenter provider from the injector and the Context. No provider is wrapped in DoubleCheck,
 * so the component stores no instance and each getPresenter call runs the factory chain again.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.CampaignAwardPlayerPresenter;
import com.wellaren.iyoursuv.presenter.CampaignAwardPlayerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CampaignAwardPlayerPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CampaignAwardPlayerActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of CampaignAwardPlayerActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerCampaignAwardPlayerComponent implements CampaignAwardPlayerComponent {
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<CampaignAwardPlayerPresenter> campaignAwardPlayerPresenterMembersInjector;

  private Provider<CampaignAwardPlayerPresenter> campaignAwardPlayerPresenterProvider;

  private DaggerCampaignAwardPlayerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from those assigned above it, so the order matters: moving a line up
   * would hand a factory a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.campaignAwardPlayerPresenterMembersInjector =
        CampaignAwardPlayerPresenter_MembersInjector.create(carRefitNetServiceProvider);
    this.campaignAwardPlayerPresenterProvider =
        CampaignAwardPlayerPresenter_Factory.create(campaignAwardPlayerPresenterMembersInjector, contextProvider);
  }

  @Override
  public CampaignAwardPlayerPresenter getPresenter() {
    return campaignAwardPlayerPresenterProvider.get();
  }

  /**
   * Injects nothing; the no-op injector leaves the activity as it is, so the presenter is reached
   * only through getPresenter.
   */
  @Override
  public void inject(CampaignAwardPlayerActivity campaignAwardPlayerActivity) {
    MembersInjectors.<CampaignAwardPlayerActivity>noOp().injectMembers(campaignAwardPlayerActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set; calling
     * a setter twice keeps the last value.
     */
    public CampaignAwardPlayerComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCampaignAwardPlayerComponent(this);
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

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Reads the Context on every get rather than once, and throws NullPointerException with this
     * message if the application component returns null.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
