/*
 * Completes a constructed QAAuthStatusPresenter by running the base MvpBasePresenter injector and
 * then assigning mAuthStatusModel from its provider. It is the kind of injector that
 * QAAuthStatusPresenter_Factory applies right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.AuthStatusModel;
import com.wellaren.iyoursuv.ui.view.QAAuthStatusView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAuthStatusPresenter_MembersInjector
    implements MembersInjector<QAAuthStatusPresenter> {
  private final MembersInjector<MvpBasePresenter<QAAuthStatusView>> supertypeInjector;
  private final Provider<AuthStatusModel> mAuthStatusModelProvider;

  public QAAuthStatusPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<QAAuthStatusView>> supertypeInjector,
      Provider<AuthStatusModel> mAuthStatusModelProvider) {
    // These null checks are Java assertions, active only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAuthStatusModelProvider != null;
    this.mAuthStatusModelProvider = mAuthStatusModelProvider;
  }

  @Override
  public void injectMembers(QAAuthStatusPresenter instance) {
    // A null instance is rejected up front with NullPointerException rather than failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is package-private in the presenter, so this class must stay in the same package
    // to assign it directly.
    instance.mAuthStatusModel = mAuthStatusModelProvider.get();
  }

  public static MembersInjector<QAAuthStatusPresenter> create(
      MembersInjector<MvpBasePresenter<QAAuthStatusView>> supertypeInjector,
      Provider<AuthStatusModel> mAuthStatusModelProvider) {
    return new QAAuthStatusPresenter_MembersInjector(supertypeInjector, mAuthStatusModelProvider);
  }
}
