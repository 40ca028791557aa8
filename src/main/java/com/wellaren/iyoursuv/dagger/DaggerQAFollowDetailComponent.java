/*
 * Builds the presenter for the question follow detail screen from an activity module and an
 * application component. The application component's Context is used both to create a QANetService
 * and to construct the presenter. The QANetService reaches the presenter through its members
 * injector. getQAFollowDetailPresenter is not cached, so each call asks the factory provider, and
 * inject applies a no-op to the activity. Both Builder inputs are required before build.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.QAFollowDetailPresenter;
import com.wellaren.iyoursuv.presenter.QAFollowDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAFollowDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QAFollowDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Constructed only through Builder.build, with all providers fixed in initialize.
 */
public final class DaggerQAFollowDetailComponent implements QAFollowDetailComponent {
  public Provider<Context> contextProvider;

  public Provider<QANetService> qaNetServiceProvider;

  public MembersInjector<QAFollowDetailPresenter> qAFollowDetailPresenterMembersInjector;

  public Provider<QAFollowDetailPresenter> qAFollowDetailPresenterProvider;

  private DaggerQAFollowDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because create captures each field's value at that
   * moment; reordering would pass a null along the chain.
   */
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.qaNetServiceProvider =
        QANetService_Factory.create(contextProvider);

    // The presenter's only injected member source is this QANetService provider.
    this.qAFollowDetailPresenterMembersInjector =
        QAFollowDetailPresenter_MembersInjector.create(
            qaNetServiceProvider);

    // Pairs the members injector with the Context, which the factory passes to the constructor.
    this.qAFollowDetailPresenterProvider =
        QAFollowDetailPresenter_Factory.create(qAFollowDetailPresenterMembersInjector,
            contextProvider);
  }

  /**
   * No instance is retained, so each call goes back to the factory provider.
   */
  @Override
  public QAFollowDetailPresenter getQAFollowDetailPresenter() {
    return qAFollowDetailPresenterProvider.get();
  }

  /**
   * The no-op injector assigns nothing, so the activity is returned to the caller unchanged.
   */
  @Override
  public void inject(QAFollowDetailActivity qaFollowDetailActivity) {
    MembersInjectors.<QAFollowDetailActivity>noOp().injectMembers(qaFollowDetailActivity);
  }

  /**
   * A setter given null throws NullPointerException; build throws IllegalStateException for an
   * input left unset.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * When both inputs are missing, the ActivityModule check fires first.
     */
    public QAFollowDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerQAFollowDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Returns this for chaining, and a later call overwrites the earlier component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Holds the component and asks it for the Context on each get.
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
      // Fails with NullPointerException and this message if getContext returns null, at first use.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
