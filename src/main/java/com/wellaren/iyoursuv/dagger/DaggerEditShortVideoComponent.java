/*
 * Supplies EditShortVideoPresenter through getEditShortVideoPresenter, built from the Context of
 * an ApplicationComponent. The nested Builder also requires an ActivityModule before build().
 * initialize chains the Context into PlatformNetService and CommonNetService, feeds
 * CommonNetService into ToolsModel, and passes the platform and tools providers to the presenter's
 * injector and factory. Unlike the sibling components, this class declares no inject method.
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
import com.wellaren.iyoursuv.presenter.EditShortVideoPresenter;
import com.wellaren.iyoursuv.presenter.EditShortVideoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditShortVideoPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditShortVideoComponent implements EditShortVideoComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<ToolsModel> toolsModelProvider;

  public MembersInjector<EditShortVideoPresenter> editShortVideoPresenterMembersInjector;

  public Provider<EditShortVideoPresenter> editShortVideoPresenterProvider;

  private DaggerEditShortVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The platform service, common service, tools model and presenter all read the Context through
    // this provider, so it is assigned first.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    // Built from the Context alone; the no-op injector leaves CommonNetService without further
    // fields.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // Both providers named here must already be assigned above, or the injector would capture
    // null.
    this.editShortVideoPresenterMembersInjector =
        EditShortVideoPresenter_MembersInjector.create(
            platformNetServiceProvider, toolsModelProvider);
    // The presenter receives the Context in its constructor and its platform service and tools
    // model from the injector above.
    this.editShortVideoPresenterProvider =
        EditShortVideoPresenter_Factory.create(
            editShortVideoPresenterMembersInjector, contextProvider);
  }

  @Override
  public EditShortVideoPresenter getEditShortVideoPresenter() {
    // This draws from a factory provider without DoubleCheck, so nothing in this class caches the
    // presenter.
    return editShortVideoPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public EditShortVideoComponent build() {
      // If the ActivityModule is set but the ApplicationComponent is not, this check passes and
      // the next one throws, naming ApplicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditShortVideoComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build() only has to catch setters
     * that were never called.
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
      // The Context is requested from the application component on each read, and a null result
      // throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
