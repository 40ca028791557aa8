/*
 * Builds EssenceTemplatePresenter instances that depend on the Context and on HelpNetService. The
 * Builder takes an ActivityModule and an ApplicationComponent through setActivityModule and
 * setApplicationComponent, and build() requires both. initialize() chains context, the
 * HelpNetService factory, a members injector and the presenter factory.
 * getEssenceTemplatePresenter() resolves the chain on each call, and inject() for the activity
 * sets no fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.HelpNetService;
import com.wellaren.iyoursuv.network.service.HelpNetService_Factory;
import com.wellaren.iyoursuv.presenter.EssenceTemplatePresenter;
import com.wellaren.iyoursuv.presenter.EssenceTemplatePresenter_Factory;
import com.wellaren.iyoursuv.presenter.EssenceTemplatePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.EssenceTemplateActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEssenceTemplateComponent implements EssenceTemplateComponent {

    public Provider<Context> context;

    /**
     * Unscoped factory built over context, so each presenter injection obtains its own
     * HelpNetService.
     */
    public Provider<HelpNetService> helpNetService;

    public Provider<EssenceTemplatePresenter> presenterProvider;

    /**
     * Supplies the HelpNetService field once the presenter factory has constructed the presenter
     * with the Context.
     */
    public MembersInjector<EssenceTemplatePresenter> presenterMembersInjector;

    private DaggerEssenceTemplateComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each create() call stores the provider it receives. The order must therefore be context,
     * then helpNetService, then the members injector, then the presenter factory; otherwise a
     * later object would capture null.
     */
    public final void initialize(final Builder builder) {
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
        this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
        this.helpNetService = HelpNetService_Factory.create(context);
        this.presenterMembersInjector = EssenceTemplatePresenter_MembersInjector.create(helpNetService);
        this.presenterProvider = EssenceTemplatePresenter_Factory.create(presenterMembersInjector, context);
    }

    /**
     * Each call creates one presenter and one HelpNetService, so two calls share nothing.
     */
    @Override
    public EssenceTemplatePresenter getEssenceTemplatePresenter() {
        return presenterProvider.get();
    }

    /**
     * The no-op injector sets no fields on the activity.
     */
    @Override
    public void inject(EssenceTemplateActivity activity) {
        MembersInjectors.<EssenceTemplateActivity>noOp().injectMembers(activity);
    }

    public static final class Builder {

        public ActivityModule activityModule;

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Reports ActivityModule before ApplicationComponent when both are missing, by throwing
         * IllegalStateException.
         */
        public EssenceTemplateComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEssenceTemplateComponent(this);
        }

        /**
         * The setters use set-prefixed names, unlike some sibling builders, but check for null in
         * the same way and throw NullPointerException at once.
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
     * Reads the Context from the application component only when a provider asks for it, and keeps
     * no copy.
     */
    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {

        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // A null Context causes a NullPointerException with this message.
            return Preconditions.checkNotNull(applicationComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
