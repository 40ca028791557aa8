/*
 * Wires the refit car comparison presenter from an ApplicationComponent. The context is the only
 * input taken from that component. The context feeds CarRefitNetService_Factory, the resulting
 * service provider is the sole argument of the presenter's members injector, and the injector plus
 * the context feed RefitCarComparePresenter_Factory. getPresenter() draws from that factory, and
 * injecting the activity sets nothing.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.RefitCarComparePresenter;
import com.wellaren.iyoursuv.presenter.RefitCarComparePresenter_Factory;
import com.wellaren.iyoursuv.presenter.RefitCarComparePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.RefitCarCompareActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of RefitCarCompareActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerRefitCarCompareComponent implements RefitCarCompareComponent {
  private Provider<Context> contextProvider;

  /**
   * Reaches the presenter only through member injection.
   */
  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<RefitCarComparePresenter> refitCarComparePresenterMembersInjector;

  private Provider<RefitCarComparePresenter> refitCarComparePresenterProvider;

  private DaggerRefitCarCompareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first, because the create() calls below capture this field's value at call time and
    // would otherwise get null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    // This injector takes just the service provider, with no supertype injector argument.
    this.refitCarComparePresenterMembersInjector =
        RefitCarComparePresenter_MembersInjector.create(carRefitNetServiceProvider);
    this.refitCarComparePresenterProvider =
        RefitCarComparePresenter_Factory.create(refitCarComparePresenterMembersInjector, contextProvider);
  }

  @Override
  public RefitCarComparePresenter getPresenter() {
    // No caching wrapper is applied, so each call asks RefitCarComparePresenter_Factory again.
    return refitCarComparePresenterProvider.get();
  }

  @Override
  public void inject(RefitCarCompareActivity refitCarCompareActivity) {
    // Leaves the activity's fields as they are.
    MembersInjectors.<RefitCarCompareActivity>noOp().injectMembers(refitCarCompareActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * An unset ActivityModule is reported before an unset ApplicationComponent, each through an
     * IllegalStateException naming that class.
     */
    public RefitCarCompareComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefitCarCompareComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException; calling again overwrites the module.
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
      // Reads the context on every get(); a null context throws NullPointerException with this
      // message at that point, not in build().
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
