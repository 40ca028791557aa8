/*
 * Wires a LotteryRecordPresenter from the Context of an ApplicationComponent. Callers use
 * builder(), activityModule() and applicationComponent(), then build(); initialize runs once from
 * the constructor. Each getPresenter() call constructs a presenter with the context and then sets
 * a GroupBuyNetService on it, made from the same context provider. inject(LotteryRecordActivity)
 * sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService_Factory;
import com.wellaren.iyoursuv.presenter.LotteryRecordPresenter;
import com.wellaren.iyoursuv.presenter.LotteryRecordPresenter_Factory;
import com.wellaren.iyoursuv.presenter.LotteryRecordPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.LotteryRecordActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of LotteryRecordActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerLotteryRecordComponent implements LotteryRecordComponent {
  /**
   * Calls getContext() on the application component at each get(); shared by the service and
   * presenter factories.
   */
  private Provider<Context> contextProvider;

  /**
   * Not cached, so each injection runs the service factory again.
   */
  private Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  private MembersInjector<LotteryRecordPresenter> lotteryRecordPresenterMembersInjector;

  private Provider<LotteryRecordPresenter> lotteryRecordPresenterProvider;

  private DaggerLotteryRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later steps take providers assigned earlier; reordering would hand a factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.groupBuyNetServiceProvider = GroupBuyNetService_Factory.create(contextProvider);
    this.lotteryRecordPresenterMembersInjector =
        LotteryRecordPresenter_MembersInjector.create(groupBuyNetServiceProvider);
    // The constructor gets the context; the members injector sets the net service afterwards.
    this.lotteryRecordPresenterProvider =
        LotteryRecordPresenter_Factory.create(lotteryRecordPresenterMembersInjector, contextProvider);
  }

  @Override
  public LotteryRecordPresenter getPresenter() {
    // No caching provider wraps this, so each call runs the factory again.
    return lotteryRecordPresenterProvider.get();
  }

  @Override
  public void inject(LotteryRecordActivity lotteryRecordActivity) {
    // The no-op injector leaves the activity as it was.
    MembersInjectors.<LotteryRecordActivity>noOp().injectMembers(lotteryRecordActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With neither value set, the first check fires and names ActivityModule.
     */
    public LotteryRecordComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryRecordComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null throws NullPointerException here, before build() can run.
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

    @Override
    public Context get() {
      // A null context throws NullPointerException with this message when a presenter is
      // requested.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
