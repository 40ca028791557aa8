/*
 * Same activity-scoped shape as the normal-post editor, for the rich-post screen: a presenter
 * factory method plus activity injection.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EditRichPostPresenter;
import com.wellaren.iyoursuv.ui.activity.EditRichPostActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface EditRichPostComponent extends ActivityComponent {
    EditRichPostPresenter createPresenter();

    void inject(EditRichPostActivity activity);
}
