/*
 * Carries one order goods list decoded from a key matching the field name; the getter may return
 * null.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;

import java.util.List;

public class ShoppingOrderEditGoodsResult {
    public List<ShopOrderGoodsBean> list;

    public List<ShopOrderGoodsBean> getList() {
        return list;
    }

    public void setList(List<ShopOrderGoodsBean> list) {
        this.list = list;
    }
}
