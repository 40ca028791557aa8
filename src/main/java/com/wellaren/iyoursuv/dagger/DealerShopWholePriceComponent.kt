/*
 * Dagger component with no module or inject method that only provides a
 * DealerShopWholePricePresenter.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.DealerShopWholePricePresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface DealerShopWholePriceComponent {

    val presenter: DealerShopWholePricePresenter

}
