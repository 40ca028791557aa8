/*
 * Prefecture detail contract: it shows tag user info with main and sub manager lists at a
 * position, plus follow or sign results and errors.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PostTagUserInfoBean;
import com.wellaren.iyoursuv.model.bean.TagMainManagerBean;
import com.wellaren.iyoursuv.model.bean.TagSubMangerBean;

import java.util.List;

public interface DiscussPrefectureDetailView extends MvpView{

    void netWorkError();

    void showError();

    /**
     * The user info, both manager lists and a position arrive in a single call, so the view can
     * fill the whole section at once.
     */
    void showPreDetail(PostTagUserInfoBean postTagUserInfoBean,
                       List<TagMainManagerBean> tagMainManagerBeans, List<TagSubMangerBean> tagSubMangerBeans, int position);

    void attentionOrSignSuccess();

    void attentionOrSignFailed();
}
