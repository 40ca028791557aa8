/*
 * Builds a NewCarSumPresenter that depends on a NewsNetService, exposed through getPresenter() to
 * both an activity and a fragment. The Builder gathers an ApplicationComponent and an
 * ActivityModule, and build() checks that both are present. initialize() wires the context
 * provider first, then the news service, then the members injector and the presenter factory that
 * consume them. The presenter provider is not wrapped in DoubleCheck, so each getPresenter() call
 * goes through the factory.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewCarSumPresenter;
import com.wellaren.iyoursuv.presenter.NewCarSumPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewCarSumPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.NewCarSumActivity;
import com.wellaren.iyoursuv.ui.fragment.NewCarSumFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewCarSumComponent implements NewCarSumComponent {
  public MembersInjector<NewCarSumPresenter> presenterMembersInjector;

  public Provider<Context> context;

  public Provider<NewsNetService> newsNetService;

  public Provider<NewCarSumPresenter> presenter;

  private DaggerNewCarSumComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {
    // The activity provider is built but not used by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Created before the service and presenter factories because each one captures this reference
    // when its create() runs.
    this.context =
            new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
                    builder.applicationComponent);

    this.newsNetService =
            NewsNetService_Factory.create(context);

    // The injector holds the NewsNetService provider, so that provider must be assigned before
    // this line.
    this.presenterMembersInjector =
            NewCarSumPresenter_MembersInjector.create(newsNetService);

    // Receives the injector and context provider together; reordering these assignments would pass
    // null into the factory.
    this.presenter =
            NewCarSumPresenter_Factory.create(presenterMembersInjector, context);

  }

  @Override
  public void inject(NewCarSumActivity activity) {
    // Both inject() overloads leave their targets unchanged.
    MembersInjectors.<NewCarSumActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(NewCarSumFragment fragment) {
    MembersInjectors.<NewCarSumFragment>noOp().injectMembers(fragment);
  }

  @Override
  public NewCarSumPresenter getPresenter() {
    // Each call yields whatever the factory produces on that call, with no caching added here.
    return presenter.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {}

    public Builder setApplicationComponent(ApplicationComponent component) {
      // A null argument throws NullPointerException from checkNotNull before the field is written.
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setActivityModule(ActivityModule module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The activityModule check comes first, so a builder given only setApplicationComponent(app)
     * throws IllegalStateException naming ActivityModule.
     */
    public NewCarSumComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
                ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarSumComponent(this);
    }
  }

  /**
   * Reads the context from the stored ApplicationComponent on every get().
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
      // A null context is reported here as NullPointerException with this message.
      return Preconditions.checkNotNull(
              applicationComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
