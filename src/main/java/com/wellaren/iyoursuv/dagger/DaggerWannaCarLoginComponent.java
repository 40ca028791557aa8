/*
 * Builds WannaCarLoginPresenter instances from an ActivityModule and an ApplicationComponent, set
 * through setActivityModule and setApplicationComponent. initialize derives an account service and
 * a car service from the application context. It builds a UserModel whose members injector takes
 * the account service. The presenter's members injector gets the account service, the car service
 * and the UserModel, while the presenter factory takes the context. No provider is wrapped for
 * caching, so this component keeps no instance between calls.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.UserModel_Factory;
import com.wellaren.iyoursuv.model.UserModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.WannaCarLoginPresenter;
import com.wellaren.iyoursuv.presenter.WannaCarLoginPresenter_Factory;
import com.wellaren.iyoursuv.presenter.WannaCarLoginPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWannaCarLoginComponent implements WannaCarLoginComponent {
  public Provider<Context> contextProvider;

  /**
   * One provider object, used by both the UserModel injector and the presenter injector.
   */
  public Provider<AccountNetService> accountNetServiceProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<UserModel> userModelMembersInjector;

  public Provider<UserModel> userModelProvider;

  public MembersInjector<WannaCarLoginPresenter> presenterMembersInjector;

  public Provider<WannaCarLoginPresenter> presenterProvider;

  private DaggerWannaCarLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public WannaCarLoginPresenter getWannaCarLoginPresenter() {
    // Each call passes through the presenter factory, which pulls a UserModel and the two services
    // from their providers.
    return presenterProvider.get();
  }

  /**
   * The account and car providers must exist before the UserModel and presenter injectors, and
   * userModelProvider must exist before the presenter injector. Each create call captures the
   * current field values.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.userModelMembersInjector = UserModel_MembersInjector.create(accountNetServiceProvider);

    this.userModelProvider = UserModel_Factory.create(userModelMembersInjector, contextProvider);

    this.presenterMembersInjector = WannaCarLoginPresenter_MembersInjector.create(accountNetServiceProvider, carNetServiceProvider, userModelProvider);

    this.presenterProvider = WannaCarLoginPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * ActivityModule is checked before ApplicationComponent, so its message appears when both are
     * missing.
     */
    public WannaCarLoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWannaCarLoginComponent(this);
    }

    /**
     * Named with a set prefix, unlike the other builders here. It still throws
     * NullPointerException on null and returns the builder for chaining.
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

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fetches the context on every get(); a null return throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
