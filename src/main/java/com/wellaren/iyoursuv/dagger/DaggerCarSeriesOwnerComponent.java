/*
 * Builds the provider for the car series owner presenter from an ApplicationComponent alone. A
 * caller sets the component on the Builder and calls build, which checks it and runs the private
 * constructor; initialize then hands a context provider and a no-op members injector to the
 * presenter factory, so this class fills no fields of the presenter. getCarSeriesOwnerPresenter
 * asks that provider on every call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.CarSeriesOwnerPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesOwnerPresenter_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSeriesOwnerComponent implements
        CarSeriesOwnerComponent {
    /**
     * Reads the context from the ApplicationComponent each time it is asked, rather than once at
     * build.
     */
    public Provider<Context> context;

    public Provider<CarSeriesOwnerPresenter> carSeriesOwnerPresenterProvider;

    private DaggerCarSeriesOwnerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CarSeriesOwnerPresenter getCarSeriesOwnerPresenter() {
        return carSeriesOwnerPresenterProvider.get();
    }

    public final void initialize(final Builder builder) {

        this.context = new ApplicationContextProvider(builder.applicationComponent);
        // The no-op injector means the factory receives no service providers from this component;
        // only the context provider reaches the presenter.
        this.carSeriesOwnerPresenterProvider =
                CarSeriesOwnerPresenter_Factory.create(MembersInjectors.<CarSeriesOwnerPresenter>noOp(), context);
    }

    public static class ApplicationContextProvider implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public ApplicationContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Throws NullPointerException with this message if the application component returns a
            // null context.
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
         * The only required input; a missing component fails here with IllegalStateException
         * before any provider is made.
         */
        public CarSeriesOwnerComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerCarSeriesOwnerComponent(this);
        }

        /**
         * Setter without a set prefix; null is rejected right away with NullPointerException.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
