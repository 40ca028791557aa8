/*
 * Wires the providers for the rich edit screen. The Builder requires an ActivityModule and an
 * ApplicationComponent. initialize chains Context into CommonNetService, CommonNetService into
 * ToolsModel's members, and ToolsModel with NetService into the members of an EditRichPresenter
 * constructed from Context. The application component is queried on each get through three adapter
 * classes, and only the activity is memoized. editRichPresenter() is the way to obtain the
 * presenter, since inject sets no fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.EditRichPresenter;
import com.wellaren.iyoursuv.presenter.EditRichPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditRichPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.EditRichActivity;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditRichComponent implements EditRichComponent {
  private Provider<Activity> activityProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<ToolsModel> toolsModelProvider;

  private MembersInjector<EditRichPresenter> editRichPresenterMembersInjector;

  private Provider<EditRichPresenter> editRichPresenterProvider;

  /**
   * Reachable only from Builder.build(), which has already verified both inputs; the assert is a
   * second guard that only runs when assertions are enabled.
   */
  private DaggerEditRichComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependency chain, because each factory captures the provider
   * object it is given right now. A provider assigned later would be seen as null by factories
   * created earlier.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(
            ActivityModule_ActivityFactory.create(builder.activityModule));
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.backgroundExecutorProvider = new BackgroundExecutorProvider(builder.applicationComponent);
    // Passing the no-op members injector means CommonNetService receives only the Context its
    // factory provides and no injected fields.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    this.editRichPresenterMembersInjector =
        EditRichPresenter_MembersInjector.create(netServiceProvider, toolsModelProvider);
    // The presenter factory pairs the Context provider with the members injector above. Because it
    // is not wrapped in DoubleCheck, it runs again on every editRichPresenter() call.
    this.editRichPresenterProvider = EditRichPresenter_Factory.create(editRichPresenterMembersInjector, contextProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public EditRichPresenter editRichPresenter() {
    return editRichPresenterProvider.get();
  }

  @Override
  public void inject(EditRichActivity editRichActivity) {
    // A no-op injection: nothing is assigned on the activity here.
    MembersInjectors.<EditRichActivity>noOp().injectMembers(editRichActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset dependency; ActivityModule is checked
     * before ApplicationComponent.
     */
    public EditRichComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditRichComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is refused here with a NullPointerException, so build() only ever reports setters that
     * were not called at all.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      return Preconditions.checkNotNull(
          applicationComponent.netService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }



  /**
   * Like NetServiceProvider, it holds only the application component and asks it for a Context on
   * each get, failing with a NullPointerException if none is returned.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;
    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method"
      );
    }
  }

  private static class  BackgroundExecutorProvider implements Provider<BackgroundExecutor> {

    private final ApplicationComponent applicationComponent;
    BackgroundExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method"
      );
    }
  }
}
