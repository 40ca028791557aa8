/*
 * Builds the dependency chain for the post details presenter from an ActivityModule and an
 * ApplicationComponent. Two provider classes read the context and the background executor from the
 * application component on each request. In initialize, network service providers are built on the
 * context. Three model providers (tools, achievement and car group) are each built from a members
 * injector over a service plus the context, and the achievement model also takes the executor. The
 * presenter's members injector receives those three model providers and four services, and the
 * presenter factory pairs that injector with the context. getPresenter asks the final provider for
 * a presenter on every call, and inject leaves the activity untouched.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel_Factory;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel_MembersInjector;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.PostDetailsPresenter;
import com.wellaren.iyoursuv.presenter.PostDetailsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.PostDetailsPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPostDetailsComponent implements PostDetailsComponent {
  public Provider<CommonNetService> commonNetService;
  public MembersInjector<ToolsModel> toolsModelMembersInjector;
  public Provider<ToolsModel> toolsModelProvider;
  public Provider<ExpNetService> expNetService;
  public MembersInjector<AchievementModel> achievementModelMembersInjector;
  public Provider<BackgroundExecutor> backgroundExecutorProvider;
  public Provider<AchievementModel> achievementModelProvider;
  public Provider<CarRefitNetService> carRefitNetService;
  public Provider<PlatformNetService> platformNetService;
  public Provider<ReportNewNetService> reportNewNetService;
  public Provider<CarNetService> carNetService;
  public MembersInjector<RefCarWXGroupModel> refCarWXGroupModelMembersInjector;
  public Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;
  public Provider<AccountNetService> accountNetService;
  public MembersInjector<PostDetailsPresenter> postDetailsPresenterMembersInjector;
  public Provider<PostDetailsPresenter> postDetailsPresenterProvider;
  /**
   * This one context provider is shared by every service, model and presenter factory in
   * initialize.
   */
  public Provider<Context> contextProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is not wrapped in DoubleCheck, so this component keeps no single presenter.
   */
  @Override
  public PostDetailsPresenter getPresenter() {
    return postDetailsPresenterProvider.get();
  }

  private DaggerPostDetailsComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // This comes first because every factory below keeps the provider object itself, and any
    // factory built before this assignment would receive null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // The common service factory gets a no-op injector, so only the context is wired into it.
    this.commonNetService =
        CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    // The tools model injector needs the common service, which is why that provider is built on
    // the line before.
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetService);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    this.expNetService = ExpNetService_Factory.create(contextProvider);
    this.achievementModelMembersInjector = AchievementModel_MembersInjector.create(expNetService);
    // This must be assigned before the achievement model factory that takes it. Reordering these
    // lines would pass null to that factory.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(builder.applicationComponent);
    this.achievementModelProvider =
        AchievementModel_Factory.create(
            achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);
    this.carRefitNetService = CarRefitNetService_Factory.create(contextProvider);
    this.platformNetService = PlatformNetService_Factory.create(contextProvider);
    this.reportNewNetService = ReportNewNetService_Factory.create(contextProvider);
    // The car service is not handed to the presenter directly. It only feeds the car group model's
    // injector on the next line.
    this.carNetService = CarNetService_Factory.create(contextProvider);
    this.refCarWXGroupModelMembersInjector = RefCarWXGroupModel_MembersInjector.create(carNetService);
    this.refCarWXGroupModelProvider =
        RefCarWXGroupModel_Factory.create(refCarWXGroupModelMembersInjector, contextProvider);
    this.accountNetService = AccountNetService_Factory.create(contextProvider);
    // Of the seven providers passed here, three are model providers and four are network services.
    // The car service and the common service reach the presenter only through the models built on
    // them.
    this.postDetailsPresenterMembersInjector =
        PostDetailsPresenter_MembersInjector.create(
            toolsModelProvider,
            achievementModelProvider,
            carRefitNetService,
            platformNetService,
            reportNewNetService,
            refCarWXGroupModelProvider,
            accountNetService);
    // The presenter itself gets only the context from its factory; everything else reaches it
    // through the injector built above.
    this.postDetailsPresenterProvider =
        PostDetailsPresenter_Factory.create(postDetailsPresenterMembersInjector, contextProvider);
  }

  /**
   * The no-op injector sets none of the activity's fields.
   */
  @Override
  public void inject(PostDetailsActivity activity) {
    MembersInjectors.<PostDetailsActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the component, so that is the order in which missing values are
     * reported.
     */
    public PostDetailsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostDetailsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null with a NullPointerException as soon as it is set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Reads the executor from the application component on every get and never stores it. A null
   * result throws NullPointerException with the message shown.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Reads the context anew on each get. A null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
