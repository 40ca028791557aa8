/*
 * Wires DiscussEditUpLoadPicsPresenter and its network services from an ApplicationComponent and
 * an ActivityModule, both of which must be given to the nested Builder before build(). initialize
 * fills the provider fields in dependency order. The chain runs from the application Context
 * through EditNetService, AccountNetService and CommonNetService to ToolsModel, and then to the
 * presenter, which getPresenter produces. inject hands the activity to a no-op injector, so it
 * receives nothing from this component. The ActivityModule is needed only to pass build() and to
 * create the activity provider that is then discarded.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.EditNetService;
import com.wellaren.iyoursuv.network.service.EditNetService_Factory;
import com.wellaren.iyoursuv.presenter.DiscussEditUpLoadPicsPresenter;
import com.wellaren.iyoursuv.presenter.DiscussEditUpLoadPicsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussEditUpLoadPicsPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussEditUpLoadPicsActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscussEditUpLoadPicsComponent implements DiscussEditUpLoadPicsComponent {
  public Provider<Context> contextProvider;
  public Provider<EditNetService> editNetServiceProvider;
  public Provider<AccountNetService> accountNetServiceProvider;
  public Provider<CommonNetService> commonNetServiceProvider;
  public MembersInjector<ToolsModel> toolsModelMembersInjector;
  public Provider<ToolsModel> toolsModelProvider;
  public MembersInjector<DiscussEditUpLoadPicsPresenter> presenterMembersInjector;
  public Provider<DiscussEditUpLoadPicsPresenter> presenterProvider;

  private DaggerDiscussEditUpLoadPicsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Every service, the model and the presenter read the Context through this one provider, so it
    // must be assigned before any of them.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.editNetServiceProvider =
        EditNetService_Factory.create(contextProvider);

    this.accountNetServiceProvider =
        AccountNetService_Factory.create(contextProvider);

    // CommonNetService gets only the Context through its factory; the no-op injector sets no
    // fields on it.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);

    // This injector supplies ToolsModel's CommonNetService, so the common service provider above
    // has to exist first.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);

    // The factory builds ToolsModel from the Context, then passes it through the injector above.
    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);

    // All three providers named here must already be assigned; any field still null at this point
    // would be captured as null.
    this.presenterMembersInjector =
        DiscussEditUpLoadPicsPresenter_MembersInjector.create(
            editNetServiceProvider, accountNetServiceProvider, toolsModelProvider);

    // The presenter gets the Context in its constructor and its edit, account and tools
    // dependencies from the injector above.
    this.presenterProvider =
        DiscussEditUpLoadPicsPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public DiscussEditUpLoadPicsPresenter getPresenter() {
    // The provider is not wrapped in DoubleCheck, so nothing in this class caches the result
    // between calls.
    return presenterProvider.get();
  }

  @Override
  public void inject(DiscussEditUpLoadPicsActivity discussEditUpLoadPicsActivity) {
    // The activity receives no fields from this call; it stays a no-op whichever modules were set.
    MembersInjectors.noOp().injectMembers(discussEditUpLoadPicsActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public DiscussEditUpLoadPicsComponent build() {
      // Checked before the application component, so a builder missing both reports only
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussEditUpLoadPicsComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // A null argument is rejected here with NullPointerException, so build() only has to catch
      // setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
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
      // The Context is requested from the application component on every read, and a null result
      // raises NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
