/*
 * Builds GetAwardPresenter instances: a Context taken from the application component feeds an
 * ExpNetService provider, which feeds the presenter's members injector. The presenter factory then
 * combines that injector with the Context. builder() collects the activity module and the
 * application component, and build() checks both. The constructor's single initialize() call
 * connects the providers before any getter is used.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.presenter.GetAwardPresenter;
import com.wellaren.iyoursuv.presenter.GetAwardPresenter_Factory;
import com.wellaren.iyoursuv.presenter.GetAwardPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.GetAwardActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetAwardComponent implements GetAwardComponent {
  /**
   * The same Context source is passed to both the ExpNetService factory and the presenter factory.
   */
  public Provider<Context> contextProvider;

  public Provider<ExpNetService> expNetServiceProvider;

  public MembersInjector<GetAwardPresenter> presenterMembersInjector;

  public Provider<GetAwardPresenter> presenterProvider;

  private DaggerGetAwardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must be assigned before the two factory calls below, which read this field; otherwise they
    // would receive null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);

    // The injector supplies the presenter's ExpNetService member from expNetServiceProvider; the
    // presenter factory is given the Context provider separately.
    this.presenterMembersInjector =
        GetAwardPresenter_MembersInjector.create(expNetServiceProvider);

    this.presenterProvider =
        GetAwardPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public GetAwardPresenter getAwardPresenter() {
    // Asks the provider on each call; this class holds no presenter reference of its own, so any
    // reuse depends on the factory.
    return presenterProvider.get();
  }

  @Override
  public void inject(GetAwardActivity activity) {
    // Injects nothing: the activity gets no fields from this component.
    MembersInjectors.<GetAwardActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Because of the order of checks, a builder missing both inputs reports ActivityModule first.
     */
    public GetAwardComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetAwardComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, so build() only sees null if the public
      // field was written directly.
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
      // The Context is looked up on every get() and never cached; a null from getContext() becomes
      // a NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
