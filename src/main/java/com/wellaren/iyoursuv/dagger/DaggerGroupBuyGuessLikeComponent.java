/*
 * Creates the presenter for the group-buy guess-like screen from a single ApplicationComponent. A
 * provider reads the application Context, and that same provider feeds both the GroupBuyNetService
 * factory and the presenter factory. The members injector sets the service on the presenter the
 * factory builds. Nothing is memoized, so every getPresenter() call goes through the full chain.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService_Factory;
import com.wellaren.iyoursuv.presenter.GroupBuyGuessLikePresenter;
import com.wellaren.iyoursuv.presenter.GroupBuyGuessLikePresenter_Factory;
import com.wellaren.iyoursuv.presenter.GroupBuyGuessLikePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of GroupBuyGuessLike screen: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerGroupBuyGuessLikeComponent implements GroupBuyGuessLikeComponent {
  private Provider<Context> contextProvider;

  /**
   * Unscoped factory provider, so each injection asks the factory with the shared context provider
   * instead of reusing an earlier service.
   */
  private Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  private MembersInjector<GroupBuyGuessLikePresenter> groupBuyGuessLikePresenterMembersInjector;

  private Provider<GroupBuyGuessLikePresenter> groupBuyGuessLikePresenterProvider;

  private DaggerGroupBuyGuessLikeComponent(Builder builder) {
    // Runs only from build, which has already rejected a missing application component.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // One provider instance is shared by the service factory and the presenter factory, so both
    // use whatever getContext() returns at the time of each call.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.groupBuyNetServiceProvider = GroupBuyNetService_Factory.create(contextProvider);
    // Must follow the service provider's assignment, because create captures that field's current
    // value.
    this.groupBuyGuessLikePresenterMembersInjector =
        GroupBuyGuessLikePresenter_MembersInjector.create(groupBuyNetServiceProvider);
    this.groupBuyGuessLikePresenterProvider =
        GroupBuyGuessLikePresenter_Factory.create(groupBuyGuessLikePresenterMembersInjector, contextProvider);
  }

  @Override
  public GroupBuyGuessLikePresenter getPresenter() {
    // No DoubleCheck, so each call goes back to the presenter factory.
    return groupBuyGuessLikePresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public GroupBuyGuessLikeComponent build() {
      // The only required input; there is no module to set.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupBuyGuessLikeComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Fails immediately with NullPointerException on null, and a repeated call replaces the
      // stored component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.getContext() into a Provider without caching the result.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context raises NullPointerException with this message on each get that sees it.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
