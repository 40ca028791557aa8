/*
 * Assembles a CfgroupPosterFactoryPresenter from an ApplicationComponent. A Context provider feeds
 * a WXGroupNetService provider and a ResNetService provider, the two are combined in a members
 * injector, and the presenter factory takes that injector plus the context. Instances come from
 * newBuilder(), then setActivityModule and setApplicationComponent, then build(), which refuses to
 * go on unless both are set. getCfgroupPosterFactoryPresenter is the interface method that hands
 * out presenters.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.ResNetService_Factory;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService_Factory;
import com.wellaren.iyoursuv.presenter.CfgroupPosterFactoryPresenter;
import com.wellaren.iyoursuv.presenter.CfgroupPosterFactoryPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CfgroupPosterFactoryPresenter_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for CfgroupPosterFactoryPresenter, with the QR code and resource services.
 */
public final class DaggerCfgroupPosterFactoryComponent implements CfgroupPosterFactoryComponent {
    /**
     * Shared by both service factories and by the presenter factory.
     */
    public Provider<Context> contextProvider;

    public Provider<WXGroupNetService> wxGroupNetServiceProvider;

    public Provider<ResNetService> resNetServiceProvider;

    /**
     * Holds the two service providers, WXGroupNetService first and ResNetService second, matching
     * the injector's create signature.
     */
    public MembersInjector<CfgroupPosterFactoryPresenter> cfgroupPosterFactoryPresenterMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so this component does not cache presenters.
     */
    public Provider<CfgroupPosterFactoryPresenter> cfgroupPosterFactoryPresenterProvider;

    private DaggerCfgroupPosterFactoryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final Builder builder) {
        // Comes first because each provider created below captures it; if it were reordered, those
        // factories would receive null.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        this.wxGroupNetServiceProvider = WXGroupNetService_Factory.create(contextProvider);

        this.resNetServiceProvider = ResNetService_Factory.create(contextProvider);

        this.cfgroupPosterFactoryPresenterMembersInjector =
                CfgroupPosterFactoryPresenter_MembersInjector.create(wxGroupNetServiceProvider, resNetServiceProvider);

        // The factory is given the injector and the Context provider, so a presenter it makes has
        // the context and both services.
        this.cfgroupPosterFactoryPresenterProvider =
                CfgroupPosterFactoryPresenter_Factory.create(cfgroupPosterFactoryPresenterMembersInjector, contextProvider);
    }

    @Override
    public CfgroupPosterFactoryPresenter getCfgroupPosterFactoryPresenter() {
        // Delegates to the presenter provider on every call.
        return cfgroupPosterFactoryPresenterProvider.get();
    }

    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Both required values are checked here. The public fields can be written directly, which
         * skips the setters' null checks, but a null still fails here with IllegalStateException.
         */
        public CfgroupPosterFactoryComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCfgroupPosterFactoryComponent(this);
        }

        /**
         * Null is refused at once with NullPointerException.
         */
        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Reads the context again on every get() and turns a null result into a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
