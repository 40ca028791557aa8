/*
 * Image URLs plus a boxed Integer index that is null, not 0, when absent.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class WebPicsBean {

    public List<String> images;
    public Integer index;

    public List<String> getImages() {
        return images;
    }

    public Integer getIndex() {
        return index;
    }
}
