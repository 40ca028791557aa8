/*
 * One activity-scoped graph serves three activities, the detail, news and page screens, each
 * through its own inject overload; it depends on the application component and ActivityModule and
 * gives all three the same presenter type.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarNearbyStateDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateNewsActivity;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStatePageActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarNearbyStateDetailComponent extends ActivityComponent {

    void inject(CarNearbyStateDetailActivity carNearbyStateDetailActivity);

    void inject(CarNearbyStateNewsActivity carNearbyStateNewsActivity);

    void inject(CarNearbyStatePageActivity carNearbyStatePageActivity);

    CarNearbyStateDetailPresenter carNearbyStateDetailPresenter();
}
