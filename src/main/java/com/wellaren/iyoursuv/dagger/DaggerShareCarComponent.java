/*
 * Builds ShareCarPresenter instances from an ApplicationComponent and satisfies the activity
 * injection call for ShareCarActivity. The Builder must receive both an ActivityModule and an
 * ApplicationComponent before build constructs the component. initialize links a lazy context
 * provider to the CarRefitNetService factory, that service provider to the presenter's members
 * injector, and the injector plus the context to the presenter factory. getPresenter returns a
 * presenter from that chain, while inject leaves the activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShareCarPresenter;
import com.wellaren.iyoursuv.presenter.ShareCarPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShareCarPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ShareCarActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of ShareCarActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerShareCarComponent implements ShareCarComponent {
  /**
   * Read by both the refit service factory and the presenter factory, so it is assigned before
   * either.
   */
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  /**
   * Sets the presenter's CarRefitNetService after construction.
   */
  private MembersInjector<ShareCarPresenter> shareCarPresenterMembersInjector;

  private Provider<ShareCarPresenter> shareCarPresenterProvider;

  private DaggerShareCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be the first assignment; the factories below capture the field's value, and null would
    // reach them otherwise.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.shareCarPresenterMembersInjector =
        ShareCarPresenter_MembersInjector.create(carRefitNetServiceProvider);
    // The context goes to the constructor and the injector fills members afterwards.
    this.shareCarPresenterProvider =
        ShareCarPresenter_Factory.create(shareCarPresenterMembersInjector, contextProvider);
  }

  @Override
  public ShareCarPresenter getPresenter() {
    // The chain is unscoped, so this class stores no presenter to reuse between calls.
    return shareCarPresenterProvider.get();
  }

  @Override
  public void inject(ShareCarActivity shareCarActivity) {
    // The no-op injector sets no fields, so the activity has to obtain its presenter through
    // getPresenter.
    MembersInjectors.<ShareCarActivity>noOp().injectMembers(shareCarActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks ActivityModule before ApplicationComponent, so with both missing the message names
     * ActivityModule.
     */
    public ShareCarComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareCarComponent(this);
    }

    /**
     * Both setters reject null with a NullPointerException, so build's checks only see values that
     * were never set.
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
   * Delays reading the application component's context until a provider asks for it.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context fails with a NullPointerException and this message when a presenter is
      // requested.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
