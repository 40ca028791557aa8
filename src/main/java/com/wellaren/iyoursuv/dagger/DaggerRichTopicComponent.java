/*
 * Wires the rich-topic presenter, which depends on seven network services and four models.
 * initialize builds two root providers from the ApplicationComponent, one for Context and one for
 * BackgroundExecutor. It derives each service and model provider from them, then hands ten of
 * these to the presenter's member injector. The presenter factory joins that injector with the
 * context. build requires both an ActivityModule and an ApplicationComponent.
 * getRichTopicPresenter pulls a presenter through the chain on each call, and inject leaves the
 * activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.model.GlobalAdModel;
import com.wellaren.iyoursuv.model.GlobalAdModel_Factory;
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
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.RichTopicPresenter;
import com.wellaren.iyoursuv.presenter.RichTopicPresenter_Factory;
import com.wellaren.iyoursuv.presenter.RichTopicPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.RichTopicActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRichTopicComponent implements RichTopicComponent {
  public Provider<Context> context;

  public Provider<NewsNetService> newsNetService;

  /**
   * Read lazily from the ApplicationComponent; shared by the GlobalAdModel and AchievementModel
   * factories.
   */
  public Provider<BackgroundExecutor> backgroundExecutor;

  public Provider<GlobalAdModel> globalAdModelProvider;

  public Provider<ExpNetService> expNetService;

  public MembersInjector<AchievementModel> achievementModelMembersInjector;

  public Provider<AchievementModel> achievementModelProvider;

  public Provider<CarRefitNetService> carRefitNetService;

  public Provider<ReportNewNetService> reportNewNetService;

  /**
   * Used twice: inside ToolsModel's injector and directly by the presenter's injector.
   */
  public Provider<CommonNetService> commonNetService;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public Provider<AccountNetService> accountNetService;

  /**
   * Like commonNetService, it reaches the presenter both directly and through RefCarWXGroupModel's
   * injector.
   */
  public Provider<CarNetService> carNetService;

  public MembersInjector<RefCarWXGroupModel> refCarWXGroupModelMembersInjector;

  public Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

  public MembersInjector<RichTopicPresenter> richTopicPresenterMembersInjector;

  public Provider<RichTopicPresenter> richTopicPresenterProvider;

  private DaggerRichTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow data dependencies: each create call captures the field value at that moment. For
   * example, achievementModelMembersInjector must come after expNetService, and the presenter
   * injector after all ten of its inputs; otherwise null providers would be stored.
   */
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.module));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.newsNetService = NewsNetService_Factory.create(context);

    // A second root provider built from the same ApplicationComponent, separate from the context
    // provider.
    this.backgroundExecutor =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);

    // GlobalAdModel gets no member injector, only the context and executor providers through its
    // factory.
    this.globalAdModelProvider = GlobalAdModel_Factory.create(context, backgroundExecutor);

    this.expNetService = ExpNetService_Factory.create(context);

    this.achievementModelMembersInjector = AchievementModel_MembersInjector.create(expNetService);

    // AchievementModel receives ExpNetService through its injector, and the context and executor
    // through its factory.
    this.achievementModelProvider = AchievementModel_Factory.create(achievementModelMembersInjector, context, backgroundExecutor);

    this.carRefitNetService = CarRefitNetService_Factory.create(context);

    this.reportNewNetService = ReportNewNetService_Factory.create(context);

    // The no-op members injector sets no fields on the CommonNetService built here, so only the
    // context reaches it, through the factory.
    this.commonNetService =
        CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), context);

    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetService);

    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, context);

    this.accountNetService = AccountNetService_Factory.create(context);

    this.carNetService = CarNetService_Factory.create(context);

    this.refCarWXGroupModelMembersInjector = RefCarWXGroupModel_MembersInjector.create(carNetService);

    this.refCarWXGroupModelProvider = RefCarWXGroupModel_Factory.create(refCarWXGroupModelMembersInjector, context);

    // Arguments are positional, so their order must match the injector's create signature.
    // Swapping two providers of different types would not compile, but the order still has to
    // follow that signature.
    this.richTopicPresenterMembersInjector =
        RichTopicPresenter_MembersInjector.create(
            newsNetService,
            globalAdModelProvider,
            achievementModelProvider,
            carRefitNetService,
            reportNewNetService,
            toolsModelProvider,
            accountNetService,
            refCarWXGroupModelProvider,
            carNetService,
            commonNetService);

    // The factory applies the member injector together with the context provider, so the presenter
    // receives both the context and the ten providers above.
    this.richTopicPresenterProvider = RichTopicPresenter_Factory.create(richTopicPresenterMembersInjector, context);
  }

  @Override
  public void inject(RichTopicActivity activity) {
    // The no-op injector sets nothing, so the activity is returned as it came in.
    MembersInjectors.<RichTopicActivity>noOp().injectMembers(activity);
  }

  @Override
  public RichTopicPresenter getRichTopicPresenter() {
    // No caching provider sits on this chain, so the component keeps no presenter between calls.
    return richTopicPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule module;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing module first, then for a missing
     * ApplicationComponent.
     */
    public RichTopicComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRichTopicComponent(this);
    }

    /**
     * Rejects null with NullPointerException; a repeated call keeps the last module.
     */
    public Builder setModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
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
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the context provider, but for getBackgroundExecutor. Each get calls the
   * component again.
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
      // Throws NullPointerException with this message if the ApplicationComponent returns a null
      // executor.
      return Preconditions.checkNotNull(
          applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
