/*
 * Represents a saved post draft: content, cover, topic, theme id and name, an anonymous flag, a
 * list of post sections, and creation and update times. Each field has a getter and a setter, so a
 * draft can be built in code as well as read by Gson.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class DraftBean {

    /**
     * An int, not a boolean; no value is checked here, so callers decide what each number means.
     */
    public int anonymous;
    public String content;
    public String cover;
    /**
     * Held as long, the same as updatetime, so millisecond-scale values fit without overflow.
     */
    public long createtime;
    public int id;
    /**
     * setSections stores the list passed in, not a copy, so later changes to that list show up in
     * the draft.
     */
    public List<PostSectionBean> sections;
    public int theme_id;
    public String theme_name;
    public String topic;
    public long updatetime;

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<PostSectionBean> getSections() {
        return sections;
    }

    public void setSections(List<PostSectionBean> sections) {
        this.sections = sections;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }
}
