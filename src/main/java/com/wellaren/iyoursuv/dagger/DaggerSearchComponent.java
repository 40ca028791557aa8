/*
 * Supplies SearchPresenter from a wider set of providers. A Builder from newBuilder takes an
 * ActivityModule and an ApplicationComponent, and build validates both before the private
 * constructor runs initialize once. initialize derives the search model, BigDataSearchNetService
 * and PlatformNetService from the application context, then adds a NetService taken straight from
 * the ApplicationComponent. All four go to the presenter's members injector, and that injector
 * plus the context back presenterProvider, which getSearchPresenter reads.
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
import com.wellaren.iyoursuv.ui.activity.SearchActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  public Provider<Context> context;

  public Provider<SearchModel> searchModel;

  public Provider<BigDataSearchNetService> bigDataSearchNetService;

  public Provider<PlatformNetService> platformNetService;

  public Provider<NetService> netService;

  public MembersInjector<SearchPresenter> presenterMembersInjector;

  public Provider<SearchPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * There is no caching here, so every call goes to presenterProvider.
   */
  @Override
  public SearchPresenter getSearchPresenter() {
    return presenterProvider.get();
  }

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Assigned before the three factories below, each of which receives the field's value when
    // create is called.
    this.context =
        new ApplicationContextProvider(builder.applicationComponent);

    this.searchModel = SearchModel_Factory.create(context);

    this.bigDataSearchNetService = BigDataSearchNetService_Factory.create(context);

    this.platformNetService = PlatformNetService_Factory.create(context);

    // Unlike context, this provider reads applicationComponent through the captured builder on
    // every get, so the builder stays referenced by this component. A null NetService throws
    // NullPointerException with this message.
    this.netService =
        new Provider<NetService>() {
          @Override
          public NetService get() {
            return Preconditions.checkNotNull(builder.applicationComponent.netService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Requires all four service providers above to be set, since each is passed by its current
    // value.
    this.presenterMembersInjector =
        SearchPresenter_MembersInjector.create(
            searchModel, bigDataSearchNetService, platformNetService, netService);

    this.presenterProvider = SearchPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(SearchActivity activity) {
    // The noOp injector leaves the activity unchanged.
    MembersInjectors.<SearchActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public SearchComponent build() {
      // ActivityModule is checked before ApplicationComponent, and nulls written directly into the
      // public fields are caught here as well.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Throws NullPointerException on null at once, and a second call replaces the module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;
    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    /**
     * Fetches the context from the ApplicationComponent on each get, and a null result throws
     * NullPointerException with this message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
