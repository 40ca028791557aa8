/*
 * Request payload for the hot question screens. One class serves four operations chosen by
 * op_type, with a question category in q_type, a question id in hot_q_id and a page number in
 * pageid. The fields an operation does not need can stay null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 热点问答页面 netRequestData
 */
public class HotQuesNetRqtData extends BaseNetRqtData {
	/**
	 * The op_type values. Each selects which of the remaining fields the request uses.
	 */
	public static final int	GET_HOTQA_LIST_OP = 1;
	public static final int	GET_HOTQA_CONTENT_OP = 2;
	public static final int	GET_HOTQA_COMMENT_OP = 3;
	public static final int	GET_ME_FILE_OP = 4;

	/**
	 * The q_type categories, numbered 1 to 4 independently of the op_type codes above.
	 */
	public static final int	Q_TYPE_SELECT_CAR = 1;
	public static final int	Q_TYPE_TECHNOLOGY = 2;
	public static final int	Q_TYPE_QUOTE = 3;
	public static final int	Q_TYPE_USE_CAR = 4;

	@Expose
	@SerializedName("op_type")
	private Integer			opType;
	@Expose
	@SerializedName("q_type")
	private Integer			qType;
	/**
	 * An Integer id, unlike the string qid sent by other requests.
	 */
	@Expose
	@SerializedName("hot_q_id")
	private Integer			hotQId;
	/**
	 * The key is "pageid", unlike the "page_id" used by the news requests.
	 */
	@Expose
	@SerializedName("pageid")
	private Integer			pageId;

	public Integer getHotQId() {
		return hotQId;
	}

	public Integer getOpType() {
		return opType;
	}

	public Integer getPageId() {
		return pageId;
	}

	public Integer getQType() {
		return qType;
	}

	public void setHotQId(Integer hotQId) {
		this.hotQId = hotQId;
	}

	public void setOpType(Integer opType) {
		this.opType = opType;
	}

	public void setPageId(Integer pageId) {
		this.pageId = pageId;
	}

	public void setQType(Integer qType) {
		this.qType = qType;
	}
}
