/*
 * Wires the community interaction screen. The Builder needs an ActivityModule and an
 * ApplicationComponent, and build checks them in that order. initialize chains a Context provider
 * into a PlatformNetService provider, the presenter's members injector and its factory.
 * getCommunityInteractionPresenter asks that factory on each call and keeps nothing itself. The
 * inject method sets nothing on the activity, so the activity takes its presenter from the getter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.CommunityInteractionPresenter;
import com.wellaren.iyoursuv.presenter.CommunityInteractionPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CommunityInteractionPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CommunityInteractionActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityInteractionComponent implements CommunityInteractionComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<CommunityInteractionPresenter> communityInteractionPresenterMembersInjector;

  public Provider<CommunityInteractionPresenter> communityInteractionPresenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public void inject(CommunityInteractionActivity activity) {
    MembersInjectors.<CommunityInteractionActivity>noOp().injectMembers(activity);
  }

  @Override
  public CommunityInteractionPresenter getCommunityInteractionPresenter() {
    return communityInteractionPresenterProvider.get();
  }

  /**
   * build rejects a null activityModule, so the module passed to
   * ActivityModule_ActivityFactory.create here is non-null. The lines after it must stay in this
   * order because each reads the field set just before it.
   */
  public final void initialize(Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    this.communityInteractionPresenterMembersInjector = CommunityInteractionPresenter_MembersInjector.create(platformNetServiceProvider);

    // The same contextProvider object feeds both the service factory and this presenter factory.
    this.communityInteractionPresenterProvider =
        CommunityInteractionPresenter_Factory.create(communityInteractionPresenterMembersInjector, contextProvider);
  }

  private DaggerCommunityInteractionComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing activityModule is reported before a missing applicationComponent.
     */
    public CommunityInteractionComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityInteractionComponent(this);
    }

    /**
     * Both setters reject null at once with NullPointerException and return this for chaining. A
     * second call overwrites the first value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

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
     * Reads the context from the ApplicationComponent each time and throws NullPointerException
     * with the message below if it is null.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
