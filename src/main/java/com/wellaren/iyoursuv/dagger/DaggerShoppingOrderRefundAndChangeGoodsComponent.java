/*
 * Wires the refund-and-change-goods presenter through a three-level chain. The context adapter
 * feeds a mall service factory and a common service factory; the common service provider is
 * injected into the tools model, and the mall service plus the tools model are injected into the
 * presenter. The statements in initialize follow that chain, because each factory copies the
 * provider it is passed. Only the context comes from the application component; get the component
 * through builder(), set both inputs, then call build().
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundAndChangeGoodsPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundAndChangeGoodsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundAndChangeGoodsPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundAndChangeGoodsActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of ShoppingOrderRefundAndChangeGoodsActivity: its context comes from the application component,
 * its net services and tools model are made from the context and set by member injection.
 */
public final class DaggerShoppingOrderRefundAndChangeGoodsComponent implements ShoppingOrderRefundAndChangeGoodsComponent {
  /**
   * Adapter over the application component, queried each time a downstream factory needs a context
   * rather than once at build.
   */
  private Provider<Context> contextProvider;

  private Provider<MallNetService> mallNetServiceProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  /**
   * Sets the common service on each tools model that the tools model factory creates.
   */
  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  /**
   * Yields tools models built with the context and then injected with the common service; this is
   * what the presenter injector receives.
   */
  private Provider<ToolsModel> toolsModelProvider;

  private MembersInjector<ShoppingOrderRefundAndChangeGoodsPresenter> shoppingOrderRefundAndChangeGoodsPresenterMembersInjector;

  private Provider<ShoppingOrderRefundAndChangeGoodsPresenter> shoppingOrderRefundAndChangeGoodsPresenterProvider;

  private DaggerShoppingOrderRefundAndChangeGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because every factory below takes this provider; assigning it later would
    // give them null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.mallNetServiceProvider = MallNetService_Factory.create(contextProvider);
    // The common service factory gets a no-op members injector, so nothing beyond its constructor
    // is set on the service.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // Must follow the common service provider, which it captures.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    // Combines the tools model injector with the context, so it must come after the injector line.
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // Receives both the mall service provider and the tools model provider; a presenter therefore
    // pulls from the whole chain above when it is injected.
    this.shoppingOrderRefundAndChangeGoodsPresenterMembersInjector =
        ShoppingOrderRefundAndChangeGoodsPresenter_MembersInjector.create(mallNetServiceProvider, toolsModelProvider);
    this.shoppingOrderRefundAndChangeGoodsPresenterProvider =
        ShoppingOrderRefundAndChangeGoodsPresenter_Factory.create(shoppingOrderRefundAndChangeGoodsPresenterMembersInjector, contextProvider);
  }

  @Override
  public ShoppingOrderRefundAndChangeGoodsPresenter getShoppingOrderRefundAndChangeGoodsPresenter() {
    // Each call runs the full chain again, since no provider here is wrapped to cache its value.
    return shoppingOrderRefundAndChangeGoodsPresenterProvider.get();
  }

  @Override
  public void inject(ShoppingOrderRefundAndChangeGoodsActivity activity) {
    // The no-op injector leaves the activity untouched.
    MembersInjectors.<ShoppingOrderRefundAndChangeGoodsActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type; since the setters reject null, a
     * missing input means its setter was never called.
     */
    public ShoppingOrderRefundAndChangeGoodsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingOrderRefundAndChangeGoodsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException, before build is reached.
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
     * Fetches the context anew on every call and throws NullPointerException with the message
     * below if the application component returns null.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
