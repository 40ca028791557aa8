/*
 * Wires a LotteryEditInfoPresenter from the Context of an ApplicationComponent. Callers use
 * builder(), activityModule() and appComponent(), then build(); the constructor wires the
 * providers once in initialize. Each getPresenter() call constructs a presenter with the context,
 * then sets one GroupBuyNetService on it that is made from the same context provider.
 * inject(LotteryEditInfoActivity) sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService_Factory;
import com.wellaren.iyoursuv.presenter.LotteryEditInfoPresenter;
import com.wellaren.iyoursuv.presenter.LotteryEditInfoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.LotteryEditInfoPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.LotteryEditInfoActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of LotteryEditInfoActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerLotteryEditInfoComponent implements LotteryEditInfoComponent {
  /**
   * Calls getContext() on the application component at each get(); the service and presenter
   * factories share it.
   */
  private Provider<Context> contextProvider;

  /**
   * Not wrapped in a caching provider, so each injection runs its factory again.
   */
  private Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  private MembersInjector<LotteryEditInfoPresenter> lotteryEditInfoPresenterMembersInjector;

  private Provider<LotteryEditInfoPresenter> lotteryEditInfoPresenterProvider;

  private DaggerLotteryEditInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later steps take fields assigned earlier, so this order must hold; a reordered line would pass
   * null to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.groupBuyNetServiceProvider = GroupBuyNetService_Factory.create(contextProvider);
    this.lotteryEditInfoPresenterMembersInjector =
        LotteryEditInfoPresenter_MembersInjector.create(groupBuyNetServiceProvider);
    // The context goes to the constructor; the net service is set by the members injector
    // afterwards.
    this.lotteryEditInfoPresenterProvider =
        LotteryEditInfoPresenter_Factory.create(lotteryEditInfoPresenterMembersInjector, contextProvider);
  }

  @Override
  public LotteryEditInfoPresenter getPresenter() {
    // Each call runs the factory again, since no caching provider wraps it.
    return lotteryEditInfoPresenterProvider.get();
  }

  @Override
  public void inject(LotteryEditInfoActivity lotteryEditInfoActivity) {
    // The no-op injector leaves the activity unchanged.
    MembersInjectors.<LotteryEditInfoActivity>noOp().injectMembers(lotteryEditInfoActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so with both unset the message names ActivityModule.
     */
    public LotteryEditInfoComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryEditInfoComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The setter is named appComponent; null throws NullPointerException at once.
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
      // A null context throws NullPointerException with this message when a presenter is
      // requested.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
