/*
 * Coin request body. With no annotations, Gson writes the op_type field under its own name.
 */
package com.wellaren.iyoursuv.network.request;

/**
 * 金币接口请求数据实体类
 */
public class CostCoinNetRqtData extends BaseNetRqtData {
    public static final int SEND_DANMAKU  = 11;

    private int op_type;

    public int getOpType() {
        return op_type;
    }

    public void setOpType(int op_type) {
        this.op_type = op_type;
    }

}
