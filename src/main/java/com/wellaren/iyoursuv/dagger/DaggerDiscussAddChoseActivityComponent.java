/*
 * Builds presenters for the add-chose activity from services that an ApplicationComponent
 * supplies. Builder.build() requires the application component and passes it to the constructor.
 * initialize() then wraps the component's netService() and getContext() lookups in two adapter
 * providers and feeds them into the presenter's injector and factory. Each
 * discussAddChosePresenter() call runs through that provider chain, and the adapters ask the
 * application component again on every get() instead of holding a result.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.DiscussAddChosePresenter;
import com.wellaren.iyoursuv.presenter.DiscussAddChosePresenter_Factory;
import com.wellaren.iyoursuv.presenter.DiscussAddChosePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DiscussAddChoseActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscussAddChoseActivityComponent implements DiscussAddChoseActivityComponent {
  private MembersInjector<DiscussAddChosePresenter> discussAddChosePresenterMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<NetService> netServiceProvider;
  private Provider<DiscussAddChosePresenter> discussAddChosePresenterProvider;
  /**
   * Private, so build() is the only way in, and build() has already rejected a missing application
   * component; the assert is checked only when JVM assertions are enabled.
   */
  private DaggerDiscussAddChoseActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // netServiceProvider must be assigned before the members injector is created, because create()
    // receives the field's current value; reversing the two lines would hand it null.
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.discussAddChosePresenterMembersInjector =
        DiscussAddChosePresenter_MembersInjector.create(netServiceProvider);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // contextProvider is likewise assigned first so the factory gets a non-null provider; this
    // class itself caches nothing the factory returns.
    this.discussAddChosePresenterProvider =
        DiscussAddChosePresenter_Factory.create(discussAddChosePresenterMembersInjector,
            contextProvider);
  }

  @Override
  public DiscussAddChosePresenter discussAddChosePresenter() {
    return discussAddChosePresenterProvider.get();
  }

  @Override
  public void inject(DiscussAddChoseActivity discussAddChoseActivity) {
    // MembersInjectors.noOp() does nothing, so the activity gets no fields from this call and
    // obtains its presenter through discussAddChosePresenter() instead.
    MembersInjectors.<DiscussAddChoseActivity>noOp().injectMembers(discussAddChoseActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public DiscussAddChoseActivityComponent build() {
      // An application component that was never set fails here with IllegalStateException; a null
      // passed to the setter fails earlier, with NullPointerException.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussAddChoseActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      return Preconditions.checkNotNull(applicationComponent.netService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
