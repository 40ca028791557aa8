/*
 * Builds the password-modify presenter from a short chain. The application component's context
 * makes an AccountNetService provider, which is the presenter's only member-injected dependency.
 * The presenter factory pairs that injector with the same context. No executor is involved here.
 * Builder's setters are named setActivityModule and setApplicationComponent, and build() requires
 * both to be set.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.MePersonPasswordModifyPresenter;
import com.wellaren.iyoursuv.presenter.MePersonPasswordModifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MePersonPasswordModifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MePersonPasswordModifyActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MePersonPasswordModifyActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMePersonPasswordModifyComponent implements MePersonPasswordModifyComponent {
  /**
   * Each get() reads the context from the application component again.
   */
  private Provider<Context> contextProvider;

  private Provider<AccountNetService> accountNetServiceProvider;

  private MembersInjector<MePersonPasswordModifyPresenter> mePersonPasswordModifyPresenterMembersInjector;

  private Provider<MePersonPasswordModifyPresenter> mePersonPasswordModifyPresenterProvider;

  private DaggerMePersonPasswordModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context adapter must be assigned first, because AccountNetService_Factory and the
   * presenter factory capture it when created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    // No supertype injector is passed; the account service provider is the presenter's only
    // injected member source.
    this.mePersonPasswordModifyPresenterMembersInjector =
        MePersonPasswordModifyPresenter_MembersInjector.create(accountNetServiceProvider);
    this.mePersonPasswordModifyPresenterProvider =
        MePersonPasswordModifyPresenter_Factory.create(mePersonPasswordModifyPresenterMembersInjector, contextProvider);
  }

  /**
   * Unscoped provider: this component keeps no presenter instance between calls.
   */
  @Override
  public MePersonPasswordModifyPresenter getMePersonPasswordModifyPresenter() {
    return mePersonPasswordModifyPresenterProvider.get();
  }

  /**
   * The no-op injector leaves the activity's fields unchanged.
   */
  @Override
  public void inject(MePersonPasswordModifyActivity mePersonPasswordModifyActivity) {
    MembersInjectors.<MePersonPasswordModifyActivity>noOp().injectMembers(mePersonPasswordModifyActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both values must be set, or build() throws IllegalStateException before any provider is
     * created.
     */
    public MePersonPasswordModifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMePersonPasswordModifyComponent(this);
    }

    /**
     * Uses a set prefix, unlike the other builders in this package, so callers must use this name.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls getContext() on each get() and throws NullPointerException with the fixed message if it
   * is null.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
