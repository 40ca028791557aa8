/*
 * Provides the WebRichTopic presenter and the injection entry point for WebRichTopicActivity. Only
 * an ApplicationComponent is needed. Its Context feeds NewsNetService, the service goes into the
 * presenter's members injector, and the injector plus Context go to the presenter factory. The
 * presenter getter resolves through this chain on every call. inject sets no fields on the
 * activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.WebRichTopicPresenter;
import com.wellaren.iyoursuv.presenter.WebRichTopicPresenter_Factory;
import com.wellaren.iyoursuv.presenter.WebRichTopicPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.WebRichTopicActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are created only through the builder, and each holds its own provider chain.
 */
public final class DaggerWebRichTopicComponent implements WebRichTopicComponent {
  public Provider<Context> context;

  /**
   * Captured by the presenter's members injector, so it has to exist before that injector is
   * built.
   */
  public Provider<NewsNetService> newsNetService;

  public MembersInjector<WebRichTopicPresenter> presenterMembersInjector;

  public Provider<WebRichTopicPresenter> presenterProvider;

  /**
   * Private, and reached only after build confirms the application component is set.
   */
  private DaggerWebRichTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The builder has no ActivityModule field, so this is the only builder value initialize reads.
    this.context =
        new ContextProvider(builder.applicationComponent);
    // This depends on context already being assigned on the line above.
    this.newsNetService = NewsNetService_Factory.create(context);
    this.presenterMembersInjector =
        WebRichTopicPresenter_MembersInjector.create(newsNetService);
    this.presenterProvider =
        WebRichTopicPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public WebRichTopicPresenter getWebRichTopicPresenter() {
    // The presenter is created through the factory chain on every call.
    return presenterProvider.get();
  }

  @Override
  public void inject(WebRichTopicActivity activity) {
    // The injector does nothing, so the activity gets no fields from this call.
    MembersInjectors.<WebRichTopicActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder setActivityModule(ActivityModule activityModule) {
      // This still throws on null even though nothing is stored.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null up front, and a repeat call overwrites the stored component.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Only the application component is required. Calling build without setActivityModule
     * succeeds.
     */
    public WebRichTopicComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebRichTopicComponent(this);
    }
  }

  /**
   * Asks the held application component for a Context on each get instead of caching it.
   */
  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Turns a null Context into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
