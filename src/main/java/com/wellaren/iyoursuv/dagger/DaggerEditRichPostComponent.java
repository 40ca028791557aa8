/*
 * Wires the objects behind an EditRichPostPresenter for the rich-post editor. The Builder takes an
 * ActivityModule and the parent ApplicationComponent, and build() refuses to proceed unless both
 * are set. initialize() then links providers starting from the parent's Context:
 * PlatformNetService, CommonNetService feeding ToolsModel, and HelpNetService all flow into the
 * presenter's members injector. createPresenter() and activity() read from these providers
 * afterwards, with only the Activity cached.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.HelpNetService;
import com.wellaren.iyoursuv.network.service.HelpNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.EditRichPostPresenter;
import com.wellaren.iyoursuv.presenter.EditRichPostPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditRichPostPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.EditRichPostActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditRichPostComponent implements EditRichPostComponent {
  /**
   * DoubleCheck makes this provider keep the first Activity from the module, so activity() returns
   * that same object each time.
   */
  private Provider<Activity> activityProvider;

  private MembersInjector<EditRichPostPresenter> editRichPostPresenterMembersInjector;

  private Provider<EditRichPostPresenter> editRichPostPresenterProvider;

  /**
   * Shared by every service factory, ToolsModel and the presenter factory; it is the only link
   * from this graph to the parent component besides the builder.
   */
  private Provider<Context> contextProvider;

  private Provider<PlatformNetService> platformNetServiceProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<ToolsModel> toolsModelProvider;

  private Provider<HelpNetService> helpNetServiceProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerEditRichPostComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Order matters here: each factory keeps the provider passed at create time, so
    // contextProvider and the services must be set before anything that consumes them.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // HelpNetService is the one extra input compared with the normal-post graph, and it needs only
    // the context.
    this.helpNetServiceProvider = HelpNetService_Factory.create(contextProvider);
    // Three providers fill the presenter's fields: PlatformNetService, ToolsModel and
    // HelpNetService, so all three are assigned above.
    this.editRichPostPresenterMembersInjector =
        EditRichPostPresenter_MembersInjector.create(
            platformNetServiceProvider, toolsModelProvider, helpNetServiceProvider);
    // Unscoped: nothing caches the result, so each createPresenter() call asks the factory again.
    this.editRichPostPresenterProvider =
        EditRichPostPresenter_Factory.create(editRichPostPresenterMembersInjector, contextProvider);
  }

  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public EditRichPostPresenter createPresenter() {
    return editRichPostPresenterProvider.get();
  }

  @Override
  public void inject(EditRichPostActivity editRichPostActivity) {
    // Only a no-op injector runs, so the activity receives no injected fields from this call.
    MembersInjectors.<EditRichPostActivity>noOp().injectMembers(editRichPostActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first unset part, ActivityModule checked before
     * ApplicationComponent.
     */
    public EditRichPostComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditRichPostComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so a set field is never null; the last
      // call wins.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's getContext() to a Provider and asks the parent again on each get(),
   * caching nothing.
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
      // If the parent returns null, this throws NullPointerException with the given message at the
      // moment of use.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
