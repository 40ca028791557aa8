/*
 * Builds EditorDetailPresenter instances for Dagger. get creates a presenter from the provided
 * Context and then passes it to the members injector, which fills its four network services before
 * it is returned. Each get call yields a new presenter and asks the context provider again.
 * Because injection follows construction, the constructor cannot use the services.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditorDetailPresenter_Factory implements Factory<EditorDetailPresenter> {
  public final MembersInjector<EditorDetailPresenter> editorDetailPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public EditorDetailPresenter_Factory(
      MembersInjector<EditorDetailPresenter> editorDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.editorDetailPresenterMembersInjector = editorDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditorDetailPresenter get() {
    return MembersInjectors.injectMembers(
        editorDetailPresenterMembersInjector, new EditorDetailPresenter(contextProvider.get()));
  }

  public static Factory<EditorDetailPresenter> create(
      MembersInjector<EditorDetailPresenter> editorDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new EditorDetailPresenter_Factory(editorDetailPresenterMembersInjector, contextProvider);
  }
}
