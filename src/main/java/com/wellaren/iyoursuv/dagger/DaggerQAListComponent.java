/*
 * Builds the question-list presenter through a provider chain. A Context provider reading the
 * ApplicationComponent feeds the QANetService factory, that service feeds the presenter's member
 * injector, and the presenter factory combines injector and context. getQAListPresenter is the
 * only output and pulls a presenter through the chain on each call. build needs both an
 * ActivityModule and an ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.QAListPresenter;
import com.wellaren.iyoursuv.presenter.QAListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQAListComponent implements QAListComponent {
  public Provider<Context> context;

  public Provider<QANetService> qaNetService;

  public MembersInjector<QAListPresenter> qAListPresenterMembersInjector;

  public Provider<QAListPresenter> qAListPresenterProvider;

  private DaggerQAListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current field value, so context must be assigned before
   * qaNetService, and qaNetService before the injector. Otherwise a null provider would be stored.
   */
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.module));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.qaNetService = QANetService_Factory.create(context);

    this.qAListPresenterMembersInjector = QAListPresenter_MembersInjector.create(qaNetService);

    this.qAListPresenterProvider = QAListPresenter_Factory.create(qAListPresenterMembersInjector, context);
  }

  @Override
  public QAListPresenter getQAListPresenter() {
    // The component holds no presenter itself; each call asks the provider again.
    return qAListPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule module;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, then the ApplicationComponent, and throws IllegalStateException
     * naming whichever is missing.
     */
    public QAListComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAListComponent(this);
    }

    /**
     * Null arguments fail here with NullPointerException rather than later in build.
     */
    public Builder setModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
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
