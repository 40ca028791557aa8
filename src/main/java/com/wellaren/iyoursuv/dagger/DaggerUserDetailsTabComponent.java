/*
 * Produces UserDetailsTabPresenter instances from an ApplicationComponent alone. initialize makes
 * one context provider and feeds it to a data center network service factory and a platform
 * network service factory. Both services go to the presenter's members injector, while the
 * presenter factory takes the context directly. No ActivityModule is read or required.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.DataCenterNetService;
import com.wellaren.iyoursuv.network.service.DataCenterNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.UserDetailsTabPresenter;
import com.wellaren.iyoursuv.presenter.UserDetailsTabPresenter_Factory;
import com.wellaren.iyoursuv.presenter.UserDetailsTabPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserDetailsTabComponent implements UserDetailsTabComponent {
  public Provider<Context> contextProvider;

  public Provider<DataCenterNetService> dataCenterNetServiceProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<UserDetailsTabPresenter> presenterMembersInjector;

  public Provider<UserDetailsTabPresenter> presenterProvider;

  private DaggerUserDetailsTabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public UserDetailsTabPresenter getPresenter() {
    return presenterProvider.get();
  }

  /**
   * Both service factories and the presenter factory capture contextProvider when created, so it
   * must be assigned first.
   */
  public final void initialize(final Builder builder) {

    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    this.dataCenterNetServiceProvider = DataCenterNetService_Factory.create(contextProvider);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    this.presenterMembersInjector = UserDetailsTabPresenter_MembersInjector.create(dataCenterNetServiceProvider, platformNetServiceProvider);

    this.presenterProvider = UserDetailsTabPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if applicationComponent was never set; the setter already
     * rejects null with NullPointerException.
     */
    public UserDetailsTabComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserDetailsTabComponent(this);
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

    @Override
    public Context get() {
      // Looked up per call rather than stored; a null context throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
