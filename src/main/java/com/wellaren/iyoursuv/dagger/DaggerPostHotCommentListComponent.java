/*
 * Builds the presenter for the hot comment list screen from two inputs set on its Builder: an
 * activity module, and an application component that supplies the Context and a
 * BackgroundExecutor. initialize chains providers in a fixed order. Network services feed a
 * ToolsModel and an AchievementModel. Those two models and two further services feed the
 * presenter's members injector, which the presenter factory pairs with the Context. Callers set
 * both Builder inputs and call build. Each getPostHotCommentListPresenter call then asks the
 * presenter provider again, because nothing here wraps it in DoubleCheck.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.PostHotCommentListPresenter;
import com.wellaren.iyoursuv.presenter.PostHotCommentListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.PostHotCommentListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.PostHotCommentListActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private; all providers are
 * assigned once, in initialize.
 */
public final class DaggerPostHotCommentListComponent
    implements PostHotCommentListComponent {
  /**
   * Holds no Context itself; every get asks the application component, and every service, model
   * and the presenter factory below share this one provider.
   */
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  /**
   * Sets a ToolsModel's injected members from commonNetServiceProvider; toolsModelProvider takes
   * it, so it must be assigned before that provider.
   */
  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public Provider<ExpNetService> expNetServiceProvider;

  public MembersInjector<AchievementModel> achievementModelMembersInjector;

  /**
   * AchievementModel is the only consumer of the executor in this component.
   */
  public Provider<BackgroundExecutor> backgroundExecutorProvider;

  public Provider<AchievementModel> achievementModelProvider;

  public Provider<ReportNewNetService> reportNewNetServiceProvider;

  /**
   * Combines the four providers that fill the presenter's injected members, as opposed to the
   * Context, which goes through its constructor factory.
   */
  public MembersInjector<PostHotCommentListPresenter>
      postHotCommentListPresenterMembersInjector;

  public Provider<PostHotCommentListPresenter> postHotCommentListPresenterProvider;

  /**
   * Reached only from build, after both Builder inputs have been checked for null.
   */
  private DaggerPostHotCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives a field's current value, so every provider is assigned after those
   * it takes. For example, moving toolsModelProvider above toolsModelMembersInjector would hand a
   * null injector to ToolsModel_Factory.
   */
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    // Wraps the application component rather than calling getContext now, so a null Context shows
    // up only when something first asks for it.
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.platformNetServiceProvider =
        PlatformNetService_Factory.create(contextProvider);

    // CommonNetService receives a no-op members injector, so the Context is the only thing this
    // component supplies to it.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(),
            contextProvider);

    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(
        commonNetServiceProvider);

    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector,
            contextProvider);

    this.expNetServiceProvider =
        ExpNetService_Factory.create(contextProvider);

    this.achievementModelMembersInjector = AchievementModel_MembersInjector.create(
        expNetServiceProvider);

    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);

    this.achievementModelProvider = AchievementModel_Factory.create(
        achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);

    this.reportNewNetServiceProvider =
        ReportNewNetService_Factory.create(contextProvider);

    // The providers are passed by position, so their order here must match the parameter order of
    // PostHotCommentListPresenter_MembersInjector.create.
    this.postHotCommentListPresenterMembersInjector =
        PostHotCommentListPresenter_MembersInjector.create(
            platformNetServiceProvider,
            toolsModelProvider,
            achievementModelProvider,
            reportNewNetServiceProvider);

    this.postHotCommentListPresenterProvider =
        PostHotCommentListPresenter_Factory.create(
            postHotCommentListPresenterMembersInjector, contextProvider);
  }

  /**
   * Nothing is cached, so two calls go through the factory provider twice.
   */
  @Override
  public PostHotCommentListPresenter getPostHotCommentListPresenter() {
    return postHotCommentListPresenterProvider.get();
  }

  /**
   * The no-op injector sets no fields, so this call leaves the activity exactly as it was passed
   * in.
   */
  @Override
  public void inject(PostHotCommentListActivity postHotCommentListActivity) {
    MembersInjectors.<PostHotCommentListActivity>noOp()
        .injectMembers(postHotCommentListActivity);
  }

  /**
   * Each setter rejects null at once with NullPointerException, while build rejects an input that
   * was never set with IllegalStateException.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * activityModule is checked first, so when both inputs are missing the message names
     * ActivityModule.
     */
    public PostHotCommentListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerPostHotCommentListComponent(this);
    }

    /**
     * Returns this for chaining; calling it twice keeps the later module.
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

  /**
   * Keeps the component, not a Context, so each get calls getContext again.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null Context fails here with NullPointerException carrying this message, at the first
      // get rather than at build.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Keeps the component, not an executor, so each get calls getBackgroundExecutor again.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      // A null executor fails here with NullPointerException at the moment AchievementModel's
      // provider first asks for it.
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
