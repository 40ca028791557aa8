/*
 * Supplies GotAwardUserListPresenter instances: the application component's Context feeds a
 * PlatformNetService provider, and that provider feeds the presenter's members injector. The
 * presenter factory is given the injector plus the Context. A caller creates the builder, sets the
 * activity module and the application component, and calls build(). initialize() runs once from
 * the private constructor, so the providers are connected before getPresenter() can be called.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.GotAwardUserListPresenter;
import com.wellaren.iyoursuv.presenter.GotAwardUserListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.GotAwardUserListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.GotAwardUserListActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGotAwardUserListComponent implements GotAwardUserListComponent {
  /**
   * Shared by the PlatformNetService factory and the presenter factory below.
   */
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<GotAwardUserListPresenter> presenterMembersInjector;

  public Provider<GotAwardUserListPresenter> presenterProvider;

  /**
   * Private, so only Builder.build() can call it, after confirming both inputs are set.
   */
  private DaggerGotAwardUserListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Assigned first because the next two factory calls read it; reordering would pass them null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    // The presenter's PlatformNetService member is filled from this provider whenever the injector
    // runs.
    this.presenterMembersInjector =
        GotAwardUserListPresenter_MembersInjector.create(platformNetServiceProvider);

    this.presenterProvider =
        GotAwardUserListPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public GotAwardUserListPresenter getPresenter() {
    // Each call asks presenterProvider again; nothing here stores a presenter between calls.
    return presenterProvider.get();
  }

  @Override
  public void inject(GotAwardUserListActivity activity) {
    // The no-op injector leaves every activity field as it was.
    MembersInjectors.<GotAwardUserListActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so it is the one named when both inputs are missing.
     */
    public GotAwardUserListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGotAwardUserListComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null fails here with NullPointerException; a null written straight into the public field
      // is still caught by build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Returns the application component's current Context each time, and throws
      // NullPointerException with this message if it is null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
