/*
 * Assembles a CfgroupManagersPresenter from an ApplicationComponent. A private ContextProvider
 * feeds PlatformNetService and AccountNetService providers, a members injector carries both
 * services, and the presenter factory takes that injector plus the context. The Builder needs both
 * an ActivityModule and an ApplicationComponent before build(). getPresenter hands out presenters,
 * and injectCfgroupManagersActivity leaves the activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.CfgroupManagersPresenter;
import com.wellaren.iyoursuv.presenter.CfgroupManagersPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CfgroupManagersPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CfgroupManagersActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the car-friend group moderators page.
 */
public final class DaggerCfgroupManagersComponent implements CfgroupManagersComponent {
  /**
   * Used by both service factories and the presenter factory, so all of them read the
   * application's context through one path.
   */
  private Provider<Context> contextProvider;
  private Provider<PlatformNetService> platformNetServiceProvider;
  private Provider<AccountNetService> accountNetServiceProvider;
  /**
   * Holds the platform and account service providers, in that order, to set on each presenter.
   */
  private MembersInjector<CfgroupManagersPresenter> cfgroupManagersPresenterMembersInjector;
  private Provider<CfgroupManagersPresenter> cfgroupManagersPresenterProvider;

  private DaggerCfgroupManagersComponent(Builder builder) {
    // Java assertions run only when enabled. The constructor is private and called only from
    // build() with the builder itself, so the builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned first, because the next two factories and the presenter factory capture it.
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    this.cfgroupManagersPresenterMembersInjector =
        CfgroupManagersPresenter_MembersInjector.create(platformNetServiceProvider, accountNetServiceProvider);
    // This provider is not scoped, so the component builds no shared presenter.
    this.cfgroupManagersPresenterProvider =
        CfgroupManagersPresenter_Factory.create(cfgroupManagersPresenterMembersInjector, contextProvider);
  }

  @Override
  public CfgroupManagersPresenter getPresenter() {
    // Each call delegates to the presenter provider; the result is not stored.
    return cfgroupManagersPresenterProvider.get();
  }

  @Override
  public void injectCfgroupManagersActivity(CfgroupManagersActivity target) {
    // The no-op injector does nothing to the activity.
    MembersInjectors.<CfgroupManagersActivity>noOp().injectMembers(target);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * ActivityModule is checked before ApplicationComponent, so when both are missing the message
     * names ActivityModule.
     */
    public CfgroupManagersComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCfgroupManagersComponent(this);
    }

    /**
     * Throws NullPointerException on null and returns the builder so calls can be chained.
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

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Asks the application component on every call; a null context fails with
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
