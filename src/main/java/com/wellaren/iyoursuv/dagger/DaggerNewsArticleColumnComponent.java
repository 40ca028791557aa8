/*
 * Builds the object graph for the news article column presenter. A Builder collects an
 * ActivityModule and an ApplicationComponent, build checks that both are present, and the private
 * constructor wires the providers in initialize. The context taken from the ApplicationComponent
 * feeds the NewsNetService provider, a members injector wraps that service provider, and the
 * presenter factory receives the injector and the same context provider.
 * getNewsArticleColumnPresenter asks that presenter provider on each call, and none of the
 * providers is wrapped in DoubleCheck, so this component does not cache the presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsArticleColumnPresenter;
import com.wellaren.iyoursuv.presenter.NewsArticleColumnPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsArticleColumnPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsArticleColumnComponent implements NewsArticleColumnComponent {
    public Provider<Context> contextProvider;

    public Provider<NewsNetService> newsNetServiceProvider;

    public MembersInjector<NewsArticleColumnPresenter> newsArticleColumnPresenterMembersInjector;

    public Provider<NewsArticleColumnPresenter> newsArticleColumnPresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * module or application component.
     */
    private DaggerNewsArticleColumnComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final Builder builder) {

        // The activity binding is built but nothing in this component depends on it
        DoubleCheck.provider(
                ActivityModule_ActivityFactory.create(builder.activityModule));

        // The adapter is only created here; getContext is not called until a downstream provider
        // calls get, so a null context shows up then as a NullPointerException, not during build.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        // Each create call reads the field assigned just above it, so this order matters: moving a
        // step earlier would pass a null provider into the factory that needs it.
        this.newsNetServiceProvider =
                NewsNetService_Factory.create(contextProvider);

        this.newsArticleColumnPresenterMembersInjector =
                NewsArticleColumnPresenter_MembersInjector.create(newsNetServiceProvider);

        // The presenter factory and the NewsNetService provider share the same contextProvider
        // instance.
        this.newsArticleColumnPresenterProvider =
                NewsArticleColumnPresenter_Factory.create(
                        newsArticleColumnPresenterMembersInjector, contextProvider);
    }

    @Override
    public NewsArticleColumnPresenter getNewsArticleColumnPresenter() {
        return newsArticleColumnPresenterProvider.get();
    }

    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * ActivityModule is checked first, so when neither value was set the exception names
         * ActivityModule.
         */
        public NewsArticleColumnComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsArticleColumnComponent(this);
        }

        /**
         * A null argument fails at once in checkNotNull with a NullPointerException, so build only
         * ever sees a null field when the setter was never called.
         */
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
            // Asks the application component again on every call, with nothing stored, and throws
            // NullPointerException with this message if it returns null.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
