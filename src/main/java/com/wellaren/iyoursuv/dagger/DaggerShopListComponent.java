/*
 * Builds ShopListPresenter instances for ShopListFragment from an ApplicationComponent, needing
 * only the mall service and the context. The Builder takes just the application component; build
 * throws when it is unset. initialize reads that component through
 * Builder.getApplicationComponent, wraps its getContext in a lazy provider, builds the
 * MallNetService provider from it, gives that to the presenter's members injector, and combines
 * injector and context in the presenter factory. getShopListPresenter draws from the end of the
 * chain; inject leaves the fragment untouched.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShopListPresenter;
import com.wellaren.iyoursuv.presenter.ShopListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShopListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.ShopListFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the provider for the shop list presenter, which needs only the mall service and the
 * context.
 */
public final class DaggerShopListComponent implements ShopListComponent {
  /**
   * A Provider despite its name; each get reads the context from the application component.
   */
  public Provider<Context> context;

  /**
   * A Provider of MallNetService, captured by the presenter's members injector.
   */
  public Provider<MallNetService> mallNetService;

  /**
   * Sets the presenter's MallNetService after the factory constructs it.
   */
  public MembersInjector<ShopListPresenter> shopListPresenterMembersInjector;

  public Provider<ShopListPresenter> shopListPresenterProvider;

  private DaggerShopListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // Assigned first, since the mall service factory and the presenter factory capture this
    // field's value.
    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            Builder.getApplicationComponent(builder));
    this.mallNetService = MallNetService_Factory.create(context);
    this.shopListPresenterMembersInjector = ShopListPresenter_MembersInjector.
            create(mallNetService);
    // Needs the injector for members and the context provider for the constructor, so it comes
    // last.
    this.shopListPresenterProvider = ShopListPresenter_Factory.create(
            shopListPresenterMembersInjector,
            context);
  }

  @Override
  public ShopListPresenter getShopListPresenter() {
    // The providers are unscoped, so this class holds no presenter for later calls.
    return shopListPresenterProvider.get();
  }

  @Override
  public void inject(ShopListFragment shopListFragment) {

    // The no-op injector sets nothing, so the fragment has to obtain its presenter through
    // getShopListPresenter.
    MembersInjectors.<ShopListFragment>noOp().injectMembers(shopListFragment);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    /**
     * Static accessor used by initialize; returns null only if build was skipped, which the
     * private constructor makes impossible from outside.
     */
    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    /**
     * Throws IllegalStateException when applicationComponent was never set; no ActivityModule is
     * asked for here.
     */
    public ShopListComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerShopListComponent(this);
    }

    /**
     * Null fails here with a NullPointerException, so the field is either unset or non-null.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Defers getContext to each get call instead of reading it at build time.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws a NullPointerException with this message when a presenter is
      // requested.
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
