/*
 * Wires the account-management screen. The Builder requires an ActivityModule and an
 * ApplicationComponent, and initialize() chains a Context adapter into an account service
 * provider. That provider then feeds the presenter's members injector, and the injector plus the
 * Context go to the presenter provider. getMeAccountManagerPresenter() calls get() on that
 * provider, while inject() for the activity is a no-op.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeAccountManagerPresenter;
import com.wellaren.iyoursuv.presenter.MeAccountManagerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeAccountManagerPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeAccountManagerActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only providers and one injector, none of them wrapped in DoubleCheck, so no presenter
 * instance is cached by this component.
 */
@SuppressWarnings({"unchecked", "rawtypes","FieldCanBeLocal"})
public final class DaggerMeAccountManagerComponent implements MeAccountManagerComponent {
  public Provider<AccountNetService> accountNetServiceProvider;

  public Provider<Context> contextProvider;

  public MembersInjector<MeAccountManagerPresenter> meAccountManagerPresenterMembersInjector;

  public Provider<MeAccountManagerPresenter> meAccountManagerPresenterProvider;

  private DaggerMeAccountManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MeAccountManagerPresenter getMeAccountManagerPresenter() {
    return meAccountManagerPresenterProvider.get();
  }

  // Order matters: each factory receives the field values current at its call. So the Context
  // adapter comes first, the service next, and the injector before the presenter factory.
  @SuppressWarnings("deprecation")
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);

    this.meAccountManagerPresenterMembersInjector =
        MeAccountManagerPresenter_MembersInjector.create(accountNetServiceProvider);

    this.meAccountManagerPresenterProvider =
        MeAccountManagerPresenter_Factory.create(
            meAccountManagerPresenterMembersInjector, contextProvider);
  }

  // The no-op injector leaves the activity's fields untouched.
  @Override
  public void inject(MeAccountManagerActivity activity) {
    MembersInjectors.<MeAccountManagerActivity>noOp().injectMembers(activity);
  }

  // Both setters reject null with a NullPointerException. build() throws IllegalStateException
  // naming whichever value is still unset, checking ActivityModule before ApplicationComponent.
  public static final class Builder {
    public com.wellaren.iyoursuv.dagger.ActivityModule activityModule;

    public com.wellaren.iyoursuv.dagger.ApplicationComponent applicationComponent;

    private Builder() {}

    public com.wellaren.iyoursuv.dagger.MeAccountManagerComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeAccountManagerComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Fetches the Context from the application component on every get(), and fails with a
  // NullPointerException and the message below if it is null.
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final com.wellaren.iyoursuv.dagger.ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
