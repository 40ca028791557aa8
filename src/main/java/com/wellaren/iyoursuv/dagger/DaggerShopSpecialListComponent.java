/*
 * Assembles the providers that yield a ShopSpecialListPresenter for ShopSpecialListActivity.
 * Builder collects an ActivityModule and an ApplicationComponent, and build() refuses to continue
 * until both are set, then the private constructor calls initialize(). initialize() feeds a
 * ContextProvider into the MallNetService factory, that service provider into the presenter's
 * members injector, and the injector together with the context provider into the presenter
 * factory. getShopSpecialListPresenter() pulls from the end of this chain, so each request runs
 * through the factory.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter;
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShopSpecialListActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopSpecialListComponent implements ShopSpecialListComponent {

    /**
     * Each call goes straight to presenterProvider; nothing in this class stores a presenter, as
     * no provider here is wrapped in DoubleCheck.
     */
    @Override
    public ShopSpecialListPresenter getShopSpecialListPresenter() {
        return presenterProvider.get();
    }

    /**
     * Created in initialize() from the builder's ApplicationComponent and passed to both the
     * service factory and the presenter factory.
     */
    public Provider<Context> contextProvider;
    public Provider<MallNetService> mallNetServiceProvider;
    public MembersInjector<ShopSpecialListPresenter> presenterMembersInjector;
    public Provider<ShopSpecialListPresenter> presenterProvider;

    private DaggerShopSpecialListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public and final; calling it again replaces all four provider fields with newly created ones
     * built from the same builder.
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
                ShopSpecialListPresenter_MembersInjector.create(
                        mallNetServiceProvider);
        // Relies on presenterMembersInjector already being assigned one statement earlier;
        // swapping the two would hand create() a null injector.
        this.presenterProvider =
                ShopSpecialListPresenter_Factory.create(
                        presenterMembersInjector,
                        contextProvider);

    }

    /**
     * The noOp injector sets nothing, so an activity passed here keeps its fields as they were;
     * the presenter comes from getShopSpecialListPresenter() instead.
     */
    @Override
    public void inject(com.wellaren.iyoursuv.ui.activity.shoppingmall.ShopSpecialListActivity activity) {
        MembersInjectors.<com.wellaren.iyoursuv.ui.activity.shoppingmall.ShopSpecialListActivity>noOp()
                .injectMembers(activity);
    }

    public static class ContextProvider implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // The Context is looked up on each get(), not cached; a null from getContext() makes
            // checkNotNull throw NullPointerException with this message.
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
         * When both inputs are missing only the ActivityModule message is thrown, because that
         * check runs first.
         */
        public ShopSpecialListComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopSpecialListComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException; a repeated call overwrites the earlier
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

        public static ActivityModule getActivityModule(Builder builder) {
            return builder.activityModule;
        }

        public static ApplicationComponent getApplicationComponent(Builder builder) {
            return builder.applicationComponent;
        }
    }
}
