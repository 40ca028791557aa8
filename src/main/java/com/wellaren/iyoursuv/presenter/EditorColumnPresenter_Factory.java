/*
 * Builds EditorColumnPresenter instances for Dagger. get constructs a new presenter with the
 * context from contextProvider, then runs it through the members injector so the fields the
 * constructor leaves unset are filled before the presenter is returned. create wraps both
 * providers in a new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditorColumnPresenter_Factory implements Factory<EditorColumnPresenter> {
  public final MembersInjector<EditorColumnPresenter> editorColumnPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public EditorColumnPresenter_Factory(
      MembersInjector<EditorColumnPresenter> editorColumnPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.editorColumnPresenterMembersInjector = editorColumnPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditorColumnPresenter get() {
    // Construction must come first because the injector assigns fields on an existing instance;
    // each get call yields a fresh presenter.
    return MembersInjectors.injectMembers(
        editorColumnPresenterMembersInjector,
        new EditorColumnPresenter(contextProvider.get()));
  }

  public static Factory<EditorColumnPresenter> create(
      MembersInjector<EditorColumnPresenter> editorColumnPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new EditorColumnPresenter_Factory(
        editorColumnPresenterMembersInjector, contextProvider);
  }
}
