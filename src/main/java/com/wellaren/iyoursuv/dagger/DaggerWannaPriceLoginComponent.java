/*
 * Assembles the object graph behind the WannaPriceLogin presenter. A Builder collects an
 * ActivityModule and an ApplicationComponent, and build() checks that both are present before the
 * private constructor runs initialize once. initialize chains the providers so that the Context
 * from the application component feeds the account and car network services, then a UserModel,
 * then the presenter. Each getWannaPriceLoginPresenter call pulls a presenter through that chain.
 * None of the stored providers is wrapped in DoubleCheck, so every request goes back through the
 * factories.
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
import com.wellaren.iyoursuv.presenter.WannaPriceLoginPresenter;
import com.wellaren.iyoursuv.presenter.WannaPriceLoginPresenter_Factory;
import com.wellaren.iyoursuv.presenter.WannaPriceLoginPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is per instance, so two components built separately share no providers.
 */
public final class DaggerWannaPriceLoginComponent implements WannaPriceLoginComponent {
  /**
   * Every service and presenter factory below captures this one provider, so they all see the same
   * application component.
   */
  public Provider<Context> context;

  public Provider<AccountNetService> accountNetService;

  public Provider<CarNetService> carNetService;

  /**
   * Passed to UserModel_Factory with the Context and carries the account service used for
   * UserModel's injected members.
   */
  public MembersInjector<UserModel> userModelMembersInjector;

  public Provider<UserModel> userModelProvider;

  public MembersInjector<WannaPriceLoginPresenter> presenterMembersInjector;

  public Provider<WannaPriceLoginPresenter> presenterProvider;

  /**
   * Private, so only Builder.build can create an instance, and only after its null checks.
   */
  private DaggerWannaPriceLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    // This must be assigned first because the factories below capture the field's current value
    // when they are created. If the order were swapped, they would hold null.
    this.context =
        new ContextProvider(builder.applicationComponent);
    this.accountNetService = AccountNetService_Factory.create(context);
    this.carNetService = CarNetService_Factory.create(context);
    // accountNetService is captured here and again by the presenter injector, so it has to be set
    // before both lines.
    this.userModelMembersInjector =
        UserModel_MembersInjector.create(accountNetService);
    this.userModelProvider =
        UserModel_Factory.create(userModelMembersInjector, context);
    // The presenter's members need both services and the UserModel provider, so all three must
    // already be assigned.
    this.presenterMembersInjector =
        WannaPriceLoginPresenter_MembersInjector.create(
            accountNetService, carNetService, userModelProvider);
    this.presenterProvider =
        WannaPriceLoginPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public WannaPriceLoginPresenter getWannaPriceLoginPresenter() {
    // Each call runs the factory chain instead of returning a stored presenter.
    return presenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws at once on null, so build never sees a null module. Calling it again replaces the
     * earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both dependencies are required, and a missing one is reported by canonical name, e.g.
     * "com.wellaren.iyoursuv.dagger.ApplicationComponent must be set".
     */
    public WannaPriceLoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWannaPriceLoginComponent(this);
    }
  }

  /**
   * The lookup is deferred: getContext is not called until a consumer asks, and it is called again
   * on every get.
   */
  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null Context becomes a NullPointerException with this message rather than being handed
      // to the services.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
