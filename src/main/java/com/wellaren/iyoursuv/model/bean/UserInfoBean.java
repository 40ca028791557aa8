/*
 * Models a user account and profile: login and third-party ids, phone and password values, a chat
 * token, display details, two certifications with their verify statuses, counts, and lists of
 * certified cars and tag roles. Gson can map it from JSON, where only userFriendshipBean is
 * renamed, and it implements Parcelable so it can pass between Android components. The Parcel path
 * carries only the String fields, so an instance rebuilt from a Parcel has null Integer fields,
 * null lists and a null userFriendshipBean. A few helper methods turn the status integers and the
 * car list into booleans and a name.
 */
package com.wellaren.iyoursuv.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.util.List;

public class UserInfoBean implements Parcelable
{
    /**
     * Login state codes 0, 1 and 2; nothing in this class reads or enforces them.
     */
    public static final int NO_LOGIN = 0; // 未登录
    public static final int LOGINED_BUT_NOT_WECHAT = 1; // 已登录，未绑定微信
    public static final int LOGINED_AND_WECHAT = 2; // 已登录，已绑定微信

    /**
     * IS_THIRD_PARTY_YES is the value isThirdParty compares against.
     */
    public static final int IS_THIRD_PARTY_NO = 0; // 非三方登录
    public static final int IS_THIRD_PARTY_YES = 1; // 三方登录

    /**
     * EXPERT_YES and VERIFY_YES share the value 1, so isExpert and isRider test different fields
     * against the same number.
     */
    public static final int EXPERT_NO = 0; // 非专家
    public static final int EXPERT_YES = 1; // 专家

    public static final int VERIFY_NO = 0; // 非个人认证
    public static final int VERIFY_YES = 1; // 个人认证

	private String uid;
    private String coordinates; // 用户坐标, 格式为(经度,维度,时间戳);
    private Integer is_third_party; // 是否是第三方登陆用户, 0: 否, 1: 是
    private String wx_unionid; // 微信用户unionid
	private String third_party_id; // 第三方用户id
	private String phone; // 用户手机号
	private String password; // 用户密码
    private String old_pwd; // 用户旧密码
    private String ref_phone; // 推荐人手机号

    @Expose
    @SerializedName("user_extra_info")
    private UserFriendshipBean userFriendshipBean;

    // 用户信息
	private String rim_token; // rongim的token
	private String nickname; // 用户昵称
	private Integer sex; // 性别, 0: 女, 1: 男
    private Integer age;
    private String icon;
    private String icon_original; // 原始图片
	private String address; // 省市区
    private String fcert; // 车主认证
    private Integer f_verify_status; // 是否是个人认证, 0: 否, 1: 是
    private String ecert; // 专家认证
    private Integer e_verify_status; // 是否是专家认证, 0: 否, 1: 是

    private String types; // 用户擅长领域
    private String comment; // 用户个性介绍
    private Integer submission_count; // 用户发贴数
    private Integer isonline; // 是否在线

    /**
     * May be null; getDefaultCarName checks for that, and for null entries, before use.
     */
    private List<UserCertCarInfoBean> cert_car_types; // 用户认证车型list
    private List<PostTagRolesBean> post_tag_roles;

	/**
	 * Gson uses this no-argument constructor when it is present, then sets fields from the JSON;
	 * every field starts null.
	 */
	public UserInfoBean()
	{

	}


	/**
	 * Sets uid only; every other field stays null.
	 */
	public UserInfoBean(String uid)
	{
		this.uid = uid;
	}


