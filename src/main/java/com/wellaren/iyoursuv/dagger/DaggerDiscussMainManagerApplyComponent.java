/*
 * Assembles the presenter for the moderator application screen from an ActivityModule and an
 * ApplicationComponent. The Builder checks that both are present. initialize then links a cached
 * Activity provider, pass-through providers for the application's NetService and Context, a
 * members injector that sets the NetService, and a presenter factory that uses both the injector
 * and the Context. The accessors only read from these providers. The constructor must see a fully
 * checked Builder, which is why it is private and reached only through build.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.DiscussMainManagerApplyPresenter;
import com.wellaren.iyoursuv.presenter.DiscussMainManagerApplyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussMainManagerApplyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussMainManagerApplyActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the moderator application activity; the presenter is injected with the legacy NetService.
 */
public final class DaggerDiscussMainManagerApplyComponent implements DiscussMainManagerApplyComponent {
  /**
   * Memoized through DoubleCheck in initialize: the first activity() call invokes the module, and
   * every later call returns that first result.
   */
  private Provider<Activity> activityProvider;
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<DiscussMainManagerApplyPresenter> discussMainManagerApplyPresenterMembersInjector;
  private Provider<DiscussMainManagerApplyPresenter> discussMainManagerApplyPresenterProvider;

  private DaggerDiscussMainManagerApplyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads builder.activityModule once here, so changing the Builder after build has no effect on
    // this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // Depends on netServiceProvider having been assigned on the line above. The presenter factory
    // below depends on this injector in the same way, which fixes the order of these steps.
    this.discussMainManagerApplyPresenterMembersInjector =
        DiscussMainManagerApplyPresenter_MembersInjector.create(netServiceProvider);
    // Unscoped, so each call to discussMainManagerApplyPresenter() asks the factory again and no
    // presenter instance is held here.
    this.discussMainManagerApplyPresenterProvider =
        DiscussMainManagerApplyPresenter_Factory.create(discussMainManagerApplyPresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public DiscussMainManagerApplyPresenter discussMainManagerApplyPresenter() {
    return discussMainManagerApplyPresenterProvider.get();
  }

  @Override
  public void inject(DiscussMainManagerApplyActivity discussMainManagerApplyActivity) {
    // Sets nothing on the activity; the no-op injector does no work on the target.
    MembersInjectors.<DiscussMainManagerApplyActivity>noOp().injectMembers(discussMainManagerApplyActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public DiscussMainManagerApplyComponent build() {
      // If both values are missing, the ActivityModule check fails first, because it comes before
      // the application component check.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussMainManagerApplyComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with NullPointerException instead of waiting for build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Returns the same Builder, so the two setters can be chained in either order before build.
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
      // Delegates on every call, with no caching. A null NetService raises NullPointerException
      // with this message.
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
      // Guards getContext() the same way; it is evaluated each time a context is requested.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
