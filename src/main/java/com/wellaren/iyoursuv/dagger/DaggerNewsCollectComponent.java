/*
 * Builds a NewsCollectPresenter from an ApplicationComponent for two screens, NewsCollectActivity
 * and NewsTopicActivity. Unlike a service-only setup, the presenter factory takes three inputs:
 * the members injector holding the NewsNetService provider, a context provider, and a
 * BackgroundExecutor provider. Both the context and the executor come from small adapter classes
 * that ask the captured ApplicationComponent on each get(). The Builder requires the application
 * component and an ActivityModule before build() runs, and getNewsCollectPresenter() calls the
 * uncached presenter provider each time.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsCollectPresenter;
import com.wellaren.iyoursuv.presenter.NewsCollectPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsCollectPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.NewsCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsTopicActivity;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsCollectComponent implements NewsCollectComponent {
  public Provider<BackgroundExecutor> backgroundExecutor;

  public Provider<NewsNetService> newsNetService;

  public MembersInjector<NewsCollectPresenter> presenterMembersInjector;

  public Provider<Context> context;

  public Provider<NewsCollectPresenter> presenter;

  private DaggerNewsCollectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // The activity provider is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must be assigned before NewsNetService_Factory and the presenter factory, since both capture
    // the field's value when create() runs.
    this.context =
        new DaggerNewsCollectComponent.com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.newsNetService =
            NewsNetService_Factory.create(context);

    // Depends on newsNetService being assigned on the line above.
    this.presenterMembersInjector =
            NewsCollectPresenter_MembersInjector.create(newsNetService);

    // Assigned after the injector but before the presenter factory, which is the only consumer of
    // this provider; it must keep that position ahead of the presenter line.
    this.backgroundExecutor =
        new DaggerNewsCollectComponent
            .com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
                builder.applicationComponent);

    // Argument order is members injector, context, executor, as the factory's create() expects.
    this.presenter =
            NewsCollectPresenter_Factory.create(presenterMembersInjector, context, backgroundExecutor);

  }

  @Override
  public void inject(NewsCollectActivity activity) {
    // Neither inject() overload sets any field on its activity.
    MembersInjectors.<NewsCollectActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(NewsTopicActivity newsTopicActivity) {
    MembersInjectors.<NewsTopicActivity>noOp().injectMembers(newsTopicActivity);
  }

  @Override
  public NewsCollectPresenter getNewsCollectPresenter() {
    // Each call goes through the factory, because no DoubleCheck wrapper is applied to the
    // presenter provider.
    return presenter.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public Builder setApplicationComponent(ApplicationComponent component) {
      // checkNotNull throws NullPointerException on null, so only an uncalled setter leaves this
      // field null.
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setActivityModule(ActivityModule module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks activityModule, then applicationComponent; a missing part throws
     * IllegalStateException with its canonical class name plus " must be set".
     */
    public NewsCollectComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
                ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsCollectComponent(this);
    }
  }

  /**
   * Calls getContext() on the stored component for every get(), caching nothing.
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
      // Turns a null context into NullPointerException with this message.
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApplicationComponent.getBackgroundExecutor() to a Provider, so the presenter factory
   * can take the executor in the same form as its other inputs.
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
      // A null executor fails here with NullPointerException instead of reaching the presenter.
      return Preconditions.checkNotNull(
              applicationComponent.getBackgroundExecutor(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
