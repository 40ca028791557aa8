/*
 * Builds EditorDetailPresenter instances from the application's Context and supplies them to the
 * editor detail screen. The Builder collects an ActivityModule and an ApplicationComponent,
 * build() checks both, and the constructor runs initialize(). initialize() links a context
 * provider, four network-service factories, a members injector and the presenter factory into one
 * chain. The chain is resolved only when getPresenter() is called. The inject overloads for the
 * activity and its fragments set no fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.DataCenterNetService;
import com.wellaren.iyoursuv.network.service.DataCenterNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter;
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.EditorDetailActivity;
import com.wellaren.iyoursuv.ui.fragment.EditorCollectionFragment;
import com.wellaren.iyoursuv.ui.fragment.EditorHasLikeFragment;
import com.wellaren.iyoursuv.ui.fragment.EditorPostFragment;
import com.wellaren.iyoursuv.ui.fragment.EditorPublishFragment;
import com.wellaren.iyoursuv.ui.fragment.QAEditorAnswerFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditorDetailComponent implements EditorDetailComponent {

    /**
     * Asks the application component for the Context on every get(); all four service factories
     * and the presenter factory read from this one provider.
     */
    public Provider<Context> context;

    public Provider<AccountNetService> accountNetService;

    public Provider<PlatformNetService> platformNetService;

    public Provider<QANetService> qaNetService;

    public Provider<DataCenterNetService> dataCenterNetService;

    /**
     * Not wrapped in DoubleCheck, so it caches nothing: each get() builds a new presenter and then
     * passes it through presenterMembersInjector.
     */
    public Provider<EditorDetailPresenter> presenterProvider;

    /**
     * Fills the presenter's four service fields by calling the service providers during each
     * injection, so two presenters do not share service objects.
     */
    public MembersInjector<EditorDetailPresenter> presenterMembersInjector;

    private DaggerEditorDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters because each create() call stores the provider objects it is handed. context
     * must be assigned before the service factories, and the members injector before the presenter
     * factory; swapping them would hand null to a factory. Nothing is resolved yet, so
     * getContext() is first called when a presenter is requested.
     */
    public final void initialize(final Builder builder) {
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
        this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
        this.accountNetService = AccountNetService_Factory.create(context);
        this.platformNetService = PlatformNetService_Factory.create(context);
        this.qaNetService = QANetService_Factory.create(context);
        this.dataCenterNetService = DataCenterNetService_Factory.create(context);
        this.presenterMembersInjector = EditorDetailPresenter_MembersInjector.create(accountNetService,
                platformNetService, qaNetService, dataCenterNetService);
        this.presenterProvider = EditorDetailPresenter_Factory.create(presenterMembersInjector, context);
    }

    /**
     * Each call walks the chain: the factory reads the context, constructs the presenter, and the
     * members injector adds one new instance of each of the four services. Two calls therefore
     * return two distinct presenters.
     */
    @Override
    public EditorDetailPresenter getPresenter() {
        return presenterProvider.get();
    }

    /**
     * Uses the library's no-op injector, so no fields of the activity are set; every fragment
     * overload below behaves the same way.
     */
    @Override
    public void inject(EditorDetailActivity activity) {
        MembersInjectors.<EditorDetailActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(EditorPostFragment fragment) {
        MembersInjectors.<EditorPostFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(QAEditorAnswerFragment fragment) {
        MembersInjectors.<QAEditorAnswerFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(EditorPublishFragment fragment) {
        MembersInjectors.<EditorPublishFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(EditorCollectionFragment fragment) {
        MembersInjectors.<EditorCollectionFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(EditorHasLikeFragment fragment) {
        MembersInjectors.<EditorHasLikeFragment>noOp().injectMembers(fragment);
    }

    public static final class Builder {

        public ActivityModule activityModule;

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the missing type, and checks the activity
         * module first. For example, a builder with only applicationComponent set reports
         * ActivityModule.
         */
        public EditorDetailComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditorDetailComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException, so build() sees null only if this was
         * never called or the public field was written directly. If it is called twice, the last
         * value wins.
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
     * Adapts the application component into a Provider so the factories can fetch the Context
     * lazily; the result is never cached.
     */
    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // A null from getContext() becomes a NullPointerException carrying this message
            // instead of reaching a service or presenter.
            return Preconditions.checkNotNull(applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    @Override
    public void inject(com.wellaren.iyoursuv.ui.fragment.EditorNewsFragment fragment) {
        MembersInjectors.<com.wellaren.iyoursuv.ui.fragment.EditorNewsFragment>noOp().injectMembers(fragment);
    }
}
