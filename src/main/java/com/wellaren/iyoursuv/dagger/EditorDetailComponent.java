/*
 * Dagger wiring for the editor detail screen, shared by EditorDetailActivity and six editor
 * fragments. The generated component is built with an ApplicationComponent instance, which
 * supplies bindings through its provision methods, with ActivityModule added on top. Each inject
 * overload fills that target's @Inject fields, and getPresenter hands out an EditorDetailPresenter
 * built from the same bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EditorDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.EditorDetailActivity;
import com.wellaren.iyoursuv.ui.fragment.EditorCollectionFragment;
import com.wellaren.iyoursuv.ui.fragment.EditorHasLikeFragment;
import com.wellaren.iyoursuv.ui.fragment.EditorPostFragment;
import com.wellaren.iyoursuv.ui.fragment.EditorPublishFragment;
import com.wellaren.iyoursuv.ui.fragment.QAEditorAnswerFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface EditorDetailComponent extends ActivityComponent {
    EditorDetailPresenter getPresenter();

    void inject(EditorDetailActivity activity);

    void inject(QAEditorAnswerFragment qaEditorAnswerFragment);

    void inject(EditorPublishFragment editorPublishFragment);

    void inject(EditorHasLikeFragment editorHasLikeFragment);

    void inject(EditorCollectionFragment editorCollectionFragment);

    void inject(EditorPostFragment editorPostFragment);

    void inject(com.wellaren.iyoursuv.ui.fragment.EditorNewsFragment editorNewsFragment);
}
