/*
 * Fills a MeSettingFeedbackPresenter for Dagger: injectMembers rejects a null instance, runs the
 * injector for the MvpBasePresenter base type, then assigns mNetService from its provider.
 * create() simply wraps the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeSettingFeedbackView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeSettingFeedbackPresenter_MembersInjector
    implements MembersInjector<MeSettingFeedbackPresenter> {
  private final MembersInjector<MvpBasePresenter<MeSettingFeedbackView>>
      supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public MeSettingFeedbackPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeSettingFeedbackView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MeSettingFeedbackPresenter instance) {
    // Null is refused before any injector runs, so a bad call fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The direct assignment relies on mNetService being package-private and on this class sharing
    // its package.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MeSettingFeedbackPresenter> create(
      MembersInjector<MvpBasePresenter<MeSettingFeedbackView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {  
      return new MeSettingFeedbackPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
