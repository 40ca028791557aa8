/*
 * Builds the objects for the dealer screens of a car model and of a car series. One CarNetService
 * provider, built from the parent component's application context, is shared by two members
 * injectors. One injector serves CarModelRefDealerPresenter and the other CarRefDealerPresenter,
 * and each is paired with the context in that presenter's factory. getPresenter returns the model
 * presenter and carRefDealerPresenter returns the series presenter, both drawn fresh from their
 * factories. build throws if no ApplicationComponent has been set.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarModelRefDealerPresenter;
import com.wellaren.iyoursuv.presenter.CarModelRefDealerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarModelRefDealerPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarRefDealerPresenter;
import com.wellaren.iyoursuv.presenter.CarRefDealerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRefDealerPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarRefDealerComponent implements CarRefDealerComponent {
  public Provider<Context> context;

  public Provider<CarNetService> carNetService;

  public MembersInjector<CarModelRefDealerPresenter> presenterMembersInjector;

  public Provider<CarModelRefDealerPresenter> presenterProvider;

  public MembersInjector<CarRefDealerPresenter> carRefDealerPresenterMembersInjector;

  public Provider<CarRefDealerPresenter> carRefDealerPresenterProvider;

  private DaggerCarRefDealerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * context is assigned first because every later create call reads it; the service provider must
   * exist before either injector captures it.
   */
  public final void initialize(final Builder builder) {

    this.context = new ApplicationContextProvider(builder.applicationComponent);

    this.carNetService = CarNetService_Factory.create(context);

    // This injector fills the model dealer presenter's CarNetService members after its factory
    // constructs it.
    this.presenterMembersInjector =
        CarModelRefDealerPresenter_MembersInjector.create(carNetService);

    this.presenterProvider =
        CarModelRefDealerPresenter_Factory.create(presenterMembersInjector, context);

    // The series dealer tab's presenter takes the same car service.
    this.carRefDealerPresenterMembersInjector =
        CarRefDealerPresenter_MembersInjector.create(carNetService);

    this.carRefDealerPresenterProvider =
        CarRefDealerPresenter_Factory.create(carRefDealerPresenterMembersInjector, context);
  }

  @Override
  public CarModelRefDealerPresenter getPresenter() {
    // Returns the model-level presenter; the series-level one comes from carRefDealerPresenter, so
    // callers must pick the method that matches their screen.
    return presenterProvider.get();
  }

  @Override
  public CarRefDealerPresenter carRefDealerPresenter() {
    // Uses its own unscoped provider, so this presenter is never the same object as the one from
    // getPresenter.
    return carRefDealerPresenterProvider.get();
  }

  @Override
  public void inject(Context activity) {
    // The no-op injector leaves the passed Context untouched.
    MembersInjectors.<Context>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public CarRefDealerComponent build() {
      // build needs applicationComponent(...) to have been called first, and otherwise throws
      // IllegalStateException naming ApplicationComponent.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRefDealerComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, so a set field is never null.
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
      // Context comes from the parent component on each get; a null result becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
