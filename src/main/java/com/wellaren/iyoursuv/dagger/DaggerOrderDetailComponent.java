/*
 * Builds the order detail presenter from a chain of providers. newBuilder returns a Builder that
 * takes an ActivityModule and an ApplicationComponent, and build checks both and runs initialize
 * once through the private constructor. initialize wires the application context into the welfare
 * and mall network services, then those into the presenter's members injector. The injector plus
 * the context back presenterProvider, which getOrderDetailPresenter reads.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.OrderDetailPresenter;
import com.wellaren.iyoursuv.presenter.OrderDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.OrderDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.OrderDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  public Provider<Context> context;

  public Provider<MallNetService> mallNetService;

  public Provider<WelfareNetService> welfareNetService;

  public MembersInjector<OrderDetailPresenter> presenterMembersInjector;

  public Provider<OrderDetailPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Delegates each call to presenterProvider. No DoubleCheck wraps it here, so any reuse of the
   * presenter rests with its factory.
   */
  @Override
  public OrderDetailPresenter getOrderDetailPresenter() {
    return presenterProvider.get();
  }

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Set first because each create call below receives the field's current value, and assigning
    // it later would pass null to the service factories.
    this.context =
        new ApplicationContextProvider(builder.applicationComponent);

    this.welfareNetService = WelfareNetService_Factory.create(context);

    this.mallNetService = MallNetService_Factory.create(context);

    // Takes welfare first, then mall, and must run after both service fields are assigned.
    this.presenterMembersInjector =
        OrderDetailPresenter_MembersInjector.create(welfareNetService, mallNetService);

    this.presenterProvider = OrderDetailPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    // The noOp injector sets no fields, so this component hands the activity nothing; the
    // presenter is reached through getOrderDetailPresenter.
    MembersInjectors.<OrderDetailActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public OrderDetailComponent build() {
      // activityModule is checked first, so with both unset the message names ActivityModule.
      // Because the fields are public, this also catches nulls assigned without the setters.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with a NullPointerException rather than later in build, and a
      // second call replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;
    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    /**
     * Asks the ApplicationComponent on every get instead of once at build time, and throws
     * NullPointerException with this message if it yields null.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
