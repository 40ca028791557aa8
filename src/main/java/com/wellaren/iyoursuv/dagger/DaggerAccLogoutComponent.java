/*
 * Implements AccLogoutComponent by wiring providers by hand. The Builder collects an
 * ActivityModule and an ApplicationComponent, build refuses to continue until both are set, and
 * the private constructor runs initialize once. initialize chains the providers: the context from
 * ApplicationComponent feeds the account service factory, which feeds the presenter's members
 * injector, which together with the context feeds the presenter factory. getPresenter asks that
 * last provider for a presenter on each call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.AccLogoutPresenter;
import com.wellaren.iyoursuv.presenter.AccLogoutPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AccLogoutPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccLogoutComponent implements AccLogoutComponent {
  /**
   * Holds the step that fills the presenter's injectable members after construction; the presenter
   * factory takes it as input.
   */
  public MembersInjector<AccLogoutPresenter> accLogoutPresenterMembersInjector;

  /**
   * Shared by the account service factory and the presenter factory, so both get their context
   * from the same ApplicationComponent.
   */
  public Provider<Context> contextProvider;

  public Provider<AccountNetService> accountNetServiceProvider;

  public Provider<AccLogoutPresenter> accLogoutPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerAccLogoutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The context is looked up lazily: the adapter calls getContext only when a downstream
    // provider asks for it.
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    // Must be created after the service provider it wraps and before the presenter factory that
    // consumes it.
    this.accLogoutPresenterMembersInjector = AccLogoutPresenter_MembersInjector.create(accountNetServiceProvider);
    // Receives both the members injector and the context provider, so those two fields must
    // already be assigned when this line runs.
    this.accLogoutPresenterProvider = AccLogoutPresenter_Factory.create(accLogoutPresenterMembersInjector, contextProvider);
  }

  @Override
  public AccLogoutPresenter getPresenter() {
    // This class adds no caching around the factory, so whether repeated calls share a presenter
    // rests on that factory alone.
    return accLogoutPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks both inputs before construction so initialize never reads a missing module or
     * component.
     */
    public AccLogoutComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccLogoutComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException immediately, so a null argument is
      // rejected instead of being stored.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.getContext to the Provider interface that the factories take,
   * keeping only the component reference.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context fails here with NullPointerException and this message instead of reaching
      // the services.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
