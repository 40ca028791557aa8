/*
 * Creates the GetComponentChannelPresenter for GetComponentChannelActivity. Builder gathers an
 * ActivityModule and an ApplicationComponent through its set methods, and build() stops with
 * IllegalStateException when either is missing. initialize, run once by the constructor, connects
 * the providers: the application Context into CarRefitNetService, the service into the presenter's
 * members injector, and the injector with the Context into the presenter factory. getPresenter
 * resolves through that factory on each call, and inject leaves the activity as it was.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.GetComponentChannelPresenter;
import com.wellaren.iyoursuv.presenter.GetComponentChannelPresenter_Factory;
import com.wellaren.iyoursuv.presenter.GetComponentChannelPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.GetComponentChannelActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetComponentChannelComponent implements GetComponentChannelComponent {
  public Provider<Context> context;

  public Provider<CarRefitNetService> carRefitNetService;

  public MembersInjector<GetComponentChannelPresenter> presenterMembersInjector;

  public Provider<GetComponentChannelPresenter> presenter;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Returns whatever the presenter provider yields at call time; no field holds a presenter.
   */
  @Override
  public GetComponentChannelPresenter getPresenter() {
    return presenter.get();
  }

  private DaggerGetComponentChannelComponent(Builder builder) {
    initialize(builder);
  }


  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(com.wellaren.iyoursuv.dagger.ActivityModule_ActivityFactory.create(builder.activityModule)
    );

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    // Needs context already assigned, since the factory takes that provider as its argument.
    this.carRefitNetService = CarRefitNetService_Factory.create(context);

    // The members injector depends only on the service provider; the Context reaches the presenter
    // separately through the factory below.
    this.presenterMembersInjector = GetComponentChannelPresenter_MembersInjector.create(carRefitNetService);

    this.presenter = GetComponentChannelPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(GetComponentChannelActivity getComponentChannelActivity) {
    MembersInjectors.<GetComponentChannelActivity>noOp().injectMembers(getComponentChannelActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Returns the component interface type, through which callers reach getPresenter and inject.
     */
    public GetComponentChannelComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetComponentChannelComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Rejects null with NullPointerException at set time, so a null module reaches build's check
      // only when it is left unset or assigned through the public field.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
