/*
 * Builds the start page presenter from an ActivityModule and an ApplicationComponent supplied
 * through the Builder. initialize creates an AdNetService provider and a SystemNetApiService
 * provider, both backed by the shared application-context provider. It feeds them into
 * StartPagePresenter's members injector, whose factory takes only that injector.
 * getStartPagePresenter pulls a presenter through this chain, and context reaches the presenter
 * only via the two services.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.AdNetService_Factory;
import com.wellaren.iyoursuv.network.service.SystemNetApiService;
import com.wellaren.iyoursuv.network.service.SystemNetApiService_Factory;
import com.wellaren.iyoursuv.presenter.StartPagePresenter;
import com.wellaren.iyoursuv.presenter.StartPagePresenter_Factory;
import com.wellaren.iyoursuv.presenter.StartPagePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.StartPageActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartPageComponent implements StartPageComponent {
  /**
   * Passed to both service factories; the presenter factory here does not receive it.
   */
  public Provider<Context> context;

  public Provider<AdNetService> adNetServiceProvider;

  public Provider<SystemNetApiService> systemNetApiServiceProvider;

  public MembersInjector<StartPagePresenter> startPagePresenterMembersInjector;

  public Provider<StartPagePresenter> startPagePresenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs have been checked.
   */
  private DaggerStartPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context field is read by the two service factories and the service fields by the injector,
   * so each assignment has to come before its first use below.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.adNetServiceProvider = AdNetService_Factory.create(context);

    this.systemNetApiServiceProvider = SystemNetApiService_Factory.create(context);

    // The injector receives the ad service provider first and the system service provider second.
    this.startPagePresenterMembersInjector =
        StartPagePresenter_MembersInjector.create(adNetServiceProvider, systemNetApiServiceProvider);

    // Unlike the other presenter factories wired alongside it, this one is created from the
    // injector alone.
    this.startPagePresenterProvider =
        StartPagePresenter_Factory.create(startPagePresenterMembersInjector);
  }

  /**
   * The no-op injector leaves every field of the activity untouched.
   */
  @Override
  public void inject(StartPageActivity activity) {
    MembersInjectors.<StartPageActivity>noOp().injectMembers(activity);
  }

  /**
   * No DoubleCheck is applied to the presenter provider, so this component keeps no presenter of
   * its own.
   */
  @Override
  public StartPagePresenter getStartPagePresenter() {
    return startPagePresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The ActivityModule check runs before the ApplicationComponent check, so that is the one
     * reported when both are unset.
     */
    public StartPageComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartPageComponent(this);
    }

    /**
     * Null is refused here at once; the same builder comes back for chaining.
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
   * Forwards each get() to ApplicationComponent.getContext(), keeping only the component
   * reference.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null Context fails here with a NullPointerException and this message, at request time.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
