/*
 * Wires the payment-success presenter from one application component: a context adapter feeds the
 * welfare and mall service factories, and their providers go into the presenter's members
 * injector. The presenter factory takes that injector plus the context provider. Callers go
 * through builder(), set both the activity module and the application component, then call
 * build(); initialize runs once, from the private constructor. None of these providers is wrapped
 * in a caching provider here, so every presenter request runs the factory again.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderPaymentSuccessPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingOrderPaymentSuccessPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderPaymentSuccessPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderPaymentSuccessActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of ShoppingOrderPaymentSuccessActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerShoppingOrderPaymentSuccessComponent implements ShoppingOrderPaymentSuccessComponent {
  /**
   * Adapter over the application component. It reads the context on each get, not at build time,
   * so a null context only shows up when a presenter or service is first requested.
   */
  private Provider<Context> contextProvider;

  private Provider<WelfareNetService> welfareNetServiceProvider;

  private Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;

  /**
   * Holds both service providers; the presenter factory receives it so the presenters it builds
   * get their service members set.
   */
  private MembersInjector<ShoppingOrderPaymentSuccessPresenter> shoppingOrderPaymentSuccessPresenterMembersInjector;

  private Provider<ShoppingOrderPaymentSuccessPresenter> shoppingOrderPaymentSuccessPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked both inputs.
   */
  private DaggerShoppingOrderPaymentSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be assigned first: the factories below copy the provider reference they are given, so
    // moving this line down would hand them null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.welfareNetServiceProvider = WelfareNetService_Factory.create(contextProvider);
    this.mallNetApiSourceServiceProvider = MallNetApiSourceService_Factory.create(contextProvider);
    // Built from the two service providers above, so it must come after both are assigned.
    this.shoppingOrderPaymentSuccessPresenterMembersInjector =
        ShoppingOrderPaymentSuccessPresenter_MembersInjector.create(welfareNetServiceProvider, mallNetApiSourceServiceProvider);
    this.shoppingOrderPaymentSuccessPresenterProvider =
        ShoppingOrderPaymentSuccessPresenter_Factory.create(shoppingOrderPaymentSuccessPresenterMembersInjector, contextProvider);
  }

  @Override
  public ShoppingOrderPaymentSuccessPresenter getShoppingOrderPaymentSuccessPresenter() {
    // Delegates to the presenter factory on every call; nothing in this component keeps the
    // result.
    return shoppingOrderPaymentSuccessPresenterProvider.get();
  }

  @Override
  public void inject(ShoppingOrderPaymentSuccessActivity activity) {
    // The no-op injector sets nothing on the activity; the presenter is reachable only through the
    // getter above.
    MembersInjectors.<ShoppingOrderPaymentSuccessActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a half-set builder never yields a component. The
     * setters already reject null, so these only fire when a setter was never called.
     */
    public ShoppingOrderPaymentSuccessComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingOrderPaymentSuccessComponent(this);
    }

    /**
     * Fails at once with NullPointerException on null, rather than deferring the error to build.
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

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Calls getContext on every get; a null result throws NullPointerException with the message
     * below instead of passing null into a factory.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
