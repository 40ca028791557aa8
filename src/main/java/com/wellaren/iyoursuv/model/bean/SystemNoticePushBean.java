package com.wellaren.iyoursuv.model.bean;


/**
 * 角色变更推送
 */
public class SystemNoticePushBean extends PushNotifyBean
{
	/**
	 * Push types for this bean, 17 and 18; the small codes below are read from op_type.
	 */
	public static final int FILTER_SYSTEM_NOTIFY = 17;
	public static final int VERSION_UPDATE_NOTICE = 18;

	/**
	 * Values 1 to 7 are op_type codes for role changes, post promotion, account stop and
	 * deletions.
	 */
	public static final int BECOME_MAIN_MANAGER = 1;
	public static final int BECOME_SUB_MANAGER = 2;
	public static final int POST_TO_ESSENCE = 3;
	public static final int POST_TO_TOP = 4;
	public static final int ACCOUNT_STOPPED = 5;

	public static final int DEL_TAG = 6;
	public static final int DEL_FLOOR = 7;

	/**
	 * Value 8 sits in the same block as the op_type codes; its use is not shown here.
	 */
	public static final int TYPE = 8;


	/**
	 * op_type, target, content, android_title and android_desc are the fields of PushNotifyBean
	 * (a second copy here would make Gson reject the class). An absent op_type reads as 0, which
	 * matches none of the codes.
	 */

	// op_type組裝
	public static final int SEND_PRIZE = 10;
	/**
	 * The code 15 is not defined among these op_type values.
	 */
	public static final int GUESS_AWARD = 11;
	public static final int BACKGROUND_CUSTOM = 12;
	public static final int FEEDBACK_REPLY = 13;
	public static final int SCORE_TO_ESSENCE = 14;
	public static final int ACTION_AWARD = 16;
	


	public int getOp_type()
	{
		return getUnpackOpType();
	}


	public void setOp_type(int op_type)
	{
		this.opType = op_type;
	}


	public Integer getTarget()
	{
		return target;
	}


	public void setTarget(int target)
	{
		this.target = target;
	}


	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}


	public String getAndroidTitle()
	{
		return androidTitle;
	}


	public void setAndroidTitle(String androidTitle)
	{
		this.androidTitle = androidTitle;
	}


	public String getAndroidDesc()
	{
		return androidDesc;
	}


	public void setAndroidDesc(String androidDesc)
	{
		this.androidDesc = androidDesc;
	}

}
