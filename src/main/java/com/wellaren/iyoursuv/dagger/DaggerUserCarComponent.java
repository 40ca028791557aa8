/*
 * Provides the user car screen's presenter. The Builder takes an ActivityModule and an
 * ApplicationComponent and refuses to build without both. initialize chains the
 * application-context provider into a PlatformNetService provider, then into UserCarPresenter's
 * members injector. The presenter factory receives that injector and the context provider. Context
 * is fetched from the application component only when something downstream asks for it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.UserCarPresenter;
import com.wellaren.iyoursuv.presenter.UserCarPresenter_Factory;
import com.wellaren.iyoursuv.presenter.UserCarPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.UserCarActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserCarComponent implements UserCarComponent {
  /**
   * One instance serves both the platform service factory and the presenter factory.
   */
  public Provider<Context> context;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<UserCarPresenter> userCarPresenterMembersInjector;

  public Provider<UserCarPresenter> userCarPresenterProvider;

  /**
   * Called only from Builder.build(), after both required inputs are known to be set.
   */
  private DaggerUserCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because create stores the provider passed at that moment, the platform service provider must
   * exist before the injector is made, and the injector before the presenter factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(context);

    // The presenter's only injected dependency in this component is the platform service provider.
    this.userCarPresenterMembersInjector =
        UserCarPresenter_MembersInjector.create(platformNetServiceProvider);

    this.userCarPresenterProvider =
        UserCarPresenter_Factory.create(userCarPresenterMembersInjector, context);
  }

  /**
   * The library's no-op injector is used, so the activity is left as it was.
   */
  @Override
  public void inject(UserCarActivity activity) {
    MembersInjectors.<UserCarActivity>noOp().injectMembers(activity);
  }

  /**
   * Goes through the presenter factory on each call; this component wraps it in no cache.
   */
  @Override
  public UserCarPresenter getUserCarPresenter() {
    return userCarPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so its name appears in the message whenever it is missing,
     * whatever the state of the application component.
     */
    public UserCarComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserCarComponent(this);
    }

    /**
     * Fails fast on null and returns this builder for further setter calls.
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
   * Defers to ApplicationComponent.getContext() every time get() is called.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null Context throws a NullPointerException with the message below, at the moment a factory
     * requests it.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
