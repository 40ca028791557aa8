/*
 * Builds the feedback-detail presenter, which receives a ReportNewNetService through its members
 * injector. The Builder, whose setters carry a set prefix, requires an activity module and an
 * application component, and build checks both before the constructor runs initialize once.
 * initialize chains a Context provider into the report service provider, that into the injector,
 * and injector plus Context into the presenter provider. getFeedbackDetailPresenter pulls through
 * this chain on each call, while inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.FeedbackDetailPresenter;
import com.wellaren.iyoursuv.presenter.FeedbackDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.FeedbackDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.FeedbackDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackDetailComponent implements FeedbackDetailComponent {
  public Provider<Context> context;

  public Provider<ReportNewNetService> reportNewNetService;

  public MembersInjector<FeedbackDetailPresenter> presenterMembersInjector;

  public Provider<FeedbackDetailPresenter> presenter;

  private DaggerFeedbackDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Assigned first because the service and presenter factories capture this field; any later and
    // they would receive null.
    this.context = new ContextProvider(builder.applicationComponent);

    // The report service depends only on the shared Context provider.
    this.reportNewNetService = ReportNewNetService_Factory.create(context);

    // Holds the provider, so the service is obtained only when a presenter is built.
    this.presenterMembersInjector =
        FeedbackDetailPresenter_MembersInjector.create(reportNewNetService);

    this.presenter = FeedbackDetailPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(FeedbackDetailActivity feedbackDetailActivity) {
    // The no-op injector leaves the activity's fields untouched.
    MembersInjectors.<FeedbackDetailActivity>noOp().injectMembers(feedbackDetailActivity);
  }

  @Override
  public FeedbackDetailPresenter getFeedbackDetailPresenter() {
    // Nothing here caches the result, so each call goes back through the providers.
    return presenter.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public FeedbackDetailComponent build() {
      // With only the application component set, build throws
      // "com.wellaren.iyoursuv.dagger.ActivityModule must be set"; the module check always runs
      // first.
      if (activityModule == null)
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      if (applicationComponent == null)
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerFeedbackDetailComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Null fails immediately at the setter.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent component;

    public ContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Fetches the Context from the component on every call and fails with this message if it
      // comes back null.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
