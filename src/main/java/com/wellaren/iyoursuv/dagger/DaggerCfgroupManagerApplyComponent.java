/*
 * Builds the object graph for the CfgroupManagerApply screen. The Builder collects an
 * ActivityModule and an ApplicationComponent, and build checks both before the private constructor
 * runs initialize. initialize chains providers from the application Context through three network
 * services and a ToolsModel to the presenter. The Context provider reads from the
 * ApplicationComponent, and every later provider is handed that same provider object. Callers get
 * the presenter through getPresenter, because injecting the activity sets nothing on it.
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
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.ResNetService_Factory;
import com.wellaren.iyoursuv.presenter.CfgroupManagerApplyPresenter;
import com.wellaren.iyoursuv.presenter.CfgroupManagerApplyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CfgroupManagerApplyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CfgroupManagerApplyActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCfgroupManagerApplyComponent implements CfgroupManagerApplyComponent {
  /**
   * Set once by initialize and read by each provider created after it. The field is public, so
   * replacing it after construction would not change the providers that already hold the old
   * object.
   */
  public Provider<Context> contextProvider;

  public Provider<ResNetService> resNetServiceProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public MembersInjector<CfgroupManagerApplyPresenter> presenterMembersInjector;

  public Provider<CfgroupManagerApplyPresenter> presenterProvider;

  /**
   * Both activityModule and applicationComponent must be called before build, or build
   * throws.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Uses a no-op injector, so the activity receives nothing from this call and must fetch its
   * presenter through getPresenter.
   */
  @Override
  public void injectCfgroupManagerApplyActivity(CfgroupManagerApplyActivity activity) {
    MembersInjectors.<CfgroupManagerApplyActivity>noOp().injectMembers(activity);
  }

  @Override
  public CfgroupManagerApplyPresenter getPresenter() {
    return presenterProvider.get();
  }

  /**
   * Each assignment passes providers set by earlier lines, so the lines run in dependency order.
   * Moving toolsModelProvider above toolsModelMembersInjector, for example, would hand the factory
   * a null injector.
   */
  public final void initialize(Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.resNetServiceProvider = ResNetService_Factory.create(contextProvider);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    // Unlike the other two services, this factory also takes a members injector. Here it is a
    // no-op one, so this component injects no extra members into CommonNetService.
    this.commonNetServiceProvider = CommonNetService_Factory.create(
        MembersInjectors.<CommonNetService>noOp(), contextProvider);

    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);

    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);

    // The presenter's injector gets four providers in this order: ResNetService,
    // PlatformNetService, CommonNetService, ToolsModel. commonNetServiceProvider is also the one
    // given to the ToolsModel injector, so both draw from the same provider object.
    this.presenterMembersInjector = CfgroupManagerApplyPresenter_MembersInjector.create(
        resNetServiceProvider, platformNetServiceProvider, commonNetServiceProvider, toolsModelProvider);

    this.presenterProvider =
        CfgroupManagerApplyPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  private DaggerCfgroupManagerApplyComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule first, so when both are missing the message names ActivityModule. Each
     * call builds a separate component from the builder's current fields.
     */
    public CfgroupManagerApplyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCfgroupManagerApplyComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, and a second call replaces the earlier
     * module. Assigning the public field directly skips this check, but build still refuses a null
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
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

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Asks the ApplicationComponent on every call and throws NullPointerException if it returns
     * null. A missing context therefore fails when a provider first needs it, not at build time.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
