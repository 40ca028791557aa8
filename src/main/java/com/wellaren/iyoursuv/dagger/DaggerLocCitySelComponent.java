/*
 * Produces LocCitySelPresenter instances: a Context read through the application component feeds a
 * LocationNetService provider, and that provider feeds the presenter's members injector. The
 * presenter factory receives the injector together with the Context. The builder needs the
 * activity module and the application component before build() succeeds. The private constructor
 * runs initialize(), so the providers are connected before getLocCitySelPresenter() can be
 * reached.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.LocationNetService_Factory;
import com.wellaren.iyoursuv.presenter.LocCitySelPresenter;
import com.wellaren.iyoursuv.presenter.LocCitySelPresenter_Factory;
import com.wellaren.iyoursuv.presenter.LocCitySelPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.LocCitySelActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocCitySelComponent implements LocCitySelComponent {
  /**
   * One Context source shared by the location service factory and the presenter factory.
   */
  public Provider<Context> contextProvider;

  public Provider<LocationNetService> locationNetServiceProvider;

  public MembersInjector<LocCitySelPresenter> presenterMembersInjector;

  public Provider<LocCitySelPresenter> presenterProvider;

  /**
   * Private, so a component exists only after Builder.build() has verified both inputs.
   */
  private DaggerLocCitySelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Comes first because both factory calls below read this field; otherwise they would be given
    // null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.locationNetServiceProvider = LocationNetService_Factory.create(contextProvider);

    // The presenter's LocationNetService member is supplied from locationNetServiceProvider
    // through this injector.
    this.presenterMembersInjector =
        LocCitySelPresenter_MembersInjector.create(locationNetServiceProvider);

    this.presenterProvider =
        LocCitySelPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public LocCitySelPresenter getLocCitySelPresenter() {
    // Each call goes to the provider; this class stores no presenter.
    return presenterProvider.get();
  }

  @Override
  public void inject(LocCitySelActivity activity) {
    // The activity gets no fields from this injector.
    MembersInjectors.<LocCitySelActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public LocCitySelComponent build() {
      // ActivityModule is checked first, so it is reported when both inputs are absent. Values
      // assigned straight to the public fields are still checked here.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocCitySelComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected immediately with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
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
      // The Context is never cached: each get() calls getContext() and turns a null into a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
