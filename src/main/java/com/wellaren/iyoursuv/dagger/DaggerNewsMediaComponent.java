/*
 * Builds the object graph for the news media presenter from an ApplicationComponent alone.
 * initialize chains the component's context into a NewsNetService provider, a members injector
 * built on that service provider, and the presenter factory, which takes the injector and the
 * context. getNewsMediaPresenter asks the presenter provider on every call, with no DoubleCheck
 * caching in this class. The Builder still accepts an ActivityModule through a deprecated setter,
 * but it keeps no module and build does not require one.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsMediaPresenter;
import com.wellaren.iyoursuv.presenter.NewsMediaPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsMediaPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsMediaComponent implements NewsMediaComponent {
    public Provider<Context> contextProvider;

    public Provider<NewsNetService> newsNetServiceProvider;

    public MembersInjector<NewsMediaPresenter> newsMediaPresenterMembersInjector;

    public Provider<NewsMediaPresenter> newsMediaPresenterProvider;

    /**
     * Private, so instances come only from Builder.build after the application component check.
     */
    private DaggerNewsMediaComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final Builder builder) {

        // Creating this adapter does not fetch the context; getContext runs each time a downstream
        // get needs it.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        // Each step reads the field set by the step before, so the order must be kept or a factory
        // receives a null provider.
        this.newsNetServiceProvider =
                NewsNetService_Factory.create(contextProvider);

        this.newsMediaPresenterMembersInjector =
                NewsMediaPresenter_MembersInjector.create(newsNetServiceProvider);

        this.newsMediaPresenterProvider =
                NewsMediaPresenter_Factory.create(newsMediaPresenterMembersInjector, contextProvider);
    }

    @Override
    public NewsMediaPresenter getNewsMediaPresenter() {
        // Goes through the provider chain on every call; the component stores no presenter.
        return newsMediaPresenterProvider.get();
    }

    public static final class Builder {
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The argument is null-checked and then dropped, so calling this changes nothing in the
         * builder except that null throws a NullPointerException.
         */
        @Deprecated
        public Builder setActivityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Only the application component is required; an ActivityModule, if one was passed, has
         * already been discarded.
         */
        public NewsMediaComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsMediaComponent(this);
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
            // Fetched from the application component on every call and never stored; a null
            // context throws NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
