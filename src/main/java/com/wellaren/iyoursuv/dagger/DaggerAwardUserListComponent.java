/*
 * Wires the award user list screen from an application component alone. Its context feeds a
 * platform service factory, and that service provider is the only input of the presenter's members
 * injector. The presenter factory pairs that injector with the context, and getPresenter delegates
 * to it. inject on the fragment uses a no-op injector, so it changes nothing.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.AwardUserListPresenter;
import com.wellaren.iyoursuv.presenter.AwardUserListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AwardUserListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.AwardUserListFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAwardUserListComponent implements AwardUserListComponent {
  /**
   * This single context provider is passed to both the platform service factory and the presenter
   * factory.
   */
  public Provider<Context> context;

  public Provider<PlatformNetService> platformNetService;

  public MembersInjector<AwardUserListPresenter> awardUserListPresenterMembersInjector;

  public Provider<AwardUserListPresenter> awardUserListPresenterProvider;

  private DaggerAwardUserListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each create call captures the current field value, so context has to be assigned first and the
   * injector before the presenter factory; otherwise null would be passed along.
   */
  public final void initialize(final Builder builder) {

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            Builder.getApplicationComponent(builder));
    this.platformNetService = PlatformNetService_Factory.create(context);
    this.awardUserListPresenterMembersInjector = AwardUserListPresenter_MembersInjector.create(
            platformNetService);
    // Not wrapped in DoubleCheck, so nothing here holds a presenter between calls.
    this.awardUserListPresenterProvider = AwardUserListPresenter_Factory.create(
            awardUserListPresenterMembersInjector,
            context);
  }

  @Override
  public AwardUserListPresenter getPresenter() {
    return awardUserListPresenterProvider.get();
  }

  @Override
  public void inject(AwardUserListFragment awardUserListFragment) {

    // Leaves the fragment untouched; the no-op injector sets no members.
    MembersInjectors.<AwardUserListFragment>noOp().injectMembers(awardUserListFragment);
  }

  /**
   * Null passed to the setter fails immediately with NullPointerException; an unset component
   * fails in build with IllegalStateException.
   */
  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    public AwardUserListComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerAwardUserListComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls getContext each time get runs, not once at construction. A null result raises
   * NullPointerException carrying the message below.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
