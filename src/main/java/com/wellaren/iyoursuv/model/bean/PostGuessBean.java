/*
 * Holds a guess block: an announce time, a list of answer strings, an announced flag read from
 * is_announced, and a rule string. Each accessor reads or writes its own field only.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostGuessBean {
	
	/**
	 * The named values for isAnnounced; a missing is_announced key leaves 0, the same as
	 * TYPE_NOT_ANNOUNCED.
	 */
	public static final int TYPE_NOT_ANNOUNCED = 0;
	public static final int TYPE_ANNOUNCED = 1;

	public String announcetime;
	/**
	 * Null when absent; nothing checks its size.
	 */
	public List<String> answers;
	@Expose
	@SerializedName("is_announced")
	public int isAnnounced;
	public String rule;

	public String getAnnouncetime() {
		return announcetime;
	}

	public List<String> getAnswers() {
		return answers;
	}

	public int getIsAnnounced() {
		return isAnnounced;
	}

	public String getRule() {
		return rule;
	}

	public void setAnnouncetime(String announcetime) {
		this.announcetime = announcetime;
	}

	public void setAnswers(List<String> answers) {
		this.answers = answers;
	}

	public void setIsAnnounced(int isAnnounced) {
		this.isAnnounced = isAnnounced;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

}
