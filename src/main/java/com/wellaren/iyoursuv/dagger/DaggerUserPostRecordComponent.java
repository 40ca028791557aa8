/*
 * Wires the user post record presenter from the context and background executor of the application
 * component, each fetched through an adapter whenever a provider asks. The NetService factory
 * needs both adapters, its provider goes into the presenter's members injector, and the presenter
 * factory combines that injector with the context. Because every factory copies the providers it
 * receives, initialize assigns the two adapters before anything that uses them. Callers get the
 * component from builder(), set the activity module and application component, and call build();
 * each presenter request then runs the factories again, since nothing here caches.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.UserPostRecordPresenter;
import com.wellaren.iyoursuv.presenter.UserPostRecordPresenter_Factory;
import com.wellaren.iyoursuv.presenter.UserPostRecordPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.UserPostRecordActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of UserPostRecordActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerUserPostRecordComponent implements UserPostRecordComponent {
  /**
   * Adapter that reads the context from the application component on each get.
   */
  private Provider<Context> contextProvider;

  /**
   * Adapter that reads the background executor from the application component on each get; only
   * the net service factory uses it.
   */
  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  /**
   * Sets the net service on each presenter the factory builds.
   */
  private MembersInjector<UserPostRecordPresenter> userPostRecordPresenterMembersInjector;

  private Provider<UserPostRecordPresenter> userPostRecordPresenterProvider;

  private DaggerUserPostRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both adapters are assigned before the net service factory, which captures them; reversing
    // this would pass null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    // Context provider first, executor provider second, as the factory's create expects.
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // Must follow the net service provider it captures.
    this.userPostRecordPresenterMembersInjector =
        UserPostRecordPresenter_MembersInjector.create(netServiceProvider);
    // Joins the injector with the context provider, so both must already be set.
    this.userPostRecordPresenterProvider =
        UserPostRecordPresenter_Factory.create(userPostRecordPresenterMembersInjector, contextProvider);
  }

  @Override
  public UserPostRecordPresenter userPostRecordPresenter() {
    // Each call goes through the presenter factory again.
    return userPostRecordPresenterProvider.get();
  }

  @Override
  public void inject(UserPostRecordActivity userPostRecordActivity) {
    // The no-op injector sets nothing on the activity.
    MembersInjectors.<UserPostRecordActivity>noOp().injectMembers(userPostRecordActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module, then the application component, before constructing; a never-called
     * setter yields IllegalStateException.
     */
    public UserPostRecordComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserPostRecordComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is refused here with NullPointerException, ahead of build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Calls getBackgroundExecutor on every get; a null becomes a NullPointerException with the
     * message below.
     */
    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Calls getContext on every get and throws NullPointerException with the message below on
     * null.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
