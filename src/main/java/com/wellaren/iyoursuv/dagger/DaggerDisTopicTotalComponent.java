/*
 * Builds DisTopicTotalPresenter instances from an ApplicationComponent handed in through the
 * nested Builder. build() checks that the component was set, and the constructor runs initialize
 * once to chain the providers: application Context, then PlatformNetService, then presenter.
 * getPresenter then reads the last provider in that chain.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.DisTopicTotalPresenter;
import com.wellaren.iyoursuv.presenter.DisTopicTotalPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DisTopicTotalPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisTopicTotalComponent implements DisTopicTotalComponent {
  public Provider<Context> contextProvider;
  public Provider<PlatformNetService> netServiceProvider;
  public MembersInjector<DisTopicTotalPresenter> presenterMembersInjector;
  public Provider<DisTopicTotalPresenter> presenterProvider;

  private DaggerDisTopicTotalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Assigned first because both later factories take this provider; moved below them, it would
    // be passed to them while still null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.netServiceProvider =
        PlatformNetService_Factory.create(contextProvider);

    // The factory below passes the Context to the presenter's constructor, and this injector then
    // supplies its PlatformNetService.
    this.presenterMembersInjector =
        DisTopicTotalPresenter_MembersInjector.create(
            netServiceProvider);

    this.presenterProvider =
        DisTopicTotalPresenter_Factory.create(
            presenterMembersInjector, contextProvider);
  }

  @Override
  public DisTopicTotalPresenter getPresenter() {
    // No provider here is wrapped in DoubleCheck, so this class keeps no presenter between calls.
    return presenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public DisTopicTotalComponent build() {
      // This check covers a builder whose setter was never called; the setter itself already
      // rejects a null argument.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisTopicTotalComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null Context fails here with NullPointerException when a service or presenter is first
      // built, not when build() runs.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
