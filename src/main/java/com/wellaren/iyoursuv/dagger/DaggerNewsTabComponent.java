/*
 * Builds the dependency chain for the news tab presenter from an ApplicationComponent. The builder
 * collects that component, the constructor runs initialize once, and getNewsTabPresenter asks the
 * last provider in the chain for a presenter. A context provider reads the context from the
 * application component on every request, and three network service providers are built on top of
 * it. Those services and a news tab model factory feed a members injector, which the presenter
 * factory takes together with the context. No provider here is wrapped in DoubleCheck, so this
 * component caches nothing and every lookup runs through the chain again.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.NewsTabModel_Factory;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsTabPresenter;
import com.wellaren.iyoursuv.presenter.NewsTabPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsTabPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNewsTabComponent implements NewsTabComponent {
  public Provider<NewsNetService> newsNetService;
  public Provider<PlatformNetService> platformNetService;
  public Provider<CarScoreNetService> carScoreNetService;
  public MembersInjector<NewsTabPresenter> newsTabPresenterMembersInjector;
  public Provider<NewsTabPresenter> newsTabPresenterProvider;
  public Provider<Context> context;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each call goes to the factory provider. No single presenter is kept in this component.
   */
  @Override
  public NewsTabPresenter getNewsTabPresenter() {
    return newsTabPresenterProvider.get();
  }

  private DaggerNewsTabComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  public final void initialize(final Builder builder) {
    // The context provider has to be assigned first. Each factory below keeps the provider object
    // it is given when it is created, so building them before this line would hand them null.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.newsNetService = NewsNetService_Factory.create(context);
    this.platformNetService = PlatformNetService_Factory.create(context);
    this.carScoreNetService = CarScoreNetService_Factory.create(context);
    // The model comes from a factory that takes no arguments. The three services come from the
    // providers just built above.
    this.newsTabPresenterMembersInjector =
        NewsTabPresenter_MembersInjector.create(
            newsNetService, NewsTabModel_Factory.create(), platformNetService, carScoreNetService);
    this.newsTabPresenterProvider =
        NewsTabPresenter_Factory.create(newsTabPresenterMembersInjector, context);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if setApplicationComponent was never called, so initialize
     * never receives a null component.
     */
    public NewsTabComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsTabComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails here with a NullPointerException, not later in build.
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
      // Asks the application component for the context on every get and does not store it. A null
      // result throws NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
