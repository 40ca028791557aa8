/*
 * Builds the presenter for adding an answer from an activity module and an application component.
 * The application component supplies the Context. A QANetService built from that Context is the
 * presenter's only injected member. The presenter factory combines that members injector with the
 * Context. Both inputs must be set on the Builder before build, and getQAAddAnswerPresenter asks
 * the uncached presenter provider on every call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.QAAddAnswerPresenter;
import com.wellaren.iyoursuv.presenter.QAAddAnswerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAAddAnswerPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Offers only a presenter getter; this component has no inject method.
 */
public final class DaggerQAAddAnswerComponent implements QAAddAnswerComponent {
  public Provider<Context> contextProvider;

  public Provider<QANetService> qaNetServiceProvider;

  public MembersInjector<QAAddAnswerPresenter> qAAddAnswerPresenterMembersInjector;

  public Provider<QAAddAnswerPresenter> qAAddAnswerPresenterProvider;

  /**
   * Private, so build's null checks always run before initialize.
   */
  private DaggerQAAddAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call takes the current field value; swapping the last two
   * assignments would pass a null members injector to the presenter factory.
   */
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.qaNetServiceProvider =
        QANetService_Factory.create(contextProvider);

    // QANetService is the only member source here, so this injector has a single provider.
    this.qAAddAnswerPresenterMembersInjector =
        QAAddAnswerPresenter_MembersInjector.create(
            qaNetServiceProvider);

    // The Context goes to the presenter's constructor through the factory, separately from the
    // injected QANetService.
    this.qAAddAnswerPresenterProvider =
        QAAddAnswerPresenter_Factory.create(
            qAAddAnswerPresenterMembersInjector, contextProvider);
  }

  /**
   * Returns whatever the factory provider yields on each call; no instance is kept here.
   */
  @Override
  public QAAddAnswerPresenter getQAAddAnswerPresenter() {
    return qAAddAnswerPresenterProvider.get();
  }

  /**
   * The setters reject null with NullPointerException; build names the first input that is still
   * unset.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * With neither input set, this throws for ActivityModule, since that check comes first.
     */
    public QAAddAnswerComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerQAAddAnswerComponent(this);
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

  /**
   * Reads getContext anew on every get instead of storing a Context.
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
      // A null Context turns into NullPointerException with this message on the first get.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
