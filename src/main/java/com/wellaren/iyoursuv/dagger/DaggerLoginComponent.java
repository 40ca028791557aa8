/*
 * Wires a LoginPresenter from two values of an ApplicationComponent: a Context and a
 * BackgroundExecutor. Callers go through builder(), set both the ActivityModule and the
 * ApplicationComponent, then call build(). The private constructor lays out every provider once in
 * initialize, and loginPresenter() later pulls a presenter through that chain. The
 * ApplicationComponent is not queried until a provider's get() runs, so a null context or executor
 * surfaces on a presenter request rather than in build().
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.LoginPresenter;
import com.wellaren.iyoursuv.presenter.LoginPresenter_Factory;
import com.wellaren.iyoursuv.presenter.LoginPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.LoginActivity;
import com.wellaren.iyoursuv.ui.view.LoginView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of LoginActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Asks the application component for the context on every get(); both factories below share it.
   */
  private Provider<Context> contextProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Not wrapped in any caching provider, so each presenter injection runs the net service factory
   * again.
   */
  private Provider<NetService> netServiceProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is made from fields assigned above it, so the steps must keep this order; moving
   * one up would hand its factory a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // The base presenter part injects nothing; only the net service is set on the presenter.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<LoginView>>noOp(), netServiceProvider);
    // The factory passes context and executor to the constructor, then runs the members injector,
    // so the net service is not set until after the constructor returns.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(loginPresenterMembersInjector, contextProvider, backgroundExecutorProvider);
  }

  @Override
  public LoginPresenter loginPresenter() {
    // Nothing caches this provider, so each call runs the factory chain again.
    return loginPresenterProvider.get();
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // The no-op injector leaves every field of the activity as it was.
    MembersInjectors.<LoginActivity>noOp().injectMembers(loginActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The ActivityModule is checked first, so with neither value set the exception names
     * ActivityModule.
     */
    public LoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null right away, so build() only fails for a
      // setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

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

    @Override
    public BackgroundExecutor get() {
      // A null executor from the component throws NullPointerException with this message at get()
      // time.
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

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
