/*
 * Builds SeriesOwnerPostPresenter instances for the series owners' posts tab from an
 * ApplicationComponent. The Builder takes only the application component, and build refuses to
 * continue without it. initialize links a lazy context provider to the PlatformNetService factory,
 * hands that service provider to the presenter's members injector, and gives the injector and the
 * context to the presenter factory. getSeriesOwnerPostPresenter is the only way out and reads the
 * context from the application component only then.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerPostPresenter;
import com.wellaren.iyoursuv.presenter.SeriesOwnerPostPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerPostPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the car-series owners' posts tab.
 */
public final class DaggerSeriesOwnerPostComponent implements SeriesOwnerPostComponent {
  private Provider<Context> contextProvider;
  private Provider<PlatformNetService> platformNetServiceProvider;
  /**
   * Sets the presenter's PlatformNetService after the factory constructs it.
   */
  private MembersInjector<SeriesOwnerPostPresenter> seriesOwnerPostPresenterMembersInjector;
  private Provider<SeriesOwnerPostPresenter> seriesOwnerPostPresenterProvider;

  private DaggerSeriesOwnerPostComponent(Builder builder) {
    // The only caller is build, which passes this, so the builder is non-null; the assert adds a
    // check only when the JVM runs with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned first because the service factory and the presenter factory both take this
    // provider; a later assignment would hand them null.
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.seriesOwnerPostPresenterMembersInjector =
        SeriesOwnerPostPresenter_MembersInjector.create(platformNetServiceProvider);
    // The injector must already exist here, as the factory applies it to each presenter it
    // constructs with the context.
    this.seriesOwnerPostPresenterProvider =
        SeriesOwnerPostPresenter_Factory.create(seriesOwnerPostPresenterMembersInjector, contextProvider);
  }

  @Override
  public SeriesOwnerPostPresenter getSeriesOwnerPostPresenter() {
    // Each call goes through the unscoped provider chain; nothing here stores a presenter between
    // calls.
    return seriesOwnerPostPresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when applicationComponent was never set; a null passed to the
     * setter has already failed there.
     */
    public SeriesOwnerPostComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesOwnerPostComponent(this);
    }

    /**
     * checkNotNull rejects null with a NullPointerException, so the field is either unset or
     * non-null.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Defers getContext to each get call instead of reading it in initialize.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws a NullPointerException with this message at the moment a presenter
      // is requested.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
