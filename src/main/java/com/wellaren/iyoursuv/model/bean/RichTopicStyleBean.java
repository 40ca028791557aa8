/*
 * Holds one style block of a rich-topic layout as Gson fills it from JSON: each annotated field
 * takes the value of its named key, while type, color, title and content bind to keys equal to
 * their own names. Blocks can nest, because cardBoxDetail holds further instances of this class,
 * so one parsed response may form a tree. Callers read the public fields directly or through
 * getters, and both paths agree except that getContent, getSubmitText and getTitle turn null into
 * an empty string. Every int constant is 1 or greater, so an int field left at 0 by a missing key
 * equals none of them.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RichTopicStyleBean implements Cloneable {

    /**
     * The GRAVITY, STYLE_TYPE, BORDER and SUBMIT_BG groups reuse the same small numbers, so a
     * value such as 2 means something different in each group and should only be compared within
     * its own group.
     */
    public static final int GRAVITY_RIGHT = 3;
    public static final int GRAVITY_CENTER_HORIZONTAL = 2;
    public static final int GRAVITY_LEFT = 1;

    public static final int STYLE_TYPE_TEXT = 1;
    public static final int STYLE_TYPE_CAN_CLICK = 2;

    public static final int BORDER_UNDERLINE = 1;
    public static final int BORDER_ROUND_RECTANGLE = 2;

    /**
     * TYPE values run without gaps from 1 to 11; any number outside that range, including the 0
     * left when the key is absent, matches none of them and lands in the default branch of a
     * switch over them.
     */
    public static final int TYPE_PIC = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_PIC_TEXT = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_PIC_VIEWPAGER = 5;
    public static final int TYPE_DOUBLE_PIC = 6;
    public static final int TYPE_MARGIN = 7;
    public static final int TYPE_SHEET = 8;
    public static final int TYPE_PICS_SCROLL = 9;
    public static final int TYPE_UP_PIC_DOWN_TEXT = 10;
    public static final int TYPE_TITLE = 11;


    public static final int SUBMIT_BG_COLOR = 1;
    public static final int SUBMIT_BG_IMG = 2;

    /**
     * The annotation fixes the JSON key as "line_hight", spelling included, so the Java field can
     * be renamed but the key must stay as the payload has it. This is the only double field, so a
     * fractional value such as 1.5 is kept as is.
     */
    @SerializedName("line_hight")
    public double lineHight;

    /**
     * With no annotation, Gson binds this to the key "type"; renaming this field, or color, title
     * or content, changes the key each one reads.
     */
    public int type;
    /**
     * Child blocks of this same class; Gson recurses into each element, so nesting depth follows
     * the JSON, and the list stays null when the key is absent.
     */
    @SerializedName("card_box_detail")
    public List<RichTopicStyleBean> cardBoxDetail;
    @SerializedName("card_box_detail_fileds")
    public List<RichTopicSheetDetailBean> cardBoxDetailFileds;

    /**
     * backgroundColor and the other String fields keep the raw text from the JSON; nothing in this
     * class parses or checks them.
     */
    @SerializedName("background_color")
    public String backgroundColor;
    @SerializedName("background_diaphane")
    public int backgroundDiaphane;
    @SerializedName("background_image")
    public String backgroundImage;
    @SerializedName("blank_high")
    public int blankHigh;
    @SerializedName("border_color")
    public String borderColor;
    @SerializedName("border_diaphane")
    public int borderDiaphane;
    @SerializedName("border_type")
    public int borderType;
    public String color;
    @SerializedName("image_high")
    public int imageHigh;
    @SerializedName("image_margin")
    public int imageMargin;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("image_width")
    public int imageWidth;
    @SerializedName("imgtext_substrates_color")
    public String imgtextSubstratesColor;
    @SerializedName("imgtext_substrates_diaphane")
    public int imgtextSubstratesDiaphane;
    @SerializedName("is_bold")
    public int isBold;
    @SerializedName("redirect_target")
    public String redirectTarget;
    /**
     * getWxAppPath reads the second element of this list; wxAppOriginalId comes from a separate
     * key and is not consulted there.
     */
    @SerializedName("redirect_target_applet")
    public List<String> redirectTargetApplet;
    @SerializedName("wx_app_original_id")
    public String wxAppOriginalId;
    @SerializedName("redirect_type")
    public int redirectType;
    @SerializedName("second_bg_color")
    public String secondBgColor;
    @SerializedName("second_bg_diaphane")
    public int secondBgDiaphane;
    @SerializedName("style_type")
    public int styleType;
    @SerializedName("submit_bg_color")
    public String submitBgColor;
    @SerializedName("submit_bg_diaphane")
    public int submitBgDiaphane;
    @SerializedName("submit_bg_image")
    public String submitBgImage;
    @SerializedName("submit_bg_type")
    public int submitBgType;
    @SerializedName("submit_text")
    public String submitText;
    @SerializedName("text_color")
    public String textColor;
    @SerializedName("text_def_color")
    public String textDefColor;
    @SerializedName("text_diaphane")
    public int textDiaphane;
    @SerializedName("text_position")
    public int textPosition;
    @SerializedName("text_size")
    public int textSize;
    @SerializedName("triangle_color")
    public String triangleColor;
    @SerializedName("video_time")
    public int videoTime;
    @SerializedName("video_url")
    public String videoUrl;

    public String title;
    public String content;
    // Live video info
    @SerializedName("live_show_info")
    public AdLiveShowInfoBean liveShowInfo;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getBackgroundDiaphane() {
        return backgroundDiaphane;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public int getBlankHigh() {
        return blankHigh;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public int getBorderDiaphane() {
        return borderDiaphane;
    }

    public int getBorderType() {
        return borderType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * block.
     */
    public List<RichTopicStyleBean> getCardBoxDetail() {
        return cardBoxDetail;
    }

    public List<RichTopicSheetDetailBean> getCardBoxDetailFileds() {
        return cardBoxDetailFileds;
    }

    public String getColor() {
        return color;
    }

    /**
     * Unlike getTitle and getSubmitText, this writes "" back into the field, so after the first
     * call even direct reads of content see "" rather than null.
     */
    public String getContent() {
        if (content == null) {
            content = "";
        }
        return content;
    }

    public int getImageHigh() {
        return imageHigh;
    }

    public int getImageMargin() {
        return imageMargin;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getImgtextSubstratesColor() {
        return imgtextSubstratesColor;
    }

    public int getImgtextSubstratesDiaphane() {
        return imgtextSubstratesDiaphane;
    }

    public int getIsBold() {
        return isBold;
    }

    public double getLineHight() {
        return lineHight;
    }

    public AdLiveShowInfoBean getLiveShowInfo() {
        return liveShowInfo;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public List<String> getRedirectTargetApplet() {
        return redirectTargetApplet;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getSecondBgColor() {
        return secondBgColor;
    }

    public int getSecondBgDiaphane() {
        return secondBgDiaphane;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getSubmitBgColor() {
        return submitBgColor;
    }

    public int getSubmitBgDiaphane() {
        return submitBgDiaphane;
    }

    public String getSubmitBgImage() {
        return submitBgImage;
    }

    public int getSubmitBgType() {
        return submitBgType;
    }

    /**
     * Returns "" for a null value without storing it, so the field itself stays null.
     */
    public String getSubmitText() {
        if (submitText == null) {
            return "";
        }
        return submitText;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextDefColor() {
        return textDefColor;
    }

    public int getTextDiaphane() {
        return textDiaphane;
    }

    public int getTextPosition() {
        return textPosition;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Same pattern as getSubmitText: "" is returned and the field is left null.
     */
    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public String getTriangleColor() {
        return triangleColor;
    }

    public int getType() {
        return type;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWxAppOriginalId() {
        return wxAppOriginalId;
    }

    /**
     * Returns the element at index 1 of redirectTargetApplet, or null when the list is null or
     * holds fewer than two entries; for ["a", "b", "c"] it returns "b", and for ["a"] it returns
     * null. The size check must come before get(1), which would otherwise throw
     * IndexOutOfBoundsException on a one-element or empty list.
     */
    public String getWxAppPath(){
        if(redirectTargetApplet == null || redirectTargetApplet.size() <= 1){
            return null;
        }
        return redirectTargetApplet.get(1);
    }

    /**
     * True only when the stored code is exactly 1; 0, 2 or any other value reads as not bold. The
     * field and this method share the name isBold, which Java allows because fields and methods
     * live in separate namespaces.
     */
    public boolean isBold() {
        return getIsBold() == 1;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundDiaphane(int backgroundDiaphane) {
        this.backgroundDiaphane = backgroundDiaphane;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBlankHigh(int blankHigh) {
        this.blankHigh = blankHigh;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderDiaphane(int borderDiaphane) {
        this.borderDiaphane = borderDiaphane;
    }

    public void setBorderType(int borderType) {
        this.borderType = borderType;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list also change this
     * block.
     */
    public void setCardBoxDetail(List<RichTopicStyleBean> cardBoxDetail) {
        this.cardBoxDetail = cardBoxDetail;
    }

    public void setCardBoxDetailFileds(List<RichTopicSheetDetailBean> cardBoxDetailFileds) {
        this.cardBoxDetailFileds = cardBoxDetailFileds;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageHigh(int imageHigh) {
        this.imageHigh = imageHigh;
    }

    public void setImageMargin(int imageMargin) {
        this.imageMargin = imageMargin;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImgtextSubstratesColor(String imgtextSubstratesColor) {
        this.imgtextSubstratesColor = imgtextSubstratesColor;
    }

    public void setImgtextSubstratesDiaphane(int imgtextSubstratesDiaphane) {
        this.imgtextSubstratesDiaphane = imgtextSubstratesDiaphane;
    }

    /**
     * isBold() returns true only if this is given exactly 1.
     */
    public void setIsBold(int isBold) {
        this.isBold = isBold;
    }

    public void setLineHight(double lineHight) {
        this.lineHight = lineHight;
    }

    public void setLiveShowInfo(AdLiveShowInfoBean liveShowInfo) {
        this.liveShowInfo = liveShowInfo;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    /**
     * getWxAppPath depends on this list having at least two entries; a shorter list makes it
     * return null.
     */
    public void setRedirectTargetApplet(List<String> redirectTargetApplet) {
        this.redirectTargetApplet = redirectTargetApplet;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setSecondBgColor(String secondBgColor) {
        this.secondBgColor = secondBgColor;
    }

    public void setSecondBgDiaphane(int secondBgDiaphane) {
        this.secondBgDiaphane = secondBgDiaphane;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setSubmitBgColor(String submitBgColor) {
        this.submitBgColor = submitBgColor;
    }

    public void setSubmitBgDiaphane(int submitBgDiaphane) {
        this.submitBgDiaphane = submitBgDiaphane;
    }

    public void setSubmitBgImage(String submitBgImage) {
        this.submitBgImage = submitBgImage;
    }

    public void setSubmitBgType(int submitBgType) {
        this.submitBgType = submitBgType;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextDefColor(String textDefColor) {
        this.textDefColor = textDefColor;
    }

    public void setTextDiaphane(int textDiaphane) {
        this.textDiaphane = textDiaphane;
    }

    public void setTextPosition(int textPosition) {
        this.textPosition = textPosition;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTriangleColor(String triangleColor) {
        this.triangleColor = triangleColor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWxAppOriginalId(String wxAppOriginalId) {
        this.wxAppOriginalId = wxAppOriginalId;
    }

}
