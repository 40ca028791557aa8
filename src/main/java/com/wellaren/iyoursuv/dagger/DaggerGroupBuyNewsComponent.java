/*
 * Wires the presenter for the group-buy news screen using only an ApplicationComponent. A context
 * provider reads getContext() on demand. The GroupBuyNetService factory builds from that provider,
 * and the members injector sets the resulting service on the presenter. The presenter factory
 * combines the same context provider with that injector. Each getPresenter() call runs the whole
 * unscoped chain again.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService_Factory;
import com.wellaren.iyoursuv.presenter.GroupBuyNewsPresenter;
import com.wellaren.iyoursuv.presenter.GroupBuyNewsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.GroupBuyNewsPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of GroupBuyNews screen: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerGroupBuyNewsComponent implements GroupBuyNewsComponent {
  private Provider<Context> contextProvider;

  /**
   * No DoubleCheck wrapper, so services are not shared between injections.
   */
  private Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  private MembersInjector<GroupBuyNewsPresenter> groupBuyNewsPresenterMembersInjector;

  private Provider<GroupBuyNewsPresenter> groupBuyNewsPresenterProvider;

  private DaggerGroupBuyNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The same context provider is handed to both factories below, so they agree on where the
    // Context comes from.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.groupBuyNetServiceProvider = GroupBuyNetService_Factory.create(contextProvider);
    // Ordered after the service provider, because the injector captures it at creation time.
    this.groupBuyNewsPresenterMembersInjector =
        GroupBuyNewsPresenter_MembersInjector.create(groupBuyNetServiceProvider);
    this.groupBuyNewsPresenterProvider =
        GroupBuyNewsPresenter_Factory.create(groupBuyNewsPresenterMembersInjector, contextProvider);
  }

  @Override
  public GroupBuyNewsPresenter getPresenter() {
    // Returns the factory's result directly; no presenter is stored on the component.
    return groupBuyNewsPresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public GroupBuyNewsComponent build() {
      // build refuses to construct the component until applicationComponent has been set.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupBuyNewsComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here with NullPointerException, so build's check covers only a setter
      // that was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards each get to the application component, keeping only the component reference.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context fails with NullPointerException and this message when it is requested.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
