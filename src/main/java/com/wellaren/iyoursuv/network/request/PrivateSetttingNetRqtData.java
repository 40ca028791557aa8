/*
 * Request body carrying an op_type and a settings bean. Gson writes the bean under the JSON key
 * alerts and, with default settings, omits it when null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PrivateSetttingBean;

public class PrivateSetttingNetRqtData extends BaseRequest{
    public static final int UPDATE_PRIVATE_SETTING_DATA = 1;//上报提醒设置信息给后台
    public static final int GET_PRIVATE_SETTING_DATA    = 2;//请求后台提醒设置信息
    @SerializedName("op_type")
    private int opType;
    @SerializedName("alerts")
    private PrivateSetttingBean privateSetttingBean;

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public PrivateSetttingBean getPrivateSetttingBean() {
        return privateSetttingBean;
    }

    public void setPrivateSetttingBean(
            PrivateSetttingBean privateSetttingBean) {
        this.privateSetttingBean = privateSetttingBean;
    }
}
