package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.BrandInfoBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.model.database.ObroNoDB;
import com.wellaren.iyoursuv.model.database.dao.UserCertCarInfoBeanDao;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.BrandInfoNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.executor.BackgroundCallRunnable;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Serves brand info from a cache up to five days old, otherwise from the network, and keeps
 * certified car rows per uid.
 */
public class CarInfoModel {

    static final String TAG = CarInfoModel.class.getSimpleName();

    /**
     * Filled in by the members injector after construction; brandInfosRqt needs it set first.
     */
    NetService mNetService;

    private BackgroundExecutor mExecutor;
    private UserCertCarInfoBeanDao mUserCertCarInfoBeanDao;

    public CarInfoModel(Context context, BackgroundExecutor executor) {
        mExecutor = executor;
        mPreference = PreferencesImpl.getInstance();
        mUserCertCarInfoBeanDao = ObroNoDB.getInstance(context).getUserCertCarInfoBeanDao();
    }

    IPreferences mPreference;



    /**
     * Only one listener is held; a second getBrandInfoList call replaces the first before its
     * result arrives.
     */
    Ret2S1pF0pListener<List<BrandInfoBean>> mRequestNetBrandInfoListListener;
    List<BrandInfoBean> mBrandInfoBeanList = null;

    /**
     * On success the JSON and request time are saved only when the brand list is non-null, so a
     * bad reply never refreshes the five-day window.
     */
    final void brandInfosRqt(){
        mNetService.getCarInfos(new Ret2S1pF0pListener<BrandInfoNetRqtResult>() {
            @Override
            public void onSuccess(BrandInfoNetRqtResult netRqtResult) {
                if(mRequestNetBrandInfoListListener == null){
                    return;
                }
                if(netRqtResult == null){
                    mRequestNetBrandInfoListListener.onFailed();
                    return;
                }
                mBrandInfoBeanList = netRqtResult.getBrandInfos();
                if(mBrandInfoBeanList == null){
                    mRequestNetBrandInfoListListener.onFailed();
                    return;
                }
                mPreference.getUserPreference().putString("brandinfo_json", netRqtResult.getJson());
                mPreference.getUserPreference().putLong("last_brandinfo_json_request_time", System.currentTimeMillis());

                mRequestNetBrandInfoListListener.onSuccess(mBrandInfoBeanList);
            }

            @Override
            public void onFailed() {
                if(mRequestNetBrandInfoListListener == null){
                    return;
                }
                mRequestNetBrandInfoListListener.onFailed();
            }

        });
    }

    public void clear(){
        mUserCertCarInfoBeanDao.deleteAll();
    }

    public void deleteCertCarInfo(long id) {
        mUserCertCarInfoBeanDao.deleteByKey(id);
    }

