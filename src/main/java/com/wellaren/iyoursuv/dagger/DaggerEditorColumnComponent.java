/*
 * Supplies the editor-column presenter with two services, AccountNetService and NewsNetService,
 * both built from one Context provider backed by an application component. Unlike the other
 * components in this package, its Builder needs only the application component. The presenter is
 * exposed through getEditorColumnPresenter, and there is no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.EditorColumnPresenter;
import com.wellaren.iyoursuv.presenter.EditorColumnPresenter_Factory;
import com.wellaren.iyoursuv.presenter.EditorColumnPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditorColumnComponent implements EditorColumnComponent {
  public Provider<Context> context;

  public Provider<AccountNetService> accountNetService;

  public Provider<NewsNetService> newsNetService;

  public MembersInjector<EditorColumnPresenter> presenterMembersInjector;

  public Provider<EditorColumnPresenter> presenter;

  private DaggerEditorColumnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // Must precede both service factories, since each captures this provider when created.
    this.context = new ContextProvider(builder.applicationComponent);

    this.accountNetService = AccountNetService_Factory.create(context);

    this.newsNetService = NewsNetService_Factory.create(context);

    // The injector receives both service providers, so each presenter it fills draws both services
    // from the same Context source.
    this.presenterMembersInjector =
        EditorColumnPresenter_MembersInjector.create(accountNetService, newsNetService);

    this.presenter = EditorColumnPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public EditorColumnPresenter getEditorColumnPresenter() {
    // No caching wraps this provider, so each call goes back through the chain.
    return presenter.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public EditorColumnComponent build() {
      // The only required value: build with it unset throws
      // "com.wellaren.iyoursuv.dagger.ApplicationComponent must be set".
      if (applicationComponent == null)
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerEditorColumnComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails immediately rather than at build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent component;

    public ContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Fetches the Context from the component on every call and fails with this message if it is
      // null.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
