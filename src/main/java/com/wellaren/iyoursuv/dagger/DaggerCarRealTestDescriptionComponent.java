/*
 * Builds the objects for the real-test description screen. A Builder takes the parent
 * ApplicationComponent, and initialize wires the application context into a CarNetService
 * provider. That provider feeds a members injector for CarRealTestDescriptionPresenter, and the
 * injector plus the context feed the presenter factory. getPresenter returns an object from that
 * factory, while inject(activity) runs a no-op injector. The Builder must be given an
 * ApplicationComponent before build, or build throws.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestDescriptionPresenter;
import com.wellaren.iyoursuv.presenter.CarRealTestDescriptionPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRealTestDescriptionPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRealTestDescriptionActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarRealTestDescriptionComponent implements CarRealTestDescriptionComponent {
  public Provider<Context> context;
  public Provider<CarNetService> carNetService;
  public MembersInjector<CarRealTestDescriptionPresenter> presenterMembersInjector;
  public Provider<CarRealTestDescriptionPresenter> presenterProvider;

  private DaggerCarRealTestDescriptionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: carNetService needs context, the injector needs carNetService, and the
   * presenter factory needs the injector, so each line must follow the one that sets its input.
   */
  public final void initialize(final Builder builder) {

    this.context = new ApplicationContextProvider(builder.applicationComponent);
    this.carNetService = CarNetService_Factory.create(context);
    // The members injector holds the CarNetService provider and uses it to fill the presenter's
    // injected members after the factory constructs the presenter.
    this.presenterMembersInjector =
        CarRealTestDescriptionPresenter_MembersInjector.create(carNetService);
    this.presenterProvider =
        CarRealTestDescriptionPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(CarRealTestDescriptionActivity activity) {
    // The no-op injector leaves the activity's fields as they are; the activity gets its presenter
    // through getPresenter instead.
    MembersInjectors.<CarRealTestDescriptionActivity>noOp().injectMembers(activity);
  }

  @Override
  public CarRealTestDescriptionPresenter getPresenter() {
    // Each call asks the unscoped factory, so the component itself holds no single shared
    // presenter.
    return presenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public CarRealTestDescriptionComponent build() {
      // Guards against build being called before applicationComponent(...), throwing
      // IllegalStateException with the type's canonical name.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRealTestDescriptionComponent(this);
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
      // The context is fetched from the parent component on each get, not captured once; a null
      // result raises NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
