/*
 * Gson data holder for an article's title, id, favourites count and tag list, each read from the
 * JSON key in its annotation, plus two counters that are filled only through setters. Every
 * accessor reads or writes its field directly, with no checks.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ArticleContentBean {

	@Expose
	@SerializedName("favorites")
	private Integer favorites;

	/**
	 * Starts as an empty list, so it stays non-null when the JSON has no "tags" key; getTags
	 * returns this same list, so changes made through it alter the bean.
	 */
	@Expose
	@SerializedName("tags")
	private List<NewsTagBean> tags = new ArrayList<>();

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("id")
	private Integer id;

	private int commentsCount;
	private int readCount;

	public int getCommentsCount() {
		return commentsCount;
	}

	public Integer getFavorites() {
		return favorites;
	}

	public Integer getId() {
		return id;
	}

	public int getReadCount() {
		return readCount;
	}

	public List<NewsTagBean> getTags() {
		return tags;
	}

	public String getTitle() {
		return title;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public void setFavorites(Integer favorites) {
		this.favorites = favorites;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public void setTags(List<NewsTagBean> tags) {
		this.tags = tags;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
