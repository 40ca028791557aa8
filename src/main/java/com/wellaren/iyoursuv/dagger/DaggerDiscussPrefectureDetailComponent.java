/*
 * Creates the presenter for the zone detail screen and exposes the module's Activity. The
 * ApplicationComponent supplies the Context and the NetService through small forwarding providers.
 * The Context goes to the presenter factory, and the NetService goes to a members injector that
 * the factory applies. The Activity provider is memoized, so one component always hands out the
 * same Activity. Call order matters only in initialize, where each provider must exist before the
 * one that captures it.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.DiscussPrefectureDetailPresenter;
import com.wellaren.iyoursuv.presenter.DiscussPrefectureDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussPrefectureDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussPrefectureDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the zone detail activity; the presenter is injected with the legacy NetService.
 */
public final class DaggerDiscussPrefectureDetailComponent implements DiscussPrefectureDetailComponent {
  /**
   * DoubleCheck keeps the first value returned by the module and serves it on every later
   * activity() call.
   */
  private Provider<Activity> activityProvider;
  /**
   * Forwards to ApplicationComponent.netService() on each get.
   */
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<DiscussPrefectureDetailPresenter> discussPrefectureDetailPresenterMembersInjector;
  private Provider<DiscussPrefectureDetailPresenter> discussPrefectureDetailPresenterProvider;

  private DaggerDiscussPrefectureDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the module from the Builder during construction; any later change to the Builder is
    // ignored.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // Assigned after netServiceProvider and before the presenter provider, because each captures
    // the field above it at creation time.
    this.discussPrefectureDetailPresenterMembersInjector =
        DiscussPrefectureDetailPresenter_MembersInjector.create(netServiceProvider);
    // Not memoized, so each discussPrefectureDetailPresenter() call produces the factory's result
    // afresh.
    this.discussPrefectureDetailPresenterProvider =
        DiscussPrefectureDetailPresenter_Factory.create(discussPrefectureDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public DiscussPrefectureDetailPresenter discussPrefectureDetailPresenter() {
    return discussPrefectureDetailPresenterProvider.get();
  }

  @Override
  public void inject(DiscussPrefectureDetailActivity discussPrefectureDetailActivity) {
    // The no-op injector leaves the activity's fields as they were.
    MembersInjectors.<DiscussPrefectureDetailActivity>noOp().injectMembers(discussPrefectureDetailActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public DiscussPrefectureDetailComponent build() {
      // Checked first, so when both values are missing the error names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        // Reached only when the module is set; a missing application component then produces its
        // own message.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussPrefectureDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException at once; calling the setter twice keeps the
      // second module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null rule; the Builder is returned for chaining.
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
      // Asks the application component every time, and throws NullPointerException with this
      // message if the result is null.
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
      // Same guard for the Context; it is evaluated each time the factory needs one.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
