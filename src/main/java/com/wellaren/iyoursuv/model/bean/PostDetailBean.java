/*
 * Carries one post as Gson decodes it from JSON, with nested beans for images, tags, linked cars,
 * a guess block and its prizes. With Gson's default naming each field name is its JSON key, except
 * where @SerializedName gives a snake_case key such as user_level or video_url. Every field is
 * public, and each getter and setter only reads or writes its own field, so both access paths
 * behave the same. Keys missing from the JSON leave ints and the long at 0 and leave strings,
 * lists and nested beans null; nothing here fills in defaults.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostDetailBean implements Serializable {

    /**
     * A compile-time constant, so classes that read it have 3 inlined when they are compiled;
     * changing it needs those callers rebuilt too.
     */
    public static final int GUESS_CAR_POST = 3;

    @Expose
    public int anonymous;
    @Expose
    public int anonymousFollow;
    @Expose
    public String car_type;
    @Expose
    public String content;
    @Expose
    public int e_verify_status;
    @Expose
    public int f_verify_status;
    @Expose
    public int favourites;
    @Expose
    public int followCount;
    @Expose
    public String icon;
    /**
     * Kept as int, so an id outside the int range in the JSON makes Gson throw instead of
     * wrapping.
     */
    @Expose
    public int id;
    @Expose
    public int isFine;
    @Expose
    public int isHighlight;
    @Expose
    public int isTop;
    @Expose
    public int lastIndex;
    @Expose
    public String nickname;
    @Expose
    public int ownerType;
    /**
     * Null rather than empty when the key is absent, so callers must check for null before
     * iterating.
     */
    @Expose
    public List<PostImageBean> postImages;
    @Expose
    public String postTheme;
    @Expose
    public String postThemeColor;
    @Expose
    public int postThemeId;
    @Expose
    public String postType;
    @Expose
    public String postTypeColor;
    @Expose
    public int postTypeId;
    @Expose
    public int role;
    /**
     * The only long in the class, so values past the int range decode here without error, unlike
     * the int counters.
     */
    @Expose
    public long time_gap;
    @Expose
    public String topic;
    @Expose
    public String uid;
    @Expose
    public int heat;
    @SerializedName("user_level")
    public int userLevel;
    @Expose
    public List<UserIconBean> userIcons;
    @Expose
    public List<PostRefTagsBean> postRefTags;
    /**
     * A nested guess block whose isAnnounced uses the values 0 and 1 named in PostGuessBean; null
     * when the JSON has no postGuess object.
     */
    public PostGuessBean postGuess;
    public List<PostRefCarBean> postRefCars;
    public PostTagsBean postTagRecommend;
    /**
     * Prize entries, each with its own prizeType, icons and usersCount; kept apart from postGuess,
     * so either one can be null while the other is set.
     */
    public List<PostGuessPrizeBean> postGuessPrizes;

    /**
     * voice and vlength are independent fields, so setting one leaves the other unchanged, and
     * nothing checks that they agree.
     */
    public String voice;
    public int vlength;
    public String title;
    public String url;
    public String cover;
    public String body;
    public String replytime;
    /**
     * Two separate counters read from keys of the same names; neither is derived from the other
     * here.
     */
    public int readCount;
    public int readCountFront;
    /**
     * An int rather than a boolean, so Gson expects a JSON number for has_video, and a JSON true
     * or false would make parsing fail.
     */
    @SerializedName("has_video")
    public int hasVideo;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("video_image")
    public String videoImage;
    /**
     * Integer-only: a fractional JSON number such as 12.5 makes Gson throw, while 12.0 decodes as
     * 12.
     */
    @SerializedName("video_duration")
    public int videoDuration;

    public int displayType;
    public String re_image;
    public String re_sub_title;
    public String re_title;

    /**
     * An int code with no named constants here; it is 0 when the key is absent, so 0 cannot be
     * told apart from missing.
     */
    public int htmlContentType;

    public String titleIcon;
    public int isThemeTop;

    /**
     * From here down, each getter returns its field as stored, with no null fallback and no copy.
     * A returned list is the bean's own object, so changes to it show in the bean.
     */
    public int getAnonymous() {
        return anonymous;
    }

    public int getAnonymousFollow() {
        return anonymousFollow;
    }

    public String getBody() {
        return body;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getE_verify_status() {
        return e_verify_status;
    }

    public int getF_verify_status() {
        return f_verify_status;
    }

    public int getFavourites() {
        return favourites;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public int getHeat() {
        return heat;
    }

    public int getHtmlContentType() {
        return htmlContentType;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsFine() {
        return isFine;
    }

    public int getIsHighlight() {
        return isHighlight;
    }

    public int getIsThemeTop() {
        return isThemeTop;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOwnerType() {
        return ownerType;
    }

    /**
     * Returns null when the JSON had no postGuess, so callers check it before reading isAnnounced
     * or answers.
     */
    public PostGuessBean getPostGuess() {
        return postGuess;
    }

    public List<PostGuessPrizeBean> getPostGuessPrizes() {
        return postGuessPrizes;
    }

    /**
     * Returns the held list itself, which may be null.
     */
    public List<PostImageBean> getPostImages() {
        return postImages;
    }

    public List<PostRefCarBean> getPostRefCars() {
        return postRefCars;
    }

    public List<PostRefTagsBean> getPostRefTags() {
        return postRefTags;
    }

    public PostTagsBean getPostTagRecommend() {
        return postTagRecommend;
    }

    public String getPostTheme() {
        return postTheme;
    }

    public String getPostThemeColor() {
        return postThemeColor;
    }

    public int getPostThemeId() {
        return postThemeId;
    }

    public String getPostType() {
        return postType;
    }

    public String getPostTypeColor() {
        return postTypeColor;
    }

    public int getPostTypeId() {
        return postTypeId;
    }

    public String getRe_image() {
        return re_image;
    }

    public String getRe_sub_title() {
        return re_sub_title;
    }

    public String getRe_title() {
        return re_title;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getReadCountFront() {
        return readCountFront;
    }

    public String getReplytime() {
        return replytime;
    }

    public int getRole() {
        return role;
    }

    /**
     * Returns the long as decoded, with no conversion of units.
     */
    public long getTime_gap() {
        return time_gap;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public String getTopic() {
        return topic;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public List<UserIconBean> getUserIcons() {
        return userIcons;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVlength() {
        return vlength;
    }

    public String getVoice() {
        return voice;
    }

    /**
     * From here down, each setter overwrites one field with no validation, so negative counts and
     * null strings are stored as given.
     */
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAnonymousFollow(int anonymousFollow) {
        this.anonymousFollow = anonymousFollow;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setE_verify_status(int e_verify_status) {
        this.e_verify_status = e_verify_status;
    }

    public void setF_verify_status(int f_verify_status) {
        this.f_verify_status = f_verify_status;
    }

    public void setFavourites(int favourites) {
        this.favourites = favourites;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setHasVideo(int hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setHtmlContentType(int htmlContentType) {
        this.htmlContentType = htmlContentType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFine(int isFine) {
        this.isFine = isFine;
    }

    public void setIsHighlight(int isHighlight) {
        this.isHighlight = isHighlight;
    }

    public void setIsThemeTop(int isThemeTop) {
        this.isThemeTop = isThemeTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * Replaces the whole nested guess block; passing null removes it for every later getPostGuess
     * call.
     */
    public void setPostGuess(PostGuessBean postGuess) {
        this.postGuess = postGuess;
    }

    public void setPostGuessPrizes(List<PostGuessPrizeBean> postGuessPrizes) {
        this.postGuessPrizes = postGuessPrizes;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * through getPostImages.
     */
    public void setPostImages(List<PostImageBean> postImages) {
        this.postImages = postImages;
    }

    public void setPostRefCars(List<PostRefCarBean> postRefCars) {
        this.postRefCars = postRefCars;
    }

    public void setPostRefTags(List<PostRefTagsBean> postRefTags) {
        this.postRefTags = postRefTags;
    }

    public void setPostTagRecommend(PostTagsBean postTagRecommend) {
        this.postTagRecommend = postTagRecommend;
    }

    public void setPostTheme(String postTheme) {
        this.postTheme = postTheme;
    }

    public void setPostThemeColor(String postThemeColor) {
        this.postThemeColor = postThemeColor;
    }

    public void setPostThemeId(int postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setPostTypeColor(String postTypeColor) {
        this.postTypeColor = postTypeColor;
    }

    public void setPostTypeId(int postTypeId) {
        this.postTypeId = postTypeId;
    }

    public void setRe_image(String re_image) {
        this.re_image = re_image;
    }

    public void setRe_sub_title(String re_sub_title) {
        this.re_sub_title = re_sub_title;
    }

    public void setRe_title(String re_title) {
        this.re_title = re_title;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadCountFront(int readCountFront) {
        this.readCountFront = readCountFront;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Accepts any long, negative values included, unchanged.
     */
    public void setTime_gap(long time_gap) {
        this.time_gap = time_gap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserIcons(List<UserIconBean> userIcons) {
        this.userIcons = userIcons;
    }

    /**
     * Sets the value that Gson reads from user_level, so the Java name and the JSON key differ
     * here.
     */
    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVlength(int vlength) {
        this.vlength = vlength;
    }

    /**
     * The last setter; like the rest it leaves vlength untouched when voice changes.
     */
    public void setVoice(String voice) {
        this.voice = voice;
    }
}
