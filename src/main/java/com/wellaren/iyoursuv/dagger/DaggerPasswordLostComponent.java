/*
 * Supplies PasswordLostPresenter instances through providers. A Builder from newBuilder collects
 * an ActivityModule and an ApplicationComponent, and build checks both before the private
 * constructor calls initialize once. initialize links the application context to the account
 * network service, then that service to the presenter's members injector. The injector plus the
 * context back presenterProvider, which getPasswordLostPresenter reads on each call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.PasswordLostPresenter;
import com.wellaren.iyoursuv.presenter.PasswordLostPresenter_Factory;
import com.wellaren.iyoursuv.presenter.PasswordLostPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.PasswordLostActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPasswordLostComponent implements PasswordLostComponent {
  public Provider<Context> context;

  public Provider<AccountNetService> accountNetService;

  public MembersInjector<PasswordLostPresenter> presenterMembersInjector;

  public Provider<PasswordLostPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * No DoubleCheck wraps presenterProvider, so whether repeated calls share a presenter depends on
   * its factory.
   */
  @Override
  public PasswordLostPresenter getPasswordLostPresenter() {
    return presenterProvider.get();
  }

  private DaggerPasswordLostComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Comes before accountNetService because the factory is handed the field's value at call time,
    // and reversing them would pass null.
    this.context =
        new ApplicationContextProvider(builder.applicationComponent);

    this.accountNetService = AccountNetService_Factory.create(context);

    this.presenterMembersInjector =
        PasswordLostPresenter_MembersInjector.create(accountNetService);

    // Requires presenterMembersInjector and context to be assigned already.
    this.presenterProvider = PasswordLostPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(PasswordLostActivity activity) {
    // noOp injects nothing, so the activity is unchanged by this call.
    MembersInjectors.<PasswordLostActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public PasswordLostComponent build() {
      // Checks ActivityModule before ApplicationComponent, so the first missing one in that order
      // is named. This also catches nulls placed directly into the public fields.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordLostComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, and a later call replaces the stored
      // component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;
    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    /**
     * Calls getContext on every get rather than caching, and a null context raises
     * NullPointerException with this message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
