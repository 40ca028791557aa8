/*
 * Holds a post tag's id, name and role, mapped from the JSON keys id and tag.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PostTagRolesBean {

	@SerializedName("id")
	public int postTagId;
	@SerializedName("tag")
	public String postTagName;
	public int role;

	public int getPostTagId() {
		return postTagId;
	}

	public String getPostTagName() {
		// Turns a null name into an empty string, so callers can use the result without a null
		// check.
		return null == postTagName ? "" : postTagName;
	}

	public int getRole() {
		return role;
	}

	public void setPostTagId(int postTagId) {
		this.postTagId = postTagId;
	}

	public void setPostTagName(String postTagName) {
		this.postTagName = postTagName;
	}

	public void setRole(int role) {
		this.role = role;
	}

}
