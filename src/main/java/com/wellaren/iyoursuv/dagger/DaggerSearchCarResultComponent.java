/*
 * Assembles the car-search result presenter. A Context provider read from the ApplicationComponent
 * feeds the CarNetService and BigDataSearchNetService factories. Both services go to the
 * presenter's member injector, which the presenter factory combines with the context. Only the
 * ApplicationComponent is required. setModule accepts a module but keeps nothing, and inject takes
 * a Context yet sets nothing on it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.SearchCarResultPresenter;
import com.wellaren.iyoursuv.presenter.SearchCarResultPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SearchCarResultPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchCarResultComponent implements SearchCarResultComponent {
  public Provider<Context> context;

  public Provider<CarNetService> carNetService;

  public Provider<BigDataSearchNetService> bigDataSearchNetService;

  public MembersInjector<SearchCarResultPresenter> searchCarResultPresenterMembersInjector;

  public Provider<SearchCarResultPresenter> searchCarResultPresenterProvider;

  private DaggerSearchCarResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * context must be assigned first: both service factories and the presenter factory capture it as
   * they are created.
   */
  public final void initialize(final Builder builder) {

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.carNetService = CarNetService_Factory.create(context);

    this.bigDataSearchNetService = BigDataSearchNetService_Factory.create(context);

    // The injector takes the two services positionally, car service first, matching its create
    // signature.
    this.searchCarResultPresenterMembersInjector =
        SearchCarResultPresenter_MembersInjector.create(carNetService, bigDataSearchNetService);

    this.searchCarResultPresenterProvider = SearchCarResultPresenter_Factory.create(searchCarResultPresenterMembersInjector, context);
  }

  @Override
  public void inject(Context context) {
    // The no-op injector leaves the passed Context untouched.
    MembersInjectors.<Context>noOp().injectMembers(context);
  }

  @Override
  public SearchCarResultPresenter getPresenter() {
    // Each call asks the provider again; this component stores no presenter.
    return searchCarResultPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if setApplicationComponent was never called; no module is
     * needed.
     */
    public SearchCarResultComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchCarResultComponent(this);
    }

    /**
     * Throws NullPointerException on a null module; otherwise returns this builder without storing
     * the module, so calling it changes nothing that build uses.
     */
    @Deprecated
    public Builder setModule(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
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
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
