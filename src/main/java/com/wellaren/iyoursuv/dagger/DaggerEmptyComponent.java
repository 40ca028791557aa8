/*
 * Supplies EmptyPresenter instances built only from the application's Context. The Builder needs
 * an ActivityModule and an ApplicationComponent, and build() checks both before the constructor
 * calls initialize(). initialize() links the context provider to the presenter factory, and
 * getEmptyPresenter() resolves that chain on each call. inject(FragmentActivity) sets no fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.presenter.EmptyPresenter;
import com.wellaren.iyoursuv.presenter.EmptyPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmptyComponent implements EmptyComponent {

    public Provider<Context> context;

    /**
     * Unscoped, so every getEmptyPresenter() call returns a new presenter.
     */
    public Provider<EmptyPresenter> presenterProvider;

    private DaggerEmptyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * context is assigned before the presenter factory is created because the factory keeps the
     * provider object it receives.
     */
    public final void initialize(final Builder builder) {
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
        this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
        // The no-op members injector means the presenter gets only what its constructor takes,
        // which here is the Context.
        this.presenterProvider = EmptyPresenter_Factory.create(MembersInjectors.<EmptyPresenter>noOp(), context);

    }

    @Override
    public EmptyPresenter getEmptyPresenter() {
        return presenterProvider.get();
    }

    /**
     * No fields are set on the activity; the no-op injector only satisfies the interface method.
     */
    @Override
    public void inject(FragmentActivity activity) {
        MembersInjectors.<FragmentActivity>noOp().injectMembers(activity);
    }

    public static final class Builder {

        public ActivityModule activityModule;

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException for the first missing input, checking ActivityModule before
         * ApplicationComponent.
         */
        public EmptyComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEmptyComponent(this);
        }

        /**
         * Null is rejected here with a NullPointerException; a second call replaces the earlier
         * module.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

    }

    /**
     * Calls getContext() on each get(), so the Context is fetched lazily and never stored.
     */
    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {

        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // A null Context is turned into a NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
