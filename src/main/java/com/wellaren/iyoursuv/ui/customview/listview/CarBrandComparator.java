/*
 * Orders car brands by their prefix string: "@" goes before any other prefix and "#" goes after
 * any other prefix.
 */
package com.wellaren.iyoursuv.ui.customview.listview;

import com.wellaren.iyoursuv.model.bean.CarBrandBean;

import java.util.Comparator;

/**
 * @description 按照字母的前后顺序排序，"@"排在最前，"#"排在最后
 */
public class CarBrandComparator implements Comparator<CarBrandBean> {

    @Override
    public int compare (CarBrandBean o1, CarBrandBean o2) {
        // The "@"/"#" checks come first, so either special prefix wins whatever the other side
        // holds; a null prefix throws NullPointerException.
        if (o1.getPrefix().equals("@") || o2.getPrefix().equals("#")) {
            return -1;
        } else if (o1.getPrefix().equals("#") || o2.getPrefix().equals("@")) {
            return 1;
        } else {
            // Ordinary prefixes compare lexicographically, e.g. "B" vs "A" gives a positive
            // result.
            return o1.getPrefix().compareTo(o2.getPrefix());
        }
    }
}
