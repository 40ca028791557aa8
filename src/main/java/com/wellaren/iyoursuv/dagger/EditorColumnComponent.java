/*
 * Supplies an EditorColumnPresenter from ApplicationComponent's provision methods alone, with no
 * module and no ActivityComponent methods.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EditorColumnPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface EditorColumnComponent {
    EditorColumnPresenter getEditorColumnPresenter();
}
