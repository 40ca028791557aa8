/*
 * Wires a LotteryEditAddressPresenter from the Context of an ApplicationComponent. Callers use
 * builder(), then activityModule() and appComponent() (this builder's setter name), then build();
 * the constructor runs initialize once. Every getPresenter() call constructs a presenter with the
 * context and then sets three net services on it: GroupBuyNetService, ResNetService and
 * MallAddressNetService, each made from the same context provider.
 * inject(LotteryEditAddressActivity) leaves the activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService_Factory;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.ResNetService_Factory;
import com.wellaren.iyoursuv.presenter.LotteryEditAddressPresenter;
import com.wellaren.iyoursuv.presenter.LotteryEditAddressPresenter_Factory;
import com.wellaren.iyoursuv.presenter.LotteryEditAddressPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.LotteryEditAddressActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of LotteryEditAddressActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerLotteryEditAddressComponent implements LotteryEditAddressComponent {
  /**
   * Reads the context from the application component on each get(); all three net service
   * factories and the presenter factory share it.
   */
  private Provider<Context> contextProvider;

  private Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  private Provider<ResNetService> resNetServiceProvider;

  /**
   * Not wrapped in a caching provider, so every injection runs the address service factory again.
   */
  private Provider<MallAddressNetService> mallAddressNetServiceProvider;

  private MembersInjector<LotteryEditAddressPresenter> lotteryEditAddressPresenterMembersInjector;

  private Provider<LotteryEditAddressPresenter> lotteryEditAddressPresenterProvider;

  private DaggerLotteryEditAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step takes providers assigned on earlier lines; keep the order, or a factory would
   * capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.groupBuyNetServiceProvider = GroupBuyNetService_Factory.create(contextProvider);
    this.resNetServiceProvider = ResNetService_Factory.create(contextProvider);
    this.mallAddressNetServiceProvider = MallAddressNetService_Factory.create(contextProvider);
    // The three providers are passed in this order, which the members injector's create signature
    // fixes.
    this.lotteryEditAddressPresenterMembersInjector =
        LotteryEditAddressPresenter_MembersInjector.create(groupBuyNetServiceProvider, resNetServiceProvider, mallAddressNetServiceProvider);
    // The constructor receives the context; the three services are set after it returns.
    this.lotteryEditAddressPresenterProvider =
        LotteryEditAddressPresenter_Factory.create(lotteryEditAddressPresenterMembersInjector, contextProvider);
  }

  @Override
  public LotteryEditAddressPresenter getPresenter() {
    // Nothing caches this provider, so each call goes through the factory chain again.
    return lotteryEditAddressPresenterProvider.get();
  }

  @Override
  public void inject(LotteryEditAddressActivity lotteryEditAddressActivity) {
    // The no-op injector sets no fields on the activity.
    MembersInjectors.<LotteryEditAddressActivity>noOp().injectMembers(lotteryEditAddressActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With both values missing, the ActivityModule check fires first and names ActivityModule.
     */
    public LotteryEditAddressComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryEditAddressComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Named appComponent rather than applicationComponent; null throws NullPointerException here.
     */
    public Builder appComponent(ApplicationComponent applicationComponent) {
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
      // A null context fails here with NullPointerException, at presenter request time rather than
      // at build().
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
