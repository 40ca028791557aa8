/*
 * Wires the sign-in presenter from two values of the application component, the context and the
 * background executor, each read through its own adapter when a provider asks. The NetService
 * factory takes both adapters; its provider is the only thing given to the presenter's members
 * injector, and the presenter factory adds the context. Both adapters must exist before the net
 * service factory is created, so initialize assigns them first. The component comes from builder()
 * and build(), which require an activity module and an application component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.SignInPresenter;
import com.wellaren.iyoursuv.presenter.SignInPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SignInPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.SignInNewActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of SignInNewActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerSignInComponent implements SignInComponent {
  /**
   * Reads the context from the application component on each get.
   */
  private Provider<Context> contextProvider;

  /**
   * Reads the background executor from the application component on each get, for the net service
   * factory.
   */
  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<SignInPresenter> signInPresenterMembersInjector;

  /**
   * Combines the members injector with the context provider; each get runs the factory again since
   * nothing caches.
   */
  private Provider<SignInPresenter> signInPresenterProvider;

  private DaggerSignInComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both adapters are assigned before the factory that captures them; reversing the order would
    // pass null providers.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    // Takes the context provider first and the executor provider second, matching the factory's
    // create parameters.
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // Needs the net service provider from the line above.
    this.signInPresenterMembersInjector =
        SignInPresenter_MembersInjector.create(netServiceProvider);
    this.signInPresenterProvider =
        SignInPresenter_Factory.create(signInPresenterMembersInjector, contextProvider);
  }

  @Override
  public SignInPresenter getSignInPresenter() {
    // Goes through the presenter factory on every call.
    return signInPresenterProvider.get();
  }

  @Override
  public void inject(SignInNewActivity signInNewActivity) {
    // The no-op injector sets no fields on the sign-in activity.
    MembersInjectors.<SignInNewActivity>noOp().injectMembers(signInNewActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required; the module check runs first, so when both are missing the module
     * is reported.
     */
    public SignInComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignInComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException.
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
     * Calls getBackgroundExecutor on every get and throws NullPointerException with the message
     * below if it returns null.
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
     * Calls getContext on every get; a null becomes a NullPointerException with the message below.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
