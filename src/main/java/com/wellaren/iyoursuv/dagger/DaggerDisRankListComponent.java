/*
 * Supplies a DisRankListPresenter for the DisRankList screen. Builder.activityModule and
 * Builder.applicationComponent store their arguments, and build() rejects a builder that lacks
 * either one. Construction runs initialize, which links providers in dependency order: Context
 * from the ApplicationComponent, then ExpNetService built on that Context, then a members injector
 * holding the service, then the presenter factory taking the injector and the Context.
 * getPresenter reads the final provider each time, and inject uses a no-op injector.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.presenter.DisRankListPresenter;
import com.wellaren.iyoursuv.presenter.DisRankListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DisRankListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DisRankListActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisRankListComponent implements DisRankListComponent {
  public Provider<Context> context;

  public Provider<ExpNetService> expNetService;

  public MembersInjector<DisRankListPresenter> presenterMembersInjector;

  public Provider<DisRankListPresenter> presenter;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public DisRankListPresenter getPresenter() {
    return presenter.get();
  }

  private DaggerDisRankListComponent(Builder builder) {
    initialize(builder);
  }


  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(com.wellaren.iyoursuv.dagger.ActivityModule_ActivityFactory.create(builder.activityModule)
    );

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.expNetService = ExpNetService_Factory.create(context);

    this.presenterMembersInjector = DisRankListPresenter_MembersInjector.create(expNetService);

    // The presenter factory receives the Context provider directly, and the same provider also
    // reaches ExpNetService through its own factory.
    this.presenter = DisRankListPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(DisRankListActivity disRankListActivity) {
    // The no-op injector sets no fields on the activity, so calling inject has no effect on it.
    MembersInjectors.<DisRankListActivity>noOp().injectMembers(disRankListActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public DisRankListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisRankListComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, before build() ever checks the field.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    /**
     * Stores the component without a null check; Builder.build guarantees a non-null one before
     * initialize creates this adapter.
     */
    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // ApplicationComponent.getContext() is called on every get(). A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
