/*
 * Supplies EmptyPresenter instances to the fragments built on EditPostBaseFragment. Unlike the
 * activity-level components, it needs only an ApplicationComponent: build() checks for it, and
 * initialize() links a context provider to the presenter factory. getPresenter() resolves that
 * chain on each call, and inject() sets no fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.EmptyPresenter;
import com.wellaren.iyoursuv.presenter.EmptyPresenter_Factory;
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostBaseFragment;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmptyFragmentComponent implements EmptyFragmentComponent {

    public Provider<Context> context;

    public Provider<EmptyPresenter> presenterProvider;

    private DaggerEmptyFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The context field is set first because the presenter factory keeps the provider object
     * passed to it; with the lines swapped it would receive null.
     */
    public final void initialize(final Builder builder) {
        this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
        // With no members injector, the presenter only gets the Context through its constructor,
        // and because nothing caches it, each getPresenter() returns a new instance.
        this.presenterProvider = EmptyPresenter_Factory.create(MembersInjectors.<EmptyPresenter>noOp(), context);
    }

    @Override
    public EmptyPresenter getPresenter() {
        return presenterProvider.get();
    }

    /**
     * The no-op injector leaves the fragment's fields untouched.
     */
    @Override
    public void inject(EditPostBaseFragment fragment) {
        MembersInjectors.<EditPostBaseFragment>noOp().injectMembers(fragment);
    }

    public static final class Builder {

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The only required input is the application component; without it, IllegalStateException
         * names ApplicationComponent.
         */
        public EmptyFragmentComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEmptyFragmentComponent(this);
        }

        /**
         * Null is refused immediately with a NullPointerException, so build() fails only when this
         * was never called.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

    }

    /**
     * Defers getContext() until a presenter is built and never caches the result.
     */
    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {

        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Turns a null Context into a NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
