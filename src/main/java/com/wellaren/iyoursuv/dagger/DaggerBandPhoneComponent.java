/*
 * Wires the bind-phone screen. The builder needs both an activity module and an application
 * component, and build() fails with IllegalStateException if either is unset. initialize() builds
 * an account service factory from the application context, gives that service to the presenter's
 * members injector, and pairs the injector with the context in the presenter factory. getPresenter
 * delegates to that factory, and inject on the activity uses a no-op injector that leaves the
 * activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.BindPhonePresenter;
import com.wellaren.iyoursuv.presenter.BindPhonePresenter_Factory;
import com.wellaren.iyoursuv.presenter.BindPhonePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.BindPhoneActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBandPhoneComponent implements BandPhoneComponent {
  /**
   * The same provider instance goes to the account service factory and the presenter factory.
   */
  public Provider<Context> context;

  public Provider<AccountNetService> accountNetService;

  public MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  public Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private DaggerBandPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order, because each create receives a field's current value. Moving
   * the context assignment below the service factory would give that factory null.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(
            Builder.getActivityModule(builder)));
    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(Builder.getApplicationComponent(builder));
    this.accountNetService = AccountNetService_Factory.create(context);
    this.bindPhonePresenterMembersInjector = BindPhonePresenter_MembersInjector.create(
            accountNetService);
    // No DoubleCheck wrapper, so each getPresenter call goes straight to this factory.
    this.bindPhonePresenterProvider = BindPhonePresenter_Factory.create(
            bindPhonePresenterMembersInjector,
            context);
  }

  @Override
  public BindPhonePresenter getPresenter() {
    return bindPhonePresenterProvider.get();
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {

    // The no-op injector sets nothing on the activity.
    MembersInjectors.<BindPhoneActivity>noOp().injectMembers(bindPhoneActivity);
  }

  /**
   * The activityModule field is read only by the activity provider in initialize, but build still
   * requires it to be set.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public static ActivityModule getActivityModule(Builder builder) {
      return builder.activityModule;
    }

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    public BandPhoneComponent build() {
      // Checked before the application component, so a builder missing both inputs reports the
      // activity module.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerBandPhoneComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on a null module.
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

  /**
   * Asks the application component for its context on every get, so the context is not captured
   * when the component is built.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context causes NullPointerException with this message.
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
