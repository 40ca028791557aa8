package com.wellaren.iyoursuv.listener;

import com.wellaren.iyoursuv.model.bean.QuesToAuthInfoBean;

/**
 * 用于回调, 认证被选
 */
public interface AuthSelectListener {

    /**
     * 认证被选
     */
    void auth(QuesToAuthInfoBean authInfoBean, boolean isAllowMoreSelect,
              boolean isSelect);
}