    /**
     * Takes every scalar field but not userFriendshipBean, cert_car_types or post_tag_roles, which
     * stay null until their setters run.
     */
    public UserInfoBean(String uid, String coordinates, Integer is_third_party, String wx_unionid, String third_party_id,
						String phone, String password, String old_pwd, String ref_phone, String rim_token,
						String nickname, Integer sex, Integer age, String icon, String icon_original, String address, String fcert,
                        Integer f_verify_status, String ecert, Integer e_verify_status, String types, String comment,
						Integer submission_count, Integer isonline)
	{
		this.uid = uid;
        this.coordinates = coordinates;
        this.is_third_party = is_third_party;
        this.wx_unionid = wx_unionid;
		this.third_party_id = third_party_id;
		this.phone = phone;
		this.password = password;
		this.old_pwd = old_pwd;
		this.ref_phone = ref_phone;
		this.rim_token = rim_token;

		this.nickname = nickname;
		this.sex = sex;
        this.age = age;
        this.icon = icon;
        this.icon_original = icon_original;
		this.address = address;
        this.fcert = fcert;
        this.f_verify_status = f_verify_status;
        this.ecert = ecert;
        this.e_verify_status = e_verify_status;

        this.types = types;
        this.comment = comment;
        this.submission_count = submission_count;
        this.isonline = isonline;
	}


    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(String coordinates)
    {
        this.coordinates = coordinates;
    }

    public Integer getIs_third_party()
    {
        return is_third_party;
    }

    public void setIs_third_party(Integer is_third_party)
    {
        this.is_third_party = is_third_party;
    }

    public String getWx_unionid()
    {
        return wx_unionid;
    }

    public void setWx_unionid(String wx_unionid)
    {
        this.wx_unionid = wx_unionid;
    }

	public String getThird_party_id()
	{
		return third_party_id;
	}


	public void setThird_party_id(String third_party_id)
	{
		this.third_party_id = third_party_id;
	}


	public String getPhone()
	{
		return phone;
	}


	public void setPhone(String phone)
	{
		this.phone = phone;
	}


	public String getPassword()
	{
		return password;
	}


	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getOld_pwd()
    {
        return old_pwd;
    }

    public void setOld_pwd(String old_pwd)
    {
        this.old_pwd = old_pwd;
    }

    public String getRef_phone()
    {
        return ref_phone;
    }

    public void setRef_phone(String ref_phone)
    {
        this.ref_phone = ref_phone;
    }

    public String getRim_token()
	{
		return rim_token;
	}


	public void setRim_token(String rim_token)
	{
		this.rim_token = rim_token;
	}


