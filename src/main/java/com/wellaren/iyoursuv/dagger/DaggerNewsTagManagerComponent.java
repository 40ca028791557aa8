/*
 * Builds the dependency chain for the news tag manager presenter. The builder requires both an
 * ActivityModule and an ApplicationComponent, the constructor runs initialize once, and
 * getNewsTagManagerPresenter asks the last provider for a presenter. A context provider reads the
 * context from the application component on every request. A news network service provider is
 * built on that context, wrapped in a members injector, and passed with the context to the
 * presenter factory. No provider in this chain is cached by the component itself.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsTagManagerPresenter;
import com.wellaren.iyoursuv.presenter.NewsTagManagerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsTagManagerPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNewsTagManagerComponent implements NewsTagManagerComponent {
  public Provider<NewsNetService> newsNetService;
  public MembersInjector<NewsTagManagerPresenter> newsTagManagerPresenterMembersInjector;
  public Provider<NewsTagManagerPresenter> newsTagManagerPresenterProvider;
  public Provider<Context> context;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each call is forwarded to the unwrapped factory provider, so this component holds no shared
   * presenter.
   */
  @Override
  public NewsTagManagerPresenter getNewsTagManagerPresenter() {
    return newsTagManagerPresenterProvider.get();
  }

  private DaggerNewsTagManagerComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // This is assigned before the service and presenter factories because each of them keeps the
    // provider object it is given; any earlier and they would receive null.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.newsNetService = NewsNetService_Factory.create(context);
    // The injector depends only on the news service provider. The context reaches the presenter
    // through its factory instead.
    this.newsTagManagerPresenterMembersInjector =
        NewsTagManagerPresenter_MembersInjector.create(newsNetService);
    this.newsTagManagerPresenterProvider =
        NewsTagManagerPresenter_Factory.create(newsTagManagerPresenterMembersInjector, context);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both values are missing the error names ActivityModule.
     */
    public NewsTagManagerComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsTagManagerComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // A null module is rejected at once with a NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null component is rejected at once with a NullPointerException, before build runs.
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
      // The context is read from the application component on each call. If it returns null, a
      // NullPointerException with this message is thrown.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
