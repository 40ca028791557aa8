/*
 * Builds CarRefArticlePresenter from the application context. A provider reads the context from
 * the ApplicationComponent, a NewsNetService is made from that context, and the presenter is
 * constructed with it and then given the news service by member injection. initialize runs once
 * from the private constructor, which only Builder.build calls, and only after both builder fields
 * are set. No provider here caches its result, so each carRefArticlePresenter call yields a new
 * presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRefArticlePresenter;
import com.wellaren.iyoursuv.presenter.CarRefArticlePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRefArticlePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRefArticleActivity;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for CarRefArticlePresenter; injecting CarRefArticleActivity sets nothing.
 */
public final class DaggerCarRefArticleComponent implements CarRefArticleComponent {
    /**
     * Read by both the news service factory and the presenter factory, so it is the first field
     * initialize assigns.
     */
    public Provider<Context> contextProvider;

    public Provider<NewsNetService> newsNetServiceProvider;

    public MembersInjector<CarRefArticlePresenter> carRefArticlePresenterMembersInjector;

    public Provider<CarRefArticlePresenter> carRefArticlePresenterProvider;

    private DaggerCarRefArticleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the fields as they stand at that moment, so this order must be
     * kept. A provider assigned later would be seen as null by the factories above it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final Builder builder) {
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);

        this.carRefArticlePresenterMembersInjector =
                CarRefArticlePresenter_MembersInjector.create(newsNetServiceProvider);

        // Unscoped: every get runs the presenter constructor with the context and then injects a
        // newly built news service.
        this.carRefArticlePresenterProvider =
                CarRefArticlePresenter_Factory.create(carRefArticlePresenterMembersInjector, contextProvider);
    }

    @Override
    public CarRefArticlePresenter carRefArticlePresenter() {
        // Repeated calls do not share an instance, so a screen that needs one presenter must hold
        // on to the first result.
        return carRefArticlePresenterProvider.get();
    }

    @Override
    public void inject(CarRefArticleActivity activity) {
        MembersInjectors.<CarRefArticleActivity>noOp().injectMembers(activity);
    }

    public static final class Builder {
        /**
         * build requires activityModule to be set, but initialize reads only applicationComponent.
         */
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * ActivityModule is checked before ApplicationComponent, so with both missing the message
         * names ActivityModule.
         */
        public CarRefArticleComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCarRefArticleComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null argument throws NullPointerException here, before build is ever reached.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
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
            // getContext is called on every get, with nothing cached. A null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
