/*
 * Wires up the presenter for the founders screen. The Builder collects an ActivityModule and an
 * ApplicationComponent, and initialize chains them into providers that the public accessors read
 * from. The presenter is built from the application's Context and then receives its NetService
 * through a members injector. The Activity comes from the module and is cached for the life of the
 * component. All providers are set once, in the constructor, and never replaced.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.DiscussFounderPresenter;
import com.wellaren.iyoursuv.presenter.DiscussFounderPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussFounderPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussFounderActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the car club founders activity; the presenter is injected with the legacy NetService.
 */
public final class DaggerDiscussFounderComponent implements DiscussFounderComponent {
  /**
   * Wrapped in DoubleCheck, so the module's activity method runs at most once per component and
   * later activity() calls return that same object.
   */
  private Provider<Activity> activityProvider;
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<DiscussFounderPresenter> discussFounderPresenterMembersInjector;
  private Provider<DiscussFounderPresenter> discussFounderPresenterProvider;

  private DaggerDiscussFounderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Calls the application component on every get, so nothing in this component keeps the
    // NetService.
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // Must come after netServiceProvider because it captures that field's current value; if the
    // two lines were swapped, the injector would hold null.
    this.discussFounderPresenterMembersInjector =
        DiscussFounderPresenter_MembersInjector.create(netServiceProvider);
    // Not wrapped in DoubleCheck, so each discussFounderPresenter() call goes back to the factory
    // instead of reusing a stored presenter.
    this.discussFounderPresenterProvider =
        DiscussFounderPresenter_Factory.create(discussFounderPresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public DiscussFounderPresenter discussFounderPresenter() {
    return discussFounderPresenterProvider.get();
  }

  @Override
  public void inject(DiscussFounderActivity discussFounderActivity) {
    // The no-op injector sets no fields on the activity, so the activity receives nothing from
    // this call.
    MembersInjectors.<DiscussFounderActivity>noOp().injectMembers(discussFounderActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public DiscussFounderComponent build() {
      // The module is checked before the application component, so a Builder with neither set
      // fails with a message naming ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussFounderComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with NullPointerException, which leaves build's checks catching
      // only setters that were never called. Calling the setter again replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      // A null from netService() becomes a NullPointerException with this message when the value
      // is used, not when the component is built.
      return Preconditions.checkNotNull(applicationComponent.netService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Runs each time the presenter factory asks for a context, so a null from getContext() also
      // fails late, with the same message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
