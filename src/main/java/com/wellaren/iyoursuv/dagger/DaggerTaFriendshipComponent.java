/*
 * Supplies a TaFriendshipPresenter built from an ActivityModule and an ApplicationComponent. The
 * Builder validates both before initialize runs. initialize creates one AccountNetService provider
 * over the application context, wraps it in the presenter's members injector, and hands that
 * injector plus context to the presenter factory. Unlike the screens with an inject method, this
 * component exposes only the presenter getter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.TaFriendshipPresenter;
import com.wellaren.iyoursuv.presenter.TaFriendshipPresenter_Factory;
import com.wellaren.iyoursuv.presenter.TaFriendshipPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaFriendshipComponent implements TaFriendshipComponent {
  /**
   * The application-context provider shared by the account service factory and the presenter
   * factory.
   */
  public Provider<Context> context;

  public Provider<AccountNetService> accountNetServiceProvider;

  public MembersInjector<TaFriendshipPresenter> taFriendshipPresenterMembersInjector;

  public Provider<TaFriendshipPresenter> taFriendshipPresenterProvider;

  /**
   * Construction goes through Builder.build() only, so initialize never sees an unchecked builder.
   */
  private DaggerTaFriendshipComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency order: context, then the account service, then the injector,
   * then the presenter factory. Each later step reads a field set by an earlier one.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.accountNetServiceProvider = AccountNetService_Factory.create(context);

    this.taFriendshipPresenterMembersInjector =
        TaFriendshipPresenter_MembersInjector.create(accountNetServiceProvider);

    this.taFriendshipPresenterProvider =
        TaFriendshipPresenter_Factory.create(taFriendshipPresenterMembersInjector, context);
  }

  /**
   * This component adds no scoping, so any reuse of presenters depends on the factory, not on this
   * class.
   */
  @Override
  public TaFriendshipPresenter getTaFriendshipPresenter() {
    return taFriendshipPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checked in the order module,
     * then application component.
     */
    public TaFriendshipComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaFriendshipComponent(this);
    }

    /**
     * Refuses null at once, so a bad argument is reported here rather than at build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Like the module setter, this rejects null and returns the builder.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Holds the application component and looks up its Context on each get().
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * No Context is cached; a null result throws a NullPointerException with this message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
