/*
 * Dagger factory for EditPostUploadVerifyVideoPresenter: get() builds the presenter with the
 * Context from mContextProvider, then passes it through the members injector so mToolsModel and
 * mPlatformNetService are set before the instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPostUploadVerifyVideoPresenter_Factory
  implements Factory<EditPostUploadVerifyVideoPresenter>
{
  public final MembersInjector<EditPostUploadVerifyVideoPresenter> editPostUploadVerifyVideoPresenterMembersInjector;
  public final Provider<Context> mContextProvider;
  
  public EditPostUploadVerifyVideoPresenter_Factory(MembersInjector<EditPostUploadVerifyVideoPresenter> membersInjector, Provider<Context> contextProvider)
  {
    this.editPostUploadVerifyVideoPresenterMembersInjector = membersInjector;
    this.mContextProvider = contextProvider;
  }
  
  public static Factory<EditPostUploadVerifyVideoPresenter> create(MembersInjector<EditPostUploadVerifyVideoPresenter> membersInjector, Provider<Context> contextProvider)
  {
    return new EditPostUploadVerifyVideoPresenter_Factory(membersInjector, contextProvider);
  }
  
  @Override
  public EditPostUploadVerifyVideoPresenter get()
  {
    // Each call creates a new presenter. The injected fields are still unset while its constructor
    // runs, so only the Context is available there.
    return MembersInjectors.injectMembers(this.editPostUploadVerifyVideoPresenterMembersInjector, new EditPostUploadVerifyVideoPresenter(this.mContextProvider.get()));
  }
}
