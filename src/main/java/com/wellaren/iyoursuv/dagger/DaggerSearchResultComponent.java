/*
 * Provides the search presenter and the total-result presenter from one set of shared providers.
 * initialize derives SearchModel, BigDataSearchNetService and PlatformNetService from a Context
 * provider, and adds a NetService provider read from the ApplicationComponent. Both presenters
 * receive the first three through their member injectors, and only SearchPresenter also gets
 * NetService. Each presenter factory then adds the context. The Builder needs only an
 * ApplicationComponent, and the four inject overloads set no fields on the fragments.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.SearchModel_Factory;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.SearchPresenter;
import com.wellaren.iyoursuv.presenter.SearchPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SearchPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.SearchTotalResultPresenter;
import com.wellaren.iyoursuv.presenter.SearchTotalResultPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SearchTotalResultPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.SearchCarFragment;
import com.wellaren.iyoursuv.ui.fragment.SearchNewsFragment;
import com.wellaren.iyoursuv.ui.fragment.SearchResultFragment;
import com.wellaren.iyoursuv.ui.fragment.SearchTotalResultFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchResultComponent implements SearchResultComponent {
  public Provider<Context> context;

  public Provider<SearchModel> searchModel;

  public Provider<BigDataSearchNetService> bigDataSearchNetService;

  public Provider<PlatformNetService> platformNetService;

  public Provider<NetService> netService;

  public MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  public Provider<SearchPresenter> searchPresenterProvider;

  public MembersInjector<SearchTotalResultPresenter> searchTotalResultPresenterMembersInjector;

  public Provider<SearchTotalResultPresenter> searchTotalResultPresenterProvider;

  private DaggerSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * context is assigned first because the model and service factories capture it at creation.
   * netService must exist before searchPresenterMembersInjector is built.
   */
  public final void initialize(final Builder builder) {

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.searchModel = SearchModel_Factory.create(context);

    this.bigDataSearchNetService = BigDataSearchNetService_Factory.create(context);

    this.platformNetService = PlatformNetService_Factory.create(context);

    // Unlike the context provider, this anonymous provider keeps the builder and reads
    // builder.applicationComponent at each get rather than at initialize. A later change to that
    // public field would therefore be seen here.
    this.netService =
        new Provider<NetService>() {
          @Override
          public NetService get() {
            // Throws NullPointerException with this message if the ApplicationComponent's
            // netService returns null.
            return Preconditions.checkNotNull(builder.applicationComponent.netService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Positional arguments in the order the injector's create signature expects: model, big-data
    // service, platform service, then NetService.
    this.searchPresenterMembersInjector =
        SearchPresenter_MembersInjector.create(
            searchModel, bigDataSearchNetService, platformNetService, netService);

    this.searchPresenterProvider =
        SearchPresenter_Factory.create(searchPresenterMembersInjector, context);

    // The same three shared providers as above, without NetService.
    this.searchTotalResultPresenterMembersInjector =
        SearchTotalResultPresenter_MembersInjector.create(
            searchModel, bigDataSearchNetService, platformNetService);

    this.searchTotalResultPresenterProvider =
        SearchTotalResultPresenter_Factory.create(searchTotalResultPresenterMembersInjector, context);
  }

  @Override
  public SearchPresenter getSearchPresenter() {
    // Each call goes back through the provider; no presenter is kept by the component.
    return searchPresenterProvider.get();
  }

  @Override
  public SearchTotalResultPresenter getSearchTotalResultPresenter() {
    // Independent of getSearchPresenter apart from the shared upstream providers.
    return searchTotalResultPresenterProvider.get();
  }

  /**
   * Each inject overload here uses a no-op injector, so the fragment passed in gets no fields set.
   */
  @Override
  public void inject(SearchResultFragment fragment) {
    MembersInjectors.<SearchResultFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(SearchNewsFragment fragment) {
    MembersInjectors.<SearchNewsFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(SearchCarFragment fragment) {
    MembersInjectors.<SearchCarFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(SearchTotalResultFragment fragment) {
    MembersInjectors.<SearchTotalResultFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if no ApplicationComponent was set; this Builder has no module
     * setter.
     */
    public SearchResultComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResultComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Null fails here with NullPointerException; the builder keeps the last value set, and the
      // netService provider reads it through the builder.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Requests the Context from the ApplicationComponent on each get and throws
      // NullPointerException if it is null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
