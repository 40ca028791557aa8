/*
 * Copies draft fields between MeDraftBean and DraftBean in both directions, one object at a time
 * or across a list, and builds AddPostRequest objects from MeDraftBean entries. The field names do
 * not line up one to one. MeDraftBean's title pairs with DraftBean's topic, MeDraftBean's topic
 * pairs with DraftBean's theme_name, and netWorkId pairs with id. Because of this, a new field
 * must be mapped in both the single and the list method of each direction. The methods hold no
 * state and write their results into objects and lists the caller passes in.
 */
package com.wellaren.iyoursuv.utils.discuss;

import com.wellaren.iyoursuv.model.bean.DraftBean;
import com.wellaren.iyoursuv.model.bean.MeDraftBean;
import com.wellaren.iyoursuv.network.request.AddPostRequest;

import java.util.List;

public class DraftBeanExchangeUtil {

    /**
     * Overwrites the listed fields of the caller's DraftBean in place; any field not set here
     * keeps whatever value the target already had.
     */
    public static void convertToDraftBean(MeDraftBean meDraftBean, DraftBean draftBean){
        draftBean.setTopic(meDraftBean.getTitle());
        draftBean.setCover(meDraftBean.getCover());
        draftBean.setSections(meDraftBean.getPostSectionList());
        draftBean.setId(meDraftBean.getNetWorkId());
        draftBean.setTheme_id(meDraftBean.getThemeId());
        draftBean.setTheme_name(meDraftBean.getTopic());
        draftBean.setAnonymous(meDraftBean.getAnonymous());
        draftBean.setContent(meDraftBean.getContent());
        draftBean.setCreatetime(meDraftBean.getCreateTime());
        draftBean.setUpdatetime(meDraftBean.getUpdatetime());
    }

    /**
     * Appends one new DraftBean per source entry, in source order, without clearing the
     * destination, so calling twice with the same lists duplicates entries; a null source list
     * throws NullPointerException at size().
     */
    public static void convertToDraftBeanList(List<MeDraftBean> draftList, List<DraftBean> draftBeanList){
        for(int i = 0; i < draftList.size(); ++i){
            MeDraftBean meDraftBean = draftList.get(i);
            DraftBean draftBean = new DraftBean();
            draftBean.setTopic(meDraftBean.getTitle());
            draftBean.setCover(meDraftBean.getCover());
            draftBean.setSections(meDraftBean.getPostSectionList());
            draftBean.setId(meDraftBean.getNetWorkId());
            draftBean.setTheme_id(meDraftBean.getThemeId());
            draftBean.setTheme_name(meDraftBean.getTopic());
            draftBean.setAnonymous(meDraftBean.getAnonymous());
            draftBean.setContent(meDraftBean.getContent());
            draftBean.setCreatetime(meDraftBean.getCreateTime());
            draftBean.setUpdatetime(meDraftBean.getUpdatetime());
            draftBeanList.add(draftBean);
        }
    }

    /**
     * Reverse of convertToDraftBean, filling an existing MeDraftBean in place from the same field
     * pairs.
     */
    public static void convertToMeDraftBean(DraftBean draftBean, MeDraftBean meDraftBean){
        meDraftBean.setNetWorkId(draftBean.getId());
        meDraftBean.setCover(draftBean.getCover());
        meDraftBean.setTitle(draftBean.getTopic());
        meDraftBean.setPostSectionList(draftBean.getSections());
        meDraftBean.setCreateTime(draftBean.getCreatetime());
        meDraftBean.setTopic(draftBean.getTheme_name());
        meDraftBean.setThemeId(draftBean.getTheme_id());
        meDraftBean.setAnonymous(draftBean.getAnonymous());
        meDraftBean.setContent(draftBean.getContent());
        meDraftBean.setCreateTime(draftBean.getCreatetime());
        meDraftBean.setUpdatetime(draftBean.getUpdatetime());
    }

    /**
     * Appends to meDraftBeanList rather than replacing its contents; an empty source leaves the
     * destination untouched.
     */
    public static void convertToMeDraftBeanList(List<DraftBean> draftBeanList, List<MeDraftBean> meDraftBeanList){
        for(int i = 0; i < draftBeanList.size(); ++i){
            DraftBean draftBean = draftBeanList.get(i);
            MeDraftBean meDraftBean = new MeDraftBean();
            meDraftBean.setNetWorkId(draftBean.getId());
            meDraftBean.setCover(draftBean.getCover());
            meDraftBean.setTitle(draftBean.getTopic());
            meDraftBean.setPostSectionList(draftBean.getSections());
            meDraftBean.setCreateTime(draftBean.getCreatetime());
            meDraftBean.setTopic(draftBean.getTheme_name());
            meDraftBean.setThemeId(draftBean.getTheme_id());
            meDraftBean.setAnonymous(draftBean.getAnonymous());
            meDraftBean.setContent(draftBean.getContent());
            meDraftBean.setCreateTime(draftBean.getCreatetime());
            meDraftBean.setUpdatetime(draftBean.getUpdatetime());
            meDraftBeanList.add(meDraftBean);
        }
    }

    /**
     * Builds one upload request per draft carrying only title, cover, sections, network id, theme
     * id and anonymity; content and timestamps are not carried into the request.
     */
    public static void convertToAddPostRequestList(List<MeDraftBean> draftList, List<AddPostRequest> addPostRequestList){
        for(int i =0; i < draftList.size(); ++i){
            MeDraftBean meDraftBean = draftList.get(i);
            AddPostRequest addPostRequest = new AddPostRequest();
            addPostRequest.setTopic(meDraftBean.getTitle());
            addPostRequest.setCover(meDraftBean.getCover());
            addPostRequest.setSections(meDraftBean.getPostSectionList());
            addPostRequest.setId(meDraftBean.getNetWorkId());
            addPostRequest.setPostThemeId((long) meDraftBean.getThemeId());
            addPostRequest.setAnonymous(meDraftBean.getAnonymous());
            addPostRequestList.add(addPostRequest);
        }
    }
}
