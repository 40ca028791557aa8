/*
 * Builds, for one database handle, a per-session copy of each entity's DAO config, creates the
 * four DAOs on those copies and registers them with the base session. The configs come from a map
 * keyed by DAO class. The identity scope type picks how loaded entities are cached, and clear
 * empties those caches.
 */
package com.wellaren.iyoursuv.model.database.dao;

import android.database.sqlite.SQLiteDatabase;

import com.wellaren.iyoursuv.model.bean.MsgStatusInfoBean;
import com.wellaren.iyoursuv.model.bean.PushAuthInfoBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the database with the DAOs of the four entities.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are cloned copies, so identity scopes set up here belong to this session alone and the
     * shared configs in the map stay untouched.
     */
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig pushAuthInfoBeanDaoConfig;
    private final DaoConfig msgStatusInfoBeanDaoConfig;
    private final DaoConfig userCertCarInfoBeanDaoConfig;

    private final UserInfoBeanDao userInfoBeanDao;
    private final PushAuthInfoBeanDao pushAuthInfoBeanDao;
    private final MsgStatusInfoBeanDao msgStatusInfoBeanDao;
    private final UserCertCarInfoBeanDao userCertCarInfoBeanDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The configs are looked up by DAO class. The map must hold an entry for each DAO, or this
        // throws NullPointerException.
        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        // Each config gets its scope before its DAO is built below, since every DAO is created
        // from its config.
        userInfoBeanDaoConfig.initIdentityScope(type);

        pushAuthInfoBeanDaoConfig = daoConfigMap.get(PushAuthInfoBeanDao.class).clone();
        pushAuthInfoBeanDaoConfig.initIdentityScope(type);

        msgStatusInfoBeanDaoConfig = daoConfigMap.get(MsgStatusInfoBeanDao.class).clone();
        msgStatusInfoBeanDaoConfig.initIdentityScope(type);

        userCertCarInfoBeanDaoConfig = daoConfigMap.get(UserCertCarInfoBeanDao.class).clone();
        userCertCarInfoBeanDaoConfig.initIdentityScope(type);


        // The DAOs are built only after all configs are ready and before registration, which needs
        // the DAO objects.
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        pushAuthInfoBeanDao = new PushAuthInfoBeanDao(pushAuthInfoBeanDaoConfig, this);
        msgStatusInfoBeanDao = new MsgStatusInfoBeanDao(msgStatusInfoBeanDaoConfig, this);
        userCertCarInfoBeanDao = new UserCertCarInfoBeanDao(userCertCarInfoBeanDaoConfig, this);

        // Registering maps each entity class to its DAO for the base session's generic operations.
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(PushAuthInfoBean.class, pushAuthInfoBeanDao);
        registerDao(MsgStatusInfoBean.class, msgStatusInfoBeanDao);
        registerDao(UserCertCarInfoBean.class, userCertCarInfoBeanDao);
    }
    
    /**
     * Drops cached entities from all four identity scopes. Rows in the database are not touched,
     * so later loads read them fresh from the database.
     */
    public void clear() {
        userInfoBeanDaoConfig.getIdentityScope().clear();
        pushAuthInfoBeanDaoConfig.getIdentityScope().clear();
        msgStatusInfoBeanDaoConfig.getIdentityScope().clear();
        userCertCarInfoBeanDaoConfig.getIdentityScope().clear();



    }

    /**
     * Each getter returns the one DAO made in the constructor, so repeated calls give the same
     * object.
     */
    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public PushAuthInfoBeanDao getPushAuthInfoBeanDao() {
        return pushAuthInfoBeanDao;
    }

    public MsgStatusInfoBeanDao getMsgStatusInfoBeanDao() {
        return msgStatusInfoBeanDao;
    }

    public UserCertCarInfoBeanDao getUserCertCarInfoBeanDao() {
        return userCertCarInfoBeanDao;
    }

}
