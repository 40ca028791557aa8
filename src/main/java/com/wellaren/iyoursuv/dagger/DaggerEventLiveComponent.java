/*
 * Builds the event-live presenter, which receives a PlatformNetService through its members
 * injector. The Builder collects an activity module and an application component, and build
 * verifies both before the constructor runs initialize once. initialize links a Context provider
 * into the service provider, that into the injector, and injector plus Context into the presenter
 * provider. getPresenter pulls through this chain on each call, while inject sets nothing on the
 * activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.EventLivePresenter;
import com.wellaren.iyoursuv.presenter.EventLivePresenter_Factory;
import com.wellaren.iyoursuv.presenter.EventLivePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.EventLiveActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEventLiveComponent implements EventLiveComponent {
  public Provider<Context> context;

  public Provider<PlatformNetService> platformNetService;

  public MembersInjector<EventLivePresenter> presenterMembersInjector;

  public Provider<EventLivePresenter> presenter;

  private DaggerEventLiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Assigned before the service and presenter factories, which capture this field; reordering
    // would give them null.
    this.context = new ContextProvider(builder.applicationComponent);

    // The platform service depends only on the shared Context provider.
    this.platformNetService = PlatformNetService_Factory.create(context);

    // Holds the service provider, so no service is obtained until a presenter is produced.
    this.presenterMembersInjector = EventLivePresenter_MembersInjector.create(platformNetService);

    this.presenter = EventLivePresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(EventLiveActivity eventLiveActivity) {
    // The no-op injector sets no fields on the activity.
    MembersInjectors.<EventLiveActivity>noOp().injectMembers(eventLiveActivity);
  }

  @Override
  public EventLivePresenter getPresenter() {
    // Nothing here caches the presenter between calls.
    return presenter.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public EventLiveComponent build() {
      // With only applicationComponent set, build throws
      // "com.wellaren.iyoursuv.dagger.ActivityModule must be set"; the module check comes first.
      if (activityModule == null)
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      if (applicationComponent == null)
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerEventLiveComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at the setter, not deferred to build.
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
      // Asks the component on every call and fails with this message if it returns null.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
