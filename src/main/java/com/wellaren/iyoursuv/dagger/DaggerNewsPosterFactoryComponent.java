/*
 * Builds the object graph for the news poster presenter. A Builder requires an ActivityModule and
 * an ApplicationComponent. Unlike the other news components, the service here is
 * WXGroupNetService: it is built from the component's context, then wrapped in the presenter's
 * members injector, and the presenter factory takes that injector and the same context.
 * getNewsPosterFactoryPresenter asks the chain on every call, and no provider is wrapped in
 * DoubleCheck, so nothing is cached.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsPosterFactoryPresenter;
import com.wellaren.iyoursuv.presenter.NewsPosterFactoryPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsPosterFactoryPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsPosterFactoryComponent implements NewsPosterFactoryComponent {
    public Provider<Context> contextProvider;

    public Provider<WXGroupNetService> wXGroupNetServiceProvider;

    public MembersInjector<NewsPosterFactoryPresenter> newsPosterFactoryPresenterMembersInjector;

    public Provider<NewsPosterFactoryPresenter> newsPosterFactoryPresenterProvider;

    /**
     * Private, so callers must go through Builder.build, which rejects a missing module or
     * application component.
     */
    private DaggerNewsPosterFactoryComponent(Builder builder) {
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

        // The context is not read here; getContext runs each time a downstream provider calls get.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        // Steps are ordered by dependency: the injector reads wXGroupNetServiceProvider and the
        // factory reads the injector, so reordering would pass null into a create call.
        this.wXGroupNetServiceProvider =
                WXGroupNetService_Factory.create(contextProvider);

        this.newsPosterFactoryPresenterMembersInjector =
                NewsPosterFactoryPresenter_MembersInjector.create(wXGroupNetServiceProvider);

        this.newsPosterFactoryPresenterProvider =
                NewsPosterFactoryPresenter_Factory.create(
                        newsPosterFactoryPresenterMembersInjector, contextProvider);
    }

    @Override
    public NewsPosterFactoryPresenter getNewsPosterFactoryPresenter() {
        // Resolved through the provider chain on every call; there is no stored presenter.
        return newsPosterFactoryPresenterProvider.get();
    }

    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Asks the application component on each call and turns a null result into a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither value set the message names ActivityModule.
         */
        public NewsPosterFactoryComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsPosterFactoryComponent(this);
        }

        /**
         * Null is rejected here with a NullPointerException rather than being stored and caught
         * later by build.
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
}
