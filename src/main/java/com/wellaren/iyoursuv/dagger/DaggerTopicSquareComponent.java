/*
 * Supplies a TopicSquarePresenter from a Builder that requires both an ActivityModule and an
 * ApplicationComponent. initialize runs once inside the private constructor and links three
 * providers in a line. The application context comes first, then a platform network service built
 * from it, then the presenter factory. That factory uses the context directly and hands the
 * service to the presenter through its members injector. inject leaves the activity untouched.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.TopicSquarePresenter;
import com.wellaren.iyoursuv.presenter.TopicSquarePresenter_Factory;
import com.wellaren.iyoursuv.presenter.TopicSquarePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarTopicSquareActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the topic square screen: the presenter gets the application context and a platform
 * service, and a new one is built on each getTopicSquarePresenter() call.
 */
public final class DaggerTopicSquareComponent implements TopicSquareComponent {
  /**
   * Reads the context through the application component lazily, on each get(), rather than when
   * the component is built.
   */
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<TopicSquarePresenter> presenterMembersInjector;

  public Provider<TopicSquarePresenter> presenterProvider;

  private DaggerTopicSquareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TopicSquarePresenter getTopicSquarePresenter() {
    return presenterProvider.get();
  }

  /**
   * Assignment order follows dependency order. Each create call captures the fields already set,
   * so reordering would pass a null provider into a factory.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    // The presenter's members injector receives only the platform service; the context goes to the
    // factory instead.
    this.presenterMembersInjector = TopicSquarePresenter_MembersInjector.create(platformNetServiceProvider);

    this.presenterProvider = TopicSquarePresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(CarTopicSquareActivity carTopicSquareActivity) {
    // A no-op injector, so calling this sets nothing on the activity.
    MembersInjectors.<CarTopicSquareActivity>noOp().injectMembers(carTopicSquareActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input. The setters already reject
     * null, so this catches only values that were never set.
     */
    public TopicSquareComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicSquareComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fails with NullPointerException and this message if the application component returns a
      // null context.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
