/*
 * Maps UserCertCarInfoBean objects to rows of user_cert_carinfo and back for greenDAO, reading and
 * writing the entity's fields directly. Properties, createTable, bindValues and readEntity share
 * one column order: property ordinal n is cursor offset n and statement bind index n + 1. The Long
 * key id_key lives in _id, is left to AUTOINCREMENT on insert and is written back through
 * updateKeyAfterInsert.
 */
package com.wellaren.iyoursuv.model.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "user_cert_carinfo": the cars a user has certified, one row per uid and asset id,
 * keyed by the local row id id_key.
 */
public class UserCertCarInfoBeanDao extends AbstractDao<UserCertCarInfoBean, Long> {

    public static final String TABLENAME = "user_cert_carinfo";

    /**
     * Properties of entity UserCertCarInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true marks id_key as the key column; changing an
         * ordinal without changing createTable, bindValues and readEntity shifts every column read
         * after it.
         */
        public final static Property Id_key = new Property(0, Long.class, "id_key", true, "_id");
        /**
         * ID is stored apart from the local key; neither it nor UID has a UNIQUE constraint, so
         * saving the same car twice adds a second row.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Is_default = new Property(3, Integer.class, "is_default", false, "IS_DEFAULT");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property CarTypeId = new Property(5, int.class, "carTypeId", false, "CAR_TYPE_ID");
        public final static Property CarModelId = new Property(6, int.class, "carModelId", false, "CAR_MODEL_ID");
        public final static Property CarModelName = new Property(7, String.class, "carModelName", false, "CAR_MODEL_NAME");
        public final static Property CarModelImg = new Property(8, String.class, "carModelImg", false, "CAR_MODEL_IMG");
        public final static Property CarSeriesName = new Property(9, String.class, "carSeriesName", false, "CAR_SERIES_NAME");
        public final static Property Cert_status = new Property(10, int.class, "cert_status", false, "CERT_STATUS");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property Url = new Property(12, String.class, "url", false, "URL");
    };


    public UserCertCarInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UserCertCarInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An ifNotExists of true lets the call run on a database that already has the table
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"user_cert_carinfo\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id_key
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"UID\" TEXT ," + // 2: uid
                "\"IS_DEFAULT\" INTEGER ," + // 3: is_default
                "\"NAME\" TEXT ," + // 4: name
                "\"CAR_TYPE_ID\" INTEGER NOT NULL ," + // 5: carTypeId
                "\"CAR_MODEL_ID\" INTEGER NOT NULL ," + // 6: carModelId
                "\"CAR_MODEL_NAME\" TEXT ," + // 7: carModelName
                "\"CAR_MODEL_IMG\" TEXT ," + // 8: carModelImg
                "\"CAR_SERIES_NAME\" TEXT ," + // 9: carSeriesName
                "\"CERT_STATUS\" INTEGER NOT NULL ," + // 10: cert_status
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"URL\" TEXT);"); // 12: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_cert_carinfo\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserCertCarInfoBean entity) {
        // Cleared first because greenDAO reuses the compiled statement; a value left from the
        // previous entity would otherwise stay bound where this entity has null.
        stmt.clearBindings();
        // A null id_key stays unbound, so AUTOINCREMENT assigns the row id.
 
        Long id_key = entity.id_key;
        if (id_key != null) {
            stmt.bindLong(1, id_key);
        }
        // Primitive fields are bound unconditionally, matching the NOT NULL columns; an unset long
        // or int is stored as 0.
        stmt.bindLong(2, entity.id);
 
        String uid = entity.uid;
        // Nullable fields are bound only when set; an unbound parameter is NULL, so null
        // round-trips as null.
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        Integer is_default = entity.is_default;
        if (is_default != null) {
            stmt.bindLong(4, is_default);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.carTypeId);
        stmt.bindLong(7, entity.carModelId);
 
        String carModelName = entity.carModelName;
        if (carModelName != null) {
            stmt.bindString(8, carModelName);
        }
 
        String carModelImg = entity.carModelImg;
        if (carModelImg != null) {
            stmt.bindString(9, carModelImg);
        }
 
        String carSeriesName = entity.carSeriesName;
        if (carSeriesName != null) {
            stmt.bindString(10, carSeriesName);
        }
        stmt.bindLong(11, entity.cert_status);
        stmt.bindLong(12, entity.status);
 
        String url = entity.url;
        if (url != null) {
            stmt.bindString(13, url);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null for a row whose _id is NULL, otherwise the key as a Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserCertCarInfoBean readEntity(Cursor cursor, int offset) {
        UserCertCarInfoBean entity = new UserCertCarInfoBean();
        // Delegates to the three-argument form so both paths fill the entity the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserCertCarInfoBean entity, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code reads a
        // plain query (offset 0) or a joined row where they start later.
        entity.id_key = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.id = cursor.getLong(offset + 1);
        entity.uid = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        // The isNull check keeps null as null; cursor.getInt alone would return 0 for a NULL
        // IS_DEFAULT.
        entity.is_default = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.name = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.carTypeId = cursor.getInt(offset + 5);
        entity.carModelId = cursor.getInt(offset + 6);
        entity.carModelName = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.carModelImg = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.carSeriesName = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.cert_status = cursor.getInt(offset + 10);
        entity.status = cursor.getInt(offset + 11);
        entity.url = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserCertCarInfoBean entity, long rowId) {
        // Stores the new row id so later update or delete calls find the row; inserting into an
        // empty table gives rowId 1, so id_key becomes 1.
        entity.setId_key(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserCertCarInfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId_key();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets greenDAO write cursor values into an existing entity, as refresh does.
        return true;
    }
    
}
