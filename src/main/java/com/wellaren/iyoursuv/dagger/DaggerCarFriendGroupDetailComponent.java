/*
 * Builds the friend group detail presenter from an application component. The context read from
 * that component feeds two service factories, QA and platform. The presenter is constructed with
 * the context and injected with both services. inject performs no injection on the activity. The
 * Builder must have both an ActivityModule and an application component before build succeeds.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.CarFriendGroupDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarFriendGroupDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarFriendGroupDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarFriendGroupDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarFriendGroupDetailComponent implements CarFriendGroupDetailComponent {
  public Provider<Context> contextProvider;

  public Provider<QANetService> qANetServiceProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<CarFriendGroupDetailPresenter> carFriendGroupDetailPresenterMembersInjector;

  public Provider<CarFriendGroupDetailPresenter> carFriendGroupDetailPresenterProvider;

  private DaggerCarFriendGroupDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(Builder.getActivityModule(builder)));
    this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));
    // Both services are built from the same context provider, and each factory keeps its own
    // reference to it.
    this.qANetServiceProvider = QANetService_Factory.create(contextProvider);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    // The injector takes the QA service provider first and the platform provider second, matching
    // the create signature, so these arguments must not be swapped.
    this.carFriendGroupDetailPresenterMembersInjector =
        CarFriendGroupDetailPresenter_MembersInjector.create(
            qANetServiceProvider, platformNetServiceProvider);
    this.carFriendGroupDetailPresenterProvider =
        CarFriendGroupDetailPresenter_Factory.create(
            carFriendGroupDetailPresenterMembersInjector,
            contextProvider);
  }

  @Override
  public void inject(CarFriendGroupDetailActivity carFriendGroupDetailActivity) {
    // The injector used is a no-op, so the activity's fields are not touched.
    MembersInjectors.<CarFriendGroupDetailActivity>noOp().injectMembers(carFriendGroupDetailActivity);
  }

  @Override
  public CarFriendGroupDetailPresenter getPresenter() {
    // No scoping is applied to this provider, so this component keeps no presenter between calls.
    return carFriendGroupDetailPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public static ActivityModule getActivityModule(Builder builder) {
      return builder.activityModule;
    }

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {}

    public CarFriendGroupDetailComponent build() {
      // Checks the activity module before the application component, and throws
      // IllegalStateException naming whichever is missing first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarFriendGroupDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null arguments fail fast with NullPointerException, and the builder is returned for
      // chaining.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Reads the context from the application component on each get, and throws
      // NullPointerException with this message when the component returns null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
