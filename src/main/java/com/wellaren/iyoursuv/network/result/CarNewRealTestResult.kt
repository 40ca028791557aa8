/*
 * A paged test-ranking response that adds a list to BasePageResult.
 */
package com.wellaren.iyoursuv.network.result

import com.wellaren.iyoursuv.model.bean.CarRealTestNewRankBean

// 实测结果
class CarNewRealTestResult : BasePageResult() {
    var list: List<CarRealTestNewRankBean>? = null

}
