/*
 * Wires the presenters for the add-chose activity and its normal and rich add fragments from an
 * ActivityModule and an ApplicationComponent, both of which Builder.build() requires. initialize()
 * builds a chain: adapters over the application component supply the net service, context and
 * background executor. The context feeds CommonNetService, which feeds ToolsModel's injector and
 * factory, which in turn feed DiscussAddPresenter's injector alongside the net service.
 * DiscussAddRichPresenter needs only the net service and context. Only the activity provider is
 * wrapped in DoubleCheck, and the three inject methods change nothing in their targets.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.DiscussAddPresenter;
import com.wellaren.iyoursuv.presenter.DiscussAddPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussAddPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.DiscussAddRichPresenter;
import com.wellaren.iyoursuv.presenter.DiscussAddRichPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussAddRichPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussAddChoseActivity;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddNormalFragment;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddRichFragment;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscussAddChoseComponent implements DiscussAddChoseComponent {
  private MembersInjector<DiscussAddPresenter> discussAddPresenterMembersInjector;
  private MembersInjector<ToolsModel> toolsModelMembersInjector;
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private Provider<CommonNetService> commonNetServiceProvider;
  private Provider<BackgroundExecutor> backgroundExecutorProvider;
  private Provider<ToolsModel> toolsModelProvider;
  private Provider<DiscussAddPresenter> discussAddPresenterProvider;
  private MembersInjector<DiscussAddRichPresenter> discussAddRichPresenterMembersInjector;
  private Provider<DiscussAddRichPresenter> discussAddRichPresenterProvider;
  private Provider<Activity> activityProvider;
  private DaggerDiscussAddChoseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes, so the first activity() call asks the module factory and
    // every later call, from any thread, returns that same Activity.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.backgroundExecutorProvider = new BackgroundExecutorProvider(builder.applicationComponent);
    // CommonNetService gets a no-op members injector, so the context provider passed to its
    // factory is the only dependency it receives here.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // Order matters: each create() below receives the field values assigned above it.
    // commonNetServiceProvider must therefore exist before the ToolsModel injector, and
    // toolsModelProvider before the presenter injector.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // DiscussAddPresenter's injector takes both the net service and the ToolsModel provider, and
    // this component caches no ToolsModel between presenters.
    this.discussAddPresenterMembersInjector =
        DiscussAddPresenter_MembersInjector.create(netServiceProvider, toolsModelProvider);
    this.discussAddPresenterProvider =
        DiscussAddPresenter_Factory.create(discussAddPresenterMembersInjector, contextProvider);
    // The rich presenter's injector takes only the net service, with no ToolsModel.
    this.discussAddRichPresenterMembersInjector =
        DiscussAddRichPresenter_MembersInjector.create(netServiceProvider);
    this.discussAddRichPresenterProvider =
        DiscussAddRichPresenter_Factory.create(discussAddRichPresenterMembersInjector,
            contextProvider);
  }

  /**
   * Returns the memoized Activity; without the DoubleCheck wrap, each call would go back to the
   * module factory.
   */
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(DiscussAddChoseActivity discussAddChoseActivity) {
    // The no-op injector leaves the activity untouched; it reaches its presenters through the
    // component's accessor methods.
    MembersInjectors.<DiscussAddChoseActivity>noOp().injectMembers(discussAddChoseActivity);
  }

  @Override
  public DiscussAddPresenter discussAddPresenter() {
    return discussAddPresenterProvider.get();
  }

  @Override
  public void inject(DiscussAddNormalFragment discussAddNormalFragment) {
    // Nothing is injected into the fragment; it uses discussAddPresenter() to get its presenter.
    MembersInjectors.<DiscussAddNormalFragment>noOp().injectMembers(discussAddNormalFragment);
  }

  @Override
  public DiscussAddRichPresenter discussAddRichPresenter() {
    return discussAddRichPresenterProvider.get();
  }

  @Override
  public void inject(DiscussAddRichFragment discussAddRichFragment) {
    MembersInjectors.<DiscussAddRichFragment>noOp().injectMembers(discussAddRichFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public DiscussAddChoseComponent build() {
      // Both inputs are checked here, module first. If neither was set, the IllegalStateException
      // names ActivityModule; if only the application component is missing, it names
      // ApplicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussAddChoseComponent(this);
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

  private static class BackgroundExecutorProvider implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    BackgroundExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      // Fails with an exception at lookup rather than handing out a null executor.
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() queries the application component again, so the result reflects what netService()
   * returns at that moment rather than a value held from construction.
   */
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
