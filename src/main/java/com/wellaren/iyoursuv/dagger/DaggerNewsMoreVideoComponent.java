/*
 * Builds the object graph for the news "more video" screen. A Builder requires both an
 * ActivityModule and an ApplicationComponent. initialize derives a NewsNetService provider from
 * the component's context, wraps it in the presenter's members injector, and hands the injector
 * and the context to the presenter factory. getNewsMoreVideoPresenter asks that chain on every
 * call, with no caching here, and inject passes the activity to a no-op injector, so nothing is
 * set on it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsMoreVideoPresenter;
import com.wellaren.iyoursuv.presenter.NewsMoreVideoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsMoreVideoPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.NewsMoreVideoActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsMoreVideoComponent implements NewsMoreVideoComponent {
    public Provider<Context> contextProvider;

    public Provider<NewsNetService> newsNetServiceProvider;

    public MembersInjector<NewsMoreVideoPresenter> newsMoreVideoPresenterMembersInjector;

    public Provider<NewsMoreVideoPresenter> newsMoreVideoPresenterProvider;

    /**
     * Private, so instances exist only after Builder.build has checked both inputs.
     */
    private DaggerNewsMoreVideoComponent(Builder builder) {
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

        // The adapter only holds the application component; the context itself is fetched lazily
        // on each get.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        // The order follows the dependencies: the injector needs newsNetServiceProvider and the
        // factory needs the injector, so moving a step up would pass null.
        this.newsNetServiceProvider =
                NewsNetService_Factory.create(contextProvider);

        this.newsMoreVideoPresenterMembersInjector =
                NewsMoreVideoPresenter_MembersInjector.create(newsNetServiceProvider);

        this.newsMoreVideoPresenterProvider =
                NewsMoreVideoPresenter_Factory.create(
                        newsMoreVideoPresenterMembersInjector, contextProvider);
    }

    /**
     * NewsMoreVideoActivity has no members injected by this component; the no-op injector sets
     * nothing and the activity comes back unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void inject(NewsMoreVideoActivity newsMoreVideoActivity) {
        MembersInjectors.<NewsMoreVideoActivity>noOp().injectMembers(newsMoreVideoActivity);
    }

    /**
     * Each call goes through the provider chain again; this component keeps no presenter instance.
     */
    @Override
    public NewsMoreVideoPresenter getNewsMoreVideoPresenter() {
        return newsMoreVideoPresenterProvider.get();
    }

    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * ActivityModule is checked before ApplicationComponent, so if both are missing the
         * exception names the module.
         */
        public NewsMoreVideoComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsMoreVideoComponent(this);
        }

        /**
         * Null fails immediately with a NullPointerException, so build only reports a missing
         * module when this setter was never called.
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
            // Delegates on every call and throws NullPointerException with this message if the
            // application component returns a null context.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
