/*
 * Builds the group-buy score presenter from the application's Context. One context provider over
 * the ApplicationComponent feeds both the CarScoreNetService factory and the presenter factory.
 * The members injector places the score service on the presenter. Only an ApplicationComponent is
 * required, and each getPresenter() call rebuilds through the factories because nothing is cached.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.presenter.GroupBuyScorePresenter;
import com.wellaren.iyoursuv.presenter.GroupBuyScorePresenter_Factory;
import com.wellaren.iyoursuv.presenter.GroupBuyScorePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of GroupBuyScore screen: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerGroupBuyScoreComponent implements GroupBuyScoreComponent {
  private Provider<Context> contextProvider;

  /**
   * Factory-backed and unscoped, so each injection asks CarScoreNetService_Factory for its result
   * again.
   */
  private Provider<CarScoreNetService> carScoreNetServiceProvider;

  private MembersInjector<GroupBuyScorePresenter> groupBuyScorePresenterMembersInjector;

  private Provider<GroupBuyScorePresenter> groupBuyScorePresenterProvider;

  private DaggerGroupBuyScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Shared by both factories below, so the score service and the presenter draw their Context
    // from the same source.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carScoreNetServiceProvider = CarScoreNetService_Factory.create(contextProvider);
    // Ordered after the score service provider, which create captures at this point.
    this.groupBuyScorePresenterMembersInjector =
        GroupBuyScorePresenter_MembersInjector.create(carScoreNetServiceProvider);
    this.groupBuyScorePresenterProvider =
        GroupBuyScorePresenter_Factory.create(groupBuyScorePresenterMembersInjector, contextProvider);
  }

  @Override
  public GroupBuyScorePresenter getPresenter() {
    // Each call goes through the presenter factory; the component stores no presenter.
    return groupBuyScorePresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public GroupBuyScoreComponent build() {
      // Rejects a Builder whose application component was never set.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupBuyScoreComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null component throws NullPointerException right away; the last non-null value set wins.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwarding Provider that calls getContext() on every get and keeps no result.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context is reported as NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
