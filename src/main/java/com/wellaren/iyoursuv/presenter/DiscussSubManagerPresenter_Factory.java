/*
 * Dagger Factory for DiscussSubManagerPresenter: each get() calls the package-private no-argument
 * constructor and passes the new instance through the members injector before returning it. The
 * presenter declares no @Inject fields, so injection has nothing to assign, yet the factory still
 * stores an injector and asserts it is non-null.
 */
package com.wellaren.iyoursuv.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class DiscussSubManagerPresenter_Factory implements Factory<DiscussSubManagerPresenter> {
  private final MembersInjector<DiscussSubManagerPresenter> discussSubManagerPresenterMembersInjector;

  public DiscussSubManagerPresenter_Factory(
      MembersInjector<DiscussSubManagerPresenter> discussSubManagerPresenterMembersInjector) {
    assert discussSubManagerPresenterMembersInjector != null;
    this.discussSubManagerPresenterMembersInjector = discussSubManagerPresenterMembersInjector;
  }

  @Override
  public DiscussSubManagerPresenter get() {
    return MembersInjectors.injectMembers(
        discussSubManagerPresenterMembersInjector, new DiscussSubManagerPresenter());
  }

  public static Factory<DiscussSubManagerPresenter> create(
      MembersInjector<DiscussSubManagerPresenter> discussSubManagerPresenterMembersInjector) {
    return new DiscussSubManagerPresenter_Factory(discussSubManagerPresenterMembersInjector);
  }
}
