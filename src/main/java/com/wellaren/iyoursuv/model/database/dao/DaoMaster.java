/*
 * Ties the four table DAOs to one SQLite database: createAllTables builds their tables, the
 * constructor registers each DAO class so AbstractDaoMaster keeps a DaoConfig for it in
 * daoConfigMap, and newSession hands that map to a DaoSession.
 */
package com.wellaren.iyoursuv.model.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 3): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * A new install creates all four tables; on upgrade ObroNoDevOpenHelper only drops tables and
     * creates none.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        UserInfoBeanDao.createTable(db, ifNotExists);
        PushAuthInfoBeanDao.createTable(db, ifNotExists);
        MsgStatusInfoBeanDao.createTable(db, ifNotExists);
        UserCertCarInfoBeanDao.createTable(db, ifNotExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // Passing SCHEMA_VERSION here is what makes SQLiteOpenHelper call onUpgrade when the
            // stored version is lower.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Passes false, so plain CREATE TABLE runs; SQLiteOpenHelper calls onCreate only for a
            // new database file, where no table exists yet.
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(PushAuthInfoBeanDao.class);
        registerDaoClass(MsgStatusInfoBeanDao.class);
        registerDaoClass(UserCertCarInfoBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches entities by key within the session, so loading the same key twice
        // gives the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
