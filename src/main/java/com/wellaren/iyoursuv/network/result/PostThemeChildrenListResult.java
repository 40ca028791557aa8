/*
 * Wraps a list of theme beans, which Gson fills from a key named "list" by default field naming.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.PostThemeBean;

import java.util.List;

public class PostThemeChildrenListResult {

    public List<PostThemeBean> list;

    public List<PostThemeBean> getList() {
        return list;
    }

    public void setList(List<PostThemeBean> list) {
        this.list = list;
    }
}
