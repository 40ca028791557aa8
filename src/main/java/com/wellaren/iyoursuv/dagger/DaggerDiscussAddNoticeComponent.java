/*
 * Supplies the presenter for the add-notice activity, built from an ActivityModule and an
 * ApplicationComponent that must both be set before build(). initialize() adapts the application
 * component's net service, context and background executor into providers, then builds
 * CommonNetService and ToolsModel from the context. DiscussAddNoticePresenter gets an injector
 * over the net service and ToolsModel, and a factory over the context. activity() is memoized
 * through DoubleCheck, while discussAddNoticePresenter() runs through unscoped providers on each
 * call.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.DiscussAddNoticePresenter;
import com.wellaren.iyoursuv.presenter.DiscussAddNoticePresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussAddNoticePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussAddNoticeActivity;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscussAddNoticeComponent implements DiscussAddNoticeComponent {
  private MembersInjector<DiscussAddNoticePresenter> discussAddNoticePresenterMembersInjector;
  private Provider<NetService> netServiceProvider;
  private MembersInjector<ToolsModel> toolsModelMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<CommonNetService> commonNetServiceProvider;
  private Provider<BackgroundExecutor> backgroundExecutorProvider;
  private Provider<ToolsModel> toolsModelProvider;
  private Provider<DiscussAddNoticePresenter> discussAddNoticePresenterProvider;
  private Provider<Activity> activityProvider;
  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * application component; the assert is checked only when assertions are enabled.
   */
  private DaggerDiscussAddNoticeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The Activity comes from the module through DoubleCheck, so it is produced once per component
    // instance and then reused.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.backgroundExecutorProvider = new BackgroundExecutorProvider(builder.applicationComponent);
    // Not scoped, so every presenter gets a separate ToolsModel backed by the shared context.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // Created after commonNetServiceProvider is assigned, because create() receives the field's
    // current value and would otherwise get null.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // The presenter's injector draws on both the net service and ToolsModel, and its factory adds
    // the context.
    this.discussAddNoticePresenterMembersInjector =
        DiscussAddNoticePresenter_MembersInjector.create(netServiceProvider, toolsModelProvider);
    this.discussAddNoticePresenterProvider =
        DiscussAddNoticePresenter_Factory.create(discussAddNoticePresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public DiscussAddNoticePresenter discussAddNoticePresenter() {
    // Each call runs the provider chain again; the component keeps no presenter of its own.
    return discussAddNoticePresenterProvider.get();
  }

  @Override
  public void inject(DiscussAddNoticeActivity discussAddNoticeActivity) {
    // The no-op injector leaves the activity unchanged, so it gets its presenter from
    // discussAddNoticePresenter().
    MembersInjectors.<DiscussAddNoticeActivity>noOp().injectMembers(discussAddNoticeActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public DiscussAddNoticeComponent build() {
      // The module is checked first, so with neither input set the IllegalStateException names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussAddNoticeComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() only ever sees an unset field,
     * never an explicit null.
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

  private static class BackgroundExecutorProvider implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    BackgroundExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      return Preconditions.checkNotNull(applicationComponent.netService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
