/*
 * Builds the provider chain that supplies a ShoppingOrderLogisticsDetailPresenter to
 * ShoppingOrderLogisticsDetailActivity. Through Builder a caller sets an ActivityModule and an
 * ApplicationComponent, and build() verifies both before the constructor runs initialize(). In
 * initialize() a ContextProvider feeds the MallNetService factory, the resulting service provider
 * feeds the presenter's members injector, and the injector with the context provider feeds the
 * presenter factory. getShoppingOrderLogisticsDetailPresenter() asks that final provider for each
 * presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsDetailPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingOrderLogisticsDetailComponent implements ShoppingOrderLogisticsDetailComponent {

    /**
     * Passes straight through to presenterProvider; as no provider here is wrapped in DoubleCheck,
     * repeated calls are not served from a cache in this class.
     */
    @Override
    public ShoppingOrderLogisticsDetailPresenter getShoppingOrderLogisticsDetailPresenter() {
        return presenterProvider.get();
    }

    /**
     * The single Context source for this component, handed to both the service factory and the
     * presenter factory.
     */
    public Provider<Context> contextProvider;
    public Provider<MallNetService> mallNetServiceProvider;
    public MembersInjector<ShoppingOrderLogisticsDetailPresenter> presenterMembersInjector;
    public Provider<ShoppingOrderLogisticsDetailPresenter> presenterProvider;

    private DaggerShoppingOrderLogisticsDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public and final; a second call rebuilds every provider field from the same builder,
     * replacing the earlier chain.
     */
    public final void initialize(final Builder builder) {

        // Activity Module
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(Builder.getActivityModule(builder)));

        // Application Component
        this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));

        // Application Service
        this.mallNetServiceProvider =
                MallNetService_Factory.create(
                        contextProvider);

        // Presenter
        this.presenterMembersInjector =
                ShoppingOrderLogisticsDetailPresenter_MembersInjector.create(
                        mallNetServiceProvider);
        // create() copies in the current presenterMembersInjector, so this line has to run after
        // that field is assigned.
        this.presenterProvider =
                ShoppingOrderLogisticsDetailPresenter_Factory.create(
                        presenterMembersInjector,
                        contextProvider);

    }

    /**
     * noOp means the activity's fields are left as they are; the presenter is available from
     * getShoppingOrderLogisticsDetailPresenter().
     */
    @Override
    public void inject(com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsDetailActivity activity) {
        MembersInjectors.<com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsDetailActivity>noOp()
                .injectMembers(activity);
    }

    public static class ContextProvider implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Queries the ApplicationComponent on each get(); a null Context raises
            // NullPointerException with this message.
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
         * Tests activityModule before applicationComponent, so with both unset the reported name
         * is ActivityModule.
         */
        public ShoppingOrderLogisticsDetailComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShoppingOrderLogisticsDetailComponent(this);
        }

        /**
         * Null fails immediately with NullPointerException; calling again overwrites the stored
         * module.
         */
        public Builder setActivityModule(ActivityModule activityModule){
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Static accessors used by initialize() to pull the builder's inputs.
         */
        public static ActivityModule getActivityModule(Builder builder) {
            return builder.activityModule;
        }

        public static ApplicationComponent getApplicationComponent(Builder builder) {
            return builder.applicationComponent;
        }
    }
}
