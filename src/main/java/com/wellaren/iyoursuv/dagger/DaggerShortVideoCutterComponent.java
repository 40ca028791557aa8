/*
 * Supplies the short video cutter presenter, which is built from the application context alone.
 * The builder requires an ActivityModule and an ApplicationComponent before build(). initialize
 * then wraps the component's context in ContextProvider and hands it to the presenter factory.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.ShortVideoCutterPresenter;
import com.wellaren.iyoursuv.presenter.ShortVideoCutterPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShortVideoCutterComponent implements ShortVideoCutterComponent {
  private Provider<Context> applicationContext;

  private Provider<ShortVideoCutterPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ShortVideoCutterPresenter getShortVideoCutterPresenter() {
    // No DoubleCheck wraps this provider, so the component holds no presenter between calls and
    // each call asks the factory.
    return presenterProvider.get();
  }

  private DaggerShortVideoCutterComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.applicationContext = new ContextProvider(builder.applicationComponent);
    // The presenter has no injected members, so the factory gets a members injector that does
    // nothing and only the context reaches it.
    this.presenterProvider =
        ShortVideoCutterPresenter_Factory.create(MembersInjectors.<ShortVideoCutterPresenter>noOp(), applicationContext);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ShortVideoCutterComponent build() {
      // activityModule is checked first, so when neither input is set the exception names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShortVideoCutterComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Rejects null at once with a NullPointerException and returns the builder so calls can be
      // chained.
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
      // Asks the ApplicationComponent for its context on every get(). A null context is turned
      // into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
