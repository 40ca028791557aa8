/*
 * Builds the object graph for the news media column presenter, and needs only an
 * ApplicationComponent, with no ActivityModule. initialize turns the component's context into a
 * NewsNetService provider, wraps that service provider in a members injector, and gives the
 * injector and the context to the presenter factory. getNewsMediaColumnPresenter asks that
 * presenter provider on each call, and no DoubleCheck wrapper is applied, so this component keeps
 * no presenter between calls.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsMediaColumnPresenter;
import com.wellaren.iyoursuv.presenter.NewsMediaColumnPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsMediaColumnPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsMediaColumnComponent implements NewsMediaColumnComponent{
    public Provider<Context> contextProvider;

    public Provider<NewsNetService> newsNetServiceProvider;

    public MembersInjector<NewsMediaColumnPresenter> newsMediaColumnPresenterMembersInjector;

    public Provider<NewsMediaColumnPresenter> newsMediaColumnPresenterProvider;

    /**
     * Private, so the only way in is Builder.build, which has already confirmed that the
     * application component is set.
     */
    private DaggerNewsMediaColumnComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final Builder builder) {

        // getContext is not called here; it runs only when a provider further down the chain calls
        // get.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        // Assignment order follows the dependencies: the injector reads newsNetServiceProvider and
        // the factory reads the injector, so reordering would pass null into a create call.
        this.newsNetServiceProvider =
                NewsNetService_Factory.create(contextProvider);

        this.newsMediaColumnPresenterMembersInjector =
                NewsMediaColumnPresenter_MembersInjector.create(newsNetServiceProvider);

        this.newsMediaColumnPresenterProvider =
                NewsMediaColumnPresenter_Factory.create(
                        newsMediaColumnPresenterMembersInjector, contextProvider);
    }

    @Override
    public NewsMediaColumnPresenter getNewsMediaColumnPresenter() {
        // Resolves through the provider chain on each call; nothing is cached here.
        return newsMediaColumnPresenterProvider.get();
    }

    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Asks the application component every time and throws NullPointerException with this
            // message if the context it returns is null.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the single required input; there is no module field, so build can only fail on a
     * missing application component.
     */
    public static final class Builder {
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        public NewsMediaColumnComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsMediaColumnComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException, so build fails only if this setter was
         * never called.
         */
        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
