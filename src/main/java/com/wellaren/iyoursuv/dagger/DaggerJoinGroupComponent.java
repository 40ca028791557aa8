/*
 * Wires JoinGroupPresenter from a single input, the application component. Its Context feeds a
 * WXGroupNetService provider, that provider feeds the presenter's members injector, and the
 * presenter factory pairs the injector with the Context. The builder takes only the application
 * component. The component exposes only getJoinGroupPresenter(), with no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService_Factory;
import com.wellaren.iyoursuv.presenter.JoinGroupPresenter;
import com.wellaren.iyoursuv.presenter.JoinGroupPresenter_Factory;
import com.wellaren.iyoursuv.presenter.JoinGroupPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJoinGroupComponent implements JoinGroupComponent {
  /**
   * Passed to both the WXGroupNetService factory and the presenter factory.
   */
  public Provider<Context> contextProvider;

  public Provider<WXGroupNetService> wxGroupNetServiceProvider;

  public MembersInjector<JoinGroupPresenter> presenterMembersInjector;

  public Provider<JoinGroupPresenter> presenterProvider;

  private DaggerJoinGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // Assigned before the factories that read it; if it were moved later, they would receive null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.wxGroupNetServiceProvider = WXGroupNetService_Factory.create(contextProvider);

    // Fills the presenter's WXGroupNetService member from the provider above.
    this.presenterMembersInjector =
        JoinGroupPresenter_MembersInjector.create(wxGroupNetServiceProvider);

    this.presenterProvider =
        JoinGroupPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public JoinGroupPresenter getJoinGroupPresenter() {
    // Asks the provider anew on each call; no presenter is held here.
    return presenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public JoinGroupComponent build() {
      // This is the only required input, so a builder left empty fails here with
      // IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJoinGroupComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here rather than at build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Reads the Context on every get() and rejects null with a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
