/*
 * Dagger component for TopicChooseFragment that uses no module, so every binding comes from
 * ApplicationComponent or @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.TopicChooseFragmentPresenter;
import com.wellaren.iyoursuv.ui.fragment.TopicChooseFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface TopicChooseFragmentComponent {

    void inject(TopicChooseFragment fragment);

    TopicChooseFragmentPresenter getTopicChooseFragmentPresenter();
}
