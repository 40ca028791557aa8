/*
 * Supplies the original zone presenter through a short provider chain. A Builder from newBuilder
 * takes an ActivityModule and an ApplicationComponent, and build validates both before the private
 * constructor runs initialize once. There the application context feeds the news network service,
 * and that service feeds the presenter's members injector. The injector with the context yields
 * presenterProvider, which getPresenter reads.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.OriginalZonePresenter;
import com.wellaren.iyoursuv.presenter.OriginalZonePresenter_Factory;
import com.wellaren.iyoursuv.presenter.OriginalZonePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.OriginalZoneActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriginalZoneComponent implements OriginalZoneComponent {
  public Provider<Context> context;

  public Provider<NewsNetService> newsNetService;

  public MembersInjector<OriginalZonePresenter> presenterMembersInjector;

  public Provider<OriginalZonePresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Returns whatever presenterProvider yields on this call, and this component adds no caching on
   * top.
   */
  @Override
  public OriginalZonePresenter getPresenter() {
    return presenterProvider.get();
  }

  private DaggerOriginalZoneComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Assigned before newsNetService because the factory receives the field's value at call time,
    // and a later assignment would leave it null.
    this.context =
        new ApplicationContextProvider(builder.applicationComponent);

    this.newsNetService = NewsNetService_Factory.create(context);

    this.presenterMembersInjector = OriginalZonePresenter_MembersInjector.create(newsNetService);

    // This is the last step because it needs both the injector and context already set.
    this.presenterProvider = OriginalZonePresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(OriginalZoneActivity activity) {
    // noOp performs no injection, so the activity receives nothing from this method.
    MembersInjectors.<OriginalZoneActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public OriginalZoneComponent build() {
      // Reports ActivityModule before ApplicationComponent when both are absent. The public fields
      // can be set directly, and this still catches a null left there.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOriginalZoneComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws NullPointerException on null immediately, and calling again overwrites
      // the earlier value.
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
     * The context is fetched from the ApplicationComponent on each get, not cached, and a null
     * result throws NullPointerException carrying this message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
