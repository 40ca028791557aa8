/*
 * Wires the single-car verification screen. The Builder takes an ActivityModule and an
 * ApplicationComponent, and initialize() derives a Context provider and builds the platform and
 * common services from it. It feeds the common service into a ToolsModel injector and factory,
 * then passes the platform, common and tools providers to the presenter's injector.
 * getMeCarSingleVerifyPresenter() returns that provider's get(), and inject() for the activity
 * does nothing to it.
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
import com.wellaren.iyoursuv.presenter.MeCarSingleVerifyPresenter;
import com.wellaren.iyoursuv.presenter.MeCarSingleVerifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeCarSingleVerifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeCarSingleVerifyActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds providers and injectors only, none wrapped in DoubleCheck, so this component stores no
 * presenter or model instance between calls.
 */
@SuppressWarnings({"unchecked", "rawtypes","FieldCanBeLocal"})
public final class DaggerMeCarSingleVerifyComponent implements MeCarSingleVerifyComponent {
  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<MeCarSingleVerifyPresenter> meCarSingleVerifyPresenterProvider;

  public MembersInjector<MeCarSingleVerifyPresenter> meCarSingleVerifyPresenterMembersInjector;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<ToolsModel> toolsModelProvider;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  private DaggerMeCarSingleVerifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MeCarSingleVerifyPresenter getMeCarSingleVerifyPresenter() {
    return meCarSingleVerifyPresenterProvider.get();
  }

  // Assignment order follows dependencies, because each create() call receives the fields' current
  // values. The Context adapter comes first, the services next, then the ToolsModel injector and
  // factory, and the presenter last.
  @SuppressWarnings("deprecation")
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    // The common service takes a no-op members injector ahead of the Context. That one provider
    // object is then passed to both the ToolsModel injector and the presenter injector.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.noOp(), contextProvider);

    // The ToolsModel injector must be assigned before the ToolsModel factory on the next statement
    // receives it.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);

    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);

    // Platform, common and tools providers are all assigned above. The ToolsModel arrives as a
    // provider, not as an instance.
    this.meCarSingleVerifyPresenterMembersInjector =
        MeCarSingleVerifyPresenter_MembersInjector.create(
            platformNetServiceProvider, commonNetServiceProvider, toolsModelProvider);

    this.meCarSingleVerifyPresenterProvider =
        MeCarSingleVerifyPresenter_Factory.create(
            meCarSingleVerifyPresenterMembersInjector, contextProvider);
  }

  // The no-op injector leaves the activity unchanged.
  @Override
  public void inject(MeCarSingleVerifyActivity activity) {
    MembersInjectors.<MeCarSingleVerifyActivity>noOp().injectMembers(activity);
  }

  // Setters reject null with a NullPointerException and return this. build() throws
  // IllegalStateException if activityModule or applicationComponent is still unset, checking
  // activityModule first.
  public static final class Builder {
    public com.wellaren.iyoursuv.dagger.ActivityModule activityModule;

    public com.wellaren.iyoursuv.dagger.ApplicationComponent applicationComponent;

    private Builder() {
    }

    public com.wellaren.iyoursuv.dagger.MeCarSingleVerifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeCarSingleVerifyComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Asks the application component for the Context on each get(); a null result raises a
  // NullPointerException with the message below.
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final com.wellaren.iyoursuv.dagger.ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
