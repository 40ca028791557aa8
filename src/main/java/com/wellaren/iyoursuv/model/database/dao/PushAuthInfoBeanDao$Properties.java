package com.wellaren.iyoursuv.model.database.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity PushAuthInfoBean.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class PushAuthInfoBeanDao$Properties {
    /**
     * The first argument is the column index and must match the CREATE TABLE order; only Qid is
     * marked as the primary key.
     */
    public final static Property Qid = new Property(0, String.class, "qid", true, "QID");
    public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
    public final static Property Is_auth = new Property(2, Integer.class, "is_auth", false, "IS_AUTH");
    public final static Property Qcontent = new Property(3, String.class, "qcontent", false, "QCONTENT");
    public final static Property Uid = new Property(4, String.class, "uid", false, "UID");
    public final static Property Uid_self = new Property(5, String.class, "uid_self", false, "UID_SELF");
    public final static Property Rpd_time = new Property(6, String.class, "rpd_time", false, "RPD_TIME");
    /**
     * Declared Boolean although the column holds INTEGER 0 or 1.
     */
    public final static Property Is_new = new Property(7, Boolean.class, "is_new", false, "IS_NEW");
}
