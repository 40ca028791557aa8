/*
 * Builds TrueNameCertifyPresenter instances from an ActivityModule and an ApplicationComponent.
 * initialize sends the application context down two branches. One is a common network service that
 * a ToolsModel receives through its members injector; the other is a mall network service built
 * straight from the context. The presenter factory takes the context and injects the ToolsModel
 * and the mall service. None of the providers is wrapped in a caching provider, so this component
 * holds no instance between getPresenter() calls; inject does nothing to the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.TrueNameCertifyPresenter;
import com.wellaren.iyoursuv.presenter.TrueNameCertifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.TrueNameCertifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.TrueNameCertifyActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTrueNameCertifyComponent implements TrueNameCertifyComponent {
  /**
   * Passed to four factories; each of them reaches the application component through it.
   */
  public Provider<Context> contextProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public Provider<MallNetService> mallNetServiceProvider;

  public MembersInjector<TrueNameCertifyPresenter> presenterMembersInjector;

  public Provider<TrueNameCertifyPresenter> presenterProvider;

  private DaggerTrueNameCertifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TrueNameCertifyPresenter getPresenter() {
    return presenterProvider.get();
  }

  /**
   * Order follows dependencies, because create captures field values at once. The ToolsModel
   * injector needs the common service provider, and the ToolsModel factory needs that injector.
   * The presenter injector needs toolsModelProvider and mallNetServiceProvider already assigned.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    // A no-op members injector, so CommonNetService is built from the context alone.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);

    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);

    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);

    this.mallNetServiceProvider = MallNetService_Factory.create(contextProvider);

    this.presenterMembersInjector = TrueNameCertifyPresenter_MembersInjector.create(toolsModelProvider, mallNetServiceProvider);

    this.presenterProvider = TrueNameCertifyPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(TrueNameCertifyActivity trueNameCertifyActivity) {
    // Nothing is injected into the activity, so the call has no effect on it.
    MembersInjectors.<TrueNameCertifyActivity>noOp().injectMembers(trueNameCertifyActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * When both inputs are missing, the ActivityModule check fires first.
     */
    public TrueNameCertifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrueNameCertifyComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so build() only reports inputs that were
      // never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Each get() queries getContext() again; a null return becomes a NullPointerException with
      // this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
