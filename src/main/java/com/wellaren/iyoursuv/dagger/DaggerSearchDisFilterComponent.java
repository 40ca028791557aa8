/*
 * Builds the object graph for SearchDisFilterComponent from one ApplicationComponent. The builder
 * demands that dependency, the constructor wires every provider once through initialize, and
 * getPresenter then pulls a SearchDisResultPresenter through them. Context and NetService are
 * fetched from the application component on each get, with a null result rejected. The three other
 * services come from their factories, which are fed the context provider. The presenter factory
 * receives that context provider plus the members injector that fills in all four services.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.SearchModel_Factory;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.SearchNetService;
import com.wellaren.iyoursuv.network.service.SearchNetService_Factory;
import com.wellaren.iyoursuv.presenter.SearchDisResultPresenter;
import com.wellaren.iyoursuv.presenter.SearchDisResultPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SearchDisResultPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.SearchDisResultFragment;
import com.wellaren.iyoursuv.ui.fragment.SearchDisSortFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchDisFilterComponent implements SearchDisFilterComponent {
  /**
   * Must be assigned before the three service factories and the presenter factory are created,
   * because each create call captures the field's current value; reordering would hand them null.
   */
  public Provider<Context> contextProvider;

  public Provider<NetService> netServiceProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<SearchModel> searchModelProvider;

  public Provider<SearchNetService> searchNetServiceProvider;

  public MembersInjector<SearchDisResultPresenter> searchDisResultPresenterMembersInjector;

  public Provider<SearchDisResultPresenter> searchDisResultPresenterProvider;

  private DaggerSearchDisFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    // Nothing is cached: every get asks the application component again, and a null answer raises
    // NullPointerException carrying the message below.
    this.netServiceProvider =
        new Provider<NetService>() {
          @Override
          public NetService get() {
            return Preconditions.checkNotNull(builder.applicationComponent.netService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.platformNetServiceProvider =
        PlatformNetService_Factory.create(contextProvider);

    this.searchModelProvider = SearchModel_Factory.create(contextProvider);

    this.searchNetServiceProvider =
        SearchNetService_Factory.create(contextProvider);

    // Injects the four services into the presenter's fields after construction; the factory below
    // applies it to every presenter it makes.
    this.searchDisResultPresenterMembersInjector =
        SearchDisResultPresenter_MembersInjector.create(
            netServiceProvider, platformNetServiceProvider, searchModelProvider, searchNetServiceProvider);

    // Created last because it captures both the members injector and the context provider by value
    // at this point.
    this.searchDisResultPresenterProvider =
        SearchDisResultPresenter_Factory.create(
            searchDisResultPresenterMembersInjector, contextProvider);
  }

  @Override
  public SearchDisResultPresenter getPresenter() {
    // The component keeps no reference to the returned presenter; each call goes back through the
    // factory.
    return searchDisResultPresenterProvider.get();
  }

  @Override
  public void inject(SearchDisResultFragment fragment) {
    // The no-op injector assigns no fields, so the fragment is returned from this call exactly as
    // it was passed in.
    MembersInjectors.<SearchDisResultFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(SearchDisSortFragment searchDisSortFragment) {
    MembersInjectors.<SearchDisSortFragment>noOp().injectMembers(searchDisSortFragment);
  }

  public static final class Builder {
    /**
     * Stays null until the setter below is called; build refuses to proceed while it is null.
     */
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast when applicationComponent was never called, so no provider is built around a
     * missing dependency.
     */
    public SearchDisFilterComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchDisFilterComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Passing null fails here with NullPointerException, so build's check only catches the
      // setter never having been called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Wraps ApplicationComponent.getContext as a Provider so factories can read the context lazily;
   * each get calls through again and rejects null.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
