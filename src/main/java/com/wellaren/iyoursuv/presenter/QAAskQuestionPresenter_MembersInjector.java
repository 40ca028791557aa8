/*
 * Dagger members injector that assigns toolsModel and qaNetService on an existing
 * QAAskQuestionPresenter from their providers; the factory calls it right after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.QANetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAskQuestionPresenter_MembersInjector
    implements MembersInjector<QAAskQuestionPresenter> {
  public final Provider<ToolsModel> toolsModelProvider;

  public final Provider<QANetService> qaNetServiceProvider;

  public QAAskQuestionPresenter_MembersInjector(
      Provider<ToolsModel> toolsModelProvider, Provider<QANetService> qaNetServiceProvider) {
    this.toolsModelProvider = toolsModelProvider;
    this.qaNetServiceProvider = qaNetServiceProvider;
  }

  /**
   * A null target throws NullPointerException before any provider is used. Each provider is asked
   * once per injection, and its scoping decides whether presenters share the same model and
   * service objects.
   */
  @Override
  public void injectMembers(QAAskQuestionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.toolsModel = toolsModelProvider.get();
    instance.qaNetService = qaNetServiceProvider.get();
  }

  public static MembersInjector<QAAskQuestionPresenter> create(
      Provider<ToolsModel> toolsModelProvider, Provider<QANetService> qaNetServiceProvider) {
    return new QAAskQuestionPresenter_MembersInjector(toolsModelProvider, qaNetServiceProvider);
  }
}
