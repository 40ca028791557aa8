/*
 * Wires a LotteryStatePresenter from the Context of an ApplicationComponent. Callers use
 * builder(), activityModule() and applicationComponent(), then build(); the constructor lays out
 * the providers once in initialize. Each getPresenter() call constructs a presenter with the
 * context, then sets a GroupBuyNetService on it that is made from the same context provider.
 * inject(LotteryStateActivity) changes nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService_Factory;
import com.wellaren.iyoursuv.presenter.LotteryStatePresenter;
import com.wellaren.iyoursuv.presenter.LotteryStatePresenter_Factory;
import com.wellaren.iyoursuv.presenter.LotteryStatePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.LotteryStateActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of LotteryStateActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerLotteryStateComponent implements LotteryStateComponent {
  /**
   * Asks the application component for the context at each get(); both factories use it.
   */
  private Provider<Context> contextProvider;

  /**
   * Not wrapped in a caching provider, so each injection runs its factory again.
   */
  private Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  private MembersInjector<LotteryStatePresenter> lotteryStatePresenterMembersInjector;

  private Provider<LotteryStatePresenter> lotteryStatePresenterProvider;

  private DaggerLotteryStateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step uses fields assigned above it; a reordered line would pass null to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.groupBuyNetServiceProvider = GroupBuyNetService_Factory.create(contextProvider);
    this.lotteryStatePresenterMembersInjector =
        LotteryStatePresenter_MembersInjector.create(groupBuyNetServiceProvider);
    // The context goes to the constructor; the net service is set after it returns.
    this.lotteryStatePresenterProvider =
        LotteryStatePresenter_Factory.create(lotteryStatePresenterMembersInjector, contextProvider);
  }

  @Override
  public LotteryStatePresenter getPresenter() {
    // Each call runs the factory chain again rather than reusing a presenter.
    return lotteryStatePresenterProvider.get();
  }

  @Override
  public void inject(LotteryStateActivity lotteryStateActivity) {
    // The no-op injector sets no fields on the activity.
    MembersInjectors.<LotteryStateActivity>noOp().injectMembers(lotteryStateActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The ActivityModule is checked first, so it is named when both are missing.
     */
    public LotteryStateComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryStateComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null throws NullPointerException immediately rather than at build().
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
      // A null context fails with NullPointerException here, at presenter request time.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
