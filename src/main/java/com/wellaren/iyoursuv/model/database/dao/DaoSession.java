package com.wellaren.iyoursuv.model.database.dao;

import android.database.sqlite.SQLiteDatabase;

import com.wellaren.iyoursuv.model.bean.UserInfoBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the database with a single registered DAO, the one for UserInfoBean.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userInfoBeanDaoConfig;

    private final UserInfoBeanDao userInfoBeanDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is looked up by DAO class. The map must hold an entry for UserInfoBeanDao, or
        // this throws NullPointerException.
        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);


        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);

        // Registering maps UserInfoBean entities to this DAO for the base session's generic
        // operations.
        registerDao(UserInfoBean.class, userInfoBeanDao);
    }
    
    public void clear() {
        userInfoBeanDaoConfig.getIdentityScope().clear();



    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

}
