/*
 * Builds CarBrandSelPresenter objects for a dependency graph. get takes a Context from
 * contextProvider and passes it to the constructor. It then hands the new presenter to
 * membersInjector, so the remaining fields are set before the presenter is returned. V only
 * narrows which CarBrandSelView the presenter serves, and nothing here reads it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.ui.view.CarBrandSelView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarBrandSelPresenter_Factory<V extends CarBrandSelView>
		implements Factory<CarBrandSelPresenter<V>> {
	public final MembersInjector<CarBrandSelPresenter<V>> membersInjector;

	public final Provider<Context> contextProvider;

	public CarBrandSelPresenter_Factory(
			MembersInjector<CarBrandSelPresenter<V>> membersInjector,
			Provider<Context> contextProvider) {
		this.membersInjector = membersInjector;
		this.contextProvider = contextProvider;
	}

	@Override
	public CarBrandSelPresenter<V> get() {
		// A new presenter is made on every call. The Context is fetched from the provider each
		// time and is not held here.
		return MembersInjectors.injectMembers(
				membersInjector, new CarBrandSelPresenter<V>(
				contextProvider.get()));
	}

	public static <V extends CarBrandSelView> Factory<CarBrandSelPresenter<V>> create(
			MembersInjector<CarBrandSelPresenter<V>> membersInjector,
			Provider<Context> contextProvider) {
		return new CarBrandSelPresenter_Factory<V>(membersInjector, contextProvider);
	}
}
