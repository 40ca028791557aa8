/*
 * ObroNoDB.getInstance creates the single instance on first use. Its constructor opens the
 * writable database through ObroNoDevOpenHelper, which may drop tables when the schema version
 * changes, then opens one session and keeps that session's user DAO. Later calls return the same
 * master and session, so every DAO handed out shares one connection and one set of identity
 * scopes.
 */
package com.wellaren.iyoursuv.model.database;

import android.content.Context;

import com.wellaren.iyoursuv.model.database.dao.DaoMaster;
import com.wellaren.iyoursuv.model.database.dao.DaoSession;
import com.wellaren.iyoursuv.model.database.dao.MsgStatusInfoBeanDao;
import com.wellaren.iyoursuv.model.database.dao.PushAuthInfoBeanDao;
import com.wellaren.iyoursuv.model.database.dao.UserCertCarInfoBeanDao;
import com.wellaren.iyoursuv.model.database.dao.UserInfoBeanDao;
import com.wellaren.iyoursuv.model.database.helper.ObroNoDevOpenHelper;

/**
 * Process-wide holder of the greenDAO master, session and DAOs for "iyoursuv.db". The master,
 * session and user DAO are built once, in the constructor; the other DAOs come from the session.
 */
public class ObroNoDB {
	private static final String DATABASE_NAME = "iyoursuv.db";

	private static ObroNoDB sInstance;
	private Context mContext;
	private DaoMaster mDaoMaster;
	private DaoSession mDaoSession;
	private UserInfoBeanDao mUserInfoBeanDao;

	private ObroNoDB(Context context) {
		// Keeps the application context, so the long-lived instance does not hold on to the
		// caller's context.
		mContext = context.getApplicationContext();
		// The order matters: the master must exist before the session, and the session before the
		// user DAO is read from it.
		getDaoMaster(mContext);
		getDaoSession(mContext);
		mUserInfoBeanDao = mDaoSession.getUserInfoBeanDao();
	}

	/**
	 * The second null check under the lock stops two threads that both saw null in getInstance
	 * from building two instances.
	 */
	private synchronized static void syncInit(Context context) {
		if (sInstance == null) {
			sInstance = new ObroNoDB(context);
		}
	}

	public static ObroNoDB getInstance(Context context) {
		if (sInstance == null) {
			syncInit(context);
		}
		return sInstance;
	}

	/**
	 * After construction mDaoMaster is already set, so the context argument is only used on the
	 * first call.
	 */
	public DaoMaster getDaoMaster(Context context) {
		if (mDaoMaster == null) {

			DaoMaster.OpenHelper helper = new ObroNoDevOpenHelper(context,
					DATABASE_NAME, null);

			// getWritableDatabase creates the file, or runs the helper's onUpgrade on a version
			// change, before it returns.
			mDaoMaster       = new DaoMaster(helper.getWritableDatabase());
		}
		return mDaoMaster;
	}


	public DaoSession getDaoSession(Context context) {
		if (mDaoSession == null) {
			mDaoMaster = getDaoMaster(context);
			mDaoSession = mDaoMaster.newSession();
		}
		return mDaoSession;
	}

	public UserInfoBeanDao getUserInfoBeanDao() {
		return mUserInfoBeanDao;
	}

	public PushAuthInfoBeanDao getPushAuthInfoBeanDao() {
		return mDaoSession.getPushAuthInfoBeanDao();
	}

	public MsgStatusInfoBeanDao getMsgStatusInfoBeanDao() {
		return mDaoSession.getMsgStatusInfoBeanDao();
	}

	public UserCertCarInfoBeanDao getUserCertCarInfoBeanDao() {
		return mDaoSession.getUserCertCarInfoBeanDao();
	}
}
