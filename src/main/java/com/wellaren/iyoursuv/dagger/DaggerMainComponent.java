/*
 * Wires the main screen's dependency graph out of Provider and MembersInjector objects. A Builder
 * collects an ActivityModule and an ApplicationComponent, and build() checks both before running
 * the private constructor, which calls initialize(). initialize() derives Context and
 * BackgroundExecutor providers from the application component and builds network service providers
 * from the Context. Models and presenters each pair a members injector, fed with service or model
 * providers, with that same Context. The presenter getters then call get() on those providers, and
 * the inject methods apply an injector to the given screen; all but the MainActivity one are
 * no-ops.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.ABTestModel;
import com.wellaren.iyoursuv.model.ABTestModel_Factory;
import com.wellaren.iyoursuv.model.ABTestModel_MembersInjector;
import com.wellaren.iyoursuv.model.EmotionModel;
import com.wellaren.iyoursuv.model.EmotionModel_Factory;
import com.wellaren.iyoursuv.model.EmotionModel_MembersInjector;
import com.wellaren.iyoursuv.model.IYourStatisticModel;
import com.wellaren.iyoursuv.model.IYourStatisticModel_Factory;
import com.wellaren.iyoursuv.model.IYourStatisticModel_MembersInjector;
import com.wellaren.iyoursuv.model.NewsTabModel_Factory;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.ShareModel_Factory;
import com.wellaren.iyoursuv.model.ShareModel_MembersInjector;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.UserModel_Factory;
import com.wellaren.iyoursuv.model.UserModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.network.service.ABTestNetService;
import com.wellaren.iyoursuv.network.service.ABTestNetService_Factory;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.AdNetService_Factory;
import com.wellaren.iyoursuv.network.service.AnswerKingNetService;
import com.wellaren.iyoursuv.network.service.AnswerKingNetService_Factory;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService_Factory;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.network.service.PushNetService_Factory;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.ResNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarFriendClubPresenter;
import com.wellaren.iyoursuv.presenter.CarFriendClubPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarFriendClubPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarPresenter;
import com.wellaren.iyoursuv.presenter.CarPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CommunityPresenter;
import com.wellaren.iyoursuv.presenter.CommunityPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CommunityPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.DiscussPresenter;
import com.wellaren.iyoursuv.presenter.DiscussPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MainPresenter;
import com.wellaren.iyoursuv.presenter.MainPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MainPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MePresenter;
import com.wellaren.iyoursuv.presenter.MePresenter_Factory;
import com.wellaren.iyoursuv.presenter.MePresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.NewsPresenter;
import com.wellaren.iyoursuv.presenter.NewsPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.PrefectureSlidePresenter;
import com.wellaren.iyoursuv.presenter.PrefectureSlidePresenter_Factory;
import com.wellaren.iyoursuv.presenter.PrefectureSlidePresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.ShopAndWelfarePresenter;
import com.wellaren.iyoursuv.presenter.ShopAndWelfarePresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShopAndWelfarePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.MainActivity_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.CarFragment;
import com.wellaren.iyoursuv.ui.fragment.CommunityFragment;
import com.wellaren.iyoursuv.ui.fragment.MeFragment;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.ui.fragment.NewsFragment;
import com.wellaren.iyoursuv.ui.fragment.ShopAndWelfareFragment;
import com.wellaren.iyoursuv.ui.view.DiscussView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All state sits in the Provider and MembersInjector fields that initialize() assigns. None of the
 * stored providers is wrapped in DoubleCheck, so this component caches no instance and each getter
 * call goes back to its factory.
 */
@SuppressWarnings({"unchecked", "rawtypes","FieldCanBeLocal"})
public final class DaggerMainComponent implements MainComponent {
  public Provider<AnswerKingNetService> answerKingNetServiceProvider;

  public Provider<ABTestNetService> abTestNetServiceProvider;

  public MembersInjector<ABTestModel> abTestModelMembersInjector;

  public Provider<ABTestModel> abTestModelProvider;

  // Shared by the UserModel injector and both the MainPresenter and MePresenter injectors; they
  // all hold this one Provider object.
  public Provider<AccountNetService> accountNetServiceProvider;

  public Provider<AdNetService> adNetServiceProvider;

  // Shared by the News, Community and Car presenter injectors.
  public Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public MembersInjector<CarPresenter> carPresenterMembersInjector;

  public Provider<CarPresenter> carPresenterProvider;

  // Reaches the IYourStatisticModel injector and the MainPresenter and MePresenter injectors.
  public Provider<CommonNetService> commonNetServiceProvider;

  public MembersInjector<CommunityPresenter> communityPresenterMembersInjector;

