/*
 * Wires the car series owner score presenter to CarScoreNetService and the application context.
 * build requires an ApplicationComponent, then the private constructor runs initialize, which
 * chains four steps in order: context provider, score service factory, members injector taking
 * that service, and presenter factory taking the injector and context.
 * getCarSeriesOwnerScorePresenter asks the presenter provider on every call, so presenters come
 * from the factory each time.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesOwnerScorePresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesOwnerScorePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesOwnerScorePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSeriesOwnerScoreComponent implements
        CarSeriesOwnerScoreComponent {

    public Provider<Context> context;

    public Provider<CarScoreNetService> carScoreNetService;

    public MembersInjector<CarSeriesOwnerScorePresenter> carSeriesOwnerScorePresenterInjector;

    public Provider<CarSeriesOwnerScorePresenter> carSeriesOwnerScorePresenterProvider;

    private DaggerCarSeriesOwnerScoreComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CarSeriesOwnerScorePresenter getCarSeriesOwnerScorePresenter() {
        return carSeriesOwnerScorePresenterProvider.get();
    }

    public final void initialize(final Builder builder) {

        // Must come first: the score service factory on the next line captures this field's
        // current value, and would get null if the order were swapped.
        this.context = new ApplicationContextProvider(builder.applicationComponent);
        this.carScoreNetService = CarScoreNetService_Factory.create(context);
        // Carries the score service provider into the presenter; it is the presenter's only
        // injected service here.
        this.carSeriesOwnerScorePresenterInjector =
                CarSeriesOwnerScorePresenter_MembersInjector.create(carScoreNetService);
        // Needs both the injector and the context provider, so it is assigned last.
        this.carSeriesOwnerScorePresenterProvider =
                CarSeriesOwnerScorePresenter_Factory.create(
                carSeriesOwnerScorePresenterInjector, context);
    }

    public static class ApplicationContextProvider implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public ApplicationContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Looks the context up on each get and throws NullPointerException with this message
            // if the component returns null.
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
         * Fails with IllegalStateException naming ApplicationComponent when the setter was never
         * called.
         */
        public CarSeriesOwnerScoreComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerCarSeriesOwnerScoreComponent(this);
        }

        /**
         * Rejects null with NullPointerException at once; returns the builder so calls can be
         * chained into build.
         */
        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
