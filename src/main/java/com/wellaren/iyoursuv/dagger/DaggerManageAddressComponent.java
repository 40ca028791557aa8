/*
 * Builds the address-management presenter from an ApplicationComponent. initialize chains the
 * context into MallAddressNetService, that service into a members injector for the presenter, and
 * the injector plus the context into the presenter factory. getManageAddressPresenter draws a
 * presenter through that chain on each call. The activity's inject method is a no-op, so the
 * activity reaches its presenter only through that getter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService_Factory;
import com.wellaren.iyoursuv.presenter.ManageAddressPresenter;
import com.wellaren.iyoursuv.presenter.ManageAddressPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ManageAddressPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ManageAddressActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerManageAddressComponent implements ManageAddressComponent {
  /**
   * Both the net service factory and the presenter factory share this provider. It fetches a
   * context from the ApplicationComponent on every get().
   */
  public Provider<Context> contextProvider;

  public Provider<MallAddressNetService> mallAddressNetServiceProvider;

  public MembersInjector<ManageAddressPresenter> manageAddressPresenterMembersInjector;

  public Provider<ManageAddressPresenter> manageAddressPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerManageAddressComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each create call receives fields set on earlier lines. Swapping two steps would pass a null
   * provider into a factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.mallAddressNetServiceProvider = MallAddressNetService_Factory.create(contextProvider);
    this.manageAddressPresenterMembersInjector =
        ManageAddressPresenter_MembersInjector.create(mallAddressNetServiceProvider);
    this.manageAddressPresenterProvider =
        ManageAddressPresenter_Factory.create(
            manageAddressPresenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(ManageAddressActivity manageAddressActivity) {
    MembersInjectors.<ManageAddressActivity>noOp().injectMembers(manageAddressActivity);
  }

  /**
   * The provider is not wrapped in DoubleCheck, so this component adds no caching. Each call goes
   * back to the presenter factory.
   */
  @Override
  public ManageAddressPresenter getManageAddressPresenter() {
    return manageAddressPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    @SuppressWarnings("unchecked")
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Only checks that the module is non-null. The module is not stored, and build does not
     * require it, so leaving this call out makes no difference.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * For example, builder().build() without an applicationComponent call throws
     * IllegalStateException, and the message names ApplicationComponent.
     */
    public ManageAddressComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManageAddressComponent(this);
    }

    private Builder() {}
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The context is fetched lazily. A null context appears as NullPointerException at the first
     * get(), not when the component is built.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
