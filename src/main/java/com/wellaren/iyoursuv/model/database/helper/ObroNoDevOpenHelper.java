/*
 * Supplies the open helper for the app database, logging every upgrade and dropping tables for
 * three exact version pairs. onUpgrade takes the first pair that matches, so only one branch runs
 * per call.
 */
package com.wellaren.iyoursuv.model.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.wellaren.iyoursuv.model.database.dao.DaoMaster;
import com.wellaren.library.utils.log.ObroNoLog;

public class ObroNoDevOpenHelper extends DaoMaster.OpenHelper {
	private static final String TAG = ObroNoDevOpenHelper.class.getSimpleName();

	public ObroNoDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
		super(context, name, factory);
	}

	/**
	 * Example: oldVersion 1 and newVersion 3 fail the 1-to-2 and 2-to-3 checks and drop all three
	 * tables. Any other pair, such as 3 to 4, drops nothing. Tables are only dropped here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		ObroNoLog.debug("d_slience", TAG+"--onUpgrade++oldVersion:"+oldVersion+",newVersion:"+newVersion);
		if(is1UpTo2(oldVersion , newVersion)) {
			dropPushAuthInfoTable(db, true);
			dropMsgStatusInfoTable(db, true);
		}else if(is2UpTo3(oldVersion , newVersion)) {
			dropUserCertCarinfoTable(db , true);
		}else if(is1UpTo3(oldVersion , newVersion)) {
			dropPushAuthInfoTable(db, true);
			dropMsgStatusInfoTable(db , true);
			dropUserCertCarinfoTable(db , true);
		}
	}

	private boolean is1UpTo2(int oldVersion , int newVersion) {
		return oldVersion == 1 && newVersion == 2;
	}

	private boolean is1UpTo3(int oldVersion , int newVersion) {
		return oldVersion == 1 && newVersion == 3;
	}

	private boolean is2UpTo3(int oldVersion , int newVersion) {
		return oldVersion == 2 && newVersion == 3;
	}

	/**
	 * ifExists true, which every caller passes, adds IF EXISTS, so a missing table does not make
	 * the statement fail.
	 */
	private void dropPushAuthInfoTable(SQLiteDatabase db , boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"push_auth_info\"";
		// With db typed as SQLiteDatabase, this check is true for any non-null handle, so the
		// statement goes through NBSSQLiteInstrumentation.execSQL.
		if (db instanceof android.database.sqlite.SQLiteDatabase) {
			NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase)db, sql);
		} else {
			db.execSQL(sql);
		}
	}

	private void dropMsgStatusInfoTable(SQLiteDatabase db , boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"msg_status_info\"";
		if (db instanceof android.database.sqlite.SQLiteDatabase) {
			NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase)db, sql);
		} else {
			db.execSQL(sql);
		}
	}

	private void dropUserCertCarinfoTable(SQLiteDatabase db , boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_cert_carinfo\"";
		if (db instanceof android.database.sqlite.SQLiteDatabase) {
			NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase)db, sql);
		} else {
			db.execSQL(sql);
		}
	}
}
