/*
 * Builds a MoveCarStartUsePresenter whose members injector draws on three services:
 * WelfareNetService, CommonNetService and LocationNetService. All three take the context provider
 * that adapts ApplicationComponent.getContext(). The Builder uses set-prefixed method names, and
 * build() refuses to proceed until both the application component and the ActivityModule are
 * present. initialize() creates context first, then the services, then the injector and the
 * presenter factory. getMoveCarStartUsePresenter() returns whatever the presenter provider yields
 * on each call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.LocationNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.MoveCarStartUsePresenter;
import com.wellaren.iyoursuv.presenter.MoveCarStartUsePresenter_Factory;
import com.wellaren.iyoursuv.presenter.MoveCarStartUsePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarStartUseActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoveCarStartUseComponent implements MoveCarStartUseComponent {
  public Provider<LocationNetService> locationNetService;

  public Provider<WelfareNetService> welfareNetService;

  public Provider<CommonNetService> commonNetService;

  public MembersInjector<MoveCarStartUsePresenter> presenterMembersInjector;

  public Provider<Context> context;

  public Provider<MoveCarStartUsePresenter> presenter;

  private DaggerMoveCarStartUseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // The activity provider is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Assigned before every factory below, since create() captures the provider reference it is
    // given at call time.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.welfareNetService =
        WelfareNetService_Factory.create(context);

    // The no-op members injector means nothing beyond the context provider is injected into
    // CommonNetService by this component.
    this.commonNetService =
        CommonNetService_Factory.create(MembersInjectors.noOp(), context);

    this.locationNetService =
        LocationNetService_Factory.create(context);

    // The services are passed as welfare, common, location, which differs from the field
    // declaration order; the create() signature fixes this order.
    this.presenterMembersInjector =
        MoveCarStartUsePresenter_MembersInjector.create(
            welfareNetService, commonNetService, locationNetService);

    // The presenter factory takes the populated members injector, so all three service providers
    // must already be assigned when this line runs.
    this.presenter = MoveCarStartUsePresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(MeMoveCarStartUseActivity activity) {
    // No fields are set on the activity by this call.
    MembersInjectors.<MeMoveCarStartUseActivity>noOp().injectMembers(activity);
  }

  @Override
  public MoveCarStartUsePresenter getMoveCarStartUsePresenter() {
    return presenter.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public Builder setApplicationComponent(ApplicationComponent component) {
      // A null argument throws NullPointerException here, leaving the field unset.
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setActivityModule(ActivityModule module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * For example, a builder with only setApplicationComponent called throws IllegalStateException
     * naming ActivityModule, because that check runs first.
     */
    public MoveCarStartUseComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoveCarStartUseComponent(this);
    }
  }

  /**
   * The adapter holds the component and asks it for a context on each get(); no value is stored.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context raises NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
