/*
 * Wires HaveAccountLoginPresenter, which needs both an AccountNetService and a UserModel; the
 * UserModel itself also needs an AccountNetService. One Context provider from the application
 * component feeds the AccountNetService factory. That service provider goes into UserModel's
 * members injector, whose factory also takes the Context. The presenter's members injector then
 * receives both the service provider and the UserModel provider. builder(), the two setters and
 * build() must run before getHaveAccountLoginPresenter() returns presenters, and inject() sets no
 * activity fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.UserModel_Factory;
import com.wellaren.iyoursuv.model.UserModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.HaveAccountLoginPresenter;
import com.wellaren.iyoursuv.presenter.HaveAccountLoginPresenter_Factory;
import com.wellaren.iyoursuv.presenter.HaveAccountLoginPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.HaveAccountLoginActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHaveAccountLoginComponent implements HaveAccountLoginComponent {
  public Provider<Context> contextProvider;

  /**
   * One provider shared by the UserModel injector and the presenter injector, so both are wired to
   * the same service source.
   */
  public Provider<AccountNetService> accountNetServiceProvider;

  /**
   * Gives each UserModel its AccountNetService member.
   */
  public MembersInjector<UserModel> userModelMembersInjector;

  /**
   * Built before the presenter injector, because that injector takes it.
   */
  public Provider<UserModel> userModelProvider;

  public MembersInjector<HaveAccountLoginPresenter> presenterMembersInjector;

  public Provider<HaveAccountLoginPresenter> presenterProvider;

  private DaggerHaveAccountLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Comes first, since the account service factory, the UserModel factory and the presenter
    // factory all take this field.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);

    // Must follow the account service provider, which it takes. The order here is service, then
    // UserModel injector, then UserModel provider, then presenter injector.
    this.userModelMembersInjector = UserModel_MembersInjector.create(accountNetServiceProvider);

    this.userModelProvider = UserModel_Factory.create(userModelMembersInjector, contextProvider);

    // Takes the service provider and the UserModel provider in that order. Both are assigned
    // above, so moving this step earlier would pass null.
    this.presenterMembersInjector =
        HaveAccountLoginPresenter_MembersInjector.create(accountNetServiceProvider, userModelProvider);

    // Last step: the presenter factory combines the injector with the Context provider.
    this.presenterProvider =
        HaveAccountLoginPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public HaveAccountLoginPresenter getHaveAccountLoginPresenter() {
    // Asks the provider on every call; the component keeps no presenter itself.
    return presenterProvider.get();
  }

  @Override
  public void inject(HaveAccountLoginActivity activity) {
    // No fields of the activity are set here.
    MembersInjectors.<HaveAccountLoginActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking ActivityModule before
     * ApplicationComponent.
     */
    public HaveAccountLoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHaveAccountLoginComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Null throws NullPointerException right away.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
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
      // The Context is looked up anew on each get(); a null from getContext() is turned into a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
