/*
 * Builds the presenter for the screen shown after a question is asked, from an activity module and
 * an application component. The application component's Context feeds a QANetService and the
 * presenter factory. The QANetService is the presenter's only injected member. Unlike the other
 * builders, the setters here carry a set prefix. Both inputs must be given before build, and
 * getQAAskQuestionSuccessPresenter asks the uncached provider each time.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.QAAskQuestionSuccessPresenter;
import com.wellaren.iyoursuv.presenter.QAAskQuestionSuccessPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAAskQuestionSuccessPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QAAskQuestionSuccessActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has a private constructor, so every instance passes the Builder checks first.
 */
public final class DaggerQAAskQuestionSuccessComponent implements QAAskQuestionSuccessComponent {
  public Provider<Context> contextProvider;

  public Provider<QANetService> qaNetServiceProvider;

  public MembersInjector<QAAskQuestionSuccessPresenter>
      qAAskQuestionSuccessPresenterMembersInjector;

  public Provider<QAAskQuestionSuccessPresenter> qAAskQuestionSuccessPresenterProvider;

  private DaggerQAAskQuestionSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency chain, because each create call captures the field as it
   * stands. For example, the presenter provider needs its members injector assigned before it.
   */
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.qaNetServiceProvider =
        QANetService_Factory.create(contextProvider);

    // Fills the presenter's QANetService member only; the Context is handled by the factory.
    this.qAAskQuestionSuccessPresenterMembersInjector =
        QAAskQuestionSuccessPresenter_MembersInjector.create(
            qaNetServiceProvider);

    // The factory receives the members injector and the Context provider as separate arguments.
    this.qAAskQuestionSuccessPresenterProvider =
        QAAskQuestionSuccessPresenter_Factory.create(
            qAAskQuestionSuccessPresenterMembersInjector, contextProvider);
  }

  /**
   * Holds no presenter, so each call yields whatever the factory provider produces.
   */
  @Override
  public QAAskQuestionSuccessPresenter getQAAskQuestionSuccessPresenter() {
    return qAAskQuestionSuccessPresenterProvider.get();
  }

  /**
   * A no-op injector is applied, so the activity's fields stay as they were.
   */
  @Override
  public void inject(QAAskQuestionSuccessActivity qaAskQuestionSuccessActivity) {
    MembersInjectors.<QAAskQuestionSuccessActivity>noOp()
        .injectMembers(qaAskQuestionSuccessActivity);
  }

  /**
   * Its setters are setActivityModule and setApplicationComponent, not the bare names used by
   * sibling builders.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws for ActivityModule first when both are unset, then for ApplicationComponent.
     */
    public QAAskQuestionSuccessComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerQAAskQuestionSuccessComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, and returns this so the calls can be
     * chained.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A second call replaces the stored component, and null is rejected at once.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Stores only the component, so getContext runs on each get.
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
      // Converts a null Context into NullPointerException with this message when the Context is
      // first requested.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
