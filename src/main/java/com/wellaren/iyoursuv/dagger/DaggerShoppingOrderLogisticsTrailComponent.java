/*
 * Connects the providers that produce a ShoppingOrderLogisticsTrailPresenter for
 * ShoppingOrderLogisticsTrailActivity. Builder takes an ActivityModule and an ApplicationComponent
 * via activityModule(...) and applicationComponent(...), and build() checks both before the
 * private constructor runs initialize(). initialize() passes a ContextProvider to the
 * MallNetApiSourceService factory, that service provider to the presenter's members injector, and
 * the injector together with the context provider to the presenter factory.
 * getShoppingOrderLogisticsTrailPresenter() draws each presenter from this last provider.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsTrailPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsTrailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsTrailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsTrailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingOrderLogisticsTrailComponent implements ShoppingOrderLogisticsTrailComponent {

    /**
     * Goes to presenterProvider on every call; with no DoubleCheck wrapper on any provider here,
     * the component stores no presenter itself.
     */
    @Override
    public ShoppingOrderLogisticsTrailPresenter getShoppingOrderLogisticsTrailPresenter() {
        return presenterProvider.get();
    }

    public Provider<Context> contextProvider;
    /**
     * Produced by MallNetApiSourceService_Factory over contextProvider; the members injector
     * receives this provider rather than a built service.
     */
    public Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;
    public MembersInjector<ShoppingOrderLogisticsTrailPresenter> presenterMembersInjector;
    public Provider<ShoppingOrderLogisticsTrailPresenter> presenterProvider;

    private DaggerShoppingOrderLogisticsTrailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order is fixed by data flow: contextProvider feeds the service factory, the service
     * provider feeds the injector, and the injector feeds the presenter factory.
     */
    public final void initialize(final Builder builder) {

        // Activity Module
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(Builder.getActivityModule(builder)));

        // Application Component
        this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));

        // Application Service
        this.mallNetApiSourceServiceProvider =
                MallNetApiSourceService_Factory.create(
                        contextProvider);

        // Presenter
        this.presenterMembersInjector =
                ShoppingOrderLogisticsTrailPresenter_MembersInjector.create(
                        mallNetApiSourceServiceProvider);
        // Must stay below the injector assignment, because create() receives whatever
        // presenterMembersInjector holds at this point.
        this.presenterProvider =
                ShoppingOrderLogisticsTrailPresenter_Factory.create(
                        presenterMembersInjector,
                        contextProvider);

    }

    /**
     * The noOp injector leaves the activity unchanged; the presenter comes from
     * getShoppingOrderLogisticsTrailPresenter().
     */
    @Override
    public void inject(com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsTrailActivity activity) {
        MembersInjectors.<com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsTrailActivity>noOp()
                .injectMembers(activity);
    }

    public static class ContextProvider implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // A fresh lookup of the Context on each get(); null produces NullPointerException with
            // this message rather than reaching the factories.
            return Preconditions.checkNotNull(
                    applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        public ActivityModule activityModule;

        public ApplicationComponent applicationComponent;

        private Builder(){}

        /**
         * ActivityModule is checked first, so only after it is set can the missing
         * ApplicationComponent error appear.
         */
        public ShoppingOrderLogisticsTrailComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShoppingOrderLogisticsTrailComponent(this);
        }

        /**
         * Rejects null with NullPointerException at once; a second call keeps the newer module.
         */
        public Builder activityModule(ActivityModule activityModule){
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Static accessors through which initialize() reads the builder's fields.
         */
        public static ActivityModule getActivityModule(Builder builder) {
            return builder.activityModule;
        }

        public static ApplicationComponent getApplicationComponent(Builder builder) {
            return builder.applicationComponent;
        }
    }
}
