/*
 * Builds the topic choosing presenter with a PlatformNetService and a SearchModel injected, both
 * created from the application context. The builder must receive an ActivityModule and an
 * ApplicationComponent before build(). initialize then chains ContextProvider into the two
 * factories, their providers into the presenter's members injector, and that injector into the
 * presenter factory. inject hands the activity to a do-nothing members injector, so it sets no
 * fields on it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.SearchModel_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.TopicChoosePresenter;
import com.wellaren.iyoursuv.presenter.TopicChoosePresenter_Factory;
import com.wellaren.iyoursuv.presenter.TopicChoosePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.TopicChooseAcitivty;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicChooseComponent implements TopicChooseComponent {
  private Provider<Context> applicationContext;

  /**
   * searchModel and platformNetService are Providers, so the presenter injector asks their
   * factories when it runs rather than receiving fixed instances.
   */
  private Provider<SearchModel> searchModel;

  private Provider<PlatformNetService> platformNetService;

  private MembersInjector<TopicChoosePresenter> presenterMembersInjector;

  private Provider<TopicChoosePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TopicChoosePresenter getTopicChoosePresenter() {
    // Goes to the presenter factory on each call, since no DoubleCheck wraps the provider.
    return presenterProvider.get();
  }

  private DaggerTopicChooseComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Assigned before the two factories below because each of them captures the provider object
    // when create runs.
    this.applicationContext = new ContextProvider(builder.applicationComponent);
    this.platformNetService = PlatformNetService_Factory.create(applicationContext);
    this.searchModel = SearchModel_Factory.create(applicationContext);
    // The argument order follows the injector's create signature: the platform service first, then
    // the search model.
    this.presenterMembersInjector =
        TopicChoosePresenter_MembersInjector.create(platformNetService, searchModel);
    this.presenterProvider =
        TopicChoosePresenter_Factory.create(presenterMembersInjector, applicationContext);
  }

  @Override
  public void inject(TopicChooseAcitivty topicChooseAcitivty) {
    MembersInjectors.<TopicChooseAcitivty>noOp().injectMembers(topicChooseAcitivty);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public TopicChooseComponent build() {
      // The ActivityModule check runs first, so it is the one reported when both inputs are
      // missing.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicChooseComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null fails immediately with a NullPointerException, and the builder is returned for
      // chaining.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Reads the context on every get(). A null becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
