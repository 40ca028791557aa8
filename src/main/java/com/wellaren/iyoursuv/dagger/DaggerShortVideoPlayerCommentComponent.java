/*
 * Wires a ShortVideoPlayerCommentPresenter from the parent ApplicationComponent alone, with no
 * ActivityModule, no Activity binding and no inject method. The Builder needs only the parent, and
 * initialize() links the parent's Context to PlatformNetService and then to the presenter's
 * members injector and factory. shortVideoPlayerCommentPresenter() asks the factory each time, as
 * no provider here is cached.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShortVideoPlayerCommentPresenter;
import com.wellaren.iyoursuv.presenter.ShortVideoPlayerCommentPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShortVideoPlayerCommentPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShortVideoPlayerCommentComponent implements ShortVideoPlayerCommentComponent {
  /**
   * The only input taken from the parent; both PlatformNetService and the presenter factory are
   * built on it.
   */
  private Provider<Context> contextProvider;

  private Provider<PlatformNetService> platformNetServiceProvider;

  private MembersInjector<ShortVideoPlayerCommentPresenter> shortVideoPlayerCommentPresenterMembersInjector;

  private Provider<ShortVideoPlayerCommentPresenter> shortVideoPlayerCommentPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerShortVideoPlayerCommentComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the factories below capture this provider object when they are
    // created.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.shortVideoPlayerCommentPresenterMembersInjector =
        ShortVideoPlayerCommentPresenter_MembersInjector.create(platformNetServiceProvider);
    // Not wrapped in DoubleCheck, so each shortVideoPlayerCommentPresenter() call goes back to the
    // factory.
    this.shortVideoPlayerCommentPresenterProvider =
        ShortVideoPlayerCommentPresenter_Factory.create(
            shortVideoPlayerCommentPresenterMembersInjector, contextProvider);
  }

  @Override
  public ShortVideoPlayerCommentPresenter shortVideoPlayerCommentPresenter() {
    return shortVideoPlayerCommentPresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The parent component is the single required part; without it build() throws
     * IllegalStateException naming ApplicationComponent.
     */
    public ShortVideoPlayerCommentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShortVideoPlayerCommentComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is refused immediately with NullPointerException; a second call replaces the first
      // value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's getContext() to a Provider, asking the parent afresh on each get().
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context from the parent becomes NullPointerException with this message when a
      // service or presenter is created.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
