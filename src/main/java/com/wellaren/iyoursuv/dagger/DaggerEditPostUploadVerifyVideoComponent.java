/*
 * Creates EditPostUploadVerifyVideoPresenter from an ApplicationComponent's Context and requires
 * an ActivityModule to be set as well. The Builder validates both and calls the private
 * constructor, which runs initialize once. initialize assigns CommonNetService, then ToolsModel,
 * then PlatformNetService, then the presenter's injector and factory, with each step using fields
 * assigned earlier. getPresenter draws from the final provider, and inject passes the activity to
 * a no-op injector.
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
import com.wellaren.iyoursuv.presenter.EditPostUploadVerifyVideoPresenter;
import com.wellaren.iyoursuv.presenter.EditPostUploadVerifyVideoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditPostUploadVerifyVideoPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.editpost.EditPostUploadVerifyVideoActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The public provider fields are assigned only by initialize, which the private constructor runs
 * once for each instance built.
 */
public final class DaggerEditPostUploadVerifyVideoComponent
    implements EditPostUploadVerifyVideoComponent {
  public Provider<Context> contextProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<EditPostUploadVerifyVideoPresenter>
      editPostUploadVerifyVideoPresenterMembersInjector;

  public Provider<EditPostUploadVerifyVideoPresenter> editPostUploadVerifyVideoPresenterProvider;

  private DaggerEditPostUploadVerifyVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Set first because the common service, tools model, platform service and presenter factories
    // all take it.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // Only the Context reaches CommonNetService; its no-op injector sets nothing further.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    // The model factory pairs the Context with the injector above, which hands ToolsModel its
    // CommonNetService.
    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // Placed after the tools model but still before the presenter injector, which is the only step
    // here that needs it.
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    // The tools model comes first and the platform service second here; the injector takes its
    // providers in that order.
    this.editPostUploadVerifyVideoPresenterMembersInjector =
        EditPostUploadVerifyVideoPresenter_MembersInjector.create(
            toolsModelProvider, platformNetServiceProvider);
    // The presenter gets the Context in its constructor, then the tools model and platform service
    // from the injector above.
    this.editPostUploadVerifyVideoPresenterProvider =
        EditPostUploadVerifyVideoPresenter_Factory.create(
            editPostUploadVerifyVideoPresenterMembersInjector, contextProvider);
  }

  @Override
  public EditPostUploadVerifyVideoPresenter getPresenter() {
    // No DoubleCheck wraps this provider, so this class keeps no presenter between calls.
    return editPostUploadVerifyVideoPresenterProvider.get();
  }

  @Override
  public void inject(EditPostUploadVerifyVideoActivity activity) {
    // The no-op injector leaves the activity untouched.
    MembersInjectors.noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public EditPostUploadVerifyVideoComponent build() {
      // Fails fast with IllegalStateException naming the first missing dependency, and
      // ActivityModule is checked first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditPostUploadVerifyVideoComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, before it can reach a provider.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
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
      // A null Context from the application component becomes a NullPointerException with this
      // message when a dependency is first built.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
