/*
 * Assembles a ChooseAddressPresenter for ChooseAddressActivity. A Context provider backed by the
 * ApplicationComponent feeds a MallAddressNetService provider, a members injector carries that
 * service, and the presenter factory takes the injector and the Context provider. The Builder
 * needs both an ActivityModule and an ApplicationComponent before build(). chooseAddressPresenter
 * hands out presenters, and inject leaves the activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService_Factory;
import com.wellaren.iyoursuv.presenter.ChooseAddressPresenter;
import com.wellaren.iyoursuv.presenter.ChooseAddressPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ChooseAddressPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ChooseAddressActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of ChooseAddressActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerChooseAddressComponent implements ChooseAddressComponent {
  /**
   * Passed to the service factory and to the presenter factory, so both use the same context
   * source.
   */
  private Provider<Context> contextProvider;

  private Provider<MallAddressNetService> mallAddressNetServiceProvider;

  /**
   * Carries the MallAddressNetService provider so each presenter gets that service set on it.
   */
  private MembersInjector<ChooseAddressPresenter> chooseAddressPresenterMembersInjector;

  private Provider<ChooseAddressPresenter> chooseAddressPresenterProvider;

  private DaggerChooseAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Set first, since the service factory and the presenter factory both capture it; a later
    // assignment would leave them with null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.mallAddressNetServiceProvider = MallAddressNetService_Factory.create(contextProvider);
    this.chooseAddressPresenterMembersInjector =
        ChooseAddressPresenter_MembersInjector.create(mallAddressNetServiceProvider);
    // Unscoped, so the component never holds one presenter for reuse.
    this.chooseAddressPresenterProvider =
        ChooseAddressPresenter_Factory.create(chooseAddressPresenterMembersInjector, contextProvider);
  }

  @Override
  public ChooseAddressPresenter chooseAddressPresenter() {
    // Each call asks the presenter provider again, and nothing is cached.
    return chooseAddressPresenterProvider.get();
  }

  @Override
  public void inject(ChooseAddressActivity chooseAddressActivity) {
    // The no-op injector makes no change to the activity; through this component the activity's
    // dependency is the presenter returned by chooseAddressPresenter.
    MembersInjectors.<ChooseAddressActivity>noOp().injectMembers(chooseAddressActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ActivityModule or ApplicationComponent, whichever is
     * checked first and missing.
     */
    public ChooseAddressComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseAddressComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException, so build() only ever sees values that
     * were set and non-null.
     */
    public Builder activityModule(ActivityModule activityModule) {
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
      // Fetched on every request; a null context becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
