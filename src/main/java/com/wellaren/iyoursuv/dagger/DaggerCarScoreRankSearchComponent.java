/*
 * Assembles a CarScoreRankSearchPresenter that needs two services, CarScoreNetService and
 * SearchNetService, both built from one Context provider backed by the ApplicationComponent. The
 * Builder has a single field, set through setApplicationComponent before build(). initialize
 * creates the Context provider first, then both service providers, then a members injector holding
 * both, and last the presenter factory, which takes the injector and the context.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.SearchNetService;
import com.wellaren.iyoursuv.network.service.SearchNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreRankSearchPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreRankSearchPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreRankSearchPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of the rating ranking search page from the application graph.
 */
public final class DaggerCarScoreRankSearchComponent implements CarScoreRankSearchComponent {
  /**
   * Passed to both service factories and to the presenter factory, so all three draw on the same
   * application context.
   */
  public Provider<Context> contextProvider;

  public Provider<CarScoreNetService> carScoreNetServiceProvider;

  public Provider<SearchNetService> searchNetServiceProvider;

  public MembersInjector<CarScoreRankSearchPresenter> carScoreRankSearchPresenterMembersInjector;

  public Provider<CarScoreRankSearchPresenter> carScoreRankSearchPresenterProvider;

  private DaggerCarScoreRankSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
            builder.applicationComponent);

    this.carScoreNetServiceProvider = CarScoreNetService_Factory.create(contextProvider);

    // Like the score service above, this factory needs the Context provider already assigned, so
    // the order of these lines matters.
    this.searchNetServiceProvider = SearchNetService_Factory.create(contextProvider);

    // Both service providers must already be assigned above, since the injector keeps the
    // providers it is created with.
    this.carScoreRankSearchPresenterMembersInjector =
        CarScoreRankSearchPresenter_MembersInjector.create(carScoreNetServiceProvider, searchNetServiceProvider);

    this.carScoreRankSearchPresenterProvider =
        CarScoreRankSearchPresenter_Factory.create(carScoreRankSearchPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarScoreRankSearchPresenter getCarScoreRankSearchPresenter() {
    // No DoubleCheck wraps the provider, so the component does not reuse a presenter between
    // calls.
    return carScoreRankSearchPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public CarScoreRankSearchComponent build() {
      // Throws IllegalStateException if the application component was never set.
      // setApplicationComponent throws NullPointerException on null, so a missing value and a null
      // value fail in different ways.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarScoreRankSearchComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Reads the context again on each get() and turns a null result into a NullPointerException
      // carrying the message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
