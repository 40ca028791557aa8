/*
 * greenDAO data-access class mapping MsgStatusInfoBean objects to rows of the msg_status_info
 * SQLite table. createTable and dropTable manage the schema. bindValues writes an entity into a
 * prepared statement, and the two readEntity methods build or fill an entity from a cursor row.
 * readKey, getKey and updateKeyAfterInsert handle the Long primary key. Column order in
 * Properties, the CREATE TABLE string, the 1-based bind indexes and the 0-based cursor offsets
 * must all agree; changing one without the others shifts values into the wrong columns.
 */
package com.wellaren.iyoursuv.model.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.wellaren.iyoursuv.model.bean.MsgStatusInfoBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "msg_status_info".
*/
public class MsgStatusInfoBeanDao extends AbstractDao<MsgStatusInfoBean, Long> {

    /**
     * Must match the table name that createTable and dropTable spell out literally in their SQL.
     */
    public static final String TABLENAME = "msg_status_info";

    /**
     * Properties of entity MsgStatusInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal is the cursor column index relative to offset, and the bindValues
         * index is that ordinal plus one. Id is the only primary-key property, mapped to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid_self = new Property(1, String.class, "uid_self", false, "UID_SELF");
        public final static Property Uid_to = new Property(2, String.class, "uid_to", false, "UID_TO");
        public final static Property Real_user_uid = new Property(3, String.class, "real_user_uid", false, "REAL_USER_UID");
        public final static Property Customer_service_uid = new Property(4, String.class, "customer_service_uid", false, "CUSTOMER_SERVICE_UID");
        public final static Property Qid = new Property(5, String.class, "qid", false, "QID");
        public final static Property Qcontent = new Property(6, String.class, "qcontent", false, "QCONTENT");
        public final static Property Rqid = new Property(7, Integer.class, "rqid", false, "RQID");
        public final static Property R_num = new Property(8, Long.class, "r_num", false, "R_NUM");
        public final static Property Role = new Property(9, Integer.class, "role", false, "ROLE");
        /**
         * The three Boolean properties are stored in INTEGER columns as 1 or 0, since SQLite has
         * no boolean type.
         */
        public final static Property Is_contribute = new Property(10, Boolean.class, "is_contribute", false, "IS_CONTRIBUTE");
        public final static Property Is_eva = new Property(11, Boolean.class, "is_eva", false, "IS_EVA");
        public final static Property Is_upload_top = new Property(12, Boolean.class, "is_upload_top", false, "IS_UPLOAD_TOP");
    };


    public MsgStatusInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MsgStatusInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the SQL reads CREATE TABLE IF NOT EXISTS, so a repeated call on
        // an existing schema does nothing. With false, execSQL throws SQLException if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only UID_SELF and UID_TO are NOT NULL, matching the unguarded binds and reads for those
        // two columns. _id is AUTOINCREMENT, so SQLite assigns it when no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"msg_status_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID_SELF\" TEXT NOT NULL ," + // 1: uid_self
                "\"UID_TO\" TEXT NOT NULL ," + // 2: uid_to
                "\"REAL_USER_UID\" TEXT," + // 3: real_user_uid
                "\"CUSTOMER_SERVICE_UID\" TEXT," + // 4: customer_service_uid
                "\"QID\" TEXT," + // 5: qid
                "\"QCONTENT\" TEXT," + // 6: qcontent
                "\"RQID\" INTEGER," + // 7: rqid
                "\"R_NUM\" INTEGER," + // 8: r_num
                "\"ROLE\" INTEGER," + // 9: role
                "\"IS_CONTRIBUTE\" INTEGER," + // 10: is_contribute
                "\"IS_EVA\" INTEGER," + // 11: is_eva
                "\"IS_UPLOAD_TOP\" INTEGER);"); // 12: is_upload_top
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"msg_status_info\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MsgStatusInfoBean entity) {
        // The statement is reused across entities, so every parameter is reset to NULL first. A
        // field that is null below is then simply not bound, and it is stored as NULL rather than
        // as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // uid_self and uid_to are bound without null checks because their columns are NOT NULL. A
        // null value here makes bindString throw IllegalArgumentException.
        stmt.bindString(2, entity.getUid_self());
        stmt.bindString(3, entity.getUid_to());
 
        String real_user_uid = entity.getReal_user_uid();
        if (real_user_uid != null) {
            stmt.bindString(4, real_user_uid);
        }
 
        String customer_service_uid = entity.getCustomer_service_uid();
        if (customer_service_uid != null) {
            stmt.bindString(5, customer_service_uid);
        }
 
        String qid = entity.getQid();
        if (qid != null) {
            stmt.bindString(6, qid);
        }
 
        String qcontent = entity.getQcontent();
        if (qcontent != null) {
            stmt.bindString(7, qcontent);
        }
 
        Integer rqid = entity.getRqid();
        if (rqid != null) {
            stmt.bindLong(8, rqid);
        }
 
        Long r_num = entity.getR_num();
        if (r_num != null) {
            stmt.bindLong(9, r_num);
        }
 
        Integer role = entity.getRole();
        if (role != null) {
            stmt.bindLong(10, role);
        }
 
        Boolean is_contribute = entity.getIs_contribute();
        if (is_contribute != null) {
            // true binds 1, false binds 0, and null binds nothing, so the column stays NULL.
            stmt.bindLong(11, is_contribute ? 1L: 0L);
        }
 
        Boolean is_eva = entity.getIs_eva();
        if (is_eva != null) {
            stmt.bindLong(12, is_eva ? 1L: 0L);
        }
 
        Boolean is_upload_top = entity.getIs_upload_top();
        if (is_upload_top != null) {
            stmt.bindLong(13, is_upload_top ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read. offset allows the entity's columns to start partway through
        // the cursor; for example, with offset 3 the id comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MsgStatusInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. uid_self and uid_to are read without isNull because the
        // schema forbids NULL there. For the flags, any nonzero stored short becomes true, 0
        // becomes false, and NULL stays null.
        MsgStatusInfoBean entity = new MsgStatusInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // uid_self
            cursor.getString(offset + 2), // uid_to
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // real_user_uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // customer_service_uid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // qid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // qcontent
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // rqid
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // r_num
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // role
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // is_contribute
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // is_eva
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0 // is_upload_top
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgStatusInfoBean entity, int offset) {
        // Fills an existing instance in place with the same mapping as the other readEntity; both
        // must change together when a column is added.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid_self(cursor.getString(offset + 1));
        entity.setUid_to(cursor.getString(offset + 2));
        entity.setReal_user_uid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomer_service_uid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQcontent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRqid(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setR_num(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setRole(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIs_contribute(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIs_eva(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setIs_upload_top(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MsgStatusInfoBean entity, long rowId) {
        // The rowId returned by the SQLite insert becomes the entity's id, so later updates or
        // deletes of the same object target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MsgStatusInfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on stored entities, matched by their id.
        return true;
    }
    
}
