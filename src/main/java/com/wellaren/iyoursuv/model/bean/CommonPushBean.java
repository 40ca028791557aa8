package com.wellaren.iyoursuv.model.bean;

public class CommonPushBean extends CustomPushBean {

    public int type;
    public int op_type;

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public int getType() {
        return type;
    }
}
