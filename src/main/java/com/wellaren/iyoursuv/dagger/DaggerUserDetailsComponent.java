/*
 * Produces the user details presenter from an ActivityModule and an ApplicationComponent checked
 * by the Builder. initialize creates AccountNetService and ReportNewNetService providers over the
 * shared application-context provider. It passes both to UserDetailsPresenter's members injector,
 * then gives that injector and context to the presenter factory. getUserDetailsPresenter draws on
 * this chain, and each Context request is forwarded to the application component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.UserDetailsPresenter;
import com.wellaren.iyoursuv.presenter.UserDetailsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.UserDetailsPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserDetailsComponent implements UserDetailsComponent {
  /**
   * Handed to both service factories and to the presenter factory, so all three resolve Context
   * the same way.
   */
  public Provider<Context> context;

  public Provider<AccountNetService> accountNetServiceProvider;

  public Provider<ReportNewNetService> reportNewNetServiceProvider;

  public MembersInjector<UserDetailsPresenter> userDetailsPresenterMembersInjector;

  public Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  /**
   * Private; Builder.build() is the only caller, and it has already verified both inputs.
   */
  private DaggerUserDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Context is set before both service factories read it, and both services are set before the
   * injector reads them; reordering would pass null providers along.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.accountNetServiceProvider = AccountNetService_Factory.create(context);

    this.reportNewNetServiceProvider = ReportNewNetService_Factory.create(context);

    // Argument order matters: the account service provider comes first, then the report service
    // provider.
    this.userDetailsPresenterMembersInjector =
        UserDetailsPresenter_MembersInjector.create(
            accountNetServiceProvider, reportNewNetServiceProvider);

    this.userDetailsPresenterProvider =
        UserDetailsPresenter_Factory.create(userDetailsPresenterMembersInjector, context);
  }

  /**
   * The no-op injector used here sets no field on the activity.
   */
  @Override
  public void inject(UserDetailsActivity activity) {
    MembersInjectors.<UserDetailsActivity>noOp().injectMembers(activity);
  }

  /**
   * The presenter provider is not wrapped in DoubleCheck, so this component itself holds no
   * presenter between calls.
   */
  @Override
  public UserDetailsPresenter getUserDetailsPresenter() {
    return userDetailsPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The two checks are ordered, so with both inputs unset the exception names ActivityModule.
     * They catch a setter never called, or a public field nulled directly.
     */
    public UserDetailsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserDetailsComponent(this);
    }

    /**
     * A null module is rejected immediately, and the builder is returned for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as the module setter: null fails at once, otherwise the builder is returned.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Wraps the application component so its getContext() can serve as a Provider<Context>, with no
   * stored Context.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null from getContext() surfaces as a NullPointerException with this message when the first
     * dependent object is built.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
