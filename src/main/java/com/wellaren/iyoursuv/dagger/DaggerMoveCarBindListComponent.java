/*
 * Builds a MoveCarBindListPresenter from an ApplicationComponent. The Builder collects the
 * application component and an ActivityModule, and build() checks both before calling the
 * constructor. initialize() then links the providers in dependency order: context, then
 * WelfareNetService, then the presenter's members injector, then the presenter factory. None of
 * the stored providers is wrapped in DoubleCheck, so each getMoveCarBindListPresenter() call goes
 * back to the factory.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.MoveCarBindListPresenter;
import com.wellaren.iyoursuv.presenter.MoveCarBindListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MoveCarBindListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarBindListActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoveCarBindListComponent implements MoveCarBindListComponent {
  public Provider<WelfareNetService> welfareNetService;

  public MembersInjector<MoveCarBindListPresenter> presenterMembersInjector;

  public Provider<Context> context;

  public Provider<MoveCarBindListPresenter> presenter;

  private DaggerMoveCarBindListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // The activity provider is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Context must be assigned first, because each create() call below receives the field's
    // current value; moving this later would hand the factories null.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.welfareNetService =
        WelfareNetService_Factory.create(context);

    this.presenterMembersInjector =
        MoveCarBindListPresenter_MembersInjector.create(welfareNetService);

    // The presenter factory receives the members injector, which carries the WelfareNetService
    // provider, together with the context provider.
    this.presenter =
        MoveCarBindListPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(MeMoveCarBindListActivity activity) {
    // The no-op injector sets nothing on the activity.
    MembersInjectors.<MeMoveCarBindListActivity>noOp().injectMembers(activity);
  }

  @Override
  public MoveCarBindListPresenter getMoveCarBindListPresenter() {
    return presenter.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public Builder applicationComponent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder activityModule(ActivityModule module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * activityModule is checked first, so a builder missing both reports ActivityModule; e.g.
     * builder().applicationComponent(app).build() throws IllegalStateException naming
     * ActivityModule.
     */
    public MoveCarBindListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoveCarBindListComponent(this);
    }
  }

  /**
   * Keeps the component reference and calls getContext() on every get(), caching nothing.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context fails here with NullPointerException and this message, not later inside a
      // service or presenter.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
