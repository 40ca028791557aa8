/*
 * Wires the MsgFavor presenter. The application component supplies the context, a PushNetService
 * factory builds from that context, and a members injector hands the service to each presenter
 * that the presenter factory constructs with the same context. getMsgFavorPresenter pulls through
 * this chain. The constructor is private, so instances come only from Builder.build after both
 * required inputs are set.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.network.service.PushNetService_Factory;
import com.wellaren.iyoursuv.presenter.MsgFavorPresenter;
import com.wellaren.iyoursuv.presenter.MsgFavorPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MsgFavorPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MsgFavor screen: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMsgFavorComponent implements MsgFavorComponent {
  /**
   * Reads the context from the application component on each get and stores none itself.
   */
  private Provider<Context> contextProvider;

  private Provider<PushNetService> pushNetServiceProvider;

  /**
   * Sets the PushNetService field on a presenter once the factory has constructed it.
   */
  private MembersInjector<MsgFavorPresenter> msgFavorPresenterMembersInjector;

  private Provider<MsgFavorPresenter> msgFavorPresenterProvider;

  private DaggerMsgFavorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses the provider made on the line before it. Reordering would give a later
   * create call a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // The no-op injector adds no field injection to the PushNetService. It is built from the
    // context alone.
    this.pushNetServiceProvider = PushNetService_Factory.create(MembersInjectors.<PushNetService>noOp(), contextProvider);
    this.msgFavorPresenterMembersInjector =
        MsgFavorPresenter_MembersInjector.create(pushNetServiceProvider);
    // Presenters from this factory get the context as input, and the members injector then gives
    // them their PushNetService.
    this.msgFavorPresenterProvider =
        MsgFavorPresenter_Factory.create(msgFavorPresenterMembersInjector, contextProvider);
  }

  @Override
  public MsgFavorPresenter getMsgFavorPresenter() {
    // Delegates every call to the factory. No caching is added here, so presenters are not shared
    // by this component.
    return msgFavorPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Rejects a builder missing the ActivityModule or the ApplicationComponent with an
     * IllegalStateException naming that type, before any provider is built.
     */
    public MsgFavorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgFavorComponent(this);
    }

    /**
     * checkNotNull makes a null module fail here rather than at build. A second call overwrites
     * the first.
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
   * Turns the application component's getContext into a Provider for the factories.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Throws a NullPointerException with this message if the application component returns a
      // null context.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
