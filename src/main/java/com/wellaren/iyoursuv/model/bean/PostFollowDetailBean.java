/*
 * Holds one follow entry on a post as Gson decodes it: author fields, content with optional voice
 * and images, linked cars, and a parallel set of q-prefixed fields that mirror nickname, content,
 * voice, vlength, images, index and display. Every field is public, and each accessor only reads
 * or writes its own field. Only e_verify_status and f_verify_status carry @Expose, so a Gson built
 * to require @Expose would fill just those two and leave the rest at 0 or null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostFollowDetailBean {

	public int anonymous;
	public String car_type;
	public String content;
	@Expose
	public int e_verify_status;
	@Expose
	public int f_verify_status;
	public int favourites;
	public String icon;
	public int id;
	/**
	 * A position value kept as int; it is 0 both when absent and when the JSON sends 0.
	 */
	public int index;
	public String nickname;
	/**
	 * An int reference to another id, decoded as given with no check against any post.
	 */
	public int pid;
	public List<PostImageBean> postFollowImages;
	public int role;
	public long time_gap;
	public String title;
	public String uid;
	public int vlength;
	public String voice;
	public String titleIcon;
	public int display;
	/**
	 * Read from user_level; every other field here uses its Java name as the JSON key.
	 */
	@SerializedName("user_level")
	public int userLevel;
	/**
	 * Null when absent, like the image lists, so callers guard before iterating.
	 */
	public List<PostRefCarBean> postRefCars;

	public String qNickname;
	public String qContent;
	public String qVoice;
	public int qVlength;
	/**
	 * A second image list, separate from postFollowImages; both can be null on their own.
	 */
	public List<PostImageBean> qPostFollowImages;
	public int qIndex;
	public int qDisplay;

	public int getAnonymous() {
		return anonymous;
	}

	public String getCar_type() {
		return car_type;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Reads createtime, which is declared further down; Java allows a method to use a field
	 * declared after it.
	 */
	public String getCreatetime() {
		return createtime;
	}

	public int getDisplay() {
		return display;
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

	public String getIcon() {
		return icon;
	}

	public int getId() {
		return id;
	}

	public int getIndex() {
		return index;
	}

	public String getNickname() {
		return nickname;
	}

	public int getPid() {
		return pid;
	}

	public List<PostImageBean> getPostFollowImages() {
		return postFollowImages;
	}

	public List<PostRefCarBean> getPostRefCars() {
		return postRefCars;
	}

	public int getRole() {
		return role;
	}

	public long getTime_gap() {
		return time_gap;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleIcon() {
		return titleIcon;
	}

	public String getUid() {
		return uid;
	}

	public int getUserLevel() {
		return userLevel;
	}

	public int getVlength() {
		return vlength;
	}

	public String getVoice() {
		return voice;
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

	public List<PostImageBean> getqPostFollowImages() {
		return qPostFollowImages;
	}

	public int getqVlength() {
		return qVlength;
	}

	public String getqVoice() {
		return qVoice;
	}

	/**
	 * Placed after the getters, but it is a field like the others and decodes the same way from
	 * the key createtime.
	 */
	public String createtime;

	public void setAnonymous(int anonymous) {
		this.anonymous = anonymous;
	}

	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDisplay(int display) {
		this.display = display;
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

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	/**
	 * Stores the given list reference itself, so later changes to it show through the getter.
	 */
	public void setPostFollowImages(List<PostImageBean> postFollowImages) {
		this.postFollowImages = postFollowImages;
	}

	public void setPostRefCars(List<PostRefCarBean> postRefCars) {
		this.postRefCars = postRefCars;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public void setTime_gap(long time_gap) {
		this.time_gap = time_gap;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleIcon(String titleIcon) {
		this.titleIcon = titleIcon;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserLevel(int userLevel) {
		this.userLevel = userLevel;
	}

	public void setVlength(int vlength) {
		this.vlength = vlength;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	/**
	 * The q setters use a lowercase q after set, matching getqContent and the rest, which is the
	 * pair of names a bean-property tool would derive for a field named qContent.
	 */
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

	public void setqPostFollowImages(List<PostImageBean> qPostFollowImages) {
		this.qPostFollowImages = qPostFollowImages;
	}

	public void setqVlength(int qVlength) {
		this.qVlength = qVlength;
	}

	/**
	 * The last setter; like the rest it performs no checks.
	 */
	public void setqVoice(String qVoice) {
		this.qVoice = qVoice;
	}

}
