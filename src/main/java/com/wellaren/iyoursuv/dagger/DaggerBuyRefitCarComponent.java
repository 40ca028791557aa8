/*
 * Wires BuyCarRefitPresenter from one context provider backed by the application component;
 * CarRefitNetService is built from that context and set on the presenter by its members injector
 * after construction. Nothing is wrapped in DoubleCheck, so every getPresenter() call goes through
 * the factories again. The Builder's setter for the application component is named appComponent,
 * and build needs it along with an ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.BuyCarRefitPresenter;
import com.wellaren.iyoursuv.presenter.BuyCarRefitPresenter_Factory;
import com.wellaren.iyoursuv.presenter.BuyCarRefitPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.BuyRefitCarActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of BuyRefitCarActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerBuyRefitCarComponent implements BuyRefitCarComponent {
  /**
   * The single context source for the CarRefitNetService factory and the presenter factory.
   */
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<BuyCarRefitPresenter> buyCarRefitPresenterMembersInjector;

  private Provider<BuyCarRefitPresenter> buyCarRefitPresenterProvider;

  private DaggerBuyRefitCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the factories because they capture this provider when created; if it were
    // set later, they would hold null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.buyCarRefitPresenterMembersInjector =
        BuyCarRefitPresenter_MembersInjector.create(carRefitNetServiceProvider);
    // The factory gets the members injector so that CarRefitNetService is set on each presenter it
    // creates.
    this.buyCarRefitPresenterProvider =
        BuyCarRefitPresenter_Factory.create(buyCarRefitPresenterMembersInjector, contextProvider);
  }

  @Override
  public BuyCarRefitPresenter getPresenter() {
    return buyCarRefitPresenterProvider.get();
  }

  @Override
  public void inject(BuyRefitCarActivity buyRefitCarActivity) {
    // A no-op injector leaves the activity unchanged; it obtains its presenter through
    // getPresenter.
    MembersInjectors.<BuyRefitCarActivity>noOp().injectMembers(buyRefitCarActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BuyRefitCarComponent build() {
      // ActivityModule must be present, although initialize uses only applicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyRefitCarComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Named appComponent, unlike the applicationComponent setter in the sibling builders, so
     * callers of this builder must use this name.
     */
    public Builder appComponent(ApplicationComponent applicationComponent) {
      // Null throws NullPointerException here, so build never sees a null applicationComponent
      // from this path.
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

    @Override
    public Context get() {
      // Queries the application component on each get; a null context throws NullPointerException
      // with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