  public Provider<CommunityPresenter> communityPresenterProvider;

  // Returns the application component's Context on every get(). It is assigned first because
  // nearly every factory in initialize() takes it.
  public Provider<Context> contextProvider;

  // Its only consumer is the NetService factory.
  public Provider<BackgroundExecutor> backgroundExecutorProvider;

  // Feeds the CarFriendClub and Discuss presenter injectors. Unlike the other services, its
  // factory also takes the background executor.
  public Provider<NetService> netServiceProvider;

  public Provider<PrefectureSlidePresenter> prefectureSlidePresenterProvider;

  public Provider<CarFriendClubPresenter> carFriendClubPresenterProvider;

  public Provider<DiscussPresenter> discussPresenterProvider;

  public Provider<ExpNetService> expNetServiceProvider;

  public MembersInjector<MainActivity> mainActivityMembersInjector;

  public MembersInjector<IYourStatisticModel> iYourStatisticModelMembersInjector;

  public Provider<IYourStatisticModel> iYourStatisticModelProvider;

  // Takes fourteen providers, the widest dependency set in this component.
  public MembersInjector<MainPresenter> mainPresenterMembersInjector;

  public Provider<MainPresenter> mainPresenterProvider;

  public Provider<MallCartNetService> mallCartNetServiceProvider;

  public Provider<MallNetService> mallNetServiceProvider;

  public MembersInjector<MePresenter> mePresenterMembersInjector;

  public Provider<MePresenter> mePresenterProvider;

  public Provider<NewsNetService> newsNetServiceProvider;

  public MembersInjector<NewsPresenter> newsPresenterMembersInjector;

  public Provider<NewsPresenter> newsPresenterProvider;

  // Reused by the Main, Community, Me and PrefectureSlide presenter injectors.
  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<PushNetService> pushNetServiceProvider;

  // Feeds the EmotionModel and ShareModel injectors as well as the Main and Me presenter
  // injectors.
  public Provider<ResNetService> resNetServiceProvider;

  public Provider<ShopAndWelfarePresenter> shopAndWelfarePresenterProvider;

  public MembersInjector<ShopAndWelfarePresenter> shopAndWelfarePresenterMembersInjector;

  public MembersInjector<EmotionModel> emotionModelMembersInjector;

  public Provider<EmotionModel> emotionModelProvider;

  public MembersInjector<ShareModel> shareModelMembersInjector;

  public Provider<ShareModel> shareModelProvider;

  public MembersInjector<UserModel> userModelMembersInjector;

  public Provider<UserModel> userModelProvider;

  public Provider<WelfareNetService> welfareNetServiceProvider;

  // Private so that instances come only from Builder.build(), which has already rejected a null
  // module or application component before initialize() reads them.
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  // Set both activityModule and applicationComponent on the returned builder before calling
  // build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Each presenter getter only calls get() on the provider assigned in initialize(); nothing is
  // stored here between calls.
  @Override
  public NewsPresenter getNewsPresenter() {
    return newsPresenterProvider.get();
  }

  @Override
  public MePresenter getMePresenter() {
    return mePresenterProvider.get();
  }

  @Override
  public CarPresenter getCarPresenter() {
    return carPresenterProvider.get();
  }

  @Override
  public MainPresenter getMainPresenter() {
    return mainPresenterProvider.get();
  }

  @Override
  public ShopAndWelfarePresenter getShopAndWelfarePresenter() {
    return shopAndWelfarePresenterProvider.get();
  }

  @Override
  public CommunityPresenter getCommunityPresenter() {
    return communityPresenterProvider.get();
  }

  // These three getters serve the community's inner fragments and drop the get prefix, matching
  // the names they override from MainComponent.
  @Override
  public PrefectureSlidePresenter prefectureSlidePresenter() {
    return prefectureSlidePresenterProvider.get();
  }

  @Override
  public CarFriendClubPresenter carFriendClubPresenter() {
    return carFriendClubPresenterProvider.get();
  }

  @Override
  public DiscussPresenter discussPresenter() {
    return discussPresenterProvider.get();
  }

  // Fields are assigned in dependency order. Each create() call receives the current value of the
  // fields it names, so a field passed before its own assignment would hand the factory null. This
  // is why, for example, the service providers precede the model injectors that use them.
  @SuppressWarnings("deprecation")
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // This single adapter object is what every later factory receives as its Context provider.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.welfareNetServiceProvider = WelfareNetService_Factory.create(contextProvider);

