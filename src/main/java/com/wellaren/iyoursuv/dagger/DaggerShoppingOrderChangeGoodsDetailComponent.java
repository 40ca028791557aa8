/*
 * Wires the providers that yield a ShoppingOrderRefundMoneyDetailPresenter for
 * ShoppingOrderChangeGoodsDetailActivity. Builder accepts an ApplicationComponent and an
 * ActivityModule in any order, and build() checks both before the private constructor calls
 * initialize(). initialize() links a ContextProvider to the MallNetService factory, the service
 * provider to the presenter's members injector, and the injector plus the context provider to the
 * presenter factory. getShoppingOrderRefundMoneyDetailPresenter() reads from that final provider,
 * so every request passes through the whole chain.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderChangeGoodsDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingOrderChangeGoodsDetailComponent implements ShoppingOrderChangeGoodsDetailComponent {

    /**
     * Defers to presenterProvider each call; because no provider here is wrapped in DoubleCheck,
     * this class caches no presenter.
     */
    @Override
    public ShoppingOrderRefundMoneyDetailPresenter getShoppingOrderRefundMoneyDetailPresenter() {
        return presenterProvider.get();
    }

    /**
     * Wraps the builder's ApplicationComponent; both the MallNetService factory and the presenter
     * factory read their Context through it.
     */
    public Provider<Context> contextProvider;
    public Provider<MallNetService> mallNetServiceProvider;
    public MembersInjector<ShoppingOrderRefundMoneyDetailPresenter> presenterMembersInjector;
    public Provider<ShoppingOrderRefundMoneyDetailPresenter> presenterProvider;

    private DaggerShoppingOrderChangeGoodsDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each step reads the field assigned in the step before it, so the sequence context, service,
     * injector, presenter must be kept.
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
                ShoppingOrderRefundMoneyDetailPresenter_MembersInjector.create(
                        mallNetServiceProvider);
        // Needs presenterMembersInjector to be set already; moving this above that statement would
        // pass null into create().
        this.presenterProvider =
                ShoppingOrderRefundMoneyDetailPresenter_Factory.create(
                        presenterMembersInjector,
                        contextProvider);

    }

    /**
     * With a noOp injector this call changes nothing on the activity, which gets its presenter
     * from the getter instead.
     */
    @Override
    public void inject(com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderChangeGoodsDetailActivity activity) {
        MembersInjectors.<com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderChangeGoodsDetailActivity>noOp()
                .injectMembers(activity);
    }

    public static class ContextProvider implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Looks up the Context again on every get(); a null from getContext() ends in
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                    applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        public ApplicationComponent applicationComponent;

        public ActivityModule activityModule;

        private Builder(){}

        /**
         * Although applicationComponent is declared first, activityModule is checked first, so a
         * builder missing both reports ActivityModule.
         */
        public ShoppingOrderChangeGoodsDetailComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShoppingOrderChangeGoodsDetailComponent(this);
        }

        /**
         * Null is rejected with NullPointerException right away; a repeated call replaces the
         * earlier component.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule){
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Static accessors that initialize() calls to read the stored inputs.
         */
        public static ApplicationComponent getApplicationComponent(Builder builder) {
            return builder.applicationComponent;
        }

        public static ActivityModule getActivityModule(Builder builder) {
            return builder.activityModule;
        }
    }
}
