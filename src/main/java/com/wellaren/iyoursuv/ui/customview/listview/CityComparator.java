/*
 * Orders cities by their sort letter: "@" goes before any other letter and "#" goes after any
 * other letter.
 */
package com.wellaren.iyoursuv.ui.customview.listview;

import com.wellaren.iyoursuv.model.bean.LocationCityBean;

import java.util.Comparator;

public class CityComparator implements Comparator<LocationCityBean> {

    @Override
    public int compare (LocationCityBean o1, LocationCityBean o2) {
        // The special letters are checked before the plain comparison, and a null sort letter
        // throws NullPointerException.
        if (o1.getSortLetter().equals("@") || o2.getSortLetter().equals("#")) {
            return -1;
        } else if (o1.getSortLetter().equals("#") || o2.getSortLetter().equals("@")) {
            return 1;
        } else {
            // Other letters use String.compareTo, e.g. "A" vs "C" is negative.
            return o1.getSortLetter().compareTo(o2.getSortLetter());
        }
    }
}
