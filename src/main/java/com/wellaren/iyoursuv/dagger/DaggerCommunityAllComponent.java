/*
 * Implements CommunityAllComponent on top of a caller-supplied ApplicationComponent. The sequence
 * is builder(), then applicationComponent(...), then build(); build() constructs the component,
 * whose initialize() wires the providers once. CommunityAllPresenter instances come from a factory
 * combining a members injector that draws NetService and a provider of Context, both read lazily
 * from the ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.CommunityAllPresenter;
import com.wellaren.iyoursuv.presenter.CommunityAllPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CommunityAllPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.CommunityAllNewFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityAllComponent implements CommunityAllComponent {
  private Provider<NetService> netServiceProvider;

  private MembersInjector<CommunityAllPresenter> communityAllPresenterMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<CommunityAllPresenter> communityAllPresenterProvider;

  private DaggerCommunityAllComponent(Builder builder) {
    // Active only with JVM assertions enabled; build() never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The members injector must be created after netServiceProvider, and the factory after both the
   * injector and contextProvider, because each step captures the previous ones.
   */
  private void initialize(final Builder builder) {
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);

    this.communityAllPresenterMembersInjector =
        CommunityAllPresenter_MembersInjector.create(netServiceProvider);

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.communityAllPresenterProvider =
        CommunityAllPresenter_Factory.create(
            communityAllPresenterMembersInjector, contextProvider);
  }

  @Override
  public CommunityAllPresenter communityAllPresenter() {
    return communityAllPresenterProvider.get();
  }

  @Override
  public void inject(CommunityAllNewFragment communityAllFragment) {
    // Uses a no-op injector, so nothing is set on the fragment; the presenter comes only from
    // communityAllPresenter().
    MembersInjectors.<CommunityAllNewFragment>noOp().injectMembers(communityAllFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CommunityAllComponent build() {
      // If the ApplicationComponent was never supplied, build() fails with IllegalStateException
      // instead of wiring providers around a null component.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityAllComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Passing null throws NullPointerException right away.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      // The NetService is re-fetched on each get(); a null result raises NullPointerException with
      // the message below rather than reaching the presenter.
      return Preconditions.checkNotNull(
          applicationComponent.netService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The same check applies to the Context.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
