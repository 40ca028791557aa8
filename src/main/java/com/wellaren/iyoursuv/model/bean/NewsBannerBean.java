/*
 * Carries one news banner from Gson parsing to Android components. The seven @Expose fields come
 * from JSON under the keys named in @SerializedName, while source, timeGap, url and brief are
 * filled through setters. Because it implements Parcelable, a bean can be put into a Bundle or
 * Intent. writeToParcel flattens every field, and CREATOR rebuilds the bean through the protected
 * Parcel constructor.
 */
package com.wellaren.iyoursuv.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsBannerBean implements Parcelable {
    @Expose
    @SerializedName("bannerOriginal")
    private String bannerOriginal;
    @Expose
    @SerializedName("banner")
    private String banner;
    @Expose
    @SerializedName("adUrl")
    private String adUrl;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("articleOnlineId")
    private Integer articleOnlineId;
    @Expose
    @SerializedName("type")
    private Integer type;
    private String source;
    private long timeGap;
    private String url;
    private String brief;

    public NewsBannerBean() {
    }

    /**
     * The read order must match writeToParcel exactly: banner, bannerOriginal, adUrl, title,
     * source, url, timeGap, brief, id, articleOnlineId, type. Swapping two strings would silently
     * swap their values.
     */
    protected NewsBannerBean(Parcel in) {
        banner = in.readString();
        bannerOriginal = in.readString();
        adUrl = in.readString();
        title = in.readString();
        source = in.readString();
        url = in.readString();
        timeGap = in.readLong();
        brief = in.readString();
        // readValue pairs with writeValue, which records a type tag before each value, so a null
        // id, articleOnlineId or type comes back as null rather than 0.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        articleOnlineId = (Integer) in.readValue(Integer.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling. createFromParcel
     * hands the parcel to the constructor above, and newArray makes a typed array of the requested
     * size.
     */
    public static final Creator<NewsBannerBean> CREATOR = new Creator<NewsBannerBean>() {
        @Override
        public NewsBannerBean createFromParcel(Parcel in) {
            return new NewsBannerBean(in);
        }

        @Override
        public NewsBannerBean[] newArray(int size) {
            return new NewsBannerBean[size];
        }
    };

    public String getAdUrl() {
        return adUrl;
    }

    public Integer getArticleOnlineId() {
        return articleOnlineId;
    }

    public String getBanner() {
        return banner;
    }

    public String getBannerOriginal() {
        return bannerOriginal;
    }

    public String getBrief() {
        return brief;
    }

    public Integer getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public long getTimeGap() {
        return timeGap;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setArticleOnlineId(Integer articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBannerOriginal(String bannerOriginal) {
        this.bannerOriginal = bannerOriginal;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimeGap(long timeGap) {
        this.timeGap = timeGap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first, then timeGap as a raw long, then brief, then the three boxed
        // Integers through writeValue so that null survives. A new field needs its write appended
        // here and its matching read at the same position in the constructor.
        dest.writeString(banner);
        dest.writeString(bannerOriginal);
        dest.writeString(adUrl);
        dest.writeString(title);
        dest.writeString(source);
        dest.writeString(url);
        // timeGap is a primitive long, so writeLong and readLong are enough; an unset value
        // travels as 0.
        dest.writeLong(timeGap);
        dest.writeString(brief);
        dest.writeValue(id);
        dest.writeValue(articleOnlineId);
        dest.writeValue(type);
    }
}
