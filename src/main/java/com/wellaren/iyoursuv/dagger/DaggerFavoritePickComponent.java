/*
 * Builds FavoritePickPresenter instances from the Context and an AccountNetService. The Builder
 * takes an ActivityModule and an ApplicationComponent, and build() refuses to proceed unless both
 * are set. initialize() chains context, the account service factory, a members injector and the
 * presenter factory. getFavoritePickPresenter() is the only entry point, since this component
 * declares no inject methods.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.FavoritePickPresenter;
import com.wellaren.iyoursuv.presenter.FavoritePickPresenter_Factory;
import com.wellaren.iyoursuv.presenter.FavoritePickPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritePickComponent implements FavoritePickComponent {

    public Provider<Context> context;

    /**
     * Unscoped: each presenter injection asks it for an AccountNetService and gets a new one built
     * with the current Context.
     */
    public Provider<AccountNetService> accountNetService;

    public Provider<FavoritePickPresenter> presenterProvider;

    /**
     * Assigns the AccountNetService field after the factory has constructed the presenter with the
     * Context.
     */
    public MembersInjector<FavoritePickPresenter> presenterMembersInjector;

    private DaggerFavoritePickComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The order follows the dependencies: context feeds accountNetService, which feeds the members
     * injector, which feeds the presenter factory. Each create() keeps what it is given, so moving
     * a line up would capture null.
     */
    public final void initialize(final Builder builder) {
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
        this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
        this.accountNetService = AccountNetService_Factory.create(context);
        this.presenterMembersInjector = FavoritePickPresenter_MembersInjector.create(accountNetService);
        this.presenterProvider = FavoritePickPresenter_Factory.create(presenterMembersInjector, context);
    }

    /**
     * Walks the chain on every call, so repeated calls return separate presenters with separate
     * account services.
     */
    @Override
    public FavoritePickPresenter getFavoritePickPresenter() {
        return presenterProvider.get();
    }

    public static final class Builder {

        public ActivityModule activityModule;

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever input is missing, checking the activity
         * module first.
         */
        public FavoritePickComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFavoritePickComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException; build() therefore fails only when a
         * setter was never called.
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

    /**
     * Fetches the Context from the application component on each get() rather than at build time.
     */
    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {

        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Converts a null Context into a NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
