/*
 * Request body pairing a question id with an invited uid. The id is a primitive long, so it is
 * always written and is 0 until set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class QAInviteUserRequest {

	@SerializedName("question_id")
	public long questionId;
	@SerializedName("invited_uid")
	public String invitedUid;
	
	public String getInvitedUid() {
		return invitedUid;
	}
	public long getQuestionId() {
		return questionId;
	}
	public void setInvitedUid(String invitedUid) {
		this.invitedUid = invitedUid;
	}
	public void setQuestionId(long questionId) {
		this.questionId = questionId;
	}
	
}
