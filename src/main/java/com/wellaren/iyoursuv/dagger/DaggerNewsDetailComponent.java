/*
 * Builds the object graph for the news detail presenter, the largest graph among these components.
 * The Builder requires an ActivityModule and an ApplicationComponent. initialize takes a context
 * and a BackgroundExecutor from the ApplicationComponent, derives several network service
 * providers and model providers from them, and passes nine of these providers to the presenter's
 * members injector. The presenter factory combines that injector with the context provider. The
 * three inject methods hand each activity to a no-op injector, so nothing is set on it.
 * getNewsDetailPresenter asks the presenter provider on each call, and no provider here is wrapped
 * in DoubleCheck, so this component caches nothing between calls.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.AchievementModel_Factory;
import com.wellaren.iyoursuv.model.AchievementModel_MembersInjector;
import com.wellaren.iyoursuv.model.GlobalAdModel;
import com.wellaren.iyoursuv.model.GlobalAdModel_Factory;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel_Factory;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel_MembersInjector;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPicCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsRealTestActivity;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsDetailComponent implements NewsDetailComponent {
    public Provider<Context> contextProvider;

    public Provider<NewsNetService> newsNetServiceProvider;

    /**
     * Shared by the GlobalAdModel and AchievementModel factories; it is the only provider here,
     * besides the context, that comes from the ApplicationComponent.
     */
    public Provider<BackgroundExecutor> backgroundExecutorProvider;

    public Provider<GlobalAdModel> globalAdModelProvider;

    public Provider<ExpNetService> expNetServiceProvider;

    public MembersInjector<AchievementModel> achievementModelMembersInjector;

    public Provider<AchievementModel> achievementModelProvider;

    public Provider<CarRefitNetService> carRefitNetServiceProvider;

    public Provider<ReportNewNetService> reportNewNetServiceProvider;

    public Provider<CommonNetService> commonNetServiceProvider;

    public MembersInjector<ToolsModel> toolsModelMembersInjector;

    public Provider<ToolsModel> toolsModelProvider;

    public Provider<AccountNetService> accountNetServiceProvider;

    public Provider<CarNetService> carNetServiceProvider;

    public MembersInjector<RefCarWXGroupModel> refCarWXGroupModelMembersInjector;

    public Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

    /**
     * Carries the nine service and model providers that the presenter receives as members, as
     * opposed to the context it receives through its factory.
     */
    public MembersInjector<NewsDetailPresenter<NewsDetailView>> newsDetailPresenterMembersInjector;

    public Provider<NewsDetailPresenter<NewsDetailView>> newsDetailPresenterProvider;

    /**
     * Private, so instances come only from Builder.build after both required values have been
     * checked.
     */
    private DaggerNewsDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final Builder builder) {

        // The activity binding is built but nothing in this component depends on it
        DoubleCheck.provider(
                ActivityModule_ActivityFactory.create(builder.activityModule));

        // Only wraps the application component; getContext runs later, each time a downstream
        // provider calls get.
        this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

        // Every assignment below reads fields set earlier in this method, for example
        // achievementModelProvider needs expNetServiceProvider and
        // achievementModelMembersInjector, so the steps must stay in dependency order or a factory
        // would receive null.
        this.newsNetServiceProvider =
                NewsNetService_Factory.create(contextProvider);

        this.backgroundExecutorProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(builder.applicationComponent);

        this.globalAdModelProvider =
                GlobalAdModel_Factory.create(contextProvider, backgroundExecutorProvider);

        this.expNetServiceProvider =
                ExpNetService_Factory.create(contextProvider);

        this.achievementModelMembersInjector =
                AchievementModel_MembersInjector.create(expNetServiceProvider);

        // AchievementModel gets its ExpNetService through its members injector and its context and
        // executor through its factory.
        this.achievementModelProvider =
                AchievementModel_Factory.create(
                        achievementModelMembersInjector, contextProvider, backgroundExecutorProvider);

        this.carRefitNetServiceProvider =
                CarRefitNetService_Factory.create(contextProvider);

        this.reportNewNetServiceProvider =
                ReportNewNetService_Factory.create(contextProvider);

        // CommonNetService is paired with a no-op members injector, so only the context passed to
        // its factory reaches it.
        this.commonNetServiceProvider =
                CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);

        this.toolsModelMembersInjector =
                ToolsModel_MembersInjector.create(commonNetServiceProvider);

        this.toolsModelProvider =
                ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);

        this.accountNetServiceProvider =
                AccountNetService_Factory.create(contextProvider);

        // carNetServiceProvider is used twice: by the RefCarWXGroupModel injector and directly by
        // the presenter injector below.
        this.carNetServiceProvider =
                CarNetService_Factory.create(contextProvider);

        this.refCarWXGroupModelMembersInjector =
                RefCarWXGroupModel_MembersInjector.create(carNetServiceProvider);

        this.refCarWXGroupModelProvider =
                RefCarWXGroupModel_Factory.create(refCarWXGroupModelMembersInjector, contextProvider);

        // Nine providers in the order the injector's create method declares them; every field
        // passed here must already be assigned above.
        this.newsDetailPresenterMembersInjector =
                NewsDetailPresenter_MembersInjector.create(
                        newsNetServiceProvider,
                        globalAdModelProvider,
                        achievementModelProvider,
                        carRefitNetServiceProvider,
                        reportNewNetServiceProvider,
                        toolsModelProvider,
                        accountNetServiceProvider,
                        refCarWXGroupModelProvider,
                        carNetServiceProvider);

        // Built last because it needs the presenter members injector together with the shared
        // contextProvider.
        this.newsDetailPresenterProvider =
                NewsDetailPresenter_Factory.create(newsDetailPresenterMembersInjector, contextProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(NewsPicCollectActivity newsPicCollectActivity) {
        // None of the activities has injectable members here, so this call leaves the instance
        // unchanged.
        MembersInjectors.<NewsPicCollectActivity>noOp().injectMembers(newsPicCollectActivity);
    }

    /**
     * The no-op injector sets nothing on this activity, so the call returns it as it was.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void inject(NewsDetailCommentsActivity newsDetailCommentsActivity) {
        MembersInjectors.<NewsDetailCommentsActivity>noOp().injectMembers(newsDetailCommentsActivity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(NewsRealTestActivity newsRealTestActivity) {
        MembersInjectors.<NewsRealTestActivity>noOp().injectMembers(newsRealTestActivity);
    }

    /**
     * Each call goes through the whole provider chain again; this component stores no presenter
     * instance.
     */
    @Override
    public NewsDetailPresenter<NewsDetailView> getNewsDetailPresenter() {
        return newsDetailPresenterProvider.get();
    }

    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * ActivityModule is checked first, so with both values unset the exception names it rather
         * than ApplicationComponent.
         */
        public NewsDetailComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsDetailComponent(this);
        }

        /**
         * A null argument fails here with a NullPointerException, before build is called.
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
            // Delegates on each call and throws NullPointerException with this message if the
            // application component returns null.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor implements Provider<BackgroundExecutor> {
        public final ApplicationComponent applicationComponent;

        public com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BackgroundExecutor get() {
            // Same contract as the context adapter: fetched on every get, never stored, and a null
            // executor becomes a NullPointerException.
            return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
