/*
 * Provides the WantSeeCar presenter and the injection entry point for WantSeeCarActivity. The
 * Builder requires an ActivityModule and an ApplicationComponent. initialize then wires Context
 * into CarNetService, the service into the presenter's members injector, and the injector plus
 * Context into the presenter factory. getWantSeeCarPresenter resolves a presenter through that
 * chain on each call. inject(WantSeeCarActivity) sets no fields on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.WantSeeCarPresenter;
import com.wellaren.iyoursuv.presenter.WantSeeCarPresenter_Factory;
import com.wellaren.iyoursuv.presenter.WantSeeCarPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.WantSeeCarActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component state is per instance, and initialize fills every field exactly once.
 */
public final class DaggerWantSeeCarComponent implements WantSeeCarComponent {
  /**
   * The one Context source, captured by both the car service factory and the presenter factory.
   */
  public Provider<Context> context;

  public Provider<CarNetService> carNetService;

  public MembersInjector<WantSeeCarPresenter> presenterMembersInjector;

  public Provider<WantSeeCarPresenter> presenterProvider;

  /**
   * Only Builder.build invokes this, so both builder fields are non-null here.
   */
  private DaggerWantSeeCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    // This is assigned before any factory that captures it. Moving it down would leave those
    // factories with null.
    this.context =
        new ContextProvider(builder.applicationComponent);
    this.carNetService = CarNetService_Factory.create(context);
    // The presenter's only injected member source is the car service, which must be set on the
    // line above.
    this.presenterMembersInjector =
        WantSeeCarPresenter_MembersInjector.create(carNetService);
    this.presenterProvider =
        WantSeeCarPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public WantSeeCarPresenter getWantSeeCarPresenter() {
    // Produces the presenter through the factory each time, with no caching at this level.
    return presenterProvider.get();
  }

  @Override
  public void inject(WantSeeCarActivity activity) {
    // A no-op members injector is used, so the activity receives nothing from this component
    // through this call.
    MembersInjectors.<WantSeeCarActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Null is refused immediately, and calling again overwrites the stored module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The ActivityModule is checked before the ApplicationComponent, so when both are missing the
     * error names ActivityModule.
     */
    public WantSeeCarComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWantSeeCarComponent(this);
    }
  }

  /**
   * Wraps the application component and asks it for a Context on every get.
   */
  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null Context from the component throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
