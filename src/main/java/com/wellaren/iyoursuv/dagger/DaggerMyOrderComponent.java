/*
 * Builds two presenters for the order screens, MyOrderPresenter and OrderPresenter, from a single
 * ApplicationComponent. Both presenters share the same CommonNetService and MallNetService
 * provider objects, and only OrderPresenter also receives a WelfareNetService. The Builder must be
 * given the application component and an ActivityModule before build() constructs the component.
 * initialize() assigns context first, then the shared services, then each presenter's injector and
 * factory. Both inject() methods leave their targets untouched, and each getter calls its own
 * uncached presenter provider.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.MyOrderPresenter;
import com.wellaren.iyoursuv.presenter.MyOrderPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MyOrderPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.OrderPresenter;
import com.wellaren.iyoursuv.presenter.OrderPresenter_Factory;
import com.wellaren.iyoursuv.presenter.OrderPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MyOrderActivity;
import com.wellaren.iyoursuv.ui.fragment.OrderFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyOrderComponent implements MyOrderComponent {
  public Provider<CommonNetService> commonNetService;

  public Provider<MallNetService> mallNetService;

  public MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector;

  public Provider<MyOrderPresenter> myOrderPresenter;

  public Provider<WelfareNetService> welfareNetService;

  public MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  public Provider<OrderPresenter> orderPresenter;

  public Provider<Context> context;

  private DaggerMyOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // The activity provider is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Every service and presenter factory below takes this provider, so it is assigned first; a
    // later assignment would pass null into those create() calls.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    // A no-op members injector is passed, so CommonNetService gets no member injection from this
    // component.
    this.commonNetService =
        CommonNetService_Factory.create(MembersInjectors.noOp(), context);

    this.mallNetService =
        MallNetService_Factory.create(context);

    // MyOrderPresenter's injector takes only the common and mall providers; the welfare provider
    // is not created until after this line and is not needed here.
    this.myOrderPresenterMembersInjector =
        MyOrderPresenter_MembersInjector.create(commonNetService, mallNetService);

    this.myOrderPresenter = MyOrderPresenter_Factory.create(myOrderPresenterMembersInjector, context);

    // This provider must be assigned before orderPresenterMembersInjector, which is the only place
    // that consumes it.
    this.welfareNetService =
        WelfareNetService_Factory.create(context);

    // The same commonNetService and mallNetService provider objects used for MyOrderPresenter are
    // passed again, so both presenters draw from identical providers.
    this.orderPresenterMembersInjector =
        OrderPresenter_MembersInjector.create(welfareNetService, commonNetService, mallNetService);


    this.orderPresenter = OrderPresenter_Factory.create(orderPresenterMembersInjector, context);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    // Neither the activity nor, below, the fragment has any field set by this component.
    MembersInjectors.<MyOrderActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(OrderFragment fragment) {
    MembersInjectors.<OrderFragment>noOp().injectMembers(fragment);
  }

  @Override
  public MyOrderPresenter getMyOrderPresenter() {
    // Calls the provider afresh each time, and no DoubleCheck wrapper is applied to it.
    return myOrderPresenter.get();
  }

  @Override
  public OrderPresenter getOrderPresenter() {
    // Likewise uncached, so two calls ask the factory twice.
    return orderPresenter.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public Builder applicationComponent(ApplicationComponent component) {
      // checkNotNull rejects null right away, so a null component cannot reach build().
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder activityModule(ActivityModule module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * activityModule is checked before applicationComponent; leaving both unset gives
     * IllegalStateException naming ActivityModule.
     */
    public MyOrderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderComponent(this);
    }
  }

  /**
   * Each get() asks the captured ApplicationComponent for its context instead of storing one.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fails fast with NullPointerException and this message when getContext() returns null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
