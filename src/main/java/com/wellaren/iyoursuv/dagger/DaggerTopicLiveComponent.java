/*
 * Builds the objects behind a TopicLivePresenter from a Builder that holds an ActivityModule and
 * an ApplicationComponent. The private constructor runs initialize once, which chains providers.
 * The application context feeds two network service factories. The common service reaches a
 * ToolsModel through its members injector, and the presenter receives the platform service and the
 * ToolsModel the same way. No provider is wrapped for caching, so this component keeps no instance
 * between getPresenter() calls.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.TopicLivePresenter;
import com.wellaren.iyoursuv.presenter.TopicLivePresenter_Factory;
import com.wellaren.iyoursuv.presenter.TopicLivePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.TopicLiveActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicLiveComponent implements TopicLiveComponent {
  /**
   * Shared by every factory below; it reaches the application component each time get() is called.
   */
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public MembersInjector<TopicLivePresenter> presenterMembersInjector;

  public Provider<TopicLivePresenter> presenterProvider;

  private DaggerTopicLiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TopicLivePresenter getPresenter() {
    return presenterProvider.get();
  }

  /**
   * Order matters: each create call stores the provider fields as they stand at that moment. So
   * contextProvider must be assigned before the service factories, and each injector only after
   * the providers it takes. Moving a line earlier would pass a still-null field into that factory.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    // A no-op members injector, so CommonNetService gets only its constructor input, the context.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);

    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetServiceProvider);

    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);

    this.presenterMembersInjector = TopicLivePresenter_MembersInjector.create(platformNetServiceProvider, toolsModelProvider);

    this.presenterProvider = TopicLivePresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(TopicLiveActivity topicLiveActivity) {
    MembersInjectors.<TopicLiveActivity>noOp().injectMembers(topicLiveActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order, so when both inputs are unset the message names ActivityModule.
     */
    public TopicLiveComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicLiveComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null argument fails here rather than
     * in build().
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

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The context is looked up on each get(), not stored; a null from getContext() raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
