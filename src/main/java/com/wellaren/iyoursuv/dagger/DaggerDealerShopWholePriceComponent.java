/*
 * Builds the object graph for the dealer shop whole price screen. The Builder, obtained from
 * builder(), needs only an ApplicationComponent. initialize chains a Context provider into a
 * CarNetService provider, the presenter's members injector and its factory. getPresenter asks that
 * factory on each call, since nothing here is wrapped in DoubleCheck.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.DealerShopWholePricePresenter;
import com.wellaren.iyoursuv.presenter.DealerShopWholePricePresenter_Factory;
import com.wellaren.iyoursuv.presenter.DealerShopWholePricePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerShopWholePriceComponent implements DealerShopWholePriceComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<DealerShopWholePricePresenter> presenterMembersInjector;

  public Provider<DealerShopWholePricePresenter> presenterProvider;

  /**
   * The entry point here is named builder, and the returned Builder must receive
   * applicationComponent before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public DealerShopWholePricePresenter getPresenter() {
    return presenterProvider.get();
  }

  /**
   * Each line depends on fields assigned above it, so the order must stay. Moving the factory line
   * first, for example, would pass a null injector and a null contextProvider.
   */
  public final void initialize(Builder builder) {

    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.presenterMembersInjector = DealerShopWholePricePresenter_MembersInjector.create(carNetServiceProvider);

    this.presenterProvider =
        DealerShopWholePricePresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  private DaggerDealerShopWholePriceComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public DealerShopWholePriceComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealerShopWholePriceComponent(this);
    }

    /**
     * Rejects null with NullPointerException, so build's IllegalStateException covers only a
     * setter that was never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The context is read from the ApplicationComponent anew on each call. A null result throws
     * NullPointerException instead of being handed on.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
