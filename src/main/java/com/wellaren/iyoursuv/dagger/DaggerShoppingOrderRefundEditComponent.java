/*
 * Wires the refund-edit presenter: a context adapter over the application component feeds the mall
 * service factory, whose provider goes to the presenter's members injector, and the presenter
 * factory combines that injector with the context. Construction runs only through builder() and
 * then build(), which demands both an activity module and an application component. Each getter
 * call runs the presenter factory again, since no provider here caches.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundEditPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundEditPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundEditPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundEditActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of ShoppingOrderRefundEditActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerShoppingOrderRefundEditComponent implements ShoppingOrderRefundEditComponent {
  /**
   * Reads the context from the application component lazily, on each get.
   */
  private Provider<Context> contextProvider;

  private Provider<MallNetService> mallNetServiceProvider;

  /**
   * Sets the mall service on every presenter the presenter factory builds.
   */
  private MembersInjector<ShoppingOrderRefundEditPresenter> shoppingOrderRefundEditPresenterMembersInjector;

  private Provider<ShoppingOrderRefundEditPresenter> shoppingOrderRefundEditPresenterProvider;

  private DaggerShoppingOrderRefundEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Has to precede the two factory lines below, which capture this provider when they are
    // created.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.mallNetServiceProvider = MallNetService_Factory.create(contextProvider);
    this.shoppingOrderRefundEditPresenterMembersInjector =
        ShoppingOrderRefundEditPresenter_MembersInjector.create(mallNetServiceProvider);
    // Given the injector and the context provider, so it needs both assigned first.
    this.shoppingOrderRefundEditPresenterProvider =
        ShoppingOrderRefundEditPresenter_Factory.create(shoppingOrderRefundEditPresenterMembersInjector, contextProvider);
  }

  @Override
  public ShoppingOrderRefundEditPresenter getShoppingOrderRefundEditPresenter() {
    // A fresh trip through the presenter factory on every call.
    return shoppingOrderRefundEditPresenterProvider.get();
  }

  @Override
  public void inject(ShoppingOrderRefundEditActivity activity) {
    // No members of the activity are set here.
    MembersInjectors.<ShoppingOrderRefundEditActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module, then the application component; the first missing one is the one
     * reported.
     */
    public ShoppingOrderRefundEditComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingOrderRefundEditComponent(this);
    }

    /**
     * Rejects null straight away, so build's check catches only a setter that was never called.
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
     * Re-reads the context on every call; a null from the application component becomes a
     * NullPointerException carrying the message below.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
