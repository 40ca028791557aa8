/*
 * Plain holder, with no Gson annotations, for a favourite or unfavourite request: a target id, a
 * uid, the two int codes described on their fields and an isUpdate flag. Each constructor fills a
 * different subset and leaves the rest at Java defaults.
 */
package com.wellaren.iyoursuv.model.bean;

//新鲜事收藏、文章收藏使用此类
public class FavorBean {

    private int id;
    private String uid;
    private int type;//0代表收藏，1代表取消收藏
    private int op_type;//收藏类型：1新鲜事；2文章
    /**
     * Has no effect inside this class; it is only stored by setUpdate and returned by isUpdate.
     */
    private boolean isUpdate;


    public int getId() {
        return id;
    }

    public int getOp_type() {
        return op_type;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public  FavorBean(){}
    /**
     * Sets only id; uid stays null, type and op_type stay 0 and isUpdate stays false, so new
     * FavorBean(5) carries id 5 and nothing else.
     */
    public FavorBean(int id){
        this.id = id;
    }

    /**
     * Leaves id at 0, so FavorBean("u1", 0, 2, false) carries uid u1 and codes 0 and 2 but no id.
     */
    public FavorBean(String uid, int type, int op_type, boolean isUpdate) {
        this.uid = uid;
        this.type = type;
        this.op_type = op_type;
        this.isUpdate = isUpdate;
    }

}
