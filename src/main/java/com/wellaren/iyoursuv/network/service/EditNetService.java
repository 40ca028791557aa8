/*
 * Wraps EditService for scan-to-login and picture upload. getloginkey fetches a key, scannerLogin
 * sends a key with mobile and captcha, and uploadPics posts picture data under a user key. Each
 * call is an unsubscribed Observable that runs on io and delivers on the main thread, with
 * EditLoginKeyNetRqtResult returned as is, without unwrapping. The code does not enforce any order
 * between the calls; the caller supplies the key.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.EditLoginKeyNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Editor 扫码登录 Service
 */

public class EditNetService {

    public Context mContext;

    public EditService mEditService;

    /**
     * The proxy is ready once the constructor returns; initServer must follow the mContext
     * assignment because it reads that field.
     */
    public EditNetService(Context context) {
        mContext = context;
        initServer();
    }


    private void initServer() {
        // EditService paths begin with edit/, so requests resolve to this base plus, for example,
        // edit/login; without the trailing slash, edit_back would be dropped.
        mEditService = RetrofitUtil.createRetrofit(mContext, EditService.class, "https://api.app.example/edit_back/");
    }

    /**
     * 网页runeditor扫码登陆页面上 扫码登陆使用的key
     */
    public Observable<EditLoginKeyNetRqtResult> getloginkey() {
        // No map is built here, because the GET endpoint takes no parameters.
        return mEditService.getloginkey().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 在Editor app 上 点击 扫一扫就把 key 发出来
     * @param loginkey
     * @param mobile
     * @param captcha
     */
    public Observable<EditLoginKeyNetRqtResult> scannerLogin(String loginkey, String mobile, String captcha) {
        // loginkey, mobile and captcha are put into the form map by getEditLoginMap; the response
        // is not unwrapped.
        Map<String, String> map = NetRqtFieldMapUtil.getEditLoginMap(loginkey, mobile, captcha);
        return mEditService.editLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 在Editor app 上 用户点击确认发布，把图片编号上传给runeditor
     * @param userLoginKey  用户的loginkey
     * @param p2pData       列表缩略图图片编号上传
     */
    public Observable<EditLoginKeyNetRqtResult> uploadPics(String userLoginKey, String p2pData) {
        // p2pData is sent as a prepared string beside the user key; the format of the picture
        // numbers is left to the caller.
        Map<String, String> map = NetRqtFieldMapUtil.getUplodPicsMap(userLoginKey, p2pData);
        return mEditService.uploadPics(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
