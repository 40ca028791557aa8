/*
 * Dagger component for TopicSquareFragment that uses no module, so its bindings come only from
 * ApplicationComponent or @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.TopicSquareDetailListPresenter;
import com.wellaren.iyoursuv.ui.fragment.TopicSquareFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface TopicSquareDetailListComponent {

    void inject(TopicSquareFragment fragment);

    /**
     * Returns TopicSquareDetailListPresenter for callers that need it outside of injection.
     */
    TopicSquareDetailListPresenter getTopicSquareDetailListPresenter();
}
