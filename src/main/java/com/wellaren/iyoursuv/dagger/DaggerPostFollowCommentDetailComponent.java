/*
 * Builds the dependency chain for the follow comment detail presenter from an ActivityModule and
 * an ApplicationComponent. Two provider classes read the context and the background executor from
 * the application component on every request. In initialize, the platform, common, exp and report
 * services are built on the context. A tools model provider uses the common service through its
 * injector, and an achievement model provider uses the exp service, the context and the executor.
 * The presenter's members injector takes the platform service, both model providers and the report
 * service, and the presenter factory adds the context. getPostFollowCommentDetailPresenter asks
 * that provider for a presenter on every call, and inject leaves the activity as it is.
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
import com.wellaren.iyoursuv.presenter.PostFollowCommentDetailPresenter;
import com.wellaren.iyoursuv.presenter.PostFollowCommentDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.PostFollowCommentDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.PostFollowCommentDetailActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPostFollowCommentDetailComponent
    implements PostFollowCommentDetailComponent {
  public Provider<PlatformNetService> platformNetService;
  /**
   * One instance is shared by every factory in initialize, so all context lookups go through the
   * same application component call.
   */
  public Provider<Context> contextProvider;
  public Provider<CommonNetService> commonNetService;
  public MembersInjector<ToolsModel> toolsModelMembersInjector;
  public Provider<ToolsModel> toolsModelProvider;
  public Provider<ExpNetService> expNetService;
  public MembersInjector<AchievementModel> achievementModelMembersInjector;
  public Provider<BackgroundExecutor> backgroundExecutorProvider;
  public Provider<AchievementModel> achievementModelProvider;
  public Provider<ReportNewNetService> reportNewNetService;
  public MembersInjector<PostFollowCommentDetailPresenter>
      postFollowCommentDetailPresenterMembersInjector;
  public Provider<PostFollowCommentDetailPresenter> postFollowCommentDetailPresenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each call goes to the unwrapped factory provider, and no presenter is cached here.
   */
  @Override
  public PostFollowCommentDetailPresenter getPostFollowCommentDetailPresenter() {
    return postFollowCommentDetailPresenterProvider.get();
  }

  private DaggerPostFollowCommentDetailComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // This comes before the other factories because each keeps the provider object it receives; if
    // it were assigned later, they would capture null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.platformNetService = PlatformNetService_Factory.create(contextProvider);
    // The no-op injector means only the context is wired into the common service.
    this.commonNetService =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // This depends on the common service provider assigned just above.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetService);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    this.expNetService = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector = AchievementModel_MembersInjector.create(expNetService);
    // This must exist before the achievement model factory on the next statement, which keeps this
    // provider object.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(builder.applicationComponent);
    this.achievementModelProvider =
        AchievementModel_Factory.create(
            achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    this.reportNewNetService = ReportNewNetService_Factory.create(contextProvider);
    // The platform service and report service go to the presenter directly, while the common and
    // exp services reach it only through the two models.
    this.postFollowCommentDetailPresenterMembersInjector =
        PostFollowCommentDetailPresenter_MembersInjector.create(
            platformNetService, toolsModelProvider, achievementModelProvider, reportNewNetService);
    // The presenter's only direct dependency from this factory is the context; the rest come
    // through the injector.
    this.postFollowCommentDetailPresenterProvider =
        PostFollowCommentDetailPresenter_Factory.create(
            postFollowCommentDetailPresenterMembersInjector, contextProvider);
  }

  /**
   * A no-op injector, so none of the activity's fields are set.
   */
  @Override
  public void inject(PostFollowCommentDetailActivity activity) {
    MembersInjectors.<PostFollowCommentDetailActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder missing both values reports ActivityModule.
     */
    public PostFollowCommentDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostFollowCommentDetailComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Rejects null with a NullPointerException as soon as it is set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null with a NullPointerException as soon as it is set.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      // The executor is fetched from the application component on each get. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The context is fetched anew on each get. A null result throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
