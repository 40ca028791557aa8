/*
 * Builds the dependency graph for the news column screen, wiring a chain of providers once and
 * pulling a presenter through it on each request. Context comes lazily from the
 * ApplicationComponent held by the Builder and feeds the NewsNetService factory. That service
 * provider goes into the presenter's members injector, and the presenter factory receives the
 * injector together with the context provider. The Builder must hold both an ActivityModule and an
 * ApplicationComponent before build() creates the component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsColumnPresenter;
import com.wellaren.iyoursuv.presenter.NewsColumnPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsColumnPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.view.NewsColumnView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsColumnComponent implements NewsColumnComponent {
  public Provider<NewsNetService> newsNetServiceProvider;
  public Provider<Context> contextProvider;
  public MembersInjector<NewsColumnPresenter<NewsColumnView>> presenterMembersInjector;
  public Provider<NewsColumnPresenter<NewsColumnView>> presenterProvider;

  private DaggerNewsColumnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Assigned first because the factories below read this field's value at the moment they are
    // created; if they were moved above it, they would capture null.
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);
    this.presenterMembersInjector =
        NewsColumnPresenter_MembersInjector.create(newsNetServiceProvider);
    // The factory is handed the members injector so that the NewsNetService field can be filled on
    // each presenter it constructs. Nothing here wraps this provider in DoubleCheck, so the
    // component keeps no presenter of its own.
    this.presenterProvider =
        NewsColumnPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public NewsColumnPresenter<NewsColumnView> getNewsColumnPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public NewsColumnComponent build() {
      // Both checks run in build(), so a missing module fails here with IllegalStateException
      // instead of later inside initialize.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsColumnComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Queries the application component on every get rather than once, and turns a null context
      // into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
