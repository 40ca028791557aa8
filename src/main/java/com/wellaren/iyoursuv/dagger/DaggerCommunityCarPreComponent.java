/*
 * Implements CommunityCarPreComponent, wiring providers once over the ApplicationComponent handed
 * to its Builder. Use builder(), then applicationComponent(...), then build(). A presenter is
 * produced by a factory that combines a members injector, fed by a NetService provider, with a
 * Context provider. Each provider pulls its value from the ApplicationComponent per request.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.CommunityCarPrePresenter;
import com.wellaren.iyoursuv.presenter.CommunityCarPrePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CommunityCarPrePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.CommunityCarPreFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityCarPreComponent implements CommunityCarPreComponent {
  private Provider<NetService> netServiceProvider;

  private MembersInjector<CommunityCarPrePresenter> communityCarPrePresenterMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<CommunityCarPrePresenter> communityCarPrePresenterProvider;

  private DaggerCommunityCarPreComponent(Builder builder) {
    // Evaluated only under enabled JVM assertions; build() always supplies a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation order follows the dependencies: netServiceProvider first, then the injector built
   * from it, then contextProvider, and finally the factory that takes the injector and
   * contextProvider.
   */
  private void initialize(final Builder builder) {
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);

    this.communityCarPrePresenterMembersInjector =
        CommunityCarPrePresenter_MembersInjector.create(netServiceProvider);

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.communityCarPrePresenterProvider =
        CommunityCarPrePresenter_Factory.create(
            communityCarPrePresenterMembersInjector, contextProvider);
  }

  @Override
  public CommunityCarPrePresenter communityCarPrePresenter() {
    return communityCarPrePresenterProvider.get();
  }

  @Override
  public void inject(CommunityCarPreFragment communityCarPreFragment) {
    // A no-op: the fragment is returned to the caller unchanged, and presenters come only from
    // communityCarPrePresenter().
    MembersInjectors.<CommunityCarPreFragment>noOp().injectMembers(communityCarPreFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CommunityCarPreComponent build() {
      // Without a prior applicationComponent(...) call, this throws IllegalStateException naming
      // the missing type.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityCarPreComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is refused here with NullPointerException, so the only failure build() must catch is
      // an unset field.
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
      // On each get() this queries the ApplicationComponent afresh and throws NullPointerException
      // with this message if it gets null.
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
      // The same per-call fetch and null check covers the Context.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
