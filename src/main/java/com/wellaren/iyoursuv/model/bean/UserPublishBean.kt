package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.network.result.PostBean

/**
 * 我的发布Bean(复用)
 */

class UserPublishBean {

    /**
     * 车型评分
     */
    var carscore: CarModelScoreBean? = null

    /**
     * 数据来源, 0-旧数据, 1-动态, 2-车势
     */
    @SerializedName("origin_type")
    var originType: Int = 0

    /**
     * 帖子
     */
    var post: PostBean? = null

    /**
     * 资讯
     */
    var news: NewsBean? = null

    /**
     * 问答答案
     */
    @SerializedName("qa_answer")
    var qaAnswer: QAAnswerBean? = null

    /**
     * 创建时间
     */
    var createtime: String? = null

    /**
     * 更新时间
     */
    var updatetime: String? = null

    /**
     * 问答问题
     */
    @SerializedName("qa_question")
    var qaQuestion: QAQuestionBean? = null
    /**
     * 属性范围: 0/1/2/3
     * 作用：根据type判断是车质or帖子， 如果是车质显示type字段（问购车,问养车,问车型）， 如果是帖子type字段不显示
     * originType=0:
     * 车质type: 999-问购车 1000-问养车 1001--问车型 2000--我爱分享 4000--试驾
     * 帖子type，只有app_type类型：0--gif，1--图文，2--分享，3--视频
     * originType=1,2: 无意义
     */
    var type: Int = 0
    /**
     * 用户id
     */
    var uid: String? = null

    /**
     * 目标id
     */
    @SerializedName("target_id")
    var targetId: Long = 0

    /**
     * 车型评分对象（评分星级）
     */
    @SerializedName("score_")
    var score: String? = null

    /**
     * 原创标识：1--原创，非1--非原创
     */
    @SerializedName("app_type")
    var appType = 1 //默认

    /**
     * 是否展示设置0--不展示，1--展示 默认
     */
    var display = 1

    /**
     * 审核状态 0--待审核,1--已审核,2--不通过(已删除),旧数据此字段默认审核通过
     */
    @SerializedName("audit_status")
    var auditStatus = -1

    /**
     * True only for pending review (0) and appeal (3). 1 and 2 are false. The default -1 is also
     * false, so a missing audit_status reads as not auditing.
     */
    val isAuditing: Boolean
        get() = auditStatus == 0 || auditStatus == 3 // 0-待审核 3-申诉

}
