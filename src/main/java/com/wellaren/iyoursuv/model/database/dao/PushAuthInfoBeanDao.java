/*
 * Maps PushAuthInfoBean objects to rows of the SQLite table push_auth_info through greenDAO, with
 * the string qid as primary key. The Properties ordinals, the column order in createTable, the
 * 1-based bind indexes in bindValues and the cursor offsets in readEntity all follow the same
 * order (qid, type, is_auth, qcontent, uid, uid_self, rpd_time, is_new). Changing a column
 * therefore means changing all four places together. Nullable fields are left unbound on write, so
 * they are stored as SQL NULL, and NULL columns are read back as Java null. The Boolean is_new is
 * stored as an INTEGER 0 or 1.
 */
package com.wellaren.iyoursuv.model.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.wellaren.iyoursuv.model.bean.PushAuthInfoBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class PushAuthInfoBeanDao extends AbstractDao<PushAuthInfoBean, String> {

    public static final String TABLENAME = "push_auth_info";

    /**
     * Properties of entity PushAuthInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which must match the column position and the cursor
         * offset used below. The true flag marks qid as the primary key.
         */
        public final static Property Qid = new Property(0, String.class, "qid", true, "QID");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Is_auth = new Property(2, Integer.class, "is_auth", false, "IS_AUTH");
        public final static Property Qcontent = new Property(3, String.class, "qcontent", false, "QCONTENT");
        public final static Property Uid = new Property(4, String.class, "uid", false, "UID");
        public final static Property Uid_self = new Property(5, String.class, "uid_self", false, "UID_SELF");
        public final static Property Rpd_time = new Property(6, String.class, "rpd_time", false, "RPD_TIME");
        public final static Property Is_new = new Property(7, Boolean.class, "is_new", false, "IS_NEW");
    }


    public PushAuthInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PushAuthInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, "IF NOT EXISTS " is prepended to the table name, so running this
        // on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"push_auth_info\" (" +
                "\"QID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: qid
                "\"TYPE\" INTEGER," + // 1: type
                "\"IS_AUTH\" INTEGER," + // 2: is_auth
                "\"QCONTENT\" TEXT," + // 3: qcontent
                "\"UID\" TEXT," + // 4: uid
                "\"UID_SELF\" TEXT," + // 5: uid_self
                "\"RPD_TIME\" TEXT," + // 6: rpd_time
                "\"IS_NEW\" INTEGER);"); // 7: is_new
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists set, dropping a table that is absent is a no-op rather than an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"push_auth_info\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PushAuthInfoBean entity) {
        // Resets every parameter to NULL. Any field skipped below is then written as NULL instead
        // of keeping a value bound for an earlier entity on the same reused statement.
        stmt.clearBindings();
 
        // Bound without a null check because QID is a NOT NULL primary key.
        // SQLiteStatement.bindString throws IllegalArgumentException for null, so an entity must
        // have a qid before insert or update.
        stmt.bindString(1, entity.getQid());
 
        Integer type = entity.getType();
        if (type != null) {
            // Bind indexes are 1-based, so index 2 is the TYPE column (ordinal 1). The Integer is
            // unboxed to a long.
            stmt.bindLong(2, type);
        }
 
        Integer is_auth = entity.getIs_auth();
        if (is_auth != null) {
            stmt.bindLong(3, is_auth);
        }
 
        String qcontent = entity.getQcontent();
        if (qcontent != null) {
            stmt.bindString(4, qcontent);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(5, uid);
        }
 
        String uid_self = entity.getUid_self();
        if (uid_self != null) {
            stmt.bindString(6, uid_self);
        }
 
        String rpd_time = entity.getRpd_time();
        if (rpd_time != null) {
            stmt.bindString(7, rpd_time);
        }
 
        Boolean is_new = entity.getIs_new();
        if (is_new != null) {
            // The Boolean becomes 1 for true and 0 for false in the INTEGER column. Null stays
            // unbound and is stored as NULL.
            stmt.bindLong(8, is_new ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the qid text at the first column of this entity's span in the cursor row.
        return cursor.getString(offset + 0);
    }    

    @Override
    public PushAuthInfoBean readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the row. Each nullable column is
        // tested with isNull first, so SQL NULL becomes null rather than 0 or false. For is_new,
        // any non-zero value reads as true.
        PushAuthInfoBean entity = new PushAuthInfoBean(
            cursor.getString(offset + 0), // qid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // is_auth
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // qcontent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uid_self
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // rpd_time
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // is_new
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PushAuthInfoBean entity, int offset) {
        // Refills an existing entity in place, using the same column order and null handling as
        // the constructor path above.
        entity.setQid(cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIs_auth(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setQcontent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUid_self(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRpd_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_new(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected String updateKeyAfterInsert(PushAuthInfoBean entity, long rowId) {
        // The key is the qid the entity already carries, so the SQLite rowId is ignored.
        return entity.getQid();
    }
    
    @Override
    public String getKey(PushAuthInfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getQid();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Reports entities of this DAO as updatable rather than read-only.
        return true;
    }
    
}
