/*
 * Builds the dependency chain for the order gift presenter and handles injection requests for the
 * matching shopping activity. The builder requires an ActivityModule and an ApplicationComponent,
 * and the constructor runs initialize once. initialize makes a context provider that reads from
 * the application component, builds a mall network service provider on it, and wraps that service
 * in a members injector. The injector and the context go to the presenter factory that
 * getOrderReceiveGiftPresenter calls. The inject method hands the activity to a no-op injector, so
 * it sets none of the activity's fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.OrderReceiveGiftPresenter;
import com.wellaren.iyoursuv.presenter.OrderReceiveGiftPresenter_Factory;
import com.wellaren.iyoursuv.presenter.OrderReceiveGiftPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderReceiveGiftActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderReceiveGiftComponent implements OrderReceiveGiftComponent {
  public Provider<MallNetService> mallNetService;
  public MembersInjector<OrderReceiveGiftPresenter> orderReceiveGiftPresenterMembersInjector;
  public Provider<OrderReceiveGiftPresenter> orderReceiveGiftPresenterProvider;
  public Provider<Context> context;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each call goes straight to the factory provider, with no DoubleCheck caching in this
   * component.
   */
  @Override
  public OrderReceiveGiftPresenter getOrderReceiveGiftPresenter() {
    return orderReceiveGiftPresenterProvider.get();
  }

  private DaggerOrderReceiveGiftComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // This must come before the mall service factory, because that factory keeps the provider
    // object it is given; assigning it later would pass null.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.mallNetService = MallNetService_Factory.create(context);
    // The mall service is the only dependency this injector receives.
    this.orderReceiveGiftPresenterMembersInjector =
        OrderReceiveGiftPresenter_MembersInjector.create(mallNetService);
    this.orderReceiveGiftPresenterProvider =
        OrderReceiveGiftPresenter_Factory.create(orderReceiveGiftPresenterMembersInjector, context);
  }

  /**
   * The no-op injector returns without touching the activity, so calling this has no effect on its
   * fields.
   */
  @Override
  public void inject(ShoppingOrderReceiveGiftActivity activity) {
    MembersInjectors.<ShoppingOrderReceiveGiftActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If both fields are missing, the ActivityModule check fires first, so that is the one named
     * in the error.
     */
    public OrderReceiveGiftComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderReceiveGiftComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with a NullPointerException, so build only ever sees a value set
      // here.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with a NullPointerException.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fetches the context from the application component on each get. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
