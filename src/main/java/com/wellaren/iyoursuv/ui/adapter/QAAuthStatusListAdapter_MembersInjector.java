/*
 * Dagger members injector for QAAuthStatusListAdapter: it runs the BaseAdapter injector on the
 * instance, then sets mAuthStatusModel from the provider, replacing the value the constructor
 * built.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.widget.BaseAdapter;

import com.wellaren.iyoursuv.model.AuthStatusModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAuthStatusListAdapter_MembersInjector implements MembersInjector<QAAuthStatusListAdapter> {
  private final MembersInjector<BaseAdapter> supertypeInjector;
  private final Provider<AuthStatusModel> mAuthStatusModelProvider;

  public QAAuthStatusListAdapter_MembersInjector(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<AuthStatusModel> mAuthStatusModelProvider) {  
    // These asserts check only when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAuthStatusModelProvider != null;
    this.mAuthStatusModelProvider = mAuthStatusModelProvider;
  }

  @Override
  public void injectMembers(QAAuthStatusListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first and this class's field is set last.
    supertypeInjector.injectMembers(instance);
    instance.mAuthStatusModel = mAuthStatusModelProvider.get();
  }

  /**
   * Static factory that wraps the two arguments in a new injector.
   */
  public static MembersInjector<QAAuthStatusListAdapter> create(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<AuthStatusModel> mAuthStatusModelProvider) {
    return new QAAuthStatusListAdapter_MembersInjector(supertypeInjector, mAuthStatusModelProvider);
  }
}
