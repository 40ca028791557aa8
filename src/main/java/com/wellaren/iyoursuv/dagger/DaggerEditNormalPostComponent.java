/*
 * Wires the objects behind an EditNormalPostPresenter for one editing screen. A Builder collects
 * an ActivityModule and the parent ApplicationComponent, and build() checks both before the
 * constructor passes them to initialize(). initialize() chains providers from the parent's Context
 * through PlatformNetService, CommonNetService and ToolsModel up to the presenter. After that,
 * createPresenter() and activity() only pull from those providers. Only the Activity is cached,
 * and inject() changes nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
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
import com.wellaren.iyoursuv.ui.activity.EditNormalPostActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditNormalPostComponent implements EditNormalPostComponent {
  /**
   * Wrapped in DoubleCheck, so the first Activity the module yields is kept and returned by every
   * later activity() call.
   */
  private Provider<Activity> activityProvider;

  private MembersInjector<EditNormalPostPresenter> editNormalPostPresenterMembersInjector;

  private Provider<EditNormalPostPresenter> editNormalPostPresenterProvider;

  /**
   * Root of the chain: every other provider and injector here except activityProvider is built
   * from it, directly or through another provider.
   */
  private Provider<Context> contextProvider;

  private Provider<PlatformNetService> platformNetServiceProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<ToolsModel> toolsModelProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerEditNormalPostComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each create call captures the provider object it is given, so every provider is assigned
    // before the first factory that takes it; moving a line above its inputs would pass a
    // still-null field.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // The presenter's fields come from PlatformNetService and ToolsModel, and ToolsModel itself
    // needs CommonNetService, so both services must exist before this line.
    this.editNormalPostPresenterMembersInjector =
        EditNormalPostPresenter_MembersInjector.create(platformNetServiceProvider, toolsModelProvider);
    // Not wrapped in DoubleCheck, so this component keeps no presenter and each createPresenter()
    // call goes back to the factory.
    this.editNormalPostPresenterProvider =
        EditNormalPostPresenter_Factory.create(
            editNormalPostPresenterMembersInjector, contextProvider);
  }

  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public EditNormalPostPresenter createPresenter() {
    return editNormalPostPresenterProvider.get();
  }

  @Override
  public void inject(EditNormalPostActivity editNormalPostActivity) {
    // The no-op injector sets nothing on the activity; within this class the presenter is reached
    // only through createPresenter().
    MembersInjectors.<EditNormalPostActivity>noOp().injectMembers(editNormalPostActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one fails here with IllegalStateException naming its
     * type, before any provider is built.
     */
    public EditNormalPostComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNormalPostComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused at once with a NullPointerException; calling the setter again replaces the
      // earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.getContext() into a Provider, asking the parent component again on
   * each get().
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null from the parent's getContext() becomes a NullPointerException with this message
      // when a dependent object is created, not when the component is built.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