    // Push and Common services take a no-op members injector ahead of the Context, so nothing is
    // injected into them beyond their construction arguments.
    this.pushNetServiceProvider =
        PushNetService_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);

    this.resNetServiceProvider = ResNetService_Factory.create(contextProvider);

    // The statistic model gets the common service through its injector and the Context through its
    // factory; the injector has to exist before the factory call that receives it.
    this.iYourStatisticModelMembersInjector =
        IYourStatisticModel_MembersInjector.create(commonNetServiceProvider);

    this.iYourStatisticModelProvider =
        IYourStatisticModel_Factory.create(iYourStatisticModelMembersInjector, contextProvider);

    this.adNetServiceProvider = AdNetService_Factory.create(contextProvider);

    this.expNetServiceProvider = ExpNetService_Factory.create(contextProvider);

    this.abTestNetServiceProvider = ABTestNetService_Factory.create(contextProvider);

    // Same two-step pattern as the statistic model, with the AB test service in the injector.
    this.abTestModelMembersInjector = ABTestModel_MembersInjector.create(abTestNetServiceProvider);

    this.abTestModelProvider =
        ABTestModel_Factory.create(abTestModelMembersInjector, contextProvider);

    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);

    // EmotionModel and ShareModel both draw on the resource service provider assigned above.
    this.emotionModelMembersInjector =
        EmotionModel_MembersInjector.create(resNetServiceProvider);

    this.emotionModelProvider =
        EmotionModel_Factory.create(emotionModelMembersInjector, contextProvider);

    this.shareModelMembersInjector =
        ShareModel_MembersInjector.create(resNetServiceProvider);

    this.shareModelProvider =
        ShareModel_Factory.create(shareModelMembersInjector, contextProvider);

    // UserModel's injector wraps the account service provider.
    this.userModelMembersInjector =
        UserModel_MembersInjector.create(accountNetServiceProvider);

    this.userModelProvider =
        UserModel_Factory.create(userModelMembersInjector, contextProvider);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    // Every one of the fourteen providers passed here is assigned earlier in this method. The five
    // models go in as providers rather than instances, alongside the nine services.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(
            welfareNetServiceProvider,
            pushNetServiceProvider,
            commonNetServiceProvider,
            accountNetServiceProvider,
            resNetServiceProvider,
            iYourStatisticModelProvider,
            adNetServiceProvider,
            expNetServiceProvider,
            abTestModelProvider,
            carNetServiceProvider,
            emotionModelProvider,
            shareModelProvider,
            userModelProvider,
            platformNetServiceProvider);

    // Every presenter follows this pattern: its factory receives the members injector built just
    // before it, plus the Context provider.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(mainPresenterMembersInjector, contextProvider);

    // NewsTabModel_Factory.create() takes no arguments, so this injector depends on nothing else
    // in the graph. It can therefore sit anywhere in the method.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            NewsTabModel_Factory.create());

    // The news and big-data search services are assigned here, just ahead of the NewsPresenter
    // injector that first needs them.
    this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);

    this.bigDataSearchNetServiceProvider =
        BigDataSearchNetService_Factory.create(contextProvider);

    this.newsPresenterMembersInjector =
        NewsPresenter_MembersInjector.create(
            newsNetServiceProvider, bigDataSearchNetServiceProvider);

    this.newsPresenterProvider =
        NewsPresenter_Factory.create(newsPresenterMembersInjector, contextProvider);

    // Combines the platform service assigned before the MainPresenter injector with the big-data
    // search service assigned just above.
    this.communityPresenterMembersInjector =
        CommunityPresenter_MembersInjector.create(
            platformNetServiceProvider, bigDataSearchNetServiceProvider);

    this.communityPresenterProvider =
        CommunityPresenter_Factory.create(communityPresenterMembersInjector, contextProvider);

    // The answer-king and mall services are first needed by the MePresenter injector. The mall
    // service is reused later by ShopAndWelfare.
    this.answerKingNetServiceProvider = AnswerKingNetService_Factory.create(contextProvider);

    this.mallNetServiceProvider = MallNetService_Factory.create(contextProvider);

    // Argument order must match the injector's parameters; all ten providers are assigned earlier
    // in this method.
    this.mePresenterMembersInjector =
        MePresenter_MembersInjector.create(
            accountNetServiceProvider,
            expNetServiceProvider,
            platformNetServiceProvider,
            answerKingNetServiceProvider,
            userModelProvider,
            pushNetServiceProvider,
            commonNetServiceProvider,
            welfareNetServiceProvider,
            resNetServiceProvider,
            mallNetServiceProvider);

    this.mePresenterProvider =
        MePresenter_Factory.create(mePresenterMembersInjector, contextProvider);

    // The car presenter's injector takes only the big-data search service; carNetServiceProvider
    // goes only to the MainPresenter injector.
    this.carPresenterMembersInjector =
        CarPresenter_MembersInjector.create(bigDataSearchNetServiceProvider);

    this.carPresenterProvider =
        CarPresenter_Factory.create(carPresenterMembersInjector, contextProvider);

    // Used only by the ShopAndWelfare injector on the next statement.
    this.mallCartNetServiceProvider = MallCartNetService_Factory.create(contextProvider);

    this.shopAndWelfarePresenterMembersInjector =
        ShopAndWelfarePresenter_MembersInjector.create(
            welfareNetServiceProvider, mallNetServiceProvider, mallCartNetServiceProvider);

    this.shopAndWelfarePresenterProvider =
        ShopAndWelfarePresenter_Factory.create(
            shopAndWelfarePresenterMembersInjector, contextProvider);

    // The community's inner fragments: the prefecture slide on the platform service, the car
    // friend club and the discuss list on the old NetService.
    this.prefectureSlidePresenterProvider =
        PrefectureSlidePresenter_Factory.create(
            PrefectureSlidePresenter_MembersInjector.create(platformNetServiceProvider),
            contextProvider);

    // Only NetService needs the executor, so this assignment must come before the NetService
    // factory on the following statement.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);

    // The factory takes the Context provider first and the executor provider second.
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);

    this.carFriendClubPresenterProvider =
        CarFriendClubPresenter_Factory.create(
            CarFriendClubPresenter_MembersInjector.create(netServiceProvider), contextProvider);

    // The first injector argument is a no-op typed for MvpBasePresenter<DiscussView>, so nothing
    // is injected at that level; only the NetService provider reaches the presenter's own
    // injector.
    this.discussPresenterProvider =
        DiscussPresenter_Factory.create(
            DiscussPresenter_MembersInjector.create(
                MembersInjectors.<MvpBasePresenter<DiscussView>>noOp(), netServiceProvider),
            contextProvider);
  }

  // The one inject method with a real injector, the one built in initialize() around the
  // NewsTabModel provider.
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  // MembersInjectors.noOp() does nothing with the fragment, so this call leaves its fields
  // unchanged. The same holds for every fragment inject method in this class.
  @Override
  public void inject(NewsFragment fragment) {
    MembersInjectors.<NewsFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(CommunityFragment fragment) {
    MembersInjectors.<CommunityFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(CarFragment fragment) {
    MembersInjectors.<CarFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(ShopAndWelfareFragment fragment) {
    MembersInjectors.<ShopAndWelfareFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MeReconfigurationFragment fragment) {
    MembersInjectors.<MeReconfigurationFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MeFragment fragment) {
    MembersInjectors.<MeFragment>noOp().injectMembers(fragment);
  }

  // Collects the two dependencies. Each setter rejects null at once with a NullPointerException
  // from Preconditions.checkNotNull and returns this for chaining; calling a setter twice keeps
  // the last value.
  public static final class Builder {
    public com.wellaren.iyoursuv.dagger.ActivityModule activityModule;

    public com.wellaren.iyoursuv.dagger.ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * ActivityModule is checked first. With neither value set, the message names ActivityModule;
     * with only activityModule set, it reads "com.wellaren.iyoursuv.dagger.ApplicationComponent
     * must be set".
     */
    public com.wellaren.iyoursuv.dagger.MainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Looks the Context up on each get() rather than caching it. A null from getContext() fails here
  // with a NullPointerException carrying the message below, instead of flowing into the factories.
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final com.wellaren.iyoursuv.dagger.ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts ApplicationComponent.getBackgroundExecutor() the same way, for the NetService factory.
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Same check as the Context adapter: a null executor raises a NullPointerException here on
     * every get() that sees it.
     */
    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Another no-op injection; this fragment and the two below are named fully qualified because the
  // file does not import them.
  @Override
  public void inject(com.wellaren.iyoursuv.ui.fragment.CarFriendClubFragment fragment) {
    MembersInjectors.<com.wellaren.iyoursuv.ui.fragment.CarFriendClubFragment>noOp()
        .injectMembers(fragment);
  }

  @Override
  public void inject(com.wellaren.iyoursuv.ui.fragment.PrefectureSlideFragment fragment) {
    MembersInjectors.<com.wellaren.iyoursuv.ui.fragment.PrefectureSlideFragment>noOp()
        .injectMembers(fragment);
  }

  // No-op as well, so the DiscussFragment's fields are left as they are.
  @Override
  public void inject(com.wellaren.iyoursuv.ui.fragment.DiscussFragment fragment) {
    MembersInjectors.<com.wellaren.iyoursuv.ui.fragment.DiscussFragment>noOp()
        .injectMembers(fragment);
  }
}