    public void deleteCertCarInfo(UserCertCarInfoBean userCertCarInfoBean) {
        if (userCertCarInfoBean == null) {
            return;
        }
        // Deletes every row matching both uid and id, so duplicates go too.
        mUserCertCarInfoBeanDao.queryBuilder()
                .where(UserCertCarInfoBeanDao.Properties.Uid.eq(userCertCarInfoBean.getUid()),
                        UserCertCarInfoBeanDao.Properties.Id.eq(Long.valueOf(userCertCarInfoBean.getId())))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteCertCarInfo(String uid) {
        mUserCertCarInfoBeanDao.queryBuilder()
                .where(UserCertCarInfoBeanDao.Properties.Uid.eq(uid))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void getBrandInfoList(Ret2S1pF0pListener<List<BrandInfoBean>> listener){
        mRequestNetBrandInfoListListener = listener;
        mExecutor.execute(new BrandInfoListRunnable());
    }

    /**
     * Expects at most one row per uid and asset id; extra duplicates are deleted and the first is
     * returned. Null when none.
     */
    public UserCertCarInfoBean getCertCarInfo(String uid, long assetid) {
        List<UserCertCarInfoBean> queryList = mUserCertCarInfoBeanDao.queryBuilder()
                .where(UserCertCarInfoBeanDao.Properties.Uid.eq(uid),
                        UserCertCarInfoBeanDao.Properties.Id.eq(assetid))
                .build().list();
        if (queryList != null) {
            int querySize = queryList.size();
            if (querySize == 1) {
                return queryList.get(0);
            }
            if (querySize > 1) {
                UserCertCarInfoBean result = queryList.get(0);
                for (int i = 1; i < querySize; i++) {
                    deleteCertCarInfo(queryList.get(i).getId_key().longValue());
                }
                return result;
            }
        }
        return null;
    }

    public List<UserCertCarInfoBean> getCertCarInfoById(String uid) {
        return mUserCertCarInfoBeanDao.queryBuilder()
                .where(UserCertCarInfoBeanDao.Properties.Uid.eq(uid))
                .orderDesc(UserCertCarInfoBeanDao.Properties.Is_default)
                .build().list();
    }

    /**
     * Returns the first row flagged as default, or null when none is.
     */
    public UserCertCarInfoBean getUserDefaultCarModel(String uid) {
        List<UserCertCarInfoBean> resultList = getCertCarInfoById(uid);
        for (UserCertCarInfoBean bean : resultList) {
            if (bean.isDefaultCar()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Reusing the stored Id_key makes insertOrReplace overwrite the existing row instead of adding
     * a duplicate.
     */
    public void insertOrReplaceCertCarInfo(UserCertCarInfoBean userCertCarInfoBean) {
        if (userCertCarInfoBean != null) {
            UserCertCarInfoBean currBean = getCertCarInfo(userCertCarInfoBean.getUid(), userCertCarInfoBean.getId());
            if (currBean != null) {
                userCertCarInfoBean.setId_key(currBean.getId_key());
            }
            mUserCertCarInfoBeanDao.insertOrReplace(userCertCarInfoBean);
        }
    }

    /**
     * Each lookup runs before the transaction, so only the final write is transactional.
     */
    public void insertOrReplaceCertCarInfoInTx(List<UserCertCarInfoBean> userCertCarInfoBeans) {
        if (userCertCarInfoBeans != null) {
            for (UserCertCarInfoBean bean : userCertCarInfoBeans) {
                UserCertCarInfoBean currBean = getCertCarInfo(bean.getUid(), bean.getId());
                if (currBean != null) {
                    bean.setId_key(currBean.getId_key());
                }
            }
            mUserCertCarInfoBeanDao.insertOrReplaceInTx(userCertCarInfoBeans);
        }
    }

    public void insertOrUpdateCertCarInfo(UserCertCarInfoBean userCertCarInfoBean) {
        if (userCertCarInfoBean != null) {
            UserCertCarInfoBean currBean = getCertCarInfo(userCertCarInfoBean.getUid(), userCertCarInfoBean.getId());
            if (currBean == null) {
                mUserCertCarInfoBeanDao.insert(userCertCarInfoBean);
                return;
            }
            userCertCarInfoBean.setId_key(currBean.getId_key());
            mUserCertCarInfoBeanDao.update(userCertCarInfoBean);
        }
    }

    public void insertOrUpdateCertCarInfoInTx(List<UserCertCarInfoBean> userCertCarInfoBeans) {
        if (userCertCarInfoBeans != null) {
            for (UserCertCarInfoBean userCertCarInfoBean : userCertCarInfoBeans) {
                UserCertCarInfoBean currBean = getCertCarInfo(userCertCarInfoBean.getUid(), userCertCarInfoBean.getId());
                if (currBean == null) {
                    mUserCertCarInfoBeanDao.insert(userCertCarInfoBean);
                } else {
                    userCertCarInfoBean.setId_key(currBean.getId_key());
                    mUserCertCarInfoBeanDao.update(userCertCarInfoBean);
                }
            }
        }
    }

    public void updateCertCarInfo(UserCertCarInfoBean userCertCarInfoBean) {
        if (userCertCarInfoBean != null) {
            UserCertCarInfoBean oldBean = getCertCarInfo(userCertCarInfoBean.getUid(), userCertCarInfoBean.getId());
            if (oldBean != null) {
                userCertCarInfoBean.setId_key(oldBean.getId_key());
                mUserCertCarInfoBeanDao.update(userCertCarInfoBean);
            }
        }
    }

    /**
     * Beans with no stored row are removed from the caller's list, which is changed in place.
     */
    public void updateCertCarInfoInTx(List<UserCertCarInfoBean> userCertCarInfoBeans) {
        if (userCertCarInfoBeans != null) {
            Iterator<UserCertCarInfoBean> iterator = userCertCarInfoBeans.iterator();
            while (iterator.hasNext()) {
                UserCertCarInfoBean userCertCarInfoBean = iterator.next();
                UserCertCarInfoBean currBean = getCertCarInfo(userCertCarInfoBean.getUid(), userCertCarInfoBean.getId());
                if (currBean != null) {
                    userCertCarInfoBean.setId_key(currBean.getId_key());
                } else {
                    iterator.remove();
                }
            }
            mUserCertCarInfoBeanDao.updateInTx(userCertCarInfoBeans);
        }
    }

    /**
     * Returns a cached list straight away; when a network request starts, postExecute stays silent
     * and the callback reports instead.
     */
    class BrandInfoListRunnable extends BackgroundCallRunnable<List<BrandInfoBean>> {

        private boolean mIsNetReq = false;

        @Override
        public List<BrandInfoBean> runAsync() {
            if(mBrandInfoBeanList == null){
                long lastRequestTime = mPreference.getUserPreference().getLong("last_brandinfo_json_request_time",0L);
                // 432000000 ms is 5 days: 5 × 24 × 3600 × 1000.
                if(System.currentTimeMillis() - lastRequestTime > 432000000L){ //超过5天地情况下
                    ObroNoLog.b("d_slience", TAG + "--getBrandInfoList+从网络中加载+brandInfoJson:" + "");
                    mIsNetReq = true;
                    brandInfosRqt();
                }else {
                    String brandInfoJson = mPreference.getUserPreference().getString("brandinfo_json","");
                    // Falls back to the network when the stored JSON is empty or fails to parse.
                    if(LocalTextUtil.a(brandInfoJson)){
                        BrandInfoNetRqtResult brandInfoNetRqtResult = JsonUtil.jsonToObject(brandInfoJson,BrandInfoNetRqtResult.class);
                        if (brandInfoNetRqtResult != null) {
                            mBrandInfoBeanList = brandInfoNetRqtResult.getBrandInfos();
                        }else {
                            ObroNoLog.b("d_slience", TAG + "--getBrandInfoList+从网络中加载+brandInfoJson:" + "");
                            mIsNetReq = true;
                            brandInfosRqt();
                        }
                    }else {
                        ObroNoLog.b("d_slience", TAG + "--getBrandInfoList+从网络中加载+brandInfoJson:" + "");
                        mIsNetReq = true;
                        brandInfosRqt();
                    }
                }
            }
            return mBrandInfoBeanList;
        }

        @Override
        public void postExecute(List<BrandInfoBean> brandInfoBeanList) {
            // After a network request the listener is called from the request callback, so calling
            // it here too would deliver twice or deliver null.
            if(!mIsNetReq){
                mRequestNetBrandInfoListListener.onSuccess(brandInfoBeanList);
            }
        }
    }

}
