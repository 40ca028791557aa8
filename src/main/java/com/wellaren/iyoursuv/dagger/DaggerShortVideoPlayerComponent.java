/*
 * Provides the short video player presenter, which is built with the application context and has a
 * DataCenterNetService injected into it. The builder requires an ActivityModule and an
 * ApplicationComponent, and build() throws IllegalStateException if either is absent. initialize
 * then links ContextProvider to the service factory, the service to the members injector, and both
 * to the presenter factory.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.DataCenterNetService;
import com.wellaren.iyoursuv.network.service.DataCenterNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShortVideoPlayerPresenter;
import com.wellaren.iyoursuv.presenter.ShortVideoPlayerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShortVideoPlayerPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShortVideoPlayerComponent implements ShortVideoPlayerComponent {
  private Provider<Context> applicationContext;

  private Provider<DataCenterNetService> dataCenterNetService;

  private MembersInjector<ShortVideoPlayerPresenter> presenterMembersInjector;

  private Provider<ShortVideoPlayerPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ShortVideoPlayerPresenter getShortVideoPlayerPresenter() {
    // Delegates to the unscoped presenter factory, so this component stores no presenter between
    // calls.
    return presenterProvider.get();
  }

  private DaggerShortVideoPlayerComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.applicationContext = new ContextProvider(builder.applicationComponent);
    // Uses the applicationContext field assigned just above; swapping these two lines would hand
    // the factory null.
    this.dataCenterNetService = DataCenterNetService_Factory.create(applicationContext);
    this.presenterMembersInjector =
        ShortVideoPlayerPresenter_MembersInjector.create(dataCenterNetService);
    // The factory builds the presenter from the context, and then the members injector fills in
    // its members from dataCenterNetService.
    this.presenterProvider =
        ShortVideoPlayerPresenter_Factory.create(presenterMembersInjector, applicationContext);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ShortVideoPlayerComponent build() {
      // ActivityModule is checked first, so it is the one named when both inputs are missing.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShortVideoPlayerComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Fails fast on null with a NullPointerException and returns the builder for chaining. This
      // setter is named activityModule, while the other one is named setApplicationComponent.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fetches the context on each get(). A null from getContext() throws a NullPointerException
      // with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
