/*
 * Wires the all-groups screen. A builder collects an activity module and an application component,
 * and build() rejects it unless both are set. initialize() then chains providers: the application
 * context feeds three service factories, those feed one members injector per presenter, and each
 * presenter factory combines its injector with the context. getPresenter and getMyCfgroupPresenter
 * ask those factories for presenters. The three inject overloads use Dagger's no-op injector and
 * leave their argument unchanged. The context is read from the application component only when
 * some provider's get runs, never while the graph is being built.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.SearchModel_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService_Factory;
import com.wellaren.iyoursuv.presenter.AllCfgroupPresenter;
import com.wellaren.iyoursuv.presenter.AllCfgroupPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AllCfgroupPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MyCfgroupPresenter;
import com.wellaren.iyoursuv.presenter.MyCfgroupPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MyCfgroupPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.AllCfgroupActivity;
import com.wellaren.iyoursuv.ui.fragment.AllCfgroupFragment;
import com.wellaren.iyoursuv.ui.fragment.MyCfgroupFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllCfgroupComponent implements AllCfgroupComponent {
  /**
   * Adapts the application component's getContext to a Provider; every service factory and
   * presenter factory below holds this one instance.
   */
  public Provider<Context> context;

  public Provider<PlatformNetService> platformNetService;

  public Provider<WXGroupNetService> wxGroupNetService;

  public Provider<SearchModel> searchModel;

  /**
   * Takes the platform, group and search providers; it is not called here directly but is passed
   * to the presenter factory.
   */
  public MembersInjector<AllCfgroupPresenter> allCfgroupPresenterMembersInjector;

  public Provider<AllCfgroupPresenter> allCfgroupPresenterProvider;

  /**
   * Receives only the platform service provider, unlike the all-groups injector, which takes
   * three.
   */
  public MembersInjector<MyCfgroupPresenter> myCfgroupPresenterMembersInjector;

  public Provider<MyCfgroupPresenter> myCfgroupPresenterProvider;

  private DaggerAllCfgroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Runs once, from the private constructor. Order matters because each create call receives the
   * field's current value. Assigning context after the factories that use it would hand them null.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(
            Builder.getActivityModule(builder)));
    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            Builder.getApplicationComponent(builder));
    this.platformNetService = PlatformNetService_Factory.create(context);
    this.wxGroupNetService = WXGroupNetService_Factory.create(context);
    this.searchModel = SearchModel_Factory.create(context);
    this.allCfgroupPresenterMembersInjector = AllCfgroupPresenter_MembersInjector.create(
            platformNetService,
            wxGroupNetService,
            searchModel);
    // This factory is not wrapped in DoubleCheck, so the component caches no presenter and each
    // getPresenter call reaches the factory.
    this.allCfgroupPresenterProvider = AllCfgroupPresenter_Factory.create(
            allCfgroupPresenterMembersInjector,
            context);
    this.myCfgroupPresenterMembersInjector = MyCfgroupPresenter_MembersInjector.create(
            platformNetService);
    this.myCfgroupPresenterProvider = MyCfgroupPresenter_Factory.create(
            myCfgroupPresenterMembersInjector,
            context);
  }

  @Override
  public AllCfgroupPresenter getPresenter() {
    return allCfgroupPresenterProvider.get();
  }

  @Override
  public void inject(AllCfgroupFragment allCfgroupFragment) {

    // The no-op injector returns without touching the fragment, so this call has no effect on it.
    MembersInjectors.<AllCfgroupFragment>noOp().injectMembers(allCfgroupFragment);
  }

  @Override
  public MyCfgroupPresenter getMyCfgroupPresenter() {
    return myCfgroupPresenterProvider.get();
  }

  @Override
  public void inject(MyCfgroupFragment myCfgroupFragment) {

    MembersInjectors.<MyCfgroupFragment>noOp().injectMembers(myCfgroupFragment);
  }

  @Override
  public void inject(AllCfgroupActivity allCfgroupActivity) {

    MembersInjectors.<AllCfgroupActivity>noOp().injectMembers(allCfgroupActivity);
  }

  /**
   * Holds the two inputs until build. The setters reject null at once with NullPointerException,
   * while a field that was never set is caught only in build.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    /**
     * These static accessors are how initialize reads the builder's fields.
     */
    public static ActivityModule getActivityModule(Builder builder) {
      return builder.activityModule;
    }

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    /**
     * The activity module is checked first, so a builder missing both inputs reports only the
     * activity module.
     */
    public AllCfgroupComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerAllCfgroupComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls getContext on every get rather than once. A context that becomes null later therefore
   * fails at the next request, not at build time.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
          implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws NullPointerException with this message instead of reaching the
      // service factories.
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
