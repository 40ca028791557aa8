/*
 * Wires the car series real-test presenter to CarNetService and the application context. A Builder
 * given a non-null ApplicationComponent builds the component; initialize then creates, in order,
 * the context provider, the car service factory that reads it, a members injector carrying that
 * service, and the presenter factory that takes the injector and the context.
 * getCarSeriesRealTestPresenter asks the presenter provider on every call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesRealTestPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesRealTestPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesRealTestPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSeriesRealTestComponent implements
        CarSeriesRealTestComponent {

    /**
     * Shared by the car service factory and the presenter factory; each get re-reads the context
     * from the application component.
     */
    public Provider<Context> context;

    public Provider<CarNetService> carNetService;

    public MembersInjector<CarSeriesRealTestPresenter> carSeriesRealTestPresenterInjector;

    public Provider<CarSeriesRealTestPresenter> carSeriesRealTestPresenterProvider;

    private DaggerCarSeriesRealTestComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CarSeriesRealTestPresenter getCarSeriesRealTestPresenter() {
        return carSeriesRealTestPresenterProvider.get();
    }

    public final void initialize(final Builder builder) {

        // Assigned before anything else because both later factories capture this provider when
        // they are created.
        this.context = new ApplicationContextProvider(builder.applicationComponent);
        this.carNetService = CarNetService_Factory.create(context);
        // CarNetService is the only service this component hands to the presenter.
        this.carSeriesRealTestPresenterInjector =
                CarSeriesRealTestPresenter_MembersInjector.create(carNetService);
        // Created last, once its injector and the context provider are both non-null.
        this.carSeriesRealTestPresenterProvider =
                CarSeriesRealTestPresenter_Factory.create(
                        carSeriesRealTestPresenterInjector, context);
    }

    public static class ApplicationContextProvider implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public ApplicationContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Throws NullPointerException with this message when the application component returns
            // a null context.
            return Preconditions.checkNotNull(
                    applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming ApplicationComponent if it was never set.
         */
        public CarSeriesRealTestComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerCarSeriesRealTestComponent(this);
        }

        /**
         * Setter without a set prefix; null is rejected immediately with NullPointerException.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
