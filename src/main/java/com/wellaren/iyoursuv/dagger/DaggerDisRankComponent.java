/*
 * Builds a DisRankPresenter for the DisRank screen from an ActivityModule and an
 * ApplicationComponent. Builder collects both inputs, and build() throws unless each one is set.
 * The private constructor then calls initialize once to chain providers: the application Context
 * feeds the ExpNetService factory, that service provider feeds the presenter's members injector,
 * and the injector plus the Context feed the presenter factory. getPresenter pulls from the last
 * provider on every call, while inject leaves the activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.presenter.DisRankPresenter;
import com.wellaren.iyoursuv.presenter.DisRankPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DisRankPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DisRankActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisRankComponent implements DisRankComponent {
  public Provider<Context> context;

  public Provider<ExpNetService> expNetService;

  public MembersInjector<DisRankPresenter> presenterMembersInjector;

  public Provider<DisRankPresenter> presenter;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Delegates to the presenter provider on every call; this class keeps no presenter instance of
   * its own.
   */
  @Override
  public DisRankPresenter getPresenter() {
    return presenter.get();
  }

  private DaggerDisRankComponent(Builder builder) {
    initialize(builder);
  }


  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(com.wellaren.iyoursuv.dagger.ActivityModule_ActivityFactory.create(builder.activityModule)
    );

    // Assigned before the service factory is created, because ExpNetService_Factory.create
    // receives the value of context at this point; reordering the two lines would hand it null.
    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.expNetService = ExpNetService_Factory.create(context);

    this.presenterMembersInjector = DisRankPresenter_MembersInjector.create(expNetService);

    // Not wrapped in DoubleCheck, so no presenter caching happens in this class.
    this.presenter = DisRankPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(DisRankActivity disRankActivity) {
    MembersInjectors.<DisRankActivity>noOp().injectMembers(disRankActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both checks run before the constructor, so initialize always sees a non-null module and
     * component; a missing one throws IllegalStateException naming its type.
     */
    public DisRankComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisRankComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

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
