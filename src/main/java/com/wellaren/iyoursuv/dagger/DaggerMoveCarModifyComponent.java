/*
 * Builds a MoveCarModifyPresenter that needs both a LocationNetService and a WelfareNetService,
 * each made from the same application-supplied context provider. Building goes through the
 * Builder, whose build() requires an ApplicationComponent and an ActivityModule. initialize()
 * assigns context before the two service factories, and assigns both services before the members
 * injector that consumes them. getMoveCarModifyPresenter() calls the uncached presenter provider
 * each time.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.LocationNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.MoveCarModifyPresenter;
import com.wellaren.iyoursuv.presenter.MoveCarModifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MoveCarModifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarModifyActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoveCarModifyComponent implements MoveCarModifyComponent {
  public Provider<LocationNetService> locationNetService;

  public Provider<WelfareNetService> welfareNetService;

  public MembersInjector<MoveCarModifyPresenter> presenterMembersInjector;

  public Provider<MoveCarModifyPresenter> presenter;

  public Provider<Context> context;

  private DaggerMoveCarModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // The activity provider is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // The context provider is shared by both service factories and the presenter factory, so it
    // has to exist before any of them is created.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.locationNetService =
        LocationNetService_Factory.create(context);

    this.welfareNetService =
        WelfareNetService_Factory.create(context);

    // The argument order, location then welfare, is the order the members injector's create()
    // takes; swapping the two arguments would not type-check.
    this.presenterMembersInjector =
        MoveCarModifyPresenter_MembersInjector.create(locationNetService, welfareNetService);

    // No DoubleCheck wrapper is applied, so this provider adds no caching of presenters.
    this.presenter =
        MoveCarModifyPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(MeMoveCarModifyActivity activity) {
    // The activity receives no fields from this call.
    MembersInjectors.<MeMoveCarModifyActivity>noOp().injectMembers(activity);
  }

  @Override
  public MoveCarModifyPresenter getMoveCarModifyPresenter() {
    return presenter.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public Builder applicationComponent(ApplicationComponent component) {
      // Preconditions.checkNotNull throws at once on null, so build() sees null only for a setter
      // that was never called.
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder activityModule(ActivityModule module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Validation order is activityModule, then applicationComponent; each missing part throws
     * IllegalStateException with the class's canonical name followed by " must be set".
     */
    public MoveCarModifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoveCarModifyComponent(this);
    }
  }

  /**
   * Defers to ApplicationComponent.getContext() on each get(), so the context always comes from
   * the component captured at build time.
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
      // Turns a null from getContext() into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
