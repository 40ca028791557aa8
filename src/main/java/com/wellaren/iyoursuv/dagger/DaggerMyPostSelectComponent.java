/*
 * Wires the MyPostSelect presenter. The application component's context builds a
 * PlatformNetService, a members injector places it on the presenter, and the presenter factory
 * constructs presenters from the context and that injector. getMyPostSelectPresenter reads from
 * the last provider. The private constructor is reached only through Builder.build, which requires
 * both an ActivityModule and an ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.MyPostSelectPresenter;
import com.wellaren.iyoursuv.presenter.MyPostSelectPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MyPostSelectPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the page that picks one of the user's own posts.
 */
public final class DaggerMyPostSelectComponent implements MyPostSelectComponent {
  /**
   * Pulls the context from the application component on each get.
   */
  private Provider<Context> contextProvider;
  private Provider<PlatformNetService> platformNetServiceProvider;
  /**
   * Sets the PlatformNetService on a presenter the factory has just constructed.
   */
  private MembersInjector<MyPostSelectPresenter> myPostSelectPresenterMembersInjector;
  private Provider<MyPostSelectPresenter> myPostSelectPresenterProvider;

  private DaggerMyPostSelectComponent(Builder builder) {
    // The assert only runs when Java assertions are enabled. build always passes this, so it
    // cannot be null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create uses the provider assigned on the previous line. Reordering these steps would give
   * a factory a null argument.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // PlatformNetService is built from the context alone.
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.myPostSelectPresenterMembersInjector =
        MyPostSelectPresenter_MembersInjector.create(platformNetServiceProvider);
    // Presenters take the context at construction and receive their PlatformNetService from the
    // injector.
    this.myPostSelectPresenterProvider =
        MyPostSelectPresenter_Factory.create(myPostSelectPresenterMembersInjector, contextProvider);
  }

  @Override
  public MyPostSelectPresenter getMyPostSelectPresenter() {
    // Forwards every call to the factory without caching, so this component keeps no presenter
    // between calls.
    return myPostSelectPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both required values are checked before construction. A missing one raises an
     * IllegalStateException naming its type.
     */
    public MyPostSelectComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPostSelectComponent(this);
    }

    /**
     * Null is rejected at once through checkNotNull. A later call replaces the earlier module.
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
   * Provider view of the application component's context, used by both the net service and
   * presenter factories.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws a NullPointerException with this message instead of reaching a
      // factory.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
