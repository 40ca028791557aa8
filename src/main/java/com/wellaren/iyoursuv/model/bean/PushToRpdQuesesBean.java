/*
 * Gson target for a push that carries a list of questions in clist together with its type code;
 * OP_TYPE 5 names the operation. clist starts empty, so a payload without that key leaves a
 * zero-length list.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PushToRpdQuesesBean {
    /**
     * op_type为5
     */
    public static final int OP_TYPE = 5;
    @Expose
    private List<QABean> clist = new ArrayList<QABean>();
    @Expose
    private Integer type;

    public List<QABean> getClist() {
        return clist;
    }

    public Integer getType() {
        return type;
    }

    public void setClist(List<QABean> clist) {
        this.clist = clist;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
