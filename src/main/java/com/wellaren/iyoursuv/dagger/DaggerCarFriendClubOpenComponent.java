/*
 * Wires the club-open screen's presenter from an ApplicationComponent and an ActivityModule passed
 * to the Builder. initialize adapts the application's Context and BackgroundExecutor into
 * providers and gives both to the NetService factory. It wraps that factory in a members injector
 * that fills the presenter's fields, then creates the presenter provider from the injector and the
 * Context. The net service and presenter providers are not wrapped in DoubleCheck, so each
 * carFriendClubOpenPresenter call goes through the factories again.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.CarFriendClubOpenPresenter;
import com.wellaren.iyoursuv.presenter.CarFriendClubOpenPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarFriendClubOpenPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarFriendClubOpenActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the club-open screen: its presenter with the legacy NetService.
 */
public final class DaggerCarFriendClubOpenComponent implements CarFriendClubOpenComponent {
  /**
   * Public fields assigned by initialize; replacing one afterwards does not reach the providers
   * already built from its old value.
   */
  public Provider<Context> contextProvider;

  public Provider<BackgroundExecutor> backgroundExecutorProvider;

  public Provider<NetService> netServiceProvider;

  public MembersInjector<CarFriendClubOpenPresenter> carFriendClubOpenPresenterMembersInjector;

  public Provider<CarFriendClubOpenPresenter> carFriendClubOpenPresenterProvider;

  private DaggerCarFriendClubOpenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses fields set above it, so reordering would give a factory a provider that
   * is still null.
   */
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
            builder.applicationComponent);

    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getBackgroundExecutor(
            builder.applicationComponent);

    this.netServiceProvider =
        NetService_Factory.create(contextProvider, backgroundExecutorProvider);

    this.carFriendClubOpenPresenterMembersInjector =
        CarFriendClubOpenPresenter_MembersInjector.create(netServiceProvider);

    this.carFriendClubOpenPresenterProvider =
        CarFriendClubOpenPresenter_Factory.create(carFriendClubOpenPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarFriendClubOpenPresenter carFriendClubOpenPresenter() {
    return carFriendClubOpenPresenterProvider.get();
  }

  @Override
  public void inject(CarFriendClubOpenActivity carFriendClubOpenActivity) {
    // The no-op injector leaves the activity unchanged; the presenter is reached only through
    // carFriendClubOpenPresenter.
    MembersInjectors.<CarFriendClubOpenActivity>noOp().injectMembers(carFriendClubOpenActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when either input was never set; a
     * setter called twice keeps its last value.
     */
    public CarFriendClubOpenComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarFriendClubOpenComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build's checks only catch a setter that
     * was never called.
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

  /**
   * Adapts getContext to a Provider that asks the application component on each get instead of
   * caching the Context.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getBackgroundExecutor
      implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getBackgroundExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Throws NullPointerException with this message if the application component returns a null
     * executor, at the moment get is called.
     */
    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
