/*
 * Builds a car friends zone presenter backed by a platform net service created from the
 * application component's context. initialize runs once from the private constructor. It links a
 * context provider, the platform service provider, a members injector holding that service, and a
 * presenter provider taking the injector and the context. getPresenter draws from that last
 * provider. build() requires only the application component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarFriendsZonePresenter;
import com.wellaren.iyoursuv.presenter.CarFriendsZonePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarFriendsZonePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarFriendsZoneComponent implements CarFriendsZoneComponent {
  public Provider<Context> applicationComponentProvider;

  public Provider<PlatformNetService> providePlatformNetServiceProvider;

  public MembersInjector<CarFriendsZonePresenter> carFriendsZonePresenterMembersInjector;

  public Provider<CarFriendsZonePresenter> provideProvider;

  private DaggerCarFriendsZoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // Set first, since both the platform service factory and the presenter factory below take it.
    this.applicationComponentProvider =
        new ApplicationComponentContextProvider(builder.component);

    this.providePlatformNetServiceProvider =
        PlatformNetService_Factory.create(
            applicationComponentProvider);

    // The injector receives the service provider rather than a service instance, so the service is
    // obtained when the injector runs.
    this.carFriendsZonePresenterMembersInjector =
        CarFriendsZonePresenter_MembersInjector.create(
            providePlatformNetServiceProvider);

    this.provideProvider =
        CarFriendsZonePresenter_Factory.create(
            carFriendsZonePresenterMembersInjector, applicationComponentProvider);
  }

  @Override
  public CarFriendsZonePresenter getPresenter() {
    return provideProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent component;

    private Builder() {}

    public CarFriendsZoneComponent build() {
      // Fails with IllegalStateException when component(...) was never called, so initialize never
      // sees a null component.
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarFriendsZoneComponent(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Only a null check is made on the module. Nothing from it is stored, and build() does not
      // require it.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder component(ApplicationComponent component) {
      // A null argument fails here with a NullPointerException instead of reaching build().
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  public static class ApplicationComponentContextProvider implements Provider<Context> {
    public final ApplicationComponent component;

    public ApplicationComponentContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // The context is fetched anew on each call. A null one throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
