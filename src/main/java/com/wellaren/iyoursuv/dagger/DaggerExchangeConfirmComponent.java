/*
 * Builds the exchange-confirmation presenter, the widest graph here, with four services injected
 * into it. The Builder needs an activity module and an application component, and build checks
 * both before the constructor runs initialize once. initialize creates a single Context provider,
 * builds all four service providers from it, hands those four to one members injector, and
 * combines injector and Context into the presenter provider. getExchangeConfirmPresenter draws
 * through that chain on each call, while inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ExchangeConfirmPresenter;
import com.wellaren.iyoursuv.presenter.ExchangeConfirmPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ExchangeConfirmPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ExchangeConfirmActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExchangeConfirmComponent implements ExchangeConfirmComponent {
  public Provider<Context> context;

  public Provider<CommonNetService> commonNetService;

  public Provider<MallAddressNetService> mallAddressNetService;

  public Provider<MallCartNetService> mallCartNetService;

  public Provider<MallNetService> mallNetService;

  public MembersInjector<ExchangeConfirmPresenter> presenterMembersInjector;

  public Provider<ExchangeConfirmPresenter> presenter;

  private DaggerExchangeConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Every service factory below and the presenter factory capture this provider, so it must be
    // assigned first.
    this.context = new ContextProvider(builder.applicationComponent);

    // Of the four services, only CommonNetService's factory takes a members injector, and a no-op
    // one is supplied, so that service gets nothing beyond the Context.
    this.commonNetService =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), context);

    // The address, cart and mall services depend only on the Context provider, so their order
    // among themselves is free, but all must come before the injector that consumes them.
    this.mallAddressNetService = MallAddressNetService_Factory.create(context);

    this.mallCartNetService = MallCartNetService_Factory.create(context);

    this.mallNetService = MallNetService_Factory.create(context);

    // All four providers go to one injector, so each presenter it fills can reach common, address,
    // cart and mall services.
    this.presenterMembersInjector =
        ExchangeConfirmPresenter_MembersInjector.create(
            commonNetService, mallAddressNetService, mallCartNetService, mallNetService);

    this.presenter = ExchangeConfirmPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(ExchangeConfirmActivity exchangeConfirmActivity) {
    // The no-op injector sets no fields on the activity.
    MembersInjectors.<ExchangeConfirmActivity>noOp().injectMembers(exchangeConfirmActivity);
  }

  @Override
  public ExchangeConfirmPresenter getExchangeConfirmPresenter() {
    // Nothing in this class caches the presenter between calls.
    return presenter.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public ExchangeConfirmComponent build() {
      // With only applicationComponent set, this throws
      // "com.wellaren.iyoursuv.dagger.ActivityModule must be set"; a builder missing both values
      // reports the module.
      if (activityModule == null)
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      if (applicationComponent == null)
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerExchangeConfirmComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here rather than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent component;

    public ContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Reads the Context from the component on every call and fails with this message if it is
      // null.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
