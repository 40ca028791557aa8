/*
 * Builds the hot-topics presenter from a chain of providers rooted in an application component.
 * The Builder collects an activity module and an application component, and build refuses to
 * continue unless both are set. The constructor runs initialize once, which feeds a Context
 * provider into a PlatformNetService provider, that into a members injector, and both into the
 * presenter provider. getPresenter pulls through this chain on each call, while inject sets
 * nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.DisHotTopicsPresenter;
import com.wellaren.iyoursuv.presenter.DisHotTopicsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DisHotTopicsPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DisHotTopicsActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisHotTopicsComponent implements DisHotTopicsComponent {
  public Provider<Context> context;

  public Provider<PlatformNetService> platformNetService;

  public MembersInjector<DisHotTopicsPresenter> presenterMembersInjector;

  public Provider<DisHotTopicsPresenter> presenter;

  private DaggerDisHotTopicsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Created first because each later factory captures this reference; moving it below the
    // service line would hand null to PlatformNetService_Factory.
    this.context = new ContextProvider(builder.applicationComponent);

    this.platformNetService = PlatformNetService_Factory.create(context);

    // The injector holds the service provider, not a service, so no service is obtained until a
    // presenter is requested.
    this.presenterMembersInjector =
        DisHotTopicsPresenter_MembersInjector.create(platformNetService);

    this.presenter = DisHotTopicsPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(DisHotTopicsActivity disHotTopicsActivity) {
    // The no-op injector sets no fields on the activity.
    MembersInjectors.<DisHotTopicsActivity>noOp().injectMembers(disHotTopicsActivity);
  }

  @Override
  public DisHotTopicsPresenter getPresenter() {
    // No DoubleCheck wraps this provider, so nothing in this class caches the result between
    // calls.
    return presenter.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public DisHotTopicsComponent build() {
      // With only applicationComponent set, this throws
      // "com.wellaren.iyoursuv.dagger.ActivityModule must be set"; because this check runs first,
      // a builder missing both values reports the module.
      if (activityModule == null)
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      if (applicationComponent == null)
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerDisHotTopicsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here, at the setter, rather than later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent component;

    public ContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Asks the component for a Context on every call instead of storing one, and fails with this
      // message if the result is null.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
