/*
 * Supplies EventLivePresenter instances: get builds a presenter from the provided Context, then
 * hands it to the members injector so platformNetService is set before it is returned. create
 * wraps the constructor as a static entry point.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventLivePresenter_Factory implements Factory<EventLivePresenter> {
  public final MembersInjector<EventLivePresenter> eventLivePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public EventLivePresenter_Factory(
      MembersInjector<EventLivePresenter> eventLivePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.eventLivePresenterMembersInjector = eventLivePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventLivePresenter get() {
    // Each call returns a new, fully injected presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        eventLivePresenterMembersInjector, new EventLivePresenter(contextProvider.get()));
  }

  public static Factory<EventLivePresenter> create(
      MembersInjector<EventLivePresenter> eventLivePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new EventLivePresenter_Factory(eventLivePresenterMembersInjector, contextProvider);
  }
}