	public String getNickname()
	{
		return nickname;
	}


	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}


	public Integer getSex()
	{
		return sex;
	}


	public void setSex(Integer sex)
	{
		this.sex = sex;
	}


    public Integer getAge()
    {
        return age;
    }


    public void setAge(Integer age)
    {
        this.age = age;
    }


	public String getIcon()
	{
		return icon;
	}


	public void setIcon(String icon)
	{
		this.icon = icon;
	}

    public String getIcon_original()
    {
        return icon_original;
    }

    public void setIcon_original(String icon_original)
    {
        this.icon_original = icon_original;
    }


    public String getAddress()
	{
		return address;
	}


	public void setAddress(String address)
	{
		this.address = address;
	}


	public String getFcert()
	{
		return fcert;
	}


	public void setFcert(String fcert)
	{
		this.fcert = fcert;
	}


	public Integer getF_verify_status()
	{
		return f_verify_status;
	}


	public void setF_verify_status(Integer f_verify_status)
	{
		this.f_verify_status = f_verify_status;
	}


	public String getEcert()
	{
		return ecert;
	}


	public void setEcert(String ecert)
	{
		this.ecert = ecert;
	}


	public Integer getE_verify_status()
	{
		return e_verify_status;
	}


	public void setE_verify_status(Integer e_verify_status)
	{
		this.e_verify_status = e_verify_status;
	}


	public String getTypes()
	{
		return types;
	}

	public void setTypes(String types)
	{
		this.types = types;
	}


	public String getComment()
	{
		return comment;
	}


	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public Integer getSubmission_count()
	{
		return submission_count;
	}


	public void setSubmission_count(Integer submission_count)
    {
        this.submission_count = submission_count;
    }

	public Integer getIsonline()
	{
		return isonline;
	}


	public void setIsonline(Integer isonline)
	{
		this.isonline = isonline;
	}

    /**
     * Returns the stored list itself, so changes made through it show in this bean.
     */
    public List<UserCertCarInfoBean> getCert_car_types()
    {
        return cert_car_types;
    }


    public void setCert_car_types(List<UserCertCarInfoBean> cert_car_types)
    {
        this.cert_car_types = cert_car_types;
    }


    public List<PostTagRolesBean> getPost_tag_roles()
    {
        return post_tag_roles;
    }

    public void setPost_tag_roles(List<PostTagRolesBean> post_tag_roles)
    {
        this.post_tag_roles = post_tag_roles;
    }


    public UserFriendshipBean getUserFriendshipBean() {
        return userFriendshipBean;
    }

    public void setUserFriendshipBean(UserFriendshipBean userFriendshipBean) {
        this.userFriendshipBean = userFriendshipBean;
    }


    public boolean isThirdParty(){
        // Unpacks the boxed is_third_party through ValueUnpackUtil before comparing, so the result
        // is true only when that value equals 1.
        return ValueUnpackUtil.unpack(is_third_party) == IS_THIRD_PARTY_YES;
    }

    public boolean isExpert(){
        // Reads e_verify_status, not the ecert string, so a bean with ecert set but a status of 0
        // still gives false.
        return ValueUnpackUtil.unpack(e_verify_status) == EXPERT_YES;
    }

	/***************************************    Parcel    **********************************************/

    protected UserInfoBean(Parcel in)
    {
        // Reads must follow the order used in writeToParcel, string for string; a new field must
        // be added at the same place in both, or every later field shifts.
        uid = in.readString();
        coordinates = in.readString();
        wx_unionid = in.readString();
        third_party_id = in.readString();
        phone = in.readString();
        password = in.readString();
        old_pwd = in.readString();
        ref_phone = in.readString();
        rim_token = in.readString();
        nickname = in.readString();
        icon = in.readString();
        icon_original = in.readString();
        address = in.readString();
        fcert = in.readString();
        ecert = in.readString();
        types = in.readString();
        comment = in.readString();
    }

    @Override
    public int describeContents()
    {
        // 0 means the parcelled contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Seventeen strings in a fixed order; is_third_party, sex, age, both verify statuses,
        // submission_count, isonline, the two lists and userFriendshipBean are not written, so
        // after a round trip isThirdParty, isExpert and isRider see null status fields.
        dest.writeString(uid);
        dest.writeString(coordinates);
        dest.writeString(wx_unionid);
		dest.writeString(third_party_id);
		dest.writeString(phone);
		dest.writeString(password);
		dest.writeString(old_pwd);
		dest.writeString(ref_phone);
		dest.writeString(rim_token);
		dest.writeString(nickname);
		dest.writeString(icon);
		dest.writeString(icon_original);
		dest.writeString(address);
		dest.writeString(fcert);
		dest.writeString(ecert);
		dest.writeString(types);
		dest.writeString(comment);
	}


    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel, through the protected constructor.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>()
	{
		@Override

        public UserInfoBean createFromParcel(Parcel in)
		{

            // Delegates to the protected constructor, which reads the strings back in the order
            // they were written.
            return new UserInfoBean(in);
		}


		@Override

        public UserInfoBean[] newArray(int size)
		{

            // Returns an array of the requested size with every slot null.
            return new UserInfoBean[size];
		}
	};

    /**
     * Model name of the certified car flagged as default, or null when there is none.
     */
    public String getDefaultCarName() {
        if (cert_car_types != null) {
            // Returns at the first non-null entry whose isDefaultCar is true; for the list A (not
            // default), null, B (default), C (default), the result is B's model name and C is
            // never looked at.
            for (UserCertCarInfoBean bean : cert_car_types) {
                if (bean != null && bean.isDefaultCar()) {
                    return bean.getCarModelName();
                }
            }
        }
        // Reached when the list is null or empty, or when no entry is flagged as default.
        return null;
    }

    /**
     * True only when f_verify_status (the fcert certification) unpacks to VERIFY_YES.
     */
    public boolean isRider(){
        return ValueUnpackUtil.unpack(f_verify_status) == VERIFY_YES;
    }
}
