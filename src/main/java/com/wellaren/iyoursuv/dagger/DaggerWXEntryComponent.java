/*
 * Wires the presenter for the WeChat entry activity, adding a UserModel layer between the account
 * service and the presenter. The Builder requires an ActivityModule and an ApplicationComponent.
 * initialize builds an AccountNetService provider over the application context and uses it in the
 * UserModel injector. The UserModel factory combines that injector with context. The presenter's
 * injector receives both the account service provider and the UserModel provider, and the
 * presenter factory adds context.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.UserModel_Factory;
import com.wellaren.iyoursuv.model.UserModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.WXPresenter;
import com.wellaren.iyoursuv.presenter.WXPresenter_Factory;
import com.wellaren.iyoursuv.presenter.WXPresenter_MembersInjector;
import com.wellaren.iyoursuv.wxapi.WXEntryActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWXEntryComponent implements WXEntryComponent {
  public Provider<Context> context;

  /**
   * Reused twice: it feeds the UserModel injector and, directly, the presenter injector.
   */
  public Provider<AccountNetService> accountNetServiceProvider;

  public MembersInjector<UserModel> userModelMembersInjector;

  public Provider<UserModel> userModelProvider;

  /**
   * Its dependencies include the UserModel provider, not a single UserModel instance.
   */
  public MembersInjector<WXPresenter> wXPresenterMembersInjector;

  public Provider<WXPresenter> wXPresenterProvider;

  /**
   * Only Builder.build() reaches this constructor, after both inputs have been checked.
   */
  private DaggerWXEntryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The dependency chain fixes the order: account service, then UserModel injector, then UserModel
   * provider, then presenter injector, then presenter factory. Each create call reads a field
   * assigned just before it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.accountNetServiceProvider = AccountNetService_Factory.create(context);

    this.userModelMembersInjector = UserModel_MembersInjector.create(accountNetServiceProvider);

    this.userModelProvider = UserModel_Factory.create(userModelMembersInjector, context);

    // Because userModelProvider carries no DoubleCheck, this component adds no sharing of
    // UserModel instances between presenters.
    this.wXPresenterMembersInjector =
        WXPresenter_MembersInjector.create(accountNetServiceProvider, userModelProvider);

    this.wXPresenterProvider = WXPresenter_Factory.create(wXPresenterMembersInjector, context);
  }

  /**
   * A no-op injector, so this call leaves the activity unchanged.
   */
  @Override
  public void inject(WXEntryActivity activity) {
    MembersInjectors.<WXEntryActivity>noOp().injectMembers(activity);
  }

  /**
   * Each call runs through the presenter factory; no cache is added by this component.
   */
  @Override
  public WXPresenter getWXPresenter() {
    return wXPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Reports the ActivityModule first when it is absent, and only then checks the application
     * component.
     */
    public WXEntryComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXEntryComponent(this);
    }

    /**
     * A null module fails here, not at build(), and the builder comes back for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Keeps the application component and asks it for a Context on every get().
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null Context is turned into a NullPointerException with this message when a dependent
     * object requests it.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
