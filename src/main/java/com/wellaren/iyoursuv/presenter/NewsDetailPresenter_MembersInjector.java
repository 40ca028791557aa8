/*
 * Dagger members injector for NewsDetailPresenter of any view type V. It holds one provider per
 * dependency and, on each injection, assigns nine network service and model fields on the
 * presenter from those providers. NewsCommentPresenter_MembersInjector repeats these same
 * assignments and adds newsNetService3, so the two injectors set the inherited fields identically.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.GlobalAdModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailPresenter_MembersInjector<V extends NewsDetailView>
    implements MembersInjector<NewsDetailPresenter<V>> {
  /**
   * One provider per injected field. Each injection calls get() once on each provider, so whether
   * presenters share an instance depends on each provider's scope.
   */
  public final Provider<NewsNetService> newsNetServiceProvider;
  public final Provider<GlobalAdModel> globalAdModelProvider;
  public final Provider<AchievementModel> achievementModelProvider;
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;
  /**
   * Supplies the presenter field named reportNetService.
   */
  public final Provider<ReportNewNetService> reportNewNetServiceProvider;
  public final Provider<ToolsModel> toolsModelProvider;
  public final Provider<AccountNetService> accountNetServiceProvider;
  public final Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;
  public final Provider<CarNetService> carNetServiceProvider;

  /**
   * Stores the providers as given; create forwards its arguments in the same order.
   */
  public NewsDetailPresenter_MembersInjector(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<GlobalAdModel> globalAdModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider,
      Provider<CarNetService> carNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
    this.globalAdModelProvider = globalAdModelProvider;
    this.achievementModelProvider = achievementModelProvider;
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
    this.reportNewNetServiceProvider = reportNewNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
    this.refCarWXGroupModelProvider = refCarWXGroupModelProvider;
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsDetailPresenter<V> instance) {
    // A null presenter throws NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time in this order. If a provider's get() throws, the fields
    // set before it keep their values and the rest stay unset.
    instance.newsNetService = newsNetServiceProvider.get();
    instance.globalAdModel = globalAdModelProvider.get();
    instance.achievementModel = achievementModelProvider.get();
    instance.carRefitNetService = carRefitNetServiceProvider.get();
    // The provider and the field differ in name: reportNewNetServiceProvider fills
    // reportNetService.
    instance.reportNetService = reportNewNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
    instance.refCarWXGroupModel = refCarWXGroupModelProvider.get();
    // Extra fields declared by subclasses, such as NewsCommentPresenter's newsNetService3, are not
    // set here; that subclass uses its own injector.
    instance.carNetService = carNetServiceProvider.get();
  }

  /**
   * Generic static entry point; V is inferred from the caller's target type.
   */
  public static <V extends NewsDetailView> MembersInjector<NewsDetailPresenter<V>> create(
      Provider<NewsNetService> newsNetServiceProvider,
      Provider<GlobalAdModel> globalAdModelProvider,
      Provider<AchievementModel> achievementModelProvider,
      Provider<CarRefitNetService> carRefitNetServiceProvider,
      Provider<ReportNewNetService> reportNewNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider,
      Provider<AccountNetService> accountNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider,
      Provider<CarNetService> carNetServiceProvider) {
    return new NewsDetailPresenter_MembersInjector<V>(
        newsNetServiceProvider,
        globalAdModelProvider,
        achievementModelProvider,
        carRefitNetServiceProvider,
        reportNewNetServiceProvider,
        toolsModelProvider,
        accountNetServiceProvider,
        refCarWXGroupModelProvider,
        carNetServiceProvider);
  }
}
