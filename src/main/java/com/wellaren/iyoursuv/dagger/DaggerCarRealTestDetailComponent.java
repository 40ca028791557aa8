/*
 * Wires the real-test detail presenter from two application-level services. The context and a
 * background executor are read from the ApplicationComponent on demand, and a NetService is made
 * from both. The presenter is constructed with the context and then has the NetService set by
 * member injection. The Builder must receive both an ActivityModule and an ApplicationComponent
 * before build, which runs initialize once to set up the provider chain. Each call to the
 * presenter accessor yields a new presenter, and the activity and fragment inject methods set no
 * fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarRealTestDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRealTestDetailActivity;
import com.wellaren.iyoursuv.ui.fragment.CarRealTestDetailFragment;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the real-test detail screen and its pages: the presenter with the legacy
 * NetService.
 */
public final class DaggerCarRealTestDetailComponent implements CarRealTestDetailComponent {
  /**
   * Shared by the NetService factory and the presenter factory, so it has to be assigned before
   * either of them is created in initialize.
   */
  public Provider<Context> contextProvider;

  public Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this component caches the service; each get builds
   * one from the current context and executor lookups.
   */
  public Provider<NetService> netServiceProvider;

  public MembersInjector<CarRealTestDetailPresenter> carRealTestDetailPresenterMembersInjector;

  public Provider<CarRealTestDetailPresenter> carRealTestDetailPresenterProvider;

  private DaggerCarRealTestDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment. Moving an assignment
   * below a line that uses it would hand that factory a field that is still null.
   */
  @SuppressWarnings("unchecked")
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

    // Holds the NetService provider and sets the presenter's injected field after the constructor
    // has run; the presenter factory below applies it.
    this.carRealTestDetailPresenterMembersInjector =
        CarRealTestDetailPresenter_MembersInjector.create(netServiceProvider);

    // Unscoped, so every get runs the presenter constructor with the context and then the members
    // injector. Two calls give two distinct presenters.
    this.carRealTestDetailPresenterProvider =
        CarRealTestDetailPresenter_Factory.create(carRealTestDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRealTestDetailPresenter carRealTestDetailPresenter() {
    // Callers that need one shared presenter must keep the returned instance, because the next
    // call builds another.
    return carRealTestDetailPresenterProvider.get();
  }

  @Override
  public void inject(CarRealTestDetailActivity carRealTestDetailActivity) {
    // The noOp injector sets nothing on the activity; a presenter is reachable only through
    // carRealTestDetailPresenter.
    MembersInjectors.<CarRealTestDetailActivity>noOp().injectMembers(carRealTestDetailActivity);
  }

  @Override
  public void inject(CarRealTestDetailFragment carRealTestDetailFragment) {
    // The fragment is likewise left untouched by this injector.
    MembersInjectors.<CarRealTestDetailFragment>noOp().injectMembers(carRealTestDetailFragment);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so when both are missing the IllegalStateException names
     * ActivityModule. initialize reads only applicationComponent; activityModule is only passed to
     * a factory whose provider is not kept.
     */
    public CarRealTestDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRealTestDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on a null argument. Because of this, the checks
      // in build only catch a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // getContext is called on every get, with no caching. A null result throws
      // NullPointerException with this message instead of reaching the factories.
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

    @Override
    public BackgroundExecutor get() {
      // The executor is looked up afresh on each get. A null executor fails here with
      // NullPointerException rather than inside NetService.
      return Preconditions.checkNotNull(
          applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
