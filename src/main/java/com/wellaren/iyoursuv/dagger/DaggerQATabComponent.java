/*
 * Supplies two question-tab presenters that share one Context provider and one QANetService
 * provider. initialize builds the context provider from the ApplicationComponent and passes it to
 * the service factory. Both presenters then get the service through their own member injectors and
 * the context through their factories. The Builder takes only an ApplicationComponent; each getter
 * pulls a presenter through its provider on demand.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.QATabMinePresenter;
import com.wellaren.iyoursuv.presenter.QATabMinePresenter_Factory;
import com.wellaren.iyoursuv.presenter.QATabMinePresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.QATabPresenter;
import com.wellaren.iyoursuv.presenter.QATabPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QATabPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQATabComponent implements QATabComponent {
  public Provider<Context> context;

  public Provider<QANetService> qaNetService;

  public MembersInjector<QATabPresenter> tabPresenterMembersInjector;

  public Provider<QATabPresenter> tabPresenterProvider;

  public MembersInjector<QATabMinePresenter> tabMinePresenterMembersInjector;

  public Provider<QATabMinePresenter> tabMinePresenterProvider;

  private DaggerQATabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both presenter injectors receive the same qaNetService provider object, and both factories the
   * same context provider. The component stores no service instance, so sharing a provider does
   * not by itself mean the two presenters share one service object.
   */
  public final void initialize(final Builder builder) {

    // Assigned first because every later create call reads this field; a reordering would pass
    // null.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.qaNetService = QANetService_Factory.create(context);

    this.tabPresenterMembersInjector = QATabPresenter_MembersInjector.create(qaNetService);

    this.tabPresenterProvider = QATabPresenter_Factory.create(tabPresenterMembersInjector, context);

    this.tabMinePresenterMembersInjector = QATabMinePresenter_MembersInjector.create(qaNetService);

    this.tabMinePresenterProvider = QATabMinePresenter_Factory.create(tabMinePresenterMembersInjector, context);
  }

  @Override
  public QATabPresenter getQATabPresenter() {
    // Each call goes back through the provider; nothing here keeps the previous presenter.
    return tabPresenterProvider.get();
  }

  @Override
  public QATabMinePresenter getQATabMinePresenter() {
    // Works independently of getQATabPresenter; it shares only the upstream providers.
    return tabMinePresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the ApplicationComponent is checked because this Builder has no module setter. If it is
     * missing, build throws IllegalStateException.
     */
    public QATabComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQATabComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, and a later call replaces the stored
      // component.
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
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
