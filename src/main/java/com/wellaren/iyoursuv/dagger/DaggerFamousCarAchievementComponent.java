/*
 * Assembles a FamousCarAchievementPresenter, taken from the ui.activity package, for
 * FamousCarAchievementActivity. A Builder takes an ActivityModule and an ApplicationComponent, and
 * build() insists on both. The constructor's single initialize call chains four providers: the
 * application Context, a CarRefitNetService built from it, a members injector carrying that
 * service, and the presenter factory fed by the injector and the Context. getPresenter draws from
 * that factory provider on demand, and inject does nothing to the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.ui.activity.FamousCarAchievementActivity;
import com.wellaren.iyoursuv.ui.activity.FamousCarAchievementPresenter;
import com.wellaren.iyoursuv.ui.activity.FamousCarAchievementPresenter_Factory;
import com.wellaren.iyoursuv.ui.activity.FamousCarAchievementPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamousCarAchievementComponent implements FamousCarAchievementComponent {
  /**
   * Written once by initialize; the provider fields are public and not final, so code outside the
   * class can still replace them.
   */
  public Provider<Context> context;

  public Provider<CarRefitNetService> carRefitNetService;

  public MembersInjector<FamousCarAchievementPresenter> presenterMembersInjector;

  public Provider<FamousCarAchievementPresenter> presenter;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public FamousCarAchievementPresenter getPresenter() {
    return presenter.get();
  }

  private DaggerFamousCarAchievementComponent(Builder builder) {
    initialize(builder);
  }


  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(com.wellaren.iyoursuv.dagger.ActivityModule_ActivityFactory.create(builder.activityModule)
    );

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    // Built after context because CarRefitNetService_Factory.create takes the context provider as
    // its argument.
    this.carRefitNetService = CarRefitNetService_Factory.create(context);

    this.presenterMembersInjector = FamousCarAchievementPresenter_MembersInjector.create(carRefitNetService);

    // The presenter factory takes the members injector and the same Context provider the service
    // uses.
    this.presenter = FamousCarAchievementPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(FamousCarAchievementActivity famousCarAchievementActivity) {
    MembersInjectors.<FamousCarAchievementActivity>noOp().injectMembers(famousCarAchievementActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Validates in a fixed order: a builder missing both parts reports ActivityModule first.
     */
    public FamousCarAchievementComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFamousCarAchievementComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns ApplicationComponent.getContext into a Provider<Context>; each get() asks the component
   * again, and a null answer becomes a NullPointerException with the message below.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
