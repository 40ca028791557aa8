/*
 * Builds the objects that supply a CarRankPresenter. A Builder takes the parent
 * ApplicationComponent, and initialize chains providers from it. The application context feeds the
 * ResNetService factory, that service feeds the presenter's members injector, and the injector
 * plus the context feed the presenter factory. getPresenter pulls through this chain on each call,
 * and the component keeps no presenter instance of its own.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.ResNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRankPresenter;
import com.wellaren.iyoursuv.presenter.CarRankPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRankPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarRankComponent implements CarRankComponent {
  public Provider<Context> context;

  public Provider<ResNetService> resNetService;

  public MembersInjector<CarRankPresenter> carRankPresenterMembersInjector;

  public Provider<CarRankPresenter> carRankPresenterProvider;

  private DaggerCarRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: each create call reads a field assigned just above it, so
   * moving a line earlier would pass a still-null provider to its factory.
   */
  public final void initialize(final Builder builder) {

    this.context = new ApplicationContextProvider(builder.applicationComponent);

    this.resNetService = ResNetService_Factory.create(context);

    this.carRankPresenterMembersInjector =
        CarRankPresenter_MembersInjector.create(resNetService);

    // The factory receives both the members injector and the context provider, so the presenter it
    // returns is built from the context and then has its ResNetService members filled by the
    // injector.
    this.carRankPresenterProvider =
        CarRankPresenter_Factory.create(carRankPresenterMembersInjector, context);
  }

  @Override
  public CarRankPresenter getPresenter() {
    // No DoubleCheck wraps this provider, so nothing here caches the presenter; each call goes to
    // the factory's get.
    return carRankPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public CarRankComponent build() {
      // build must come after applicationComponent(...); if that setter was never called it throws
      // IllegalStateException naming the missing type.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRankComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects a null component at once with a NullPointerException, rather than failing later
      // inside build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Asks the application component for its context on every get and throws
      // NullPointerException with this message if it comes back null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
