/*
 * Builds the object graph for the news real-test detail presenter from an ApplicationComponent
 * alone. Its Builder uses builder() and applicationComponent(...) rather than the newBuilder() and
 * setApplicationComponent(...) used by the other news components, so callers write
 * builder().applicationComponent(app).build(). initialize chains the component's context into a
 * NewsNetService provider, the presenter's members injector, and the presenter factory.
 * getNewsRealTestDetailPresenter asks that chain on every call, with no caching in this class.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsRealTestDetailPresenter;
import com.wellaren.iyoursuv.presenter.NewsRealTestDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsRealTestDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsRealTestDetailComponent implements NewsRealTestDetailComponent{
    public Provider<Context> contextProvider;

    public Provider<NewsNetService> newsNetServiceProvider;

    public MembersInjector<NewsRealTestDetailPresenter> newsRealTestDetailPresenterMembersInjector;

    public Provider<NewsRealTestDetailPresenter> newsRealTestDetailPresenterProvider;

    /**
     * Private, so instances come only from Builder.build after the application component is
     * confirmed.
     */
    private DaggerNewsRealTestDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final Builder builder) {

        // Holding the component is enough here; getContext is called only when a downstream get
        // needs the context.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        // Each step reads the field assigned before it, so the order cannot change without passing
        // null into a create call.
        this.newsNetServiceProvider =
                NewsNetService_Factory.create(contextProvider);

        this.newsRealTestDetailPresenterMembersInjector =
                NewsRealTestDetailPresenter_MembersInjector.create(newsNetServiceProvider);

        this.newsRealTestDetailPresenterProvider =
                NewsRealTestDetailPresenter_Factory.create(
                        newsRealTestDetailPresenterMembersInjector, contextProvider);
    }

    @Override
    public NewsRealTestDetailPresenter getNewsRealTestDetailPresenter() {
        // Resolved through the provider chain on every call; nothing is cached.
        return newsRealTestDetailPresenterProvider.get();
    }

    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Fetched on each call and never stored; a null context throws NullPointerException
            // with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The application component is the only required input, so this is the only check build
         * makes.
         */
        public NewsRealTestDetailComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsRealTestDetailComponent(this);
        }

        /**
         * A null argument throws a NullPointerException at once; the builder is returned so the
         * call can be chained into build.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
