/*
 * Builds FindBossCutPricePresenter instances that depend on the Context and on car, location and
 * account network services. Only an ApplicationComponent is needed; the builder is obtained
 * through builder() rather than newBuilder(). initialize() creates the context provider, three
 * service factories over it, a members injector taking the three services, and the presenter
 * factory. getFindBossCutPricePresenter() resolves that chain on each call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.network.service.LocationNetService_Factory;
import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter;
import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter_Factory;
import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindBossCutPriceComponent implements FindBossCutPriceComponent {

    public Provider<Context> context;

    /**
     * Each of the three service providers is unscoped, so every presenter injection receives new
     * service instances.
     */
    public Provider<CarNetService> carNetService;

    public Provider<LocationNetService> locationNetService;

    public Provider<AccountNetService> accountNetService;

    public Provider<FindBossCutPricePresenter> presenterProvider;

    /**
     * Takes its providers positionally as car, location, account; passing them in another order
     * would pair a provider with the wrong field type only if the types matched, which here they
     * do not.
     */
    public MembersInjector<FindBossCutPricePresenter> presenterMembersInjector;

    private DaggerFindBossCutPriceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * context must be assigned before the three service factories, and the members injector before
     * the presenter factory, because each create() stores the provider references it is passed at
     * that moment.
     */
    public final void initialize(final Builder builder) {
        this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
        this.carNetService = CarNetService_Factory.create(context);
        this.locationNetService = LocationNetService_Factory.create(context);
        this.accountNetService = AccountNetService_Factory.create(context);
        this.presenterMembersInjector = FindBossCutPricePresenter_MembersInjector.create(carNetService,
                locationNetService, accountNetService);
        this.presenterProvider = FindBossCutPricePresenter_Factory.create(presenterMembersInjector, context);
    }

    /**
     * A call builds one presenter with the Context, then injects a new car, location and account
     * service; a second call repeats this with new objects.
     */
    @Override
    public FindBossCutPricePresenter getFindBossCutPricePresenter() {
        return presenterProvider.get();
    }

    public static final class Builder {

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The single required input; without it build() throws IllegalStateException naming
         * ApplicationComponent.
         */
        public FindBossCutPriceComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFindBossCutPriceComponent(this);
        }

        /**
         * Throws NullPointerException on null, so the check in build() only catches a builder
         * whose setter was never called.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

    }

    /**
     * Calls getContext() on each get(), so the Context is read lazily and not stored.
     */
    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {

        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // A null Context becomes a NullPointerException carrying this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
