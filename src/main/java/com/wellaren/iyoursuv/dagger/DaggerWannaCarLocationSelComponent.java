/*
 * Supplies WannaCarLocationSelPresenter instances from a Builder that demands an ActivityModule
 * and an ApplicationComponent. initialize runs once from the private constructor. The application
 * context feeds a location network service factory, and that service reaches the presenter through
 * its members injector. The presenter factory itself takes the context, and the presenter is the
 * only object this component returns.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.LocationNetService_Factory;
import com.wellaren.iyoursuv.presenter.WannaCarLocationSelPresenter;
import com.wellaren.iyoursuv.presenter.WannaCarLocationSelPresenter_Factory;
import com.wellaren.iyoursuv.presenter.WannaCarLocationSelPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWannaCarLocationSelComponent implements WannaCarLocationSelComponent {
  /**
   * Reads the context from the application component on each get() and never stores it.
   */
  public Provider<Context> contextProvider;

  public Provider<LocationNetService> locationNetServiceProvider;

  public MembersInjector<WannaCarLocationSelPresenter> presenterMembersInjector;

  public Provider<WannaCarLocationSelPresenter> presenterProvider;

  private DaggerWannaCarLocationSelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public WannaCarLocationSelPresenter getWannaCarLocationSelPresenter() {
    return presenterProvider.get();
  }

  /**
   * Fields are set in dependency order because each create call captures the provider values
   * present at that moment.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    this.locationNetServiceProvider = LocationNetService_Factory.create(contextProvider);

    this.presenterMembersInjector = WannaCarLocationSelPresenter_MembersInjector.create(locationNetServiceProvider);

    this.presenterProvider = WannaCarLocationSelPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first unset input, checking ActivityModule before
     * ApplicationComponent.
     */
    public WannaCarLocationSelComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWannaCarLocationSelComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException, so build() only reports values that were
      // never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Throws NullPointerException with this message if getContext() returns null.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
