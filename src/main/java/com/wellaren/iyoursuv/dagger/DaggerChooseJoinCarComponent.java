/*
 * Assembles a ChooseJoinCarPresenter for ChooseJoinCarActivity. A Context provider over the
 * ApplicationComponent feeds a CarRefitNetService provider, a members injector carries that
 * service, and the presenter factory takes the injector and the context. Instances come from
 * newBuilder(), then activityModule(...) and applicationComponent(...), then build(), which checks
 * both values. getPresenter hands out presenters, while inject leaves the activity as it is.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.ChooseJoinCarPresenter;
import com.wellaren.iyoursuv.presenter.ChooseJoinCarPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ChooseJoinCarPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ChooseJoinCarActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of ChooseJoinCarActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerChooseJoinCarComponent implements ChooseJoinCarComponent {
  /**
   * Shared by the CarRefitNetService factory and the presenter factory.
   */
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  /**
   * Holds the CarRefitNetService provider that is applied to each presenter.
   */
  private MembersInjector<ChooseJoinCarPresenter> chooseJoinCarPresenterMembersInjector;

  private Provider<ChooseJoinCarPresenter> chooseJoinCarPresenterProvider;

  private DaggerChooseJoinCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be assigned before the factories below, each of which keeps the provider it is handed.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.chooseJoinCarPresenterMembersInjector =
        ChooseJoinCarPresenter_MembersInjector.create(carRefitNetServiceProvider);
    // The factory takes both the injector and the context provider, so each presenter it makes
    // gets the context and the refit service.
    this.chooseJoinCarPresenterProvider =
        ChooseJoinCarPresenter_Factory.create(chooseJoinCarPresenterMembersInjector, contextProvider);
  }

  @Override
  public ChooseJoinCarPresenter getPresenter() {
    // Delegates to the unscoped presenter provider on every call, so results are not shared by
    // this component.
    return chooseJoinCarPresenterProvider.get();
  }

  @Override
  public void inject(ChooseJoinCarActivity chooseJoinCarActivity) {
    // The no-op injector leaves the activity unchanged.
    MembersInjectors.<ChooseJoinCarActivity>noOp().injectMembers(chooseJoinCarActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Requires both values, checking ActivityModule first; either one missing throws
     * IllegalStateException naming its type.
     */
    public ChooseJoinCarComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseJoinCarComponent(this);
    }

    /**
     * A null argument throws NullPointerException right away instead of surfacing later in
     * build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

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
      // Queries the application component on each get(); a null context throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
