/*
 * Builds the object graph for the dealer chooser. The Builder needs only an ApplicationComponent.
 * initialize chains a Context provider into a CarNetService provider, the presenter's members
 * injector and the presenter's factory. getChooseDealerPresenter asks that factory on each call,
 * since no provider here is wrapped in DoubleCheck.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.ChooseDealerPresenter;
import com.wellaren.iyoursuv.presenter.ChooseDealerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ChooseDealerPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseDealerComponent implements ChooseDealerComponent {
  public Provider<Context> contextProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<ChooseDealerPresenter> chooseDealerPresenterMembersInjector;

  public Provider<ChooseDealerPresenter> chooseDealerPresenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public ChooseDealerPresenter getChooseDealerPresenter() {
    return chooseDealerPresenterProvider.get();
  }

  /**
   * Each line reads a field set by the line above it. Moving one earlier would pass null into a
   * factory; for example, the injector would receive a null carNetServiceProvider.
   */
  public final void initialize(Builder builder) {

    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    this.chooseDealerPresenterMembersInjector = ChooseDealerPresenter_MembersInjector.create(carNetServiceProvider);

    this.chooseDealerPresenterProvider =
        ChooseDealerPresenter_Factory.create(chooseDealerPresenterMembersInjector, contextProvider);
  }

  private DaggerChooseDealerComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * build fails with IllegalStateException when applicationComponent was never called.
     */
    public ChooseDealerComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseDealerComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException. build's IllegalStateException therefore
     * arises only when this setter was never called and the public field was left null.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Fetches the Context from the ApplicationComponent on each get. A null result raises
     * NullPointerException with the message below instead of reaching the service.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
