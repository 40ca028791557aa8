/*
 * Orders car parameter items with nulls first, then by ascending diff state, then by ascending
 * sort priority.
 */
package com.wellaren.iyoursuv.extra.comparator;

import com.wellaren.iyoursuv.model.bean.CarModelParamItemBean;

import java.util.Comparator;

public class CarSeriesPKParamsComparator
    implements Comparator<CarModelParamItemBean> {

  public CarSeriesPKParamsComparator() {}

  @Override
  public int compare(CarModelParamItemBean newsPosition,
                     CarModelParamItemBean newsPosition1) {
    // Two nulls compare equal, and a lone null sorts before any item.
    if (newsPosition == null && newsPosition1 == null) {
      return 0;
    } else if (newsPosition == null) {
      return -1;
    } else if (newsPosition1 == null) {
      return 1;
    }

    // When diff states are equal, sort priority decides; for example, priorities 5 and 2 give 3,
    // so the second item comes first.
    if (newsPosition.getDiffState() ==
        newsPosition1.getDiffState()) {
      return newsPosition.getSortPriority() -
          newsPosition1.getSortPriority();
    }
    return newsPosition.getDiffState() - newsPosition1.getDiffState();
  }
}
