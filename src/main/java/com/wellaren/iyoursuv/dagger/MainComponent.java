/*
 * Dagger component for the main screen: it serves MainActivity, its top-level tab fragments, and
 * the community's nested fragments. It is built with an ApplicationComponent instance, whose
 * provision methods supply shared bindings, and it installs MainModule, which is empty, and
 * ActivityModule. Fragments inject their @Inject fields through the overloads below or pull
 * presenters through the getters.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarFriendClubPresenter;
import com.wellaren.iyoursuv.presenter.CarPresenter;
import com.wellaren.iyoursuv.presenter.CommunityPresenter;
import com.wellaren.iyoursuv.presenter.DiscussPresenter;
import com.wellaren.iyoursuv.presenter.MainPresenter;
import com.wellaren.iyoursuv.presenter.MePresenter;
import com.wellaren.iyoursuv.presenter.NewsPresenter;
import com.wellaren.iyoursuv.presenter.PrefectureSlidePresenter;
import com.wellaren.iyoursuv.presenter.ShopAndWelfarePresenter;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.fragment.CarFragment;
import com.wellaren.iyoursuv.ui.fragment.CommunityFragment;
import com.wellaren.iyoursuv.ui.fragment.MeFragment;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.ui.fragment.NewsFragment;
import com.wellaren.iyoursuv.ui.fragment.ShopAndWelfareFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = { MainModule.class, ActivityModule.class}
)
public interface MainComponent extends ActivityComponent {
    // Dagger tells provision methods apart by return type, so each presenter type may have at most
    // one unqualified binding here; method names do not affect the graph.
    NewsPresenter getNewsPresenter();
    MePresenter getMePresenter();
    CarPresenter getCarPresenter();
    MainPresenter getMainPresenter();
    ShopAndWelfarePresenter getShopAndWelfarePresenter();
    CommunityPresenter getCommunityPresenter();

    // Presenters of the community's inner fragments, got from the same component.
    PrefectureSlidePresenter prefectureSlidePresenter();
    CarFriendClubPresenter carFriendClubPresenter();
    DiscussPresenter discussPresenter();

    // Overloads are resolved by the argument's static type at compile time, so a fragment must be
    // passed as its own class for its fields to be set.
    void inject(MainActivity mainActivity);

    void inject(CarFragment carFragment);

    void inject(CommunityFragment community_fragment);

    void inject(MeReconfigurationFragment meReconfigurationFragment);

    void inject(MeFragment meFragment);

    void inject(NewsFragment newsFragment);

    void inject(ShopAndWelfareFragment shopAndWelfareFragment);

    void inject(com.wellaren.iyoursuv.ui.fragment.CarFriendClubFragment carFriendClubFragment);

    void inject(com.wellaren.iyoursuv.ui.fragment.PrefectureSlideFragment prefectureSlideFragment);
    void inject(com.wellaren.iyoursuv.ui.fragment.DiscussFragment discussFragment);
}
