/*
 * Wires the MyInterestPush presenter. The application component supplies the context, a
 * SubscribeNetService factory builds from it, a members injector sets the service on the
 * presenter, and the presenter factory constructs the presenter with the context and applies that
 * injector. getMyInterestPushPresenter reads through the chain. inject accepts
 * MyInterestPushActivity but changes nothing on it. Instances come only from Builder.build, and
 * only once both required inputs are set.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.SubscribeNetService;
import com.wellaren.iyoursuv.network.service.SubscribeNetService_Factory;
import com.wellaren.iyoursuv.presenter.MyInterestPushPresenter;
import com.wellaren.iyoursuv.presenter.MyInterestPushPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MyInterestPushPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MyInterestPushActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MyInterestPushActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMyInterestPushComponent implements MyInterestPushComponent {
  /**
   * Asks the application component for the context on each get; no copy is kept here.
   */
  private Provider<Context> contextProvider;

  private Provider<SubscribeNetService> subscribeNetServiceProvider;

  /**
   * Supplies the SubscribeNetService to each presenter after construction.
   */
  private MembersInjector<MyInterestPushPresenter> myInterestPushPresenterMembersInjector;

  private Provider<MyInterestPushPresenter> myInterestPushPresenterProvider;

  private DaggerMyInterestPushComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters because each create call reads the provider assigned above it.
   * Moving the injector below the presenter factory, for example, would pass the factory a null
   * injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // The factory gets only the context provider. No injector runs on the SubscribeNetService.
    this.subscribeNetServiceProvider = SubscribeNetService_Factory.create(contextProvider);
    this.myInterestPushPresenterMembersInjector =
        MyInterestPushPresenter_MembersInjector.create(subscribeNetServiceProvider);
    // Presenters take the context in construction, then the injector sets their
    // SubscribeNetService.
    this.myInterestPushPresenterProvider =
        MyInterestPushPresenter_Factory.create(myInterestPushPresenterMembersInjector, contextProvider);
  }

  @Override
  public MyInterestPushPresenter getMyInterestPushPresenter() {
    // Each call asks the factory anew. Nothing here caches the result, so the component itself
    // holds no presenter.
    return myInterestPushPresenterProvider.get();
  }

  @Override
  public void inject(MyInterestPushActivity myInterestPushActivity) {
    // noOp sets no fields, so the activity is returned to the caller unchanged by this method.
    MembersInjectors.<MyInterestPushActivity>noOp().injectMembers(myInterestPushActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the ActivityModule first and the ApplicationComponent second, so if both are missing
     * the error names the module.
     */
    public MyInterestPushComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInterestPushComponent(this);
    }

    /**
     * checkNotNull rejects null at once. Calling the method again replaces the previous module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapter from the application component's getContext to the Provider interface used by the
   * factories.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Turns a null context into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
