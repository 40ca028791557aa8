/*
 * Builds the topic choosing fragment's presenter, injecting a PlatformNetService made from the
 * application context. No ActivityModule is taken; only an ApplicationComponent is required, and
 * build() throws IllegalStateException without it. Callers obtain the presenter through
 * getTopicChooseFragmentPresenter(). inject passes the fragment to a do-nothing members injector,
 * so no fields are set on it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.TopicChooseFragmentPresenter;
import com.wellaren.iyoursuv.presenter.TopicChooseFragmentPresenter_Factory;
import com.wellaren.iyoursuv.presenter.TopicChooseFragmentPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.TopicChooseFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicChooseFragmentComponent implements TopicChooseFragmentComponent {
  private Provider<Context> applicationContext;

  private Provider<PlatformNetService> platformNetService;

  private MembersInjector<TopicChooseFragmentPresenter> presenterMembersInjector;

  private Provider<TopicChooseFragmentPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This must come first, because the service factory and the presenter factory both capture
    // this provider object when create runs.
    this.applicationContext = new ContextProvider(builder.applicationComponent);
    this.platformNetService = PlatformNetService_Factory.create(applicationContext);
    this.presenterMembersInjector =
        TopicChooseFragmentPresenter_MembersInjector.create(platformNetService);
    // The factory constructs the presenter from the context and then lets presenterMembersInjector
    // fill in its members from platformNetService.
    this.presenterProvider =
        TopicChooseFragmentPresenter_Factory.create(presenterMembersInjector, applicationContext);
  }

  private DaggerTopicChooseFragmentComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public TopicChooseFragmentPresenter getTopicChooseFragmentPresenter() {
    // Each call reaches the factory. The provider is not wrapped in DoubleCheck, so no presenter
    // is kept here.
    return presenterProvider.get();
  }

  @Override
  public void inject(TopicChooseFragment topicChooseFragment) {
    MembersInjectors.<TopicChooseFragment>noOp().injectMembers(topicChooseFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public TopicChooseFragmentComponent build() {
      // This is the only required input, so a builder with nothing set fails here.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicChooseFragmentComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Null is refused at once with a NullPointerException, and the method returns the builder
      // for chaining.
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
      // Fetches the context on each get(). A null from getContext() throws a NullPointerException
      // with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
