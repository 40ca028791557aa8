package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerPostPresenter;
import com.wellaren.iyoursuv.presenter.SeriesOwnerPostPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SeriesOwnerPostPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of the series owners' posts page from the application graph.
 */
public final class DaggerSeriesOwnerPostComponent implements SeriesOwnerPostComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<SeriesOwnerPostPresenter> seriesOwnerPostPresenterMembersInjector;

  public Provider<SeriesOwnerPostPresenter> seriesOwnerPostPresenterProvider;

  private DaggerSeriesOwnerPostComponent(Builder builder) {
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

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    this.seriesOwnerPostPresenterMembersInjector =
        SeriesOwnerPostPresenter_MembersInjector.create(platformNetServiceProvider);

    this.seriesOwnerPostPresenterProvider =
        SeriesOwnerPostPresenter_Factory.create(seriesOwnerPostPresenterMembersInjector, contextProvider);
  }

  @Override
  public SeriesOwnerPostPresenter getSeriesOwnerPostPresenter() {
    return seriesOwnerPostPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public SeriesOwnerPostComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesOwnerPostComponent(this);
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
