/*
 * Builds the objects behind the phone-number change screen and supplies a
 * MePersonPhoneModifyPresenter and an Activity. The nested Builder collects an ActivityModule and
 * an ApplicationComponent, and build checks that both are present. The constructor then runs
 * initialize, which chains providers in order: the application Context, then the two network
 * services, then the presenter's members injector, then the presenter factory. Only the Activity
 * provider is wrapped in DoubleCheck; every other get goes straight to its factory.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.presenter.MePersonPhoneModifyPresenter;
import com.wellaren.iyoursuv.presenter.MePersonPhoneModifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MePersonPhoneModifyPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMePersonPhoneModifyComponent implements MePersonPhoneModifyComponent {
  private Provider<Context> contextProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private Provider<AccountNetService> accountNetServiceProvider;

  private MembersInjector<MePersonPhoneModifyPresenter> mePersonPhoneModifyPresenterMembersInjector;

  private Provider<MePersonPhoneModifyPresenter> mePersonPhoneModifyPresenterProvider;

  private Provider<Activity> activityProvider;

  private DaggerMePersonPhoneModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapts ApplicationComponent.getContext to a Provider so factories can ask for the Context
   * lazily. A null Context fails at get with a NullPointerException carrying the message below, so
   * it never reaches a service.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each provider is built from the ones assigned above it, so this order is required. Moving the
   * context line below the service lines would hand their factories a null provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity it gets, so activity() returns that same object for the
    // life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    // With the noOp injector, a CommonNetService gets nothing injected after construction; only
    // the Context goes into it.
    this.commonNetServiceProvider = CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);

    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);

    // Sets the presenter's injected members from the two services. The presenter factory below
    // receives this injector so the services are filled in after construction.
    this.mePersonPhoneModifyPresenterMembersInjector =
        MePersonPhoneModifyPresenter_MembersInjector.create(
                commonNetServiceProvider, accountNetServiceProvider);

    this.mePersonPhoneModifyPresenterProvider =
        MePersonPhoneModifyPresenter_Factory.create(
                mePersonPhoneModifyPresenterMembersInjector, contextProvider);
  }

  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public MePersonPhoneModifyPresenter mePersonPhoneModifyPresenter() {
    return mePersonPhoneModifyPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both parts are required. If either is missing, build throws an IllegalStateException naming
     * that class, and no component is built.
     */
    public MePersonPhoneModifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMePersonPhoneModifyComponent(this);
    }

    /**
     * checkNotNull rejects null here at once, so the null checks in build only catch a setter that
     * was never called.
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
}
