/*
 * Maps UserInfoBean objects to rows of user_info for greenDAO, keyed by the uid text column, and
 * goes through the entity's getters and setters rather than its fields. The 24 columns keep one
 * order across Properties, createTable, bindValues and readEntity: ordinal n is cursor offset n
 * and bind index n + 1, so Isonline, ordinal 23, binds at 24 and reads at offset + 23. Adding a
 * column means changing all four places together, and since SQLiteOpenHelper runs onCreate only
 * for a new database file, an existing table keeps its old columns.
 */
package com.wellaren.iyoursuv.model.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.wellaren.iyoursuv.model.bean.UserInfoBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "user_info", keyed by the String uid. Only the plain String and Integer fields of
 * UserInfoBean are stored; its lists and the friendship bean are not.
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, String> {

    /**
     * greenDAO reads this constant by reflection to build its SQL, so it must match the name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "user_info";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key true with type String, so the DAO's key type is String and SQLite's internal
         * row id never serves as the key.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property Coordinates = new Property(1, String.class, "coordinates", false, "COORDINATES");
        /**
         * Boxed Integer rather than int, so an unknown value stays null; every non-key column in
         * this table is nullable.
         */
        public final static Property Is_third_party = new Property(2, Integer.class, "is_third_party", false, "IS_THIRD_PARTY");
        public final static Property Wx_unionid = new Property(3, String.class, "wx_unionid", false, "WX_UNIONID");
        public final static Property Third_party_id = new Property(4, String.class, "third_party_id", false, "THIRD_PARTY_ID");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Password = new Property(6, String.class, "password", false, "PASSWORD");
        public final static Property Old_pwd = new Property(7, String.class, "old_pwd", false, "OLD_PWD");
        public final static Property Ref_phone = new Property(8, String.class, "ref_phone", false, "REF_PHONE");
        public final static Property Rim_token = new Property(9, String.class, "rim_token", false, "RIM_TOKEN");
        public final static Property Nickname = new Property(10, String.class, "nickname", false, "NICKNAME");
        public final static Property Sex = new Property(11, Integer.class, "sex", false, "SEX");
        public final static Property Age = new Property(12, Integer.class, "age", false, "AGE");
        public final static Property Icon = new Property(13, String.class, "icon", false, "ICON");
        public final static Property Icon_original = new Property(14, String.class, "icon_original", false, "ICON_ORIGINAL");
        public final static Property Address = new Property(15, String.class, "address", false, "ADDRESS");
        public final static Property Fcert = new Property(16, String.class, "fcert", false, "FCERT");
        public final static Property F_verify_status = new Property(17, Integer.class, "f_verify_status", false, "F_VERIFY_STATUS");
        public final static Property Ecert = new Property(18, String.class, "ecert", false, "ECERT");
        public final static Property E_verify_status = new Property(19, Integer.class, "e_verify_status", false, "E_VERIFY_STATUS");
        public final static Property Types = new Property(20, String.class, "types", false, "TYPES");
        public final static Property Comment = new Property(21, String.class, "comment", false, "COMMENT");
        public final static Property Submission_count = new Property(22, Integer.class, "submission_count", false, "SUBMISSION_COUNT");
        public final static Property Isonline = new Property(23, Integer.class, "isonline", false, "ISONLINE");
    };


    /**
     * Constructor without a session, so entities are not attached to a DaoSession.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also receives a DaoSession, for use within that session's identity scope.
     */
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; DaoMaster's OpenHelper.onCreate
        // passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT PRIMARY KEY NOT NULL makes a second plain insert with the same uid fail with a
        // constraint error, while greenDAO's insertOrReplace replaces the old row.
        db.execSQL("CREATE TABLE " + constraint + "\"user_info\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"COORDINATES\" TEXT ," + // 1: coordinates
                "\"IS_THIRD_PARTY\" INTEGER ," + // 2: is_third_party
                "\"WX_UNIONID\" TEXT ," + // 3: wx_unionid
                "\"THIRD_PARTY_ID\" TEXT ," + // 4: third_party_id
                "\"PHONE\" TEXT ," + // 5: phone
                "\"PASSWORD\" TEXT ," + // 6: password
                "\"OLD_PWD\" TEXT ," + // 7: old_pwd
                "\"REF_PHONE\" TEXT ," + // 8: ref_phone
                "\"RIM_TOKEN\" TEXT ," + // 9: rim_token
                "\"NICKNAME\" TEXT ," + // 10: nickname
                "\"SEX\" INTEGER ," + // 11: sex
                "\"AGE\" INTEGER ," + // 12: age
                "\"ICON\" TEXT ," + // 13: icon
                "\"ICON_ORIGINAL\" TEXT ," + // 14: icon_original
                "\"ADDRESS\" TEXT ," + // 15: address
                "\"FCERT\" TEXT ," + // 16: fcert
                "\"F_VERIFY_STATUS\" INTEGER ," + // 17: f_verify_status
                "\"ECERT\" TEXT ," + // 18: ecert
                "\"E_VERIFY_STATUS\" INTEGER ," + // 19: e_verify_status
                "\"TYPES\" TEXT ," + // 20: types
                "\"COMMENT\" TEXT ," + // 21: comment
                "\"SUBMISSION_COUNT\" INTEGER ," + // 22: submission_count
                "\"ISONLINE\" INTEGER);"); // 23: isonline
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table and every stored user row; with ifExists false, execSQL fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_info\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Cleared first because greenDAO reuses the compiled statement; without it a field set for
        // the previous user would stay bound when this user's field is null.
        stmt.clearBindings();
        // uid is the primary key and is bound without a null check, so it must be set.
        stmt.bindString(1, entity.getUid());
 
        // Each nullable field below is bound only when non-null, so null is stored as SQL NULL; an
        // empty string is bound as is and stays distinct from null.
        String coordinates = entity.getCoordinates();
        if (coordinates != null) {
            stmt.bindString(2, coordinates);
        }
 
        Integer is_third_party = entity.getIs_third_party();
        if (is_third_party != null) {
            // Integer values go through bindLong, since SQLiteStatement has no int binder; getInt
            // narrows them back on read.
            stmt.bindLong(3, is_third_party);
        }
 
        String wx_unionid = entity.getWx_unionid();
        if (wx_unionid != null) {
            stmt.bindString(4, wx_unionid);
        }
 
        String third_party_id = entity.getThird_party_id();
        if (third_party_id != null) {
            stmt.bindString(5, third_party_id);
        }
 
        // Values go to fixed positions: phone is ordinal 5, so bind index 6 and read offset + 5.
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
 
        String old_pwd = entity.getOld_pwd();
        if (old_pwd != null) {
            stmt.bindString(8, old_pwd);
        }
 
        String ref_phone = entity.getRef_phone();
        if (ref_phone != null) {
            stmt.bindString(9, ref_phone);
        }
 
        String rim_token = entity.getRim_token();
        if (rim_token != null) {
            stmt.bindString(10, rim_token);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(11, nickname);
        }
 
        Integer sex = entity.getSex();
        if (sex != null) {
            stmt.bindLong(12, sex);
        }
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(13, age);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(14, icon);
        }
 
        String icon_original = entity.getIcon_original();
        if (icon_original != null) {
            stmt.bindString(15, icon_original);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(16, address);
        }
 
        String fcert = entity.getFcert();
        if (fcert != null) {
            stmt.bindString(17, fcert);
        }
 
        Integer f_verify_status = entity.getF_verify_status();
        if (f_verify_status != null) {
            stmt.bindLong(18, f_verify_status);
        }
 
        String ecert = entity.getEcert();
        if (ecert != null) {
            stmt.bindString(19, ecert);
        }
 
        // Paired with the read at offset + 19; both sides use Integer so an unknown status stays
        // null.
        Integer e_verify_status = entity.getE_verify_status();
        if (e_verify_status != null) {
            stmt.bindLong(20, e_verify_status);
        }
 
        String types = entity.getTypes();
        if (types != null) {
            stmt.bindString(21, types);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(22, comment);
        }
 
        Integer submission_count = entity.getSubmission_count();
        if (submission_count != null) {
            stmt.bindLong(23, submission_count);
        }
 
        Integer isonline = entity.getIsonline();
        if (isonline != null) {
            // Bind index 24 is the last of the 24 placeholders; any mismatch with the column count
            // in createTable would misplace every column.
            stmt.bindLong(24, isonline);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // No isNull check: the UID column is NOT NULL, so every stored row has a key.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the no-argument constructor and fills it through the setters in
        // the method below.
        UserInfoBean entity = new UserInfoBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // offset marks where this entity's columns begin, 0 for a plain query and later for joined
        // rows.
        entity.setUid(cursor.getString(offset + 0));
        entity.setCoordinates(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Without the isNull check, getInt would turn a stored NULL into 0, so a user with no
        // is_third_party value would read as 0 instead of null.
        entity.setIs_third_party(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setWx_unionid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThird_party_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOld_pwd(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRef_phone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRim_token(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNickname(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // sex and age follow the same rule: NULL reads back as null, never 0.
        entity.setSex(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setAge(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setIcon(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIcon_original(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFcert(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setF_verify_status(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setEcert(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setE_verify_status(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setTypes(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setComment(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSubmission_count(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        // Last column, offset + 23, matching ordinal 23 in Properties and bind index 24.
        entity.setIsonline(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Ignores rowId: the key is the uid already set on the entity, not SQLite's internal row
        // id, so nothing needs writing back.
        return entity.getUid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserInfoBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets greenDAO fill an existing UserInfoBean in place through readEntity, as refresh
        // does.
        return true;
    }
    
}
