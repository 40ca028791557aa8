/*
 * Provides the FamousCarPresenter used by FamousCarActivity. Builder.setActivityModule and
 * Builder.setApplicationComponent take the two inputs, and build() throws IllegalStateException if
 * either is absent. The constructor calls initialize to wire the application Context into a
 * CarRefitNetService provider, that service into a presenter members injector, and the injector
 * plus the Context into the presenter factory. getPresenter reads from the factory each time it is
 * called, and inject applies a no-op injector.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.FamousCarPresenter;
import com.wellaren.iyoursuv.presenter.FamousCarPresenter_Factory;
import com.wellaren.iyoursuv.presenter.FamousCarPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.FamousCarActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamousCarComponent implements FamousCarComponent {
  public Provider<Context> context;

  public Provider<CarRefitNetService> carRefitNetService;

  public MembersInjector<FamousCarPresenter> presenterMembersInjector;

  public Provider<FamousCarPresenter> presenter;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Valid on any instance because the private constructor always runs initialize, which sets
   * presenter.
   */
  @Override
  public FamousCarPresenter getPresenter() {
    return presenter.get();
  }

  private DaggerFamousCarComponent(Builder builder) {
    initialize(builder);
  }


  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(com.wellaren.iyoursuv.dagger.ActivityModule_ActivityFactory.create(builder.activityModule)
    );

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carRefitNetService = CarRefitNetService_Factory.create(context);

    this.presenterMembersInjector = FamousCarPresenter_MembersInjector.create(carRefitNetService);

    // No DoubleCheck wraps this provider, so nothing here makes repeated getPresenter calls share
    // one presenter.
    this.presenter = FamousCarPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(FamousCarActivity famousCarActivity) {
    // Sets no fields on the activity.
    MembersInjectors.<FamousCarActivity>noOp().injectMembers(famousCarActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * For example, a builder given only setActivityModule passes the first check and throws at the
     * second, naming ApplicationComponent.
     */
    public FamousCarComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFamousCarComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws NullPointerException on null, so this setter never stores null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Reads the Context from the ApplicationComponent afresh on every get(), storing only the
   * component.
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
