/*
 * Sets up the providers that produce a ShoppingMineCouponPresenter for ShoppingMineCouponFragment.
 * Unlike the activity components, its Builder takes only an ApplicationComponent, and build()
 * checks that single input before the private constructor runs initialize(). initialize() wraps
 * the ApplicationComponent in a ContextProvider, gives that to the MallNetApiSourceService
 * factory, gives the service provider to the presenter's members injector, and gives the injector
 * plus the context provider to the presenter factory. getPresenter() draws from the last of these.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingMineCouponPresenter;
import com.wellaren.iyoursuv.presenter.ShoppingMineCouponPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingMineCouponPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.ShoppingMineCouponFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingMineCouponComponent implements ShoppingMineCouponComponent {

    /**
     * Forwards to presenterProvider on every call; none of the providers here is wrapped in
     * DoubleCheck, so the component holds no cached presenter.
     */
    @Override
    public ShoppingMineCouponPresenter getPresenter() {
        return presenterProvider.get();
    }

    /**
     * Shared by the service factory and the presenter factory, so both obtain their Context from
     * the same ApplicationComponent.
     */
    public Provider<Context> contextProvider;
    public Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;
    public MembersInjector<ShoppingMineCouponPresenter> presenterMembersInjector;
    public Provider<ShoppingMineCouponPresenter> presenterProvider;

    private DaggerShoppingMineCouponComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the ApplicationComponent is read here; each field is assigned before the next statement
     * passes it on, so the order of the statements cannot change.
     */
    public final void initialize(final Builder builder) {

        // Application Component
        this.contextProvider = new ContextProvider(Builder.getApplicationComponent(builder));

        // Application Service
        this.mallNetApiSourceServiceProvider =
                MallNetApiSourceService_Factory.create(
                        contextProvider);

        // Presenter
        this.presenterMembersInjector =
                ShoppingMineCouponPresenter_MembersInjector.create(
                        mallNetApiSourceServiceProvider);
        // Placed after presenterMembersInjector is assigned, since create() captures that field's
        // value at this moment.
        this.presenterProvider =
                ShoppingMineCouponPresenter_Factory.create(
                        presenterMembersInjector,
                        contextProvider);

    }

    /**
     * The noOp injector leaves the fragment's fields untouched; the presenter is obtained through
     * getPresenter().
     */
    @Override
    public void inject(ShoppingMineCouponFragment fragment) {
        MembersInjectors.<ShoppingMineCouponFragment>noOp()
                .injectMembers(fragment);
    }

    public static class ContextProvider implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // The Context is requested fresh on each get(); a null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                    applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        public ApplicationComponent applicationComponent;

        private Builder(){}

        /**
         * Throws IllegalStateException naming ApplicationComponent when applicationComponent(...)
         * was never called.
         */
        public ShoppingMineCouponComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShoppingMineCouponComponent(this);
        }

        /**
         * Null fails here with NullPointerException, so the check in build() catches only the case
         * of never setting it; a second call keeps the newer value.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public static ApplicationComponent getApplicationComponent(Builder builder) {
            return builder.applicationComponent;
        }
    }
}
