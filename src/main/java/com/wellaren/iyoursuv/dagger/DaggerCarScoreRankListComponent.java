/*
 * Implements CarScoreRankListComponent over a supplied ApplicationComponent. Callers get a Builder
 * from builder(), set the ApplicationComponent, and call build(), which runs initialize() once to
 * wire the providers. A presenter request goes through a factory fed by a members injector holding
 * a NetService provider and by a Context provider. Each provider fetches its value from the
 * ApplicationComponent on demand.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.CarScoreRankListPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreRankListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreRankListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.CarScoreRankListFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarScoreRankListComponent implements CarScoreRankListComponent {
  private Provider<NetService> netServiceProvider;

  private MembersInjector<CarScoreRankListPresenter> carScoreRankListPresenterMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<CarScoreRankListPresenter> carScoreRankListPresenterProvider;

  private DaggerCarScoreRankListComponent(Builder builder) {
    // This is only checked when JVM assertions are enabled; build() always passes itself here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the members injector is created from netServiceProvider, and the factory needs
   * both that injector and contextProvider, so each must be assigned before the line that reads
   * it.
   */
  private void initialize(final Builder builder) {
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);

    this.carScoreRankListPresenterMembersInjector =
        CarScoreRankListPresenter_MembersInjector.create(netServiceProvider);

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.carScoreRankListPresenterProvider =
        CarScoreRankListPresenter_Factory.create(
            carScoreRankListPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarScoreRankListPresenter carScoreRankListPresenter() {
    return carScoreRankListPresenterProvider.get();
  }

  @Override
  public void inject(CarScoreRankListFragment carScoreRankListFragment) {
    // This is a no-op: the fragment's fields are left untouched, and the presenter is reachable
    // only through carScoreRankListPresenter().
    MembersInjectors.<CarScoreRankListFragment>noOp().injectMembers(carScoreRankListFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, naming the missing type, if applicationComponent(...) was
     * never called.
     */
    public CarScoreRankListComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarScoreRankListComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here at once with NullPointerException, so build() only ever sees an
      // unset field.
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
      // Calls the ApplicationComponent on every get() and throws NullPointerException with this
      // message if the result is null.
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
      // The same null check applies to the Context passed to the presenter factory.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
