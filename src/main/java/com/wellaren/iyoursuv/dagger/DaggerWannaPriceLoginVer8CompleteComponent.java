/*
 * Assembles a smaller graph for the WannaPriceLoginVer8Complete presenter, in which only the car
 * network service is injected into the presenter. The Builder requires both an ActivityModule and
 * an ApplicationComponent. initialize then links the Context provider to CarNetService, the
 * service to the presenter's members injector, and that injector plus the Context to the presenter
 * factory. Each getWannaPriceLoginVer8CompletePresenter call resolves a presenter through this
 * chain, and no stored provider caches its result.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8CompletePresenter;
import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8CompletePresenter_Factory;
import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8CompletePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the non-Complete login graph, this one has no account service and no UserModel.
 */
public final class DaggerWannaPriceLoginVer8CompleteComponent
    implements WannaPriceLoginVer8CompleteComponent {
  /**
   * This is the single Context source, and both the car service factory and the presenter factory
   * capture it.
   */
  public Provider<Context> context;

  public Provider<CarNetService> carNetService;

  public MembersInjector<WannaPriceLoginVer8CompletePresenter> presenterMembersInjector;

  public Provider<WannaPriceLoginVer8CompletePresenter> presenterProvider;

  /**
   * Reached only through Builder.build, so initialize always runs with both builder fields
   * non-null.
   */
  private DaggerWannaPriceLoginVer8CompleteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    // This is set before the car service factory reads it. Moving it later would leave that
    // factory holding null.
    this.context =
        new ContextProvider(builder.applicationComponent);
    this.carNetService = CarNetService_Factory.create(context);
    // The car service provider must already exist here, because the injector keeps it to fill the
    // presenter's fields.
    this.presenterMembersInjector =
        WannaPriceLoginVer8CompletePresenter_MembersInjector.create(carNetService);
    this.presenterProvider =
        WannaPriceLoginVer8CompletePresenter_Factory.create(
            presenterMembersInjector, context);
  }

  @Override
  public WannaPriceLoginVer8CompletePresenter getWannaPriceLoginVer8CompletePresenter() {
    // Each call runs the whole chain, creating the presenter through its factory.
    return presenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Rejects null immediately, and a second call overwrites the first module.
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
     * The ActivityModule is checked first. If both are missing, the message names only
     * ActivityModule.
     */
    public WannaPriceLoginVer8CompleteComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWannaPriceLoginVer8CompleteComponent(this);
    }
  }

  /**
   * Holds the application component and asks it for a Context on every get, not once at
   * construction.
   */
  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null result from getContext throws NullPointerException with this text.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
