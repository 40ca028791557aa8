/*
 * Wires the MyInterest presenter. The application component's context feeds a SubscribeNetService
 * factory, a members injector places that service on the presenter, and the presenter factory
 * builds presenters from the context before running that injector. getMyInterestPresenter draws
 * from this chain. inject accepts MyInterestActivity but sets nothing on it. Builder.build is the
 * only way in, and it requires both an ActivityModule and an ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.SubscribeNetService;
import com.wellaren.iyoursuv.network.service.SubscribeNetService_Factory;
import com.wellaren.iyoursuv.presenter.MyInterestPresenter;
import com.wellaren.iyoursuv.presenter.MyInterestPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MyInterestPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MyInterestActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MyInterestActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMyInterestComponent implements MyInterestComponent {
  /**
   * Fetches the context from the application component on each get; nothing is stored in between.
   */
  private Provider<Context> contextProvider;

  private Provider<SubscribeNetService> subscribeNetServiceProvider;

  /**
   * Gives a constructed presenter its SubscribeNetService.
   */
  private MembersInjector<MyInterestPresenter> myInterestPresenterMembersInjector;

  private Provider<MyInterestPresenter> myInterestPresenterProvider;

  private DaggerMyInterestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create takes the field assigned just before it, so the order context, net service,
   * injector, presenter must hold or a factory receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // SubscribeNetService is built from the context alone, with no members injector passed in.
    this.subscribeNetServiceProvider = SubscribeNetService_Factory.create(contextProvider);
    this.myInterestPresenterMembersInjector =
        MyInterestPresenter_MembersInjector.create(subscribeNetServiceProvider);
    // The presenter gets the context at construction and the SubscribeNetService through the
    // injector.
    this.myInterestPresenterProvider =
        MyInterestPresenter_Factory.create(myInterestPresenterMembersInjector, contextProvider);
  }

  @Override
  public MyInterestPresenter getMyInterestPresenter() {
    // Every call reaches the factory directly. This component adds no scope, so it does not keep
    // the presenter between calls.
    return myInterestPresenterProvider.get();
  }

  @Override
  public void inject(MyInterestActivity activity) {
    // The no-op injector leaves the activity's fields as they are. This component injects nothing
    // into MyInterestActivity.
    MembersInjectors.<MyInterestActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the missing type when either required value was
     * never set.
     */
    public MyInterestComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInterestComponent(this);
    }

    /**
     * A null argument is rejected immediately by checkNotNull. Repeated calls keep the last value.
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

  /**
   * Lets the factories pull the context from the application component on demand.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context is reported as a NullPointerException with this message rather than passed
      // on.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
