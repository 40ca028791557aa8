/*
 * Wires the shopping cart screen's presenter from the application context. build() insists on both
 * an ActivityModule and an ApplicationComponent, then initialize chains providers.
 * MallCartNetService, CommonNetService and MallNetService each draw on the shared context
 * provider. Those three feed ShoppingCartPresenter's members injector, which the presenter factory
 * combines with context again. getShoppingCartPresenter is the single way out of that chain, and
 * each Context lookup is delegated to the application component on demand.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingCartPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingCartPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingCartPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ShoppingCartActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * Shared context source; it is created once in initialize and passed to every factory below.
   */
  public Provider<Context> context;

  public Provider<MallCartNetService> mallCartNetServiceProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<MallNetService> mallNetServiceProvider;

  public MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector;

  public Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;

  /**
   * Reachable only through Builder.build(), so both builder fields are non-null by the time
   * initialize reads them.
   */
  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be set before it is passed on, since create receives the field's value at call
   * time. Moving the service lines below the injector line would give the injector null providers.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.mallCartNetServiceProvider = MallCartNetService_Factory.create(context);

    // The first argument supplies no extra injection for CommonNetService; only context feeds this
    // factory.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.noOp(), context);

    this.mallNetServiceProvider = MallNetService_Factory.create(context);

    // The argument order follows the injector's create parameters: cart service, common service,
    // mall service.
    this.shoppingCartPresenterMembersInjector =
        ShoppingCartPresenter_MembersInjector.create(
            mallCartNetServiceProvider, commonNetServiceProvider, mallNetServiceProvider);

    this.shoppingCartPresenterProvider =
        ShoppingCartPresenter_Factory.create(shoppingCartPresenterMembersInjector, context);
  }

  /**
   * This no-op injector changes nothing on the activity.
   */
  @Override
  public void inject(ShoppingCartActivity activity) {
    MembersInjectors.<ShoppingCartActivity>noOp().injectMembers(activity);
  }

  /**
   * Each call delegates to the presenter factory with no caching layer added by this component.
   */
  @Override
  public ShoppingCartPresenter getShoppingCartPresenter() {
    return shoppingCartPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validation happens only here, not in builder(). If activityModule is missing, the message
     * names ActivityModule even when applicationComponent is also missing, because that check
     * comes first.
     */
    public ShoppingCartComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }

    /**
     * Rejects null immediately and returns this builder, so calls can be chained before build().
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
   * Each get() asks the wrapped component again, so no Context is held between calls.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Turns a null from getContext() into a NullPointerException carrying this message, raised
     * lazily on first use rather than during build().
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
