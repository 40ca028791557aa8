/*
 * Fills the @Inject fields of DiscussMessageCenterActivity. It first lets the injector for the
 * ObroNoActivity base type fill the inherited members, then sets mDiscussMsgCenterComponent from
 * its provider. The constructor's null checks are plain asserts, so they only fire when assertions
 * are enabled.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.wellaren.iyoursuv.dagger.DiscussMsgCenterComponent;
import com.wellaren.iyoursuv.presenter.DiscussMsgCenterPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.DiscussMsgCenterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussMessageCenterActivity_MembersInjector implements MembersInjector<DiscussMessageCenterActivity> {
  private final MembersInjector<ObroNoActivity<DiscussMsgCenterView, DiscussMsgCenterPresenter>> supertypeInjector;
  private final Provider<DiscussMsgCenterComponent> mDiscussMsgCenterComponentProvider;

  public DiscussMessageCenterActivity_MembersInjector(MembersInjector<ObroNoActivity<DiscussMsgCenterView, DiscussMsgCenterPresenter>> supertypeInjector, Provider<DiscussMsgCenterComponent> mDiscussMsgCenterComponentProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDiscussMsgCenterComponentProvider != null;
    this.mDiscussMsgCenterComponentProvider = mDiscussMsgCenterComponentProvider;
  }

  @Override
  public void injectMembers(DiscussMessageCenterActivity instance) {  
    // A null activity fails fast with NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are filled first, so the subclass field is assigned last.
    supertypeInjector.injectMembers(instance);
    // Calls get() on the provider for each injection; whether that yields a shared instance
    // depends on the provider's scope.
    instance.mDiscussMsgCenterComponent = mDiscussMsgCenterComponentProvider.get();
  }

  /**
   * Static factory that only forwards both injectors to the constructor.
   */
  public static MembersInjector<DiscussMessageCenterActivity> create(MembersInjector<ObroNoActivity<DiscussMsgCenterView, DiscussMsgCenterPresenter>> supertypeInjector, Provider<DiscussMsgCenterComponent> mDiscussMsgCenterComponentProvider) {  
      return new DiscussMessageCenterActivity_MembersInjector(supertypeInjector, mDiscussMsgCenterComponentProvider);
  }
}
