/*
 * Implements CommunityAttationComponent by wiring providers around an ApplicationComponent given
 * to its Builder. build() refuses to run without that component, then initialize() builds the
 * chain once. communityAttationPresenter() asks a factory that uses a members injector holding a
 * NetService provider, plus a Context provider. Both providers query the ApplicationComponent at
 * each request and reject null results.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.CommunityAttationPresenter;
import com.wellaren.iyoursuv.presenter.CommunityAttationPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CommunityAttationPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.CommunityAttationFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityAttationComponent implements CommunityAttationComponent {
  private Provider<NetService> netServiceProvider;

  private MembersInjector<CommunityAttationPresenter> communityAttationPresenterMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<CommunityAttationPresenter> communityAttationPresenterProvider;

  private DaggerCommunityAttationComponent(Builder builder) {
    // This check runs only when assertions are enabled; the private constructor is reached solely
    // from build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps depend on earlier ones: the members injector wraps netServiceProvider, and the presenter
   * factory wraps that injector together with contextProvider, so reordering would hand null
   * providers to create().
   */
  private void initialize(final Builder builder) {
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);

    this.communityAttationPresenterMembersInjector =
        CommunityAttationPresenter_MembersInjector.create(netServiceProvider);

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.communityAttationPresenterProvider =
        CommunityAttationPresenter_Factory.create(
            communityAttationPresenterMembersInjector, contextProvider);
  }

  @Override
  public CommunityAttationPresenter communityAttationPresenter() {
    return communityAttationPresenterProvider.get();
  }

  @Override
  public void inject(CommunityAttationFragment communityAttationFragment) {
    // This injects nothing into the fragment; the only route to a presenter here is
    // communityAttationPresenter().
    MembersInjectors.<CommunityAttationFragment>noOp().injectMembers(communityAttationFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CommunityAttationComponent build() {
      // Missing configuration is caught here: build() throws IllegalStateException naming
      // ApplicationComponent when none was set.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityAttationComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails immediately with NullPointerException.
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
      // There is no caching; each get() asks the ApplicationComponent again and throws
      // NullPointerException with this message on null.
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
      // The Context path has an identical null guard.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
