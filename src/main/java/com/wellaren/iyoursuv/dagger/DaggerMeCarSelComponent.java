/*
 * Wires MeCarSelPresenter and the CarInfoModel it depends on from the context and background
 * executor of the ApplicationComponent given to the builder. initialize builds the chain once: two
 * adapter providers feed NetService_Factory, and the NetService provider is the field source for
 * CarInfoModel. The NetService and CarInfoModel providers are in turn the field sources for the
 * presenter, whose factory also takes the context and executor. meCarSelPresenter draws from the
 * end of that chain.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.CarInfoModel;
import com.wellaren.iyoursuv.model.CarInfoModel_Factory;
import com.wellaren.iyoursuv.model.CarInfoModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.MeCarSelPresenter;
import com.wellaren.iyoursuv.presenter.MeCarSelPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeCarSelPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeCarSelActivity;
import com.wellaren.iyoursuv.ui.view.MeCarSelView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MeCarSelActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMeCarSelComponent implements MeCarSelComponent {
  private Provider<Context> contextProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<CarInfoModel> carInfoModelMembersInjector;

  private Provider<CarInfoModel> carInfoModelProvider;

  private MembersInjector<MeCarSelPresenter> meCarSelPresenterMembersInjector;

  private Provider<MeCarSelPresenter> meCarSelPresenterProvider;

  private DaggerMeCarSelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // Like the context adapter, this reads getBackgroundExecutor only inside get, so a null
    // executor surfaces when a service or presenter is first requested, not when the component is
    // built.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    // The same context and executor providers are passed to NetService, CarInfoModel and the
    // presenter, so all three see whatever instances the application component returns.
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    this.carInfoModelMembersInjector =
        CarInfoModel_MembersInjector.create(netServiceProvider);
    this.carInfoModelProvider = CarInfoModel_Factory.create(carInfoModelMembersInjector, contextProvider, backgroundExecutorProvider);
    // The MvpBasePresenter supertype gets the no-op injector, so nothing is injected at that
    // level; the NetService and CarInfoModel providers fill the presenter's own fields.
    this.meCarSelPresenterMembersInjector =
        MeCarSelPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<MeCarSelView>>noOp(), netServiceProvider, carInfoModelProvider);
    this.meCarSelPresenterProvider =
        MeCarSelPresenter_Factory.create(meCarSelPresenterMembersInjector, contextProvider, backgroundExecutorProvider);
  }

  @Override
  public MeCarSelPresenter meCarSelPresenter() {
    // No caching provider wraps the presenter factory here, so how instances are shared between
    // calls is decided by the factory alone.
    return meCarSelPresenterProvider.get();
  }

  @Override
  public void inject(MeCarSelActivity meCarSelActivity) {
    MembersInjectors.<MeCarSelActivity>noOp().injectMembers(meCarSelActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * build refuses to proceed without both parts and checks activityModule first; the setters
     * have already rejected null with NullPointerException.
     */
    public MeCarSelComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeCarSelComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Fetches the executor from the application component at each get and turns a null result into
   * NullPointerException carrying the message.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Context counterpart of the executor adapter, with the same lazy read and the same null check.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
