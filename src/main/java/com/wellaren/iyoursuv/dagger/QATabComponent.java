/*
 * Module-less Dagger component providing both QATabPresenter and QATabMinePresenter from
 * ApplicationComponent's exposed bindings and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QATabMinePresenter;
import com.wellaren.iyoursuv.presenter.QATabPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface QATabComponent {
    QATabPresenter getQATabPresenter();

    QATabMinePresenter getQATabMinePresenter();
}
