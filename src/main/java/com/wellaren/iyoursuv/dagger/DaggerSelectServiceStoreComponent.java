/*
 * Wires the service-store selection presenter from an ApplicationComponent. Only the context is
 * taken from that component, and three mall net service factories are each built from it. The
 * three service providers go into the presenter's members injector, and that injector plus the
 * context go into SelectServiceStorePresenter_Factory. getPresenter() asks that factory on each
 * call, while injecting the activity sets nothing on it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService_Factory;
import com.wellaren.iyoursuv.presenter.SelectServiceStorePresenter;
import com.wellaren.iyoursuv.presenter.SelectServiceStorePresenter_Factory;
import com.wellaren.iyoursuv.presenter.SelectServiceStorePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.SelectServiceStoreActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of SelectServiceStoreActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerSelectServiceStoreComponent implements SelectServiceStoreComponent {
  /**
   * Shared by all three service factories and the presenter factory.
   */
  private Provider<Context> contextProvider;

  private Provider<MallAddressNetService> mallAddressNetServiceProvider;

  private Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;

  private Provider<MallCartNetService> mallCartNetServiceProvider;

  private MembersInjector<SelectServiceStorePresenter> selectServiceStorePresenterMembersInjector;

  private Provider<SelectServiceStorePresenter> selectServiceStorePresenterProvider;

  private DaggerSelectServiceStoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the three factories below, because each create() captures this field's value
    // at call time.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // The three services are independent of one another, so their order among themselves does not
    // matter, but all must precede the injector.
    this.mallAddressNetServiceProvider = MallAddressNetService_Factory.create(contextProvider);
    this.mallNetApiSourceServiceProvider = MallNetApiSourceService_Factory.create(contextProvider);
    this.mallCartNetServiceProvider = MallCartNetService_Factory.create(contextProvider);
    // Positional: address, API source, then cart, matching
    // SelectServiceStorePresenter_MembersInjector.create(); swapping two same-shaped arguments
    // would not be caught if the types allowed it.
    this.selectServiceStorePresenterMembersInjector =
        SelectServiceStorePresenter_MembersInjector.create(mallAddressNetServiceProvider, mallNetApiSourceServiceProvider, mallCartNetServiceProvider);
    // The services reach the presenter only through this injector, and the factory gets the
    // context directly.
    this.selectServiceStorePresenterProvider =
        SelectServiceStorePresenter_Factory.create(selectServiceStorePresenterMembersInjector, contextProvider);
  }

  @Override
  public SelectServiceStorePresenter getPresenter() {
    // No caching wrapper is applied, so each call reaches the factory's get().
    return selectServiceStorePresenterProvider.get();
  }

  @Override
  public void inject(SelectServiceStoreActivity activity) {
    // Leaves the activity's fields as they are.
    MembersInjectors.<SelectServiceStoreActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * An unset ActivityModule is reported before an unset ApplicationComponent, each as an
     * IllegalStateException with the class name.
     */
    public SelectServiceStoreComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectServiceStoreComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null fails here with NullPointerException rather than in build(); a second call overwrites
      // the module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fetches the context on each get(); null throws NullPointerException with this message when
      // a service or presenter is first built.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
