/*
 * Dagger component that combines the application graph with the activity module. It exposes
 * AccountMergePresenter and can inject an AccountMergeActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AccountMergePresenter;
import com.wellaren.iyoursuv.ui.activity.AccountMergeActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules  = {
                ActivityModule.class
        }
)
public interface AccountMergeComponent extends ActivityComponent {

    // Fills any @Inject members of the given activity from this component's graph.
    void inject(AccountMergeActivity activity);

    AccountMergePresenter getPresenter();
}
