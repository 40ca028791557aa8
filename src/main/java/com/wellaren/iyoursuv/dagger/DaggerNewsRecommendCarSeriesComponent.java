/*
 * Wires the presenter for the recommended car series fragment from one ApplicationComponent, with
 * no ActivityModule needed. A lazily read context provider feeds the CarNetService factory. That
 * service provider is field-injected into NewsRecommendCarSeriesPresenter, whose factory also
 * takes the context. getPresenter pulls a presenter through this chain on each call, and inject
 * applies a no-op injector to the fragment.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsRecommendCarSeriesPresenter;
import com.wellaren.iyoursuv.presenter.NewsRecommendCarSeriesPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsRecommendCarSeriesPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.NewsRecommendCarSeriesFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsRecommendCarSeriesComponent implements NewsRecommendCarSeriesComponent {
  public Provider<CarNetService> carNetServiceProvider;
  public Provider<Context> contextProvider;
  public MembersInjector<NewsRecommendCarSeriesPresenter> presenterMembersInjector;
  public Provider<NewsRecommendCarSeriesPresenter> presenterProvider;

  private DaggerNewsRecommendCarSeriesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Set first because the car service factory and the presenter factory both copy this field's
    // value when they are created.
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.presenterMembersInjector =
        NewsRecommendCarSeriesPresenter_MembersInjector.create(carNetServiceProvider);
    // Depends on the injector above, so the two assignments must stay in this order.
    this.presenterProvider =
        NewsRecommendCarSeriesPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public NewsRecommendCarSeriesPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public void inject(NewsRecommendCarSeriesFragment fragment) {
    // The no-op injector leaves the fragment untouched; calling inject fills none of its fields.
    MembersInjectors.<NewsRecommendCarSeriesFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public NewsRecommendCarSeriesComponent build() {
      // build() throws IllegalStateException when the application component was never set, before
      // initialize can read it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsRecommendCarSeriesComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Looks up the context each time get runs and rejects a null result with a
      // NullPointerException.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
