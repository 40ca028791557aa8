/*
 * Implements AdviserAddComponent with providers wired by hand. The Builder takes only an
 * ApplicationComponent, and build rejects a missing one. initialize creates one context provider,
 * feeds it to both the car and the account network service factories, then passes both services to
 * the presenter's members injector, which with the context feeds the presenter factory.
 * getPresenter pulls a presenter from that factory on every call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.AdviserAddPresenter;
import com.wellaren.iyoursuv.presenter.AdviserAddPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AdviserAddPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdviserAddComponent implements AdviserAddComponent {
  /**
   * Injects a car service and an account service into the presenter's members once the factory has
   * built it.
   */
  public MembersInjector<AdviserAddPresenter> adviserAddPresenterMembersInjector;

  /**
   * One context provider shared by the car service, account service and presenter factories.
   */
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<AccountNetService> accountNetServiceProvider;

  public Provider<AdviserAddPresenter> adviserAddPresenterProvider;

  /**
   * Reachable only from Builder.build, after the ApplicationComponent check.
   */
  private DaggerAdviserAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed into the next, so reordering these assignments would
   * hand a null provider to a factory.
   */
  public final void initialize(final Builder builder) {
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    // Argument order, car service then account service, must match what the injector's create
    // method expects.
    this.adviserAddPresenterMembersInjector = AdviserAddPresenter_MembersInjector.create(carNetServiceProvider, accountNetServiceProvider);
    this.adviserAddPresenterProvider = AdviserAddPresenter_Factory.create(adviserAddPresenterMembersInjector, contextProvider);
  }

  @Override
  public AdviserAddPresenter getPresenter() {
    // No caching wraps the factory in this class, so any sharing of presenters between calls
    // depends on the factory.
    return adviserAddPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Only the ApplicationComponent is required here, since initialize reads nothing else from the
     * builder.
     */
    public AdviserAddComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdviserAddComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException at once instead of being stored and failing
      // later in build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns ApplicationComponent.getContext into a Provider so the factories can fetch the context
   * lazily.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Rejects a null context with a NullPointerException that carries this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
