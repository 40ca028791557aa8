/*
 * Builds SeriesOwnerRecommendPresenter instances for the series owners' recommended page from an
 * ApplicationComponent. The Builder requires only the application component. initialize makes one
 * lazy context provider, derives three net service providers from it (PlatformNetService,
 * CarScoreNetService, CarNetService), gives all three to the presenter's members injector, and
 * passes that injector with the context provider to the presenter factory.
 * getSeriesOwnerRecommendPresenter draws from the final provider, so getContext is called only
 * when a presenter is requested.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerRecommendPresenter;
import com.wellaren.iyoursuv.presenter.SeriesOwnerRecommendPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerRecommendPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of the series owners' recommended page from the application graph.
 */
public final class DaggerSeriesOwnerRecommendComponent implements SeriesOwnerRecommendComponent {
  /**
   * Shared source of the context for all three service factories and for the presenter
   * constructor.
   */
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<CarScoreNetService> carScoreNetServiceProvider;

  public Provider<CarNetService> carNetServiceProvider;

  /**
   * Sets the three net service members on each presenter after construction.
   */
  public MembersInjector<SeriesOwnerRecommendPresenter> seriesOwnerRecommendPresenterMembersInjector;

  public Provider<SeriesOwnerRecommendPresenter> seriesOwnerRecommendPresenterProvider;

  private DaggerSeriesOwnerRecommendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Has to be assigned before the three service factories below, which capture this field's
    // current value.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
            builder.applicationComponent);

    // The three service providers do not depend on one another, so their order among themselves is
    // free; they only have to precede the injector.
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    this.carScoreNetServiceProvider = CarScoreNetService_Factory.create(contextProvider);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    // The three providers have distinct types, so passing them in a different order would not
    // compile.
    this.seriesOwnerRecommendPresenterMembersInjector =
        SeriesOwnerRecommendPresenter_MembersInjector.create(
            platformNetServiceProvider, carScoreNetServiceProvider, carNetServiceProvider);

    // Built last because it captures both the injector and the context provider.
    this.seriesOwnerRecommendPresenterProvider =
        SeriesOwnerRecommendPresenter_Factory.create(seriesOwnerRecommendPresenterMembersInjector, contextProvider);
  }

  @Override
  public SeriesOwnerRecommendPresenter getSeriesOwnerRecommendPresenter() {
    // Each request walks the unscoped factory chain; no presenter is cached in this class.
    return seriesOwnerRecommendPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if applicationComponent was never set, before any provider is
     * created.
     */
    public SeriesOwnerRecommendComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesOwnerRecommendComponent(this);
    }

    /**
     * Null fails here with a NullPointerException, so build only has to catch the unset case.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Wraps the component's getContext so the context is read per get, not during initialize.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_getContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws a NullPointerException with this message when a presenter is
      // requested.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
