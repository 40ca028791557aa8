/*
 * Implements AllCarFriendGroupComponent by wiring providers by hand. The Builder gathers an
 * ActivityModule and an ApplicationComponent, build refuses to continue unless both are set, and
 * the private constructor calls initialize once. initialize shares one context provider among the
 * platform service, group service and search model factories. Those three feed the presenter's
 * members injector, which with the context feeds the presenter factory. getPresenter draws from
 * that factory, while inject leaves the activity as it is.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.SearchModel_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService_Factory;
import com.wellaren.iyoursuv.presenter.AllCarFriendGroupPresenter;
import com.wellaren.iyoursuv.presenter.AllCarFriendGroupPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AllCarFriendGroupPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.AllCarFriendGroupActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllCarFriendGroupComponent implements AllCarFriendGroupComponent {
  /**
   * Context source for all four factories created in initialize.
   */
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<WXGroupNetService> wXGroupNetServiceProvider;

  /**
   * Passed only to the presenter's members injector, not used elsewhere in this class.
   */
  public Provider<SearchModel> searchModelProvider;

  /**
   * Fills the presenter's injectable members with the platform service, group service and search
   * model after construction.
   */
  public MembersInjector<AllCarFriendGroupPresenter> allCarFriendGroupPresenterMembersInjector;

  /**
   * Final link of the chain; getPresenter reads from it.
   */
  public Provider<AllCarFriendGroupPresenter> allCarFriendGroupPresenterProvider;

  /**
   * Private, so the builder's checks always run before initialize.
   */
  private DaggerAllCarFriendGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);
    // These three factories are independent of one another and each depends only on the context
    // provider, so their order among themselves is free. They must still come after the context
    // provider and before the injector.
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.wXGroupNetServiceProvider = WXGroupNetService_Factory.create(contextProvider);
    this.searchModelProvider = SearchModel_Factory.create(contextProvider);
    // The three providers are passed positionally in the order platform service, group service,
    // search model, matching the injector's create signature.
    this.allCarFriendGroupPresenterMembersInjector =
        AllCarFriendGroupPresenter_MembersInjector.create(
            platformNetServiceProvider, wXGroupNetServiceProvider, searchModelProvider);
    // Must follow the members injector assignment, since the factory captures that field's current
    // value.
    this.allCarFriendGroupPresenterProvider =
        AllCarFriendGroupPresenter_Factory.create(
            allCarFriendGroupPresenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(AllCarFriendGroupActivity activity) {
    // MembersInjectors.noOp injects nothing, so this call leaves the activity's fields unchanged.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public AllCarFriendGroupPresenter getPresenter() {
    // This class adds no caching, so sharing of presenters between calls rests on the factory.
    return allCarFriendGroupPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both fields are checked here so initialize never reads a missing input from the builder.
     */
    public AllCarFriendGroupComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllCarFriendGroupComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null module is never
      // stored.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here with NullPointerException rather than surfacing later in the context
      // provider.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Wraps ApplicationComponent.getContext as a Provider so the factories can obtain the context
   * lazily, holding only the component reference.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context throws NullPointerException with this message before any service receives
      // it.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
