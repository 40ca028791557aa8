/*
 * Supplies EditNormalPostPresenter, built on the application Context taken from an
 * ApplicationComponent, and requires an ActivityModule before build() succeeds. initialize chains
 * the Context to PlatformNetService and CommonNetService, CommonNetService to ToolsModel, and
 * those providers to the presenter returned by getPresenter. The Builder setters here carry the
 * field names rather than a set prefix. inject performs no injection on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.EditNormalPostPresenter;
import com.wellaren.iyoursuv.presenter.EditNormalPostPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditNormalPostPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditNewNormalPostComponent implements EditNewNormalPostComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<ToolsModel> toolsModelProvider;

  public MembersInjector<EditNormalPostPresenter> editNormalPostPresenterMembersInjector;

  public Provider<EditNormalPostPresenter> editNormalPostPresenterProvider;

  private DaggerEditNewNormalPostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The platform service, common service, tools model and presenter all share this Context
    // provider, so it is assigned before them.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    // The no-op injector leaves CommonNetService with only what its constructor gets from the
    // Context.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // This injector needs commonNetServiceProvider, so it must follow the assignment above;
    // reversing them would capture a null provider.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // The presenter's platform service and tools model both come through this injector, after the
    // factory below has built the presenter with the Context.
    this.editNormalPostPresenterMembersInjector =
        EditNormalPostPresenter_MembersInjector.create(
            platformNetServiceProvider, toolsModelProvider);
    // Assigned last, because its injector and the Context provider must both exist already.
    this.editNormalPostPresenterProvider =
        EditNormalPostPresenter_Factory.create(
            editNormalPostPresenterMembersInjector, contextProvider);
  }

  @Override
  public EditNormalPostPresenter getPresenter() {
    // Each step uses factory providers without DoubleCheck, so this class holds no presenter from
    // one call to the next.
    return editNormalPostPresenterProvider.get();
  }

  @Override
  public void inject(EditNewNormalPostActivity activity) {
    // The activity is passed to a no-op injector, so this call leaves it unchanged.
    MembersInjectors.noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public EditNewNormalPostComponent build() {
      // With an ActivityModule set but no ApplicationComponent, this check passes and the next one
      // throws, naming ApplicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNewNormalPostComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once for a null argument, rather than deferring
     * the failure to build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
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
      // A null Context surfaces as NullPointerException with this message when a service or
      // presenter is first built.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
