/*
 * Fills the service dependency of a CarBrandSelPresenter after construction. The presenter's
 * factory runs injectMembers on each instance it builds.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.ui.view.CarBrandSelView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets carNetService on an already built CarBrandSelPresenter through the property's setter.
 */
public final class CarBrandSelPresenter_MembersInjector<V extends CarBrandSelView>
		implements MembersInjector<CarBrandSelPresenter<V>> {
	public final Provider<CarNetService> carNetServiceProvider;

	public CarBrandSelPresenter_MembersInjector(
			Provider<CarNetService> carNetServiceProvider) {
		this.carNetServiceProvider = carNetServiceProvider;
	}

	@Override
	public void injectMembers(
			CarBrandSelPresenter<V> instance) {
		// A null instance fails at once with a message that names the cause, rather than failing
		// inside the setter call.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider is asked again on each injection, so whether presenters share one
		// CarNetService depends on the provider passed in.
		instance.setCarNetService(carNetServiceProvider.get());
	}

	public static <V extends CarBrandSelView> MembersInjector<CarBrandSelPresenter<V>> create(
			Provider<CarNetService> carNetServiceProvider) {
		return new CarBrandSelPresenter_MembersInjector<V>(carNetServiceProvider);
	}
}
