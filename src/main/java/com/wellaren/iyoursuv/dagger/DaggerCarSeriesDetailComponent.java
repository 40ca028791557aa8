/*
 * Wires the car series detail screen's four presenters to their network services and to the
 * application context taken from an ApplicationComponent. A caller gets a Builder from builder(),
 * sets both an ActivityModule and an ApplicationComponent, then calls build(); the private
 * constructor runs initialize once, which fills every Provider and MembersInjector field in
 * dependency order. Each getter asks its presenter provider for an instance. The four inject
 * methods pass their target through a no-op injector and leave it unchanged. One context provider
 * is shared by every factory, and one CarNetService provider is shared by all four presenter
 * injectors.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarSeriesModelPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesModelPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesModelPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarSeriesNewsPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesNewsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesNewsPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarSeriesVideoPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesVideoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarSeriesVideoPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesModelFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesNewsFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesVideoFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSeriesDetailComponent implements
        CarSeriesDetailComponent {

    /**
     * Shared by every service and presenter factory below; it asks the ApplicationComponent for
     * the context on each get instead of holding a Context itself.
     */
    public Provider<Context> context;

    /**
     * The same provider goes into the model, news, video and detail injectors, so all four
     * presenters draw CarNetService from one source.
     */
    public Provider<CarNetService> carNetService;

    public MembersInjector<CarSeriesModelPresenter> carSeriesModelPresenterInjector;

    public Provider<CarSeriesModelPresenter> carSeriesModelPresenterProvider;

    public Provider<NewsNetService> newsNetService;

    public MembersInjector<CarSeriesNewsPresenter> carSeriesNewsPresenterInjector;

    public Provider<CarSeriesNewsPresenter> carSeriesNewsPresenterProvider;

    public MembersInjector<CarSeriesVideoPresenter> carSeriesVideoPresenterInjector;

    public Provider<CarSeriesVideoPresenter> carSeriesVideoPresenterProvider;

    public Provider<CarScoreNetService> carScoreNetService;

    public Provider<BigDataSearchNetService> bigDataSearchNetService;

    public MembersInjector<CarSeriesDetailPresenter> carSeriesDetailPresenterInjector;

    public Provider<CarSeriesDetailPresenter> carSeriesDetailPresenterProvider;

    /**
     * Reachable only through Builder.build, which has already rejected a missing module or
     * component, so initialize never reads a null builder field.
     */
    private DaggerCarSeriesDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * None of the presenter providers is wrapped in DoubleCheck here, so each getter call goes
     * straight to the presenter factory and this class adds no caching of its own.
     */
    @Override
    public CarSeriesDetailPresenter getCarSeriesDetailPresenter() {
        return carSeriesDetailPresenterProvider.get();
    }

    @Override
    public CarSeriesVideoPresenter getCarSeriesVideoPresenter() {
        return carSeriesVideoPresenterProvider.get();
    }

    @Override
    public CarSeriesModelPresenter getCarSeriesModelPresenter() {
        return carSeriesModelPresenterProvider.get();
    }

    @Override
    public CarSeriesNewsPresenter getCarSeriesNewsPresenter() {
        return carSeriesNewsPresenterProvider.get();
    }

    /**
     * Builds the graph bottom-up: each create call receives the value an earlier field holds at
     * that moment, so a field must be assigned before anything that uses it; moving the
     * carNetService line below the model injector, for example, would hand that injector null.
     */
    public final void initialize(final Builder builder) {

        // The activity provider is built but not used by any binding here.
        DoubleCheck.provider(
                ActivityModule_ActivityFactory.create(builder.activityModule));

        // Captures the component reference, not a Context, so the context lookup is deferred until
        // a provider's get runs.
        this.context = new ApplicationContextProvider(builder.applicationComponent);
        this.carNetService = CarNetService_Factory.create(context);
        this.carSeriesModelPresenterInjector =
                CarSeriesModelPresenter_MembersInjector.create(carNetService);
        this.carSeriesModelPresenterProvider =
                CarSeriesModelPresenter_Factory.create(carSeriesModelPresenterInjector, context);
        this.newsNetService = NewsNetService_Factory.create(context);
        // The news presenter is the only one here given two services, car and news, both assigned
        // on the lines above.
        this.carSeriesNewsPresenterInjector =
                CarSeriesNewsPresenter_MembersInjector.create(carNetService, newsNetService);
        this.carSeriesNewsPresenterProvider =
                CarSeriesNewsPresenter_Factory.create(carSeriesNewsPresenterInjector, context);
        this.carSeriesVideoPresenterInjector =
                CarSeriesVideoPresenter_MembersInjector.create(carNetService);
        this.carSeriesVideoPresenterProvider =
                CarSeriesVideoPresenter_Factory.create(carSeriesVideoPresenterInjector, context);
        this.carScoreNetService = CarScoreNetService_Factory.create(context);
        this.bigDataSearchNetService = BigDataSearchNetService_Factory.create(context);
        // The detail presenter needs three services; the score and big-data providers are created
        // just above so they are already non-null here.
        this.carSeriesDetailPresenterInjector =
                CarSeriesDetailPresenter_MembersInjector.create(
                carNetService, carScoreNetService, bigDataSearchNetService);
        this.carSeriesDetailPresenterProvider =
                CarSeriesDetailPresenter_Factory.create(
                carSeriesDetailPresenterInjector, context);
    }

    /**
     * A no-op injector sets no fields, so this call leaves the fragment exactly as it was passed
     * in.
     */
    @Override
    public void injectCarSeriesModelFragment(CarSeriesModelFragment fragment) {
        MembersInjectors.<CarSeriesModelFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void injectCarSeriesNewsFragment(CarSeriesNewsFragment fragment) {
        MembersInjectors.<CarSeriesNewsFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void injectCarSeriesVideoFragment(CarSeriesVideoFragment fragment) {
        MembersInjectors.<CarSeriesVideoFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void injectCarSeriesDetailActivity(CarSeriesDetailActivity activity) {
        MembersInjectors.<CarSeriesDetailActivity>noOp().injectMembers(activity);
    }

    /**
     * Adapts ApplicationComponent.getContext to the Provider interface; since the lookup runs on
     * every get, the context is not fixed when the graph is built.
     */
    public static class ApplicationContextProvider implements Provider<Context> {

        public final ApplicationComponent applicationComponent;

        public ApplicationContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // A null context throws NullPointerException with this message instead of reaching a
            // service or presenter factory.
            return Preconditions.checkNotNull(
                    applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two inputs build needs; the fields are public, so direct assignment skips the
     * setters' null checks, but build checks both again.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        public CarSeriesDetailComponent build() {
            // The module is checked first, so when both inputs are missing the exception names
            // ActivityModule.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName()
                        + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerCarSeriesDetailComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            // Rejects null immediately with NullPointerException, so a bad argument fails at the
            // call site rather than later in build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
