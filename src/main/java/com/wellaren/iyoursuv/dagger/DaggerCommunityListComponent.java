/*
 * Builds the object graph for the community list. The Builder needs only an ApplicationComponent.
 * initialize chains a Context provider into a PlatformNetService provider, the presenter's members
 * injector and its factory. getPresenter asks that factory on each call, and none of these
 * providers is cached with DoubleCheck.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.CommunityListPresenter;
import com.wellaren.iyoursuv.presenter.CommunityListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CommunityListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityListComponent implements CommunityListComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<CommunityListPresenter> communityListPresenterMembersInjector;

  public Provider<CommunityListPresenter> communityListPresenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public CommunityListPresenter getPresenter() {
    return communityListPresenterProvider.get();
  }

  /**
   * Dependency order: each assignment passes the field set just above it, so reordering would hand
   * a factory null.
   */
  public final void initialize(Builder builder) {

    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    this.communityListPresenterMembersInjector = CommunityListPresenter_MembersInjector.create(platformNetServiceProvider);

    this.communityListPresenterProvider =
        CommunityListPresenter_Factory.create(communityListPresenterMembersInjector, contextProvider);
  }

  private DaggerCommunityListComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if applicationComponent was skipped.
     */
    public CommunityListComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityListComponent(this);
    }

    /**
     * Passing null fails here with NullPointerException and not later in build. A repeated call
     * keeps only the last component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Delegates to getContext on every call. A null context surfaces as NullPointerException at
     * the first provider that needs it.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
