/*
 * Wires the refund money detail presenter: a context adapter over the application component feeds
 * the mall service factory, that service provider goes into the presenter's members injector, and
 * the presenter factory joins the injector with the context. Use builder(), set the activity
 * module and application component, then build(); the constructor runs initialize once. Every call
 * to the getter goes back through the presenter factory, since nothing here keeps a value.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundMoneyDetailActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of ShoppingOrderRefundMoneyDetailActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerShoppingOrderRefundMoneyDetailComponent implements ShoppingOrderRefundMoneyDetailComponent {
  /**
   * Looks up the context from the application component each time it is asked, not once at build.
   */
  private Provider<Context> contextProvider;

  /**
   * Built from the context provider; handed to the presenter injector below.
   */
  private Provider<MallNetService> mallNetServiceProvider;

  /**
   * Sets the mall service on each presenter the factory creates.
   */
  private MembersInjector<ShoppingOrderRefundMoneyDetailPresenter> shoppingOrderRefundMoneyDetailPresenterMembersInjector;

  private Provider<ShoppingOrderRefundMoneyDetailPresenter> shoppingOrderRefundMoneyDetailPresenterProvider;

  private DaggerShoppingOrderRefundMoneyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // First, because the factories below take this provider by reference at creation and would
    // otherwise receive null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.mallNetServiceProvider = MallNetService_Factory.create(contextProvider);
    this.shoppingOrderRefundMoneyDetailPresenterMembersInjector =
        ShoppingOrderRefundMoneyDetailPresenter_MembersInjector.create(mallNetServiceProvider);
    // Needs both the injector and the context provider already assigned.
    this.shoppingOrderRefundMoneyDetailPresenterProvider =
        ShoppingOrderRefundMoneyDetailPresenter_Factory.create(shoppingOrderRefundMoneyDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public ShoppingOrderRefundMoneyDetailPresenter getShoppingOrderRefundMoneyDetailPresenter() {
    // Builds through the factory each time; no instance is kept here.
    return shoppingOrderRefundMoneyDetailPresenterProvider.get();
  }

  @Override
  public void inject(ShoppingOrderRefundMoneyDetailActivity activity) {
    // Nothing is injected into the activity by this call.
    MembersInjectors.<ShoppingOrderRefundMoneyDetailActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validates both inputs before constructing; a never-called setter yields
     * IllegalStateException naming its type.
     */
    public ShoppingOrderRefundMoneyDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingOrderRefundMoneyDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is refused here with NullPointerException, so build only sees a missing value when this
     * was never called.
     */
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
     * Each get re-reads the context and turns a null into a NullPointerException with the message
     * below.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
