/*
 * Wires the feedback record screen: the application component supplies the Android Context, the
 * Context feeds a ReportNewNetService provider, and that provider feeds the members injector used
 * when FeedbackRecordPresenter instances are produced. A caller gets a builder from builder(),
 * sets both the activity module and the application component, then calls build(). build() runs
 * initialize() once, which connects the providers in dependency order. Presenters are then
 * obtained through getFeedbackRecordPresenter(), while inject() puts nothing into the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.FeedbackRecordPresenter;
import com.wellaren.iyoursuv.presenter.FeedbackRecordPresenter_Factory;
import com.wellaren.iyoursuv.presenter.FeedbackRecordPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.FeedbackRecordActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackRecordComponent implements FeedbackRecordComponent {
  /**
   * Shared by the service factory and the presenter factory, so both read the Context from the
   * same application component.
   */
  public Provider<Context> contextProvider;

  public Provider<ReportNewNetService> reportNewNetServiceProvider;

  public MembersInjector<FeedbackRecordPresenter> presenterMembersInjector;

  public Provider<FeedbackRecordPresenter> presenterProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerFeedbackRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Created first because the service factory and the presenter factory below both take this
    // field; moving it later would pass them null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.reportNewNetServiceProvider = ReportNewNetService_Factory.create(contextProvider);

    this.presenterMembersInjector =
        FeedbackRecordPresenter_MembersInjector.create(reportNewNetServiceProvider);

    // Nothing in this class caches the presenter, so whether each get() builds a new one is
    // decided by the provider alone.
    this.presenterProvider =
        FeedbackRecordPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public FeedbackRecordPresenter getFeedbackRecordPresenter() {
    return presenterProvider.get();
  }

  @Override
  public void inject(FeedbackRecordActivity activity) {
    // Uses a no-op injector, so the activity receives no fields from this component and can reach
    // the presenter only through getFeedbackRecordPresenter().
    MembersInjectors.<FeedbackRecordActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the activity module before the application component, so when both are missing the
     * exception names ActivityModule. The fields are public and can be assigned directly, which
     * skips the setter null checks but not these.
     */
    public FeedbackRecordComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackRecordComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Rejects null at once with a NullPointerException, earlier than the IllegalStateException
      // that build() would raise.
      this.activityModule = Preconditions.checkNotNull(activityModule);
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
      // Throws a NullPointerException with this message if getContext() returns null. The Context
      // is not stored, so each call asks the application component again.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
