/*
 * Builds FriendshipPresenter instances from the Context and an AccountNetService, for the
 * friendship activity and fragment. The Builder takes an ActivityModule and an
 * ApplicationComponent through set-prefixed setters, and build() requires both. initialize()
 * chains context, the account service factory, a members injector and the presenter factory.
 * getFriendshipPresenter() resolves the chain on each call, while the two inject overloads set no
 * fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.FriendshipPresenter;
import com.wellaren.iyoursuv.presenter.FriendshipPresenter_Factory;
import com.wellaren.iyoursuv.presenter.FriendshipPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.FriendshipActivity;
import com.wellaren.iyoursuv.ui.fragment.FriendshipFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendshipComponent implements FriendshipComponent {

    public Provider<Context> context;

    /**
     * Unscoped: each presenter injection creates an AccountNetService over the same context
     * provider.
     */
    public Provider<AccountNetService> accountNetService;

    public Provider<FriendshipPresenter> presenterProvider;

    /**
     * Adds the AccountNetService field to a presenter once its factory has constructed it with the
     * Context.
     */
    public MembersInjector<FriendshipPresenter> presenterMembersInjector;

    private DaggerFriendshipComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * create() calls keep the provider objects they receive, so the order context, account
     * service, members injector, presenter factory must hold; moving the presenter factory above
     * the injector would hand it null.
     */
    public final void initialize(final Builder builder) {
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
        this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
        this.accountNetService = AccountNetService_Factory.create(context);
        this.presenterMembersInjector = FriendshipPresenter_MembersInjector.create(accountNetService);
        this.presenterProvider = FriendshipPresenter_Factory.create(presenterMembersInjector, context);
    }

    /**
     * Every call creates a new presenter and a new account service, so the activity and the
     * fragment each get their own instance if both call it.
     */
    @Override
    public FriendshipPresenter getFriendshipPresenter() {
        return presenterProvider.get();
    }

    /**
     * The no-op injector leaves the activity's fields untouched; the presenter has to be obtained
     * through getFriendshipPresenter().
     */
    @Override
    public void inject(FriendshipActivity activity) {
        MembersInjectors.<FriendshipActivity>noOp().injectMembers(activity);
    }

    /**
     * As with the activity, nothing is injected into the fragment.
     */
    @Override
    public void inject(FriendshipFragment fragment) {
        MembersInjectors.<FriendshipFragment>noOp().injectMembers(fragment);
    }

    public static final class Builder {

        public ActivityModule activityModule;

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks ActivityModule first and then ApplicationComponent, throwing
         * IllegalStateException with the missing type's canonical name.
         */
        public FriendshipComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFriendshipComponent(this);
        }

        /**
         * Null is refused with NullPointerException here; a repeated call keeps only the last
         * module.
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
     * Bridges the application component to a Provider so the Context is asked for only when a
     * service or presenter is built.
     */
    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {

        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Turns a null from getContext() into a NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
