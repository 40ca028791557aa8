/*
 * Builds ShopPresenter instances for ShopActivity from an ApplicationComponent. The Builder
 * requires an ActivityModule and an ApplicationComponent, and build throws if either is missing.
 * initialize creates one lazy context provider and four net service providers from it
 * (CommonNetService, MallCartNetService, ExpNetService, MallNetService), hands all four to the
 * presenter's members injector, then gives that injector and the context to the presenter factory.
 * getShopPresenter reads from the final provider, while inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShopPresenter;
import com.wellaren.iyoursuv.presenter.ShopPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShopPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ShopActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of ShopActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerShopComponent implements ShopComponent {
  /**
   * Sole source of the context for the four service factories and the presenter constructor.
   */
  private Provider<Context> contextProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private Provider<MallCartNetService> mallCartNetServiceProvider;

  private Provider<ExpNetService> expNetServiceProvider;

  private Provider<MallNetService> mallNetServiceProvider;

  /**
   * Sets the four net service members on each presenter after construction.
   */
  private MembersInjector<ShopPresenter> shopPresenterMembersInjector;

  private Provider<ShopPresenter> shopPresenterProvider;

  private DaggerShopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because each provider below captures this field; an earlier read would pass
    // null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // Unlike the other services, this factory also takes a members injector; the no-op injector
    // sets no members on each CommonNetService it creates.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // The four service providers depend only on the context, so their order among themselves does
    // not matter, only that they precede the injector.
    this.mallCartNetServiceProvider = MallCartNetService_Factory.create(contextProvider);
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    this.mallNetServiceProvider = MallNetService_Factory.create(contextProvider);
    // The four providers have distinct types, so putting them in another order would not compile.
    this.shopPresenterMembersInjector =
        ShopPresenter_MembersInjector.create(commonNetServiceProvider, mallCartNetServiceProvider, expNetServiceProvider, mallNetServiceProvider);
    // Built last as it needs both the injector and the context provider.
    this.shopPresenterProvider =
        ShopPresenter_Factory.create(shopPresenterMembersInjector, contextProvider);
  }

  @Override
  public ShopPresenter getShopPresenter() {
    // No provider here is scoped, so no presenter is kept between calls.
    return shopPresenterProvider.get();
  }

  @Override
  public void inject(ShopActivity shopActivity) {
    // The no-op injector changes nothing on the activity, which has to call getShopPresenter
    // itself.
    MembersInjectors.<ShopActivity>noOp().injectMembers(shopActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so when both are missing the IllegalStateException names
     * it.
     */
    public ShopComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException, so build only catches a value that was
     * never set.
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

  /**
   * Adapts getContext to a Provider so the context is read per request rather than during
   * initialize.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws a NullPointerException with this message, reached only when a
      // presenter is requested.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
