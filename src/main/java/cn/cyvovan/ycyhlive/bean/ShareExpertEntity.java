/*
 * Holds one user's share figures: id, nickname, avatar address and two counts, as fields with
 * getters and setters and no logic. Counts default to 0 and strings to null when absent.
 * Capitalised field names act as exact Gson keys if Gson fills the object.
 */
package cn.cyvovan.ycyhlive.bean;

public class ShareExpertEntity extends Entity {

	private int UserId;
	private String NickName;
	private String HeadImgUrl;
	private int RecommendCount;
	private int InviteCount;

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public String getHeadImgUrl() {
		return HeadImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		HeadImgUrl = headImgUrl;
	}

	public int getRecommendCount() {
		return RecommendCount;
	}

	public void setRecommendCount(int recommendCount) {
		RecommendCount = recommendCount;
	}

	public int getInviteCount() {
		return InviteCount;
	}

	public void setInviteCount(int inviteCount) {
		InviteCount = inviteCount;
	}

}
