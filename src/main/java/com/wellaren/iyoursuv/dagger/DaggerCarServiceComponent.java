/*
 * Wires the car service screen's four presenters to the welfare and mall network services and to
 * the application context. A caller sets both an ActivityModule and an ApplicationComponent on the
 * Builder, build checks them and runs the private constructor, and initialize creates each
 * service, injector and presenter provider in dependency order. The four getters each ask their
 * presenter provider on every call. One WelfareNetService provider is shared by the project and
 * package presenters, while the shop special-list presenter gets MallNetService. The three inject
 * overloads, chosen by fragment type, pass their fragment through a no-op injector and leave it
 * unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarServicePresenter;
import com.wellaren.iyoursuv.presenter.CarServicePresenter_Factory;
import com.wellaren.iyoursuv.presenter.ServicePackagePresenter;
import com.wellaren.iyoursuv.presenter.ServicePackagePresenter_Factory;
import com.wellaren.iyoursuv.presenter.ServicePackagePresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.ServiceProjectPresenter;
import com.wellaren.iyoursuv.presenter.ServiceProjectPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ServiceProjectPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter;
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.ServiceGoodsFragment;
import com.wellaren.iyoursuv.ui.fragment.ServicePackageFragment;
import com.wellaren.iyoursuv.ui.fragment.ServiceProjectFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarServiceComponent implements CarServiceComponent {

    /**
     * Shared by every service and presenter factory below; each get re-reads the context from the
     * application component.
     */
    public Provider<Context> context;

    public Provider<CarServicePresenter> carServicePresenterProvider;

    /**
     * One provider feeds both the service project and service package injectors, so both
     * presenters draw WelfareNetService from the same source.
     */
    public Provider<WelfareNetService> welfareNetService;

    public MembersInjector<ServiceProjectPresenter> serviceProjectPresenterInjector;

    public Provider<ServiceProjectPresenter> serviceProjectPresenterProvider;

    public MembersInjector<ServicePackagePresenter> servicePackagePresenterInjector;

    public Provider<ServicePackagePresenter> servicePackagePresenterProvider;

    /**
     * Used only by the shop special-list injector.
     */
    public Provider<MallNetService> mallNetService;

    public MembersInjector<ShopSpecialListPresenter> shopSpecialListPresenterInjector;

    public Provider<ShopSpecialListPresenter> shopSpecialListPresenterProvider;

    private DaggerCarServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * None of the presenter providers is wrapped in DoubleCheck here, so each getter goes straight
     * to its factory and this class caches nothing.
     */
    @Override
    public CarServicePresenter getCarServicePresenter() {
        return carServicePresenterProvider.get();
    }

    @Override
    public ServiceProjectPresenter getServiceProjectPresenter() {
        return serviceProjectPresenterProvider.get();
    }

    @Override
    public ServicePackagePresenter getServicePackagePresenter() {
        return servicePackagePresenterProvider.get();
    }

    @Override
    public ShopSpecialListPresenter getShopSpecialListPresenter() {
        return shopSpecialListPresenterProvider.get();
    }

    /**
     * Each create call captures the value an earlier field holds at that moment, so the context
     * provider must come before the service factories and each injector before its presenter
     * factory.
     */
    public final void initialize(final Builder builder) {

        // The activity provider is built but not used by any binding here.
        DoubleCheck.provider(
                ActivityModule_ActivityFactory.create(builder.activityModule));

        this.context = new ApplicationContextProvider(builder.applicationComponent);
        // The car service presenter receives a no-op injector, so this component gives it no
        // service provider, only the context.
        this.carServicePresenterProvider =
                CarServicePresenter_Factory.create(MembersInjectors.<CarServicePresenter>noOp(), context);
        // Created once and passed to both injectors that follow; moving it below them would hand
        // them null.
        this.welfareNetService = WelfareNetService_Factory.create(context);
        this.serviceProjectPresenterInjector =
                ServiceProjectPresenter_MembersInjector.create(welfareNetService);
        this.serviceProjectPresenterProvider =
                ServiceProjectPresenter_Factory.create(
                serviceProjectPresenterInjector, context);
        this.servicePackagePresenterInjector =
                ServicePackagePresenter_MembersInjector.create(welfareNetService);
        this.servicePackagePresenterProvider =
                ServicePackagePresenter_Factory.create(
                servicePackagePresenterInjector, context);
        // Assigned just before its only consumer, the shop special-list injector.
        this.mallNetService = MallNetService_Factory.create(context);
        this.shopSpecialListPresenterInjector =
                ShopSpecialListPresenter_MembersInjector.create(mallNetService);
        this.shopSpecialListPresenterProvider =
                ShopSpecialListPresenter_Factory.create(
                shopSpecialListPresenterInjector, context);
    }

    /**
     * This overload and the two below differ only by parameter type; each uses a no-op injector
     * that sets no fields on the fragment.
     */
    @Override
    public void inject(ServiceProjectFragment serviceProjectFragment) {
        MembersInjectors.<ServiceProjectFragment>noOp().injectMembers(serviceProjectFragment);
    }

    @Override
    public void inject(ServicePackageFragment servicePackageFragment) {
        MembersInjectors.<ServicePackageFragment>noOp().injectMembers(servicePackageFragment);
    }

    @Override
    public void inject(ServiceGoodsFragment serviceGoodsFragment) {
        MembersInjectors.<ServiceGoodsFragment>noOp().injectMembers(serviceGoodsFragment);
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

    /**
     * The fields are public, so direct assignment skips the setters' null checks, but build checks
     * both fields again.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        public CarServiceComponent build() {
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
            return new DaggerCarServiceComponent(this);
        }

        /**
         * Setter without a set prefix; null is rejected at once with NullPointerException instead
         * of later in build.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Same contract as the module setter: non-null only, and it returns the builder for
         * chaining.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
