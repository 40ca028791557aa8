/*
 * Builds the presenter for asking a question from an activity module and an application component.
 * The application component provides the Context. From that Context, initialize builds a
 * CommonNetService. That service fills a ToolsModel, and the ToolsModel provider and a
 * QANetService provider fill the presenter's members. The presenter factory pairs those members
 * with the Context. Both Builder inputs are required, and getQAAskQuestionPresenter gets a result
 * from the uncached factory provider on each call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.QAAskQuestionPresenter;
import com.wellaren.iyoursuv.presenter.QAAskQuestionPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAAskQuestionPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QAAskQuestionActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Created only through Builder.build, and assigns every provider field once, in initialize.
 */
public final class DaggerQAAskQuestionComponent implements QAAskQuestionComponent {
  public Provider<Context> contextProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  /**
   * Gives a ToolsModel its CommonNetService; toolsModelProvider depends on it, so it is set first.
   */
  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public Provider<QANetService> qaNetServiceProvider;

  public MembersInjector<QAAskQuestionPresenter> qAAskQuestionPresenterMembersInjector;

  public Provider<QAAskQuestionPresenter> qAAskQuestionPresenterProvider;

  private DaggerQAAskQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes, because the values are read at the
   * moment create runs. If toolsModelProvider came before commonNetServiceProvider, the chain
   * would hold a null.
   */
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    // Gets a no-op members injector, so the Context is the service's only input from this
    // component.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(),
            contextProvider);

    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(
        commonNetServiceProvider);

    // Combines member injection with the Context constructor argument.
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector,
         contextProvider);

    this.qaNetServiceProvider =
        QANetService_Factory.create(contextProvider);

    // Passed by position, so the ToolsModel provider must stay ahead of the QANetService provider
    // to match the create parameters.
    this.qAAskQuestionPresenterMembersInjector =
        QAAskQuestionPresenter_MembersInjector.create(
            toolsModelProvider,
            qaNetServiceProvider);

    this.qAAskQuestionPresenterProvider =
        QAAskQuestionPresenter_Factory.create(qAAskQuestionPresenterMembersInjector,
            contextProvider);
  }

  /**
   * No caching happens here, so every call goes back to the factory provider.
   */
  @Override
  public QAAskQuestionPresenter getQAAskQuestionPresenter() {
    return qAAskQuestionPresenterProvider.get();
  }

  /**
   * The no-op injector leaves the activity untouched, and this call sets none of its fields.
   */
  @Override
  public void inject(QAAskQuestionActivity qaAskQuestionActivity) {
    MembersInjectors.<QAAskQuestionActivity>noOp().injectMembers(qaAskQuestionActivity);
  }

  /**
   * Setters throw NullPointerException on a null argument; build throws IllegalStateException for
   * any input never set.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * ActivityModule is tested before ApplicationComponent, so it is the one named when both are
     * absent.
     */
    public QAAskQuestionComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerQAAskQuestionComponent(this);
    }

    /**
     * Chains by returning this; a later call replaces an earlier module.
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
   * Stores the component and calls getContext on every get.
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
      // A null Context fails here with NullPointerException and this message, at first use rather
      // than during build.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
