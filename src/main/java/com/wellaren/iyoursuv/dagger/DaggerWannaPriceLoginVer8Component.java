/*
 * Builds the object graph for the WannaPriceLoginVer8 presenter. Its wiring matches the first
 * login graph: a Context from the application component feeds the account and car services, the
 * account service feeds UserModel's members injector, and both services plus the UserModel
 * provider fill the presenter. It differs only in its builder API, which uses newBuilder,
 * setActivityModule and setApplicationComponent. build() refuses to proceed unless both inputs are
 * set. Presenter requests are not cached, so each getter call goes through the factories again.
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
import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8Presenter;
import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8Presenter_Factory;
import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8Presenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider chain per instance, and the chain is built once in the constructor.
 */
public final class DaggerWannaPriceLoginVer8Component implements WannaPriceLoginVer8Component {
  public Provider<Context> context;

  /**
   * Shared by two consumers, UserModel's members injector and the presenter's members injector.
   */
  public Provider<AccountNetService> accountNetService;

  public Provider<CarNetService> carNetService;

  public MembersInjector<UserModel> userModelMembersInjector;

  /**
   * This provider is passed to the presenter injector as a provider rather than as an instance, so
   * the presenter's UserModel comes from UserModel_Factory.
   */
  public Provider<UserModel> userModelProvider;

  public MembersInjector<WannaPriceLoginVer8Presenter> presenterMembersInjector;

  public Provider<WannaPriceLoginVer8Presenter> presenterProvider;

  /**
   * Only Builder.build calls this, after confirming that neither builder field is null.
   */
  private DaggerWannaPriceLoginVer8Component(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    // This comes first because every following factory captures this field, and a later assignment
    // would give them null.
    this.context =
        new ContextProvider(builder.applicationComponent);
    this.accountNetService = AccountNetService_Factory.create(context);
    this.carNetService = CarNetService_Factory.create(context);
    // This must follow the assignment of accountNetService, since the injector stores that
    // provider.
    this.userModelMembersInjector =
        UserModel_MembersInjector.create(accountNetService);
    this.userModelProvider =
        UserModel_Factory.create(userModelMembersInjector, context);
    // Needs accountNetService, carNetService and userModelProvider already set, and the order
    // above guarantees that.
    this.presenterMembersInjector =
        WannaPriceLoginVer8Presenter_MembersInjector.create(
            accountNetService, carNetService, userModelProvider);
    this.presenterProvider =
        WannaPriceLoginVer8Presenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public WannaPriceLoginVer8Presenter getWannaPriceLoginVer8Presenter() {
    // Each call produces a presenter through the factory rather than returning a cached one.
    return presenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Null fails here at once. A repeated call replaces the stored module.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * With no ActivityModule, this throws
     * IllegalStateException("com.wellaren.iyoursuv.dagger.ActivityModule must be set").
     */
    public WannaPriceLoginVer8Component build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWannaPriceLoginVer8Component(this);
    }
  }

  /**
   * The Context is looked up lazily, and every get calls getContext on the held component again.
   */
  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null Context is turned into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
