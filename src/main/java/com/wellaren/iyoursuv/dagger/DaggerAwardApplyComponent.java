/*
 * Wires AwardApplyPresenter from one context provider backed by the application component. Three
 * net services, ExpNetService, CommonNetService and CarRefitNetService, are each built from that
 * context and set on the presenter by its members injector once the factory has constructed it.
 * Nothing is wrapped in DoubleCheck, so every getPresenter() call runs the factories again.
 * build() throws IllegalStateException unless both ActivityModule and ApplicationComponent were
 * given.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.presenter.AwardApplyPresenter;
import com.wellaren.iyoursuv.presenter.AwardApplyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AwardApplyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.AwardApplyActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of AwardApplyActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerAwardApplyComponent implements AwardApplyComponent {
  /**
   * The single context source for all three net service factories and the presenter factory.
   */
  private Provider<Context> contextProvider;

  private Provider<ExpNetService> expNetServiceProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<AwardApplyPresenter> awardApplyPresenterMembersInjector;

  private Provider<AwardApplyPresenter> awardApplyPresenterProvider;

  private DaggerAwardApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the factories because they capture this provider at creation; if it came
    // later, they would capture null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);
    // CommonNetService gets a no-op members injector, so only its constructor context is filled
    // in.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    // The argument order must match the injector's create signature: Exp, Common, then CarRefit.
    this.awardApplyPresenterMembersInjector =
        AwardApplyPresenter_MembersInjector.create(expNetServiceProvider, commonNetServiceProvider, carRefitNetServiceProvider);
    // Passing the members injector makes the factory set the three services on each presenter it
    // constructs.
    this.awardApplyPresenterProvider =
        AwardApplyPresenter_Factory.create(awardApplyPresenterMembersInjector, contextProvider);
  }

  @Override
  public AwardApplyPresenter getPresenter() {
    return awardApplyPresenterProvider.get();
  }

  @Override
  public void inject(AwardApplyActivity activity) {
    // No-op injection leaves the activity untouched; its presenter is obtained through
    // getPresenter.
    MembersInjectors.<AwardApplyActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AwardApplyComponent build() {
      // The ActivityModule is checked only for presence; initialize never reads it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAwardApplyComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException rather than leaving it for build to
      // report.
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
      // Delegates to the application component on each call and throws NullPointerException with
      // this message if it returns null.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
