/*
 * Dagger component interface for the car score add screen that builds on ApplicationComponent
 * bindings plus ActivityModule. It injects the activity and its info, score and comment fragments,
 * and exposes a presenter for the activity and for each fragment. A builder for it must be given
 * an ApplicationComponent before build.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarScoreAddCommentPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreAddInfoPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreAddPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreAddScorePresenter;
import com.wellaren.iyoursuv.ui.activity.CarScoreAddActivity;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddCommentFragment;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddInfoFragment;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddScoreFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CarScoreAddComponent extends ActivityComponent {

    /**
     * Fills the activity's injectable members from this component's bindings, so call it before
     * the activity reads them.
     */
    void injectCarScoreAddActivity(CarScoreAddActivity activity);

    void injectCarScoreAddInfoFragment(CarScoreAddInfoFragment fragment);

    void injectCarScoreAddScoreFragment(CarScoreAddScoreFragment fragment);

    void injectCarScoreAddCommentFragment(CarScoreAddCommentFragment carScoreAddCommentFragment);

    /**
     * Presenter getters let callers obtain each presenter from the component rather than construct
     * it themselves.
     */
    CarScoreAddPresenter getCarScoreAddPresenter();

    CarScoreAddInfoPresenter getCarScoreAddInfoPresenter();

    CarScoreAddScorePresenter getCarScoreAddScorePresenter();

    CarScoreAddCommentPresenter getCarScoreAddCommentPresenter();
}
