/*
 * Assembles the presenter for the question-invite screen from a chain of providers. initialize
 * wires a Context provider backed by the ApplicationComponent and feeds it to the QANetService
 * factory. That service goes to the presenter's member injector, and the presenter factory
 * combines the injector with the context. The Builder must have both the ActivityModule and the
 * ApplicationComponent set; build then runs initialize once, from the private constructor.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.QAInviteUserAnswerPresenter;
import com.wellaren.iyoursuv.presenter.QAInviteUserAnswerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAInviteUserAnswerPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QAInviteUserAnswerActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQAInviteUserAnswerComponent implements QAInviteUserAnswerComponent {
  public Provider<Context> context;

  public Provider<QANetService> qaNetService;

  public MembersInjector<QAInviteUserAnswerPresenter> presenterMembersInjector;

  public Provider<QAInviteUserAnswerPresenter> presenterProvider;

  private DaggerQAInviteUserAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the field's value at that moment. Moving a line above
   * the one that assigns its input would pass a null provider down the chain.
   */
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.module));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.qaNetService = QANetService_Factory.create(context);

    this.presenterMembersInjector = QAInviteUserAnswerPresenter_MembersInjector.create(qaNetService);

    this.presenterProvider = QAInviteUserAnswerPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(QAInviteUserAnswerActivity activity) {
    // The no-op injector sets no fields, so the activity comes out of this call unchanged.
    MembersInjectors.<QAInviteUserAnswerActivity>noOp().injectMembers(activity);
  }

  @Override
  public QAInviteUserAnswerPresenter getPresenter() {
    // No caching provider wraps this chain, so the component keeps no presenter between calls;
    // what each call returns depends on the presenter factory.
    return presenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule module;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if a setter was skipped. The module
     * check runs first, so with both unset the message names ActivityModule.
     */
    public QAInviteUserAnswerComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAInviteUserAnswerComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build's null checks only catch a setter that was never
     * called. Calling a setter twice keeps the last value.
     */
    public Builder module(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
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
