/*
 * Builds SeriesOwnerQAPresenter instances for the series owners' Q&A tab from an
 * ApplicationComponent. The Builder needs only the application component, and build throws when it
 * is missing. initialize chains a lazy context provider into the QANetService factory, that
 * service provider into the presenter's members injector, and the injector plus the context into
 * the presenter factory. getSeriesOwnerQAPresenter pulls from the end of the chain, which is when
 * the application component's context is first read.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerQAPresenter;
import com.wellaren.iyoursuv.presenter.SeriesOwnerQAPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerQAPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the car-series owners' Q&A tab.
 */
public final class DaggerSeriesOwnerQAComponent implements SeriesOwnerQAComponent {
  private Provider<Context> contextProvider;
  private Provider<QANetService> qANetServiceProvider;
  /**
   * Sets the presenter's QANetService once the factory has constructed the presenter.
   */
  private MembersInjector<SeriesOwnerQAPresenter> seriesOwnerQAPresenterMembersInjector;
  private Provider<SeriesOwnerQAPresenter> seriesOwnerQAPresenterProvider;

  private DaggerSeriesOwnerQAComponent(Builder builder) {
    // build always passes this, so the assert can fail only if another caller is added, and only
    // with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Comes first because the service and presenter factories capture this field's value; creating
    // them earlier would capture null.
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.qANetServiceProvider = QANetService_Factory.create(contextProvider);
    this.seriesOwnerQAPresenterMembersInjector =
        SeriesOwnerQAPresenter_MembersInjector.create(qANetServiceProvider);
    // Needs both earlier fields: the injector for member fields and the context provider for the
    // constructor.
    this.seriesOwnerQAPresenterProvider =
        SeriesOwnerQAPresenter_Factory.create(seriesOwnerQAPresenterMembersInjector, contextProvider);
  }

  @Override
  public SeriesOwnerQAPresenter getSeriesOwnerQAPresenter() {
    // The providers are unscoped, so this class keeps no presenter to hand back on a second call.
    return seriesOwnerQAPresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Missing applicationComponent gives IllegalStateException; a null was already refused by the
     * setter.
     */
    public SeriesOwnerQAComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesOwnerQAComponent(this);
    }

    /**
     * Returns the builder for chaining; null fails at once with a NullPointerException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns the component method getContext into a Provider so the context is fetched per request.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context ends in a NullPointerException with this message instead of reaching the
      // factories.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
