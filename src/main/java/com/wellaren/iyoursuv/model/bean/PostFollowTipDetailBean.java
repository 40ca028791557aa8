/*
 * Holds one follow notification as Gson decodes it: fields of the post (p-prefixed), of the follow
 * (pf-prefixed), of a q-prefixed item with its own images, plus a type code and a time gap. The
 * naming is mixed: some fields map snake_case keys through @SerializedName, such as p_content to
 * pContent, while pf_role, p_anonymous_follow, qDisplay and qPostFollowImages use their Java names
 * as keys. Each accessor only reads or writes its own field.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostFollowTipDetailBean {
	@Expose
	public int e_verify_status;
	@Expose
	public int f_verify_status;
	public int favourites;
	public int index;
	/**
	 * The p fields take keys such as p_content and p_nickname and are stored under camelCase
	 * names.
	 */
	@SerializedName("p_content")
	public String pContent;
	@SerializedName("p_nickname")
	public String pNickname;
	@SerializedName("p_topic")
	public String pTopic;
	@SerializedName("p_uid")
	public String pUid;
	/**
	 * The pf fields likewise map pf_ keys to camelCase, except pf_role below, which keeps the
	 * underscore in both key and field.
	 */
	@SerializedName("pf_car_type")
	public String pfCarType;
	@SerializedName("pf_content")
	public String pfContent;
	@SerializedName("pf_icon")
	public String pfIcon;
	@SerializedName("pf_nickname")
	public String pfNickname;
	@SerializedName("pf_uid")
	public String pfUid;
	public int pf_role;
	public int pid;
	public List<PostImageBean> postFollowImages;
	@SerializedName("q_content")
	public String qContent;
	@SerializedName("q_nickname")
	public String qNickname;
	public List<PostImageBean> qPostFollowImages;
	/**
	 * The key time_gap is held as a long under the name timeGap.
	 */
	@SerializedName("time_gap")
	public long timeGap;
	/**
	 * An int code with no named constants here; it is 0 when the key is missing.
	 */
	public int type;
	/**
	 * Read from the key qDisplay as written, while qIndex below comes from q_index.
	 */
	public int qDisplay;
	public int p_anonymous_follow;
	@SerializedName("q_index")
	public int qIndex;

	public int getE_verify_status() {
		return e_verify_status;
	}

	public int getF_verify_status() {
		return f_verify_status;
	}

	public int getFavourites() {
		return favourites;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * The accessor keeps the underscored name of its field, unlike the camelCase p getters.
	 */
	public int getP_anonymous_follow() {
		return p_anonymous_follow;
	}

	public String getPfCarType() {
		return pfCarType;
	}

	public String getPfContent() {
		return pfContent;
	}

	public String getPfIcon() {
		return pfIcon;
	}

	public String getPfNickname() {
		return pfNickname;
	}

	public String getPfUid() {
		return pfUid;
	}

	public int getPf_role() {
		return pf_role;
	}

	public int getPid() {
		return pid;
	}

	public List<PostImageBean> getPostFollowImages() {
		return postFollowImages;
	}

	/**
	 * Returns the value read from time_gap.
	 */
	public long getTimeGap() {
		return timeGap;
	}

	public int getType() {
		return type;
	}

	public String getpContent() {
		return pContent;
	}

	public String getpNickname() {
		return pNickname;
	}

	public String getpTopic() {
		return pTopic;
	}

	public String getpUid() {
		return pUid;
	}

	public String getqContent() {
		return qContent;
	}

	public int getqDisplay() {
		return qDisplay;
	}

	public int getqIndex() {
		return qIndex;
	}

	public String getqNickname() {
		return qNickname;
	}

	/**
	 * Returns the held list as stored, which may be null.
	 */
	public List<PostImageBean> getqPostFollowImages() {
		return qPostFollowImages;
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

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Sets the field read from the key p_anonymous_follow, whose name and key are the same.
	 */
	public void setP_anonymous_follow(int p_anonymous_follow) {
		this.p_anonymous_follow = p_anonymous_follow;
	}

	public void setPfCarType(String pfCarType) {
		this.pfCarType = pfCarType;
	}

	public void setPfContent(String pfContent) {
		this.pfContent = pfContent;
	}

	public void setPfIcon(String pfIcon) {
		this.pfIcon = pfIcon;
	}

	public void setPfNickname(String pfNickname) {
		this.pfNickname = pfNickname;
	}

	public void setPfUid(String pfUid) {
		this.pfUid = pfUid;
	}

	public void setPf_role(int pf_role) {
		this.pf_role = pf_role;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public void setPostFollowImages(List<PostImageBean> postFollowImages) {
		this.postFollowImages = postFollowImages;
	}

	public void setTimeGap(long timeGap) {
		this.timeGap = timeGap;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setpContent(String pContent) {
		this.pContent = pContent;
	}

	public void setpNickname(String pNickname) {
		this.pNickname = pNickname;
	}

	public void setpTopic(String pTopic) {
		this.pTopic = pTopic;
	}

	public void setpUid(String pUid) {
		this.pUid = pUid;
	}

	public void setqContent(String qContent) {
		this.qContent = qContent;
	}

	public void setqDisplay(int qDisplay) {
		this.qDisplay = qDisplay;
	}

	public void setqIndex(int qIndex) {
		this.qIndex = qIndex;
	}

	public void setqNickname(String qNickname) {
		this.qNickname = qNickname;
	}

	/**
	 * The last setter; it stores the caller's list reference as given.
	 */
	public void setqPostFollowImages(List<PostImageBean> qPostFollowImages) {
		this.qPostFollowImages = qPostFollowImages;
	}

}
