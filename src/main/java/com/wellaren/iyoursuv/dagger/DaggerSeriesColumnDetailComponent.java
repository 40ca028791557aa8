/*
 * Wires a SeiresColumnDetailPresenter for the series column detail screen from an
 * ApplicationComponent. The Builder collects an ActivityModule and an ApplicationComponent, and
 * build checks that both are set before the private constructor runs initialize. initialize chains
 * four providers: the context adapter feeds the NewsNetService factory, that service provider
 * feeds the presenter's members injector, and the injector plus the context provider feed the
 * presenter factory. getPresenter pulls from the end of that chain, so the application component's
 * getContext is only read when a presenter is requested, not when the component is built.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.SeiresColumnDetailPresenter;
import com.wellaren.iyoursuv.presenter.SeiresColumnDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.SeiresColumnDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.SeriesColumnDetailActivity;
import com.wellaren.iyoursuv.ui.view.SeriesColumnDetailView;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for SeiresColumnDetailPresenter; injecting SeriesColumnDetailActivity sets nothing.
 */
public final class DaggerSeriesColumnDetailComponent implements SeriesColumnDetailComponent {
    /**
     * Adapter over the application component's getContext, shared by the net service factory and
     * the presenter factory.
     */
    public Provider<Context> contextProvider;

    public Provider<NewsNetService> newsNetServiceProvider;

    /**
     * Sets the presenter's NewsNetService after construction; it is built from
     * newsNetServiceProvider, so that field has to be assigned before this one.
     */
    public MembersInjector<SeiresColumnDetailPresenter<SeriesColumnDetailView>> seiresColumnDetailPresenterMembersInjector;

    /**
     * End of the chain; getPresenter reads only this field.
     */
    public Provider<SeiresColumnDetailPresenter<SeriesColumnDetailView>> seiresColumnDetailPresenterProvider;

    private DaggerSeriesColumnDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final Builder builder) {
        // Must come first: every later provider takes contextProvider directly or through the
        // service provider, and a field read before its assignment would pass null into a factory.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);

        this.seiresColumnDetailPresenterMembersInjector =
                SeiresColumnDetailPresenter_MembersInjector.<SeriesColumnDetailView>create(newsNetServiceProvider);

        // The factory takes the context for the constructor and the members injector for the
        // fields set after it.
        this.seiresColumnDetailPresenterProvider =
                SeiresColumnDetailPresenter_Factory.create(seiresColumnDetailPresenterMembersInjector, contextProvider);
    }

    @Override
    public SeiresColumnDetailPresenter<SeriesColumnDetailView> getPresenter() {
        // No provider in this class is wrapped in a scoping provider, so repeated calls are not
        // answered from a presenter cached here.
        return seiresColumnDetailPresenterProvider.get();
    }

    @Override
    public void inject(SeriesColumnDetailActivity activity) {
        MembersInjectors.<SeriesColumnDetailActivity>noOp().injectMembers(activity);
    }

    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * ActivityModule is checked first, so when neither value is set the IllegalStateException
         * names ActivityModule.
         */
        public SeriesColumnDetailComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSeriesColumnDetailComponent(this);
        }

        /**
         * A null argument fails right here with a NullPointerException from checkNotNull, so
         * build's checks only catch a setter that was never called.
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

    /**
     * Lets the factories ask for the context lazily instead of taking a Context when the component
     * is built.
     */
    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // A null context from the application component fails here with a NullPointerException
            // carrying this message, when a presenter is requested rather than when build runs.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
