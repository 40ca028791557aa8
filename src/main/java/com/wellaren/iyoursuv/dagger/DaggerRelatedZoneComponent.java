/*
 * Supplies RelatedZonePresenter through a provider chain. A Builder from newBuilder takes an
 * ActivityModule and an ApplicationComponent, and build validates both before the private
 * constructor runs initialize once. initialize connects the application context to the platform
 * network service, then that service to the presenter's members injector. The injector with the
 * context backs presenterProvider, which getPresenter reads.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.RelatedZonePresenter;
import com.wellaren.iyoursuv.presenter.RelatedZonePresenter_Factory;
import com.wellaren.iyoursuv.presenter.RelatedZonePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.RelatedZoneActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRelatedZoneComponent implements RelatedZoneComponent {
  public Provider<Context> context;

  public Provider<PlatformNetService> platformNetService;

  public MembersInjector<RelatedZonePresenter> presenterMembersInjector;

  public Provider<RelatedZonePresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Delegates to presenterProvider on each call, and this component keeps no copy of the
   * presenter.
   */
  @Override
  public RelatedZonePresenter getPresenter() {
    return presenterProvider.get();
  }

  private DaggerRelatedZoneComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Needed before platformNetService, since the factory receives the field's value at the moment
    // create runs.
    this.context =
        new ApplicationContextProvider(builder.applicationComponent);

    this.platformNetService = PlatformNetService_Factory.create(context);

    this.presenterMembersInjector =
        RelatedZonePresenter_MembersInjector.create(platformNetService);

    // Runs last, after the injector and context it consumes are set.
    this.presenterProvider =
        RelatedZonePresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(RelatedZoneActivity activity) {
    // noOp leaves the activity's fields as they are.
    MembersInjectors.<RelatedZoneActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public RelatedZoneComponent build() {
      // When both are missing, the ActivityModule message wins. The null checks also cover values
      // written straight into the public fields.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRelatedZoneComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Null is refused with NullPointerException immediately, and a repeat call overwrites the
      // stored component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;
    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    /**
     * Each get asks the ApplicationComponent again, and a null context throws NullPointerException
     * with this message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
