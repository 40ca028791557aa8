/*
 * Provides EditRichPostPresenter together with the network services and ToolsModel it depends on,
 * all built from the application Context. The nested Builder must receive both an
 * ApplicationComponent and an ActivityModule before build(). initialize then wires
 * PlatformNetService, CommonNetService, ToolsModel and HelpNetService into the presenter's
 * injector and factory. getPresenter returns the result, and inject passes the activity to a no-op
 * injector.
 */
package com.wellaren.iyoursuv.dagger;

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
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditNewRichPostComponent implements EditNewRichPostComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<ToolsModel> toolsModelProvider;

  public Provider<HelpNetService> helpNetServiceProvider;

  public MembersInjector<EditRichPostPresenter> editRichPostPresenterMembersInjector;

  public Provider<EditRichPostPresenter> editRichPostPresenterProvider;

  private DaggerEditNewRichPostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Every later factory receives this provider, so it has to be the first field assigned.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    // CommonNetService takes only the Context; the no-op injector adds nothing after construction.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    // ToolsModel is constructed with the Context and then receives the CommonNetService from the
    // injector above.
    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // HelpNetService is set before the presenter's injector because that injector takes it as its
    // third provider.
    this.helpNetServiceProvider = HelpNetService_Factory.create(contextProvider);
    // Platform, tools and help providers must all be assigned above this line; a still-null field
    // would be captured as null.
    this.editRichPostPresenterMembersInjector =
        EditRichPostPresenter_MembersInjector.create(
            platformNetServiceProvider, toolsModelProvider, helpNetServiceProvider);
    this.editRichPostPresenterProvider =
        EditRichPostPresenter_Factory.create(
            editRichPostPresenterMembersInjector, contextProvider);
  }

  @Override
  public EditRichPostPresenter getPresenter() {
    // Factory providers are used here without DoubleCheck, so this class holds no presenter
    // between calls.
    return editRichPostPresenterProvider.get();
  }

  @Override
  public void inject(EditNewRichPostActivity activity) {
    // No fields of the activity are set by this call.
    MembersInjectors.noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public EditNewRichPostComponent build() {
      // Both modules are required; with neither set, this first check throws and names only
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNewRichPostComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so the null checks in build() only
     * catch setters that were never called.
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
      // The Context is fetched from the application component each time this provider is read, and
      // a null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
