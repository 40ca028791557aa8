/*
 * Wires the car series related-zone presenter to PlatformNetService and the application context,
 * and offers an inject method for the related-zone activity. build requires only an
 * ApplicationComponent; initialize then creates the context provider, the platform service
 * factory, a members injector carrying that service, and the presenter factory, in that order.
 * getPresenter asks the presenter provider on every call. The inject method passes the activity
 * through a no-op injector, so it changes nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesRelatedZonePresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesRelatedZonePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesRelatedZonePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarSeriesRelatedZoneActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSeriesRelatedZoneComponent implements
        CarSeriesRelatedZoneComponent {

    /**
     * Shared by the platform service factory and the presenter factory; it asks the application
     * component for the context on each get.
     */
    public Provider<Context> context;

    public Provider<PlatformNetService> platformNetService;

    /**
     * Declared before the injector field, but initialize assigns the injector first because the
     * presenter factory needs it.
     */
    public Provider<CarSeriesRelatedZonePresenter> carSeriesRelatedZonePresenterProvider;

    public MembersInjector<CarSeriesRelatedZonePresenter> carSeriesRelatedZonePresenterInjector;

    private DaggerCarSeriesRelatedZoneComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CarSeriesRelatedZonePresenter getPresenter() {
        return carSeriesRelatedZonePresenterProvider.get();
    }

    public final void initialize(final Builder builder) {
        this.context = new ApplicationContextProvider(builder.applicationComponent);
        // Depends on the context provider assigned just above; swapping these lines would pass
        // null to the factory.
        this.platformNetService = PlatformNetService_Factory.create(context);
        this.carSeriesRelatedZonePresenterInjector =
                CarSeriesRelatedZonePresenter_MembersInjector.create(platformNetService);
        // Created last, after both of its inputs are in place.
        this.carSeriesRelatedZonePresenterProvider =
                CarSeriesRelatedZonePresenter_Factory.create(carSeriesRelatedZonePresenterInjector,
                        context);
    }

    /**
     * A no-op injector sets no fields, so the activity is returned to the caller unchanged.
     */
    @Override
    public void inject(CarSeriesRelatedZoneActivity carSeriesRelatedZoneActivity) {
        MembersInjectors.<CarSeriesRelatedZoneActivity>noOp()
                .injectMembers(carSeriesRelatedZoneActivity);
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
         * Only the application component is checked, so a builder that never received an activity
         * module still builds.
         */
        public CarSeriesRelatedZoneComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerCarSeriesRelatedZoneComponent(this);
        }

        /**
         * Only null-checks its argument and stores nothing, so calling it has no effect on the
         * graph; a null argument still throws NullPointerException.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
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
