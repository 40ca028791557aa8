/*
 * Builds the address-editing presenter, which receives a MallAddressNetService through its members
 * injector. The Builder gathers an activity module and an application component, and build checks
 * both before the constructor runs initialize once. initialize chains a Context provider into the
 * address service provider, that into the injector, and injector plus Context into the presenter
 * provider. getPresenter draws through this chain on each call, and inject sets nothing on the
 * activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService_Factory;
import com.wellaren.iyoursuv.presenter.EditAddressPresenter;
import com.wellaren.iyoursuv.presenter.EditAddressPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditAddressPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.EditAddressActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditAddressComponent implements EditAddressComponent {
  public Provider<Context> context;

  public Provider<MallAddressNetService> mallAddressNetService;

  public MembersInjector<EditAddressPresenter> presenterMembersInjector;

  public Provider<EditAddressPresenter> presenter;

  private DaggerEditAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must come first: the service and presenter factories capture this field, and assigning it
    // later would pass them null.
    this.context = new ContextProvider(builder.applicationComponent);

    // The address service depends only on the shared Context provider.
    this.mallAddressNetService = MallAddressNetService_Factory.create(context);

    // Receives the provider rather than a service, so the service is obtained only when a
    // presenter is built.
    this.presenterMembersInjector =
        EditAddressPresenter_MembersInjector.create(mallAddressNetService);

    this.presenter = EditAddressPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(EditAddressActivity editAddressActivity) {
    // The no-op injector leaves every field of the activity as it is.
    MembersInjectors.<EditAddressActivity>noOp().injectMembers(editAddressActivity);
  }

  @Override
  public EditAddressPresenter getPresenter() {
    // Nothing in this class caches the result, so repeated calls go back through the provider
    // chain.
    return presenter.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public EditAddressComponent build() {
      // With only applicationComponent set, build throws
      // "com.wellaren.iyoursuv.dagger.ActivityModule must be set"; the module is always checked
      // first.
      if (activityModule == null)
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      if (applicationComponent == null)
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerEditAddressComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null fails here, before build is ever called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent component;

    public ContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Queries the component on every call and fails with this message if it returns null.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
