/*
 * Wires a LotteryUploadInfoPresenter from the Context of an ApplicationComponent, with one extra
 * layer: a ToolsModel. Callers use builder(), activityModule() and appComponent(), then build();
 * initialize wires the providers once. On getPresenter() a presenter is constructed with the
 * context, then given a GroupBuyNetService and a ToolsModel. The ToolsModel is itself constructed
 * with the context and then given a CommonNetService, which is also built from the context.
 * inject(LotteryUploadInfoActivity) sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService_Factory;
import com.wellaren.iyoursuv.presenter.LotteryUploadInfoPresenter;
import com.wellaren.iyoursuv.presenter.LotteryUploadInfoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.LotteryUploadInfoPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.LotteryUploadInfoActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of LotteryUploadInfoActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerLotteryUploadInfoComponent implements LotteryUploadInfoComponent {
  /**
   * Calls getContext() on the application component at each get(); every factory in this graph
   * shares it.
   */
  private Provider<Context> contextProvider;

  private Provider<GroupBuyNetService> groupBuyNetServiceProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  /**
   * Not cached, so each presenter injection runs the ToolsModel factory, and through it the
   * CommonNetService factory, again.
   */
  private Provider<ToolsModel> toolsModelProvider;

  private MembersInjector<LotteryUploadInfoPresenter> lotteryUploadInfoPresenterMembersInjector;

  private Provider<LotteryUploadInfoPresenter> lotteryUploadInfoPresenterProvider;

  private DaggerLotteryUploadInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The chain runs context, services, ToolsModel, presenter; each step needs fields set above it,
   * so reordering would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.groupBuyNetServiceProvider = GroupBuyNetService_Factory.create(contextProvider);
    // The CommonNetService factory takes a no-op members injector, so only its constructor
    // argument, the context, is supplied.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector =
        ToolsModel_MembersInjector.create(commonNetServiceProvider);
    // The ToolsModel gets the context in its constructor; its CommonNetService is set after it
    // returns.
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    this.lotteryUploadInfoPresenterMembersInjector =
        LotteryUploadInfoPresenter_MembersInjector.create(groupBuyNetServiceProvider, toolsModelProvider);
    // The presenter gets the context in its constructor, then its GroupBuyNetService and
    // ToolsModel.
    this.lotteryUploadInfoPresenterProvider =
        LotteryUploadInfoPresenter_Factory.create(lotteryUploadInfoPresenterMembersInjector, contextProvider);
  }

  @Override
  public LotteryUploadInfoPresenter getPresenter() {
    // Each call runs the whole factory chain again.
    return lotteryUploadInfoPresenterProvider.get();
  }

  @Override
  public void inject(LotteryUploadInfoActivity lotteryUploadInfoActivity) {
    // The no-op injector leaves the activity unchanged.
    MembersInjectors.<LotteryUploadInfoActivity>noOp().injectMembers(lotteryUploadInfoActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so it is named when both are missing.
     */
    public LotteryUploadInfoComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryUploadInfoComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Named appComponent; null throws NullPointerException at once.
     */
    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws NullPointerException with this message when the presenter, or the
      // ToolsModel inside it, is built.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
