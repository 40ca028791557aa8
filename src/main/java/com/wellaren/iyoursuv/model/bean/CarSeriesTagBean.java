/*
 * Describes one series tag, read by Gson: a name, a reference-content code, flags for default
 * selection and test articles, and an optional list of article tags. The REF_ constants name the
 * codes refContent can carry. isDefault() and isTestArticle() reduce the int flags to booleans by
 * comparing against 1.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarSeriesTagBean {
    public final static int REF_CAR_MODEL = 1;//车型
    public final static int REF_NEWS = 2;//新闻
    public final static int REF_REAL_TEST = 3;//真实试驾
    public final static int REF_DEALER = 4;//经销商
    public final static int REF_VIDEO = 5;//视频
    public final static int REF_CAR_OWNER_VIEW = 6;//车主观点

    @SerializedName("is_test_article")
    public int isTestArticle;
    @SerializedName("test_article_id")
    public int testArticleId;
    @SerializedName("is_default")
    public int isDefault;

    /**
     * A plain int with no check limiting it to the REF_ codes 1 to 6. It reads 0 when the key is
     * absent.
     */
    @SerializedName("ref_content")
    public int refContent;
    @SerializedName("tag_name")
    public String tagName;

    /**
     * Null when article_tag_list is missing. The getter returns the same list instance.
     */
    @SerializedName("article_tag_list")
    public List<SeriesNewsTagBean> articleTagList;

    /**
     * Reads through the getter, so only 1 is true; 0 and any other value give false.
     * isTestArticle() below follows the same rule.
     */
    public boolean isDefault() {
        return getIsDefault() == 1;
    }

    public boolean isTestArticle() {
        return getIsTestArticle() == 1;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getTestArticleId() {
        return testArticleId;
    }

    public void setTestArticleId(int testArticleId) {
        this.testArticleId = testArticleId;
    }

    public void setIsTestArticle(int isTestArticle) {
        this.isTestArticle = isTestArticle;
    }

    public int getIsTestArticle() {
        return isTestArticle;
    }

    public void setRefContent(int refContent) {
        this.refContent = refContent;
    }

    public int getRefContent() {
        return refContent;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setArticleTagList(List<SeriesNewsTagBean> articleTagList) {
        this.articleTagList = articleTagList;
    }

    public List<SeriesNewsTagBean> getArticleTagList() {
        return articleTagList;
    }
}
