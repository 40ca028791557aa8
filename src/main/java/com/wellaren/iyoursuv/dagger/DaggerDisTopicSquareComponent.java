/*
 * Wires the topic square screen. The Builder needs an ActivityModule and an ApplicationComponent,
 * and build checks them in that order. initialize chains a Context provider into a
 * PlatformNetService provider, the presenter's members injector and its factory. getPresenter asks
 * that factory on each call. inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.DisTopicSquarePresenter;
import com.wellaren.iyoursuv.presenter.DisTopicSquarePresenter_Factory;
import com.wellaren.iyoursuv.presenter.DisTopicSquarePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DisTopicSquareActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisTopicSquareComponent implements DisTopicSquareComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<DisTopicSquarePresenter> disTopicSquarePresenterMembersInjector;

  public Provider<DisTopicSquarePresenter> disTopicSquarePresenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public DisTopicSquarePresenter getPresenter() {
    return disTopicSquarePresenterProvider.get();
  }

  /**
   * A null activityModule never reaches this line because build rejects it first. The remaining
   * assignments must keep their order since each passes fields set just above.
   */
  public final void initialize(Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    this.disTopicSquarePresenterMembersInjector = DisTopicSquarePresenter_MembersInjector.create(platformNetServiceProvider);

    this.disTopicSquarePresenterProvider =
        DisTopicSquarePresenter_Factory.create(
            disTopicSquarePresenterMembersInjector, contextProvider);
  }

  private DaggerDisTopicSquareComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The no-op injector leaves the activity untouched, so the activity must obtain its presenter
   * through getPresenter.
   */
  @Override
  public void inject(DisTopicSquareActivity activity) {
    MembersInjectors.<DisTopicSquareActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If both values are missing, the ActivityModule message is the one thrown.
     */
    public DisTopicSquareComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisTopicSquareComponent(this);
    }

    /**
     * This builder's setters carry a set prefix. Each rejects null with NullPointerException and
     * returns this for chaining.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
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
