/*
 * Wires two presenters from providers built once, at construction: the ApplicationComponent
 * supplies the context and the background executor, and factories pass them down to net services,
 * a tools model and the presenters. The Builder must receive both an ActivityModule and an
 * ApplicationComponent before build() runs initialize(). After that, each presenter getter asks
 * its provider for an object. The inject methods set nothing on the activities.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeFeedbackPresenter;
import com.wellaren.iyoursuv.presenter.MeFeedbackPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeFeedbackPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MeSettingFeedbackPresenter;
import com.wellaren.iyoursuv.presenter.MeSettingFeedbackPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeSettingFeedbackPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeFeedbackActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingFeedbackActivity;
import com.wellaren.iyoursuv.ui.view.MeSettingFeedbackView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MeFeedbackActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection. Likewise the
 * presenter of MeSettingFeedbackActivity, with the NetService made from context and executor.
 */
public final class DaggerMeSettingFeedbackComponent implements MeSettingFeedbackComponent {
  /**
   * Shared by every factory below that needs a context. Each get() calls the application component
   * again and fails with NullPointerException if that call returns null.
   */
  private Provider<Context> contextProvider;

  private Provider<ReportNewNetService> reportNewNetServiceProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<ToolsModel> toolsModelProvider;

  private MembersInjector<MeFeedbackPresenter> meFeedbackPresenterMembersInjector;

  private Provider<MeFeedbackPresenter> meFeedbackPresenterProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<MeSettingFeedbackPresenter> meSettingFeedbackPresenterMembersInjector;

  private Provider<MeSettingFeedbackPresenter> meSettingFeedbackPresenterProvider;

  /**
   * The private constructor makes build() the only way to create this component. It runs
   * initialize once, so the provider fields are fixed for the life of the component.
   */
  private DaggerMeSettingFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are created in dependency order. Each factory captures the provider fields passed
    // to it at create time, so moving a line above the line that assigns its argument would hand
    // it a null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.reportNewNetServiceProvider = ReportNewNetService_Factory.create(contextProvider);
    // CommonNetService and ToolsModel feed only the first presenter. The service gets a no-op
    // members injector. The tools model has the service set by member injection, and its factory
    // receives the context.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector =
        ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // The report service and the tools model reach the first presenter through this injector,
    // while its factory receives only the context.
    this.meFeedbackPresenterMembersInjector =
        MeFeedbackPresenter_MembersInjector.create(reportNewNetServiceProvider, toolsModelProvider);
    this.meFeedbackPresenterProvider =
        MeFeedbackPresenter_Factory.create(meFeedbackPresenterMembersInjector, contextProvider);
    // The executor is read from the same application component. Together with the context it feeds
    // NetService, which only the second presenter uses.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // The no-op injector stands for the MvpBasePresenter supertype, which has nothing to set, so
    // NetService is the only member filled in.
    this.meSettingFeedbackPresenterMembersInjector =
        MeSettingFeedbackPresenter_MembersInjector.create(
            MembersInjectors.<MvpBasePresenter<MeSettingFeedbackView>>noOp(), netServiceProvider);
    this.meSettingFeedbackPresenterProvider =
        MeSettingFeedbackPresenter_Factory.create(
            meSettingFeedbackPresenterMembersInjector, contextProvider);
  }

  /**
   * No caching wrapper surrounds this provider, so the component keeps no presenter of its own.
   * Whatever each call returns comes from the factory.
   */
  @Override
  public MeFeedbackPresenter getMeFeedbackPresenter() {
    return meFeedbackPresenterProvider.get();
  }

  /**
   * The no-op injector leaves the activity unchanged. The presenter is reachable only through
   * getMeFeedbackPresenter.
   */
  @Override
  public void inject(MeFeedbackActivity meFeedbackActivity) {
    MembersInjectors.<MeFeedbackActivity>noOp().injectMembers(meFeedbackActivity);
  }

  @Override
  public MeSettingFeedbackPresenter meSettingFeedbackPresenter() {
    return meSettingFeedbackPresenterProvider.get();
  }

  @Override
  public void inject(MeSettingFeedbackActivity meSettingFeedbackActivity) {
    MembersInjectors.<MeSettingFeedbackActivity>noOp().injectMembers(meSettingFeedbackActivity);
  }

  /**
   * The setters reject a null argument at once with NullPointerException. build() throws
   * IllegalStateException naming the first input never set, checking ActivityModule before
   * ApplicationComponent.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MeSettingFeedbackComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeSettingFeedbackComponent(this);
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

  /**
   * Adapts the application component's executor getter to a Provider, so the NetService factory
   * can ask for the executor lazily. A null from the getter raises NullPointerException with the
   * given message at get() time, not at build time.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Counterpart of the executor adapter for the context, with the same null check on each get().
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
