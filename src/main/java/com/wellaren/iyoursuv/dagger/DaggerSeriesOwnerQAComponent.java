package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerQAPresenter;
import com.wellaren.iyoursuv.presenter.SeriesOwnerQAPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerQAPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of the series owners' questions page from the application graph.
 */
public final class DaggerSeriesOwnerQAComponent implements SeriesOwnerQAComponent {
  public Provider<Context> contextProvider;

  public Provider<QANetService> qANetServiceProvider;

  public MembersInjector<SeriesOwnerQAPresenter> seriesOwnerQAPresenterMembersInjector;

  public Provider<SeriesOwnerQAPresenter> seriesOwnerQAPresenterProvider;

  private DaggerSeriesOwnerQAComponent(Builder builder) {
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

    this.qANetServiceProvider = QANetService_Factory.create(contextProvider);

    this.seriesOwnerQAPresenterMembersInjector =
        SeriesOwnerQAPresenter_MembersInjector.create(qANetServiceProvider);

    this.seriesOwnerQAPresenterProvider =
        SeriesOwnerQAPresenter_Factory.create(seriesOwnerQAPresenterMembersInjector, contextProvider);
  }

  @Override
  public SeriesOwnerQAPresenter getSeriesOwnerQAPresenter() {
    return seriesOwnerQAPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public SeriesOwnerQAComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesOwnerQAComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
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
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
