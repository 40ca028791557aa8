/*
 * Supplies the short video record presenter, whose only input is the application context. Callers
 * set an ActivityModule and an ApplicationComponent on the builder and call build(), which throws
 * IllegalStateException if either is missing. They then ask getShortVideoRecordPresenter() for the
 * presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.ShortVideoRecordPresenter;
import com.wellaren.iyoursuv.presenter.ShortVideoRecordPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShortVideoRecordComponent implements ShortVideoRecordComponent {
  private Provider<Context> applicationContext;

  private Provider<ShortVideoRecordPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ShortVideoRecordPresenter getShortVideoRecordPresenter() {
    // Each call is passed to the presenter factory; nothing in this component caches the result.
    return presenterProvider.get();
  }

  private DaggerShortVideoRecordComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.applicationContext = new ContextProvider(builder.applicationComponent);
    // A do-nothing members injector is passed because no members are filled into this presenter.
    // applicationContext must already be assigned at this point.
    this.presenterProvider =
        ShortVideoRecordPresenter_Factory.create(MembersInjectors.<ShortVideoRecordPresenter>noOp(), applicationContext);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ShortVideoRecordComponent build() {
      // When both inputs are missing, this check fires first and names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShortVideoRecordComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null triggers a NullPointerException at once, and the builder is returned so calls can
      // chain.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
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
      // The context is pulled from the ApplicationComponent on every get(). A null is refused with
      // a NullPointerException carrying this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
