/*
 * Builds a GroupBuyDetailPresenter from an ActivityModule and an ApplicationComponent. Builder
 * takes them through setActivityModule and applicationComponent, and build() throws
 * IllegalStateException unless both are set. The constructor calls initialize to chain providers:
 * Context from the ApplicationComponent, a GroupBuyNetService factory over it, a members injector
 * carrying the service, and the presenter factory over the injector and the Context. The component
 * exposes getPresenter and has no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService_Factory;
import com.wellaren.iyoursuv.presenter.GroupBuyDetailPresenter;
import com.wellaren.iyoursuv.presenter.GroupBuyDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.GroupBuyDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupBuyDetailComponent implements GroupBuyDetailComponent {
  public Provider<Context> context;

  /**
   * Built from context and handed only to the members injector, not directly to the presenter
   * factory.
   */
  public Provider<GroupBuyNetService> groupBuyNetService;

  public MembersInjector<GroupBuyDetailPresenter> presenterMembersInjector;

  public Provider<GroupBuyDetailPresenter> presenter;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public GroupBuyDetailPresenter getPresenter() {
    return presenter.get();
  }

  private DaggerGroupBuyDetailComponent(Builder builder) {
    initialize(builder);
  }


  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(com.wellaren.iyoursuv.dagger.ActivityModule_ActivityFactory.create(builder.activityModule)
    );

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    // Created after context because GroupBuyNetService_Factory.create takes the context provider.
    this.groupBuyNetService = GroupBuyNetService_Factory.create(context);

    this.presenterMembersInjector = GroupBuyDetailPresenter_MembersInjector.create(groupBuyNetService);

    // No DoubleCheck wraps this provider, so this class does not cache the presenter between
    // getPresenter calls.
    this.presenter = GroupBuyDetailPresenter_Factory.create(presenterMembersInjector, context);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Example: a builder given setActivityModule but not applicationComponent fails the second
     * check with an IllegalStateException naming ApplicationComponent.
     */
    public GroupBuyDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupBuyDetailComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws NullPointerException for null, so through this setter the field never
      // becomes null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      // Stores the component as given; build() has already ensured it is non-null.
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null result from ApplicationComponent.getContext() fails here with NullPointerException
      // instead of reaching GroupBuyNetService.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
